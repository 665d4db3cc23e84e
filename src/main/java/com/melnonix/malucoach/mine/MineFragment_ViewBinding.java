/*
 * Connects MineFragment's annotated fields and its click handler to views in an inflated layout,
 * and disconnects them again. The constructor looks up each id in the source view, casting where a
 * typed field is needed, and attaches a debounced click listener to twelve views that all call
 * onViewClicked with the tapped view. It keeps its own reference to every clickable view so that
 * unbind can remove the listeners after it has nulled the fragment's fields. unbind may run once
 * per binding; a second call throws.
 */
package com.melnonix.malucoach.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MineFragment target;

  /**
   * Clickable views are kept apart from the fragment's fields because seven of these ids have no
   * field, and unbind still has to detach their listeners.
   */
  private View linearBannerView;
  private View textMyOrderView;
  private View textMyInvitationView;
  private View textMyEvaluationView;
  private View textAdmissionsView;
  private View textIncomeView;
  private View relMyInformationView;
  private View relPromotionDetailsView;
  private View relCustomerServiceView;
  private View aboutUsView;
  private View versionUpdateView;
  private View tvHdtgView;

  /**
   * Must run after a layout containing every id is inflated; each required lookup throws if its id
   * is absent, and the quoted text only names the field or method in that error.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup.
    View view;
    // Display-only fields are found and cast in one step, with no listener.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.image_photo, "field 'imagePhoto'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.radingEvaluation = Utils.findRequiredViewAsType(source, R.id.rading_evaluation, "field 'radingEvaluation'", RatingBar.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_banner, "field 'linearBanner' and method 'onViewClicked'");
    // The cast is checked against LinearLayout and names the field in the error if the view has
    // another type.
    target.linearBanner = Utils.castView(view, R.id.linear_banner, "field 'linearBanner'", LinearLayout.class);
    // Saved so unbind can clear the listener even after target.linearBanner has been nulled.
    linearBannerView = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still pending, so
    // a quick double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my_order, "field 'textMyOrder' and method 'onViewClicked'");
    target.textMyOrder = Utils.castView(view, R.id.text_my_order, "field 'textMyOrder'", TextView.class);
    textMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my_invitation, "field 'textMyInvitation' and method 'onViewClicked'");
    target.textMyInvitation = Utils.castView(view, R.id.text_my_invitation, "field 'textMyInvitation'", TextView.class);
    textMyInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my_evaluation, "field 'textMyEvaluation' and method 'onViewClicked'");
    target.textMyEvaluation = Utils.castView(view, R.id.text_my_evaluation, "field 'textMyEvaluation'", TextView.class);
    textMyEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_admissions, "field 'textAdmissions' and method 'onViewClicked'");
    target.textAdmissions = Utils.castView(view, R.id.text_admissions, "field 'textAdmissions'", TextView.class);
    textAdmissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both are display-only, so they are found and cast with no listener.
    target.textRading = Utils.findRequiredViewAsType(source, R.id.text_rading, "field 'textRading'", TextView.class);
    target.ivZhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'ivZhuan'", ImageView.class);
    // From here on the ids are click targets only; the fragment has no field for them, so no cast
    // is made.
    view = Utils.findRequiredView(source, R.id.text_income, "method 'onViewClicked'");
    textIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_my_information, "method 'onViewClicked'");
    relMyInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_promotion_details, "method 'onViewClicked'");
    relPromotionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_customer_service, "method 'onViewClicked'");
    relCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update, "method 'onViewClicked'");
    versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdtg, "method 'onViewClicked'");
    tvHdtgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first, then every fragment field, then detaches the listeners from the saved
   * views.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment must not use its bound fields after this point, since each one becomes null.
    target.refreshLayout = null;
    target.imagePhoto = null;
    target.textName = null;
    target.radingEvaluation = null;
    target.textNumber = null;
    target.linearBanner = null;
    target.textMyOrder = null;
    target.textMyInvitation = null;
    target.textMyEvaluation = null;
    target.textAdmissions = null;
    target.textRading = null;
    target.ivZhuan = null;

    // Listeners are removed through the saved references because seven of these views have no
    // fragment field to reach them by.
    linearBannerView.setOnClickListener(null);
    linearBannerView = null;
    textMyOrderView.setOnClickListener(null);
    textMyOrderView = null;
    textMyInvitationView.setOnClickListener(null);
    textMyInvitationView = null;
    textMyEvaluationView.setOnClickListener(null);
    textMyEvaluationView = null;
    textAdmissionsView.setOnClickListener(null);
    textAdmissionsView = null;
    textIncomeView.setOnClickListener(null);
    textIncomeView = null;
    relMyInformationView.setOnClickListener(null);
    relMyInformationView = null;
    relPromotionDetailsView.setOnClickListener(null);
    relPromotionDetailsView = null;
    relCustomerServiceView.setOnClickListener(null);
    relCustomerServiceView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    versionUpdateView.setOnClickListener(null);
    versionUpdateView = null;
    tvHdtgView.setOnClickListener(null);
    tvHdtgView = null;
  }
}
