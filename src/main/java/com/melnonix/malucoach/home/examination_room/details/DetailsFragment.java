/*
 * Lists detail records fetched through DetailsPresenter, loading the first page on start and
 * reloading whenever the user picks a subject or a month. The two pickers share the subject,
 * startTime and endTime fields, so each new request combines the latest choice from one picker
 * with the last choice from the other. Results arrive through findDetail, which rebuilds the list
 * adapter with the returned records.
 */
package com.melnonix.malucoach.home.examination_room.details;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melnonix.malucoach.home.adapter.DetailsAdapter;
import com.melnonix.malucoach.home.bean.DetailBean;
import com.melnonix.malucoach.req.DetailReq;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DetailsFragment extends BaseMvpFragment<DetailsPresenter> implements DetailsContract.View {

    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    /**
     * Bounds of the last picked month, sent with every filtered query. A subject query made before
     * any month is picked sends their initial values.
     */
    private String startTime = "", endTime = "";
    /**
     * Subject code sent to the server: 2 or 3 once a subject is picked, and 0 until then, so a
     * month query made first carries 0.
     */
    private int subject;

    @Override
    protected int getLayoutId() {
        return R.layout.view_details_layout;
    }

    @Override
    protected void initView(View mRootView) {
        // The presenter is created and attached here, so it exists before the first request below
        // and before any picker callback uses it.
        mPresenter = new DetailsPresenter();
        mPresenter.attachView(this);

        // The opening request sets only the page, with no records filter.
        DetailReq detailReq = new DetailReq();
        detailReq.setPages(1);
        mPresenter.findDetail(detailReq);
    }

    @OnClick({R.id.text_select_subjects, R.id.text_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_select_subjects:
                List<String> options1Items = new ArrayList<>();

                options1Items.add("科目二");
                options1Items.add("科目三");

                OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the two-item list built above.
                        textSelectSubjects.setText(options1Items.get(options1).toString());
                        DetailReq detailReq = new DetailReq();
                        // Maps the picker index to the subject code: index 0 gives 2 and index 1
                        // gives 3.
                        if (options1 == 0) {
                            subject = 2;
                        } else {
                            subject = 3;
                        }


                        // Every filtered query restarts at page 1.
                        detailReq.setPages(1);
                        DetailReq.RecordsBean bean = new DetailReq.RecordsBean();
                        bean.setSubject(subject);
                        bean.setStartTime(startTime);
                        bean.setEndTime(endTime);
                        detailReq.setRecords(bean);

                        mPresenter.findDetail(detailReq);
                    }
                })
                        .build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.text_select_time:
                // Shared by the initial-date parse below and the selection callback, which formats
                // the picked date as year and month only.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");


                Calendar selectedCalendar = Calendar.getInstance();//系统当前时间
                Calendar startCalendar = Calendar.getInstance();
                // Calendar months are zero-based, so a month argument of 1 selects the second
                // month.
                startCalendar.set(1900, 1, 1);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(2050, 2, 28);
                //指定选中时间
                try{
                    String initDateTime="2020-09-28 18:36";
                    // parse reads only as much of the string as the year-month pattern covers, so
                    // the day and time part is ignored. A parse failure is swallowed, and the
                    // picker then opens on the current time.
                    selectedCalendar.setTime(formatter.parse(initDateTime));
                }catch(Exception e){

                }
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String time = formatter.format(date);
                        textSelectTime.setText(time);

                        long time2 = date.getTime();


                        // Both bounds are rebuilt through TimeUtil from the picked date's year and
                        // month, replacing any earlier month before the request below.
                        startTime = TimeUtil.getSupportBeginDayofMonth(TimeUtil.getYear(date), TimeUtil.getM(date));
                        endTime = TimeUtil.getSupportEndDayofMonth(TimeUtil.getYear(date), TimeUtil.getM(date));

                        DetailReq detailReq = new DetailReq();
                        detailReq.setPages(1);
                        DetailReq.RecordsBean bean = new DetailReq.RecordsBean();
                        bean.setSubject(subject);
                        bean.setStartTime(startTime);
                        bean.setEndTime(endTime);
                        detailReq.setRecords(bean);

                        mPresenter.findDetail(detailReq);
                    }
                })
                        .setDate(selectedCalendar)
                        .setRangDate(startCalendar, endCalendar)
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D)
                        .isCyclic(false)
                        .build();
                pvTime.show();
                break;
            default:
                break;
        }
    }


    public void show(Context context) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.select_subject_dialog, null);
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);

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
    public void findDetail(BaseNetModel<DetailBean> bean) {
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is rebuilt on each response, so the list shows only the records of the
        // latest query. A new layout manager is also set each time.
        DetailsAdapter adapter = new DetailsAdapter(getActivity(), bean.getData().getRecords());
        recyclerList.setAdapter(adapter);
    }
}
