/*
 * Drives a coach's "today" screen: it loads today's lessons into a list, times the lesson that is
 * running, ends lessons, and collects comments, absence remarks, phone calls and clock-ins.
 * getToadyCourse is the hub, and almost every action (pull-to-refresh, scan start, end, comment,
 * remark, a matching bus event) finishes by calling it again, so the header, chronometer and list
 * are rebuilt from the server each time. Three label lists (labels, wpxLabels, wjsLabels) are
 * filled by independent asynchronous requests during initView and are read later when a dialog
 * builds its chips, so a dialog opened before its request returns shows no chips. The fields
 * remarkType, remarkContent, mPhone, latitude and longitude carry state between a dialog or
 * listener and the request it later triggers.
 */
package com.melnonix.malucoach.lt.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mcxtzhang.commonadapter.viewgroup.widget.FlowViewGroup;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.adapter.NewTimeAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.DictCodeModel;
import com.melnonix.malucoach.lt.model.LabelModel;
import com.melnonix.malucoach.lt.model.NewTimeModel;
import com.melnonix.malucoach.lt.ui.BaseLazyFragment;
import com.melnonix.malucoach.lt.utils.DeviceUtil;
import com.melnonix.malucoach.lt.utils.EventBusUtil;
import com.melnonix.malucoach.lt.utils.MyToast;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class NewTimeFragment extends BaseLazyFragment {
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.view)
    View view;
    /**
     * Refreshed in place by getToadyCourse with clear and addAll; the adapter's item clicks index
     * into this list by position, so its order must match what the adapter shows.
     */
    List<NewTimeModel> mList = new ArrayList<>();
    @BindView(R.id.rl_no_student)
    RelativeLayout rlNoStudent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llData;
    private NewTimeAdapter mAdapter;
    @BindView(R.id.rl_student)
    RelativeLayout rlStudent;
    /**
     * The lesson with status "3" from the last successful load, or null when none is running; the
     * header, the end button and the header phone icon act on it.
     */
    NewTimeModel nowTimeModel = null;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_no_student)
    TextView tvNoStudent;

    /**
     * Set true while the last loaded list contained a status "3" lesson, and reset to false at the
     * start of each successful load.
     */
    boolean chronometerState = false;
    /**
     * Milliseconds elapsed since the running lesson's actual start; the chronometer base is moved
     * back by this amount so it displays the lesson's true duration.
     */
    Long stopTime = 0l;
    /**
     * Coordinates are kept as strings written by the location listener; they stay empty until the
     * first fix and are emptied again on error code 12, and they are sent as they are with
     * clock-in and scan start.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Rebuilt from the selected entries of labels on every saveComment call.
     */
    List<String> selectComments = new ArrayList<>();
    /**
     * Chips for the first remark group, filled from the "COURSE_NOT_TRAIN" dictionary; the last
     * entry is treated as the free-text option.
     */
    List<LabelModel> wpxLabels = new ArrayList<>();
    /**
     * Chips for the second remark group, filled from the "COURSE_TRAIN_NOTIME" dictionary, with
     * the same last-entry free-text rule.
     */
    List<LabelModel> wjsLabels = new ArrayList<>();


    /**
     * Category text for the remark; it becomes the prefix of the submitted remark and depends on
     * which group the last tapped chip came from.
     */
    String remarkType = "";
    /**
     * Text of the picked remark chip, or empty when the free-text chip is picked, in which case
     * the typed text is sent instead.
     */
    String remarkContent = "";
    /**
     * Comment tags; their isSle flags are the selection state that the comment chips toggle and
     * that saveComment reads, and they are cleared on every dialog dismiss.
     */
    List<LabelModel> labels = new ArrayList<>();

    @Override
    protected void initView() {
        // Registered first so that list-refresh events are received; onDestroy unregisters.
        EventBusUtil.register(this);

        // Starts location updates if the permissions are already held; otherwise it prompts, and
        // the annotated method runs again once they are granted.
        requireSomePermission();
        ivBack.setVisibility(View.GONE);
        tvRight.setText("培训打卡");
        tvTitle.setText("计时");
        refreshLayout.setEnableLoadMore(false);
        initTime();
        initAdapter();
        chooseComments();
        // This view is a spacer that is sized to the status bar height; the cast requires its
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = PrefsUtil.getStatusBarHeight(getContext());
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.VISIBLE);
        // These four requests run independently and complete in any order; nothing here waits for
        // them before the dialogs can be opened.
        getToadyCourse();
        getWpxCode();
        getWjsCode();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh only reloads the list; loading more was disabled in initView.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getToadyCourse();
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_new_time;
    }

    /**
     * Position 2 starts the lesson whose key was scanned, with the last stored coordinates, then
     * reloads today's list.
     */
    public void setSearchKey(int position, String key) {
        if (position != 2) return;
        ApiService.getInstance().getStartsTime(getActivity(), key, longitude, latitude, new OnSuccessAndFaultListener<Long>() {
            @Override
            public void onSuccess(Long startTime) {
                getToadyCourse();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        });
    }

    /**
     * Posts the current coordinates for clock-in. If no fix has arrived yet, they are empty
     * strings. Both callbacks hide the loading indicator.
     */
    void coachLocation() {
        showBlackLoading();
        APIManager.getInstance().coachLocation(getContext(), latitude, longitude, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object responseMode) {
                hideProgressDialog();
                ToastUtil.show("打卡成功");
            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {
                hideProgressDialog();
            }
        });
    }

    /**
     * After ending a lesson it reloads the list either way so the header reflects the server. On
     * success it also opens the comment dialog with the "later" button shown (isLiShi true).
     */
    void endCourse(String id) {
        showBlackLoading();
        APIManager.getInstance().endCourse(getContext(), id, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object responseMode) {
                hideProgressDialog();
                getToadyCourse();
                showComment(true, id);

            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {
                hideProgressDialog();
                getToadyCourse();
            }
        });
    }

    /**
     * Appends each returned tag as unselected without clearing labels first, so every call adds to
     * the list; on failure labels stays as it was and the comment dialog has no chips.
     */
    void chooseComments() {
        APIManager.getInstance().chooseComments(getContext(), new APIManager.APIManagerInterface.common_list<String>() {
            @Override
            public void Success(Context context, List<String> responseMode) {
                for (String s : responseMode) {
                    labels.add(new LabelModel(s, false));
                }
            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {

            }
        });
    }

    /**
     * Rejects only when both the typed text and the tag selection are empty. For example, empty
     * text with one tag selected is sent as "" plus that tag. On success it clears the selections,
     * dismisses and reloads; on failure it only dismisses.
     */
    void saveComment(String content, String coaCurriculumId, AlertDialog alertDialog) {
        selectComments.clear();
        for (LabelModel label : labels) {
            if (label.isSle()) {
                selectComments.add(label.getName());
            }
        }
        if (content.equals("") && selectComments.size() == 0) {
            MyToast.showToast(getContext(), "请填写评论内容");
            return;
        }
        showBlackLoading();
        APIManager.getInstance().saveComment(getContext(), content, coaCurriculumId, selectComments, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object responseMode) {
                hideProgressDialog();
                for (LabelModel label : labels) {
                    label.setSle(false);
                }
                ToastUtil.show("评论成功");
                alertDialog.dismiss();
                getToadyCourse();
            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {
                hideProgressDialog();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Item clicks: the phone icon opens the call dialog for that row, and the comment button opens
     * the comment dialog for status "4" rows and the remark dialog for every other status.
     */
    void initAdapter() {
        mAdapter = new NewTimeAdapter(getContext(), mList, R.layout.item_new_time);
        rvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourse.setAdapter(mAdapter);
        mAdapter.setBindOnClickInterface(new NewTimeAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int id, int pos) {
                switch (id) {
                    case R.id.iv_phone:
                        //联系电话
                        setDialog(mList.get(pos).getPhone());
                        break;
                    case R.id.tv_comment:
                        //评论 || 备注
                        if (mList.get(pos).getStatus().equals("4")) {
                            showComment(false, mList.get(pos).getId());
                        } else {
                            showRemark(mList.get(pos).getId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Resets the chronometer to a stopped zero; the explicit text keeps "00:00:00" on screen until
     * start() is called again.
     */
    void initTime() {
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.stop();
        chronometer.setText("00:00:00");
    }

    /**
     * Builds the absence-remark dialog. Its two chip groups act as one single-choice set across
     * both groups. Submit sends remarkType + "-" + the chosen text; for example, the first group's
     * chip "X" gives "学员未培训-X".
     */
    public void showRemark(String id) {
        AlertDialog pupDialog = new AlertDialog.Builder(getContext()).create();
        pupDialog.show();
        // The page is dimmed to 0.5 here and restored to 1 in the dismiss listener, so every
        // dismiss path undoes it.
        backgroundAlpha(0.5f);

        Window window = pupDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText inside an AlertDialog receive the soft
        // keyboard, and ALWAYS_VISIBLE opens the keyboard when the window gains focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setWindowAnimations(R.style.popWindowAnimation);
        // The content view is set after show(), so the views are looked up on the window that is
        // now showing.
        window.setContentView(R.layout.dialog_remark);
        FlowViewGroup fgLabel = window.findViewById(R.id.fg_wpx);
        FlowViewGroup fgWjs = window.findViewById(R.id.fg_wjs);
        EditText etContent = window.findViewById(R.id.et_content);
        TextView tvLiji = window.findViewById(R.id.liji);
        TextView tvQita = window.findViewById(R.id.tv_qita);
        // Each group gets the other group as well, so a tap in either group can clear the
        // highlights in both.
        initWpxFlowView(fgLabel, fgWjs, etContent, tvQita);
        initWjsFlowView(fgWjs, fgLabel, etContent,tvQita);

        View viewId = window.findViewById(R.id.view);
        viewId.setOnClickListener(v -> {
            pupDialog.dismiss();
        });

        // Resets the remark state, the input and the comment tag flags whenever the dialog closes
        // for any reason, so the next dialog starts clean.
        pupDialog.setOnDismissListener(dialog -> {
            backgroundAlpha(1f);
            remarkContent = "";
            remarkType = "";
            etContent.setText("");
            for (LabelModel label : labels) {
                label.setSle(false);
            }
        });

        // A picked chip's text takes precedence over typed text, and the typed text is used only
        // when remarkContent is empty.
        tvLiji.setOnClickListener(v -> {
            if (etContent.getText().toString().equals("") && remarkContent.equals("")) {
                ToastUtil.show("备注内容不能为空");
            } else {
                if (remarkContent.equals("")) {
                    // Dialog delivers its dismiss listener through a posted message, so the
                    // concatenation on the next line still reads remarkType and the input before
                    // the listener clears them.
                    pupDialog.dismiss();
                    addAbsentRemark(id, remarkType + "-" + etContent.getText().toString());
                } else {
                    pupDialog.dismiss();
                    addAbsentRemark(id, remarkType + "-" + remarkContent);
                }
            }
        });
    }

    /**
     * Adds one chip per wpxLabels entry to fgLabel, with 10dp top and 15dp right margins and
     * 12dp/4dp padding. Tapping a chip sets remarkType to this group's category and resets every
     * chip in both groups. It then highlights the tapped chip and decides between free text and
     * chip text.
     */
    void initWpxFlowView(FlowViewGroup fgLabel, FlowViewGroup fgWjs, EditText etContent,TextView tvQita) {
        int pos = -1;
        for (LabelModel label : wpxLabels) {
            pos++;
            // A final copy of the index is needed because the anonymous listener can only capture
            // effectively final locals.
            final int finalPos = pos;
            TextView tvLabel = new TextView(getContext());
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, DeviceUtil.dip2px(getContext(), 10), DeviceUtil.dip2px(getContext(), 15), 0);
            tvLabel.setLayoutParams(lp);
            if (label.isSle()) {
                tvLabel.setBackgroundResource(R.drawable.bg_comment_sel);
                tvLabel.setTextColor(Color.parseColor("#FF3779FF"));
            } else {
                tvLabel.setBackgroundResource(R.drawable.bg_comment_nor);
                tvLabel.setTextColor(Color.parseColor("#FF727477"));
            }
            tvLabel.setTextSize(12);
            tvLabel.setPadding(DeviceUtil.dip2px(getContext(), 12), DeviceUtil.dip2px(getContext(), 4), DeviceUtil.dip2px(getContext(), 12), DeviceUtil.dip2px(getContext(), 4));

            tvLabel.setText(label.getName());
            tvLabel.setClickable(true);
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkType = "学员未培训";
                    for (int i = 0; i < fgWjs.getChildCount(); i++) {
                        fgWjs.getChildAt(i).setBackgroundResource(R.drawable.bg_comment_nor);
                        TextView text = (TextView)fgWjs.getChildAt(i);
                        text.setTextColor(Color.parseColor("#FF727477"));
                    }
                    for (int i = 0; i < fgLabel.getChildCount(); i++) {
                        fgLabel.getChildAt(i).setBackgroundResource(R.drawable.bg_comment_nor);
                        TextView text = (TextView)fgLabel.getChildAt(i);
                        text.setTextColor(Color.parseColor("#FF727477"));
                    }
                    tvLabel.setBackgroundResource(R.drawable.bg_comment_sel);
                    tvLabel.setTextColor(Color.parseColor("#FF3779FF"));
                    // Index equal to size-1 marks the last chip; with 3 labels, tapping index 2
                    // shows the input and clears remarkContent.
                    if(finalPos==wpxLabels.size()-1){//是其他
                        etContent.setVisibility(View.VISIBLE);
                        tvQita.setVisibility(View.VISIBLE);
                        remarkContent = "";
                    }else{
                        // INVISIBLE, unlike GONE, keeps the input's space in the layout, so the
                        // dialog does not change size when the chip changes.
                        etContent.setVisibility(View.INVISIBLE);
                        tvQita.setVisibility(View.INVISIBLE);
                        remarkContent = tvLabel.getText().toString();
                    }
                    // Clearing the input on every tap means text typed for an earlier choice is
                    // never submitted with a new one.
                    etContent.setText("");
                }
            });
            fgLabel.addView(tvLabel);
        }
    }

    /**
     * Mirror of initWpxFlowView for wjsLabels; here fgLabel is the second group's container and
     * fgWpx is the first group's, and a tap sets the second category as remarkType.
     */
    void initWjsFlowView(FlowViewGroup fgLabel, FlowViewGroup fgWpx, EditText etContent,TextView tvQita) {
        int pos = -1;
        for (LabelModel label : wjsLabels) {
            pos++;
            final int finalPos = pos;
            TextView tvLabel = new TextView(getContext());
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, DeviceUtil.dip2px(getContext(), 10), DeviceUtil.dip2px(getContext(), 15), 0);
            tvLabel.setLayoutParams(lp);
            if (label.isSle()) {
                tvLabel.setBackgroundResource(R.drawable.bg_comment_sel);
                tvLabel.setTextColor(Color.parseColor("#FF3779FF"));
            } else {
                tvLabel.setBackgroundResource(R.drawable.bg_comment_nor);
                tvLabel.setTextColor(Color.parseColor("#FF727477"));
            }
            tvLabel.setTextSize(12);
            tvLabel.setPadding(DeviceUtil.dip2px(getContext(), 12), DeviceUtil.dip2px(getContext(), 4), DeviceUtil.dip2px(getContext(), 12), DeviceUtil.dip2px(getContext(), 4));

            tvLabel.setText(label.getName());
            tvLabel.setClickable(true);
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkType = "学员已培训但未计时";
                    for (int i = 0; i < fgWpx.getChildCount(); i++) {
                        fgWpx.getChildAt(i).setBackgroundResource(R.drawable.bg_comment_nor);
                        TextView text = (TextView)fgWpx.getChildAt(i);
                        text.setTextColor(Color.parseColor("#FF727477"));
                    }
                    for (int i = 0; i < fgLabel.getChildCount(); i++) {
                        fgLabel.getChildAt(i).setBackgroundResource(R.drawable.bg_comment_nor);
                        TextView text = (TextView)fgLabel.getChildAt(i);
                        text.setTextColor(Color.parseColor("#FF727477"));
                    }
                    tvLabel.setBackgroundResource(R.drawable.bg_comment_sel);
                    tvLabel.setTextColor(Color.parseColor("#FF3779FF"));
                    if(finalPos==wjsLabels.size()-1){//是其他
                        etContent.setVisibility(View.VISIBLE);
                        tvQita.setVisibility(View.VISIBLE);
                        remarkContent = "";
                    }else{
                        etContent.setVisibility(View.INVISIBLE);
                        tvQita.setVisibility(View.INVISIBLE);
                        remarkContent = tvLabel.getText().toString();
                    }
                    etContent.setText("");
                }
            });
            fgLabel.addView(tvLabel);
        }
    }

    /**
     * Builds the multi-select comment dialog. isLiShi true shows the "later" button, which only
     * dismisses; false hides it. Submit calls saveComment with the typed text, and saveComment
     * dismisses when its request returns.
     */
    public void showComment(boolean isLiShi, String id) {
        AlertDialog pupDialog = new AlertDialog.Builder(getContext()).create();
        pupDialog.show();
        backgroundAlpha(0.5f);

        Window window = pupDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setWindowAnimations(R.style.popWindowAnimation);
        window.setContentView(R.layout.dialog_comment);
        FlowViewGroup fgLabel = window.findViewById(R.id.fg_label);
        EditText etContent = window.findViewById(R.id.et_content);
        TextView tvLiji = window.findViewById(R.id.liji);
        TextView tvShahou = window.findViewById(R.id.tv_shaohou);
        if (isLiShi) {
            tvShahou.setVisibility(View.VISIBLE);
        } else {
            tvShahou.setVisibility(View.GONE);
        }
        initFlowView(fgLabel);

        View viewId = window.findViewById(R.id.view);
        viewId.setOnClickListener(v -> {
            pupDialog.dismiss();
        });

        window.findViewById(R.id.tv_shaohou).setOnClickListener(v -> {
            pupDialog.dismiss();
        });

        // Clearing the flags here keeps a tag chosen in a cancelled dialog from being sent by the
        // next save.
        pupDialog.setOnDismissListener(dialog -> {
            backgroundAlpha(1f);
            for (LabelModel label : labels) {
                label.setSle(false);
            }

        });

        tvLiji.setOnClickListener(v -> {
            saveComment(etContent.getText().toString(), id, pupDialog);
        });
    }

    /**
     * One chip per comment tag; each tap toggles that LabelModel's isSle and its colours
     * independently, and those flags are what saveComment collects.
     */
    void initFlowView(FlowViewGroup fg) {
        for (LabelModel label : labels) {
            TextView tvLabel = new TextView(getContext());
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, DeviceUtil.dip2px(getContext(), 10), DeviceUtil.dip2px(getContext(), 15), 0);
            tvLabel.setLayoutParams(lp);
            if (label.isSle()) {
                tvLabel.setBackgroundResource(R.drawable.bg_comment_sel);
                tvLabel.setTextColor(Color.parseColor("#FF3779FF"));
            } else {
                tvLabel.setBackgroundResource(R.drawable.bg_comment_nor);
                tvLabel.setTextColor(Color.parseColor("#FF727477"));
            }
            tvLabel.setTextSize(12);
            tvLabel.setPadding(DeviceUtil.dip2px(getContext(), 12), DeviceUtil.dip2px(getContext(), 4), DeviceUtil.dip2px(getContext(), 12), DeviceUtil.dip2px(getContext(), 4));

            tvLabel.setText(label.getName());
            tvLabel.setClickable(true);
            tvLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (label.isSle()) {
                        label.setSle(false);
                        tvLabel.setBackgroundResource(R.drawable.bg_comment_nor);
                        tvLabel.setTextColor(Color.parseColor("#FF727477"));
                    } else {
                        label.setSle(true);
                        tvLabel.setBackgroundResource(R.drawable.bg_comment_sel);
                        tvLabel.setTextColor(Color.parseColor("#FF3779FF"));
                    }
                }
            });

            fg.addView(tvLabel);
        }
    }

    /**
     * Only three ids are handled: the header phone icon and the end button act on nowTimeModel and
     * do nothing when no lesson is running, and the title-bar right text performs clock-in.
     */
    @OnClick({2131296787, 2131298181, 2131296823, 2131297588, 2131298047})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                if (nowTimeModel != null) {
                    setDialog(nowTimeModel.getPhone());
                }
                break;
            case R.id.tv_end:
                if (nowTimeModel != null) {
                    endCourse(nowTimeModel.getId());
                }
                break;
            case R.id.tv_right:
                coachLocation();
                break;


        }
    }

    String mPhone = "";

    /**
     * The number is stored in mPhone because, when permission has to be requested, the call is
     * made later from onRequestPermissionsResult.
     */
    public void setDialog(String phone) {
        mPhone = phone;
        AlertDialog pupDialog = new AlertDialog.Builder(getContext()).create();
        pupDialog.show();
        Window window = pupDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);

        TextView title = window.findViewById(R.id.tv_title);
        Button cancel = window.findViewById(R.id.btn_cancel);
        Button ok = window.findViewById(R.id.btn_ok);
        TextView content = window.findViewById(R.id.textView55);

        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        content.setText(mPhone);
        cancel.setText("取消");
        ok.setText("确定");

        ok.setOnClickListener(v -> {
            pupDialog.dismiss();
            // On API 23 and later CALL_PHONE is a runtime permission; a request made here reports
            // back under CALL_CODE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限，字符串数组内是一个或多个要申请的权限，int是申请的标识码
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                    //查询是否需要向用户说明申请理由，返回值未使用
                    shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                } else {
                    //有了权限，直接拨打电话
                    callPhone(mPhone);
                }
            } else {
                //版本在6.0以下，不用管权限直接拨打电话
                callPhone(mPhone);
            }
        });
        cancel.setOnClickListener(v -> {
            pupDialog.dismiss();
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are routed by request code: CALL_CODE goes to doNext, and the location code goes
        // to EasyPermissions, which runs the @AfterPermissionGranted method once all perms are
        // granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        } else if (requestCode == LOCATION_REQUEST_CODE) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Request code for the phone permission; it must differ from LOCATION_REQUEST_CODE so the two
     * results can be told apart.
     */
    private static final int CALL_CODE = 159;

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An interrupted request delivers no results, which counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }

    private static final int LOCATION_REQUEST_CODE = 123;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starts continuous updates every 2000 ms in battery-saving mode; each fix overwrites latitude
     * and longitude. For error code 12 they are cleared and a toast is shown, and for any other
     * code the reported values are stored.
     */
    void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(getContext());
        mLocationOption = new AMapLocationClientOption();
        //设置定位间隔
        mLocationOption.setInterval(2000);
        //设置为持续定位
        mLocationOption.setOnceLocation(false);
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                Log.e("TAG", "onLocationChanged: " + aMapLocation.toStr());
                if (aMapLocation.getErrorCode() == 12) {
                    ToastUtil.show("请检查手机是否开启定位服务");
                    latitude = "";
                    longitude = "";
                } else {
                    latitude = aMapLocation.getLatitude() + "";
                    longitude = aMapLocation.getLongitude() + "";
                }
            }
        });
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * All three permissions must be held before initLocation runs; holding only some still
     * triggers a request.
     */
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * The annotation makes EasyPermissions call this method again after every permission for
     * LOCATION_REQUEST_CODE is granted, and that second call then starts location.
     */
    @AfterPermissionGranted(LOCATION_REQUEST_CODE)
    private void requireSomePermission() {
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            initLocation();//已经打开权限
        } else {
            EasyPermissions.requestPermissions(this, "申请权限", LOCATION_REQUEST_CODE, perms);
        }
    }

    /**
     * Delivered on the main thread, so it can update views; only type 11 with count "1" triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(onEvent event) {
        if (event.getType() == 11) {
            if (event.getCount().equals("1")) {
                getToadyCourse();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // The client exists only if initLocation ran, which requires the permissions, hence the
        // null check.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * On success the list is replaced with unselected entries built from the dictionary values; on
     * failure the previous entries remain.
     */
    void getWpxCode() {
        APIManager.getInstance().dictCode(getContext(), "COURSE_NOT_TRAIN", new APIManager.APIManagerInterface.common_object<DictCodeModel>() {
            @Override
            public void Success(Context context, DictCodeModel responseMode) {
                wpxLabels.clear();
                for (int i = 0; i < responseMode.getData().size(); i++) {
                    wpxLabels.add(new LabelModel(responseMode.getData().get(i).getValue(), false));
                }

            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {

            }
        });
    }

    void getWjsCode() {
        APIManager.getInstance().dictCode(getContext(), "COURSE_TRAIN_NOTIME", new APIManager.APIManagerInterface.common_object<DictCodeModel>() {
            @Override
            public void Success(Context context, DictCodeModel responseMode) {
                wjsLabels.clear();
                for (int i = 0; i < responseMode.getData().size(); i++) {
                    wjsLabels.add(new LabelModel(responseMode.getData().get(i).getValue(), false));
                }

            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {

            }
        });
    }

    /**
     * On success it first resets the timer and header state, then scans for status "3" lessons. If
     * several match, each one overwrites nowTimeModel and restarts the chronometer, so the last
     * one in the list wins. The header, the list and the empty view are then rebuilt from the
     * response.
     */
    void getToadyCourse() {
        showBlackLoading();
        APIManager.getInstance().getToadyCourse(getContext(), new APIManager.APIManagerInterface.common_list<NewTimeModel>() {
            @Override
            public void Success(Context context, List<NewTimeModel> responseMode) {
                chronometerState = false;
                nowTimeModel = null;
                initTime();
                for (NewTimeModel model : responseMode) {
                    if (model.getStatus().equals("3")) {
                        nowTimeModel = model;
                        chronometerState = true;
                        try {
                            long now = System.currentTimeMillis();//系统当前的时间


                            String timeStr = model.getActualStartTime();//字符格式化时间


                            // The start string is parsed in the device's default time zone, so the
                            // elapsed time is correct only when the server time and the device
                            // share that zone.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                            //转化成功之后的时间
                            Date date = dateFormat.parse(timeStr);


                            // 这样使用时间的毫秒数作差，得到两个时间相差的毫秒数
                            long timeSubtraction = now - date.getTime();

                            // Values above Integer.MAX_VALUE ms (about 24.8 days) are not stored,
                            // and in that case or on a ParseException stopTime keeps whatever it
                            // held before.
                            if (timeSubtraction <= Integer.MAX_VALUE) {
                                stopTime = timeSubtraction;//已经过去的时间
                            }
                            System.out.print(stopTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Log.e("TAG", "Success: " + stopTime);
                        // The base is set to "now" minus the elapsed ms, which makes the display
                        // count from the lesson's actual start. For example, a start of 10:00:00
                        // read at 10:05:30 gives stopTime 330000 and the chronometer shows
                        // 00:05:30. A value of 0 or -1 just starts from zero.
                        if (stopTime == -1 || stopTime == 0) {
                            chronometer.setBase(SystemClock.elapsedRealtime());
                        } else {
                            //从实际开始时间起计时
                            chronometer.setBase(SystemClock.elapsedRealtime() - stopTime);
                        }
                        chronometer.start();

                    }
                }
                if (nowTimeModel == null) {
                    rlNoStudent.setVisibility(View.VISIBLE);
                    rlStudent.setVisibility(View.GONE);
                    tvEnd.setVisibility(View.GONE);
                } else {
                    rlNoStudent.setVisibility(View.GONE);
                    rlStudent.setVisibility(View.VISIBLE);
                    tvName.setText("当前学员：" + nowTimeModel.getStudentName());
                    // Subject "2" shows 科目二, and any other value shows 科目三.
                    tvClass.setText(nowTimeModel.getIncreasesDrivingType() + " " + (nowTimeModel.getSubject().equals("2") ? "科目二" : "科目三") + " " + nowTimeModel.getClassTypeName());
                    tvTime.setText(nowTimeModel.getFormatStartTime() + "-" + nowTimeModel.getFormatEndTime());
                    tvEnd.setVisibility(View.VISIBLE);
                }
                hideProgressDialog();
                // The null check covers a response arriving after the views are gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                mList.clear();
                mList.addAll(responseMode);
                mAdapter.notifyDataSetChanged();
                // The empty view shows only when the server returned no lessons at all; a list
                // without a running lesson still shows its rows.
                if (mList.size() == 0) {
                    llData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.GONE);
                }
            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {
                hideProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Sends the remark without a loading indicator. It reloads the list on success and shows
     * nothing on failure.
     */
    void addAbsentRemark(String id, String remark) {
        APIManager.getInstance().addAbsentRemark(getContext(), id, remark, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object responseMode) {
                getToadyCourse();
            }

            @Override
            public void Failure(Context context, JSONObject responseModeJSON) {

            }
        });
    }
}
