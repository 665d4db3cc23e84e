/*
 * Shows one road practice route received as a Parcelable and pages through its comments. initView
 * fills the header from the record, attaches the presenter, asks for the first ten comments, and
 * wires pull-to-refresh and load-more. Those handlers share the page counter current and the
 * isLoad flag with queryComments, which either appends a page or replaces the list and then stops
 * the refresh layout's spinners. The scroll-to-top button scrolls the NestedScrollView, and the
 * write button opens PostCommentActivity for this route. A coach chosen on another screen comes
 * back through onActivityResult and replaces the phone number the call dialog shows.
 */
package com.melnonix.malucoach.home.college.road.details;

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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.adapter.CommentsAdapter;
import com.melnonix.malucoach.comment.bean.CommentsBean;
import com.melnonix.malucoach.comment.post.PostCommentActivity;
import com.melnonix.malucoach.home.college.road.bean.RoadBean;
import com.melnonix.malucoach.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * @ Description :   实习路线详情
 */
public class RoadPracticeDetailsActivity extends Base2MvpActivity<RoadPracticeDetailsPresenter> implements RoadPracticeDetailsContract.View {

    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.image_route)
    ImageView imageRoute;
    @BindView(R.id.text_route_rp)
    TextView textRouteRp;
    @BindView(R.id.text_chinese_yuan_rp)
    TextView textChineseYuanRp;
    @BindView(R.id.text_driving_school_rp)
    TextView textDrivingSchoolRp;
    @BindView(R.id.text_carmodel)
    TextView textCarmodel;
    @BindView(R.id.text_road_type)
    TextView textRoadType;
    @BindView(R.id.text_validity)
    TextView textValidity;
    @BindView(R.id.text_outset)
    TextView textOutset;
    @BindView(R.id.text_notice)
    TextView textNotice;
    @BindView(R.id.image_path_down)
    ImageView imagePathDown;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.float_button_top)
    ImageView floatButtonTop;
    @BindView(R.id.float_button_write)
    ImageView floatButtonWrite;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CommentsAdapter commentAdapter;
    /**
     * queryComments changes this list in place and then calls notifyDataSetChanged on the adapter
     * built with it in initView.
     */
    private List<CommentsBean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    private RoadBean.DataBean.RecordsBean recordsBean;

    String coachName;
    String coachPhone;
    /**
     * Stays -1 until onActivityResult receives a coach.
     */
    int coachId = -1;
    BigDecimal totalFee;
    int roadPracticeId;
    int roadPracticeOrderId;

    /**
     * Holds the page last requested. It starts at 1, onLoadMore raises it before asking, onRefresh
     * resets it, and a failed load-more lowers it again. isLoad is true while a load-more response
     * is awaited and tells queryComments to append instead of replace.
     */
    int current = 1;
    boolean isLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.road_practice_details;
    }

    @Override
    public String getTitles() {
        return getString(R.string.road_details);
    }

    @Override
    public void setImageBack(ImageView back) {

    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {
        mPresenter = new RoadPracticeDetailsPresenter();
        mPresenter.attachView(this);

        // The record is read under the key ComprehensiveActivity uses. Without that extra,
        // recordsBean is null and the next line throws NullPointerException.
        recordsBean = getIntent().getParcelableExtra("road_practice");

        textRouteRp.setText(recordsBean.getOrigin() + " - " + recordsBean.getDestination());
        Glide.with(getContext()).load(recordsBean.getShowImage()).into(imageRoute);
        // The price is turned into text with String.valueOf and inserted into the
        // chinese_yuan_string format.
        textChineseYuanRp.setText(String.format(getString(R.string.chinese_yuan_string), String.valueOf(recordsBean.getPrice())));
        textDrivingSchoolRp.setText(recordsBean.getSchoolName());

        // coachPhone starts as the route's coach number, and onActivityResult can replace it
        // later. roadPracticeId is the target id that the write button passes to
        // PostCommentActivity.
        coachPhone = recordsBean.getCoachPhone();
        roadPracticeId = recordsBean.getId();

        // pathway holds a JSON array. The loop casts each element to String, so a non-string
        // element throws ClassCastException.
        JSONArray jsonArray = JSONArray.parseArray(recordsBean.getPathway());
        List list = new ArrayList();
        for (String url : (Iterable<String>) (Iterable) jsonArray) {
            list.add(url);
        }

        textNotice.setText(recordsBean.getPurchaseNotes());

        imagePathDown.setVisibility(View.GONE);
        /**
         * 获取实习路线评价信息
         *
         * @param pageNum  当前页
         * @param pageSize 显示条数
         * @param targetId 路线ID
         * @param orderForm 表单
         */

        mPresenter.queryComments(1, 10, recordsBean.getId(), "ROAD_PRACTICE");
        // With the write button gone, the write branch of onViewClicked cannot be reached by
        // tapping.
        floatButtonWrite.setVisibility(View.GONE);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerComment.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        commentAdapter = new CommentsAdapter(this, arrayList);
        recyclerComment.setAdapter(commentAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first page, the first load-more sets current to 2 and asks
                // for page 2 of size 10; isLoad makes queryComments append those records.
                isLoad = true;
                current++;

                mPresenter.queryComments(current, 10, recordsBean.getId(), "ROAD_PRACTICE");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing isLoad and resetting current to 1 makes the response replace the list
                // instead of extending it.
                isLoad = false;
                current = 1;
                mPresenter.queryComments(current, 10, recordsBean.getId(), "ROAD_PRACTICE");
            }
        });
    }


    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        Log.i("zxl", e.toString());
    }

    @OnClick({R.id.float_button_top, R.id.float_button_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_button_top:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.float_button_write:
                Log.i("zxl", "onViewClicked() -- write");
                Bundle bundle = new Bundle();
                bundle.putString("comment_type", "ROAD_PRACTICE");
                bundle.putInt("target_id", roadPracticeId);
                IntentUtil.get().goActivity(this, PostCommentActivity.class, bundle);
                break;
        }
    }

    /**
     * The presenter calls this with the raw comment response. If reading the body throws, result
     * stays null and still goes to the parser. The branch taken depends on isLoad, which every
     * path clears again.
     */
    @Override
    public void queryComments(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryComments() -- " + result);
        CommentsBean commentsBean = (CommentsBean) JSONTOBean.getInstance().JSONTOBean(result, CommentsBean.class);

        if (commentsBean.isSuccess() && commentsBean.getData() != null) {
            if (isLoad && commentAdapter != null) {
                isLoad = false;
                // A non-empty page is appended. An empty page marks the footer as having no more
                // data, so later load-more stops, and current keeps the number of that empty page.
                if (commentsBean.getData().getRecords().size() > 0) {
                    arrayList.addAll(commentsBean.getData().getRecords());
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                commentAdapter.notifyDataSetChanged();
            } else {
                isLoad = false;
                // The list is replaced only when the page has records, so an empty first page
                // leaves the current items shown.
                if (commentsBean.getData().getRecords().size() > 0) {
                    arrayList.clear();
                    arrayList.addAll(commentsBean.getData().getRecords());
                }
                // Both spinners are finished because this branch serves the first query as well as
                // pull-to-refresh.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                commentAdapter.notifyDataSetChanged();
            }


        } else {
            // A failed load-more lowers current so the next one asks for the same page again; for
            // example, a failed request for page 3 sets current back to 2.
            if (isLoad) {
                current--;
                isLoad = false;
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            ToastUtil.show(commentsBean.getMessage());
        }
    }

    /**
     * Only logs the order response; no view changes.
     */
    @Override
    public void queryStudentOrdersOrders(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryStudentOrdersOrders() -- " + result);
    }

    @Override
    public void payRoadPracticalOrders(ResponseBody responseBody) {
        String result = null;
        try {
            result = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "payRoadPracticalOrders() -- " + result);
    }

    /**
     * 拨打电话
     */
    private void showPhone() {

        // Builds a bottom dialog showing coachPhone. Confirming dials that number through
        // callPhone and then dismisses the dialog.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);
        RoundTextView textNumber = contentView.findViewById(R.id.text_number);
        RoundTextView textDetermineCall = contentView.findViewById(R.id.text_determine_call);
        bottomDialog.show();

        textNumber.setText(coachPhone);
        //监听
        textDetermineCall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callPhone(coachPhone);
                bottomDialog.dismiss();
            }
        });
    }

    @Override
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself, so no call permission is needed.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phone));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result code 1001 updates the coach fields. In that case data
        // must carry extras, since getExtras() is dereferenced directly.
        if (requestCode==100&&resultCode==1001){
            coachName=data.getExtras().getString("coach_name");
            coachPhone=data.getExtras().getString("coach_phone");
            coachId=data.getExtras().getInt("coach_id");
        }
    }
}
