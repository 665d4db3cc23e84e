/*
 * Shows a wrap-content bottom popup offering to take a picture, choose from the album, save a
 * picture, or cancel. The constructor configures the window, dims the host activity to half
 * opacity, and binds the four buttons. Each action button calls its listener method and then
 * dismisses; cancel only dismisses. This class never resets the dim, so code that shows the popup
 * must call setBackgroundAlpha with 1 to restore the activity.
 */
package com.melnonix.malucoach.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melnonix.malucoach.R;

public class PersonalPopuWindow extends PopupWindow {
    private View contentView;
    private OnItemClickListener listener;

    /**
     * listener may be null; every button still dismisses the popup in that case.
     */
    public PersonalPopuWindow(Activity context, OnItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.personal_photo_dialog, null);
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体可外部点击消失
        this.setOutsideTouchable(true);
        //刷新状态
        this.update();
        //点back键和其他地方使其消失，设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        this.setBackgroundDrawable(new ColorDrawable(0));
        //设置窗口显示动画
        this.setAnimationStyle(R.style.bottom_anim);
        setBackgroundAlpha(context, 0.5f);

        //为窗体单独设置Onclick事件
        contentView.findViewById(R.id.btn_take_pictures).setOnClickListener(v -> {
            // The callback runs before dismiss, so the listener sees the popup still showing. A
            // null listener only skips the callback.
            if (listener != null) {
                listener.onTakePictures();
            }
            dismiss();
        });
        contentView.findViewById(R.id.btn_choose_phone_album).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChoosePhoneAlbum();
            }
            dismiss();
        });
        contentView.findViewById(R.id.btn_save_picture).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSavePicture();
            }
            dismiss();
        });

        // Cancel notifies no listener and only closes the popup.
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }
    /**
     * The float compare with 1 matches 1.0f exactly; any other value, 0.5 included, sets
     * FLAG_DIM_BEHIND. The changed attributes only take effect once passed back through
     * setAttributes.
     */
    public void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(listener);

    }

    public interface OnItemClickListener {
        void onTakePictures();
        void onChoosePhoneAlbum();
        void onSavePicture();

    }
}
