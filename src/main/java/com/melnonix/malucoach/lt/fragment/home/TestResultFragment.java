/*
 * Shows a filtered, paged list of student exam records with headline counts and a pass/fail pie
 * chart. The filters are licence type, start and end date, subject tab and pass state. They live
 * in fields or in the date TextViews, and each change resets the inherited pageIndex to 1 and
 * calls getExamManage, which reads every filter at call time. Pull-to-refresh reloads page 1 and
 * load-more requests the next page; the response either replaces or extends mList, which the
 * adapter displays. The same response fills the count labels and the pass and unPass fields that
 * configurePieChart reads when drawing.
 */
package com.melnonix.malucoach.lt.fragment.home;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.util.TimeUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAChartCreator.AAChartView;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel.AAPie;
import com.melnonix.malucoach.lt.adapter.TestResultAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.ExamManageModel;
import com.melnonix.malucoach.lt.model.TestAppointmentModel;
import com.melnonix.malucoach.lt.ui.BaseLazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class TestResultFragment extends BaseLazyFragment {

    @BindView(R.id.tv_jzlx)
    TextView tvJzlx;
    @BindView(R.id.tv_pxrq)
    TextView tvPxrq;
    @BindView(R.id.tv_jsrq)
    TextView tvJsrq;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.tv_ke)
    TextView tvKe;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.AAChartView)
    AAChartView aaChartView;
    @BindView(R.id.tv_ckrs)
    TextView tvCkrs;
    @BindView(R.id.tv_tgl)
    TextView tvTgl;
    @BindView(R.id.tv_wtg)
    TextView tvWtg;
    @BindView(R.id.tv_qbks)
    TextView tvQbks;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_chart)
    ImageView ivChart;

    /**
     * Shared by reference with the adapter; getExamManage changes it in place and then notifies,
     * so the adapter only sees updates if this list is never reassigned.
     */
    List<TestAppointmentModel> mList = new ArrayList<>();
    private TestResultAdapter mAdapter;

    String type = "0";//考试类型(0:全部,2:科二考试,3:科三考试)
    String isPass = "";//考试结果(0:未通过,1:通过)
    private Calendar calendar;
    /**
     * Person counts from the latest response, read by configurePieChart; both are set to 0 when
     * the response reports no exams.
     */
    int unPass = 0;
    int pass = 0;

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_test_result;
    }

    @Override
    protected void initView() {
        // The adapter must exist before the first response arrives, because Success calls
        // notifyDataSetChanged on it.
        initAdapter();
        drivingLicenseType();
        tvZs.setTextColor(Color.parseColor("#3D7CFF"));
        // The date labels are filled before getExamManage runs, because the request reads its date
        // range straight from these TextViews; the default range is the begin and end day of the
        // current month as TimeUtil gives them.
        tvPxrq.setText(TimeUtil.getSupportBeginDayofMonth(TimeUtil.getYear(new Date()), TimeUtil.getM(new Date())));
        tvJsrq.setText(TimeUtil.getSupportEndDayofMonth(TimeUtil.getYear(new Date()), TimeUtil.getM(new Date())));
        getExamManage();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Load-more increments pageIndex before requesting, and Failure steps it back; refresh
        // always restarts at page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getExamManage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getExamManage();
            }
        });
    }

    /**
     * tv_ckrs, tv_tgl and tv_wtg are routed here too but fall through to default and do nothing.
     */
    @OnClick({R.id.tv_jzlx, R.id.tv_pxrq, R.id.tv_jsrq, R.id.tv_zs, R.id.tv_ke, R.id.tv_ks, R.id.tv_ckrs, R.id.tv_tgl, R.id.tv_wtg, R.id.tv_qbks})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jzlx:
                selectFrequency();
                break;
            case R.id.tv_pxrq:
                // A fresh Calendar each time, so the dialog opens on today's date rather than on
                // the date currently shown in the label.
                calendar = Calendar.getInstance(Locale.CHINA);
                new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1; single digits get a
                        // leading zero, so month 2 and day 5 become "-03-05", while 10 and above
                        // are used as they are.
                        tvPxrq.setText(year + "-" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth));
                        pageIndex = 1;
                        getExamManage();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_jsrq:
                calendar = Calendar.getInstance(Locale.CHINA);
                new DatePickerDialog(getContext(), 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvJsrq.setText(year + "-" + ((month + 1) > 9 ? (month + 1) : ("0" + (month + 1))) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth));
                        pageIndex = 1;
                        getExamManage();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_zs:
                type = "0";
                // reset turns all three subject tabs dark first, so afterwards only the chosen tab
                // is blue.
                reset();
                tvZs.setTextColor(Color.parseColor("#3D7CFF"));
                pageIndex = 1;
                getExamManage();
                break;
            case R.id.tv_ke:
                type = "2";
                reset();
                tvKe.setTextColor(Color.parseColor("#3D7CFF"));
                pageIndex = 1;
                getExamManage();
                break;
            case R.id.tv_ks:
                type = "3";
                reset();
                tvKs.setTextColor(Color.parseColor("#3D7CFF"));
                pageIndex = 1;
                getExamManage();
                break;
            case R.id.tv_qbks:
                selectPass();
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 is a fixed "all" entry placed ahead of the server list, so picker index 0 means no
     * licence filter.
     */
    List<String> drivingLicenseTypes = new ArrayList<>();
    /**
     * null means no licence filter is sent with the request.
     */
    String selLicenseTypes = null;
    List<String> isPassList = new ArrayList<>();

    /**
     * Called once from initView; until it succeeds the picker shows an empty list, and on failure
     * the list stays empty.
     */
    void drivingLicenseType() {
        APIManager.getInstance().drivingLicenseType(getContext(),
                new APIManager.APIManagerInterface.common_list<String>() {

                    @Override
                    public void Success(Context context, List<String> list) {

                        drivingLicenseTypes.add("所有驾照类型");
                        drivingLicenseTypes.addAll(list);
                    }

                    @Override
                    public void Failure(Context context, JSONObject response) {

                    }
                });
    }


    private void selectFrequency() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Picker indices match list indices, so any index above 0 maps directly to the
                // chosen licence type; index 0 clears both the label and the filter.
                if (options1 == 0) {
                    tvJzlx.setText("");
                    selLicenseTypes = null;
                } else {
                    tvJzlx.setText(drivingLicenseTypes.get(options1));
                    selLicenseTypes = drivingLicenseTypes.get(options1);
                }
                pageIndex = 1;
                getExamManage();
            }
        })
                .setTitleText("选择驾照类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(drivingLicenseTypes);
        pvOptions.show();
    }

    private void selectPass() {
        // Cleared before refilling so that opening the picker again does not duplicate the three
        // entries.
        isPassList.clear();
        isPassList.add("全部考生");
        isPassList.add("已通过");
        isPassList.add("未通过");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Maps the picker index to the request code: 0 gives "" (no filter), 1 gives "1"
                // for passed, and 2 gives "0" for not passed.
                if (options1 == 0) {
                    tvQbks.setText("");
                    isPass = "";
                } else if (options1 == 1) {
                    tvQbks.setText(isPassList.get(options1));
                    isPass = "1";
                } else if (options1 == 2) {
                    tvQbks.setText(isPassList.get(options1));
                    isPass = "0";
                }
                pageIndex = 1;
                getExamManage();
            }
        })
                .setTitleText("选择考生")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(isPassList);
        pvOptions.show();
    }

    /**
     * Sends every current filter plus pageIndex and pageSize; the date strings are passed exactly
     * as the labels show them.
     */
    void getExamManage() {
        showBlackLoading();
        APIManager.getInstance().getExamManage(getContext(),
                "2", null, tvPxrq.getText().toString(), tvJsrq.getText().toString(), type, isPass, selLicenseTypes, "" + pageIndex, "" + pageSize,
                new APIManager.APIManagerInterface.common_object<ExamManageModel>() {

                    @Override
                    public void Success(Context context, ExamManageModel object) {
                        hideProgressDialog();
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (pageIndex == 1) {
                            mList.clear();
                        }
                        mList.addAll(object.getPage().getRecords());
                        mAdapter.notifyDataSetChanged();
                        // Both finish calls run, because either gesture, refresh or load-more, may
                        // have started this request.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        tvZs.setText("考试学员总数\n" + object.getTotalNum());
                        tvKe.setText("科二考试学员\n" + object.getSubjectTwoNum());
                        tvKs.setText("科三考试学员\n" + object.getSubjectThreeNum());
                        tvCkrs.setText(object.getExamNum() + "");
                        // With zero exams, the labels show 0% and the static image replaces the
                        // chart, which also skips the divisions by getExamNum below.
                        if (object.getExamNum() == 0) {
                            tvTgl.setText("通过率0%（0人）");
                            tvWtg.setText("未通过率0%（0人）");
                            unPass = 0;
                            pass = 0;
                            ivChart.setVisibility(View.VISIBLE);
                            aaChartView.setVisibility(View.GONE);
                        } else {
                            if (object.getPassExamNum() != 0) {
                                // Integer division truncates, so 3 passed out of 7 gives 300 / 7 =
                                // 42%.
                                tvTgl.setText("通过率" + (object.getPassExamNum() * 100 / object.getExamNum()) + "%（" + object.getPassExamNum() + "人）");
                                pass = object.getPassExamNum();
                            } else {
                                tvTgl.setText("通过率0%（0人）");
                                pass = 0;
                            }
                            if (object.getUnPassExamNum() != 0) {
                                tvWtg.setText("未通过率" + (object.getUnPassExamNum() * 100 / object.getExamNum()) + "%（" + object.getUnPassExamNum() + "人）");
                                unPass = object.getUnPassExamNum();
                            } else {
                                tvWtg.setText("未通过率0%（0人）");
                                unPass = 0;
                            }
                            // The chart is drawn only after pass and unPass are set, because
                            // configurePieChart reads those fields.
                            ivChart.setVisibility(View.GONE);
                            aaChartView.setVisibility(View.VISIBLE);
                            aaChartView.aa_drawChartWithChartModel(configurePieChart());
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject response) {
                        // pageIndex never drops below 1; a failed load-more steps back, so the
                        // next load-more asks for the same page again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        hideProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                    }
                });
    }

    void initAdapter() {
        mAdapter = new TestResultAdapter(getContext(), mList, R.layout.item_test_result);
        rvStudent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStudent.setAdapter(mAdapter);
    }


    /**
     * Restores the default dark text colour on all three subject tabs.
     */
    void reset() {
        tvZs.setTextColor(Color.parseColor("#242629"));
        tvKe.setTextColor(Color.parseColor("#242629"));
        tvKs.setTextColor(Color.parseColor("#242629"));
    }

    /**
     * Builds a two-slice pie from the pass and unPass fields; colours are assigned in data order,
     * so the first colour marks passed and the second marks not passed.
     */
    AAChartModel configurePieChart() {
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("pie")//图表类型
                .backgroundColor("#ffffff")
                .title("")//标题
                .dataLabelsEnabled(true)//是否显示数据分析图形上的文字
                .tooltipEnabled(false)
                .legendEnabled(false)
                .colorsTheme(new String[]{"#3978FF", "#65B5FF"})
                .touchEventEnabled(false)
                .series(new AAPie[]{
                        new AAPie()
                                .size(120f)
                                .dataLabels(new AADataLabels()
                                        .enabled(false)
                                        .useHTML(true)
                                        .distance(5f)
                                )
                                .data(new Object[][]{
                                        {"通过率", pass},
                                        {"未通过率", unPass},
                                }),
                });
        return aaChartModel;
    }

}
