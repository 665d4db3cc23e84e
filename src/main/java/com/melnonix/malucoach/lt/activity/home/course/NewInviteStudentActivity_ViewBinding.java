/*
 * Connects NewInviteStudentActivity's annotated fields and its onClick handler to views in a
 * layout, and undoes that in unbind. The constructor looks up five views by id and stores them on
 * the activity. It then attaches click listeners to the back, cancel and confirm views, all
 * forwarding to the same onClick, which branches on the view id. Those three views are kept in
 * fields so unbind can detach their listeners.
 */
package com.melnonix.malucoach.lt.activity.home.course;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewInviteStudentActivity_ViewBinding implements Unbinder {
  private NewInviteStudentActivity target;

  private View view2131296787;

  private View view2131297971;

  private View view2131297994;

  public NewInviteStudentActivity_ViewBinding(NewInviteStudentActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewInviteStudentActivity_ViewBinding(final NewInviteStudentActivity target, View source) {
    this.target = target;

    View view;
    // These Required lookups throw IllegalStateException naming the field when the id is missing
    // or the view has the wrong type, so a field is never left null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296787 = view;
    // DebouncingOnClickListener ignores a repeat click that comes in right after one has been
    // accepted, then forwards the accepted click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "method 'onClick'");
    view2131297971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewInviteStudentActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.etName = null;
    target.rvStudent = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which in
    // turn hold the activity.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
  }
}
