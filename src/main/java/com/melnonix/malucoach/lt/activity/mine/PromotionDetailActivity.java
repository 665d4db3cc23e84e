package com.melnonix.malucoach.lt.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.PromotionDetailAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.PromotionDetailModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 活动推广: the people who paid a deposit through the coach's promotion, newest first, with the
 * amount and whether they have enrolled since. The phone icon of a row calls that person.
 */
public class PromotionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private PromotionDetailAdapter mAdapter;
    List<PromotionDetailModel.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        tvTitle.setText("活动推广");
        mAdapter = new PromotionDetailAdapter(this, mList, R.layout.item_promotion_detail);
        rvPromotion.setLayoutManager(new LinearLayoutManager(this));
        rvPromotion.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getReferrerList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getReferrerList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getReferrerList();
            }
        });
    }

    void getReferrerList() {
        APIManager.getInstance().getReferrerList(this, pageIndex + "", pageSize + "", new APIManager.APIManagerInterface.common_object<PromotionDetailModel>() {
            @Override
            public void Success(Context context, PromotionDetailModel model) {
                // Page 1 replaces the list and later pages append.
                if (pageIndex == 1) mList.clear();
                if (model != null && model.getRecords() != null) {
                    mList.addAll(model.getRecords());
                }
                mAdapter.notifyDataSetChanged();
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private static final int CALL_CODE = 159;
    /**
     * Kept in a field because, when the permission has to be asked for, the call is made later
     * from the permission result.
     */
    String mPhone = "";

    /**
     * Confirms and then dials the given number, asking for CALL_PHONE first when it has not been
     * granted.
     */
    public void setDialog(String phone) {
        mPhone = phone;
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        TextView title = window.findViewById(R.id.tv_title);
        Button cancel = window.findViewById(R.id.btn_cancel);
        Button ok = window.findViewById(R.id.btn_ok);
        TextView content = window.findViewById(R.id.textView55);
        title.setText("拨打电话");
        title.setVisibility(View.VISIBLE);
        content.setText(phone);
        cancel.setText("取消");
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_CODE);
            } else {
                callPhone(mPhone);
            }
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }
}
