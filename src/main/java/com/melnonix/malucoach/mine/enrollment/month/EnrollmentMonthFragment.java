/*
 * Shows a paged list of referrer fee records for the current month. Each page is requested from
 * ApiService.getReferrerFee and listed by EnrollmentMonthAdapter over listData. initView sets up
 * the list and the pull gestures and then loads page 1. A refresh resets the page to 1 and
 * replaces the list, while a load-more advances the page and appends to it. Each request is added
 * to the inherited requests collection. The MVP view callbacks and the presenter are left empty,
 * so loading happens directly here.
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
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

//推广月收益
public class EnrollmentMonthFragment extends BaseMvpFragment<EnrollmentMonthPresenter> implements
        EnrollmentMonthContract.View {

    @BindView(R.id.recycler_enrollment)
    RecyclerView recyclerEnrollment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EnrollmentMonthAdapter adapter;

    /**
     * This is the 1-based page number sent with each request. It is changed by the gesture
     * listeners before init and rolled back when a load-more fails.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * onSuccess reads this flag to choose between appending to the list and replacing it, so each
     * listener must set it before it calls init.
     */
    boolean isLoad = false;//是否加载更多
    /**
     * The adapter holds this same list object, so results are put into it in place and then
     * followed by notifyDataSetChanged; assigning a new list would leave the adapter showing the
     * old one.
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
        recyclerEnrollment.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EnrollmentMonthAdapter(getActivity(), listData);
        recyclerEnrollment.setAdapter(adapter);
        adapter.setOnItemClickListener(new EnrollmentMonthAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {

            }
        });
        refreshView();
        // The first load runs with current 1 and isLoad false, so the fetched page replaces the
        // empty list.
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
                // The page advances before the request is sent. If the request fails, onError
                // steps it back.
                current++;
                isLoad = true;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after pages 1 to 3 have loaded, a pull-down sets current to 1 and
                // isLoad to false, so page 1 replaces all 30 shown rows.
                isLoad = false;
                current = 1;
                init();
            }
        });
    }

    private void init() {
        ReferrerFeeReq req=new ReferrerFeeReq();
        req.setCurrent(current);
        req.setSize(size);
        // Both date arguments are computed by StringUtils from the current month, and they are
        // passed in this order together with the paging request.
        requests.add(ApiService.getInstance().getReferrerFee(getActivity(),
                StringUtils.getLastDayOfMonth(StringUtils.getMonth()),
                StringUtils.getFirstDayOfMonth(StringUtils.getMonth()),
                req, new OnSuccessAndFaultListener<ReferrerFeeResp>() {
            @Override
            public void onSuccess(ReferrerFeeResp result) {
                // Both indicators are ended whichever gesture started the request, so this code
                // does not need to track which one is active.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (result != null){
                    // An empty page shows a short notice and puts the refresh layout into its
                    // no-more-data state. The current rows are kept, even when the request was a
                    // refresh.
                    if (result.getRecords().size() > 0){
                        // Example: with 10 rows shown, a load-more that returns 4 records grows
                        // the list to 14, while a refresh that returns 4 records leaves exactly 4.
                        if (isLoad){
                            listData.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                        }else {
                            listData.clear();
                            listData.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                        }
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
                // Only a failed load-more is rolled back, so the next load-more asks for the same
                // page again. For example, if page 3 fails, current returns to 2 and the next pull
                // requests 3 again.
                if (isLoad) {
                    current--;
                }
                ToastUtil.show(msg);
            }
        }));
    }
}
