/*
 * Resolves the ten view fields of CommentsAdapter.MyViewHolder inside one inflated comment row and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, so a missing
 * id or a view of another class raises an exception that names the field, at construction time.
 * Unlike the activity binding, it attaches no listeners. The holder sets its own click handlers
 * after ButterKnife.bind returns.
 */
package com.melnonix.malucoach.comment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class CommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommentsAdapter.MyViewHolder target;

  public CommentsAdapter$MyViewHolder_ViewBinding(CommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The source is the item root passed to ButterKnife.bind in the holder's constructor, inflated
    // from comment_area_item.
    target.imageCommentAvatar = Utils.findRequiredViewAsType(source, R.id.image_comment_avatar, "field 'imageCommentAvatar'", ImageView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textCommentInfo = Utils.findRequiredViewAsType(source, R.id.text_comment_info, "field 'textCommentInfo'", TextView.class);
    // Typed as RecyclerView because CommentsAdapter gives it a GridLayoutManager and a nested
    // adapter on each bind.
    target.recyclerCommentPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_comment_photo, "field 'recyclerCommentPhoto'", RecyclerView.class);
    target.textTotalReplies = Utils.findRequiredViewAsType(source, R.id.text_total_replies, "field 'textTotalReplies'", TextView.class);
    target.textCommentTime = Utils.findRequiredViewAsType(source, R.id.text_comment_time, "field 'textCommentTime'", TextView.class);
    target.textCommentAddress = Utils.findRequiredViewAsType(source, R.id.text_comment_address, "field 'textCommentAddress'", TextView.class);
    // Counters are CheckBox views, so the checked state of boxCommentLike is independent of the
    // count text it shows.
    target.boxCommentEyes = Utils.findRequiredViewAsType(source, R.id.box_comment_eyes, "field 'boxCommentEyes'", CheckBox.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
    target.boxCommentEvaluation = Utils.findRequiredViewAsType(source, R.id.box_comment_evaluation, "field 'boxCommentEvaluation'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CommentsAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.imageCommentAvatar = null;
    target.textUsername = null;
    target.textCommentInfo = null;
    target.recyclerCommentPhoto = null;
    target.textTotalReplies = null;
    target.textCommentTime = null;
    target.textCommentAddress = null;
    target.boxCommentEyes = null;
    target.boxCommentLike = null;
    target.boxCommentEvaluation = null;
  }
}
