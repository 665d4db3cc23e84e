/*
 * Lists the coupons available to the current account's school, and each row has a button to claim
 * that coupon. initView builds the adapter over roadPracticeRecord, which starts the first fetch,
 * and then wires pull-to-refresh. Every refresh clears the list and fetches the whole set again in
 * one request, so load-more only closes its indicator. Claiming sends the coupon's id; on success
 * that row's isGetCoupon becomes 1, so it redraws as received. Each network call is added to the
 * inherited requests holder, and the header's right-hand text opens MyCouponsActivity.
 */
package com.melnonix.malucoach.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.CouponsAvailableReq;
import com.melnonix.malucoach.bean.resp.CouponsAvailablResp;
import com.melnonix.malucoach.bean.resp.ReceiveCoacResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends Base2Activity {


    /**
     * Bound to id text_right2; the binding class also routes that view's clicks to onViewClicked.
     */
    @BindView(R.id.text_right2)
    TextView text_right;
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in adapter() and handed to roadPracticeAdapter. The refresh listener clears it,
     * refresh appends server results and coupons updates one entry, and each step is followed by
     * notifyDataSetChanged.
     */
    private List<CouponsAvailablResp> roadPracticeRecord;
    private BaseQuickAdapter<CouponsAvailablResp, BaseViewHolder> roadPracticeAdapter;

    @Override
    public void setImageBack(ImageView backView) {

    }

    @Override
    public void setImageForward(ImageView forwardView) {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.coupon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.coupon_activity;
    }

    @Override
    public void initView() {
        // The right-hand header text is set and made visible here, and it becomes the entry point
        // to the user's claimed coupons.
        text_right.setText("我的领取");
        text_right.setVisibility(View.VISIBLE);
        adapter();
        refreshView();
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<CouponsAvailablResp, BaseViewHolder>(R.layout.coupon_item, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, CouponsAvailablResp item) {
                helper.setText(R.id.text_price,item.getMoney()+"");
                helper.setText(R.id.text_name, StringUtils.avoidNull(item.getTitle()));
                helper.setText(R.id.text_full_yuan_use,"订单满"+StringUtils.NumberConversionNumber(item.getLowestExpense())+"使用");
                helper.setText(R.id.text_valid_period,"使用期限"+ StringUtils.stringToString(item.getUseStartDate())+"-"+StringUtils.stringToString(item.getUseEndDate()));
                RoundTextView textView = helper.getView(R.id.text_get_now);
                TextView reviewed= helper.getView(R.id.text_received);
                ImageView imageView = helper.getView(R.id.image_received);
                // When avoidIntNull of isGetCoupon equals 1, the row shows the received label and
                // image and hides the claim button; any other value shows the claim button and
                // hides both received views.
                if(StringUtils.avoidIntNull(item.getIsGetCoupon()) ==1){
                    textView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    reviewed.setVisibility(View.VISIBLE);
                }else{
                    textView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    reviewed.setVisibility(View.GONE);
                }

                // A new listener is set on every bind so a recycled row never keeps the previous
                // item's id. The item is captured at bind time, while the holder's position is
                // read when the click happens.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        coupons(item.getId(),helper.getPosition());
                    }
                });
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.addItemDecoration(new SpacesItemDecoration(15));
        recyclerRoad.setAdapter(roadPracticeAdapter);
         // Starts the initial load into the newly created, empty list, so unlike onRefresh no
         // clear is needed first.
         refresh();
    }
    /**
     * 刷新view
     */
    private void refreshView() {
        // Both pull-down refresh and pull-up load-more are enabled, but there is no paging behind
        // load-more.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the fetch empties the screen at once; without the
                // clear, refresh's addAll would append a second copy of every coupon.
                roadPracticeRecord.clear();
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only closes the load-more indicator, since refresh already brings the full list
                // in one request.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.text_right2)
    public void onViewClicked(View view) {
        // The id check limits navigation to text_right2, the only view the binding class routes to
        // this method.
        if(view.getId() == R.id.text_right2){
            IntentUtil.get().goActivity(this, MyCouponsActivity.class);
        }
    }

    private void refresh() {
        CouponsAvailableReq couponsAvailableReq = new CouponsAvailableReq();
        // Sends the fixed user type 3 and the school id stored in the current account info.
        couponsAvailableReq.setUserType(3);
        couponsAvailableReq.setSchoolId(AccountManager.getAccountInfo().getSchoolId()); 
        // The call is added to the inherited requests holder. Both success and error end the
        // refresh and load-more indicators, so neither keeps spinning after a response.
        requests.add(ApiService.getInstance().getCouponsAvailable(this, couponsAvailableReq, new OnSuccessAndFaultListener<List<CouponsAvailablResp>>() {
            @Override
            public void onSuccess(List<CouponsAvailablResp> resp) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                    // A null or empty response leaves the list untouched. With two coupons
                    // returned, addAll grows the list by two and notifyDataSetChanged redraws
                    // every row.
                    if(resp!= null &&resp.size() >0){
                        roadPracticeRecord.addAll(resp);
                        roadPracticeAdapter.notifyDataSetChanged();
                    }
                    // Called on every success, marking load-more as ended to match the
                    // single-request loading above.
                    roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(error);
            }
        }));

    }
    /**
     * Claims coupon id for the row at position, so a click on the third row sends that coupon's id
     * with position 2. On success only roadPracticeRecord.get(2) gets isGetCoupon set to 1, and
     * the full redraw swaps its button for the received views. On error the row is unchanged and
     * the message is shown as a toast.
     */
    private void coupons(int id, int position) {
        requests.add(ApiService.getInstance().getReceiveCoach(this, id, new OnSuccessAndFaultListener<ReceiveCoacResp>() {
            @Override
            public void onSuccess(ReceiveCoacResp resp) {
                roadPracticeRecord.get(position).setIsGetCoupon( 1);
                roadPracticeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }
}
