package com.melnonix.malucoach.home.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    private View systemMessageView;
    private View studentNewsView;
    private View pushMessageView;

    @UiThread
    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.textSystemMessage = Utils.findRequiredViewAsType(source, R.id.text_system_message, "field 'textSystemMessage'", TextView.class);
        target.imageSystemMessage = Utils.findRequiredViewAsType(source, R.id.image_system_message, "field 'imageSystemMessage'", CircleImageView.class);
        View view = Utils.findRequiredView(source, R.id.rel_system_message, "field 'relSystemMessage' and method 'onViewClicked'");
        target.relSystemMessage = Utils.castView(view, R.id.rel_system_message, "field 'relSystemMessage'", RelativeLayout.class);
        systemMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imagePracticeCar = Utils.findRequiredViewAsType(source, R.id.image_practice_car, "field 'imagePracticeCar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_student_news, "field 'relStudentNews' and method 'onViewClicked'");
        target.relStudentNews = Utils.castView(view, R.id.rel_student_news, "field 'relStudentNews'", RelativeLayout.class);
        studentNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imagePushMessage = Utils.findRequiredViewAsType(source, R.id.image_push_message, "field 'imagePushMessage'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_push_message, "field 'relPushMessage' and method 'onViewClicked'");
        target.relPushMessage = Utils.castView(view, R.id.rel_push_message, "field 'relPushMessage'", RelativeLayout.class);
        pushMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.tv_content = null;
        target.textSystemMessage = null;
        target.imageSystemMessage = null;
        target.relSystemMessage = null;
        target.imagePracticeCar = null;
        target.relStudentNews = null;
        target.imagePushMessage = null;
        target.relPushMessage = null;

        systemMessageView.setOnClickListener(null);
        systemMessageView = null;
        studentNewsView.setOnClickListener(null);
        studentNewsView = null;
        pushMessageView.setOnClickListener(null);
        pushMessageView = null;
    }
}
