/*
 * Lists the students awaiting this coach's answer in pages: initData and the refresh and load-more
 * gestures all call getStudentList, which fills mList for ConfirmedStudentAdapter and toggles the
 * empty view. Each row's buttons reach coachEnsure with the row position, which sends the answer
 * and on success reloads from page 1, so the handled student drops out of the list the server
 * returns. pageIndex and pageSize come from the base activity and are shared by every request
 * here.
 */
package com.melnonix.malucoach.lt.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.ConfirmedStudentAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.StudentManageModel;
import com.melnonix.malucoach.lt.ui.CallPhoneActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 待确认学员: the students who chose this coach and wait for the coach's answer (chooseStatus "0").
 * Each row is taken on with the final intensive training (tv_zrdp), taken on without it (tv_dpgq)
 * or refused (tv_jujue); a handled student leaves the list.
 */
public class ConfirmedStudentActivity extends CallPhoneActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private ConfirmedStudentAdapter mAdapter;
    /**
     * Shared with the adapter and replaced or extended only in getStudentList's success callback.
     */
    List<StudentManageModel> mList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_confirmed_student;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        tvTitle.setText("待确认学员");
        mAdapter = new ConfirmedStudentAdapter(this, mList, R.layout.item_confirmed_student);
        rvStudent.setLayoutManager(new LinearLayoutManager(this));
        rvStudent.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getStudentList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the failure callback lowers it again so the next
                // load-more asks for the same page.
                pageIndex++;
                getStudentList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getStudentList();
            }
        });
    }

    void getStudentList() {
        // "0" selects the students still waiting for an answer; the four nulls leave the other
        // filters unset.
        APIManager.getInstance().studentManageList(this, "0", null, null, null, null, pageIndex + "", pageSize + "",
                new APIManager.APIManagerInterface.common_list<StudentManageModel>() {
                    @Override
                    public void Success(Context context, List<StudentManageModel> list) {
                        // Page 1 replaces the list and later pages append.
                        if (pageIndex == 1) mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Checked after merging, so an empty later page keeps the existing rows
                        // and the empty view shows only when nothing at all has been loaded.
                        llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                        // unbind nulls this field, so the spinner calls are skipped for a reply
                        // that comes back after the bindings are cleared.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void Failure(Context context, JSONObject json) {
                        if (pageIndex > 1) pageIndex--;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * The coach's answer for the row at pos: isAccept takes the student on, isTraining marks them
     * for the final intensive training. On success the list is loaded again from page 1.
     */
    public void coachEnsure(int pos, boolean isAccept, boolean isTraining) {
        // The holder's position is -1 while the list is being redrawn.
        if (pos < 0 || pos >= mList.size()) {
            return;
        }
        showBlackLoading();
        // The student is identified by the id of the row at pos as read now, before the reply;
        // isAccept and isTraining are sent as given.
        APIManager.getInstance().coachEnsure(this, mList.get(pos).getId() + "", isAccept, isTraining, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object data) {
                hideProgressDialog();
                // Only isAccept picks the message, so accepting with or without the intensive
                // training shows the same text.
                ToastUtil.show(isAccept ? "已接收该学员" : "已拒绝该学员");
                // Reloading from page 1 replaces the whole list, dropping any later pages loaded
                // so far along with the handled row.
                pageIndex = 1;
                getStudentList();
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
