/*
 * Shows the exam list layout: it binds two selector text views and a RecyclerView, and fills an
 * in-memory list with five exam entries that all carry the same fixed values. initView fills the
 * list first, then gives the RecyclerView a vertical linear layout and spacing decoration. The
 * binding class routes clicks on both selectors to onViewClicked.
 */
package com.melnonix.malucoach.home.clues.replied;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.ExamListBean;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

public class RepliedFragment extends BaseMvpFragment<RepliedPresenter> implements RepliedContract.View{

    /**
     * Owned by this fragment; init clears it before refilling, so after any call it holds exactly
     * five entries.
     */
    List<ExamListBean> examListBeans=new ArrayList<>();
    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;

    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @Override
    public void getData() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.exam_list_layout;
    }

    /**
     * Fills the entry list, then sets a LinearLayoutManager tied to the host activity and a
     * SpacesItemDecoration built with 15.
     */
    @Override
    protected void initView(View view) {
        init();
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.addItemDecoration(new SpacesItemDecoration(15));
    }

    /**
     * Both selector ids arrive here through the binding class; the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.text_select_subjects, R.id.text_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_select_subjects:
                break;
            case R.id.text_select_time:
                break;
        }
    }

    /**
     * Clearing first keeps repeated calls from piling up entries: two calls leave 5 entries, not
     * 10.
     */
    private void init() {
        examListBeans.clear();
        for (int i=0;i<5;i++){
            // A new bean per pass, so the five entries are separate objects with equal field
            // values.
            ExamListBean bean=new ExamListBean();
            bean.setName("李四");
            bean.setSubject("科目二");
            bean.setExamroom("合肥支队安全文明A考场");
            bean.setDate("2020-10-26 13:00-15:00");
            examListBeans.add(bean);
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
