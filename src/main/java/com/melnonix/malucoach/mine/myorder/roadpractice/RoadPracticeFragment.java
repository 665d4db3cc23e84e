/*
 * Shows road-practice order entries as a vertical list inside a fragment built from the
 * road_fragment layout. initView calls init to fill the shared list before it creates the
 * RoadPracticeAdapter over that list. The list therefore holds its entries when the adapter
 * receives it. Row taps reach an item click listener that receives the row index.
 */
package com.melnonix.malucoach.mine.myorder.roadpractice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.adapter.RoadPracticeAdapter;
import com.melnonix.malucoach.mine.bean.RoadPracticeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class RoadPracticeFragment extends BaseMvpFragment<RoadPracticePresenter> implements RoadPracticeContract.View {

    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; init clears and refills it, so it holds exactly twenty
     * entries after each setup.
     */
    ArrayList<RoadPracticeBean> arrayList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return  R.layout.road_fragment;
    }

    @Override
    protected void initView(View view) {
        init();
        // The layout manager must be in place for RecyclerView to lay out any rows.
        recyclerRoad.setLayoutManager(new LinearLayoutManager(getActivity()));
        RoadPracticeAdapter adapter = new RoadPracticeAdapter(getActivity(), arrayList);
        recyclerRoad.setAdapter(adapter);
        adapter.setOnItemClickListener(new RoadPracticeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int i) {
               
            }
        });
    }
    private void init(){
        // Without this clear, a second initView would append another twenty entries to the ones
        // already there.
        arrayList.clear();
        // Twenty passes, each adding a new bean with the same fixed name, time, price, start and
        // end values.
        for (int i = 0;i<20;i++){
            RoadPracticeBean roadPracticeBean = new RoadPracticeBean();
            roadPracticeBean.setName("几个人");
            roadPracticeBean.setTime("时间：2020—10—23 08：00：00");
            roadPracticeBean.setPrice(300);
            roadPracticeBean.setStarting("样本城花园大道8号");
            roadPracticeBean.setEnd("合肥市华润万象城");
            arrayList.add(roadPracticeBean);
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getData() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
