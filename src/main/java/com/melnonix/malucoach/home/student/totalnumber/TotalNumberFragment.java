/*
 * Shows summary counts of the coach's students above a paged, pull-to-refresh list of
 * student-subject records, with three tabs that filter the list by subject. initView sets up the
 * list, loads page 1 through init and the counts through StatisticsStudents, then wires refresh
 * and load-more. init builds each request from current, size, keyword and subject and appends the
 * results to classBeans. Every reload sets current to 1 and clears the list first. Tab clicks,
 * refresh and EventBus events of type 3 or 6 all restart the list, but only initView and refresh
 * reload the counts.
 */
package com.melnonix.malucoach.home.student.totalnumber;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.RecycleViewDivider;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.StudentSubjectQueryCoachReq;
import com.melnonix.malucoach.bean.resp.StatisticsStudentsResp;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.adapter.TotalNumberAdapter;
import com.melnonix.malucoach.home.student.training.detail.InTrainingDetailActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: TotalNumberFragment
 * @Description: 学员
 */

public class TotalNumberFragment extends BaseMvpFragment<TotalNumberPresenter> implements TotalNumberContract.View {


    @BindView(R.id.text_students_total_number)
    TextView textStudentsTotalNumber;
    @BindView(R.id.text_determined_number)
    TextView textDeterminedNumber;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    TotalNumberAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_subjects_two)
    TextView textSubjectsTwo;
    @BindView(R.id.text_total_number_two)
    TextView textTotalNumberTwo;
    @BindView(R.id.text_subjects_three)
    TextView textSubjectsThree;
    @BindView(R.id.text_total_number_three)
    TextView textTotalNumberThree;
    @BindView(R.id.linear_total)
    LinearLayout linearTotal;
    @BindView(R.id.linear_two)
    LinearLayout linearTwo;
    @BindView(R.id.linear_three)
    LinearLayout linearThree;
    /**
     * Records loaded so far across pages; every reload from page 1 clears it first, and item
     * clicks index into it by adapter position.
     */
    private List<StudentSubjectQueryCoachRecordsResp> classBeans = new ArrayList<>();
    /**
     * 1-based page for the next init call; load-more increments it, and a failed load rolls it
     * back while it still equals the failed page.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Subject filter sent with each request: null for the total tab, 2 or 3 for the other two
     * tabs.
     */
    private Integer subject = null;
    /**
     * Search text set by type-3 events; it is kept across tab switches, refreshes and type-6
     * reloads.
     */
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.total_number_layout;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void getData() {

    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView so each view creation registers exactly
        // once.
        EventBus.getDefault().register( this);
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.addItemDecoration(new SpacesItemDecoration(15));
        recyclerList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(getActivity(), R.color.bg_color_efefef), 30));
        adapter = new TotalNumberAdapter(getContext(), classBeans);
        recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new TotalNumberAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                //  点击进入详情页
                Bundle b = new Bundle();
                // Hands the tapped record to the detail screen under a fixed key, together with
                // type 1 and request code 100.
                b.putSerializable("StudentSubjectQueryCoachRecordsResp", (Serializable) classBeans.get(position));
                b.putInt("type", 1);
                IntentUtil.get().goActivityResult(getActivity(), InTrainingDetailActivity.class, 100, b);
            }
        });
        // List and counts are requested independently, and neither waits for the other.
        init();
        StatisticsStudents();
        refreshView();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance before init so the next page is requested; init's onError steps back if
                // that page fails.
                current += 1;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset paging and clear rows so the refreshed page 1 replaces the list instead of
                // being appended after it.
                current = 1;
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
                // Refresh and the first load are the only paths that also reload the summary
                // counts.
                StatisticsStudents();
            }
        });
    }

    private void init() {
        StudentSubjectQueryCoachReq r = new StudentSubjectQueryCoachReq();
        r.setKeyword(keyword);
        // Status is left null here, unlike the fixed 0 in the other list; subject adds the tab
        // filter.
        r.setStatus(null);
        r.setSubject(subject);
        Page p = new Page();
        // Remember which page this call asked for, since a tab, refresh or event can change
        // current before the reply arrives.
        final int requestedPage = current;
        p.setCurrent(current);
        p.setSize(size);
        r.setPage(p);
        requests.add(ApiService.getInstance().getStudentSubjectQueryCoach(getActivity(), r, new OnSuccessAndFaultListener<StudentSubjectQueryCoachResp>() {
            @Override
            public void onSuccess(StudentSubjectQueryCoachResp resp) {
                if (resp != null) {
                    // A non-empty page is appended and both spinners stop; an empty page ends the
                    // refresh and marks load-more as having no more data.
                    if (resp.getRecords().size() > 0) {
                        classBeans.addAll(resp.getRecords());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Step back only if current still equals the failed page, so a reset to 1 in the
                // meantime is not undone. Example: a load-more for page 3 fails with current still
                // 3, so current becomes 2 and the next load-more retries page 3; if a tab click
                // had already set current to 1, it stays 1.
                if (requestedPage > 1 && current == requestedPage) {
                    current = requestedPage - 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(message);
            }
        }));
    }

    private void StatisticsStudents() {
        // Counts come from a separate call keyed by the logged-in coach's id, read from
        // AccountManager.
        requests.add(ApiService.getInstance().getStatisticsStudents(getActivity(),
                StringUtils.IntegerConversionInt(AccountManager.getAccountInfo().getCoach().getId()), new OnSuccessAndFaultListener<StatisticsStudentsResp>() {
                    @Override
                    public void onSuccess(StatisticsStudentsResp resp) {
                        // The total and waiting counts each fill a one-argument format resource;
                        // the two subject lines below pass a total and a waiting count into one
                        // shared two-argument format.
                        textStudentsTotalNumber.setText(String.format(getString(R.string.students_total_number), StringUtils.IntegerConversionInt(resp.getTotal()) + ""));
                        textDeterminedNumber.setText(String.format(getString(R.string.determined_number), StringUtils.IntegerConversionInt(resp.getTotalWait()) + ""));

                        textTotalNumberTwo.setText(String.format(getString(R.string.total_number_transfer), StringUtils.IntegerConversionInt(resp.getSubject2Total()) + "", StringUtils.avoidIntNull(resp.getSubject2Wait()) + ""));
                        textTotalNumberThree.setText(String.format(getString(R.string.total_number_transfer), StringUtils.IntegerConversionInt(resp.getSubject3Total()) + "", StringUtils.avoidIntNull(resp.getSubject3Wait()) + ""));
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.show(message);
                    }
                }));
    }

    @OnClick({R.id.linear_total, R.id.linear_two, R.id.linear_three})
    public void onViewClicked(View view) {
        // Highlights the tapped segment and dims the other two by swapping backgrounds and text
        // colors, then sets subject to null for the total tab and to 2 or 3 for the others.
        switch (view.getId()) {
            case R.id.linear_total:
                linearTotal.setBackground(getActivity().getDrawable(R.drawable.bg_shape_left_blue));
                linearTwo.setBackgroundColor(getResources().getColor(R.color.white));
                linearThree.setBackground(getActivity().getDrawable(R.drawable.bg_shape_right_white));
                textStudentsTotalNumber.setTextColor(getResources().getColor(R.color.white));
                textDeterminedNumber.setTextColor(getResources().getColor(R.color.white));
                textSubjectsTwo.setTextColor(getResources().getColor(R.color.text_color_2f2f));
                textTotalNumberTwo.setTextColor(getResources().getColor(R.color.color666));
                textSubjectsThree.setTextColor(getResources().getColor(R.color.text_color_2f2f));
                textTotalNumberThree.setTextColor(getResources().getColor(R.color.color666));

                subject = null;

                break;
            case R.id.linear_two:
                linearTotal.setBackground(getActivity().getDrawable(R.drawable.bg_shape_left_white));
                linearTwo.setBackgroundColor(getResources().getColor(R.color.color1977));
                linearThree.setBackground(getActivity().getDrawable(R.drawable.bg_shape_right_white));
                textStudentsTotalNumber.setTextColor(getResources().getColor(R.color.color666));
                textDeterminedNumber.setTextColor(getResources().getColor(R.color.color666));
                textSubjectsTwo.setTextColor(getResources().getColor(R.color.white));
                textTotalNumberTwo.setTextColor(getResources().getColor(R.color.white));
                textSubjectsThree.setTextColor(getResources().getColor(R.color.text_color_2f2f));
                textTotalNumberThree.setTextColor(getResources().getColor(R.color.color666));
                subject = 2;

                break;
            case R.id.linear_three:
                linearTotal.setBackground(getActivity().getDrawable(R.drawable.bg_shape_left_white));
                linearTwo.setBackgroundColor(getResources().getColor(R.color.white));
                linearThree.setBackground(getActivity().getDrawable(R.drawable.bg_shape_right_blue));
                textStudentsTotalNumber.setTextColor(getResources().getColor(R.color.text_color_2f2f));
                textDeterminedNumber.setTextColor(getResources().getColor(R.color.color666));
                textSubjectsTwo.setTextColor(getResources().getColor(R.color.text_color_2f2f));
                textTotalNumberTwo.setTextColor(getResources().getColor(R.color.color666));
                textSubjectsThree.setTextColor(getResources().getColor(R.color.white));
                textTotalNumberThree.setTextColor(getResources().getColor(R.color.white));
                subject = 3;
                break;
        }
        // Any tab click, including a repeat tap on the selected tab, restarts the list at page 1
        // with the new subject; the counts are not reloaded.
        current = 1;
        classBeans.clear();
        adapter.notifyDataSetChanged();
        init();
    }

    //  接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent el){
        Log.e("zxl", "onEvent: "+el.getType() );
        // Type 3 replaces the keyword and reloads; type 6 reloads with the keyword and subject
        // unchanged; other types only log.
        if (el.getType()==3) {//搜索
            // Delivery is already on the main thread because of ThreadMode.MAIN, so runOnUiThread
            // runs the block at once.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    keyword=el.getCount();
                    current=1;
                    classBeans.clear();
                    adapter.notifyDataSetChanged();
                    init();
                }
            });
        }else if (el.getType()==6) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    current=1;
                    classBeans.clear();
                    adapter.notifyDataSetChanged();
                    init();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView so a destroyed view stops receiving search and reload
        // events.
        EventBus.getDefault().unregister(this);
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
}
