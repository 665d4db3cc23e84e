/*
 * Lists student confirmation requests in a RecyclerView with pull-to-refresh. initView builds the
 * adapter over a list the activity owns and starts the first load, then enables refresh so each
 * pull re-runs the same request. A successful load replaces the whole list with the server result
 * and redraws it, and there is no paging. Each row shows the student name, licence type and class,
 * a subject label, a status image, and the date and time.
 */
package com.melnonix.malucoach.mine.myinvitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseReq;
import com.melnonix.malucoach.bean.resp.WaitStudentEnsureResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationActivity2 extends Base2Activity {
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter; refresh changes it in place rather than replacing the
     * reference, so the adapter keeps seeing the same list.
     */
    private List<WaitStudentEnsureResp> roadPracticeRecord;
    private BaseQuickAdapter<WaitStudentEnsureResp, BaseViewHolder> roadPracticeAdapter;

    @Override
    public void initView() {
        adapter();
        refreshView();
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<WaitStudentEnsureResp, BaseViewHolder>(R.layout.my_invitation_item, roadPracticeRecord) {


            @Override
            protected void convert(BaseViewHolder helper, WaitStudentEnsureResp item) {
                helper.setText(R.id.text_name, StringUtils.avoidNull(item.getStudentName()));
                // Licence type and class name are joined with one space, for example C1 and VIP
                // give "C1 VIP".
                helper.setText(R.id.text_type, StringUtils.avoidNull(item.getDrivingLicenseType()) + " " + StringUtils.avoidNull(item.getClassTypeName()));

                // Subject codes 1 to 4 select the four subject labels; any other value, such as 0
                // or 5, sets an empty label so a recycled row does not keep an old subject.
                if (StringUtils.IntegerConversionInt(item.getSubject()) == 1) {
                    helper.setText(R.id.text_subject, "科目一");
                } else if (StringUtils.IntegerConversionInt(item.getSubject()) == 2) {
                    helper.setText(R.id.text_subject, "科目二");
                } else if (StringUtils.IntegerConversionInt(item.getSubject()) == 3) {
                    helper.setText(R.id.text_subject, "科目三");
                } else if (StringUtils.IntegerConversionInt(item.getSubject()) == 4) {
                    helper.setText(R.id.text_subject, "科目四");
                } else {
                    helper.setText(R.id.text_subject, "");
                }
                ImageView imageStatus = helper.getView(R.id.image_status);
                // Status 2, 3 and 4 select the daitongyi, yitongyi and beijujue images.
                if (item.getAppointmentStatus() == 2) {
                    imageStatus.setImageResource(R.drawable.daitongyi);
                } else if (item.getAppointmentStatus() == 3){
                    imageStatus.setImageResource(R.drawable.yitongyi);
                } else if (item.getAppointmentStatus() == 4){
                    imageStatus.setImageResource(R.drawable.beijujue);
                }

                TextView textTime = helper.getView(R.id.text_time);
                textTime.setVisibility(View.VISIBLE);
                // Date and time are separated by two spaces.
                textTime.setText(StringUtils.avoidNull(item.getDate()) + "  " + StringUtils.avoidNull(item.getTime()));
            }
        };
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.addItemDecoration(new SpacesItemDecoration(15));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        refresh();
    }

    private void refreshView() {
        // Load-more is off because each request returns the full list, so only pull-to-refresh is
        // active.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        // An empty BaseReq is sent, so every refresh asks for the same full list; the returned
        // request is added to the inherited requests collection.
        BaseReq baseReq = new BaseReq();
        requests.add(ApiService.getInstance().getWaitStudentEnsure(this, baseReq, new OnSuccessAndFaultListener<List<WaitStudentEnsureResp>>() {
            @Override
            public void onSuccess(List<WaitStudentEnsureResp> bean) {
                // Both indicators are stopped whether or not data arrived.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null response leaves the rows from the previous load on screen.
                if (bean != null) {
                    roadPracticeRecord.clear();
                    roadPracticeRecord.addAll(bean);
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                // After each success the list is marked complete, so neither the adapter nor the
                // layout offers further pages.
                roadPracticeAdapter.loadMoreEnd();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(String msg) {
                // On failure the indicators stop, the current rows stay, and the message is shown
                // as a toast.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    @Override
    public void setActionBarColor(View viewById) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_invitation_activity2;
    }

    @Override
    public String getTitles() {
        return "我的邀约";
    }
}
