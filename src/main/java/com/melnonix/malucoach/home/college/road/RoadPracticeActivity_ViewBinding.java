/*
 * Binds RoadPracticeActivity's twelve views under a root view and routes clicks on the four
 * vehicle images to its onViewClicked. The four clickable views are also kept in this class's own
 * fields, so unbind can detach their listeners after it has nulled the activity's fields. The
 * one-argument constructor uses the activity window's decor view as the root. unbind may run only
 * once; a second call throws because target has been cleared.
 */
package com.melnonix.malucoach.home.college.road;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class RoadPracticeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind.
   */
  private RoadPracticeActivity target;

  /**
   * These references outlive the nulling of the activity's fields, so their listeners can still be
   * removed at the end of unbind.
   */
  private View vehicleOneView;
  private View vehicleTwoView;
  private View vehicleThreeView;
  private View vehicleFourView;

  public RoadPracticeActivity_ViewBinding(RoadPracticeActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the root to
    // search.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public RoadPracticeActivity_ViewBinding(final RoadPracticeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the same View can be kept and given a
    // listener; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.image_vehicle_one, "field 'imageVehicleOne' and method 'onViewClicked'");
    target.imageVehicleOne = Utils.castView(view, R.id.image_vehicle_one, "field 'imageVehicleOne'", ImageView.class);
    vehicleOneView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // finished, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vehicle_two, "field 'imageVehicleTwo' and method 'onViewClicked'");
    target.imageVehicleTwo = Utils.castView(view, R.id.image_vehicle_two, "field 'imageVehicleTwo'", ImageView.class);
    vehicleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vehicle_three, "field 'imageVehicleThree' and method 'onViewClicked'");
    target.imageVehicleThree = Utils.castView(view, R.id.image_vehicle_three, "field 'imageVehicleThree'", ImageView.class);
    vehicleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_vehicle_foure, "field 'imageVehicleFoure' and method 'onViewClicked'");
    target.imageVehicleFoure = Utils.castView(view, R.id.image_vehicle_foure, "field 'imageVehicleFoure'", ImageView.class);
    vehicleFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight views are only looked up and type-checked; none gets a listener.
    target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
    target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
    target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
    target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
    target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
    target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RoadPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to these views after unbind.
    target.imageVehicleOne = null;
    target.imageVehicleTwo = null;
    target.imageVehicleThree = null;
    target.imageVehicleFoure = null;
    target.radioRecommend = null;
    target.radioDistance = null;
    target.radioPopularity = null;
    target.radioPrice = null;
    target.radioPreferred = null;
    target.radiogroupSequence = null;
    target.recyclerSort = null;
    target.scrollView = null;

    // Listeners are detached through this class's own references, because the activity's image
    // fields were set to null above.
    vehicleOneView.setOnClickListener(null);
    vehicleOneView = null;
    vehicleTwoView.setOnClickListener(null);
    vehicleTwoView = null;
    vehicleThreeView.setOnClickListener(null);
    vehicleThreeView = null;
    vehicleFourView.setOnClickListener(null);
    vehicleFourView = null;
  }
}
