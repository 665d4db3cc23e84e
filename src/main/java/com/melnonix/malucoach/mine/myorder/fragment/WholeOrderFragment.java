/*
 * Shows a paged list of road practice orders for the current coach, filtered by the completion
 * flag set through setSearchKey. initView first builds the adapter over roadPracticeRecord and
 * sends the first request, then wires up pull-to-refresh and load-more. Each request sends the
 * coach id, the filter and the current page number with a page size of 10. Results are appended to
 * the shared list, and paging stops once the list holds as many records as the reported total. The
 * refresh, load-more and response handlers all share current and roadPracticeRecord.
 */
package com.melnonix.malucoach.mine.myorder.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.BaseFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.roadPracticeReq;
import com.melnonix.malucoach.bean.resp.RoadPracticeRecordsResp;
import com.melnonix.malucoach.bean.resp.RoadPracticeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WholeOrderFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    /**
     * Page number sent with each request, starting at 1. onLoadMore increments it and onRefresh
     * resets it to 1.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Completion filter sent with every request. It defaults to 0 and can be null, because
     * setSearchKey takes an Integer.
     */
    private Integer isComplete = 0;
    private BaseQuickAdapter<RoadPracticeRecordsResp, BaseViewHolder> roadPracticeAdapter;
    /**
     * The list given to the adapter. Responses append to it and a refresh clears it, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<RoadPracticeRecordsResp> roadPracticeRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.whole_order_fragment;
    }

    @Override
    protected void initView(View view) {
        // adapter must run before refreshView, because the refresh listener uses
        // roadPracticeRecord and roadPracticeAdapter, and adapter creates both.
        adapter();
        refreshView();
    }

    /**
     * 适配
     */
    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<RoadPracticeRecordsResp, BaseViewHolder>(R.layout.item_order_road_practice, roadPracticeRecord) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder holder, RoadPracticeRecordsResp resp) {
                holder.setText(R.id.tv_title, StringUtils.avoidNull(resp.getRoadPracticeName()));
                // Appending an empty string turns the price into a String before it reaches
                // setText.
                holder.setText(R.id.tv_price, resp.getPrice() + "");
                holder.setText(R.id.tv_address, StringUtils.avoidNull(resp.getDestination()));
                holder.setText(R.id.tv_name, "学员姓名：" + StringUtils.avoidNull(resp.getStudentName()));
                holder.setText(R.id.tv_code, "订单编号：" + StringUtils.avoidNull(resp.getOrderNo()));

                holder.setText(R.id.tv_transaction_number, "交易号：" + StringUtils.avoidNull(resp.getOrderNo()));
                holder.setText(R.id.tv_creation_time, "创建时间：" + StringUtils.avoidNull(resp.getCreateTime()));
                holder.setText(R.id.tv_payment_time, "交易时间：" + StringUtils.avoidNull(resp.getPaidTime()));

                TextView tvPhone = holder.getView(R.id.tv_phone);
                TextView tvStatic = holder.getView(R.id.tv_static);

                // Any value other than 0 shows the completed label.
                if (resp.getIsComplete() == 0) {
                    tvStatic.setText("未完成");
                } else {
                    tvStatic.setText("已完成");
                }

                // A new listener is set on every bind and captures that row's resp, so a recycled
                // row dials the student of the item it now shows.
                tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + StringUtils.avoidNull(resp.getStudentPhone())));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 跳转到拨号界面
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        // The first page is requested here, before refreshView attaches its listeners, so the list
        // loads on open without a pull gesture.
        refresh();
    }

    /**
     * 刷新
     */
    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before the request, so the response is appended after the
                // records already shown.
                current++;
                refresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                // Clearing and notifying before the request removes the old rows at once, so page
                // 1 results are not appended after them.
                roadPracticeRecord.clear();
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();
            }
        });
    }

    private void refresh() {
        roadPracticeReq resquest = new roadPracticeReq();
        // Requires a signed-in account, because the result of getAccountInfo is dereferenced
        // directly.
        resquest.setCoachId(AccountManager.getAccountInfo().getId());
        resquest.setIsComplete(isComplete);
        resquest.setIsPaid(null);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        resquest.setPage(page);
        // The call's return value is added to requests, which is inherited from BaseFragment.
        requests.add(ApiService.getInstance().getRoadPractice(getActivity(), resquest, new OnSuccessAndFaultListener<RoadPracticeResp>() {
            @Override
            public void onSuccess(RoadPracticeResp result) {
                // Both finish calls run on every response, because the same handler serves
                // pull-to-refresh and load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty or missing page adds nothing but still reaches the total check below.
                if (result.getRecords() != null && result.getRecords().size() > 0) {
                    roadPracticeRecord.addAll(result.getRecords());
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                // Example: with a total of 23 and a page size of 10, the list holds 10, then 20,
                // then 23 after page 3. At that point 23 >= 23 ends paging and the footer reports
                // no more data.
                if (roadPracticeRecord.size() >= result.getTotal()) {
                    roadPracticeAdapter.loadMoreEnd();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    roadPracticeAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more steps the page back so the next attempt asks for it again.
                if (current > 1) {
                    current--;
                }
                ToastUtil.show(error);
            }
        }));
    }

    public int getSearchKey() {
        return isComplete;
    }

    /**
     * Must be called before the view is created for the first request to use it, because initView
     * sends that request immediately.
     */
    public void setSearchKey(Integer isComplete) {
        this.isComplete = isComplete;
    }

}
