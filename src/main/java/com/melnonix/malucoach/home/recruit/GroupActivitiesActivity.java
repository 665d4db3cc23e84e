/*
 * Lists group-purchase activities in a pull-to-refresh RecyclerView, with each row showing the
 * discount, use scope, validity, remaining seats and activity dates. initView builds the adapter
 * over roadPracticeRecord and fires the first fetch, then hooks up pull-to-refresh, which clears
 * that list and fetches again. A row's share button works only while the activity has not ended:
 * it first posts a share record, then sends a WeChat mini program card built from the activity id
 * and the current account id. The record button opens ClueGroupRecordActivity with the row's
 * counts and id.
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
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.shareRecordResp;
import com.melnonix.malucoach.bean.resp.GroupPurchaseQueryCoachResp;
import com.melnonix.malucoach.bean.resp.StartsTimeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

//拼团活动
public class GroupActivitiesActivity extends Base2Activity {
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter<GroupPurchaseQueryCoachResp, BaseViewHolder> roadPracticeAdapter;
    /**
     * The adapter is built over this instance. refresh() appends to it and onRefresh clears it,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<GroupPurchaseQueryCoachResp> roadPracticeRecord;
    @Override
    public int getLayoutId() {
        return R.layout.activity_group_activities;
    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @Override
    public String getTitles() {
        return getString(R.string.group_activities);
    }

    @Override
    public void setImageBack(ImageView mIvBack) {

    }

    @Override
    public void setImageForward(ImageView mIvShare) {

    }

    @Override
    public void initView() {
        adapter();
        refreshView();
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<GroupPurchaseQueryCoachResp, BaseViewHolder>(R.layout.item_group_activities, roadPracticeRecord) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, GroupPurchaseQueryCoachResp item) {
                helper.setText(R.id.tv_name, StringUtils.avoidNull(item.getName()));
                helper.setText(R.id.tv_member_num, "成团人数 " + StringUtils.avoidIntNull(item.getCount()) + "人");
                // getTime() is divided by 60 before avoidIntNull sees it, so a value of 120
                // becomes 2 in the 小时 text.
                helper.setText(R.id.tv_end_time, "成团时限 " + StringUtils.avoidIntNull((item.getTime() / 60)) + "小时");
                TextView tv_share = helper.getView(R.id.tv_share);
                // Rows are recycled, so both branches set the background, text and color. A value
                // of 0 means the activity is still open and gets the blue share button.
                if (StringUtils.IntegerConversionInt(item.getIsLumpEnd()) == 0) {
                    tv_share.setBackground(getDrawable(R.mipmap.order_btn_blue2));
                    tv_share.setText("分享开团");
                    tv_share.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_share.setBackground(getDrawable(R.mipmap.order_btn_over));
                    tv_share.setText("已结束");
                    tv_share.setTextColor(getResources().getColor(R.color.color727477));
                }
                ImageView iv_type = helper.getView(R.id.iv_type);
                // Type 1 shows a fixed amount after the currency sign. Other types show a rate
                // equal to the converted percent divided by 10, so 85 becomes 8.5折.
                if (StringUtils.IntegerConversionInt1(item.getType()) == 1) {
                    iv_type.setBackground(getDrawable(R.mipmap.activity_man_icon));
                    helper.setText(R.id.tv_discount_amount, getString(R.string.rmb) + StringUtils.NumberConversionNumber(item.getDiscountAmount()));
                } else {
                    iv_type.setBackground(getDrawable(R.mipmap.activity_zhe_icon));
                    try {
                        helper.setText(R.id.tv_discount_amount, (StringUtils.NumberConversionNumber(item.getDiscountPercent()).doubleValue() / 10.0) + "折");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                helper.setText(R.id.tv_lowest_expense, "订单满" + StringUtils.NumberConversionNumber(item.getLowestExpense()) + "使用");
                TextView tv_receive_num_limit = helper.getView(R.id.tv_receive_num_limit);
                // UseAstrict values 1, 2 and 3 pick the scope text. Any other value writes an
                // empty string, so a recycled row does not keep an older label.
                if (StringUtils.IntegerConversionInt1(item.getUseAstrict()) == 1) {
                    tv_receive_num_limit.setText("可用于所有班型报名");
                } else if (StringUtils.IntegerConversionInt1(item.getUseAstrict()) == 2) {
                    tv_receive_num_limit.setText("可用于指定驾照");
                } else if (StringUtils.IntegerConversionInt1(item.getUseAstrict()) == 3) {
                    tv_receive_num_limit.setText("可用于指定套餐");
                } else {
                    tv_receive_num_limit.setText("");
                }
                // Expiry type 1 shows a fixed end date. Any other type shows a number of days
                // counted from claiming.
                if (StringUtils.avoidIntNull(item.getExpiryType()) == 1) {
                    helper.setText(R.id.tv_time, "使用有效期：" + StringUtils.stringToString(StringUtils.avoidNull(item.getUseEndDate())));
                } else {
                    helper.setText(R.id.tv_time, "使用有效期：领取后" + StringUtils.avoidIntNull(item.getExpiryDate()) + "天");
                }
                //拉新佣金抵扣
                helper.setText(R.id.tv_referral_fee_deduction, StringUtils.NumberConversionNumber(item.getReferralFeeDeduction()) + "元");
                //优惠券剩余数量
                helper.setText(R.id.tv_coupon_residue_amount, "剩余席位：" + StringUtils.IntegerConversionInt(item.getCouponResidueAmount()));
                //活动起止日期
                helper.setText(R.id.tv_create_time, "活动日期：" + StringUtils.stringToString(StringUtils.avoidNull(item.getStartTime())) + "至" + StringUtils.stringToString(StringUtils.avoidNull(item.getEndTime())));
                // The listener is set again on every bind so it captures this row's item. The
                // ended check is repeated at click time, and a click on an ended activity does
                // nothing.
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.IntegerConversionInt(item.getIsLumpEnd()) == 0) {
                            // shareRecord is fired before share and is not awaited, so the card is
                            // shared whether or not the record request succeeds.
                            shareRecord(StringUtils.avoidIntNull(item.getId()));
                            share(StringUtils.avoidIntNull(item.getId()), StringUtils.avoidIntNull(AccountManager.getAccountInfo().getId()));
                        }
                    }
                });
                TextView tv_record = helper.getView(R.id.tv_record);
                tv_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's remaining seats, member count and used-coupon count go along
                        // with the activity id under the key templateId. go, inherited from
                        // Base2Activity, starts the record screen with this bundle.
                        Bundle bundle = new Bundle();
                        bundle.putInt("couponResidueAmount", StringUtils.IntegerConversionInt(item.getCouponResidueAmount()));
                        bundle.putInt("memberNum", StringUtils.IntegerConversionInt(item.getMemberNum()));
                        bundle.putInt("useCouponNum", StringUtils.IntegerConversionInt(item.getUseCouponNum()));
                        bundle.putInt("templateId", StringUtils.IntegerConversionInt(item.getId()));
                        go(ClueGroupRecordActivity.class, bundle);
                    }
                });
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        refresh();
    }

    /**
     * Every callback is empty, so a finished, failed or cancelled share leaves the screen
     * unchanged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Builds the mini program card and shares it. With groupPurchaseId 12 and initiato 7, both the
     * fallback link and the page path become
     * pages/member/group/detail?groupPurchaseId=12&initiator=7.
     */
    private void share(int groupPurchaseId, int initiato) {
        UMImage image = new UMImage(this, R.drawable.logo);
        UMMin mimin = new UMMin("pages/member/group/detail?groupPurchaseId=" + groupPurchaseId + "&initiator=" + initiato);
//兼容低版本的网页链接
        mimin.setThumb(image);
// 小程序消息封面图片
        mimin.setTitle("拼团学车，省钱省心");
// 小程序消息title
        mimin.setDescription("拉上亲朋好友立即成团，学车即享最优价");
// 小程序消息描述
        mimin.setPath("pages/member/group/detail?groupPurchaseId=" + groupPurchaseId + "&initiator=" + initiato);
//小程序页面路径
        mimin.setUserName("YOUR_MINI_PROGRAM_USER_NAME");
// 小程序原始id
        Config.setMiniPreView();
        // The share goes to WeChat only, and shareListener receives the outcome.
        new ShareAction(this)
                .withMedia(mimin)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);//是否开启加载
        refreshLayout.setEnableRefresh(true);//是否开启刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Cleared first because refresh() only appends; otherwise a pull would list every
                // activity twice.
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
        // Only the context and listener are passed, so the request carries no filter from this
        // screen.
        requests.add(ApiService.getInstance().getGroupPurchaseQueryCoach(this, new OnSuccessAndFaultListener<List<GroupPurchaseQueryCoachResp>>() {
            @Override
            public void onSuccess(List<GroupPurchaseQueryCoachResp> respList) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty list leaves the rows as they are. loadMoreEnd still runs, so the
                // adapter's load-more stays ended.
                if (respList != null && respList.size() > 0) {
                    roadPracticeRecord.addAll(respList);
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                roadPracticeAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String rm) {
                // Both indicators also stop on failure, and the message rm is shown as a toast
                // while the list stays untouched.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(rm);
            }
        }));
    }

    /**
     * Posts a share record with targetId set to the activity id and type 1. Both callbacks are
     * empty, so the result is never shown.
     */
    private void shareRecord(int id) {
        shareRecordResp resp = new shareRecordResp();
        resp.setTargetId(id);
        resp.setType(1);
        requests.add(ApiService.getInstance().getShareRecord(this, resp, new OnSuccessAndFaultListener<StartsTimeResp>() {
            @Override
            public void onSuccess(StartsTimeResp respList) {
            }

            @Override
            public void onError(String rm) {
            }
        }));
    }

}
