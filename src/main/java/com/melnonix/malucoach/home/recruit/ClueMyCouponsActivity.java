/*
 * Shows the claim records of one coupon template. Three counts from the launch extras go into
 * header text views, and a RecyclerView is filled with records fetched from the server for
 * templateId. initView writes the counts, then adapter() builds the adapter over
 * roadPracticeRecord and starts the first fetch, and refreshView() hooks up pull-to-refresh, which
 * empties that list and fetches again. The adapter and both request callbacks share that one list,
 * which is changed in place and then followed by notifyDataSetChanged.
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
import com.melnonix.malucoach.bean.resp.CouponQueryCoachShareResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//我的卡券
public class ClueMyCouponsActivity extends Base2Activity {
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;//券发放总数
    @BindView(R.id.tv_remaining_num)
    TextView tv_remaining_num;//券剩余领取数
    @BindView(R.id.tv_use_num)
    TextView tv_use_num;//券用券量
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int provideNum;//券发放总数
    private int getResidueNum;//券剩余领取数
    private int usedNum;//券用券量
    /**
     * Sent as the only query value in refresh(). Bundle.getInt gives 0 when the launching screen
     * left the key out, and the same holds for the three counts above.
     */
    private int templateId;//券模板id
    private BaseQuickAdapter<CouponQueryCoachShareResp, BaseViewHolder> roadPracticeAdapter;
    /**
     * This is the same instance the adapter is built over. refresh() appends to it and onRefresh
     * clears it, and each change is followed by a notify call.
     */
    private List<CouponQueryCoachShareResp> roadPracticeRecord;
    @Override
    public int getLayoutId() {
        return R.layout.activity_clue_my_coupons;
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // extras is dereferenced directly, so the activity must be started with a Bundle whose
        // keys match these names.
        provideNum = extras.getInt("provideNum");
        getResidueNum = extras.getInt("getResidueNum");
        usedNum = extras.getInt("usedNum");
        templateId = extras.getInt("templateId");
    }

    @Override
    public String getTitles() {
        return getString(R.string.coupon_collection_record);
    }

    @Override
    public void setImageBack(ImageView mIvBack) {

    }

    @Override
    public void setImageForward(ImageView mIvShare) {

    }

    @Override
    public void initView() {
        //券发放总数tv_total_num
        tv_total_num.setText(provideNum + "");
        // Adding "" turns each count into a String. Passing the int straight to setText would pick
        // the setText(int) overload and look it up as a string resource id.
        tv_remaining_num.setText(getResidueNum + "");
        tv_use_num.setText(usedNum + "");
        adapter();
        refreshView();
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<CouponQueryCoachShareResp, BaseViewHolder>(R.layout.item_clue_my_coupons, roadPracticeRecord) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CouponQueryCoachShareResp item) {
                helper.setText(R.id.tv_time, StringUtils.avoidNull(item.getDate()));
                helper.setText(R.id.tv_phone, StringUtils.avoidNull(item.getPhone()));
                // An IntegerConversionInt result of 0 shows 否, and any other value shows 是.
                if (StringUtils.IntegerConversionInt(item.getIsUsed()) == 0) {
                    helper.setText(R.id.tv_state, "否");
                } else {
                    helper.setText(R.id.tv_state, "是");
                }
            }

        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        // The first load happens here, after the adapter is attached, so rows appear as soon as
        // the response arrives.
        refresh();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);//是否开启加载
        refreshLayout.setEnableRefresh(true);//是否开启刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // refresh() only appends, so the old rows are cleared first; without this a pull
                // would show every record twice.
                roadPracticeRecord.clear();
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void refresh() {
        requests.add(ApiService.getInstance().getCouponQueryCoachShare(this, templateId, new OnSuccessAndFaultListener<List<CouponQueryCoachShareResp>>() {
            @Override
            public void onSuccess(List<CouponQueryCoachShareResp> respList) {
                // Both indicators are stopped on success and on error, because the same request
                // serves the first load and pull-to-refresh.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty response leaves the list as it is, for example still empty right
                // after a pull.
                if (respList != null && respList.size() > 0) {
                    roadPracticeRecord.addAll(respList);
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                // Runs after every successful fetch and marks the adapter's own load-more as
                // ended, since one response carries all records.
                roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String rm) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(rm);
            }
        }));
    }
}
