/*
 * Binds the five views of ReplyCommentAdapter.MyViewHolder in one reply row, with the avatar typed
 * as the CircleImageView library view, and nulls them on unbind. Each lookup throws if its id is
 * missing from the row or has another type. A second unbind throws because target is cleared on
 * the first.
 */
package com.melnonix.malucoach.comment.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReplyCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReplyCommentAdapter.MyViewHolder target;

  public ReplyCommentAdapter$MyViewHolder_ViewBinding(ReplyCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView in replay_comment_item, since the type is checked here.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.boxCommentLike = Utils.findRequiredViewAsType(source, R.id.box_comment_like, "field 'boxCommentLike'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ReplyCommentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textInfo = null;
    target.boxCommentLike = null;
  }
}
