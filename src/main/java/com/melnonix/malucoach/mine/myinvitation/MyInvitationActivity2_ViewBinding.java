/*
 * Binds MyInvitationActivity2's recycler and refresh layout from the given root view and clears
 * both fields on unbind; a second unbind throws because the target is already null.
 */
package com.melnonix.malucoach.mine.myinvitation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvitationActivity2_ViewBinding implements Unbinder {
  private MyInvitationActivity2 target;
  
  public MyInvitationActivity2_ViewBinding(MyInvitationActivity2 activity) {
    // The decor view is the search root, so both ids are looked up across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }
  
  public MyInvitationActivity2_ViewBinding(MyInvitationActivity2 activity, View source) {
    this.target = activity;
    activity.recyclerRoad = Utils.findRequiredViewAsType(source, R.id.recycler_road, "field 'recyclerRoad'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }
  
  @Override
  public void unbind() {
    MyInvitationActivity2 myInvitationActivity2 = this.target;
    // A null target means unbind already ran, so execution falls through to the exception.
    if (myInvitationActivity2 != null) {
      this.target = null;
      myInvitationActivity2.recyclerRoad = null;
      myInvitationActivity2.refreshLayout = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
