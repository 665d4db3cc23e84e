/*
 * Shows a coupon template's group record: three summary counts passed in through the launching
 * Bundle, and a list of members fetched by template id, each with a date, a phone number and a
 * used flag. getBundleExtras stores the counts and templateId. initView then writes the counts to
 * their TextViews, builds the adapter (which triggers the first load) and wires pull-to-refresh.
 * refresh() fetches the whole member list in one request and appends it to roadPracticeRecord,
 * which onRefresh clears first.
 */
package com.melnonix.malucoach.home.recruit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.LumpMemberQueryCoachResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClueGroupRecordActivity extends Base2Activity {


    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.tv_remaining_num)
    TextView tv_remaining_num;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_use_num)
    TextView tv_use_num;
    private List<LumpMemberQueryCoachResp> roadPracticeRecord;
    private BaseQuickAdapter<LumpMemberQueryCoachResp, BaseViewHolder> roadPracticeAdapter;
    /**
     * Template whose members are loaded; it is 0 when the extra is missing, since Bundle.getInt
     * defaults to 0, and that 0 is then sent as the id.
     */
    private int templateId;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int couponResidueAmount;
    private int memberNum;
    private int useCouponNum;


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Each missing key reads as 0, so the summary shows 0 instead of failing.
        couponResidueAmount = extras.getInt("couponResidueAmount");
        memberNum = extras.getInt("memberNum");
        useCouponNum = extras.getInt("useCouponNum");
        templateId = extras.getInt("templateId");
    }


    @Override
    public String getTitles() {
        return getString(R.string.group_record);
    }

    @Override
    public void setImageBack(ImageView imgBack) {

    }

    @Override
    public void setImageForward(ImageView imgForward) {

    }

    @Override
    public void setActionBarColor(View titleView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_record;
    }

    @Override
    public void initView() {
        // Counts become text through string concatenation. They are fixed for the activity's life,
        // and refresh does not update them.
        tv_remaining_num.setText(couponResidueAmount + "");
        tv_count.setText(memberNum + "");
        tv_use_num.setText(useCouponNum + "");
        adapter();
        refreshView();
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<LumpMemberQueryCoachResp, BaseViewHolder>(R.layout.item_clue_my_coupons, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, LumpMemberQueryCoachResp item) {
                helper.setText(R.id.tv_time, StringUtils.avoidNull(item.getDate()));
                helper.setText(R.id.tv_phone, StringUtils.avoidNull(item.getPhone()));
                // isUsed 0 shows 否 (no); any other value shows 是 (yes).
                if (StringUtils.IntegerConversionInt(item.getIsUsed()) == 0) {
                    helper.setText(R.id.tv_state, "否");
                } else {
                    helper.setText(R.id.tv_state, "是");

                }
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        // First load happens as soon as the adapter is attached to the RecyclerView.
        refresh();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more only closes the footer, because the request returns the full list.
            // refresh() ends the adapter's load-more after each successful load.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the refetch, so appending
                // the reply cannot duplicate rows.
                roadPracticeRecord.clear();
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();

            }
        });
    }

    private void refresh() {
        // Always requests the full member list for templateId; no paging arguments are passed.
        requests.add(ApiService.getInstance().getLumpMemberQueryCoach(this, templateId, new OnSuccessAndFaultListener<List<LumpMemberQueryCoachResp>>() {
            @Override
            public void onSuccess(List<LumpMemberQueryCoachResp> clueMyCouponsResps) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Null or empty replies leave the list unchanged, which means empty after a
                // pull-to-refresh; the indicators have already been stopped either way.
                if (clueMyCouponsResps != null && clueMyCouponsResps.size() > 0) {
                    roadPracticeRecord.addAll(clueMyCouponsResps);
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String msg) {
                // On failure the indicators stop and the server message is shown. Rows already on
                // screen stay unless onRefresh cleared them.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }
}
