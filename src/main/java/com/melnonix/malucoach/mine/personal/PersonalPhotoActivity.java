/*
 * Shows the user's current avatar and lets them replace it or save the shown image to the gallery.
 * The avatar URL arrives as an intent extra and is loaded into the image view. The top-right icon
 * opens a popup whose pick items start a single-image picker, and the result comes back through
 * onActivityResult. A picked image is previewed, uploaded, and the returned URL is written to the
 * profile; the user record is then re-queried and the screen finishes with RESULT_OK. Saving reads
 * the view's drawing cache after a short delay and writes a JPEG either through the MediaStore or
 * to a DCIM file, depending on the API level. Every network call is added to the inherited
 * requests collection.
 */
package com.melnonix.malucoach.mine.personal;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.data.UserBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.bean.resp.UploadResp;
import com.melnonix.malucoach.dialog.PersonalPopuWindow;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.PictureUtils;
import com.melnonix.malucoach.view.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 头像图片
 */
public class PersonalPhotoActivity extends Base2Activity {


    /**
     * Request code for the storage permission request; onRequestPermissionsResult only reacts to
     * this code.
     */
    private final int EXTERNAL_STORAGE = 512;
    @BindView(R.id.image_personal_photo)
    ImageView imagePersonalPhoto;
    private File cameraSavePath;
    private Uri uri;

    /**
     * Local path of the most recently picked image; it stays empty until a pick succeeds.
     */
    private String headPath = "";

    /**
     * Handler created with the activity, used to delay reading the drawing cache when saving.
     */
    private Handler mHandler = new Handler();

    /**
     * Remote avatar URL passed in by the caller; an empty string when the extra is absent.
     */
    private String avatar;

    @Override
    public int getLayoutId() {
        return R.layout.personal_photo_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.personal_avatar);
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    /**
     * The forward icon is the only entry to the change and save actions, through the popup.
     */
    @Override
    public void setImageForward(ImageView imageForward) {
        imageForward.setVisibility(View.VISIBLE);
        imageForward.setImageResource(R.mipmap.more);
        imageForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalPopuWindow popWindow = new PersonalPopuWindow(PersonalPhotoActivity.this, listener);
                // The popup is anchored to the image view and shown at the bottom centre of the
                // window.
                popWindow.showAtLocation(imagePersonalPhoto, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // On dismiss the window alpha is set back to 1f, so the screen returns to full
                // opacity.
                popWindow.setOnDismissListener(() -> {
                    popWindow.setBackgroundAlpha(PersonalPhotoActivity.this, 1f);
                });
            }
        });
    }

    @Override
    public void setActionBarColor(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.black));
    }

    @Override
    public void initView() {

        // getExtras() is dereferenced directly, so the launching intent must carry at least one
        // extra.
        avatar = getIntent().getExtras().getString("avatar", "");
        Glide.with(this).load(avatar).into(imagePersonalPhoto);

        //先判断有没有权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionChecker.checkSelfPermission(PersonalPhotoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || PermissionChecker.checkSelfPermission(PersonalPhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE);
            }
        }

        // Raises the image view above its siblings in the same parent.
        imagePersonalPhoto.bringToFront();
        getWindow().setStatusBarColor(getResources().getColor(R.color.black));

    }


    /**
     * Both picture items open the same single-image picker, so each result arrives through
     * onActivityResult; the save item goes through initView2.
     */
    PersonalPopuWindow.OnItemClickListener listener = new PersonalPopuWindow.OnItemClickListener() {
        @Override
        public void onTakePictures() {
            PictureUtils.chooseSinglePic(PersonalPhotoActivity.this);
        }

        @Override
        public void onChoosePhoneAlbum() {
            PictureUtils.chooseSinglePic(PersonalPhotoActivity.this);
        }

        @Override
        public void onSavePicture() {
            initView2();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored without any message.
        if (Activity.RESULT_OK == resultCode ) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);

                // Only the first selected item is used.
                if (result != null  && result.size() > 0){

                    LocalMedia localMedia = result.get(0);
                    // The compressed copy is preferred when the picker produced one; otherwise the
                    // original path is uploaded.
                    if (localMedia.isCompressed()){
                        headPath = localMedia.getCompressPath();
                    }else{
                        headPath = localMedia.getPath();
                    }

                    // The preview is updated before the upload, so the new image stays visible
                    // even if the upload fails.
                    Glide.with(this).load(headPath).into(imagePersonalPhoto);

                    //上传图片
                    uploadImage(headPath);
                }
            }
        }
    }

    /**
     * Chains three calls: file upload, profile update with the returned URL, then a user re-query;
     * each step starts only inside the previous step's onSuccess.
     */
    private void uploadImage(String imageUrl) {
        File file = new File(imageUrl);

        // The whole file becomes the body of a single multipart part named "file", carrying the
        // file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Log.d("zxl", "uploadImage: " + body.toString());
        requests.add(ApiService.getInstance().getUpload(this, body, new OnSuccessAndFaultListener<UploadResp>() {
            @Override
            public void onSuccess(UploadResp o) {

                // An empty URL ends the chain silently, with no toast and no profile change.
                if (!StringUtils.isEmpty(o.getUrl())){

                    ModifyUserProfileReq req = new ModifyUserProfileReq();
                    req.setAvatar(o.getUrl());

                    requests.add(ApiService.getInstance().getModifyData(PersonalPhotoActivity.this, req, new OnSuccessAndFaultListener<BaseResponse2>() {
                        @Override
                        public void onSuccess(BaseResponse2 o) {
                            // The profile now points at the new avatar, so the local account copy
                            // is refreshed next.
                            request();
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.show(error);
                        }
                    }));

                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }

    /**
     * Fetches the user by the stored account id and replaces the stored account with the result,
     * then returns RESULT_OK so the caller can reload. On error the screen stays open.
     */
    private void request() {
        requests.add(ApiService.getInstance().getUserQuery(PersonalPhotoActivity.this, AccountManager.getAccountInfo().getId(), new OnSuccessAndFaultListener<UserBean>() {
            @Override
            public void onSuccess(UserBean o) {
                AccountManager.signIn(o);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }

    /**
     * Turns on the view's drawing cache and reads it 100 ms later on the handler. The cache is
     * destroyed only after saving.
     */
    private void initView2() {
        //允许所有图片设置可以存储
        imagePersonalPhoto.setDrawingCacheEnabled(true);
        imagePersonalPhoto.buildDrawingCache();
        //保在图片
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bitmap comes from the view's drawing cache, so it is saved before
                // destroyDrawingCache runs.
                Bitmap bitmap = imagePersonalPhoto.getDrawingCache();
                savePicture(bitmap, "touxiang");
                imagePersonalPhoto.destroyDrawingCache();
            }
        }, 100);
    }

    public void savePicture(Bitmap bitmap, String fileName) {
        saveBitmap(bitmap, fileName);
    }

    public void saveBitmap(Bitmap bitmap, String fileName) {

        // From API 29 the image goes through the MediaStore, named by the current time in
        // milliseconds plus ".jpg", and the fileName argument is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            String formatName = System.currentTimeMillis() + ".jpg";
            String mineType = "image/jpeg";
            addBitmapToAlbum(bitmap, formatName, mineType, format);
        } else {
            String pathName;

            Log.d("zxl", "Build.BRAND============" + Build.BRAND);
            // Two exact, case-sensitive brand strings write into DCIM/Camera; every other brand
            // writes straight into DCIM.
            if (Build.BRAND.equals("xiaomi")) { // 小米手机
                pathName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else if (Build.BRAND.equals("Huawei")) {
                pathName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else {
                pathName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
            }

            File file = new File(pathName);
            // Deletes any earlier file of the same name, so each save overwrites the previous one.
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                // JPEG quality 90. The stream is flushed and closed, and a copy is registered with
                // the MediaStore, only when compress reports success.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                    out.close();
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + pathName);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtil.show("保存成功");
        }
    }

    /**
     * Only the storage request is checked, and only its first result: the toast shows when results
     * are empty or the first permission was denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == EXTERNAL_STORAGE) {
            if (grantResults == null || grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show(getResources().getString(R.string.settingExtraPermission));
            }
        }
    }

    /**
     * Inserts a new row into the external images collection, then writes the bitmap at quality 100
     * through the stream the resolver opens for that row.
     */
    private void addBitmapToAlbum(Bitmap bitmap, String displayName, String mimeType, Bitmap.CompressFormat compressFormat) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            values.put(MediaStore.Images.Media.DATA, Environment.getExternalStorageDirectory().getPath() + Environment.DIRECTORY_DCIM + displayName);
        }
        OutputStream outputStream = null;
        ContentResolver contentResolver = this.getContentResolver();
        Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert result means no row was created; nothing is written and no toast is shown.
        if (insertUri != null) {
            try {
                outputStream = contentResolver.openOutputStream(insertUri);
                bitmap.compress(compressFormat, 100, outputStream);
                outputStream.close();
                ToastUtil.show("保存成功 ");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
