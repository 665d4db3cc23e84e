/*
 * Shows a two-column grid of poster images. The images come from a code lookup with the key
 * "POSTER", and the pull-to-refresh layout reloads them. Tapping a poster opens a bottom dialog
 * that shows it next to the user's referral QR code, and the dialog can save that area to the
 * gallery. initView calls adapter(), which creates the shared roadPracticeRecord list and the
 * adapter over it and starts the first fetch; refreshView then wires pull-to-refresh to clear that
 * list and fetch again. Saving takes a snapshot of the rl_top view, waits 100 ms, then writes the
 * bitmap through MediaStore on Android 10 and above, or straight to a file below it.
 */
package com.melnonix.malucoach.mine.poster;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.bean.resp.DataCodeDataResp;
import com.melnonix.malucoach.bean.resp.DataCodeResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;
import com.melnonix.malucoach.view.StringUtils;
import com.melnonix.malucoach.view.qrcode.QRCodeTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 海报
 */
public class MorePostersActivity extends Base2Activity {
    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Permission request code, 1 << 9 = 512, sent with the storage permission request.
     */
    private final int EXTERNAL_STORAGE = 1 << 9;
    /**
     * Renders roadPracticeRecord directly, so the list must be changed in place (clear/addAll) and
     * then notified, never reassigned.
     */
    private BaseQuickAdapter<DataCodeDataResp, BaseViewHolder> roadPracticeAdapter;
    private List<DataCodeDataResp> roadPracticeRecord;
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Created during activity construction on the main thread, so runnables posted to it run on
     * the UI thread and can touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.more_posters_activity;
    }

    @Override
    public String getTitles() {
        return "更多海报";
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView back) {

    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    /**
     * adapter() runs first because it creates the list and adapter and starts the first fetch;
     * refreshView only adds the listener. On API 23+ both storage permissions are requested
     * together if either one is missing.
     */
    @Override
    public void initView() {
        adapter();
        refreshView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readExternalStorage = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeExternalStorage = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED ||
                    writeExternalStorage != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Each cell shows the item's label, with avoidNull keeping a null label from reaching setText,
     * and loads the item's value as an image URL with Glide. A tap passes that same value to
     * dialog().
     */
    private void adapter() {
        roadPracticeRecord = new ArrayList<>();
        roadPracticeAdapter = new BaseQuickAdapter<DataCodeDataResp, BaseViewHolder>(R.layout.promotion_item, roadPracticeRecord) {
            @Override
            protected void convert(BaseViewHolder helper, DataCodeDataResp item) {
                helper.setText(R.id.text_laber, StringUtils.avoidNull(item.getLabel()));
                RoundedImageView image_poster = helper.getView(R.id.image_poster);
                Glide.with(mContext).load(item.getValue()).into(image_poster);
            }
        };
        // Two columns, so e.g. 5 posters take three rows, the last one half filled.
        recyclerRoad.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerRoad.setAdapter(roadPracticeAdapter);
        roadPracticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes roadPracticeRecord directly; this is valid because the adapter
                // is backed by that same list.
                dialog(roadPracticeRecord.get(position).getValue());
            }
        });
        refresh();
    }

    /**
     * Load-more only stops both indicators, because refresh() marks the list complete after each
     * successful response. Pull-to-refresh resets current, empties the list and notifies before
     * fetching again.
     */
    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // refresh() appends with addAll, so without this clear every pull would add a
                // second copy of each poster.
                roadPracticeRecord.clear();
                roadPracticeAdapter.notifyDataSetChanged();
                refresh();
            }
        });
    }

    /**
     * The call is stored in the inherited requests collection. On success both indicators stop, a
     * non-null, non-empty result is appended, and "no more data" is set on both the adapter and
     * the layout even when the result was empty. On error the indicators stop, the message is
     * toasted, and the list is left as it was.
     */
    private void refresh() {
        requests.add(ApiService.getInstance().getCode(this, "POSTER", new OnSuccessAndFaultListener<DataCodeResp>() {
            @Override
            public void onSuccess(DataCodeResp data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data.getData() != null && data.getData().size() > 0) {
                    roadPracticeRecord.addAll(data.getData());
                    roadPracticeAdapter.notifyDataSetChanged();
                }
                roadPracticeAdapter.loadMoreEnd();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * imgs is the tapped item's value, loaded as the poster image. The dialog is shown before the
     * poster and QR code arrive, so both fill in after the dialog appears.
     */
    private void dialog(String imgs) {
        // 创建Dialog并设置样式主题
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(this).inflate(R.layout.more_posters_dialog, null);
        bottomDialog.setContentView(contentView);
        ImageView image_poster = contentView.findViewById(R.id.image_poster);
        ImageView iv_img = contentView.findViewById(R.id.iv_img);
        RelativeLayout rl_top = contentView.findViewById(R.id.rl_top);
        TextView tv_preservation = contentView.findViewById(R.id.tv_preservation);
        // 显示Dialog
        bottomDialog.show();

        Glide.with(this).load(imgs).into(image_poster);
        // The configured base URL gets the current account id appended; e.g. base "B" and id 42
        // give "B?referrerId=42". That text becomes an 800x800 QR image, and only when
        // createQRImage returns true is the image read back from QRCodeTool.USER_SCAN_CODE_FILE
        // into iv_img.
        requests.add(ApiService.getInstance().getDictconfig(this, "REFERRER_QR_CODE_URL", new OnSuccessAndFaultListener2<BaseResponse3>() {
            @Override
            public void onSuccess(String data) {
                if (QRCodeTool.createQRImage(data + "?referrerId=" + AccountManager.getAccountInfo().getId(), 800, 800, null)) {
                    iv_img.setImageBitmap(BitmapFactory.decodeFile(QRCodeTool.USER_SCAN_CODE_FILE));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));
        // 点击保存：保存海报图片并关闭弹窗
        tv_preservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rl_top is the dialog area to save, holding the poster and the QR code.
                initView2(rl_top);
                bottomDialog.dismiss();
            }
        });
    }

    /**
     * Turns on and builds rl_top's drawing cache, then reads it 100 ms later on mHandler. The
     * cached bitmap belongs to the view, so it is saved before destroyDrawingCache frees it.
     */
    private void initView2(RelativeLayout rl_top) {//保存图片逻辑
        rl_top.setDrawingCacheEnabled(true);
        rl_top.buildDrawingCache();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = rl_top.getDrawingCache();
                savePicture(bitmap, "海报");
                rl_top.destroyDrawingCache();
            }
        }, 100);
    }

    /**
     * Forwards unchanged to saveBitmap.
     */
    public void savePicture(Bitmap bm, String fileName) {//保存图片
        saveBitmap(bm, fileName);
    }

    /**
     * On API 29+ the fileName argument is not used; the image is named after the current time in
     * milliseconds, e.g. "<millis>.jpg". Below that, the path is built by hand and fileName is
     * used with no extension added.
     */
    public void saveBitmap(Bitmap bitmap, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            addBitmapToAlbum(bitmap, System.currentTimeMillis() + ".jpg", "image/jpeg", Bitmap.CompressFormat.JPEG);
        } else {
            Log.d("PosterSave", "Build.BRAND============" + Build.BRAND);
            String strPath;

            // equals is case-sensitive, so only these two exact brand strings go to DCIM/Camera;
            // every other brand writes to the DCIM root.
            if (Build.BRAND.equals("xiaomi")) {
                strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else if (Build.BRAND.equals("Huawei")) {
                strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else {
                strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
            }
            File file = new File(strPath);
            // Deleting first makes a new save replace the file of the same name.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(file);
                // JPEG quality 90. The flush, close, MediaStore insert, scan broadcast and toast
                // all happen only when compress returns true.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                    // Asks the media scanner to index the written file so it appears in gallery
                    // apps.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + strPath)));
                    ToastUtil.show("保存成功");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 将bitmap插入到系统相册
    private void addBitmapToAlbum(Bitmap bm, String displayName, String mimeType, Bitmap.CompressFormat format) {
        // Describes the new image with a display name, MIME type and DCIM location; on Q+ the
        // location goes in RELATIVE_PATH, below Q in DATA. resolver.insert returns the content URI
        // to write into, or null, in which case nothing is written.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + Environment.DIRECTORY_DCIM + displayName);
        }
        ContentResolver resolver = getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ToastUtil.show("保存成功 ");
        if (uri != null) {
            try {
                OutputStream outputStream = resolver.openOutputStream(uri);
                // Quality 100 is the highest JPEG setting; the bitmap is written straight into the
                // stream opened for the new MediaStore entry.
                bm.compress(format, 100, outputStream);
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
