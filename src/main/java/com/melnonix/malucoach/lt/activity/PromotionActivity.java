/*
 * Shows the coach's recruiting posters grouped by class type: initData loads the class types and
 * adds one tab each, and selecting a tab stores its id in classTypeId, resets pageIndex and calls
 * getPosterList, which the pull-to-refresh and load-more gestures also drive. Replies fill the
 * shared mList that the grid adapter draws. Tapping a poster opens showPoster, whose dialog
 * fetches the referral link and draws it as a QR code; its save button calls savePoster, which
 * renders the dialog's poster area into the gallery and then reports the use.
 */
package com.melnonix.malucoach.lt.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.PromotionAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.PosterModel;
import com.melnonix.malucoach.lt.model.SelClassTypeModel;
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.melnonix.malucoach.view.qrcode.QRCodeTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广海报: the recruiting posters of each class type the coach teaches, one tab per class type,
 * two posters per row, paged. A tap previews the poster with the coach's referral QR code on it;
 * saving puts that picture into the gallery and counts one use of the poster.
 */
public class PromotionActivity extends BaseActivity {

    private TabLayout tabClassType;
    private SmartRefreshLayout refreshLayout;
    private PromotionAdapter mAdapter;
    /**
     * Filled from the class type reply; tab positions index into it, so tabs and entries must stay
     * in the same order.
     */
    private final List<SelClassTypeModel> classTypes = new ArrayList<>();
    /**
     * Shared with the adapter, which reads it directly; changes here only show after
     * notifyDataSetChanged.
     */
    private final List<PosterModel.RecordsBean> mList = new ArrayList<>();
    /**
     * Class type of the selected tab; null until the class types have arrived.
     */
    private String classTypeId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        ((TextView) findViewById(R.id.tv_title)).setText("推广海报");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabClassType = findViewById(R.id.tab_class_type);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerPoster = findViewById(R.id.recycler_poster);
        // Two columns, so posters sit in pairs per row.
        recyclerPoster.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PromotionAdapter(this, mList, R.layout.promotion_item);
        recyclerPoster.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The dark loading overlay is hidden in both callbacks; a null or empty reply adds no
        // tabs, so no poster request is ever made.
        showBlackLoading();
        APIManager.getInstance().getClassTypeList(this, new APIManager.APIManagerInterface.common_list<SelClassTypeModel>() {
            @Override
            public void Success(Context context, List<SelClassTypeModel> data) {
                hideProgressDialog();
                classTypes.clear();
                if (data != null) {
                    classTypes.addAll(data);
                }
                // Adding the first tab selects it, and the selection listener loads its posters.
                for (SelClassTypeModel classType : classTypes) {
                    tabClassType.addTab(tabClassType.newTab().setText(classType.getClassTypeName()));
                }
            }

            @Override
            public void Failure(Context context, JSONObject errorResponse) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initEvent() {
        tabClassType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position picks the class type at the same index; the id is turned into
                // text because the poster request takes strings.
                classTypeId = String.valueOf(classTypes.get(tab.getPosition()).getClassTypeId());
                // A new tab starts from page 1 so its reply replaces the previous tab's posters
                // instead of being appended to them.
                pageIndex = 1;
                getPosterList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getPosterList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is raised before the request; getPosterList lowers it again if that
                // page is empty or the request fails, e.g. a failed request for page 3 leaves
                // pageIndex at 2, so the next load-more asks for page 3 again.
                pageIndex++;
                getPosterList();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<PosterModel.RecordsBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, PosterModel.RecordsBean poster, int position) {
                showPoster(poster);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, PosterModel.RecordsBean poster, int position) {
                return false;
            }
        });
    }

    /**
     * Page pageIndex of the selected class type. Page 1 replaces the list, later pages are
     * appended; an empty page ends loading more.
     */
    private void getPosterList() {
        // Before the class types arrive there is nothing to ask for, but the refresh header and
        // footer must still be closed or their spinners keep running.
        if (classTypeId == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Captures the id sent with this request so the reply can be compared with whichever tab
        // is selected when it comes back.
        final String requested = classTypeId;
        APIManager.getInstance().getPosterList(this, classTypeId, String.valueOf(pageIndex), new APIManager.APIManagerInterface.common_object<PosterModel>() {
            @Override
            public void Success(Context context, PosterModel data) {
                // Spinners are stopped before the stale-reply check, so even a dropped reply ends
                // the gesture that started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A reply for a tab the user has already left is dropped.
                if (!requested.equals(classTypeId)) {
                    return;
                }
                if (pageIndex == 1) {
                    mList.clear();
                    // A fresh first page re-enables load-more after an earlier page ran out.
                    refreshLayout.setNoMoreData(false);
                }
                if (data != null && data.getRecords() != null && data.getRecords().size() > 0) {
                    mList.addAll(data.getRecords());
                } else if (pageIndex > 1) {
                    pageIndex--;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject errorResponse) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * The poster with the coach's referral QR code in its corner, and a save button. The QR code
     * appears once the referral link has arrived.
     */
    private void showPoster(final PosterModel.RecordsBean poster) {
        // A new dialog per tap; the callbacks below hold its views, so a reply arriving after
        // dismissal updates a dialog no longer shown.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.more_posters_dialog, null);
        bottomDialog.setContentView(contentView);
        ImageView imagePoster = contentView.findViewById(R.id.image_poster);
        final ImageView ivImg = contentView.findViewById(R.id.iv_img);
        final RelativeLayout rlTop = contentView.findViewById(R.id.rl_top);
        TextView tvPreservation = contentView.findViewById(R.id.tv_preservation);
        // Shown before the loads below, so the dialog appears at once and the poster image and QR
        // code fill in as they arrive.
        bottomDialog.show();

        Glide.with(this).load(poster.getUrl()).into(imagePoster);
        APIManager.getInstance().getConfiguration(this, "REFERRER_QR_CODE_URL", new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String data) {
                // The QR content is the configured link with this coach's account id appended as
                // referrerId; the tool writes an 800 by 800 image to a fixed file, which is read
                // back only when it reports success, so on failure iv_img keeps its layout image.
                if (QRCodeTool.createQRImage(data + "?referrerId=" + AccountManager.getAccountInfo().getId(), 800, 800, null)) {
                    ivImg.setImageBitmap(BitmapFactory.decodeFile(QRCodeTool.USER_SCAN_CODE_FILE));
                }
            }

            @Override
            public void Failure(Context context, JSONObject errorResponse) {
            }
        });
        tvPreservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs before dismiss so rl_top is still attached and laid out, with a size
                // to draw.
                savePoster(rlTop, poster);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Draws the poster area into a bitmap, adds it to the gallery and, once saved, reports one
     * use of the poster.
     */
    private void savePoster(View rlTop, PosterModel.RecordsBean poster) {
        // Bitmap.createBitmap rejects a zero width or height, so an area that was never laid out
        // is reported as a failed save.
        if (rlTop.getWidth() <= 0 || rlTop.getHeight() <= 0) {
            ToastUtil.show("保存失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(rlTop.getWidth(), rlTop.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing rl_top captures the poster and whatever QR code is in it at this moment; saved
        // before the link arrives, the picture has no code.
        rlTop.draw(new Canvas(bitmap));
        // The title carries the current time in milliseconds so each saved picture gets its own
        // name; insertImage returns null when the gallery write fails.
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "海报" + System.currentTimeMillis(), null);
        if (uri == null) {
            ToastUtil.show("保存失败");
            return;
        }
        ToastUtil.show("保存成功");
        // The use is reported only after a successful save and only for a poster with an id; the
        // reply is ignored either way.
        if (poster.getId() != null) {
            APIManager.getInstance().addPosterCount(this, String.valueOf(poster.getId()), new APIManager.APIManagerInterface.common_object() {
                @Override
                public void Success(Context context, Object data) {
                }

                @Override
                public void Failure(Context context, JSONObject errorResponse) {
                }
            });
        }
    }
}
