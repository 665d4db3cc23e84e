/*
 * Shows the exam list page by page, with pull-to-refresh and load-more, filtered by subject and by
 * month. Every request goes through getDate, which builds a QueReq from the shared fields subject,
 * startTime and endTime plus the inherited page counter current, and hands it to the presenter.
 * Refresh or a new filter sets current to 1, and load-more raises it by one. Replies come back in
 * query, which clears mList on page 1 and appends otherwise, or in onError, which stops the
 * spinners and takes back a failed load-more page.
 */
package com.melnonix.malucoach.home.examination.examlist;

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

//考试管理-考试列表
public class ExamListFragment extends BaseMvpFragment<ExamListPresenter> implements ExamListContract.View {

    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private ExamListAdapter adapter;
    /**
     * Starts at 2, matching the first picker entry, so requests filter on that subject before
     * anything is picked.
     */
    private int subject = 2;//科目id
    /**
     * Both stay null until a month is picked, so earlier requests carry no time bounds.
     */
    private String startTime = null;//考试开始时间
    private String endTime = null;//考试结束时间

    List<QuearBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.exam_list_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before getDate runs, because getDate calls
        // mPresenter.query straight away.
        mPresenter = new ExamListPresenter();
        mPresenter.attachView(this);
        initAdapter();
        getDate();
        initEvent();
    }

    void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; onError steps current back if this page fails.
                current++;
                getDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes query clear the list before it adds the new records.
                current = 1;
                getDate();
            }
        });
    }

    void getDate() {
        // A new request is built each time, so every filter change is read fresh from the fields.
        QueReq req = new QueReq();
        req.setStatus(1);
        req.setSubject(subject);
        req.setBeginTime(startTime);
        req.setEndTime(endTime);
        QueReq.PageBean pageBean = new QueReq.PageBean();
        pageBean.setCurrent(current);
        pageBean.setSize(size);
        req.setPage(pageBean);
        mPresenter.query(req);
    }

    @OnClick({R.id.text_select_subjects, R.id.text_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_select_subjects:
                List<String> subjectItems = new ArrayList<>();
                subjectItems.add("科目二");
                subjectItems.add("科目三");
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        textSelectSubjects.setText(subjectItems.get(options1).toString());
                        QueReq req = new QueReq();
                        // Picker index 0 maps to subject 2 and index 1 to subject 3. The page is
                        // reset so the list is replaced, not extended.
                        if (options1 == 0) {
                            subject = 2;
                        } else {
                            subject = 3;
                        }
                        current = 1;
                        getDate();
                    }
                }).build();
                pvOptions.setPicker(subjectItems);
                pvOptions.show();
                break;
            case R.id.text_select_time:
                Calendar selectedDate = null;
                Calendar startDate = null;
                Calendar endDate = null;
                // The same pattern parses the start date and formats the picked date for the
                // label, so a date in March 2021 shows as 2021-03.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                selectedDate = Calendar.getInstance();

                //起始时间
                startDate = Calendar.getInstance();
                // Calendar months start at zero, so this is 1 February 1900, and the end bound
                // below is 28 March 2050.
                startDate.set(1900, 1, 1);

                endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);
                try {
                    // parse reads only the leading year and month, so the picker opens on 1
                    // September 2020. If parsing fails, selectedDate keeps the current time.
                    selectedDate.setTime(formatter.parse("2020-09-28 18:36"));
                } catch (Exception e) {

                }
                // Only the year and month columns are shown, in line with the yyyy-MM label.
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String s = formatter.format(date);
                        textSelectTime.setText(s);
                        long time = date.getTime();
                        QueReq req = new QueReq();
                        // Both bounds come from TimeUtil using the picked date's year and month.
                        // They stay set for refresh and load-more until another month is picked.
                        startTime = TimeUtil.getSupportBeginDayofMonth(TimeUtil.getYear(date), TimeUtil.getM(date));
                        endTime = TimeUtil.getSupportEndDayofMonth(TimeUtil.getYear(date), TimeUtil.getM(date));
                        current = 1;
                        getDate();
                    }

                }).setDate(selectedDate).setRangDate(startDate, endDate).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D).isCyclic(false).build();
                pvTime.show();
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
        // Both spinners are stopped, whichever one started the request.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // A failed load-more gives back the page it asked for, so the next load-more asks again.
        if (current > 1) {
            current--;
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void query(BaseNetModel<QuearBean> quearBaseNetModel) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // For example, after a refresh current is 1, so the old rows are dropped; a load-more with
        // current 2 appends to them.
        if (current == 1) {
            mList.clear();
        }
        mList.addAll(quearBaseNetModel.getData().getRecords());
        adapter.notifyDataSetChanged();
    }

    void initAdapter() {
        // The adapter works on mList itself, so query changes the list in place and only has to
        // notify.
        adapter = new ExamListAdapter(getActivity(), mList, 0);
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(adapter);
    }
}
