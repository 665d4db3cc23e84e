/*
 * Lets the user pick a start time, an end time and a set of students, then sends one appointment
 * request for them. initView builds a list adapter and at once loads the rows for the subject
 * passed in the launch extras; tapping a row's check image toggles its state and keeps enrollIds
 * in step. Both time fields use one picker setup, with TimeType telling the shared callback which
 * field to fill. The invite button checks start time, end time and student choice in that order
 * and only then calls subscribe, which closes the screen on success.
 */
package com.melnonix.malucoach.home.examination_room.student;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.RecycleViewDivider;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.AppointmentCoachReq;
import com.melnonix.malucoach.bean.resp.QueryCoachSubjectResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SelectStudentsActivity extends Base2MvpActivity<SelectStudentsPresenter> implements SelectStudentsContract.View {

    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.text_select_date)
    TextView textSelectDate;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;


    private BaseQuickAdapter<QueryCoachSubjectResp, BaseViewHolder> adapter;
    private TimePickerView timePickerView;
    /**
     * Enroll ids of the rows whose state is true, kept as strings; it starts empty and subscribe
     * sends it as it stands.
     */
    private List<String> enrollIds = new ArrayList<>();
    /**
     * Empty until the picker fills it, and onViewClicked treats empty as not yet chosen; endTime
     * below follows the same rule.
     */
    private String startTime = "";

    /**
     * Builds a new picker on each call, replacing timePickerView, and shows it at once.
     */
    public void PickerMonth() {

        // The pattern keeps minutes but no seconds, matching the picker columns set below; a pick
        // of hour 9, minute 5 gives a string ending in 09:05.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Only year, month and day are set, so both range ends keep the current time of day;
        // Calendar months count from zero.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);
        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String string = formatter.format(date);
                // TimeType is read when the user confirms, not when the picker is built, so it
                // follows the field tapped last: 0 fills the start time and any other value the
                // end time.
                if (TimeType == 0) {
                    tv_start_time.setText(string);
                    startTime = string;
                } else {
                    tv_end_time.setText(string);
                    endTime = string;
                }


            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xff24ad9d)
                .isCyclic(false)//是否循环滚动
                .build();
        timePickerView.show();
        // These attributes apply to the activity's own window, centring it at full width and
        // height with no decor padding.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置窗口宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  //设置窗口高度
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
    }


    /**
     * Set by onViewClicked just before PickerMonth: 0 means start time, 1 means end time.
     */
    private int TimeType = 0;

    private List<QueryCoachSubjectResp> classBeans;
    private int subject;
    private Integer examPlaceRouteId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both values default to 0 when the extra is absent; subject chooses the rows loaded by
        // refresh, and the route id goes into the appointment request.
        subject = extras.getInt("subject", 0);
        examPlaceRouteId = extras.getInt("id", 0);
    }

    @Override
    public String getTitles() {
        return getString(R.string.select_student);
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageForward(ImageView imageView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.select_student_layout;
    }

    @Override
    public void initView() {
        adapter();
    }

    private void adapter() {
        // This is the same list object the adapter holds, so refresh can add to it in place and
        // then notify.
        classBeans = new ArrayList<>();
        adapter = new BaseQuickAdapter<QueryCoachSubjectResp, BaseViewHolder>(R.layout.invite_students_item, classBeans) {
            @Override
            protected void convert(BaseViewHolder helper, QueryCoachSubjectResp item) {
                //学员名称

                helper.setText(R.id.tv_name, StringUtils.avoidNull(item.getStudentName()));
              ImageView  isc_choose_img = helper.getView(R.id.isc_choose_img);
                ImageView iv_img = helper.getView(R.id.iv_img);

                Glide.with(mContext)
                        .load(item.getAvatar())
                        .placeholder(R.drawable.me_img)
                        .into(iv_img);
                // The two branches cover both values of isState, so a recycled row always shows
                // the image for its current item.
                if (!item.isState()){
                    isc_choose_img.setImageResource(R.drawable.weixuanzhong);
                }else if (item.isState()){
                     isc_choose_img.setImageResource(R.drawable.xuanzhong);
                }
                isc_choose_img.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View view) {
                        // Add and remove both use the id passed through IntegerConversionInt and
                        // appended to an empty string, so the forms match. The Iterator removes
                        // every equal entry, not just the first, without a concurrent modification
                        // error.
                        if (item.isState()){
                            isc_choose_img.setImageResource(R.drawable.weixuanzhong);
                            item.setState(false);
                            Iterator<String> iterator = enrollIds.iterator();
                            while (iterator.hasNext()) {
                                if ((StringUtils.IntegerConversionInt(item.getEnrollId()) + "").equals(iterator.next())) {
                                    iterator.remove();
                                }
                            }
                        }else {
                            isc_choose_img.setImageResource(R.drawable.xuanzhong);
                            item.setState(true);
                            enrollIds.add(StringUtils.IntegerConversionInt(item.getEnrollId()) + "");
                        }
                        // Rebinds every row so each image follows its item's state.
                        notifyDataSetChanged();
                    }
                });



            }
        };
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.addItemDecoration(new SpacesItemDecoration(15));
        recyclerList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.bg_color_efefef), 30));
        recyclerList.setAdapter(adapter);
        // Loading starts here, so rows appear only after initView has run.
        refresh();
    }

    /**
     * Results are appended to classBeans, so rows already present stay; a null or empty reply
     * leaves the list as it is, and a failure only shows the error text.
     */
    private void refresh() {
        // The call is also added to requests, a collection inherited from the base activity.
        requests.add(ApiService.getInstance().getQueryCoachSubject(SelectStudentsActivity.this, subject,
                new OnSuccessAndFaultListener<List<QueryCoachSubjectResp>>() {
                    @Override
                    public void onSuccess(List<QueryCoachSubjectResp> vehicleBeans) {
                        if (vehicleBeans != null && vehicleBeans.size() > 0) {
                            classBeans.addAll(vehicleBeans);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String taost) {
                        ToastUtil.show(taost);
                    }
                }));
    }

    @Override
    public void getData() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * SelectStudentsActivity_ViewBinding wires these three ids to this method.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_invite_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeType = 0;
                PickerMonth();
                break;
            case R.id.tv_end_time:
                TimeType = 1;
                PickerMonth();
                break;
            // The checks run in order and stop at the first failure, showing one message each:
            // missing start time, missing end time, then no student chosen.
            case R.id.tv_invite_subscribe:
                if (StringUtils.isEmpty(startTime)) {
                    ToastUtil.show("请选择开始时间");
                } else if (StringUtils.isEmpty(endTime)) {
                    ToastUtil.show("请选择结束时间");
                } else if (enrollIds != null && enrollIds.size() > 0) {
                    subscribe();
                } else {
                    ToastUtil.show("请选择预约学员");
                }
                break;
        }

    }

    /**
     * Set by the picker callback when TimeType is not 0; empty means the end time has not been
     * chosen.
     */
    private String endTime = "";

    /**
     * Sends the two time strings, the chosen enroll ids and the route id from the extras. On
     * success the screen closes; on failure the error text is shown and the choices stay as they
     * were.
     */
    private void subscribe() {

        AppointmentCoachReq req = new AppointmentCoachReq();
        req.setEndTime(endTime);
        req.setEnrollIds(enrollIds);
        req.setExamPlaceRouteId(examPlaceRouteId);
        req.setStartTime(startTime);
        requests.add(ApiService.getInstance().getAppointmentCoachField(SelectStudentsActivity.this, req,
                new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String vehicleBeans) {
                      finish();
                    }

                    @Override
                    public void onError(String taost) {
                        ToastUtil.show(taost);
                    }
                }));

    }
}
