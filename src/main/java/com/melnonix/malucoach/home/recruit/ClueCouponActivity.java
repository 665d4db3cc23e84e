/*
 * Lists the coach's forwardable coupon templates and lets each one be shared or opened for detail.
 * initView builds the list adapter, which at once calls refresh() to fetch the whole coupon list
 * in a single request, and then wires pull-to-refresh to clear the list and fetch again. Each row
 * shows the amount or discount, validity, claim limit and counts. Tapping a row's share area
 * records the share on the server and fetches a forward link, which is shared to WeChat as a web
 * card. Tapping the row itself opens ClueMyCouponsActivity with that template's counts.
 * roadPracticeRecord is the adapter's backing list; refresh and onRefresh change it in place.
 */
package com.melnonix.malucoach.home.recruit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melnonix.malucoach.bean.req.shareRecordResp;
import com.melnonix.malucoach.bean.resp.CouponForwardResp;
import com.melnonix.malucoach.bean.resp.StartsTimeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class ClueCouponActivity extends Base2Activity {

    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;

    /**
     * Backing list handed to the adapter by reference; refresh() appends to it and onRefresh
     * clears it, and each change is followed by notifyDataSetChanged so the adapter sees it.
     */
    private List<CouponForwardResp> roadPracticeRecord;
    private BaseQuickAdapter<CouponForwardResp, BaseViewHolder> roadPracticeAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Integer current = 1;
    private Integer size = 10;


    @Override
    public String getTitles() {
        return getString(R.string.coupon);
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
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        // adapter() creates the list and adapter that the refresh listener later uses, and it also
        // issues the first load, so rows start loading before pull-to-refresh is configured.
        adapter();
        refreshView();
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        // Rows are inflated from item_coupo; convert runs for each row as it is bound. It also
        // attaches click listeners that capture that row's item, replacing any listener left on a
        // recycled view from an earlier item.
        roadPracticeAdapter = new BaseQuickAdapter<CouponForwardResp, BaseViewHolder>(R.layout.item_coupo, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, CouponForwardResp item) {
                ImageView iv_manjian=helper.getView(R.id.iv_coupo_type);
                // The template name is written first and then replaced a few steps below when a
                // non-empty combo name exists.
                helper.setText(R.id.tv_coupon_name, StringUtils.avoidNull(item.getName()));
                // Type 1 shows a currency-prefixed fixed amount with the man_zhiti badge. Any
                // other type shows the percent divided by 10 with the 折 suffix, so a
                // discountPercent of 85 reads 8.5折.
                if (StringUtils.IntegerConversionInt1(item.getType()) == 1) {
                    helper.setText(R.id.tv_coupon_price, getString(R.string.rmb) + StringUtils.NumberConversionNumber(item.getDiscountAmount()));
                    iv_manjian.setBackground(getDrawable(R.mipmap.man_zhiti));
                } else {
                    // A failed conversion is only printed; the price text is then not set for this
                    // row, so a recycled view keeps its earlier text.
                    try {
                        helper.setText(R.id.tv_coupon_price, (StringUtils.NumberConversionNumber(item.getDiscountPercent()).doubleValue() / 10) + "折");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    iv_manjian.setBackground(getDrawable(R.mipmap.zhe_ziti));
                }
                if (!StringUtils.isEmpty(item.getComboName())) {
                    helper.setText(R.id.tv_coupon_name, StringUtils.avoidNull(item.getComboName()));
                }
                helper.setText(R.id.text_full_yuan_use, "订单满" + StringUtils.NumberConversionNumber(item.getLowestExpense()) + "使用");

                // Expiry type 1 is a fixed window, shown as start and end dates formatted
                // yyyy.MM.dd. Any other type is a relative validity of getExpiryDate() days
                // counted from when the coupon is received.
                if (StringUtils.avoidIntNull(item.getExpiryType()) == 1) {
                    helper.setText(R.id.tv_time, "有效期" + StringUtils.stringToString4(StringUtils.avoidNull(item.getUseStartDate()), "yyyy.MM.dd") + " - " + StringUtils.stringToString4(StringUtils.avoidNull(item.getUseEndDate()), "yyyy.MM.dd"));
                } else {
                    helper.setText(R.id.tv_time, "有效期：领取后" + StringUtils.avoidIntNull(item.getExpiryDate()) + "天");
                }
                TextView tv_receive_num_limit= helper.getView(R.id.tv_receive_num_limit);
                // Use restrictions 1, 2 and 3 add a scope (all class types, a specified licence, a
                // specified package) after the per-person claim limit; any other value shows the
                // limit alone.
                if (StringUtils.IntegerConversionInt1(item.getUseAstrict()) == 1) {
                    tv_receive_num_limit.setText("每人限领" + StringUtils.NumberConversionNumber(item.getReceiveNumLimit())
                            + "张 可用于所有班型报名");
                } else if (StringUtils.IntegerConversionInt1(item.getUseAstrict()) == 2) {
                    tv_receive_num_limit.setText("每人限领" + StringUtils.NumberConversionNumber(item.getReceiveNumLimit())
                            + "张 可用于指定驾照");
                } else if (StringUtils.IntegerConversionInt1(item.getUseAstrict()) == 3) {
                    tv_receive_num_limit.setText("每人限领" + StringUtils.NumberConversionNumber(item.getReceiveNumLimit())
                            + "张 可用于指定套餐");
                } else {
                    tv_receive_num_limit.setText("每人限领" + StringUtils.NumberConversionNumber(item.getReceiveNumLimit()) + "张");
                }
                helper.setText(R.id.tv_referral_fee_deduction, "招生费扣减："
                        + StringUtils.NumberConversionNumber(item.getReferralFeeDeduction()) + "元");
                // Issued and remaining counts are joined as issued/remaining, so 100 issued with
                // 40 left reads 100/40张.
                helper.setText(R.id.tv_residue_num, "发放/剩余数量：" + StringUtils.IntegerConversionInt(item.getProvideNum())
                        + "/" + StringUtils.IntegerConversionInt(item.getResidueNum()) + "张");
                helper.setText(R.id.tv_create_time,
                        "发放日期：" + StringUtils.stringToString(StringUtils.avoidNull(item.getReceiveStartDate()))
                                + "至" + StringUtils.stringToString(StringUtils.avoidNull(item.getReceiveEndDate())));
                ImageView iv_share_type= helper.getView(R.id.iv_share_type);
                LinearLayout ll_share= helper.getView(R.id.ll_share);
                // isInvalid 0 means the coupon can be shared, and the badge and label show the
                // active share state; any other value shows the expired badge and label.
                if (StringUtils.IntegerConversionInt(item.getIsInvalid()) == 0) {
                    iv_share_type.setBackground(getDrawable(R.mipmap.home_yhj_wlq));
                    helper.setText(R.id.tv_share,"立即分享");
                } else {
                    iv_share_type.setBackground(getDrawable(R.mipmap.home_yhj_wlqs));
                    helper.setText(R.id.tv_share,"已失效");
                }
                ll_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Validity is checked again at click time from the same item. The share
                        // record and the link fetch are two independent requests, so the record is
                        // sent even if the link fetch later fails or returns an empty URL.
                        if (StringUtils.IntegerConversionInt(item.getIsInvalid()) == 0) {
                            shareRecord(StringUtils.avoidIntNull(item.getId()));
                            share(StringUtils.avoidIntNull(item.getId()));
                        } else {
                            ToastUtil.show("该券已失效，无法分享发");
                        }
                    }
                });
                LinearLayout ll= helper.getView(R.id.ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the template's issued, remaining and used counts plus its id; the
                        // key for the remaining count is getResidueNum, so the receiving activity
                        // must read that exact key.
                        Bundle bundle = new Bundle();
                        bundle.putInt("provideNum",StringUtils.IntegerConversionInt(item.getProvideNum()));
                        bundle.putInt("getResidueNum",StringUtils.IntegerConversionInt(item.getResidueNum()));
                        bundle.putInt("usedNum",StringUtils.IntegerConversionInt(item.getUsedNum()));
                        bundle.putInt("templateId",StringUtils.IntegerConversionInt(item.getId()));
                        go(ClueMyCouponsActivity.class,bundle);
                    }
                });
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        // First load happens here, as soon as the adapter is attached to the RecyclerView.
        refresh();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Both gestures are enabled, but load-more never requests data, because refresh() already
        // returns the whole list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page counter and at once shows the no-more-data footer,
                // without any fetch.
                current++;
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so the list is
                // empty while reloading and appending the reply cannot duplicate rows; the page
                // counter goes back to 1.
                roadPracticeRecord.clear();
                current = 1;
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();
            }
        });
    }


    /**
     * 分享链接
     */
    private void share(int discountActivityId) {
        // Fetches the forward link for this coupon id and keeps the request in the inherited
        // requests collection.
        requests.add(ApiService.getInstance().getForwardLink(this, discountActivityId, new OnSuccessAndFaultListener<String>() {
            @Override
            public void onSuccess(String url) {
                // An empty URL ends silently: nothing is shared and no message is shown.
                if (!StringUtils.isEmpty(url)) {
                    UMImage image = new UMImage(ClueCouponActivity.this, R.drawable.logo);//资源文件
                    UMWeb web = new UMWeb(url);
                    web.setTitle("拥有一张  省钱不慌");//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription("学车优惠人人有哦，你的优惠劵，到手了吗？");//描述
                    // Shares straight to WeChat with the logo as the thumbnail; the outcome is
                    // reported to shareListener.
                    new ShareAction(ClueCouponActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed link fetch also stops any running refresh or load-more animation before
                // showing the server message.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * Reports the share to the server as a record with this coupon id as the target and type 3.
     * Both callbacks are empty, so success and failure are ignored and the share goes ahead either
     * way.
     */
    private void shareRecord(int targetId) {
        shareRecordResp record = new shareRecordResp();
        record.setTargetId(targetId);
        record.setType(3);
        requests.add(ApiService.getInstance().getShareRecord(this, record, new OnSuccessAndFaultListener<StartsTimeResp>() {
            @Override
            public void onSuccess(StartsTimeResp coachSubjectWarehouseResp) {

            }

            @Override
            public void onError(String msg) {

            }
        }));
    }

    /**
     * Every callback is empty, so the start, success, failure or cancellation of the WeChat share
     * gives the user no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    /**
     * Fetches the complete coupon list in one call; no page or size argument is passed.
     */
    private void refresh() {
        requests.add(ApiService.getInstance().getCouponForward(this, new OnSuccessAndFaultListener<List<CouponForwardResp>>() {
            @Override
            public void onSuccess(List<CouponForwardResp> CouponForwardResp) {
                // The indicators are stopped on both success and error, so the refresh header
                // never keeps spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty reply leaves the list as it was, which after onRefresh means an
                // empty list.
                if (CouponForwardResp != null && CouponForwardResp.size() > 0) {
                    roadPracticeRecord.addAll(CouponForwardResp);
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                // loadMoreEnd runs after every successful load and marks the adapter's own
                // load-more as finished, since there are no further pages.
                roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }
}
