/*
 * Connects MyEvaluationActivity's refresh layout and list fields to their views by id and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view,
 * and a missing or wrongly typed view makes the lookup throw. unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.melnonix.malucoach.mine.myevaluation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEvaluationActivity_ViewBinding implements Unbinder {
  private MyEvaluationActivity target;

  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target, View source) {
    this.target = target;

    target.recyclerInvitation = Utils.findRequiredViewAsType(source, R.id.recycler_invitation, "field 'recyclerInvitation'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInvitation = null;
    target.refreshLayout = null;
  }
}
