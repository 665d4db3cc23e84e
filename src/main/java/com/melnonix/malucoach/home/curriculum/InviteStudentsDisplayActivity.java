/*
 * Shows a coach's courses for one day of a week in four collapsible sections, with rows from the
 * Morning, Am, Pm and Night course lists. From each row the coach can message or phone a student,
 * cancel a record or start an invitation. Extras give the day, the week's seven dates, the
 * highlighted day tab and the starting type. initView labels the tabs, then adapter() builds eight
 * adapters and fires the first load through initStudents, which refills the four shared lists,
 * refreshes both adapters of each pair and expands one section chosen by type. Cancelling, a
 * RESULT_OK return from the invite screen with request code 100, or a day-tab tap all reload the
 * same way, and the last response is kept in Resp for the section tabs.
 */
package com.melnonix.malucoach.home.curriculum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CoachQueryCurriculumAmCourseResp;
import com.melnonix.malucoach.bean.resp.CoachQueryCurriculumMorningCourseResp;
import com.melnonix.malucoach.bean.resp.CoachQueryCurriculumNightCourseResp;
import com.melnonix.malucoach.bean.resp.CoachQueryCurriculumPmCourseResp;
import com.melnonix.malucoach.bean.resp.CoachQueryCurriculumResp;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.bean.resp.StartsTimeResp;
import com.melnonix.malucoach.home.course.InviteStudentsActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀约学员展示
 */
public class InviteStudentsDisplayActivity extends Base2Activity {

    /**
     * The seven day tabs tv_date_1 to tv_date_7 are paired by index with weekDate entries 0 to 6,
     * both in initview and in onViewClicked.
     */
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
    /**
     * tv_date shows the yyyy_mm_date extra as given, while tv_month is derived from the first
     * entry of weekDate.
     */
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_month)
    TextView tv_month;
    /**
     * Each of the four sections has a header TextView, a body LinearLayout and a left/right pair
     * of RecyclerViews; tabVisibility hides the header of the section it expands and shows that
     * section's body in its place.
     */
    @BindView(R.id.tv_zaochen)
    TextView tv_zaochen;
    @BindView(R.id.ll_zaochen)
    LinearLayout ll_zaochen;
    @BindView(R.id.recycler_zaochen_l)
    RecyclerView recycler_zaochen_l;
    @BindView(R.id.recycler_zaochen_r)
    RecyclerView recycler_zaochen_r;
    @BindView(R.id.tv_shangwu)
    TextView tv_shangwu;
    @BindView(R.id.ll_shangwu)
    LinearLayout ll_shangwu;
    @BindView(R.id.recycler_shangwu_l)
    RecyclerView recycler_shangwu_l;
    @BindView(R.id.recycler_shangwu_r)
    RecyclerView recycler_shangwu_r;
    @BindView(R.id.tv_xiawu)
    TextView tv_xiawu;
    @BindView(R.id.ll_xiawu)
    LinearLayout ll_xiawu;
    @BindView(R.id.recycler_xiawu_l)
    RecyclerView recycler_xiawu_l;
    @BindView(R.id.recycler_xiawu_r)
    RecyclerView recycler_xiawu_r;
    @BindView(R.id.tv_wanshang)
    TextView tv_wanshang;
    @BindView(R.id.ll_wanshang)
    LinearLayout ll_wanshang;
    @BindView(R.id.recycler_wanshang_l)
    RecyclerView recycler_wanshang_l;
    @BindView(R.id.recycler_wanshang_r)
    RecyclerView recycler_wanshang_r;


    /**
     * No setup is done here for the back image, and setActionBarColor and setImageForward below
     * are likewise left with empty bodies.
     */
    @Override
    public void setImageBack(ImageView imgBack) {
    }

    @Override
    public void setActionBarColor(View v) {

    }

    /**
     * Reads the launch extras: position picks the highlighted day tab, date is sent with each
     * curriculum request, weekDate supplies the seven dates indexed 0 to 6, and type chooses which
     * section the first load expands.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        position = extras.getInt("position");
        date = extras.getString("date");
        yyyyMMDate = extras.getString("yyyy_mm_date");
        // The Serializable is cast back to the ArrayList<String> it was stored as; if the key is
        // absent, getSerializable returns null and that replaces the empty list the field starts
        // as.
        weekDate = (ArrayList<String>) extras.getSerializable("weekDate");
        month = extras.getString("month");
        type = extras.getInt("type");
    }

    //头部标题
    @Override
    public String getTitles() {
        // The header title comes from the course_management string resource.
        return getString(R.string.course_management);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_students;
    }

    /**
     * date starts empty, is overwritten by the "date" extra and then by each day-tab click;
     * initStudents and InviteStudents both read whatever value it holds at call time.
     */
    private String date = "";
    private String yyyyMMDate;
    private int position;
    private String month;
    /**
     * Entry k is the date of day tab k+1, from Monday at index 0 to Sunday at index 6.
     */
    List<String> weekDate = new ArrayList<>();


    @Override
    public void setImageForward(ImageView imgForward) {

    }


    /**
     * Order matters: initview labels the tabs and configures the RecyclerViews before adapter()
     * attaches the adapters and fires the first request.
     */
    @Override
    public void initView() {
        initview();
        adapter();
    }


    private void initview() {
        // Any exception in this block, such as weekDate holding fewer than seven entries, skips
        // the remaining label updates and is only printed, so the tab highlight and RecyclerView
        // setup below still run.
        try {
            // Each label is the weekday name, a line break, then the date as reformatted by
            // StringUtils.stringToString2.
            tv_date_1.setText("周一" + "\n" + StringUtils.stringToString2(weekDate.get(0)));
            tv_date_2.setText("周二" + "\n" + StringUtils.stringToString2(weekDate.get(1)));
            tv_date_3.setText("周三" + "\n" + StringUtils.stringToString2(weekDate.get(2)));
            tv_date_4.setText("周四" + "\n" + StringUtils.stringToString2(weekDate.get(3)));
            tv_date_5.setText("周五" + "\n" + StringUtils.stringToString2(weekDate.get(4)));
            tv_date_6.setText("周六" + "\n" + StringUtils.stringToString2(weekDate.get(5)));
            tv_date_7.setText("周日" + "\n" + StringUtils.stringToString2(weekDate.get(6)));
            tv_date.setText(yyyyMMDate);
            // The pattern "MM\n月" places the month number above the character 月, taken from the
            // Monday date at index 0.
            tv_month.setText(StringUtils.stringToString3(weekDate.get(0), "MM\n月"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // position 0 to 6 highlights tabs 1 to 7; any other value highlights no tab because
        // tabDate is never called. Example: position 3 highlights tv_date_4, labelled 周四.
        if (position == 0) {
            tabDate(tv_date_1);
        } else if (position == 1) {
            tabDate(tv_date_2);
        } else if (position == 2) {
            tabDate(tv_date_3);
        } else if (position == 3) {
            tabDate(tv_date_4);
        } else if (position == 4) {
            tabDate(tv_date_5);
        } else if (position == 5) {
            tabDate(tv_date_6);
        } else if (position == 6) {
            tabDate(tv_date_7);
        }

        // Applied to all eight lists so each one keeps a fixed size and takes no part in nested
        // scrolling.
        HasFixed(recycler_zaochen_l);
        HasFixed(recycler_zaochen_r);
        HasFixed(recycler_shangwu_l);
        HasFixed(recycler_shangwu_r);
        HasFixed(recycler_xiawu_l);
        HasFixed(recycler_xiawu_r);
        HasFixed(recycler_wanshang_l);
        HasFixed(recycler_wanshang_r);

    }


    /**
     * 如果RecyclerView的item高度不变
     */
    private void HasFixed(RecyclerView recycler) {
        // Tells RecyclerView that adapter content changes do not change its own size, so
        // notifyDataSetChanged does not have to relayout the view itself.
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }

    /**
     * One backing list per section, each shared by that section's left and right adapter, so row n
     * of both columns is the same course. The lists are only cleared and refilled, never replaced,
     * because the adapters hold these exact references.
     */
    private List<CoachQueryCurriculumMorningCourseResp> zaoshangList = new ArrayList<>();
    private List<CoachQueryCurriculumAmCourseResp> shangwuList = new ArrayList<>();
    private List<CoachQueryCurriculumPmCourseResp> xiawuList = new ArrayList<>();
    private List<CoachQueryCurriculumNightCourseResp> wanshangList = new ArrayList<>();
    /**
     * Left adapters show only the start and end time of a row; right adapters show the student,
     * subject, income and action panels for the same row index.
     */
    private BaseQuickAdapter<CoachQueryCurriculumMorningCourseResp, BaseViewHolder> zaoshangLAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumMorningCourseResp, BaseViewHolder> zaoshangRAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumAmCourseResp, BaseViewHolder> shangwuLAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumAmCourseResp, BaseViewHolder> shangwuRAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumPmCourseResp, BaseViewHolder> xiawuLAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumPmCourseResp, BaseViewHolder> xiawuRAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumNightCourseResp, BaseViewHolder> wanshangLAdapter;
    private BaseQuickAdapter<CoachQueryCurriculumNightCourseResp, BaseViewHolder> wanshangRAdapter;

    /**
     * 适配器
     */
    private void adapter() {

        // Left column of the first section: one row per course with its formatted start and end
        // times.
        zaoshangLAdapter = new BaseQuickAdapter<CoachQueryCurriculumMorningCourseResp, BaseViewHolder>(R.layout.item_invite_students_l, zaoshangList) {

            @Override
            protected void convert(BaseViewHolder holder, CoachQueryCurriculumMorningCourseResp item) {
                holder.setText(R.id.tv_start_time, StringUtils.avoidNull(item.getFormatStartTime()));//开始时间
                holder.setText(R.id.tv_end_time, StringUtils.avoidNull(item.getFormatEndTime()));//结束时间
            }
        };
        recycler_zaochen_l.setLayoutManager(new LinearLayoutManager(this));
        recycler_zaochen_l.setAdapter(zaoshangLAdapter);

        // Right column of the first section, bound to the same zaoshangList, so each row here sits
        // beside the time row of the same course.
        zaoshangRAdapter = new BaseQuickAdapter<CoachQueryCurriculumMorningCourseResp, BaseViewHolder>(R.layout.item_invite_students_r, zaoshangList) {
            @Override
            protected void convert(BaseViewHolder helper, CoachQueryCurriculumMorningCourseResp item) {


                LinearLayout ll_already = helper.getView(R.id.ll_already);

                // Name, subject and income are written twice, once for ll_already and once for
                // ll_already_wait, so whichever panel ends up visible already carries them.
                helper.setText(R.id.tv_name, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject = helper.getView(R.id.tv_subject);
                // Subject "1" to "4" puts the label 科目一 to 科目四 before the class type name; any
                // other value shows only the class type name.
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject.setText("科目二 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject.setText("科目三 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject.setText(" 科目四 " + item.getClassTypeName());
                } else {
                    tv_subject.setText(item.getClassTypeName());
                }
                // The coach income is formatted by StringUtils.NumberConversionNumber and followed
                // by 元.
                helper.setText(R.id.tv_money, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                ImageView iv_message = helper.getView(R.id.iv_message);
                ImageView iv_phone = helper.getView(R.id.iv_phone);


                LinearLayout ll_already_wait = helper.getView(R.id.ll_already_wait);
                helper.setText(R.id.tv_name_wait, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject_wait = helper.getView(R.id.tv_subject_wait);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject_wait.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject_wait.setText("科目二" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject_wait.setText(" 科目三" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject_wait.setText(" 科目四" + item.getClassTypeName());
                } else {
                    tv_subject_wait.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money_wait, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                LinearLayout ll_not = helper.getView(R.id.ll_not);
                TextView tv_cancel = helper.getView(R.id.tv_cancel);
                TextView tv_invitation = helper.getView(R.id.tv_invitation);

                // All three panels are hidden first because the RecyclerView reuses holders;
                // without this reset a recycled row could keep a panel that was visible for the
                // course it showed before.
                ll_already.setVisibility(View.GONE);
                ll_not.setVisibility(View.GONE);
                ll_already_wait.setVisibility(View.GONE);
                // Status 1 shows ll_not, which holds the cancel and invite buttons, unless
                // appointmentStatus is 2, which shows the waiting panel instead; status 2, 3 or 4
                // shows ll_already; any other status leaves all three hidden. Example: status 1
                // with appointmentStatus 0 shows ll_not.
                if (StringUtils.avoidIntNull(item.getStatus()) == 1) {
                    ll_already.setVisibility(View.GONE);
                    if (StringUtils.avoidIntNull(item.getAppointmentStatus()) == 2) {//等待学生同意
                        ll_already_wait.setVisibility(View.VISIBLE);
                    } else {
                        ll_not.setVisibility(View.VISIBLE);
                    }
                } else if (StringUtils.avoidIntNull(item.getStatus()) == 2 || StringUtils.avoidIntNull(item.getStatus()) == 3 || StringUtils.avoidIntNull(item.getStatus()) == 4) {
                    ll_already.setVisibility(View.VISIBLE);
                    ll_not.setVisibility(View.GONE);
                }


                // Listeners are set again on every bind so each one captures the item of the
                // current row, not the item a recycled holder showed earlier.
                iv_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user id is turned into a String with + "" because the chat call
                        // takes a String target id.
                        message(item.getUserId() + "", item.getStudentName());
                    }
                });

                // The number is not dialled directly; showPhone first asks for confirmation in a
                // dialog.
                iv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhone(StringUtils.avoidNull(item.getPhone()));
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type is set before the request so the reload after a successful cancel
                        // reopens this section; the other three right adapters set 2, 3 and 4 for
                        // theirs.
                        type = 1;
                        delete(item.getId());
                    }
                });

                tv_invitation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Passes the subject converted to an int, a time range built as start +
                        // "-" + end (start 08:00 and end 09:00 give "08:00-09:00"), and the course
                        // id.
                        InviteStudents(StringUtils.StringConversionInt(item.getSubject()), StringUtils.avoidNull(item.getFormatStartTime()) + "-" + StringUtils.avoidNull(item.getFormatEndTime()), item.getId());
                    }
                });

                // Tapping the waiting panel only shows a hint; the status shown changes only after
                // the day is reloaded.
                ll_already_wait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.show("等待学生同意中，如果已同意请刷新");
                    }
                });


            }
        };
        recycler_zaochen_r.setLayoutManager(new LinearLayoutManager(this));
        recycler_zaochen_r.setAdapter(zaoshangRAdapter);

        // The second section repeats the first section's left and right adapters for
        // CoachQueryCurriculumAmCourseResp rows over shangwuList.
        shangwuLAdapter = new BaseQuickAdapter<CoachQueryCurriculumAmCourseResp, BaseViewHolder>(R.layout.item_invite_students_l, shangwuList) {

            @Override
            protected void convert(BaseViewHolder holder, CoachQueryCurriculumAmCourseResp item) {
                holder.setText(R.id.tv_start_time, StringUtils.avoidNull(item.getFormatStartTime()));//开始时间
                holder.setText(R.id.tv_end_time, StringUtils.avoidNull(item.getFormatEndTime()));//结束时间
            }
        };
        recycler_shangwu_l.setLayoutManager(new LinearLayoutManager(this));
        recycler_shangwu_l.setAdapter(shangwuLAdapter);

        shangwuRAdapter = new BaseQuickAdapter<CoachQueryCurriculumAmCourseResp, BaseViewHolder>(R.layout.item_invite_students_r, shangwuList) {
            @Override
            protected void convert(BaseViewHolder helper, CoachQueryCurriculumAmCourseResp item) {


                LinearLayout ll_already = helper.getView(R.id.ll_already);

                helper.setText(R.id.tv_name, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject = helper.getView(R.id.tv_subject);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject.setText("科目二 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject.setText("科目三 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject.setText("科目四 " + item.getClassTypeName());
                } else {
                    tv_subject.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                ImageView iv_message = helper.getView(R.id.iv_message);
                ImageView iv_phone = helper.getView(R.id.iv_phone);


                LinearLayout ll_already_wait = helper.getView(R.id.ll_already_wait);
                helper.setText(R.id.tv_name_wait, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject_wait = helper.getView(R.id.tv_subject_wait);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject_wait.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject_wait.setText("科目二" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject_wait.setText(" 科目三" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject_wait.setText(" 科目四" + item.getClassTypeName());
                } else {
                    tv_subject_wait.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money_wait, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                LinearLayout ll_not = helper.getView(R.id.ll_not);
                TextView tv_cancel = helper.getView(R.id.tv_cancel);
                TextView tv_invitation = helper.getView(R.id.tv_invitation);

                ll_already.setVisibility(View.GONE);
                ll_not.setVisibility(View.GONE);
                ll_already_wait.setVisibility(View.GONE);
                if (StringUtils.avoidIntNull(item.getStatus()) == 1) {
                    ll_already.setVisibility(View.GONE);
                    if (StringUtils.avoidIntNull(item.getAppointmentStatus()) == 2) {//等待学生同意
                        ll_already_wait.setVisibility(View.VISIBLE);
                    } else {
                        ll_not.setVisibility(View.VISIBLE);
                    }
                } else if (StringUtils.avoidIntNull(item.getStatus()) == 2 || StringUtils.avoidIntNull(item.getStatus()) == 3 || StringUtils.avoidIntNull(item.getStatus()) == 4) {
                    ll_already.setVisibility(View.VISIBLE);
                    ll_not.setVisibility(View.GONE);
                }


                iv_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        message(item.getUserId() + "", item.getStudentName());
                    }
                });

                iv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showPhone(StringUtils.avoidNull(item.getPhone()));

                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the second section to be reopened when the cancel reloads the day.
                        type = 2;
                        delete(item.getId());
                    }
                });

                tv_invitation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InviteStudents(StringUtils.StringConversionInt(item.getSubject()), StringUtils.avoidNull(item.getFormatStartTime()) + "-" + StringUtils.avoidNull(item.getFormatEndTime()), item.getId());
                    }
                });

                ll_already_wait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.show("等待学生同意中，如果已同意请刷新");
                    }
                });

            }
        };
        recycler_shangwu_r.setLayoutManager(new LinearLayoutManager(this));
        recycler_shangwu_r.setAdapter(shangwuRAdapter);

        // The third section repeats the same adapter pair for CoachQueryCurriculumPmCourseResp
        // rows over xiawuList.
        xiawuLAdapter = new BaseQuickAdapter<CoachQueryCurriculumPmCourseResp, BaseViewHolder>(R.layout.item_invite_students_l, xiawuList) {

            @Override
            protected void convert(BaseViewHolder holder, CoachQueryCurriculumPmCourseResp item) {
                Log.e("TAG", "convert: ");
                holder.setText(R.id.tv_start_time, StringUtils.avoidNull(item.getFormatStartTime()));//开始时间
                holder.setText(R.id.tv_end_time, StringUtils.avoidNull(item.getFormatEndTime()));//结束时间
            }
        };
        recycler_xiawu_l.setLayoutManager(new LinearLayoutManager(this));
        recycler_xiawu_l.setAdapter(xiawuLAdapter);

        xiawuRAdapter = new BaseQuickAdapter<CoachQueryCurriculumPmCourseResp, BaseViewHolder>(R.layout.item_invite_students_r, xiawuList) {
            @Override
            protected void convert(BaseViewHolder helper, CoachQueryCurriculumPmCourseResp item) {


                LinearLayout ll_already = helper.getView(R.id.ll_already);

                helper.setText(R.id.tv_name, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject = helper.getView(R.id.tv_subject);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject.setText("科目二 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject.setText("科目三 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject.setText("科目四 " + item.getClassTypeName());
                } else {
                    tv_subject.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                ImageView iv_message = helper.getView(R.id.iv_message);
                ImageView iv_phone = helper.getView(R.id.iv_phone);


                LinearLayout ll_already_wait = helper.getView(R.id.ll_already_wait);
                helper.setText(R.id.tv_name_wait, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject_wait = helper.getView(R.id.tv_subject_wait);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject_wait.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject_wait.setText("科目二" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject_wait.setText(" 科目三" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject_wait.setText(" 科目四" + item.getClassTypeName());
                } else {
                    tv_subject_wait.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money_wait, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                LinearLayout ll_not = helper.getView(R.id.ll_not);
                TextView tv_cancel = helper.getView(R.id.tv_cancel);
                TextView tv_invitation = helper.getView(R.id.tv_invitation);

                ll_already.setVisibility(View.GONE);
                ll_not.setVisibility(View.GONE);
                ll_already_wait.setVisibility(View.GONE);
                if (StringUtils.avoidIntNull(item.getStatus()) == 1) {
                    ll_already.setVisibility(View.GONE);
                    if (StringUtils.avoidIntNull(item.getAppointmentStatus()) == 2) {//等待学生同意
                        ll_already_wait.setVisibility(View.VISIBLE);
                    } else {
                        ll_not.setVisibility(View.VISIBLE);
                    }
                } else if (StringUtils.avoidIntNull(item.getStatus()) == 2 || StringUtils.avoidIntNull(item.getStatus()) == 3 || StringUtils.avoidIntNull(item.getStatus()) == 4) {
                    ll_already.setVisibility(View.VISIBLE);
                    ll_not.setVisibility(View.GONE);
                }


                iv_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        message(item.getUserId() + "", item.getStudentName());
                    }
                });

                iv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showPhone(StringUtils.avoidNull(item.getPhone()));

                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the third section to be reopened after the reload.
                        type = 3;
                        delete(item.getId());
                    }
                });

                tv_invitation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        InviteStudents(StringUtils.StringConversionInt(item.getSubject()), StringUtils.avoidNull(item.getFormatStartTime()) + "-" + StringUtils.avoidNull(item.getFormatEndTime()), item.getId());
                    }
                });

                ll_already_wait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.show("等待学生同意中，如果已同意请刷新");
                    }
                });
            }
        };
        recycler_xiawu_r.setLayoutManager(new LinearLayoutManager(this));
        recycler_xiawu_r.setAdapter(xiawuRAdapter);

        // The fourth section repeats the pair for CoachQueryCurriculumNightCourseResp rows over
        // wanshangList.
        wanshangLAdapter = new BaseQuickAdapter<CoachQueryCurriculumNightCourseResp, BaseViewHolder>(R.layout.item_invite_students_l, wanshangList) {

            @Override
            protected void convert(BaseViewHolder holder, CoachQueryCurriculumNightCourseResp item) {
                holder.setText(R.id.tv_start_time, StringUtils.avoidNull(item.getFormatStartTime()));//开始时间
                holder.setText(R.id.tv_end_time, StringUtils.avoidNull(item.getFormatEndTime()));//结束时间
            }
        };
        recycler_wanshang_l.setLayoutManager(new LinearLayoutManager(this));
        recycler_wanshang_l.setAdapter(wanshangLAdapter);

        wanshangRAdapter = new BaseQuickAdapter<CoachQueryCurriculumNightCourseResp, BaseViewHolder>(R.layout.item_invite_students_r, wanshangList) {
            @Override
            protected void convert(BaseViewHolder helper, CoachQueryCurriculumNightCourseResp item) {


                LinearLayout ll_already = helper.getView(R.id.ll_already);

                helper.setText(R.id.tv_name, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject = helper.getView(R.id.tv_subject);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject.setText("科目二" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject.setText(" 科目三" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject.setText(" 科目四" + item.getClassTypeName());
                } else {
                    tv_subject.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                ImageView iv_message = helper.getView(R.id.iv_message);
                ImageView iv_phone = helper.getView(R.id.iv_phone);


                LinearLayout ll_already_wait = helper.getView(R.id.ll_already_wait);
                helper.setText(R.id.tv_name_wait, "学员：" + StringUtils.avoidNull(item.getStudentName()));
                TextView tv_subject_wait = helper.getView(R.id.tv_subject_wait);
                if (StringUtils.avoidNull(item.getSubject()).equals("1")) {
                    tv_subject_wait.setText("科目一 " + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("2")) {
                    tv_subject_wait.setText("科目二" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("3")) {
                    tv_subject_wait.setText(" 科目三" + item.getClassTypeName());
                } else if (StringUtils.avoidNull(item.getSubject()).equals("4")) {
                    tv_subject_wait.setText(" 科目四" + item.getClassTypeName());
                } else {
                    tv_subject_wait.setText(item.getClassTypeName());
                }
                helper.setText(R.id.tv_money_wait, StringUtils.NumberConversionNumber(item.getCoachIncome()) + "元");

                LinearLayout ll_not = helper.getView(R.id.ll_not);
                TextView tv_cancel = helper.getView(R.id.tv_cancel);
                TextView tv_invitation = helper.getView(R.id.tv_invitation);

                ll_already.setVisibility(View.GONE);
                ll_not.setVisibility(View.GONE);
                ll_already_wait.setVisibility(View.GONE);
                if (StringUtils.avoidIntNull(item.getStatus()) == 1) {
                    ll_already.setVisibility(View.GONE);
                    if (StringUtils.avoidIntNull(item.getAppointmentStatus()) == 2) {//等待学生同意
                        ll_already_wait.setVisibility(View.VISIBLE);
                    } else {
                        ll_not.setVisibility(View.VISIBLE);
                    }
                } else if (StringUtils.avoidIntNull(item.getStatus()) == 2 || StringUtils.avoidIntNull(item.getStatus()) == 3 || StringUtils.avoidIntNull(item.getStatus()) == 4) {
                    ll_already.setVisibility(View.VISIBLE);
                    ll_not.setVisibility(View.GONE);
                }


                iv_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        message(item.getUserId() + "", item.getStudentName());
                    }
                });

                iv_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPhone(StringUtils.avoidNull(item.getPhone()));
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the fourth section to be reopened after the reload.
                        type = 4;
                        delete(item.getId());
                    }
                });

                tv_invitation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InviteStudents(StringUtils.StringConversionInt(item.getSubject()), StringUtils.avoidNull(item.getFormatStartTime()) + "-" + StringUtils.avoidNull(item.getFormatEndTime()), item.getId());
                    }
                });

                ll_already_wait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ToastUtil.show("等待学生同意中，如果已同意请刷新");
                    }
                });

            }
        };
        recycler_wanshang_r.setLayoutManager(new LinearLayoutManager(this));
        recycler_wanshang_r.setAdapter(wanshangRAdapter);


        // Called last, once all eight adapters exist, because onSuccess calls notifyDataSetChanged
        // on every one of them.
        initStudents();
    }


    /**
     * 初始化展示数据
     */
    private void initStudents() {

        //请求大课表
        requests.add(ApiService.getInstance().getCoachQueryCurriculum(this, date, new OnSuccessAndFaultListener<CoachQueryCurriculumResp>() {
            @Override
            public void onSuccess(CoachQueryCurriculumResp result) {

                // The response is kept so section-tab clicks in onViewClicked can check which
                // sections have courses without another request.
                Resp = result;

                // Lists are cleared and refilled in place rather than replaced, since each adapter
                // holds a reference to its own list.
                zaoshangList.clear();
                shangwuList.clear();
                xiawuList.clear();
                wanshangList.clear();

                zaoshangList.addAll(result.getMorningCourse());
                zaoshangLAdapter.notifyDataSetChanged();
                zaoshangRAdapter.notifyDataSetChanged();

                shangwuList.addAll(result.getAmCourse());
                shangwuLAdapter.notifyDataSetChanged();
                shangwuRAdapter.notifyDataSetChanged();

                xiawuList.addAll(result.getPmCourse());
                xiawuLAdapter.notifyDataSetChanged();
                xiawuRAdapter.notifyDataSetChanged();

                wanshangList.addAll(result.getNightCourse());
                wanshangLAdapter.notifyDataSetChanged();
                wanshangRAdapter.notifyDataSetChanged();

                Log.e("coach", "onSuccess: " + type);

                // type 0 expands the first non-empty section in the order morning, Am, Pm, Night,
                // or collapses all four if every list is null or empty; types 1 to 4 expand their
                // section even when it has no courses. Example: type 0 with no morning courses and
                // two Am courses expands ll_shangwu.
                if (type == 0) {

                    if (result.getMorningCourse() != null && result.getMorningCourse().size() > 0) {
                        tabVisibility(tv_zaochen, ll_zaochen);
                    } else {
                        if (result.getAmCourse() != null && result.getAmCourse().size() > 0) {
                            tabVisibility(tv_shangwu, ll_shangwu);
                        } else {
                            if (result.getPmCourse() != null && result.getPmCourse().size() > 0) {
                                tabVisibility(tv_xiawu, ll_xiawu);
                            } else {
                                if (result.getNightCourse() != null && result.getNightCourse().size() > 0) {
                                    tabVisibility(tv_wanshang, ll_wanshang);
                                } else {
                                    tabVisibility();
                                }
                            }
                        }
                    }

                } else if (type == 1) {

                    tabVisibility(tv_zaochen, ll_zaochen);

                } else if (type == 2) {

                    tabVisibility(tv_shangwu, ll_shangwu);
                } else if (type == 3) {

                    tabVisibility(tv_xiawu, ll_xiawu);
                } else if (type == 4) {

                    tabVisibility(tv_wanshang, ll_wanshang);
                }
            }

            @Override
            public void onError(String errorMessage) {
                // On failure only a toast is shown; the lists, adapters and Resp keep the
                // previously loaded day.
                ToastUtil.show(errorMessage);
            }
        }));
    }


    /**
     * Day tabs highlight the tapped tab, set date to that day and reload; section headers expand
     * their section only if the last response has courses for it, and otherwise show a toast.
     */
    @OnClick({R.id.tv_date_1, R.id.tv_date_2, R.id.tv_date_3, R.id.tv_date_4, R.id.tv_date_5, R.id.tv_date_6, R.id.tv_date_7, R.id.tv_zaochen, R.id.tv_shangwu, R.id.tv_xiawu, R.id.tv_wanshang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date_1:
                tabDate(tv_date_1);
                // type is not reset here, so after a cancel the next day's load still expands the
                // section that cancel chose instead of the first non-empty one.
                date = weekDate.get(0);
                initStudents();
                break;
            case R.id.tv_date_2:
                tabDate(tv_date_2);
                date = weekDate.get(1);
                initStudents();
                break;
            case R.id.tv_date_3:
                tabDate(tv_date_3);
                date = weekDate.get(2);
                initStudents();
                break;
            case R.id.tv_date_4:
                tabDate(tv_date_4);
                date = weekDate.get(3);
                initStudents();
                break;
            case R.id.tv_date_5:
                tabDate(tv_date_5);
                date = weekDate.get(4);
                initStudents();
                break;
            case R.id.tv_date_6:
                tabDate(tv_date_6);
                date = weekDate.get(5);
                initStudents();
                break;
            case R.id.tv_date_7:
                tabDate(tv_date_7);
                date = weekDate.get(6);
                initStudents();
                break;
            case R.id.tv_zaochen:
                // Checks Resp, the last successful response, so taps before any response arrives
                // see the initial object set at its declaration.
                if (Resp.getMorningCourse() != null && Resp.getMorningCourse().size() > 0) {
                    tabVisibility(tv_zaochen, ll_zaochen);
                } else {

                    ToastUtil.show("该日期早上没课程");
                }

                break;
            case R.id.tv_shangwu:
                if (Resp.getAmCourse() != null && Resp.getAmCourse().size() > 0) {
                    tabVisibility(tv_shangwu, ll_shangwu);
                } else {
                    ToastUtil.show("该日期上午没课程");
                }

                break;
            case R.id.tv_xiawu:
                if (Resp.getPmCourse() != null && Resp.getPmCourse().size() > 0) {
                    tabVisibility(tv_xiawu, ll_xiawu);
                } else {
                    ToastUtil.show("该日期下午没课程");
                }

                break;
            case R.id.tv_wanshang:
                if (Resp.getNightCourse() != null && Resp.getNightCourse().size() > 0) {
                    tabVisibility(tv_wanshang, ll_wanshang);
                } else {
                    ToastUtil.show("该日期晚上没课程");
                }

                break;
        }
    }

    /**
     * Starts as a new response object so the section-tab checks have something to query until the
     * first onSuccess replaces it.
     */
    CoachQueryCurriculumResp Resp = new CoachQueryCurriculumResp();

    /**
     * Works as an accordion: every header is shown and every body hidden, then the given header is
     * hidden and its body shown, so at most one body is open. The caller must pass a matching
     * header and body.
     */
    private void tabVisibility(TextView textView, LinearLayout linearLayout) {
        tv_zaochen.setVisibility(View.VISIBLE);
        ll_zaochen.setVisibility(View.GONE);
        tv_shangwu.setVisibility(View.VISIBLE);
        ll_shangwu.setVisibility(View.GONE);
        tv_xiawu.setVisibility(View.VISIBLE);
        ll_xiawu.setVisibility(View.GONE);
        tv_wanshang.setVisibility(View.VISIBLE);
        ll_wanshang.setVisibility(View.GONE);

        textView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as the two-argument version but with no section opened; used when a type-0 load
     * finds every section empty.
     */
    private void tabVisibility() {
        tv_zaochen.setVisibility(View.VISIBLE);
        ll_zaochen.setVisibility(View.GONE);
        tv_shangwu.setVisibility(View.VISIBLE);
        ll_shangwu.setVisibility(View.GONE);
        tv_xiawu.setVisibility(View.VISIBLE);
        ll_xiawu.setVisibility(View.GONE);
        tv_wanshang.setVisibility(View.VISIBLE);
        ll_wanshang.setVisibility(View.GONE);

    }

    /**
     * Clears the background of all seven day tabs before marking the given one, so exactly one tab
     * is highlighted after each call.
     */
    private void tabDate(TextView textView) {
        tv_date_1.setBackgroundResource(R.drawable.bg_touming_touming);
        tv_date_2.setBackgroundResource(R.drawable.bg_touming_touming);
        tv_date_3.setBackgroundResource(R.drawable.bg_touming_touming);
        tv_date_4.setBackgroundResource(R.drawable.bg_touming_touming);
        tv_date_5.setBackgroundResource(R.drawable.bg_touming_touming);
        tv_date_6.setBackgroundResource(R.drawable.bg_touming_touming);
        tv_date_7.setBackgroundResource(R.drawable.bg_touming_touming);
        textView.setBackgroundResource(R.drawable.bg_touming_man);
    }


    /**
     * 取消邀约记录
     */
    private void delete(int id) {
        // Cancels the record with the given id; on success it reloads the current date, and the
        // type set by the caller just before decides which section reopens.
        requests.add(ApiService.getInstance().getCourseCancel(this, id, new OnSuccessAndFaultListener<StartsTimeResp>() {
            @Override
            public void onSuccess(StartsTimeResp result) {

                ToastUtil.show("取消成功");
                initStudents();
            }

            @Override
            public void onError(String errorMessage) {

                ToastUtil.show(errorMessage);
            }
        }));
    }

    /**
     * Stays 0 unless the "type" extra or a cancel button sets it to 1 to 4; initStudents reads it
     * on each successful load to choose the expanded section.
     */
    private int type = 0;

    /**
     * Builds a CourseFindResp from the row's subject, time range and id plus the currently
     * selected date, and opens InviteStudentsActivity for a result with request code 100, which
     * onActivityResult answers with a reload.
     */
    private void InviteStudents(int subject, String time, int id) {
        CourseFindResp data = new CourseFindResp();
        data.setSubject(subject);
        data.setDate(date);
        data.setTime(time);
        data.setId(id);

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("CourseFindResp", data);
        IntentUtil.get().goActivityResult(this, InviteStudentsActivity.class, 100, mBundle);
    }


    @Override
    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 开启聊天
     */
    private void message(String id, String name) {

        // Opens a private one-to-one RongIM conversation with the student's user id as target and
        // the student's name as title.
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, id, name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return with request code 100, the code InviteStudents uses, reloads the
        // day; other results pass straight on to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    initStudents();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //点击拨号
    private void showPhone(String number) {
        // Builds a dialog styled BottomDialog from call_dialog that shows the number; only tapping
        // text_determine_call dials it, through callPhone, and then closes the dialog.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);

        RoundTextView text_number = (RoundTextView) contentView.findViewById(R.id.text_number);
        RoundTextView text_determine_call = (RoundTextView) contentView.findViewById(R.id.text_determine_call);

        bottomDialog.show();//弹出dialog
        text_number.setText("拨打电话\n" + number);

        text_determine_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callPhone(number);
                bottomDialog.dismiss();
            }
        });
    }
}
