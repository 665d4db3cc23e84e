/*
 * Shows a coach profile header and sends taps on its menu entries to other screens. initView
 * fetches details through ApiService.getCoachDetails, and the same request runs again on
 * pull-to-refresh and when the screen started with request code 100 returns RESULT_OK. Each
 * response fills the name, the phone text formatted by CommUtils.showPhone, the avatar and the
 * star level, and stores the avatar value in the private preferences file under the key avatar.
 * Clicks reach onViewClicked through the binding class, which passes the tapped view so the
 * handler can switch on its id.
 */
package com.melnonix.malucoach.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseReq;
import com.melnonix.malucoach.bean.resp.MyInformationResponseObject;
import com.melnonix.malucoach.home.vehicle.VehicleManagementActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.lt.activity.mine.PromotionDetailActivity;
import com.melnonix.malucoach.mine.aboutus.AboutUSActivity;
import com.melnonix.malucoach.mine.customer.CustomerServiceActivity;
import com.melnonix.malucoach.mine.enrollment.EnrollmentActivity;
import com.melnonix.malucoach.mine.income.MyIncomeActivity;
import com.melnonix.malucoach.mine.myevaluation.MyEvaluationActivity;
import com.melnonix.malucoach.mine.myinfo.MyInformationActivity;
import com.melnonix.malucoach.mine.myinvitation.MyInvitationActivity2;
import com.melnonix.malucoach.mine.personal.PersonalInfoActivity;
import com.melnonix.malucoach.mine.promotion.promotionDetailsActivity;
import com.melnonix.malucoach.mine.version.VersionUpdateActivity;
import com.melnonix.malucoach.view.CommUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的  fragment
 */

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    /**
     * The views below are assigned by MineFragment_ViewBinding when the layout is bound and set to
     * null by its unbind, so they can only be used between those two points.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_photo)
    CircleImageView imagePhoto;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.rading_evaluation)
    RatingBar radingEvaluation;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.linear_banner)
    LinearLayout linearBanner;
    @BindView(R.id.text_my_order)
    TextView textMyOrder;
    @BindView(R.id.text_my_invitation)
    TextView textMyInvitation;
    @BindView(R.id.text_my_evaluation)
    TextView textMyEvaluation;
    @BindView(R.id.text_admissions)
    TextView textAdmissions;
    @BindView(R.id.text_rading)
    TextView textRading;
    @BindView(R.id.iv_zhuan)
    ImageView ivZhuan;
    /**
     * Reassigned on every successful response that carries an avatar; it holds the private
     * preferences file named mljl.
     */
    private SharedPreferences prefs;


    /**
     * Layout resource for this fragment; it must contain every id looked up in
     * MineFragment_ViewBinding, since those lookups are required and throw when an id is missing.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    /**
     * Starts the first profile load, then wires pull-to-refresh so a later pull repeats the same
     * request.
     */
    @Override
    protected void initView(android.view.View view) {
        // Color value 0 is fully transparent in ARGB, so the status bar shows whatever is drawn
        // behind it.
        BarUtils.setStatusBarColor(getActivity(), 0);
        request();
        refreshView();

    }

    /**
     * Both gestures are enabled, but only refresh fetches data; load more has nothing to fetch.
     */
    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both indicators are stopped at once so a load-more pull does not stay spinning,
                // since nothing is loaded here.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicators are stopped later, in onSuccess or onError of the request.
                request();
            }
        });
    }

    /**
     * Twelve ids share this handler; each id listed here also gets a debounced listener in the
     * binding class, and an id not matched by the switch falls to the empty default.
     */
    @OnClick({R.id.text_my_order, R.id.text_my_invitation, R.id.text_my_evaluation, R.id.text_admissions, R.id.text_income, R.id.rel_my_information, R.id.linear_banner, R.id.rel_promotion_details, R.id.rel_customer_service, R.id.about_us, R.id.tv_hdtg,R.id.version_update})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            //我的订单
            case R.id.text_my_order:
                // A missing account or a token that is null or empty counts as signed out and
                // opens login; only a non-empty token opens vehicle management.
                if (AccountManager.getAccountInfo() == null || StringUtils.isEmpty(AccountManager.getAccountInfo().getToken()) ){
                    IntentUtil.get().goActivity(getActivity(), LoginActivity.class);
                  return;

                }else {
                    IntentUtil.get().goActivity(getActivity(), VehicleManagementActivity.class);
                }

                break;
            //我的邀请
            case R.id.text_my_invitation:
                IntentUtil.get().goActivity(getActivity(), MyInvitationActivity2.class);
                break;
            //我的评价
            case R.id.text_my_evaluation:
                IntentUtil.get().goActivity(getActivity(), MyEvaluationActivity.class);
                break;
            //我的招生
            case R.id.text_admissions:
                IntentUtil.get().goActivity(getActivity(), EnrollmentActivity.class);
                break;
            //我的收入
            case R.id.text_income:
                IntentUtil.get().goActivity(getActivity(), MyIncomeActivity.class);
                break;
            //我的信息
            case R.id.linear_banner:
                // Request code 100 must match the check in onActivityResult, which reloads the
                // header after a successful edit. Started from the fragment, so that the result
                // comes back to this fragment and not only to the host activity.
                startActivityForResult(new Intent(getActivity(), PersonalInfoActivity.class), 100);

                break;
            //活动细节
            case R.id.rel_promotion_details:
                IntentUtil.get().goActivity(getActivity(), promotionDetailsActivity.class);
                break;

            // Opened without a result request, so coming back from this screen does not reload the
            // header; only the banner path with request code 100 does.
            case R.id.rel_my_information:
                IntentUtil.get().goActivity(getActivity(), MyInformationActivity.class);
                break;
            // 在线客服
            case R.id.rel_customer_service:
                IntentUtil.get().goActivity(getActivity(), CustomerServiceActivity.class);
                break;
            //关于我们
            case R.id.about_us:
                IntentUtil.get().goActivity(getActivity(), AboutUSActivity.class);
                break;
            case R.id.tv_hdtg:
                IntentUtil.get().goActivity(getActivity(), PromotionDetailActivity.class);
                break;
            //版本更新
            case R.id.version_update:
                IntentUtil.get().goActivity(getActivity(), VersionUpdateActivity.class);
                break;
            default:
        }
    }


    /**
     * 获取教练的个人详情
     */

    private void request() {
        // The call is added to the inherited requests; a new BaseReq is sent with no fields set
        // here.
        requests.add(ApiService.getInstance().getCoachDetails(getActivity(), new BaseReq(), new OnSuccessAndFaultListener<MyInformationResponseObject>() {
            @Override
            public void onSuccess(MyInformationResponseObject object) {
                // Both indicators are finished on success and on error, so a pull ends on either
                // outcome.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null response leaves every header view unchanged.
                if (object != null) {
                    // Any exception thrown while filling views is only logged, and the updates
                    // after the throwing line are skipped.
                    try {
                        // A null field keeps the previous content, so a refresh with a missing
                        // name still shows the last loaded one.
                        if (object.getName() != null) {
                            textName.setText(object.getName());
                        }
                        if (object.getAvatar() != null) {
                            // The avatar is written with commit, a synchronous write, before Glide
                            // starts loading it into the round photo view.
                            prefs = getActivity().getSharedPreferences("mljl", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = prefs.edit();
                            edit.putString("avatar", object.getAvatar());
                            edit.commit();
                            Glide.with(getContext()).load(object.getAvatar()).into(imagePhoto);
                        }

                        if (object.getPhone() != null) {
                            textNumber.setText(CommUtils.showPhone(object.getPhone()));
                        }
                        // Levels above 5 replace the rating bar with the ivZhuan image: level 6
                        // shows the image and hides the bar, while level 4 hides the image and
                        // shows the bar set from IntegerConversionInt(4).
                        if (object.getStarLevel() > 5) {
                            ivZhuan.setVisibility(View.VISIBLE);
                            radingEvaluation.setVisibility(View.GONE);
                        } else {
                            ivZhuan.setVisibility(View.GONE);
                            radingEvaluation.setVisibility(View.VISIBLE);
                            radingEvaluation.setRating(com.melnonix.malucoach.view.StringUtils.IntegerConversionInt(object.getStarLevel()));
                        }
                        // The numeric level is shown in both branches; a level of 4 gives the text
                        // 4分.
                        textRading.setText(object.getStarLevel() + "分");

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Shows the error message as a toast; the header views keep their previous
                // content.
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * 在我的信息成功修改信息，并点击返回后,需要重新调接口
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload happens only when both checks pass; a cancelled edit or any other request
        // code leaves the header as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                request();
            }
        }
        // The superclass call runs for every result, after the optional reload.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    /**
     * Errors from the base view contract are ignored here; request failures are handled by the
     * listener in request.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * No loading indicator is shown; the pull-to-refresh header is the only progress display.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Empty; data loading goes through request rather than the presenter contract.
     */
    @Override
    public void getData() {
    }
}
