/*
 * Fills the four view fields of a RoadPracticeAdapter.MyViewHolder from views found by id in the
 * row view, the image as a RoundedImageView and the rest as TextViews, and clears them on unbind.
 * Once unbind has run the stored target is null, so a second call throws IllegalStateException.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malucoach.R;

public class RoadPracticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RoadPracticeAdapter.MyViewHolder target;

  public RoadPracticeAdapter$MyViewHolder_ViewBinding(RoadPracticeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class in road_practice_item
    // makes construction fail.
    target.imageRoute = Utils.findRequiredViewAsType(source, R.id.image_route, "field 'imageRoute'", RoundedImageView.class);
    target.textRoute = Utils.findRequiredViewAsType(source, R.id.text_route, "field 'textRoute'", TextView.class);
    target.textChineseYuan = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan, "field 'textChineseYuan'", TextView.class);
    target.textSoldEvaluation = Utils.findRequiredViewAsType(source, R.id.text_sold_evaluation, "field 'textSoldEvaluation'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadPracticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRoute = null;
    target.textRoute = null;
    target.textChineseYuan = null;
    target.textSoldEvaluation = null;
  }
}
