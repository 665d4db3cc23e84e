/*
 * Binds two selector text views and a pie chart from the statistics layout. During initView it
 * styles the chart and legend, then loads six fixed entries. Each slice shows its value as a
 * percentage of the total, with one color per slice. The binding class routes clicks on both
 * selectors to onViewClicked.
 */
package com.melnonix.malucoach.home.clues.signedup;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.malucoach.R;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;

public class SignedUpFragment extends BaseMvpFragment<SignedUpPresenter> implements SignedUpContract.View{

    @Override
    public void getData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.statistics_layout;
    }
    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.pieChart)
    PieChart pieChart1;


    @Override
    protected void initView(View view) {
        bingTu1();
    }
    /**
     * 绑定饼图1
     */
    private void bingTu1() {
        //设置饼图
        pieChart1.setUsePercentValues(true);
        // setUsePercentValues above turns slice values into percentages of the total; the 5-unit
        // extra offset on each side pads the chart inside its view.
        pieChart1.setExtraOffsets(5, 5, 5, 5);
        pieChart1.setDrawCenterText(true);

        //设置饼图中文字的颜色、大小
        pieChart1.setCenterTextColor(Color.BLACK);
        pieChart1.setCenterTextSize(18f);
        // A white hole of radius 40, in percent of the chart radius, leaves room for the center
        // text.
        pieChart1.setDrawHoleEnabled(true);

        pieChart1.setHoleColor(Color.WHITE);
        pieChart1.setHoleRadius(40f);

        pieChart1.setTransparentCircleColor(Color.BLACK);
        pieChart1.setTransparentCircleAlpha(100);
        pieChart1.setTransparentCircleRadius(40f);
        // Touch rotation is off, so the 10-degree start angle set next stays where it is.
        pieChart1.setRotationEnabled(false);
        pieChart1.setRotationAngle(10f);

        Legend l = pieChart1.getLegend();
        // Lets the legend use up to the full chart size; it sits right of the chart center with 10
        // and 5 spacing between entries.
        l.setMaxSizePercent(100f);
        l.setTextSize(12f);
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(5f);
        l.setYOffset(0f);
        //设置不显示标签名字
        pieChart1.setDrawEntryLabels(false);
        // With entry labels turned off, this size applies only if labels are enabled again; until
        // then slice names appear only in the legend.
        pieChart1.setEntryLabelTextSize(23f);
        //饼图数据源
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        // The six values sum to 100, so in percent mode each slice shows its own value: the 30
        // entry is drawn as 30 percent, each 15 entry as 15 percent.
        yValues.add(new PieEntry(15, "游戏"));
        yValues.add(new PieEntry(20, "做家务"));
        yValues.add(new PieEntry(15, "逛街"));
        yValues.add(new PieEntry(30, "上网"));
        yValues.add(new PieEntry(10, "打球"));
        yValues.add(new PieEntry(10, "其他"));

        pieChart1.setCenterText("时间分配");
        // The order of entries here fixes the order of slices and which color each one gets below.
        PieDataSet dataSet = new PieDataSet(yValues, "");

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // Colors match entries by position, first color to first entry, through all six.
        colors.add(Color.rgb(0, 255, 0));
        colors.add(Color.rgb(255, 255, 0));
        colors.add(Color.rgb(255, 0, 0));
        colors.add(Color.rgb(255, 0, 255));
        colors.add(Color.rgb(244, 164, 96));
        colors.add(Color.rgb(30, 144, 255));

        dataSet.setColors(colors);
        // No gap is drawn between slices, and a selected slice moves out by 5.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);

        PieData data = new PieData();
        data.setDataSet(dataSet);

        // PercentFormatter adds a percent sign to the values that percent mode has already scaled.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(18f);
        data.setValueTextColor(Color.BLUE);
        pieChart1.setData(data);
        // Clears any highlight so no slice starts shifted out; invalidate then redraws the chart
        // with the new data.
        pieChart1.highlightValues(null);

        pieChart1.invalidate();
    }

    /**
     * Both selector ids arrive here through the binding class; the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.text_select_subjects, R.id.text_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_select_subjects:
                break;
            case R.id.text_select_time:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
