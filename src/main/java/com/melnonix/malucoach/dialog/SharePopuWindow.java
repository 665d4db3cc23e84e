/*
 * Shows a bottom share popup, a quarter of the screen tall, with two share targets plus two close
 * controls. The constructor sizes and configures the window, dims the host activity to half
 * opacity, and binds the clicks. The two share items call onWeiXinClick or onQuanClick and then
 * dismiss; the complete text and the close image only dismiss. Restoring the activity's dim is
 * left to a later setBackgroundAlpha call with 1.
 */
package com.melnonix.malucoach.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melnonix.malucoach.R;

public class SharePopuWindow extends PopupWindow {
    private View contentView;
    private OnItemClickListener listener;

    public SharePopuWindow(Activity context, OnItemClickListener listener) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.share_layout, null);
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高为屏幕高度的四分之一

        Display display = context.getWindowManager().getDefaultDisplay();//获取屏幕
        Point point = new Point();
        display.getSize(point);

        // Uses a quarter of the display height: a 1920-pixel display gives 480 pixels. Integer
        // division truncates, so 1922 also gives 480.
        this.setHeight(point.y*1/4);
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

        // Each share callback fires before dismiss and is skipped when the listener is null.
        contentView.findViewById(R.id.text_weixin).setOnClickListener(v -> {
            if (listener != null) {
                listener.onWeiXinClick();
            }
            dismiss();
        });

        contentView.findViewById(R.id.text_quan).setOnClickListener(v -> {
            if (listener != null) {
                listener.onQuanClick();
            }
            dismiss();
        });

        // Complete and close behave the same: neither notifies the listener.
        contentView.findViewById(R.id.text_complete).setOnClickListener(v -> {
            dismiss();
        });

        contentView.findViewById(R.id.image_close).setOnClickListener(v -> {
            dismiss();
        });

    }
    /**
     * An alpha of exactly 1 clears the dim flag, and any other value sets it. The attributes are
     * written back so the change applies.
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

    /**
     * Only onWeiXinClick and onQuanClick are invoked by this class.
     */
    public interface OnItemClickListener {
        void OnItemClick(View v, int position, boolean isSelected);
        void onWeiXinClick();
        void onQuanClick();

    }
}
