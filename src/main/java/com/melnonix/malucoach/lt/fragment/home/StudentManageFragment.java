/*
 * Shows one tab of a coach's student-management screen as a paged list, chosen by the "pos"
 * argument, with count totals, subject filter tabs, batch selection and conversion, two time
 * pickers and a tap-to-call dialog. Every list request combines the host StudentManageActivity's
 * class-type, licence and name filters with the local subject and the inherited pageIndex, then
 * fills mList, which the adapter was built on. Refresh, load-more, tab clicks, a successful
 * conversion, a StudentManageEvent and the fragment becoming visible all set pageIndex and
 * refetch. The dial dialog stores the number in mPhone so the permission callback can still reach
 * it after the dialog closes.
 */
package com.melnonix.malucoach.lt.fragment.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.home.StudentDetailActivity;
import com.melnonix.malucoach.lt.activity.home.StudentManageActivity;
import com.melnonix.malucoach.lt.adapter.StudentManageAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.event.StudentManageEvent;
import com.melnonix.malucoach.lt.model.CoachCountModel;
import com.melnonix.malucoach.lt.model.CoachDetailModel;
import com.melnonix.malucoach.lt.model.StudentManageModel;
import com.melnonix.malucoach.lt.ui.BaseLazyFragment;
import com.melnonix.malucoach.lt.utils.EventBusUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StudentManageFragment extends BaseLazyFragment {

    /**
     * Request code for the CALL_PHONE permission; onRequestPermissionsResult and doNext act only
     * on this code.
     */
    private static final int CALL_CODE = 159;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_pil)
    ImageView ivPil;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.ll_sel_time)
    LinearLayout llSelTime;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.rl_pil)
    RelativeLayout rlPil;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_all_sel)
    TextView tvAllSel;
    @BindView(R.id.tv_pil)
    TextView tvPil;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StudentManageAdapter mAdapter;
    /**
     * Passed to the adapter at construction and only ever changed with clear and addAll, never
     * reassigned, so adapter positions stay valid as indexes into it.
     */
    List<StudentManageModel> mList = new ArrayList<>();


    /*页面类型*/
    private int pos;
    /**
     * Null sends no subject filter; the second and third tabs set it to "2" and "3".
     */
    String subject=null;//总表科目搜索

    /**
     * Replaced in initView by fixed-size lists from Arrays.asList, used only as the picker's hour
     * and minute columns.
     */
    List<String> options1Items = new ArrayList<>();
    List<String> options2Items = new ArrayList<>();

    // 拨打电话
    String mPhone = "";


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        EventBusUtil.register(this);
        // Needs the "pos" argument set by newInstance; pos picks the layout variant and the type
        // value sent with both the count and list requests.
        pos = getArguments().getInt("pos");
        llTotal.setSelected(true);

        initAdapter();

        options1Items = Arrays.asList(getActivity().getResources().getStringArray(R.array.booking_house));
        options2Items = Arrays.asList(getActivity().getResources().getStringArray(R.array.booking_minute));

        // Pos 0 and 3 show the time row and hide the batch bar; pos 1 and any other value show the
        // batch bar with different confirm labels, matching tv_qr sending type "2" for pos 1 and
        // "1" otherwise.
        if (pos == 0 || pos == 3){
            rlPil.setVisibility(View.GONE);
            llSelTime.setVisibility(View.VISIBLE);
        }else if (pos == 1){
            rlPil.setVisibility(View.VISIBLE);
            tvQr.setText("批量转待培");
            llSelTime.setVisibility(View.GONE);
        }else{
            rlPil.setVisibility(View.VISIBLE);
            tvQr.setText("批量转在培");
            llSelTime.setVisibility(View.GONE);
        }

        // These three requests are started independently, and each callback updates only its own
        // views.
        getCoachCount();
        studentManageList();

        getCoachDetail();

    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the fetch so the request asks for the next page; the Failure
                // callback rolls it back.
                pageIndex++;
                studentManageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the Success callback clear mList instead of appending.
                pageIndex = 1;
                studentManageList();
            }
        });
    }

    // 获取限制时间
    void getCoachDetail() {
        APIManager.getInstance().getCoachDetail(getContext(), new APIManager.APIManagerInterface.common_object<CoachDetailModel>() {
            @Override
            public void Success(Context context, CoachDetailModel model) {
                // A null model leaves the time labels unchanged.
                if (model!=null){
                    tvStartTime.setText(model.getSprintStartTime());
                    tvEndTime.setText(model.getSprintEndTime());

                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    // 修改限制时间
    public void updateSprintTime(){
        // Sends both labels together, so the value just picked is paired with whatever the other
        // label currently shows; both callbacks ignore the result.
        APIManager.getInstance().updateSprintTime(getContext(), tvStartTime.getText().toString(),tvEndTime.getText().toString(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    // 获取统计
    void getCoachCount() {
        // Pos 0 is sent as "4" and other pos values as their own number, e.g. pos 2 sends "2"; the
        // class-type id is sent only when the host has a selection, else null. The casts require
        // the host activity to be a StudentManageActivity.
        APIManager.getInstance().getCoachCount(getContext(), pos==0?"4":pos+"",
                ((StudentManageActivity)getActivity()).selClassType==null?null:((StudentManageActivity)getActivity()).selClassType.getClassTypeId()+"",((StudentManageActivity)getActivity()).selDrivingLicenseTypes,
                new APIManager.APIManagerInterface.common_object<CoachCountModel>() {
            @Override
            public void Success(Context context, CoachCountModel model) {
                tvTotal.setText(model.getTotalNum() + "");
                tvTwo.setText(model.getSubjectTwoNum() + "");
                tvThree.setText(model.getSubjectThreeNum() + "");
            }

            @Override
            public void Failure(Context context, JSONObject json) {

            }
        });
    }

    // 学员管理学员列表
    void studentManageList() {
        // Same type mapping and host filters as getCoachCount, plus the host's student name, the
        // subject tab and the page index and size as strings.
        APIManager.getInstance().studentManageList(getContext(), pos==0?"4":pos+"",((StudentManageActivity)getActivity()).selClassType==null?null:((StudentManageActivity)getActivity()).selClassType.getClassTypeId()+"", ((StudentManageActivity)getActivity()).selDrivingLicenseTypes,
                ((StudentManageActivity)getActivity()).getStudentName(),subject,pageIndex+"",pageSize+"", new APIManager.APIManagerInterface.common_list<StudentManageModel>() {
            @Override
            public void Success(Context context, List<StudentManageModel> list) {
                // Page 1 replaces the list and later pages append; e.g. after pages 1 to 3 are
                // loaded, a refresh sets pageIndex to 1 and the reply clears all three.
                if(pageIndex == 1)mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // The finish calls are skipped if the bound view is null when the reply arrives,
                // while the list is still updated.
                if(refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // On failure the spinners are stopped and a load-more page index is rolled back.
                if(pageIndex > 1)pageIndex--;
                if(refreshLayout != null){
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    // 学员转换
    public void changeBatch(String ids,String type) {

        // Both callbacks hide the loading indicator, so it never stays up after a reply.
        showBlackLoading();
        APIManager.getInstance().changeBatch(getContext(), ids, type, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                ToastUtil.show("转换成功");
                // Reloads the counts and the first page so both reflect the converted students.
                pageIndex =1;
                getCoachCount();
                studentManageList();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }


    // 适配器初始化
    void initAdapter() {
        mAdapter = new StudentManageAdapter(getContext(), mList, R.layout.item_student_manage);
        rvStudent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvStudent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                StudentDetailActivity.newInstance(getActivity(), mList.get(position).getId()+"");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        mAdapter.setBindOnClickInterface(new StudentManageAdapter.BindOnClickInterface() {
            @Override
            public void onItemClick(int id, int pos) {
                // The phone icon opens the call dialog; a tap on the select icon that leaves the
                // item unselected clears the select-all state, and nothing here sets it back.
                switch (id){
                    case R.id.iv_phone:
                        setDialog(mList.get(pos).getPhone());
                        break;
                    case R.id.iv_sel:
                        if (!mList.get(pos).isSel())tvAllSel.setSelected(false);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.ll_total, R.id.ll_two, R.id.tv_exit, R.id.iv_pil, R.id.ll_three, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_all_sel, R.id.tv_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            // The three tabs keep exactly one selected, set the subject filter and restart from
            // page 1.
            case R.id.ll_total:
                llTotal.setSelected(true);
                llTwo.setSelected(false);
                llThree.setSelected(false);
                subject=null;
                pageIndex = 1;
                studentManageList();
                break;
            case R.id.ll_two:
                llTotal.setSelected(false);
                llTwo.setSelected(true);
                llThree.setSelected(false);
                subject="2";
                pageIndex = 1;
                studentManageList();
                break;
            case R.id.ll_three:
                llTotal.setSelected(false);
                llTwo.setSelected(false);
                llThree.setSelected(true);
                subject="3";
                pageIndex = 1;
                studentManageList();
                break;
            // Leaves batch mode: restores the batch entry icon, hides the select-all and confirm
            // controls and tells the adapter to stop showing selection.
            case R.id.tv_exit:
                ivPil.setVisibility(View.VISIBLE);
                tvPil.setVisibility(View.VISIBLE);
                tvAllSel.setVisibility(View.GONE);
                tvQr.setVisibility(View.GONE);
                tvExit.setVisibility(View.GONE);
                mAdapter.setShow(false);
                break;
            // Enters batch mode, the reverse of tv_exit.
            case R.id.iv_pil:
                ivPil.setVisibility(View.GONE);
                tvPil.setVisibility(View.GONE);
                tvAllSel.setVisibility(View.VISIBLE);
                tvQr.setVisibility(View.VISIBLE);
                tvExit.setVisibility(View.VISIBLE);
                mAdapter.setShow(true);
                break;
            case R.id.tv_start_time:
                OptionsPickerView build1 = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Each hour entry has 时 replaced by a colon and each minute entry 分, then
                        // "00" is added; e.g. entries "08时" and "30分" would give "08:30:00". The
                        // new value is sent at once.
                        tvStartTime.setText(options1Items.get(options1).replace("时", ":")  + options2Items.get(options2).replace("分", ":")+ "00");
                        updateSprintTime();
                    }
                }).build();
                build1.setNPicker(options1Items, options2Items, null);
                build1.show();
                break;
            case R.id.tv_end_time:
                OptionsPickerView build2 = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        tvEndTime.setText( options1Items.get(options1).replace("时", ":")  + options2Items.get(options2).replace("分", ":")+ "00");
                        updateSprintTime();
                    }
                }).build();
                build2.setNPicker(options1Items, options2Items, null);
                build2.show();
                break;
            case R.id.tv_all_sel:
                // Toggles select-all, setting both the adapter flag and each model's sel flag,
                // since tv_qr reads the models' isSel.
                if (tvAllSel.isSelected()) {
                    mAdapter.setAll(false);
                    tvAllSel.setSelected(false);
                    for (StudentManageModel studentManageModel : mList) {
                        studentManageModel.setSel(false);
                    }
                } else {
                    mAdapter.setAll(true);
                    tvAllSel.setSelected(true);
                    for (StudentManageModel studentManageModel : mList) {
                        studentManageModel.setSel(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_qr:
                String ids = "";
                // Builds a comma-separated id list of selected items with a trailing comma; e.g.
                // selected ids 5 and 9 give "5,9,", which the substring below turns into "5,9".
                // Items with a null id are skipped.
                for (StudentManageModel studentManageModel : mList) {
                    if (studentManageModel.isSel()&& studentManageModel.getId()!=null) {
                        ids = ids + studentManageModel.getId() + ",";
                    }
                }
                // An empty string means nothing usable was selected, so no request is sent.
                if (ids.length() == 0) {
                    ToastUtil.show("请选择需要转换的学员");
                } else {
                    if (pos == 1) {
                        changeBatch(ids.substring(0, ids.length() - 1),"2");
                    } else {
                        changeBatch(ids.substring(0, ids.length() - 1),"1");
                    }

                }
                break;
        }
    }

    /**
     * The only way pos gets into the arguments, which initView reads.
     */
    public static StudentManageFragment newInstance(int pos) {
        StudentManageFragment fragment = new StudentManageFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialog(String phone) {
        mPhone = phone;
        // The content view is set on the window after show(), because AlertDialog installs its own
        // layout when shown and would otherwise replace this one.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView textView0 = (TextView) window.findViewById(R.id.tv_title);
        Button button1 = (Button) window.findViewById(R.id.btn_cancel);
        Button button2 = (Button) window.findViewById(R.id.btn_ok);
        TextView textView1 = (TextView) window.findViewById(R.id.textView55);
        textView0.setText("拨打电话");
        textView0.setVisibility(View.VISIBLE);
        textView1.setText(phone);
        button1.setText("取消");
        button2.setText("确定");

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runtime permission checks apply from API 23; below that the permission is
                // granted at install, so the call is placed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Requested through the fragment so the result comes back to this
                        // fragment's onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
                        shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    } else {
                        callPhone(mPhone);
                    }
                } else {
                    callPhone(mPhone);
                }
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Other request codes are left to the super call above.
        if (requestCode == CALL_CODE) {
            doNext(requestCode, grantResults);
        }
    }

    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == CALL_CODE) {
            // An empty result array, as when the request is cancelled, counts as denied and shows
            // the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_student_manage;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudentManageEvent event) {
        // Delivered on the main thread; reloads the counts and the first page of the list.
        pageIndex =1;
        getCoachCount();
        studentManageList();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Registers again each time the fragment becomes visible, then reloads counts and page 1
        // so returning to the tab shows fresh data.
        EventBusUtil.register(this);

        getCoachCount();
        pageIndex =1;
        studentManageList();
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Stops receiving StudentManageEvent while hidden; registering again happens in
        // onUserVisible.
        EventBusUtil.unregister(this);
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Same as onFirstUserInvisible, for every later time the fragment is hidden.
        EventBusUtil.unregister(this);
    }
}
