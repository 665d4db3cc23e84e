/*
 * Shows a bottom popup, half the screen tall, that lists reply comments and lets the user submit a
 * new one. The constructor does all the work. It inflates the layout, sizes and configures the
 * window, and dims the host activity. It then fills the count header and the list from the given
 * beans, and wires the confirm button to hand the typed text to the listener before dismissing.
 * Nothing in this class resets the host window's alpha, so undoing the dim falls to code that
 * calls setBackgroundAlpha with 1.
 */
package com.melnonix.malucoach.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.adapter.ReplyCommentAdapter;
import com.melnonix.malucoach.comment.bean.ReplyCommentsBean;
import com.melnonix.malucoach.view.SpacesItemDecoration;

import java.util.List;

public class CommentPopuWindow extends PopupWindow {
    private View contentView;
    private OnItemClickListener listener;
    /**
     * Created only when the list is non-empty, so it stays null for an empty list; code reading it
     * from outside must check for null.
     */
    public ReplyCommentAdapter adapter;

    /**
     * commentsbean must not be null, because its size() is read unconditionally; listener may be
     * null, and then confirm just dismisses.
     */
    public CommentPopuWindow(Activity context, OnItemClickListener listener,List<ReplyCommentsBean.DataBean> commentsbean) {
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.comment_layout, null);
        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高为屏幕高度的一半

        Display display = context.getWindowManager().getDefaultDisplay();//获取屏幕
        Point point = new Point();
        display.getSize(point);

        // Uses half the display height in pixels: a 1920-pixel-tall display gives a 960-pixel
        // popup. The multiply runs before the integer division, so an odd height such as 1921
        // rounds down to 960.
        this.setHeight(point.y*1/2);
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
        // Dims the host activity to half opacity at construction time, before the popup is shown.
        setBackgroundAlpha(context, 0.5f);
        Log.i("devlog", "CouponPopuWindow -- "+commentsbean.size());

        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_comment);
        NestedScrollView nestedScrollView = contentView.findViewById(R.id.nestedScrollView);
        TextView text_comment_count = contentView.findViewById(R.id.text_comment_count);
        EditText edit_comment = contentView.findViewById(R.id.edit_comment);

        // With no comments the scroll area is hidden and the count reads 0. Otherwise the list
        // size is substituted into the comment_count format string.
        if (commentsbean.size()>0){
            nestedScrollView.setVisibility(View.VISIBLE);
            text_comment_count.setText(String.format(context.getString(R.string.comment_count), String.valueOf(commentsbean.size())));

        }else {
            nestedScrollView.setVisibility(View.GONE);
            text_comment_count.setText(String.format(context.getString(R.string.comment_count), String.valueOf(0)));
        }

        // Turns off the list's own nested scrolling so it scrolls together with the surrounding
        // NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        // The adapter is attached only for a non-empty list, matching the hidden scroll area in
        // the empty case.
        if (commentsbean.size()>0){
            adapter = new ReplyCommentAdapter(context,commentsbean);
            recyclerView.setAdapter(adapter);
        }

        // The comment text is read at click time, not at construction, and is passed on even when
        // empty. The popup closes whether or not a listener was given.
        contentView.findViewById(R.id.text_determine).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetermineClick(edit_comment.getText().toString());
            }
            dismiss();
        });
    }
    /**
     * Writes alpha into the activity window's attributes and toggles FLAG_DIM_BEHIND: exactly 1
     * clears the flag, and any other value such as 0.5 sets it. The attributes must be written
     * back with setAttributes for either change to apply.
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
     * Of these callbacks, this class only invokes onDetermineClick.
     */
    public interface OnItemClickListener {
        void OnItemClick(View v, int position, boolean isSelected);
        void onDetermineClick(String comment);

    }
}
