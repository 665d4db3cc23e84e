/*
 * Shows a paged, searchable list of students for one time slot, lets the user pick one, and books
 * that student into the slot. The caller passes a subject and a "date time" string; initView
 * splits that string and loads page 1. Refresh, load-more, Enter in the name box and the cancel
 * button change the inherited pageIndex and reload. getInviteStudentList replaces mList on page 1
 * and appends on later pages. A row tap records selPos, and confirm calls courseAppointment, which
 * on success sets result code 10 and finishes.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.NewInviteStudentAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.InviteStudentModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewInviteStudentActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.rv_student)
    RecyclerView rvStudent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Built in initAdapter from mList; after mList changes, notifyDataSetChanged is called so the
     * rows redraw.
     */
    private NewInviteStudentAdapter inviteStudentAdapter;

    /**
     * Holds the loaded pages: a page-1 reply replaces its contents and later pages append. selPos
     * indexes into it.
     */
    List<InviteStudentModel> mList = new ArrayList<>() ;

    /**
     * subject is sent with every list query; time and date are the two halves of the incoming time
     * extra and are sent with the booking.
     */
    private String subject,time;
    private String totalTime;
    private String date;

    /**
     * Uses request code 10; the activity sets result code 10 only after a successful booking.
     */
    public static void newInstance(Activity context, String subject, String time) {
        Intent intent = new Intent(context, NewInviteStudentActivity.class);
        intent.putExtra("subject",subject);
        intent.putExtra("time",time);
        context.startActivityForResult(intent,10);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_invite_student;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("邀请学员");
        setAndroidNativeLightStatusBar(this, true);
        subject=getIntent().getStringExtra("subject");
        totalTime =getIntent().getStringExtra("time");
        // Precondition: the extra holds a space. "A B" gives date A and time B, and a string with
        // no space makes index 1 throw ArrayIndexOutOfBoundsException.
        time= totalTime.split(" ")[1];
        date=totalTime.split(" ")[0];
        tvTime.setText(totalTime);

        // The adapter must exist before the first request because the success callback notifies
        // it.
        initAdapter();
        getInviteStudentList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes Success clear both the list and the selection.
                pageIndex=1;
                getInviteStudentList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; Failure steps it back so a retry asks for
                // the same page.
                pageIndex++;
                getInviteStudentList();
            }
        });

        etName.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode==KeyEvent.KEYCODE_ENTER&& event.getAction() == KeyEvent.ACTION_DOWN){ //修改回车键功能
                    pageIndex=1;
                    getInviteStudentList();
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // default handling after the search starts.
                return false;
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    void initAdapter() {
        inviteStudentAdapter=new NewInviteStudentAdapter(this,mList,R.layout.item_new_sel_student);
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(inviteStudentAdapter);

        inviteStudentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // This is the index the confirm button will book. It stays valid until the next
                // page-1 reply, which resets it to -1.
                selPos=position;
                // Hands the adapter the tapped row's studentSubjectId and redraws every row.
                inviteStudentAdapter.setId(mList.get(position).getStudentSubjectId());
                inviteStudentAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    void getInviteStudentList() {

        // The name filter is read when the request is sent, so it reflects whatever is typed at
        // that moment.
        APIManager.getInstance().getInviteStudentList(this, pageIndex+"", pageSize+"", etName.getText().toString(), subject, new APIManager.APIManagerInterface.common_list<InviteStudentModel>() {
            @Override
            public void Success(Context context, List<InviteStudentModel> objectList) {
                // A first-page reply discards the old rows and clears the selection, so selPos
                // never points into a discarded list.
                if (pageIndex==1){
                    mList.clear();
                    inviteStudentAdapter.setId("");
                    selPos=-1;
                }
                // An empty page adds nothing, but the spinners below are still stopped.
                mList.addAll(objectList);
                inviteStudentAdapter.notifyDataSetChanged();
                // refreshLayout is set to null when the bindings are cleared, so a reply that
                // arrives later skips the finish calls.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // Only a load-more is undone; pageIndex is never lowered below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * -1 means no student is selected; onClick checks it before courseAppointment indexes mList
     * with it.
     */
    int selPos=-1;
    void courseAppointment() {
        // Books the selected row using its waitForCourseId and studentSubjectId, together with the
        // date and time split in initView.
        APIManager.getInstance().courseAppointment(this, "3",date, time, mList.get(selPos).getWaitForCourseId(), mList.get(selPos).getStudentSubjectId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object object) {
                // Result code 10 set before finish tells the starting activity that a booking was
                // made.
                setResult(10);
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_affirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Clearing the text and reloading from page 1 brings back the unfiltered list.
                etName.setText("");
                pageIndex=1;
                getInviteStudentList();
                break;
            case R.id.tv_affirm:
                // Booking is blocked with a toast until a row is tapped, because courseAppointment
                // reads mList.get(selPos).
                if (selPos==-1){
                    ToastUtil.show("请选择被邀请学员");
                    return;
                }

                courseAppointment();
                break;
        }
    }
}
