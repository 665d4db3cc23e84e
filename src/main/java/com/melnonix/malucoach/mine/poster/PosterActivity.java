/*
 * Shows the user's referral QR code with their name and phone. A title-bar "more" button opens a
 * bottom popup that can save the rl_top area as an image, open PromotionActivity, or just close.
 * initView starts the QR fetch, requests storage permission and builds the popup; the popup must
 * exist before the button is tapped, because onViewClicked shows genderPop. Saving snapshots
 * rl_top, waits 100 ms, then writes through MediaStore on Android 10+ or to a DCIM file below it.
 */
package com.melnonix.malucoach.mine.poster;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;
import com.melnonix.malucoach.lt.activity.PromotionActivity;
import com.melnonix.malucoach.view.StringUtils;
import com.melnonix.malucoach.view.WindowUtils;
import com.melnonix.malucoach.view.qrcode.QRCodeTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 海报
 */
public class PosterActivity extends Base2Activity implements View.OnClickListener {
    /**
     * Permission request code 1 << 9 = 512, checked again in onRequestPermissionsResult.
     */
    private final int EXTERNAL_STORAGE = 1 << 9;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.text_right2)
    TextView text_right2;
    /**
     * Built in initGenderPop from initView, and null until then.
     */
    private PopupWindow genderPop;
    private Handler mHandler = new Handler();
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    public int getLayoutId() {
        return R.layout.poster_activity;
    }

    @Override
    public String getTitles() {
        return "海报";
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
     * Makes the "more" button visible with its icon, starts the QR fetch, requests both storage
     * permissions on API 23+ if either is missing, and builds the popup.
     */
    @Override
    public void initView() {
        text_right2.setBackgroundResource(R.mipmap.more);
        text_right2.setVisibility(View.VISIBLE);
        refresh();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int readExternalStorage = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeExternalStorage = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readExternalStorage != PackageManager.PERMISSION_GRANTED ||
                    writeExternalStorage != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE);
            }
        }
        initGenderPop();
    }

    /**
     * Appends the account id to the configured URL, e.g. base "B" and id 42 give
     * "B?referrerId=42", and renders it as an 800x800 QR image. Name and phone are set only when
     * the QR image is created, so on failure all three views keep their layout defaults.
     */
    private void refresh() {
        requests.add(ApiService.getInstance().getDictconfig(this, "REFERRER_QR_CODE_URL", new OnSuccessAndFaultListener2<BaseResponse3>() {
            @Override
            public void onSuccess(String data) {
                if (QRCodeTool.createQRImage(data + "?referrerId=" + AccountManager.getAccountInfo().getId(), 800, 800, null)) {
                    iv_img.setImageBitmap(BitmapFactory.decodeFile(QRCodeTool.USER_SCAN_CODE_FILE));
                    tv_name.setText(StringUtils.avoidNull(AccountManager.getAccountInfo().getName()));
                    tv_phone.setText(StringUtils.avoidNull(AccountManager.getAccountInfo().getPhone()));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));
    }


    @OnClick({R.id.text_right2})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.text_right2) {
            // The popup sits at the bottom of the window, anchored on rl_top, and the window is
            // dimmed to half alpha until the dismiss listener sets it back to 1.
            genderPop.showAtLocation((View) findViewById(R.id.rl_top), Gravity.BOTTOM, 0, 0);
            WindowUtils.backgroundAlpha(this, 0.5f);
        }
    }

    /**
     * The three popup actions are routed to this activity's onClick. The fourth constructor
     * argument makes the popup focusable, and together with the background drawable that lets an
     * outside tap or Back close it. Because the alpha reset lives in the dismiss listener, it runs
     * however the popup is closed.
     */
    private void initGenderPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_gender, null);
        TextView tv_bc = view.findViewById(R.id.tv_bc);
        TextView tv_sys = view.findViewById(R.id.tv_sys);
        TextView pg_cancel_txt = view.findViewById(R.id.pg_cancel_txt);
        tv_bc.setOnClickListener(this);
        tv_sys.setOnClickListener(this);
        pg_cancel_txt.setOnClickListener(this);
        genderPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        genderPop.setTouchable(true);
        genderPop.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.windowTransaction)));
        //添加pop窗口关闭事件
        genderPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowUtils.backgroundAlpha(PosterActivity.this, 1f);
            }
        });
    }

    /**
     * Each case dismisses the popup first, so the background alpha returns to 1 before the save
     * starts or the next screen opens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bc:
                genderPop.dismiss();
                initView2();
                break;
            case R.id.tv_sys:
                genderPop.dismiss();
                IntentUtil.get().goActivity(this, PromotionActivity.class);
                break;
            case R.id.pg_cancel_txt:
                genderPop.dismiss();
                break;
        }
    }

    /**
     * Same snapshot flow as the save in the poster list: build rl_top's cache, read it 100 ms
     * later on the main-thread handler, save, then free the cache.
     */
    private void initView2() {//保存图片逻辑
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

    public void savePicture(Bitmap bm, String fileName) {//保存图片
        saveBitmap(bm, fileName);
    }

    /**
     * On API 29+ the image goes to the album under a time-based name; below that it is written as
     * JPEG (quality 90) to a DCIM path chosen by brand, with fileName used without an extension.
     * saved turns true only after compress succeeds and the MediaStore copy is inserted. The scan
     * broadcast and the toast then run outside the try.
     */
    public void saveBitmap(Bitmap bitmap, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 将图片插入系统图库
            addBitmapToAlbum(bitmap, System.currentTimeMillis() + ".jpg", "image/jpeg", Bitmap.CompressFormat.JPEG);
        } else {
            Log.d("PosterSave", "Build.BRAND============" + Build.BRAND);
            String strPath;

            // equals is case-sensitive; only these two exact brand strings pick DCIM/Camera.
            if (Build.BRAND.equals("xiaomi")) {
                strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else if (Build.BRAND.equals("Huawei")) {
                strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else {
                strPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
            }
            File file = new File(strPath);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = null;
            boolean saved = false;
            try {
                fos = new FileOutputStream(file);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    fos.flush();
                    fos.close();
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                    saved = true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the stream when compress failed or an exception was thrown; on the
                // success path it was already closed, and a second close does nothing.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (saved) {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + strPath)));
                ToastUtil.show("保存成功");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == EXTERNAL_STORAGE) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE because of the
            // order the permissions are requested in; a denied or empty result shows the settings
            // hint.
            if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(getResources().getString(R.string.settingExtraPermission));
            }
        }
    }

    // 将bitmap插入到系统相册
    private void addBitmapToAlbum(Bitmap bm, String displayName, String mimeType, Bitmap.CompressFormat format) {
        // Inserts a MediaStore entry named displayName under DCIM and compresses the bitmap into
        // it at quality 100. The success toast appears only when compress returns true; a null URI
        // or an exception shows nothing.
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
        if (uri != null) {
            try {
                OutputStream outputStream = resolver.openOutputStream(uri);
                boolean ok = bm.compress(format, 100, outputStream);
                outputStream.close();
                if (ok) {
                    ToastUtil.show("保存成功 ");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
