/*
 * Connects a RoadPracticeDetailsActivity to the views in its layout and later clears those links.
 * The constructors look up each required view by id and store it in the activity's matching field.
 * They also give the two floating buttons a click listener that forwards to the activity's
 * onViewClicked. unbind nulls the fields and removes both listeners, and it may run only once per
 * binding.
 */
package com.melnonix.malucoach.home.college.road.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoadPracticeDetailsActivity_ViewBinding implements Unbinder {
  private RoadPracticeDetailsActivity target;

  /**
   * Keeps the top floating button so unbind can still remove its click listener after the
   * activity's field has been nulled.
   */
  private View view7f090191;

  private View view7f090192;

  public RoadPracticeDetailsActivity_ViewBinding(RoadPracticeDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RoadPracticeDetailsActivity_ViewBinding(final RoadPracticeDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, when the id is absent or the view
    // has another type. A layout change that drops one of these ids therefore breaks binding at
    // start-up.
    target.imageRoute = Utils.findRequiredViewAsType(source, R.id.image_route, "field 'imageRoute'", ImageView.class);
    target.textRouteRp = Utils.findRequiredViewAsType(source, R.id.text_route_rp, "field 'textRouteRp'", TextView.class);
    target.textChineseYuanRp = Utils.findRequiredViewAsType(source, R.id.text_chinese_yuan_rp, "field 'textChineseYuanRp'", TextView.class);
    target.textDrivingSchoolRp = Utils.findRequiredViewAsType(source, R.id.text_driving_school_rp, "field 'textDrivingSchoolRp'", TextView.class);
    target.textCarmodel = Utils.findRequiredViewAsType(source, R.id.text_carmodel, "field 'textCarmodel'", TextView.class);
    target.textNotice = Utils.findRequiredViewAsType(source, R.id.text_notice, "field 'textNotice'", TextView.class);
    target.textValidity = Utils.findRequiredViewAsType(source, R.id.text_validity, "field 'textValidity'", TextView.class);
    target.textOutset = Utils.findRequiredViewAsType(source, R.id.text_outset, "field 'textOutset'", TextView.class);
    target.imagePathDown = Utils.findRequiredViewAsType(source, R.id.image_path_down, "field 'imagePathDown'", ImageView.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recycler_comment, "field 'recyclerComment'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The button is fetched once as a plain View, kept for listener removal, and cast separately
    // for the typed field.
    view = Utils.findRequiredView(source, R.id.float_button_top, "field 'floatButtonTop' and method 'onViewClicked'");
    target.floatButtonTop = Utils.castView(view, R.id.float_button_top, "field 'floatButtonTop'", ImageView.class);
    view7f090191 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. Both buttons share onViewClicked, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_write, "field 'floatButtonWrite' and method 'onViewClicked'");
    target.floatButtonWrite = Utils.castView(view, R.id.float_button_write, "field 'floatButtonWrite'", ImageView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.textRoadType = Utils.findRequiredViewAsType(source, R.id.text_road_type, "field 'textRoadType'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadPracticeDetailsActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRoute = null;
    target.textRouteRp = null;
    target.textChineseYuanRp = null;
    target.textDrivingSchoolRp = null;
    target.textCarmodel = null;
    target.textNotice = null;
    target.textValidity = null;
    target.textOutset = null;
    target.imagePathDown = null;
    target.recyclerComment = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;
    target.floatButtonTop = null;
    target.floatButtonWrite = null;
    target.linearTop = null;
    target.textRoadType = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which they
    // captured as target.
    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
