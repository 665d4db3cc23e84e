/*
 * Fills the image, title, author and time fields of a HeadlinesAdapter.MyViewHolder from its row
 * and clears them again. ButterKnife.bind in the holder creates this binding, which looks up each
 * view by id and throws if one is missing or of another class. unbind nulls the fields and throws
 * on a second call.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class HeadlinesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HeadlinesAdapter.MyViewHolder target;

  public HeadlinesAdapter$MyViewHolder_ViewBinding(HeadlinesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textAuthor = Utils.findRequiredViewAsType(source, R.id.text_Author, "field 'textAuthor'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadlinesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageVideo = null;
    target.textTitle = null;
    target.textAuthor = null;
    target.textTime = null;
  }
}
