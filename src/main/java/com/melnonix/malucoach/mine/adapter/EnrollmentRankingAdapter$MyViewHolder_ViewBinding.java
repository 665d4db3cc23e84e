/*
 * Fills the five view fields of one EnrollmentRankingAdapter row from the row's item view, and
 * unbind sets them back to null. MyViewHolder's ButterKnife.bind call reaches this class by name.
 * A lookup throws if its id is absent from enrollment_ranking_item or the view found has a
 * different type. For example, iv_ranking must be an ImageView and linear_item a LinearLayout.
 */
package com.melnonix.malucoach.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class EnrollmentRankingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnrollmentRankingAdapter.MyViewHolder target;

  public EnrollmentRankingAdapter$MyViewHolder_ViewBinding(EnrollmentRankingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'textUserName'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textRanking = Utils.findRequiredViewAsType(source, R.id.text_ranking, "field 'textRanking'", TextView.class);
    target.iv_ranking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'iv_ranking'", ImageView.class);
    target.linearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnrollmentRankingAdapter.MyViewHolder target = this.target;
    // Bindings can be cleared only once. A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding stops holding the row's holder.
    this.target = null;

    target.textUserName = null;
    target.textNumber = null;
    target.textRanking = null;
    target.iv_ranking = null;
    target.linearItem = null;
  }
}
