/*
 * Connects the activity's annotated fields and click handler to views in its layout, then clears
 * them again. The constructor looks up edit_comment and image_add_comment in the given view tree,
 * stores them in the activity's fields and routes taps on the image to onViewClicked. unbind
 * reverses this and may run only once.
 */
package com.melnonix.malucoach.comment.post;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  private View imageAddCommentView;

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    // The single-argument form searches the activity's whole window decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, and the message names the field it was meant
    // for.
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_add_comment, "field 'imageAddComment' and method 'onViewClicked'");
    target.imageAddComment = Utils.castView(view, R.id.image_add_comment, "field 'imageAddComment'", ImageView.class);
    imageAddCommentView = view;
    // The debouncing listener filters out rapid repeat taps before calling through to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editComment = null;
    target.imageAddComment = null;

    imageAddCommentView.setOnClickListener(null);
    imageAddCommentView = null;
  }
}
