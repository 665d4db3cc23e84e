/*
 * Shows an exam pass rate as a two-slice pie chart and lets the user filter it by subject and by
 * month. initView attaches a StatisticsPresenter and asks for the rate with a bare request. After
 * that, each picker selection stores its filter in the fields and sends a new request carrying the
 * current subject, start time and end time together, so the two filters combine. The presenter
 * answers through examRate, which redraws the chart, or clears it when no rate comes back.
 */
package com.melnonix.malucoach.home.examination.statistics;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.util.TimeUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.req.QueReq;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StatisticsFragment extends BaseMvpFragment<StatisticsPresenter> implements StatisticsContract.View {
    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.pieChart)
    PieChart pieChart1;
    /**
     * Subject number sent with every picker request; it stays 0 until the subject picker is used,
     * then it is 2 or 3.
     */
    private int subject;
    /**
     * Month bounds set by the time picker; they are empty strings until a month is chosen and are
     * sent as they stand in each picker request.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected int getLayoutId() {
        return R.layout.statistics_layout;
    }

    @Override
    protected void initView(android.view.View view) {
        // The view must be attached before the first request, because the presenter drops any
        // answer that arrives while no view is attached.
        mPresenter = new StatisticsPresenter();
        mPresenter.attachView(this);
        // The opening request sets no fields, unlike the picker requests below.
        QueReq req = new QueReq();
        mPresenter.examRate(req);
    }

    /**
     * Draws the pie from a percentage per on a 0 to 100 scale: a passed slice of per and a
     * not-passed slice of 100 - per. For per = 85 the slices are 85 and 15, and because the two
     * entries always sum to 100 the percent labels read 85% and 15%.
     */
    private void bingTu1(float per) {
        // Percent mode shows each slice as its share of the sum of both entries rather than as its
        // raw value.
        pieChart1.setUsePercentValues(true);
        pieChart1.setExtraOffsets(5, 5, 5, 5);
        pieChart1.setDrawCenterText(true);//设置中间文字
        pieChart1.setCenterTextColor(Color.BLACK);//设置中间文字颜色
        pieChart1.setCenterTextSize(18);
        pieChart1.setDrawHoleEnabled(true);//是否开启中间空洞
        pieChart1.setHoleColor(Color.WHITE);//设置空洞颜色
        pieChart1.setHoleRadius(40);//空洞占饼图比例
        pieChart1.setTransparentCircleColor(Color.BLACK);
        pieChart1.setTransparentCircleAlpha(100);
        pieChart1.setTransparentCircleRadius(40);//透明的饼图为实心饼图的比例
        pieChart1.setRotationEnabled(false);//禁止转动
        pieChart1.setRotationAngle(10);//设置初始旋转角度
        Legend mLegend = pieChart1.getLegend();  //设置比例图标示，就是那个一组y的value的

        mLegend.setMaxSizePercent(100f);//图例在饼图中的大小占比

        mLegend.setTextSize(12f);
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        mLegend.setXEntrySpace(10f);
        mLegend.setYEntrySpace(5f);
        mLegend.setYOffset(0f);

        pieChart1.setDrawEntryLabels(false);//设置隐藏饼图上文字，只显示百分比
        pieChart1.setEntryLabelTextSize(23);//文字
        List<PieEntry> yValues = new ArrayList<>();

        yValues.add(new PieEntry(per, "通过"));
        yValues.add(new PieEntry(100 - per, "未通过"));

        // Center text drawing is switched on above but given empty text here, so the hole stays
        // blank.
        pieChart1.setCenterText("");
        PieDataSet dataSet = new PieDataSet(yValues, "");
        // Colors apply in entry order: blue for the passed slice, red for the not-passed one.
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(65, 105, 225));
        colors.add(Color.rgb(255, 0, 0));

        dataSet.setColors(colors);    //设置每部分的颜色
        dataSet.setSliceSpace(0f); //设置饼图每部分的紧密，可以用这个来做出分割线的效果
        dataSet.setSelectionShift(5f);
        PieData data = new PieData();
        data.setDataSet(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(18f);
        data.setValueTextColor(Color.BLUE);
        pieChart1.setData(data);
        // Clears any slice highlight left over from earlier data before the redraw.
        pieChart1.highlightValues(null);
        pieChart1.invalidate();
    }

    @OnClick({R.id.text_select_subjects, R.id.text_select_time})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.text_select_subjects:
                // The list is rebuilt on each click, and its index order decides the subject
                // number chosen below.
                List<String> options1Items = new ArrayList<>();
                options1Items.add("科目二");
                options1Items.add("科目三");

                OptionsPickerView view1 = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, android.view.View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1).toString();
                        textSelectSubjects.setText(tx);

                        QueReq req = new QueReq();
                        // Index 0 maps to subject 2 and index 1 to subject 3. The choice is kept
                        // in the field so that a later month pick sends it too.
                        if (options1 == 0) {
                            subject = 2;
                        }
                        else {
                            subject = 3;
                        }
                        // Sends the new subject together with the month bounds already chosen, or
                        // with empty strings if no month has been picked yet.
                        req.setSubject(subject);
                        req.setBeginTime(startTime);
                        req.setEndTime(endTime);
                        mPresenter.examRate(req);
                    }
                })
                        .build();
                view1.setPicker(options1Items);//一级选择器
                view1.show();
                break;
            case R.id.text_select_time:
                // The same pattern presets the picker and formats the chosen month for the label
                // as a four-digit year, a hyphen and a two-digit month.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);
                // SimpleDateFormat.parse reads only the leading part that matches the year-month
                // pattern and ignores the rest, so the picker opens on that month. If parsing
                // threw, selectedDate would keep the current time.
                try {
                    selectedDate.setTime(formatter.parse("2020-09-28 18:36"));
                } catch (Exception ex) {

                }
                // The type flags turn on only the year and month wheels, which matches the
                // year-month label.
                TimePickerView build = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, android.view.View v) {//选中事件回调
                        String stringDate = formatter.format(date);
                        textSelectTime.setText(stringDate);
                        // TimeUtil derives the begin and end values from the picked year and
                        // month. They stay in the fields, so a later subject pick reuses them.
                        startTime = TimeUtil.getSupportBeginDayofMonth(TimeUtil.getYear(date), TimeUtil.getM(date));
                        endTime = TimeUtil.getSupportEndDayofMonth(TimeUtil.getYear(date), TimeUtil.getM(date));

                        QueReq req = new QueReq();
                        req.setSubject(subject);
                        req.setBeginTime(startTime);
                        req.setEndTime(endTime);
                        mPresenter.examRate(req);
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D)
                        .isCyclic(false)//不循环滚动
                        .build();
                build.show();
                break;
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void examRate(Float data) {
        // The rate is scaled by 100 before drawing, so 0.85 becomes 85. A null, which the
        // presenter sends on a network failure or which a successful reply may carry, clears the
        // chart instead.
        if (data != null) {
            bingTu1(data * 100);
        } else {
            pieChart1.clear();
        }

    }
}
