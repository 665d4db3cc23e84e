/*
 * Shows results_list_layout with three selector TextViews and a vertical RecyclerView, while init
 * fills examListBeans locally with five identical ExamListBean entries carrying a name, subject,
 * exam room and date string. Views and clicks are wired by NotReplyFragment_ViewBinding, which
 * routes taps on all three selectors to the single onViewClicked handler.
 */
package com.melnonix.malucoach.home.clues.notreply;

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

public class NotReplyFragment extends BaseMvpFragment<NotReplyPresenter> implements NotReplyContract.View {
    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.text_passed)
    TextView textPassed;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    /**
     * Filled by init; holds five entries after each initView.
     */
    List<ExamListBean> examListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.results_list_layout;
    }

    @Override
    protected void initView(View view) {
        init();
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.addItemDecoration(new SpacesItemDecoration(15));
    }

    @Override
    public void getData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @OnClick({R.id.text_select_subjects, R.id.text_select_time, R.id.text_passed})
    public void onViewClicked(View view) {
        // One handler serves all three selectors, so the tapped view's id picks the branch; the
        // ids match those listed in the OnClick annotation.
        switch (view.getId()) {
            case R.id.text_select_subjects:
                break;
            case R.id.text_select_time:
                break;
            case R.id.text_passed:
                break;
        }
    }

    private void init(){
        // Clearing first keeps the list at five entries when initView runs again for a recreated
        // view, instead of growing to ten.
        examListBeans.clear();
        for (int i=0; i<5; i++){
            ExamListBean bean = new ExamListBean();
            bean.setName("李四");
            bean.setSubject("科目三");
            bean.setExamroom("合肥支队安全文明A考场");
            bean.setDate("2020-10-26 13:00-15:00");
            examListBeans.add(bean);
        }
    }
}
