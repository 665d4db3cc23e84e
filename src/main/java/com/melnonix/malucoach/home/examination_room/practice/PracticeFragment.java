/*
 * Shows a list of practice records with two filters, a subject picker and an exam place picker,
 * and reloads page 1 through the presenter whenever either filter changes. The chosen filters live
 * in the subject and getExamPlaceId fields, where -1 means unfiltered, and each reload passes null
 * in place of -1. Choosing an exam place first fetches the places through the presenter's list
 * call, and list() then opens the picker with the result. manage() installs a fresh adapter for
 * each result and routes row buttons to the student selection and strategy screens.
 */
package com.melnonix.malucoach.home.examination_room.practice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.adapter.PracticeAdapter;
import com.melnonix.malucoach.home.bean.ClassPracticeBean;
import com.melnonix.malucoach.home.bean.ListBean;
import com.melnonix.malucoach.home.bean.PracticeBean;
import com.melnonix.malucoach.home.examination_room.strategy.ReleaseStrategyActivity;
import com.melnonix.malucoach.home.examination_room.student.SelectStudentsActivity;
import com.melnonix.malucoach.req.QueReq;
import com.uber.autodispose.AutoDisposeConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PracticeFragment extends BaseMvpFragment<PracticePresenter> implements PracticeContract.View {
    @BindView(R.id.text_select_subjects)
    TextView textSelectSubjects;
    @BindView(R.id.text_select_time)
    TextView textSelectTime;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;

    /**
     * Subject code of the current filter: -1 for none, otherwise 2 or 3 as set by the subject
     * picker. It is kept across reloads so the place picker can reuse it.
     */
    private int subject = -1;
    /**
     * Exam place id chosen in list()'s picker, or -1 for none. The subject picker reads it, so
     * changing the subject keeps the place filter.
     */
    private int getExamPlaceId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.practice_layout;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the first request, so its callbacks find an
        // attached view.
        mPresenter = new PracticePresenter();
        mPresenter.attachView(this);
        QueReq qu = new QueReq();
        QueReq.PageBean page = new QueReq.PageBean();
        page.setPages(1);
        qu.setPage(page);
        // First load: page 1 with neither a subject nor a place filter.
        mPresenter.manage(qu, null, null);
    }

    @OnClick({R.id.text_select_subjects, R.id.text_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_select_subjects://选择科目
                List<String> options1Items = new ArrayList<>();
                options1Items.add("不限");
                options1Items.add("科目二");
                options1Items.add("科目三");
                // The picker row index maps to a subject code: 0 → -1 (no filter), 1 → 2, 2 → 3.
                // For example, choosing row 2 sets subject 3 and reloads with manage(qu, 3, place
                // or null).
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        textSelectSubjects.setText(options1Items.get(options1).toString());
                        QueReq qu = new QueReq();
                        if (options1 == 0) {
                            subject = -1;
                        } else if (options1 == 1) {
                            subject = 2;
                        } else if (options1 == 2) {
                            subject = 3;
                        }
                        // The place filter goes into the request body and is also passed as a
                        // separate argument below. The subject is only passed as an argument.
                        if (getExamPlaceId != -1) {
                            qu.setExamPlaceId(getExamPlaceId);
                        }
                        QueReq.PageBean page = new QueReq.PageBean();
                        page.setPages(1);
                        qu.setPage(page);
                        // Each -1 becomes null, so the four branches cover both filters set, only
                        // one set, or neither.
                        if (getExamPlaceId == -1) {
                            if (subject == -1) {
                                mPresenter.manage(qu, null, null);
                            } else {
                                mPresenter.manage(qu, subject, null);
                            }

                        } else {
                            if (subject == -1) {
                                mPresenter.manage(qu, null, getExamPlaceId);
                            } else {
                                mPresenter.manage(qu, subject, getExamPlaceId);
                            }

                        }
                    }
                })
                        .build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
            case R.id.text_select_time://选择考场
                // Exam places are requested for the current subject when one is set. The picker
                // opens later, in list(), when the answer arrives.
                QueReq req = new QueReq();
                if (subject != -1) {
                    req.setSubject(subject);
                }
                mPresenter.list(req);
                break;
        }
    }

    /*
       底部弹窗
   */
    public void show(Context context) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        // The content view is stretched to the full display width in pixels, then the window is
        // pinned to the bottom with the BottomDialog animation.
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

    /**
     * Formats as year-month-day, then 24-hour time with seconds. A new formatter is built on each
     * call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void manage(BaseNetModel<ClassPracticeBean> mData) {
        PracticeAdapter adapter = new PracticeAdapter(getActivity(), mData.getData().getRecords());
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new PracticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, PracticeAdapter.ViewName viewName, int position) {
                switch (v.getId()) {
                    case R.id.roundText_select_student:
                        Log.i("practice", "选择学员");
                        Bundle bundle = new Bundle();
                        // The subject and id are read from the same records list the adapter
                        // shows, at the clicked position. They go to student selection with
                        // request code 100.
                        bundle.putInt("subject", mData.getData().getRecords().get(position).getSubject());
                        bundle.putInt("id", mData.getData().getRecords().get(position).getId());
                        IntentUtil.get().goActivityResult(getActivity(), SelectStudentsActivity.class, 100, bundle);
                        break;
                    case R.id.roundText_release_strategy:
                        Log.i("practice", "发布攻略");
                        IntentUtil.get().goActivity(getActivity(), ReleaseStrategyActivity.class);
                        break;
                    default:
                        Log.i("practice", "点击item");
                        break;
                }
            }

            @Override
            public void onItemLongClick(View v) {

            }
        });
    }

    List<PracticeBean> examListBeans = new ArrayList<>();
    List<String> options = new ArrayList<>();

    @Override
    public void list(BaseNetModel<List<ListBean>> mData) {
        // options is a field reused across fetches, so it is cleared first; otherwise entries from
        // an earlier fetch would pile up ahead of the new ones.
        options.clear();
        if (mData == null || mData.getData() == null) {
            return;
        }
        // When at least one place comes back, an entry "不限" with id -1 is put at index 0, so
        // picker row 0 clears the place filter. An empty list gets no such entry.
        if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
            ListBean bean = new ListBean();
            bean.setExamPlaceName("不限");
            bean.setExamPlaceId(-1);
            mData.getData().add(0, bean);
        }
        // Labels are added in list order, so picker row n matches mData's item n.
        for (ListBean bean : mData.getData()) {
            options.add(bean.getExamPlaceName());
        }
        // options1 indexes both options and mData's list, which line up. For example, row 0 in a
        // non-empty result gives id -1 and a reload without a place filter, while row 1 gives the
        // first place returned by the server.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                textSelectTime.setText(options.get(options1).toString());
                QueReq qu = new QueReq();
                getExamPlaceId = mData.getData().get(options1).getExamPlaceId();
                if (subject != -1) {
                    qu.setSubject(subject);
                }
                if (getExamPlaceId != -1) {
                    qu.setExamPlaceId(getExamPlaceId);
                }
                QueReq.PageBean page = new QueReq.PageBean();
                page.setPages(1);
                qu.setPage(page);
                if (getExamPlaceId == -1) {
                    if (subject == -1) {
                        mPresenter.manage(qu, null, null);
                    } else {
                        mPresenter.manage(qu, subject, null);
                    }

                } else {
                    if (subject == -1) {
                        mPresenter.manage(qu, null, getExamPlaceId);
                    } else {
                        mPresenter.manage(qu, subject, getExamPlaceId);
                    }

                }
            }

        })
                .setCyclic(false, false, false)
                .build();
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }
}
