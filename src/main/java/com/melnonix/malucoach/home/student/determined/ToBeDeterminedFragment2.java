/*
 * Shows a pull-to-refresh, paged list of student-subject records requested with status 0 and an
 * optional keyword, and lets the coach agree to or reject each record. initView builds the list,
 * loads page 1 through init, then wires refresh and load-more, which reset or advance the page
 * counter before calling init again. A type-1 EventBus event swaps the keyword and restarts at
 * page 1, and a successful agree or reject call also restarts at page 1. Each list load goes
 * through init, which appends to classBeans for the adapter to render. loadSeq tags each load so
 * that only the newest reply changes the list or the page counter.
 */
package com.melnonix.malucoach.home.student.determined;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.StudentSubjectQueryCoachReq;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.home.adapter.DeterminedAdapter;
import com.melnonix.malucoach.home.adapter.PracticeAdapter;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToBeDeterminedFragment2 extends BaseMvpFragment<ToBeDeterminedPresenter> implements ToBeDeterminedContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    DeterminedAdapter adapter;
    /**
     * Records loaded so far across pages; it is cleared before every reload from page 1 and only
     * grows through init's success callback.
     */
    private List<StudentSubjectQueryCoachRecordsResp> classBeans = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page for the next request; load-more increments it before calling init, and a failed
     * load that is still the newest steps it back.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Search text sent with every request; empty until a type-1 event sets it, and kept across
     * refreshes and agree or reject reloads.
     */
    private String keyword = "";
    /**
     * Counter bumped by each init call, so a callback whose captured seq differs belongs to a
     * superseded load. Example: load-more sends seq 4 for page 3, then a search sends seq 5 for
     * page 1; the late page-3 reply is dropped, and its failure does not roll back current.
     */
    private int loadSeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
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
        // Paired with the unregister in onDestroyView so each view creation registers once;
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register( this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        adapter=new DeterminedAdapter(getActivity(),classBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DeterminedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PracticeAdapter.ViewName name, int position) {
                // Dispatches on the clicked child's id: the agree and reject buttons send the
                // record's id with true or false, and any other click only logs.
                switch (view.getId()) {
                    case R.id.text_agreed://同意
                        Log.i("zxl", "同意");
                        coachEnsure(classBeans.get(position).getId(), true);
                        break;
                    case R.id.text_rejected://拒绝
                        Log.i("zxl", "拒绝");
                        coachEnsure(classBeans.get(position).getId(), false);
                        break;
                    default:
                        Log.i("zxl", "点击item");
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view) {

            }
        });
        // Loads page 1 with the initial empty keyword, then attaches the pull gesture listener.
        init();
        refreshView();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so init asks for the next page; onError undoes this only if the
                // load fails while it is still the newest.
                current+=1;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current=1;
                // Clear before reloading so page 1 replaces the existing rows instead of being
                // appended after them.
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });
    }
    private void init() {
        // Capture this call's sequence number; both callbacks compare it with loadSeq to detect
        // that a newer load has started.
        final int seq = ++loadSeq;
        StudentSubjectQueryCoachReq r = new StudentSubjectQueryCoachReq();
        r.setKeyword(keyword);
        // Status is fixed at 0 for this list, while keyword and page come from the fragment's
        // fields.
        r.setStatus(0);
        Page p=new Page();
        p.setCurrent(current);
        p.setSize(size);
        r.setPage(p);
        requests.add(ApiService.getInstance().getStudentSubjectQueryCoach(getActivity(), r, new OnSuccessAndFaultListener<StudentSubjectQueryCoachResp>() {
            @Override
            public void onSuccess(StudentSubjectQueryCoachResp resp) {
                // Spinners are stopped before the staleness check, so even a superseded reply ends
                // a pending refresh or load-more animation.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (seq != loadSeq) {
                    return;
                }
                if (resp!=null){
                    // A non-empty page is appended; an empty one marks the end so later load-more
                    // gestures report no more data.
                    if (resp.getRecords().size()>0){
                        classBeans.addAll(resp.getRecords());
                        adapter.notifyDataSetChanged();
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Roll back only for the newest load past page 1: if page 3 fails, current returns
                // to 2, so the next load-more retries page 3. A page-1 failure or a stale failure
                // leaves current alone.
                if (seq == loadSeq && current > 1) {
                    current -= 1;
                }
                ToastUtil.show(message);
            }
        }));
    }
    /**
     * 教练确认
     */
    private void coachEnsure(int StudentSubjectId, boolean heAgree) {
        // Sends the coach's decision for one record. On success the list is cleared and reloaded
        // from page 1 so the server's updated list replaces it; on failure the list stays as it is
        // and the message is shown.
        requests.add(ApiService.getInstance().getCoachEnsure(getActivity(), StudentSubjectId, heAgree, new OnSuccessAndFaultListener<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 res) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                current=1;
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }

            @Override
            public void onError(String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(message);
            }
        }));
    }
    //  接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent el){
        // Only type-1 events act here: the event's getCount value becomes the keyword and the list
        // restarts at page 1.
        if (el.getType()==1) {//搜索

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
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView so a destroyed view stops receiving search events.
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
    public interface updateActivityUIFromFragment {
        void unReadChange(int unReadCount);
    }
}
