/*
 * Shows a paged list of exam records filtered by subject, month and pass result, with header
 * counts of total, passed and failed. The filter state lives in fields. Each picker,
 * pull-to-refresh or load-more updates those fields and the page number, then getDate builds a
 * QueReq for the presenter and separately asks APIManager for the counts. The presenter answers
 * through query or onError, and both stop the refresh indicators. Page 1 replaces the list and
 * later pages append to it. initView must run first so that the presenter is attached and the
 * month window is set before any request.
 */
package com.melnonix.malucoach.home.examination.resultslist;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.TimeUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.adapter.ExamListAdapter;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.RecordNumModel;
import com.melnonix.malucoach.req.QueReq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 考试结果列表
 */
public class ResultsListFragment extends BaseMvpFragment<ResultsListPresenter> implements ResultsListContract.View {

    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tv_zrs)
    TextView tvZrs;
    @BindView(R.id.tv_tgrs)
    TextView tvTgrs;
    @BindView(R.id.tv_wtgrs)
    TextView tvWtgrs;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.text_passed)
    TextView textPassed;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    /**
     * Subject sent with every request. It is 2 or 3, chosen from the subject picker's index.
     */
    private int subject=2;//科目
    /**
     * Start and end of the chosen month as TimeUtil formats them. They stay empty only until
     * initView fills them for the current month.
     */
    private String startTime="";
    private String endTime="";
    /**
     * Sent unchanged with every request; nothing on this screen changes it.
     */
    private int status=2;
    /**
     * Pass filter. It stays null until the pass picker is used, then holds 1 or 0.
     */
    private Integer isPass=null;

    /**
     * Handed to the adapter in initAdapter and afterwards only changed in place, each change
     * followed by notifyDataSetChanged.
     */
    List<QuearBean.RecordsBean> mList = new ArrayList<>();
    private ExamListAdapter adapter;


    @Override
    protected void initView(View view) {
        // The presenter is created and attached before getDate runs, so its callbacks have a view
        // to report to.
        mPresenter=new ResultsListPresenter();
        mPresenter.attachView(this);
        initAdapter();
        Date date=new Date();
        // Sets the query window to the current month by default, e.g. a date in March gives
        // March's first and last day.
        startTime= TimeUtil.getSupportBeginDayofMonth(TimeUtil.getYear(date),TimeUtil.getM(date));
        endTime= TimeUtil.getSupportEndDayofMonth(TimeUtil.getYear(date),TimeUtil.getM(date));
        textSelectTime.setText(TimeUtil.getYear(date)+"-"+TimeUtil.getM(date));
        initEvent();
        // First load, built from the default filters and page number.
        getDate();
    }

    void initEvent(){
         smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
             @Override
             public void onLoadMore(RefreshLayout refreshLayout) {
                 // Load-more asks for the next page; onError steps the number back if the request
                 // fails.
                 current++;
                 getDate();
             }

             @Override
             public void onRefresh(RefreshLayout refreshLayout) {
                 // Resetting to page 1 makes query clear the list before adding the new records.
                 current=1;
                 getDate();
             }
         });
    }

    /**
     * Fetches the header counts for the same month window and subject as the list, so the totals
     * track the filters.
     */
    void examRecordNum(){
        APIManager.getInstance().examRecordNum(getContext(), startTime, endTime, subject+"", new APIManager.APIManagerInterface.common_object<RecordNumModel>() {
            @Override
            public void Success(Context context, RecordNumModel dg) {
                tvZrs.setText("考试总人数 "+dg.getTotalNum());
                tvTgrs.setText("通过人数 "+dg.getPassNum());
                tvWtgrs.setText("未通过数 "+dg.getUnPassNum());
            }

            @Override
            public void Failure(Context context, JSONObject obj) {

            }
        });

    }

    /**
     * Builds the request from the current field values, so callers change fields first and then
     * call this. It also reloads the counts on every call, including load-more.
     */
    void getDate(){
        QueReq queReq=new QueReq();
        queReq.setSubject(subject);
        QueReq.PageBean page=new QueReq.PageBean();
        page.setCurrent(current);
        page.setSize(size);
        queReq.setBeginTime(startTime);
        queReq.setEndTime(endTime);
        queReq.setStatus(status);
        queReq.setIsPass(isPass);
        queReq.setPage(page);
        mPresenter.query(queReq);
        examRecordNum();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.results_list_layout;
    }

    @OnClick({R.id.text_select_subjects, R.id.text_select_time, R.id.text_passed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Index 0 of this picker maps to subject 2 and index 1 to subject 3.
            case R.id.text_select_subjects:
                List<String> options1Items = new ArrayList<>();
                options1Items.add("科目二");
                options1Items.add("科目三");
                OptionsPickerView examTypePickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        textSelectSubjects.setText(options1Items.get(options1).toString());
                        QueReq queReq = new QueReq();
                        if (options1 == 0) {
                            subject = 2;
                        } else {
                            subject = 3;
                        }
                        // A new filter starts again at page 1, so the reply replaces the old list.
                        current = 1;
                        getDate();

                    }
                }).build();
                examTypePickerView.setPicker(options1Items);
                examTypePickerView.show();
                break;
            case R.id.text_select_time:
                final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                // Preselects the month shown in the label so the picker opens where the user left
                // it.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);
                // parse reads the year-month shown in the label. If parsing fails,
                // selectedDate keeps the current time from Calendar.getInstance().
                try {
                    selectedDate.setTime(formatter.parse(textSelectTime.getText().toString()));
                } catch (Exception e) {
                    Log.e("TAG", "parse selected month failed", e);
                }
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        Log.e("TAG", "onTimeSelect: " + date.toString());

                        // Writing the label as yyyy-MM lets the same formatter parse it back the
                        // next time the picker opens.
                        String str = formatter.format(date);

                        textSelectTime.setText(str);
                        // Recomputes the month window from the picked date, e.g. picking a month
                        // in 2023 queries that month's first to last day.
                        startTime=TimeUtil.getSupportBeginDayofMonth(TimeUtil.getYear(date),TimeUtil.getM(date));
                        endTime=TimeUtil.getSupportEndDayofMonth(TimeUtil.getYear(date),TimeUtil.getM(date));
                        current = 1;
                        getDate();
                    }
                }).setDate(selectedDate).setRangDate(startDate, endDate);
                // Only the year and month columns are shown, matching the month-wide query window.
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                TimePickerView timePickerView = timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setDividerColor(0xFF24AD9D).isCyclic(false).build();
                timePickerView.show();
                break;
            case R.id.text_passed:
                List<String> options2Items = new ArrayList<>();
                options2Items.add("通过");
                options2Items.add("没通过");
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        textPassed.setText(options2Items.get(options1).toString());
                        // The first entry sets isPass to 1 and the second sets it to 0.
                        if (options1 == 0) {
                            isPass = 1;
                        } else {
                            isPass = 0;
                        }
                        current = 1;
                        getDate();
                    }
                }).build();
                optionsPickerView.setPicker(options2Items);
                optionsPickerView.show();
                break;
            default:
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
    public void onError(Throwable t) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A failed load-more gives back the page it asked for, so the next load-more asks again.
        if (current > 1) {
            current--;
        }
    }

    @Override
    public void query(BaseNetModel<QuearBean> netModel) {
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Page 1 replaces the list, and any later page appends, e.g. page 3 adds its records after
        // the two pages already shown.
        if(current==1){
            mList.clear();
        }
        mList.addAll(netModel.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    void initAdapter(){
        adapter=new ExamListAdapter(getActivity(),mList,1);
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(adapter);
    }
}
