/*
 * Generated ButterKnife binder that finds RoadTypeActivity's seven bound views by id, stores them
 * in its fields, and clears them on unbind.
 */
package com.melnonix.malucoach.home.college.roadtype;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

/**
 * Class: RoadTypeActivity_ViewBinding 自动生成ButterKnife引用
 */
public class RoadTypeActivity_ViewBinding implements Unbinder {
   private RoadTypeActivity target;

   public RoadTypeActivity_ViewBinding(RoadTypeActivity target) {
      // The decor view is used as the root, so the views are looked up across the whole window.
      this(target, target.getWindow().getDecorView());
   }

   public RoadTypeActivity_ViewBinding(RoadTypeActivity target, View source) {
      this.target = target;
      // Each lookup throws if the id is absent or the view has another type. The quoted field name
      // goes into that error message.
      target.radioRecommend = Utils.findRequiredViewAsType(source, R.id.radio_recommend, "field 'radioRecommend'", RadioButton.class);
      target.radioDistance = Utils.findRequiredViewAsType(source, R.id.radio_distance, "field 'radioDistance'", RadioButton.class);
      target.radioPopularity = Utils.findRequiredViewAsType(source, R.id.radio_popularity, "field 'radioPopularity'", RadioButton.class);
      target.radioPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'radioPrice'", RadioButton.class);
      target.radioPreferred = Utils.findRequiredViewAsType(source, R.id.radio_preferred, "field 'radioPreferred'", RadioButton.class);
      target.radiogroupSequence = Utils.findRequiredViewAsType(source, R.id.radiogroup_sequence, "field 'radiogroupSequence'", RadioGroup.class);
      target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      // The binder drops its target before nulling the fields, so calling unbind a second time
      // throws IllegalStateException.
      RoadTypeActivity target = this.target;
      if(target == null)
         throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.radioRecommend = null;
      target.radioDistance = null;
      target.radioPopularity = null;
      target.radioPrice = null;
      target.radioPreferred = null;
      target.radiogroupSequence = null;
      target.recyclerSort = null;
   }
}
