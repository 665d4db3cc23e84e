/*
 * Asks the user to confirm a phone number in a custom dialog, then dials it through callPhone,
 * first requesting the CALL_PHONE runtime permission when it is missing. setDialog stores the
 * number in mPhone before the dialog appears, and onRequestPermissionsResult reads it back, so
 * after a grant the number of the latest setDialog call is the one dialled.
 */
package com.melnonix.malucoach.lt.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;

/**
 * Base of the lt list screens whose rows carry a phone icon: their adapters call setDialog with
 * the row's number.
 */
public abstract class CallPhoneActivity extends BaseActivity {

    /**
     * Ties the permission result back to this dialog; results with other request codes are only
     * passed to super.
     */
    private static final int CALL_CODE = 159;
    /**
     * Kept in a field because, when the permission has to be asked for, the call is made later
     * from the permission result.
     */
    String mPhone = "";

    public void setDialog(String phone) {
        mPhone = phone;
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        // The custom layout is set on the window after show(), so it replaces the empty
        // AlertDialog's own content.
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
            // Below API 23 the permission is granted at install, so only newer systems check for
            // it and ask.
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
            // An empty grantResults, as when the request is interrupted, counts as a refusal and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("请同意获取通话权限");
            }
        }
    }
}
