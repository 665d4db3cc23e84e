/*
 * Fills StudentDetailActivity's view fields from the given root, failing at once if an id is
 * absent or its view has another type. The five click sources all reach one handler, which
 * receives the clicked view and so must tell them apart itself; four are also fields and are cast
 * once found, while back is click-only. unbind reverses both halves and may run only once.
 */
package com.melnonix.malucoach.lt.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds StudentDetailActivity's views and sends the clicks of back, the two status buttons, the
 * phone icon and the sprint switch to target.onClick. Each clickable view is kept in a field so
 * unbind can detach its listener.
 */
public class StudentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here as its already-cleared marker.
   */
  private StudentDetailActivity target;

  private View ivPhoneView;

  private View tvZaipeiView;

  private View tvDpgqView;

  private View tvSprintView;

  private View ivBackView;

  @UiThread
  public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
    // The decor view covers the whole window, so this form needs the activity's content view
    // already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    // Debounced: a tap arriving before the main thread runs again after a previous debounced click
    // is ignored, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYpet = Utils.findRequiredViewAsType(source, R.id.tv_ypet, "field 'tvYpet'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    // tv_class_typet is looked up with the ImageView type, so the layout must declare an ImageView
    // under that id or the lookup throws.
    target.tvClassTypet = Utils.findRequiredViewAsType(source, R.id.tv_class_typet, "field 'tvClassTypet'", ImageView.class);
    target.tvPybx = Utils.findRequiredViewAsType(source, R.id.tv_pybx, "field 'tvPybx'", TextView.class);
    // tv_zaipei, tv_dpgq and tv_sprint are each found once, cast for the activity field, and kept
    // raw in this class so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_zaipei, "field 'tvZaipei' and method 'onClick'");
    target.tvZaipei = Utils.castView(view, R.id.tv_zaipei, "field 'tvZaipei'", TextView.class);
    tvZaipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpgq, "field 'tvDpgq' and method 'onClick'");
    target.tvDpgq = Utils.castView(view, R.id.tv_dpgq, "field 'tvDpgq'", TextView.class);
    tvDpgqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYpx = Utils.findRequiredViewAsType(source, R.id.tv_ypx, "field 'tvYpx'", TextView.class);
    target.tvYc = Utils.findRequiredViewAsType(source, R.id.tv_yc, "field 'tvYc'", TextView.class);
    target.tvDbk = Utils.findRequiredViewAsType(source, R.id.tv_dbk, "field 'tvDbk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sprint, "field 'tvSprint' and method 'onClick'");
    target.tvSprint = Utils.castView(view, R.id.tv_sprint, "field 'tvSprint'", TextView.class);
    tvSprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and refresh layout are bound as fields only and get no listener here.
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSprintTips = Utils.findRequiredViewAsType(source, R.id.tv_sprint_tips, "field 'tvSprintTips'", TextView.class);
    // Back is bound last and only as a click source, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailActivity target = this.target;
    // Clearing target before the fields means a repeated call throws here rather than on the views
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.civHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.ivSex = null;
    target.ivPhone = null;
    target.tvYpet = null;
    target.tvSubject = null;
    target.tvClassTypet = null;
    target.tvPybx = null;
    target.tvZaipei = null;
    target.tvDpgq = null;
    target.tvYpx = null;
    target.tvYc = null;
    target.tvDbk = null;
    target.tvSprint = null;
    target.rvStudent = null;
    target.refreshLayout = null;
    target.tvSprintTips = null;

    // Each listener captures the activity, so it is removed before the view handle is dropped.
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvZaipeiView.setOnClickListener(null);
    tvZaipeiView = null;
    tvDpgqView.setOnClickListener(null);
    tvDpgqView = null;
    tvSprintView.setOnClickListener(null);
    tvSprintView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
