/*
 * Connects the activity's annotated view fields to the views with matching ids, and clears them
 * again on unbind. The constructor looks up each id in the given root view and assigns the result
 * to the activity field. unbind sets every field back to null so the activity no longer holds the
 * views.
 */
package com.melnonix.malucoach.comment.replay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplayCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks the binding as spent.
   */
  private ReplayCommentActivity target;

  public ReplayCommentActivity_ViewBinding(ReplayCommentActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ReplayCommentActivity_ViewBinding(ReplayCommentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type; the quoted field
    // name appears in that error.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textCommentInfo = Utils.findRequiredViewAsType(source, R.id.text_comment_info, "field 'textCommentInfo'", TextView.class);
    target.recyclerCommentPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_comment_photo, "field 'recyclerCommentPhoto'", RecyclerView.class);
    target.textTotalReplies = Utils.findRequiredViewAsType(source, R.id.text_total_replies, "field 'textTotalReplies'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.boxCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.box_comment_evaluation, "field 'boxCommentEvaluation'", CheckBox.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReplayCommentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the activity can be collected even while the fields are
    // being cleared.
    this.target = null;

    target.imageAvatar = null;
    target.textUsername = null;
    target.textCommentInfo = null;
    target.recyclerCommentPhoto = null;
    target.textTotalReplies = null;
    target.textTime = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.boxCommentEvaluation = null;
    target.recyclerComment = null;
  }
}
