/*
 * Shows received coupons as a paged list and lets an unused coupon be shown as a QR code and saved
 * to the gallery. initView builds the adapter first, which also fires the first page request, and
 * then wires pull-to-refresh and load-more. Both gestures go through refresh(), which appends each
 * page to the shared list until its size reaches the server's total. Tapping an unused coupon
 * opens a dialog whose QR bitmap is kept in a field, so the dialog's save button can pass it to
 * saveImage. saveImage writes a JPEG, registers it with the media store and asks the media scanner
 * to index it.
 */
package com.melnonix.malucoach.mine.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.ReceivedCoachResp;
import com.melnonix.malucoach.bean.resp.ReceivedCoachResponseObjectResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.utils.QRCodeUtil;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponsActivity extends Base2Activity {
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is built over roadPracticeRecord itself, so each change to the list needs a
     * notify call before the screen shows it.
     */
    private BaseQuickAdapter<ReceivedCoachResponseObjectResp, BaseViewHolder> roadPracticeAdapter;
    private List<ReceivedCoachResponseObjectResp> roadPracticeRecord;
    /**
     * 1-based page number sent to the server; load-more raises it before the request, and onError
     * lowers it again when that request fails.
     */
    int current = 1;
    /**
     * Number of records asked for per page.
     */
    int size = 10;
    /**
     * QR code from the latest dialog() call; the save button reads this field, so opening another
     * dialog replaces what an earlier one would save.
     */
    Bitmap bitmap = null;

    @Override
    public String getTitles() {
        return getString(R.string.coupon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.coupon_activity;
    }

    @Override
    public void setImageBack(ImageView img_back) {

    }

    @Override
    public void setActionBarColor(View v_top_padding) {

    }

    @Override
    public void setImageForward(ImageView img_forward) {

    }

    /**
     * adapter() must run before refreshView() can be used, because the refresh callbacks clear
     * roadPracticeRecord and notify roadPracticeAdapter, which adapter() creates; adapter() also
     * starts loading page 1.
     */
    @Override
    public void initView() {
        adapter();
        refreshView();
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page; refresh() appends its records after the ones already
                // shown.
                current++;
                refresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 and empties the list first, otherwise page 1
                // would be appended after the rows already on screen.
                current = 1;
                roadPracticeRecord.clear();
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();
            }
        });
    }

    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<ReceivedCoachResponseObjectResp, BaseViewHolder>(R.layout.coupon_item, roadPracticeRecord) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ReceivedCoachResponseObjectResp item) {
                helper.setText(R.id.text_price, "" + item.getMoney());
                helper.setText(R.id.text_name, StringUtils.avoidNull(item.getTitle()));
                // The minimum spend goes through StringUtils.NumberConversionNumber before it is
                // put into the label.
                helper.setText(R.id.text_full_yuan_use, "订单满" + StringUtils.NumberConversionNumber(item.getLowestExpense()) + "使用");
                helper.setText(R.id.text_valid_period, "使用期限" + StringUtils.stringToString(item.getUseStartDate()) + "-" + StringUtils.stringToString(item.getUseEndDate()));

                RoundTextView textGetNow = helper.getView(R.id.text_get_now);
                TextView text_received = helper.getView(R.id.text_received);

                ImageView image_received = helper.getView(R.id.image_received);
                text_received.setVisibility(View.VISIBLE);
                // A donation flag of 0 gets the use-now label and any other value gets the used
                // label; the take-now button and the received stamp are hidden on every row.
                if (StringUtils.IntegerConversionInt(item.getIsDonation()) == 0) {
                    text_received.setText("立即使用");
                } else {
                    text_received.setText("已使用");
                }
                textGetNow.setVisibility(View.GONE);
                image_received.setVisibility(View.GONE);

            }
        };
        // Vertical list, with a spacing of 15 passed to SpacesItemDecoration between items.
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.addItemDecoration(new SpacesItemDecoration(15));
        recyclerRoad.setAdapter(roadPracticeAdapter);

        roadPracticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only coupons with flag 0 open the QR dialog; the QR encodes a fixed address with
                // the coupon's code as the couponCode query parameter.
                if (roadPracticeRecord.get(position).getIsDonation() == 0) {
                    dialog("https://www.coupon-site.example/reg?couponCode=" + roadPracticeRecord.get(position).getCode());
                    Log.e("zxl", "onItemClick: " + "https://www.coupon-site.example/reg?couponCode=" + roadPracticeRecord.get(position).getCode());
                }
            }
        });
        // The first load of page 1 happens here, as soon as the list exists.
        refresh();
    }

    /**
     * 当前二维码 dialog
     */
    private void dialog(String url) {
        // The dialog is shown before the QR bitmap is built; the image view is filled once Glide
        // loads it.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_coupon_code, null);
        bottomDialog.setContentView(contentView);
        ImageView image_poster = contentView.findViewById(R.id.image_poster);
        TextView tv_preservation = contentView.findViewById(R.id.tv_preservation);
        bottomDialog.show();
        // 400 by 400 pixel QR code with black modules on white, encoding url as UTF-8.
        bitmap = QRCodeUtil.createQRCodeBitmap(
                url,
                400, 400,
                "UTF-8", null, null, Color.BLACK, Color.WHITE, null, 0.2f, null);
        try {
            // 使用 Glide 加载转换后的 Bitmap
            Glide.with(this)
                    .load(bitmap)
                    .into(image_poster);
            // Save loads the stored bitmap again through Glide as a Bitmap and saves it in
            // onResourceReady; dismiss runs straight after the load is started and does not wait
            // for the save.
            tv_preservation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Glide.with(MyCouponsActivity.this)
                            .asBitmap()
                            .load(bitmap)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // 保存图片到相册
                                    saveImage(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                    bottomDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存图片到本地相册
     */
    private void saveImage(Bitmap bitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";

        // For a timestamp T, mkdir makes a directory named T.jpg in the app's external files
        // directory, and the JPEG is written inside it, giving the path <files>/T.jpg/T.jpg.
        File folder = new File(getExternalFilesDir(null), fileName);
        if (!folder.exists()) {
            folder.mkdir();
        }

        File file = new File(folder, fileName);

        // Write errors are logged and end the save. The insert, the scan and the success toast
        // are skipped.
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            // Copies the written file into the system MediaStore with fileName as its title; a
            // missing file is only logged, and the scan and toast still follow.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the written file.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        sendBroadcast(mediaScanIntent);

        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // galleryAddPic sends a second scan request for the same path.
        galleryAddPic(file.getAbsolutePath());
    }

    /**
     * 提示系统更新图库
     */
    private void galleryAddPic(String imagePath) {
        // Builds a file Uri from the path and broadcasts it to the media scanner.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imagePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Requests page current with size records; the call is added to the inherited requests
     * collection.
     */
    private void refresh() {
        requests.add(ApiService.getInstance().getReceivedCoach(MyCouponsActivity.this, current, size, new OnSuccessAndFaultListener<ReceivedCoachResp>() {
            @Override
            public void onSuccess(ReceivedCoachResp response) {
                // Both indicators are stopped on every response, whichever gesture started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // A null or empty page adds nothing, but the total check below still runs.
                if (response.getRecords() != null && response.getRecords().size() > 0) {
                    roadPracticeRecord.addAll(response.getRecords());
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                // Decides whether more pages exist: with a total of 23 and pages of 10, list sizes
                // of 10 and 20 call loadMoreComplete, and 23 after the third page calls
                // loadMoreEnd.
                if (roadPracticeRecord.size() >= response.getTotal()) {
                    roadPracticeAdapter.loadMoreEnd();
                } else {
                    roadPracticeAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String msg) {
                // Stops both indicators and shows the server message; the list is left as it was.
                // A failed load-more steps the page back so the same page is requested again.
                if (current > 1) {
                    current--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }
}
