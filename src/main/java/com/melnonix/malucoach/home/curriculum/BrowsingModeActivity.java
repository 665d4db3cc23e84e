/*
 * Shows a coach's weekly course schedule in browse mode: a seven-day date header, a seven-column
 * grid of per-day time-slot states, and an editable notice. initView sets the subject icons,
 * builds the first week through refreshData and loads the stored notice. refreshData rebuilds the
 * week dates in initview, then makes a fresh adapter in adapter(), which fetches that week through
 * refresh() using the startDate and endDate that initview just set. The week buttons change week
 * and weekType before calling refreshData, and onResume fetches the current range again. Tapping a
 * slot opens InviteStudentsDisplayActivity for a result, and the edit label either opens the
 * notice field or saves it.
 */
package com.melnonix.malucoach.home.curriculum;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CourseOverviewBrowseModeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.NoticeModel;
import com.melnonix.malucoach.view.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 管理浏览模式
 */
public class BrowsingModeActivity extends Base2Activity {


    @BindView(R.id.iv_last_week)
    ImageView iv_last_week;
    @BindView(R.id.tv_last_week)
    TextView tv_last_week;
    @BindView(R.id.tv_next_week)
    TextView tv_next_week;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date_1)
    TextView tv_date_1;
    @BindView(R.id.tv_date_2)
    TextView tv_date_2;
    @BindView(R.id.tv_date_3)
    TextView tv_date_3;
    @BindView(R.id.tv_date_4)
    TextView tv_date_4;
    @BindView(R.id.tv_date_5)
    TextView tv_date_5;
    @BindView(R.id.tv_date_6)
    TextView tv_date_6;
    @BindView(R.id.tv_date_7)
    TextView tv_date_7;
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    /**
     * Seven date strings for the week on screen, Monday first: index 0 fills the 周一 header and
     * index 6 the 周日 header. refreshData replaces the list with a new one before each rebuild, so
     * slot clicks send the list of the week they were bound in.
     */
    List<String> weekDate = new ArrayList<>();
    @BindView(R.id.text_right2)
    TextView text_right2;
    @BindView(R.id.iv_subject)
    ImageView iv_subject;
    @BindView(R.id.iv_subject2)
    ImageView iv_subject2;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_month)
    TextView tv_month;

    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Rebuilt by adapter() on every refreshData call, so each week switch gets a new adapter and a
     * new backing list.
     */
    private BaseQuickAdapter<CourseOverviewBrowseModeResp, BaseViewHolder> roadPracticeAdapter;
    /**
     * Backing list handed to the adapter; refresh() clears and refills it in place, then notifies
     * the adapter.
     */
    private List<CourseOverviewBrowseModeResp> roadPracticeRecord;
    /**
     * First and last entries of weekDate, set in initview and sent as the date range of the
     * schedule request.
     */
    private String startDate, endDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_mode;
    }

    @Override
    public String getTitles() {
        return getString(R.string.course_management);
    }

    @Override
    public void setActionBarColor(View mBar) {

    }

    @Override
    public void setImageBack(ImageView mBack) {

    }

    @Override
    public void setImageForward(ImageView mForward) {

    }

    /**
     * Runs the setup in order: the header action label, the subject icons, the first week's dates
     * and data, the notice text, and last the watcher that switches the edit label to save mode.
     */
    @Override
    public void initView() {
        text_right2.setTextColor(getResources().getColor(R.color.main_color));
        text_right2.setText("发课模式");
        text_right2.setVisibility(View.VISIBLE);

        // Subject value 5 shows both subject icons joined by "&"; 2 or 3 shows just the matching
        // icon; any other value leaves the layout's default icons untouched.
        if (StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 5) {
            tv_subject.setText("&");
            iv_subject.setBackgroundResource(R.mipmap.study_two_subject);
            iv_subject2.setBackgroundResource(R.mipmap.study_three_subject);
            tv_subject.setVisibility(View.VISIBLE);
            iv_subject2.setVisibility(View.VISIBLE);
        } else if (StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 2) {
            iv_subject.setBackgroundResource(R.mipmap.study_two_subject);
        } else if (StringUtils.avoidIntNull(AccountManager.getAccountInfo().getCoach().getTrainSubject()) == 3) {
            iv_subject.setBackgroundResource(R.mipmap.study_three_subject);
        }

        // refreshData must run before getNotice so the adapter and list exist before any callback
        // lands; the watcher is attached after both calls in this method.
        refreshData();
        getNotice();

        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any text change sets save mode; getNotice() restores the previous mode after it
            // puts the stored text in the field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEdit.setText("保存");
                type = 1;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the schedule again for whatever week is on screen, so slot changes made in the
     * opened screens show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();

    }

    /**
     * Fills weekDate and the header views for the current value of week. It appends to weekDate,
     * so refreshData must supply an empty list first, or the header would read stale dates at
     * indexes 0 to 6.
     */
    private void initview() {
        // Week 1 is the week built from the current date and disables the look of the back button;
        // later weeks are built step by step from the stored Monday.
        if (week == 1) {
            tv_last_week.setTextColor(getResources().getColor(R.color.color727477));
            weekDate.addAll(StringUtils.getWeekDateList());
            tv_date.setText(StringUtils.getTimeInterval2("yyyy年MM月"));
            iv_last_week.setBackgroundResource(R.mipmap.return_one);
        } else {
            // weekType picks the step direction from MondayDte: 0 builds the list with
            // getLastTimeInterval, 1 with getNextWeekDateList. For example, from week 3 a back tap
            // makes week 2 with weekType 0, while from week 2 a back tap makes week 1 and takes
            // the first branch, so weekType is not read.
            if (weekType == 0) {
                weekDate.addAll(StringUtils.getLastTimeInterval(StringUtils.StringConversionDate(MondayDte)));
            } else if (weekType == 1) {
                weekDate.addAll(StringUtils.getNextWeekDateList(StringUtils.StringConversionDate(MondayDte)));
            }
            tv_last_week.setTextColor(getResources().getColor(R.color.main_color));
            tv_date.setText(StringUtils.stringToString3(weekDate.get(0), "yyyy年MM月"));
            iv_last_week.setBackgroundResource(R.mipmap.return_three);
        }
        // If weekDate holds fewer than seven entries, the exception is printed and MondayDte,
        // startDate and endDate keep their old values, so the next request reuses the previous
        // range.
        try {
            tv_date_1.setText("周一\n" + StringUtils.stringToString2(weekDate.get(0)));
            tv_date_2.setText("周二\n" + StringUtils.stringToString2(weekDate.get(1)));
            tv_date_3.setText("周三\n" + StringUtils.stringToString2(weekDate.get(2)));
            tv_date_4.setText("周四\n" + StringUtils.stringToString2(weekDate.get(3)));
            tv_date_5.setText("周五\n" + StringUtils.stringToString2(weekDate.get(4)));
            tv_date_6.setText("周六\n" + StringUtils.stringToString2(weekDate.get(5)));
            tv_date_7.setText("周日\n" + StringUtils.stringToString2(weekDate.get(6)));

            // Saved as the base for the next week step, so each step moves one week from the week
            // now shown.
            MondayDte = weekDate.get(0);
            startDate = weekDate.get(0);
            endDate = weekDate.get(6);
            tv_month.setText(StringUtils.stringToString3(weekDate.get(0), "MM\n月"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over a fresh list, attaches it to the grid and starts the fetch. Each
     * item is bound to four slot cells (morning, forenoon, afternoon and night), each styled and
     * wired the same way.
     */
    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<CourseOverviewBrowseModeResp, BaseViewHolder>(R.layout.item_subject, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, final CourseOverviewBrowseModeResp item) {

                LinearLayout ll_bg = helper.getView(R.id.ll_bg);
                TextView zaochen = helper.getView(R.id.tv_zaochen);
                TextView shangwu = helper.getView(R.id.tv_shangwu);
                TextView xiawu = helper.getView(R.id.tv_xiawu);
                TextView wanshang = helper.getView(R.id.tv_wanshang);
                // Slot status codes: 1 gives a blank grey cell, 2 a green "待约" cell with white
                // text, 3 a grey "已约\n满" cell with dark text. Any other value leaves the cell as
                // the layout or the previous binding left it.
                if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 1) {
                    zaochen.setText("  ");
                    zaochen.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 2) {
                    zaochen.setText("待约");
                    zaochen.setBackground(getDrawable(R.drawable.bg_corner_5ad199));
                    zaochen.setTextColor(getResources().getColor(R.color.white));
                } else if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 3) {
                    zaochen.setText("已约\n满");
                    zaochen.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                    zaochen.setTextColor(getResources().getColor(R.color.color22272e));
                }
                if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 1) {
                    shangwu.setText("");
                    shangwu.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 2) {
                    shangwu.setText("待约");
                    shangwu.setBackground(getDrawable(R.drawable.bg_corner_5ad199));
                    shangwu.setTextColor(getResources().getColor(R.color.white));
                } else if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 3) {
                    shangwu.setText("已约\n满");
                    shangwu.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                    shangwu.setTextColor(getResources().getColor(R.color.color22272e));
                }
                if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 1) {
                    xiawu.setText("");
                    xiawu.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 2) {
                    xiawu.setText("待约");
                    xiawu.setBackground(getDrawable(R.drawable.bg_corner_5ad199));
                    xiawu.setTextColor(getResources().getColor(R.color.white));
                } else if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 3) {
                    xiawu.setText("已约\n满");
                    xiawu.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                    xiawu.setTextColor(getResources().getColor(R.color.color22272e));
                }
                if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 1) {
                    wanshang.setText("");
                    wanshang.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                } else if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 2) {
                    wanshang.setText("待约");
                    wanshang.setBackground(getDrawable(R.drawable.bg_corner_5ad199));
                    wanshang.setTextColor(getResources().getColor(R.color.white));
                } else if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 3) {
                    wanshang.setText("已约\n满");
                    wanshang.setBackground(getDrawable(R.drawable.bg_corner_f2f2f2));
                    wanshang.setTextColor(getResources().getColor(R.color.color22272e));
                }

                // Each slot click packs the item position, the header month text, the item date,
                // the whole weekDate list and the side month label, so the next screen can show
                // the same week.
                zaochen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", helper.getLayoutPosition());
                        bundle.putString("yyyy_mm_date", StringUtils.getTextView(tv_date));
                        bundle.putString("date", item.getDate());
                        bundle.putSerializable("weekDate", (Serializable) weekDate);
                        bundle.putString("month", StringUtils.getTextView(tv_month));
                        // type 0 means the slot status is 1; otherwise the slot is sent as its own
                        // number, 1 to 4 for morning, forenoon, afternoon and night. For example,
                        // a forenoon slot with status 2 sends type 2.
                        if (StringUtils.IntegerConversionInt1(item.getMorningStatus()) == 1) {
                            bundle.putInt("type", 0);
                        } else {
                            bundle.putInt("type", 1);
                        }
                        // All four slots use request code 32, so the result does not tell which
                        // slot was opened.
                        goForResult(InviteStudentsDisplayActivity.class, bundle, 32);
                    }
                });
                shangwu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", helper.getLayoutPosition());
                        bundle.putString("yyyy_mm_date", StringUtils.getTextView(tv_date));
                        bundle.putString("date", item.getDate());
                        bundle.putSerializable("weekDate", (Serializable) weekDate);
                        bundle.putString("month", StringUtils.getTextView(tv_month));
                        if (StringUtils.IntegerConversionInt1(item.getAmStatus()) == 1) {
                            bundle.putInt("type", 0);
                        } else {
                            bundle.putInt("type", 2);
                        }
                        goForResult(InviteStudentsDisplayActivity.class, bundle, 32);
                    }
                });
                xiawu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", helper.getLayoutPosition());
                        bundle.putString("yyyy_mm_date", StringUtils.getTextView(tv_date));
                        bundle.putString("date", item.getDate());
                        bundle.putSerializable("weekDate", (Serializable) weekDate);
                        bundle.putString("month", StringUtils.getTextView(tv_month));
                        if (StringUtils.IntegerConversionInt1(item.getPmStatus()) == 1) {
                            bundle.putInt("type", 0);
                        } else {
                            bundle.putInt("type", 3);
                        }
                        goForResult(InviteStudentsDisplayActivity.class, bundle, 32);
                    }
                });
                wanshang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", helper.getLayoutPosition());
                        bundle.putString("yyyy_mm_date", StringUtils.getTextView(tv_date));
                        bundle.putString("date", item.getDate());
                        bundle.putSerializable("weekDate", (Serializable) weekDate);
                        bundle.putString("month", StringUtils.getTextView(tv_month));

                        if (StringUtils.IntegerConversionInt1(item.getNightStatus()) == 1) {
                            bundle.putInt("type", 0);
                        } else {
                            bundle.putInt("type", 4);
                        }
                        goForResult(InviteStudentsDisplayActivity.class, bundle, 32);
                    }
                });

            }
        };
        // Seven columns, one per weekday header, so the items fill the grid row by row.
        recyclerRoad.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        // Fetches with the startDate and endDate that initview set just before this call in
        // refreshData.
        refresh();

    }

    /**
     * Requests the schedule for startDate to endDate and puts the response in roadPracticeRecord.
     * The call is added to the inherited requests collection.
     */
    private void refresh() {
        // Keeps the start date this request was made for, so a reply that arrives after the user
        // has switched weeks can be recognised.
        final String requestStart = startDate;
        requests.add(ApiService.getInstance().getCourseOverviewBrowseMode(BrowsingModeActivity.this,
                startDate, endDate, new OnSuccessAndFaultListener<List<CourseOverviewBrowseModeResp>>() {
                    @Override
                    public void onSuccess(List<CourseOverviewBrowseModeResp> result) {
                        // Drops the reply when the visible week has changed since the request went
                        // out; otherwise an older week's slots could overwrite the new week's
                        // grid.
                        if (!TextUtils.equals(requestStart, startDate)) {
                            return;
                        }
                        // Clears before adding, so a null or empty result leaves an empty grid
                        // instead of the previous week's cells.
                        roadPracticeRecord.clear();
                        if (result != null && result.size() > 0) {
                            roadPracticeRecord.addAll(result);
                        }
                        roadPracticeAdapter.notifyDataSetChanged();
                        // Tells the adapter there is nothing more to load, since one request
                        // returns the whole week.
                        roadPracticeAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onError(String error) {
                        // Only shows the error message; the list and grid keep whatever they held
                        // before.
                        ToastUtil.show(error);
                    }
                }));
    }


    /**
     * Handles the four header and footer taps: back a week, forward a week, open publishing mode,
     * and edit or save the notice.
     */
    @OnClick({R.id.tv_last_week, R.id.tv_next_week, R.id.text_right2, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last_week:
                // Week 1 is the earliest reachable week; a back tap there only shows a toast and
                // leaves the data as it is.
                if (week <= 1) {
                    ToastUtil.show("上周课程已结束");
                } else {
                    weekType = 0;
                    week = week - 1;
                    refreshData();
                }
                break;
            // No upper bound: each tap moves one more week ahead from the stored Monday.
            case R.id.tv_next_week:
                weekType = 1;
                week = week + 1;
                refreshData();
                break;
            case R.id.text_right2:
                // Opens the publishing screen only when StringUtils.isFastClick allows the tap.
                if (StringUtils.isFastClick()) {

                    go(PublishingCoursesActivity.class);

                }
                break;
            case R.id.tv_edit:
                // In view mode (type 0) the tap only focuses the notice field and raises the
                // keyboard; once any text change has set type to 1, the same tap sends the text
                // with setNotice.
                if (type == 0) {
                    etEdit.setFocusable(true);
                    etEdit.setFocusableInTouchMode(true);
                    etEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(etEdit, 2);
                    inputManager.toggleSoftInput(2, 1);
                } else {
                    setNotice();
                }


                break;
        }
    }

    /**
     * Order matters: fresh lists first, then initview fills weekDate and the date range, then
     * adapter() builds the grid and fetches that range.
     */
    private void refreshData() {
        roadPracticeRecord = new ArrayList<>();
        weekDate = new ArrayList<>();
        initview();
        adapter();
    }

    /**
     * Week counter on screen: 1 is the starting week and each forward tap adds 1. The back button
     * works only above 1.
     */
    private int week = 1;
    /**
     * Direction of the last week step: -1 before any tap, 0 for back, 1 for forward. initview
     * reads it only when week is not 1.
     */
    private int weekType = -1;
    /**
     * First date of the week on screen; empty until initview has built the first week.
     */
    private String MondayDte = "";
    /**
     * Notice edit state: 0 means the edit label opens the field, 1 means it saves. Only the text
     * watcher sets it to 1.
     */
    int type = 0;

    /**
     * Loads the stored notice into the edit field; failures are ignored, so the field keeps its
     * layout text.
     */
    void getNotice() {
        APIManager.getInstance().getNotice(this, new APIManager.APIManagerInterface.common_object<NoticeModel>() {
            @Override
            public void Success(Context context, NoticeModel data) {
                if (data != null) {
                    // setText fires the watcher, which would switch to save mode, so the mode and
                    // label are saved before the call and restored after it; loading the notice
                    // never counts as an edit.
                    int oldType = type;
                    CharSequence oldLabel = tvEdit.getText();
                    etEdit.setText(data.getContent());
                    type = oldType;
                    tvEdit.setText(oldLabel);
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    /**
     * Sends the field's full text as the notice and shows a toast on success; failures are
     * ignored. type stays 1 afterwards, so later taps on the label save again instead of reopening
     * editing.
     */
    void setNotice() {
        APIManager.getInstance().setNotice(this, etEdit.getText().toString(),
                new APIManager.APIManagerInterface.common_object() {
                    @Override
                    public void Success(Context context, Object data) {
                        ToastUtil.show("设置成功");
                    }

                    @Override
                    public void Failure(Context context, JSONObject json) {

                    }
                });
    }
}
