/*
 * Shows learn-drive order entries as a vertical list inside a fragment built from the
 * learn_fragment layout. When the view is set up, initView first fills the shared list through
 * init and only then builds a LearnDriveAdapter over that same list and attaches it to the
 * RecyclerView. The list therefore already holds its entries when the adapter receives it. Row
 * taps reach an item click listener that receives the row index.
 */
package com.melnonix.malucoach.mine.myorder.learndrive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.adapter.LearnDriveAdapter;
import com.melnonix.malucoach.mine.bean.LearnDriveBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class LearnDriveFragment extends BaseMvpFragment<LearnDrivePresenter> implements LearnDriveContract.View {


    @BindView(R.id.recycler_learn)
    RecyclerView recyclerLearn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int image;
    private String name;
    private String time;
    private int price;
    private String type;
    /**
     * Backing list handed to the adapter in initView. init clears it before adding entries, so it
     * never holds more than the three entries one pass adds.
     */
    ArrayList<LearnDriveBean> arrayList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return  R.layout.learn_fragment;
    }
 //初始化view
    @Override
    protected void initView(View view) {
        //初始化的数据
        init();
        // RecyclerView lays out no rows until it has a layout manager, so this must be set for the
        // list to appear.
        recyclerLearn.setLayoutManager(new LinearLayoutManager(getActivity()));
        LearnDriveAdapter adapter = new LearnDriveAdapter(getActivity(), arrayList);
        recyclerLearn.setAdapter(adapter);
        adapter.setOnItemClickListener(new LearnDriveAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int i) {
               
            }
        });
    }
   //初始化数据
    private void init(){
        // Clearing first keeps the count at three if initView runs again, for example when the
        // fragment's view is created a second time.
        arrayList.clear();
        // Each pass builds a new bean with the same fixed values, so the list ends with three
        // separate but identical entries.
        for (int i =0;i<3;i++){
            LearnDriveBean learnDriveBean = new LearnDriveBean();
            learnDriveBean.setName("几个人");
            learnDriveBean.setTime("2020-10-23 08：21");
            learnDriveBean.setPrice(300);
            learnDriveBean.setType("C1 普通班");
            learnDriveBean.setImage(R.drawable.jishiwei);
            arrayList.add(learnDriveBean);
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
