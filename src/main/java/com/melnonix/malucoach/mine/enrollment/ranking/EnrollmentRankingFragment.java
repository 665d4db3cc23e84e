/*
 * Shows a referrer ranking list. initView binds an EnrollmentRankingAdapter over listData and then
 * requests ranking entries through ApiService. Entries are sorted by referrer count, highest
 * first, and added to listData. listData is the list every adapter here reads. Pull-to-refresh
 * empties it before asking again, and both network callbacks stop the refresh and load-more
 * indicators, with errors shown as a toast.
 */
package com.melnonix.malucoach.mine.enrollment.ranking;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseReq;
import com.melnonix.malucoach.bean.resp.ReferrerRankingFeeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.mine.adapter.EnrollmentRankingAdapter;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Describe: 推荐报名排行
 */

public class EnrollmentRankingFragment extends BaseMvpFragment<EnrollmentRankingPresenter> implements EnrollmentRankingContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_enrollment)
    RecyclerView recyclerEnrollment;
    /**
     * Backing list for each adapter created in this fragment; only onRefresh clears it and only
     * the success callback adds to it.
     */
    List<ReferrerRankingFeeResp> listData = new ArrayList<>();

    @Override
    protected void initView(View view) {

        //1,设置列表展示样式
        recyclerEnrollment.setLayoutManager(new LinearLayoutManager(getActivity()));
        //2,初始化Adapter
        EnrollmentRankingAdapter adapter = new EnrollmentRankingAdapter(getActivity(), listData);
        //3,绑定到RecyclerView控件上面去
        recyclerEnrollment.setAdapter(adapter);
        adapter.setOnItemClickListener(new EnrollmentRankingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
            }
        });
        // The first load is requested as soon as the list is bound, before the refresh listener is
        // attached.
        init();
        refreshView();
    }

    private void refreshView() {
        // Both gestures are enabled, but load-more fetches nothing and only closes the indicators;
        // the request carries no page value.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators are finished so whichever gesture started one does not keep
                // spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first removes the old rows at once, and stops init from
                // appending new entries after stale ones.
                listData.clear();
                recyclerEnrollment.getAdapter().notifyDataSetChanged();
                init();
            }
        });
    }

    private void init() {
        // The returned request is added to the inherited requests collection; the listener gets
        // either the entry list or an error message.
        requests.add(ApiService.getInstance().getReferrerRankingFee(getActivity(), new BaseReq(), new OnSuccessAndFaultListener<List<ReferrerRankingFeeResp>>() {
            @Override
            public void onSuccess(List<ReferrerRankingFeeResp> result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty result leaves listData as it is, so after a refresh the list
                // stays empty.
                if (result != null && result.size() > 0) {
                    // main sorts result in place and returns that same list, so the entries are
                    // appended already in ranking order.
                    listData.addAll(main(result));
                    //2,初始化Adapter
                    EnrollmentRankingAdapter adapter = new EnrollmentRankingAdapter(getActivity(), listData);
                    //3,绑定到RecyclerView控件上面去
                    recyclerEnrollment.setAdapter(adapter);

                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    // 按推荐人数从多到少排序
    private static List<ReferrerRankingFeeResp> main(List<ReferrerRankingFeeResp> list) {

        // Collections.sort is stable, so entries with equal counts keep the order the server sent.
        // For example, counts 3, 7, 5 come out as 7, 5, 3.
        Collections.sort(list, new Comparator<ReferrerRankingFeeResp>() {

            @Override
            public int compare(ReferrerRankingFeeResp o1, ReferrerRankingFeeResp o2) {
                // Both counts pass through StringUtils.avoidIntNull before comparing; the larger
                // count returns -1 so it sorts earlier.
                if (StringUtils.avoidIntNull(o1.getReferrerCount()) > StringUtils.avoidIntNull(o2.getReferrerCount()))
                    return -1;
                else if (StringUtils.avoidIntNull(o1.getReferrerCount()) == StringUtils.avoidIntNull(o2.getReferrerCount()))
                    return 0;
                else
                    return 1;
            }
        });
        System.out.println("排序后的结果：" + list);
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enrollment_ranking_fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void getData() {

    }
}
