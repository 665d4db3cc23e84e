/*
 * Shows the same paged list of referrer fee records as the month page, with the same layout and
 * adapter, but it sends both date arguments as null. initView sets up the list and the pull
 * gestures and then loads page 1. A refresh resets current to 1, and a load-more increments it
 * before calling init. onSuccess decides whether to clear the list by checking whether current is
 * 1, so no separate load flag is kept. Each request is added to the inherited requests collection,
 * and the MVP callbacks are left empty.
 */
package com.melnonix.malucoach.mine.enrollment.month;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.ReferrerFeeReq;
import com.melnonix.malucoach.bean.resp.ReferrerFeeRecordsResp;
import com.melnonix.malucoach.bean.resp.ReferrerFeeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.mine.adapter.EnrollmentMonthAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

//我的推广费用
public class MyEnrollmentFragment extends BaseMvpFragment<EnrollmentMonthPresenter> implements
        EnrollmentMonthContract.View {

    @BindView(R.id.recycler_enrollment)
    RecyclerView recyclerEnrollment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EnrollmentMonthAdapter adapter;

    /**
     * This is the 1-based page number for each request, and it is the only state that tells a
     * refresh apart from a load-more.
     */
    private Integer current = 1;
    private Integer size = 10;

    /**
     * The adapter holds this same list object, so pages are cleared and added in place and then
     * followed by notifyDataSetChanged.
     */
    List<ReferrerFeeRecordsResp> listData=new ArrayList<>();


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enrollment_month_fragment;
    }

    @Override
    protected void initView(View view) {
        // The adapter is built on listData before any data arrives, so the first fetched page only
        // has to fill that list.
        adapter = new EnrollmentMonthAdapter(getActivity(), listData);
        recyclerEnrollment.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerEnrollment.setAdapter(adapter);
        adapter.setOnItemClickListener(new EnrollmentMonthAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {

            }
        });
        refreshView();
        init();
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
    public void getData() {

    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. onError undoes this when current is above
                // 1.
                current++;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting current back to 1 is enough to make the next successful result replace
                // the list.
                current = 1;
                init();
            }
        });
    }
    //我的推广费用
    private void init() {
        ReferrerFeeReq myReferrerFeeReq=new ReferrerFeeReq();
        myReferrerFeeReq.setCurrent(current);
        myReferrerFeeReq.setSize(size);
        // The two date arguments are null, unlike the month page, which passes dates computed from
        // the current month.
        requests.add(ApiService.getInstance().getReferrerFee(getActivity(),
                null,
                null,
                myReferrerFeeReq, new OnSuccessAndFaultListener<ReferrerFeeResp>() {
            @Override
            public void onSuccess(ReferrerFeeResp result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (result != null){
                    if (result.getRecords().size() > 0){
                        // Example: after a refresh current is 1, so the old rows are cleared and
                        // replaced by the new page; after a load-more current is 2, so the page is
                        // added after the existing rows.
                        if (current==1){
                            listData.clear();
                        }
                        listData.addAll(result.getRecords());
                        adapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(getActivity(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Any failed page above 1 is rolled back. For example, a failed page 3 returns
                // current to 2, and the next pull requests page 3 again. A failed page 1 stays at
                // 1.
                if (current > 1) {
                    current--;
                }
                ToastUtil.show(msg);
            }
        }));
    }
}
