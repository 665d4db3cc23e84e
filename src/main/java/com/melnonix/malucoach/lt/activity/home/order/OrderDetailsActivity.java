/*
 * Shows one driving-lesson order for the coach and lets them end it, cancel it or phone the
 * student. initView reads the order id from the launching intent, resets the chronometer and calls
 * getOrderDetail, whose success callback fills one of two detail panels and then sets the status
 * area (running clock, cancel or end button, or a result message) from the order status.
 * cancelOrder and endOrder each call getOrderDetail again when they finish, whether they succeed
 * or fail, so the screen always redraws from the server's reply. The phone dialog uses the phone
 * field saved by the last successful fetch, and asks for the call permission first when needed.
 */
package com.melnonix.malucoach.lt.activity.home.order;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.OrderDetailModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.melnonix.malucoach.lt.utils.Global;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 功能描述：订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.rl_chronometer)
    RelativeLayout rlChronometer;
    @BindView(R.id.ll_time_tips)
    LinearLayout llTimeTips;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.civ_header)
    CircleImageView civHeader;
    @BindView(R.id.tv_coach_name)
    TextView tvCoachName;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_coach)
    LinearLayout llCoach;
    @BindView(R.id.tv_kq_pxkm)
    TextView tvKqPxkm;
    @BindView(R.id.tv_kq_pxsj)
    TextView tvKqPxsj;
    @BindView(R.id.tv_kq_pxdd)
    TextView tvKqPxdd;
    @BindView(R.id.tv_kq_pxje)
    TextView tvKqPxje;
    @BindView(R.id.ll_kqqh)
    LinearLayout llKqqh;
    @BindView(R.id.tv_qh_plkm)
    TextView tvQhPlkm;
    @BindView(R.id.tv_qh_pllx)
    TextView tvQhPllx;
    @BindView(R.id.tv_qh_pldd)
    TextView tvQhPldd;
    @BindView(R.id.tv_qh_plsj)
    TextView tvQhPlsj;
    @BindView(R.id.tv_qh_plje)
    TextView tvQhPlje;
    @BindView(R.id.ll_qhqh)
    LinearLayout llQhqh;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.iv_tips1)
    TextView ivTips1;

    /**
     * Order id from the launching intent; it is sent with every detail, cancel and end request.
     */
    private String id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        // The key must match the one newInstance writes; if the extra is missing, id stays null
        // and that null is what gets sent.
        id = getIntent().getStringExtra("id");
        // The clock is reset before the fetch so it reads zero until the order status is known.
        initTime();
        getOrderDetail();

    }

    /**
     * Setting the base to the current elapsed realtime makes a later base minus offset (status 5)
     * count from the order's real start; the text is written explicitly so the display reads zero
     * without waiting for a tick.
     */
    void initTime() {
        //初始化计时器 还原到开始的状态
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.stop();
        chronometer.setText("00:00:00");
    }



    @Override
    protected int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The loading indicator is shown before the request and hidden in both callbacks; views are
     * only filled in on success.
     */
    void getOrderDetail() {
        showBlackLoading();
        APIManager.getInstance().getOrderDetail(this, id, new APIManager.APIManagerInterface.common_object<OrderDetailModel>() {
            @Override
            public void Success(Context context, OrderDetailModel objectModel) {
                hideProgressDialog();
                // The root layout is made visible only here, so a failed fetch changes nothing but
                // the loading indicator.
                llRoot.setVisibility(View.VISIBLE);
                phone = objectModel.getPhone();
                ImageUtils.setHeaderImage(context, civHeader, objectModel.getAvatar());
                tvCoachName.setText(objectModel.getStudentName());
                // Type "1" fills the first detail panel (licence type plus subject 2 or 3); any
                // other type fills the second, which adds practice type and address.
                if (objectModel.getType().equals("1")) {
                    llKqqh.setVisibility(View.VISIBLE);
                    tvKqPxkm.setText(objectModel.getDrivingLicenseType() + "  " + (objectModel.getSubject().equals("2") ? "科目二" : "科目三"));
                    tvKqPxje.setText(objectModel.getTotalAmount() + "元");
                    // End time is the start timestamp plus duration hours times 3,600,000; a
                    // duration of 2 adds 7,200,000, so a 09:00 start prints as 09:00-11:00. The
                    // long addition runs before the + "" turns it into a string.
                    tvKqPxsj.setText(Global.removeTime(objectModel.getStartTime(), "MM月dd日  HH:mm") + "-" + Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(objectModel.getStartTime())) + Integer.parseInt(objectModel.getDuration()) * 60 * 60 * 1000 + "", "HH:mm"));
                } else {
                    llQhqh.setVisibility(View.VISIBLE);
                    tvQhPlkm.setText(objectModel.getDrivingLicenseType() + "  ");
                    tvQhPllx.setText(objectModel.getPracticeType().equals("1") ? "高峰路段" : "练习路段");
                    // A null address shows a fixed placeholder instead.
                    tvQhPldd.setText(objectModel.getPracticeAddress() == null ? "教练安排" : objectModel.getPracticeAddress());
                    tvQhPlje.setText(objectModel.getTotalAmount() + "元");
                    tvQhPlsj.setText(Global.removeTime(objectModel.getStartTime(), "MM月dd日  HH:mm") + "-" + Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(objectModel.getStartTime())) + Integer.parseInt(objectModel.getDuration()) * 60 * 60 * 1000 + "", "HH:mm"));
                }
                // Each case sets the visibility only of the panels it uses; statuses outside 4 to
                // 7 change nothing, so views keep their earlier state.
                int status = objectModel.getStatus();
                switch (status) {
                    // Status 4 shows a stopped clock at zero and the cancel button, and hides the
                    // end button.
                    case 4:
                        rlChronometer.setVisibility(View.VISIBLE);
                        llTimeTips.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvEndTime.setVisibility(View.GONE);
                        llTips.setVisibility(View.GONE);
                        initTime();
                        break;
                    // Status 5 hides cancel, shows the end button, and starts the clock from the
                    // order's actual start time.
                    case 5:
                        rlChronometer.setVisibility(View.VISIBLE);
                        llTimeTips.setVisibility(View.VISIBLE);
                        tv1.setText("当前学员已");
                        tv2.setText("计时开始");
                        tvEndTime.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        llTips.setVisibility(View.GONE);
                        initTime();
                        //计算已开始时间
                        try {
                            long time = System.currentTimeMillis();
                            String actime = objectModel.getActualStartTime();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = format.parse(actime);
                            long time1 = date.getTime();
                            // Elapsed milliseconds since the actual start: a start 30 minutes ago
                            // gives 1,800,000.
                            long i = time - time1;
                            // Only gaps up to Integer.MAX_VALUE milliseconds (about 24.8 days) are
                            // stored. A longer gap, or a parse failure, leaves stopTime at its
                            // previous value.
                            if (i <= Integer.MAX_VALUE ) {
                                time = i;
                                stopTime=time;
                            }
                            System.out.print(stopTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Log.e("TAG", "Success: " + stopTime );
                        // Both 0 and -1 mean no offset, and the clock starts at zero. Otherwise
                        // the base moves back by the gap, so 1,800,000 makes it show 00:30:00 and
                        // keep counting.
                        if (stopTime != -1 && stopTime != 0) {
                            chronometer.setBase(chronometer.getBase() - stopTime);
                        }else {
                            chronometer.setBase(SystemClock.elapsedRealtime());
                        }
                        chronometer.start();
                        break;
                    // Status 6 shows the completed image and message and hides the clock and both
                    // buttons.
                    case 6:
                        ivTips.setImageResource(R.mipmap.pic_ywc);
                        ivTips1.setText("订单已完成！");
                        tvTips.setText("您已完成订单，感谢您为学员做出的努力");
                        llTips.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        tvEndTime.setVisibility(View.GONE);
                        llTips.setVisibility(View.VISIBLE);
                        rlChronometer.setVisibility(View.GONE);
                        llTimeTips.setVisibility(View.GONE);
                        break;
                    // Status 7 shows the cancelled image and hides the clock and both buttons. The
                    // tips text is set here and then replaced below, depending on who cancelled.
                    case 7:
                        llTips.setVisibility(View.VISIBLE);
                        ivTips.setImageResource(R.mipmap.pic);
                        ivTips1.setText("订单已取消！");
                        tvTips.setText("您已完成订单，感谢您为学员做出的努力");
                        llTips.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.GONE);
                        tvEndTime.setVisibility(View.GONE);

                        rlChronometer.setVisibility(View.GONE);
                        llTimeTips.setVisibility(View.GONE);
                        // cancelBy "1" gets one of two messages, chosen by whether platformAmount
                        // is above zero; any other value gets the third.
                        if (objectModel.getCancelBy().equals("1")) {
                            if (objectModel.getPlatformAmount() > 0) {
                                tvTips.setText("学员已超出免责时间（接单时间2小时）取\n消，将从培训金额中扣除违约金至您的账户");
                            } else {
                                tvTips.setText("学员已取消订单，培训金额将在3个工作日内\n原路返回学员账户");
                            }
                        } else {
                            tvTips.setText("您已取消订单，培训金额将在3个工作日内\n原路返回学员账户");
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                hideProgressDialog();
            }
        });
    }

    /**
     * There is no confirmation step: one tap sends the request, and either result reloads the
     * detail so the status area matches the server.
     */
    void cancelOrder() {
        APIManager.getInstance().cancelOrder(this, id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object objectModel) {
                getOrderDetail();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                getOrderDetail();
            }
        });
    }

    /**
     * The same reload-on-any-result pattern as cancelOrder, for ending a running order.
     */
    void endOrder() {
        APIManager.getInstance().endOrder(this, id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object objectModel) {
                getOrderDetail();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                getOrderDetail();
            }
        });
    }

    /**
     * The listed ids are wired in the binding class. iv_back has no field here, only this handler.
     */
    @OnClick({R.id.tv_end_time, R.id.iv_phone, R.id.iv_back, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_end_time:
                endOrder();
                break;
            case R.id.iv_phone:
                setDialog();
                break;
            case R.id.tv_cancel:
                cancelOrder();
                break;
        }
    }

    /**
     * Launches this screen for one order; the extra key "id" is the one initView reads back.
     */
    public static void newInstance(Activity activity, String id) {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Empty until a detail fetch succeeds; the dialog and every call path read it at use time.
     */
    String phone = "";

    void setDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // The custom layout is set only after show(), because AlertDialog installs its own content
        // on first show and would replace anything set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView title = window.findViewById(R.id.tv_title);
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);
        TextView tvContent = window.findViewById(R.id.textView55);
        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        tvContent.setText(phone);
        btn_cancel.setText("取消");
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(view -> {
            alertDialog.dismiss();
            // Before API level 23 the call goes straight out. From 23 on, a missing permission
            // triggers a request, and the call continues in onRequestPermissionsResult with this
            // same phone field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                    shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                } else {
                    callPhone(phone);
                }
            } else {
                callPhone(phone);
            }
        });
        btn_cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Request code that links the call-permission request to its result.
     */
    private static final int CALL_CODE = 159;//拨打电话权限请求码

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are passed only to the superclass.
        if (requestCode == CALL_CODE) {//拨打电话权限处理
            doNext(requestCode, grantResults);
        }

    }

    /**
     * An empty result array counts as refused, and so does a denied grant; both show a toast
     * instead of calling.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(phone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }
    /**
     * Milliseconds since the order's actual start, kept across reloads; set only in the status-5
     * branch, where 0 or -1 means start the clock at zero.
     */
    Long stopTime = 0L;
}
