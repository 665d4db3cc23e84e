/*
 * Runs a training timer screen: it loads the course list from getCourseOverviewCoachToady into a
 * RecyclerView, fills the header from the first status-3 entry (or else the first status-2 entry),
 * and runs a Chronometer backdated to that entry's actual start time. A session starts from a
 * scanned QR code or from setSearchKey with method 2. That key goes through a permission check and
 * one location fix, then to the start request with the coordinates; a successful start reloads the
 * list so the header logic restarts the timer. Tapping the timer button while an entry runs offers
 * cancel or early stop, depending on the elapsed seconds, and then calls the matching service.
 * Fields such as startId, state, studyId and the coordinate strings carry values between these
 * asynchronous callbacks. EventBus type-10 events, pull-to-refresh and becoming visible each zero
 * the timer and reload.
 */
package com.melnonix.malucoach.timing;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.resp.CourseOverviewCoachToadyResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.timing.adapter.TimingAdapter2;
import com.melnonix.malucoach.view.StringUtils;
import com.melnonix.malucoach.zxinglibrary.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import static android.app.Activity.RESULT_OK;

public class TimingFragment extends BaseMvpFragment<TimingPresenter> implements
        TimingContract.View,
        EasyPermissions.PermissionCallbacks {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_student_info)
    TextView textStudentInfo;
    @BindView(R.id.text_park_num)
    TextView textParkNum;
    @BindView(R.id.text_straight_num)
    TextView textStraightNum;
    @BindView(R.id.text_curve_driv_num)
    TextView textCurveDrivNum;
    @BindView(R.id.text_reversing_num)
    TextView textReversingNum;
    @BindView(R.id.text_ramp_num)
    TextView textRampNum;
    @BindView(R.id.text_training_times)
    TextView textTrainingTimes;
    @BindView(R.id.recycler_students)
    RecyclerView recyclerStudents;
    /**
     * Shows the running entry's elapsed time; getChronometerSeconds parses this text back into
     * seconds to decide what the timer button does.
     */
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.text_appointment)
    TextView textAppointment;
    /**
     * An ImageView used as the timer button: its drawable switches between kaishi when idle and
     * zanting while timing, and its click is handled in onViewClicked.
     */
    @BindView(R.id.text_appointmen)
    ImageView textAppointmen;
    @BindView(R.id.text_subject)
    TextView textSubject;
    @BindView(R.id.text_timing_00)
    TextView textTiming00;

    @Override
    protected int getLayoutId() {
        return R.layout.timing_fragment2;
    }

    @Override
    protected void initView(View view) {
        // EventBus registration here is paired with the unregister calls on invisibility.
        EventBus.getDefault().register(this);
        // The adapter must exist before initStudents runs, because its success callback calls
        // adapter.notifyDataSetChanged().
        adapter();
        initStudents();
        refreshView();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // EventBus rejects a second registration of the same subscriber, so the page re-registers
        // only when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each time the page becomes visible the timer is zeroed and stopped before the reload;
        // initStudents restarts it only if the reloaded list still has a status-3 entry.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.stop();
        chronometer.setText("00:00:00");
        initStudents();

    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        Log.e("zxl", "onEvent: " + event.getCount());

        // Only type-10 events whose count is "1" trigger a reset and reload; any other event is
        // only logged.
        if (event.getType() == 10 && event.getCount().equals("1")) {
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.stop();
            chronometer.setText("00:00:00");
            initStudents();
        }
    }

    /**
     * The adapter displays beanList, and both loaders refill that same list object in place, so
     * notifyDataSetChanged() is enough to refresh the rows.
     */
    TimingAdapter2 adapter;
    List<CourseOverviewCoachToadyResp> beanList = new ArrayList<>();
    private void adapter() {
        recyclerStudents.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerStudents.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new TimingAdapter2(getActivity(), beanList);
        recyclerStudents.setAdapter(adapter);
    }

    /**
     * Id of the entry shown in the header (status 3 or 2), or -1 when there is none; it is the key
     * sent to the stop and cancel services.
     */
    int startId = -1;
    /**
     * Milliseconds since the status-3 entry's actual start; initStudents uses it to backdate the
     * chronometer and does not reset it between loads.
     */
    Long stopTime = 0L;
    /**
     * 1 only while a status-3 entry is being timed and -1 otherwise; onViewClicked ignores the
     * timer button unless it is 1.
     */
    int state= -1;
    /**
     * Last jump method passed to setSearchKey, returned by getSearchKey.
     */
    private int type;

    public int getSearchKey() {
        return type;

    }

    /**
     * Stores the jump method; method 2 starts the same permission, location and start chain as a
     * QR scan, with editSearch as the key.
     */
    public void setSearchKey(int tiaozhuan_method, String editSearch) {

        type = tiaozhuan_method;

        if (tiaozhuan_method == 2)
            requireSomePermission(StringUtils.avoidNull(editSearch));
    }

    private void refreshView() {
        // Load-more does no paging here: it only ends both indicators, while refresh zeroes the
        // timer and reloads through initStudents.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.stop();
                chronometer.setText("00:00:00");
                initStudents();
            }
        });

    }

    /**
     * Set true when a status-3 entry's timer is started, and false whenever a load, stop or cancel
     * resets timing.
     */
    boolean chronometerState = false;

    /**
     * Fetches the list and rebuilds the header and timer from it. Each success first resets
     * startId, state, the button image and chronometerState, and then scans for the first status-3
     * entry. The status-2 scan runs only when no status-3 entry exists; when neither exists, the
     * header is cleared.
     */
    private void initStudents() {

        requests.add(ApiService.getInstance().getCourseOverviewCoachToady(getActivity(),
                new OnSuccessAndFaultListener<List<CourseOverviewCoachToadyResp>>() {
                    @Override
                    public void onSuccess(List<CourseOverviewCoachToadyResp> beans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // Clearing and refilling, rather than assigning a new list, keeps the
                        // adapter bound to the same object.
                        beanList.clear();
                        beanList.addAll(beans);
                        adapter.notifyDataSetChanged();
                        startId = -1;
                        state= -1;
                        textAppointmen.setImageResource(R.drawable.kaishi);
                        chronometerState = false;
                        // kk records which status matched, 3 or 2, and stays 0 for none; it
                        // decides whether the second scan and the clearing block run.
                        int kk=0;
                        for (CourseOverviewCoachToadyResp bean : beans) {

                            if (StringUtils.avoidIntNull(bean.getStatus()) == 3) {
                                kk=3;
                                textStudentInfo.setText("当前学员：" + bean.getStudentName() + "  培训次数：" + bean.getUsedClassHour());
                                // Subject values "1" to "4" append a matching subject label to the
                                // driving type; any other value, including a missing one, shows
                                // the driving type alone.
                                if (StringUtils.avoidNull(bean.getSubject()).equals("1"))
                                    textTrainingTimes.setText(bean.getIncreasesDrivingType() + " 科目一");
                                else if (StringUtils.avoidNull(bean.getSubject()).equals("2"))
                                    textTrainingTimes.setText(bean.getIncreasesDrivingType() + " 科目二");
                                else if (StringUtils.avoidNull(bean.getSubject()).equals("3"))
                                    textTrainingTimes.setText(bean.getIncreasesDrivingType() + " 科目三");
                                else if (StringUtils.avoidNull(bean.getSubject()).equals("4"))
                                    textTrainingTimes.setText(bean.getIncreasesDrivingType() + " 科目四");
                                else
                                    textTrainingTimes.setText(bean.getIncreasesDrivingType());

                                textAppointment.setText(String.format(getActivity().getString(R.string.appointment), bean.getFormatStartTime() + "~" + bean.getFormatEndTime()));

                                // Planned length in seconds: the duration value is multiplied by
                                // 60, so 45 gives 2700, which onViewClicked compares against 60%
                                // of it.
                                duration= StringUtils.avoidIntNull(bean.getDuration())*60;

                                chronometerState = true;


                                // Elapsed time is measured from getActualStartTime(), parsed as
                                // yyyy-MM-dd HH:mm:ss in the device's default time zone; a start
                                // 10 minutes ago yields 600000 ms.
                                try {
                                    long l = System.currentTimeMillis();
                                    String actualStartTime = bean.getActualStartTime();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date beginDate = simpleDateFormat.parse(actualStartTime);

                                    long l1 = beginDate.getTime();
                                    long diff = l-l1;
                                    // Only a difference up to Integer.MAX_VALUE ms, about 24.8
                                    // days, is stored; a larger one, or a parse failure, leaves
                                    // stopTime at its previous value.
                                    if (diff<=Integer.MAX_VALUE)
                                    stopTime=diff;
                                    System.out.print(stopTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A non-zero stopTime moves the base back by that many
                                // milliseconds, so a timer based at the present shows the elapsed
                                // time (600000 ms shows 10:00); a zero value restarts from now.
                                if(stopTime != -1 && stopTime != 0) {
                                    chronometer.setBase(chronometer.getBase() - stopTime);
                                }else{
                                    chronometer.setBase(SystemClock.elapsedRealtime());
                                }
                                //开始计时
                                textAppointmen.setImageResource(R.drawable.zanting);
                                chronometer.start();


                                // Records the running entry and sets state 1 so the timer button
                                // responds; the break keeps only the first status-3 entry.
                                startId = bean.getId();
                                state = 1;
                                break;
                            }
                        }

                        // With no running entry, the first status-2 entry fills the header and
                        // startId, but state stays -1 and the chronometer stays stopped, so taps
                        // on the button are ignored.
                        if (kk != 3) {
                            for (CourseOverviewCoachToadyResp bean : beans) {
                                if (StringUtils.avoidIntNull(bean.getStatus()) == 2) {
                                    kk=2;
                                    textStudentInfo.setText("当前学员：" + bean.getStudentName() + "  培训次数：" + bean.getUsedClassHour());
                                    textTrainingTimes.setText(bean.getIncreasesDrivingType());
                                    textAppointment.setText(String.format(getActivity().getString(R.string.appointment), bean.getFormatStartTime() + "~" + bean.getFormatEndTime()));
                                    startId = bean.getId();
                                    break;
                                }
                            }
                        }

                        if (kk!=2 && kk!=3) {
                            textStudentInfo.setText("当前学生：暂无");
                            textTrainingTimes.setText("");
                            textAppointment.setText("");
                        }


                        // An empty response also puts the button image back to kaishi and forces
                        // state to -1.
                        if (beanList == null || beanList.size() <= 0) {
                            textAppointmen.setImageResource(R.drawable.kaishi);
                            state = -1;
                            textStudentInfo.setText("当前学生：暂无");
                            textTrainingTimes.setText("");
                            textAppointment.setText("");

                        }


                    }

                    @Override
                    public void onError(String errorMsg) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtil.show(errorMsg);
                    }
                }));

    }


    /**
     * Parses date_str with the given pattern and returns epoch seconds as a string, i.e.
     * milliseconds divided by 1000 and truncated; any parse or pattern failure returns an empty
     * string.
     */
    public static String date2TimeStamp(String date_str, String format) {
        String Stampdate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Stampdate = String.valueOf(sdf.parse(date_str).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Stampdate;
    }

    /**
     * Request code passed to EasyPermissions.requestPermissions; the grant and deny callbacks
     * below do not check it.
     */
    private static final int num = 123;

    @OnClick({R.id.iv_scan, R.id.text_appointmen})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_scan:
                // Request code 0x10 is matched in onActivityResult, which reads the scanned text
                // and starts the timing chain.
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 0x10);
                break;
            case R.id.text_appointmen:
                // The button acts only while a status-3 entry is timed. Under 60 elapsed seconds
                // it offers cancellation, and under 60% of duration it offers an early stop;
                // otherwise it stops at once. With a duration of 2700, 1000 s asks for
                // confirmation and 1700 s stops directly.
                if (state==1) {

                    if(getChronometerSeconds(chronometer)<60){
                        setCopyDialog();
                    }else if(getChronometerSeconds(chronometer)<(duration*0.6)){
                        setCopyDialog2();
                    }else{
                        StopTiming(startId);
                    }
                }

                break;
        }

    }

    /**
     * Confirmation dialog for cancelling: OK calls cancelTiming with the current startId, and both
     * buttons dismiss it. show() comes before setContentView because AlertDialog installs its own
     * content when first shown, which would replace a layout set earlier.
     */
    void setCopyDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);

        TextView textView55=window.findViewById(R.id.textView55);
        textView55.setText("是否确定取消？");
        btn_cancel.setText("取消");
        btn_ok.setText("确定");

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTiming(startId);
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Uses the same layout as setCopyDialog but asks whether to end timing before the required
     * time; OK calls StopTiming instead of cancelTiming.
     */
    void setCopyDialog2() {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_ok = window.findViewById(R.id.btn_ok);

        TextView textView55=window.findViewById(R.id.textView55);
        textView55.setText("未达到规定时间，是否结束计时？");
        btn_cancel.setText("取消");
        btn_ok.setText("确定");

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StopTiming(startId);
                dialog.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Planned session length in seconds, set by initStudents from the status-3 entry and read by
     * onViewClicked.
     */
    private long duration;
    /************************************************
     * 开始计时
     ************************************************/
    private void StartTiming(String key) {

        Log.e("zxl123", "/app/v1/train/course/start/{key}1" + "   " + StringUtils.avoidNull(key));
        requests.add(ApiService.getInstance().getStartsTime(getActivity(), key , longitude, latitude,
                new OnSuccessAndFaultListener<Long>() {

                    @Override
                    public void onSuccess(Long start_id) {
                        Log.e("zxl123", "/app/v1/train/course/start/{key}2");
                        chronometer.setBase(SystemClock.elapsedRealtime());

                        chronometer.stop();
                        chronometer.setText("00:00:00");
                        initStudents();

                    }

                    @Override
                    public void onError(String errorMsg) {
                        Log.e("zxl123", "/app/v1/train/course/start/{key}3");
                        ToastUtil.show(errorMsg);
                    }
                }));

    }

    /************************************************
     * 停止计时
     ************************************************/
    private void StopTiming(int key) {

        requests.add(ApiService.getInstance().getStopTiming(getActivity(), key,

                new OnSuccessAndFaultListener<BaseResponse2>() {
                    @Override
                    public void onSuccess(BaseResponse2 baseResponse) {
                        chronometerState = false;
                        textAppointmen.setImageResource(R.drawable.kaishi);
                            chronometer.setBase(SystemClock.elapsedRealtime());
                            chronometer.stop();
                            chronometer.setText("00:00:00");
                            startId = -1;
                            state = -1;
                            adapter.setSelPos(-1);
                            initStudents2();


                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }));
    }
    /************************************************
     * 取消计时
     ************************************************/
    private void cancelTiming(int key) {

        requests.add(ApiService.getInstance().getCancelTiming(getActivity(), key,

                new OnSuccessAndFaultListener<BaseResponse2>() {
                    @Override
                    public void onSuccess(BaseResponse2 baseResponse) {
                        chronometerState = false;
                        textAppointmen.setImageResource(R.drawable.kaishi);
                            chronometer.setBase(SystemClock.elapsedRealtime());
                            chronometer.stop();
                            chronometer.setText("00:00:00");
                            startId = -1;
                            state = -1;
                            adapter.setSelPos(-1);
                            initStudents2();


                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }
                }));
    }
    /**
     * Reloads only the list: unlike initStudents it does not touch the header, startId, state or
     * chronometer, so the values just reset by stop or cancel stay in place.
     */
    private void initStudents2() {

        requests.add(ApiService.getInstance().getCourseOverviewCoachToady(getActivity(),
                new OnSuccessAndFaultListener<List<CourseOverviewCoachToadyResp>>() {
                    @Override
                    public void onSuccess(List<CourseOverviewCoachToadyResp> beans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        beanList.clear();


                        beanList.addAll(beans);

                        adapter.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(String errorMsg) {

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtil.show(errorMsg);
                    }
                }));

    }

    /**
     * Converts the displayed text back to seconds. A 7-character H:MM:SS text such as 1:02:03
     * gives 3723, and a 5-character MM:SS text such as 02:03 gives 123. Any other length,
     * including the 8-character 00:00:00 set by this fragment, gives 0.
     */
    public static int getChronometerSeconds(Chronometer chronometer) {
        String text = chronometer.getText().toString();

        int totalSeconds = 0;


        if (text.length() == 7) {
            String[] split = text.split(":");

            totalSeconds += (Integer.parseInt(split[0]) * 3600) + (Integer.parseInt(split[1]) * 60) + (Integer.parseInt(split[2]));
        } else if (text.length() == 5) {
            String[] split = text.split(":");

            totalSeconds += (Integer.parseInt(split[0]) * 60) + (Integer.parseInt(split[1]));
        }


        return totalSeconds;

    }

    /**
     * Keeps the current client so that initLocation can release it before creating another and
     * onDestroy can release it.
     */
    public AMapLocationClient mlocationClient;

    /**
     * Requests a single fix with a new client each call. Error code 12 clears the coordinates and
     * does not start timing. Any other error clears the coordinates, a successful fix stores them
     * as strings, and both start timing for id. Options are applied before startLocation() so
     * they take effect.
     */
    void initLocation(String id) {
        // The previous client is stopped and destroyed first, so its listener cannot run alongside
        // the new one.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        //初始化client
        mlocationClient = new AMapLocationClient(getContext());
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();

        //该方法默认为false，true 获取一次定位
        mLocationOption.setOnceLocation(true);
        // 设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(final AMapLocation amapLocation) {
                Log.e("TAG", "onLocationChanged: " + amapLocation.toStr());
                if (amapLocation.getErrorCode() == 12) {
                    ToastUtil.show("请检查手机是否开启定位服务");
                    latitude = null;
                    longitude = null;
                } else {
                    if (amapLocation.getErrorCode() == 0) {
                        latitude = amapLocation.getLatitude() + "";//获取纬度
                        longitude = amapLocation.getLongitude() + "";//获取经度
                    } else {
                        latitude = null;
                        longitude = null;
                    }
                    StartTiming(id);
                }

            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * Null until a fix arrives, and set back to null after a failed fix.
     */
    private String latitude, longitude;
    /**
     * A new option object replaces this on every initLocation call.
     */
    public AMapLocationClientOption mLocationOption = null;


    /**
     * @指定权限全局数组，数组中存放申请的权限
     */
    String perms[] = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 通过EasyPermissions.hasPermissions(Context, String...)检测是否有相关权限，
     * 有则直接定位，没有则申请权限
     */
    private void requireSomePermission(String studyId) {
        // Stored because the permission callbacks run later and need the same key.
        this.studyId = studyId;

        // When all three permissions are already held, the fix is requested at once; otherwise the
        // result comes back through onRequestPermissionsResult and the grant or deny callbacks.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            initLocation(studyId);
        } else {
            EasyPermissions.requestPermissions(this, "申请权限", num, perms);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //这个一定要写，否则不会运行到获取权限成功或失败相关方法中
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Key from the last scan or setSearchKey call; empty until one of them runs.
     */
    String studyId = "";

    /**
     * 同意授权
     *
     * @param requestCode 请求码，这里指的requireSomePermission()方法中申请的num
     * @param perms       已经同意的权限名
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // The granted list may cover only some permissions, so all three are checked again; if any
        // is still missing, nothing happens here.
        if (EasyPermissions.hasPermissions(getContext(), this.perms)) {
            initLocation(studyId);
        }

    }

    /**
     * 拒绝授权
     *
     * @param requestCode 请求码，这里指的requireSomePermission()方法中申请的num
     * @param perms       已经拒绝的权限名
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        Log.e("TAG", "拒绝授权: ");


        // Timing starts even after a refusal, using whatever the coordinate fields hold: null
        // unless an earlier fix set them.
        StartTiming(studyId);

    }


    /**
     * 格式化时间
     **/
    private String FormatMiss(int time) {
        // Zero-pads each part to two digits: 3723 gives 01:02:03. Hours above 99 keep all their
        // digits, so 360000 gives 100:00:00.
        String hour = (time / 3600) > 9 ? (time / 3600) + "" : "0" + (time / 3600);
        String minute = (time % 3600) / 60 > 9 ? (time % 3600) / 60 + "" : "0" + (time % 3600) / 60;
        String second = (time % 3600) % 60 > 9 ? (time % 3600) % 60 + "" : "0" + (time % 3600) % 60;
        return hour + ":" + minute + ":" + second;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 0x10 is handled; the codedContent extra holds the
        // scanned text, passed through avoidNull before it becomes the start key.
        if (RESULT_OK == resultCode) {
            if (requestCode == 0x10) {

                Log.e("zxl123", "/app/v1/train/course/start/{key}4" +  "   " );

                requireSomePermission(StringUtils.avoidNull(data.getStringExtra("codedContent")));


                Log.e("zxl123", "/app/v1/train/course/start/{key}5");

            }
        }
    }


    @Override
    public void onDestroy() {
        // Stops and destroys any live location client and clears the field before the fragment is
        // destroyed.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onError(Throwable e) {

    }

    private void starttimecount() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


}
