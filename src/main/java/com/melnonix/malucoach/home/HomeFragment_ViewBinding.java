/*
 * Connects HomeFragment to its inflated layout in the Butter Knife pattern. The constructor finds
 * each view in source by id and stores it in the fragment's field; for clickable views it installs
 * a listener that calls target.onViewClicked with the clicked view, so that one method tells the
 * views apart by id. The View fields here keep each clickable view only so unbind can take its
 * listener off again. unbind clears every fragment field and listener; a second call throws
 * IllegalStateException, since target is nulled on the first.
 */
package com.melnonix.malucoach.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

/**
 * Butter Knife binding of the home tab. The ids HomeFragment's @OnClick gives as numbers are
 * pinned in values/public.xml: 2131297813 = text_home_video, 2131298007 = tv_clue,
 * 2131298067 = tv_haibao, 2131298255 = tv_youhuiquan, 2131298147 = tv_pintuan.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The listeners capture the constructor's final parameter, not this field, so nulling it in
   * unbind does not stop them; only removing each listener does.
   */
  private HomeFragment target;

  /**
   * Each View field below holds a view that got a click listener, for unbind to detach. Some, such
   * as ivFanhuiView, have no matching field in the fragment, so this is the only reference kept.
   */
  private View textStudentManagementView;

  private View textExamManagementView;

  private View textCluesView;

  private View textRoomManagementView;

  private View textCourseManagementView;

  private View cityTextView;

  private View textCouponsView;

  private View textMaluAcademyView;

  private View textPosterView;

  private View homeMoreImageView;

  private View textHomeVideoView;

  private View textVideoMoreView;

  private View textHeadlinesMoreView;

  private View textVehicleManagementView;

  private View textEducationalManagementView;

  private View textMyAdmissionsView;

  private View ivFanhuiView;

  private View tvClueView;

  private View tvHaibaoView;

  private View tvYouhuiquanView;

  private View tvPintuanView;

  private View textMoreView;

  private View ivScanView;

  /**
   * findRequiredView throws with the quoted description when the id is missing from source. A
   * layout lacking any of these ids therefore fails here at bind time instead of with a
   * NullPointerException later in the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each lookup; its value is copied into the matching View field right after each
    // find.
    View view;
    // Finds and casts in one step; a view of a class other than RollPagerView makes the cast throw
    // with the field name in the message.
    target.rollpagerSchool = Utils.findRequiredViewAsType(source, R.id.rollpager_school, "field 'rollpagerSchool'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.text_student_management, "field 'textStudentManagement' and method 'onViewClicked'");
    // castView reuses the view just found, so the fragment field and the listener's view are the
    // same object.
    target.textStudentManagement = Utils.castView(view, R.id.text_student_management, "field 'textStudentManagement'", TextView.class);
    textStudentManagementView = view;
    // Butter Knife's debouncing lets one click through and blocks all its listeners until a posted
    // reset runs on the main thread. A fast double tap, even on two different buttons, therefore
    // calls onViewClicked once. The click's view is passed on, so onViewClicked can branch on its
    // id, e.g. R.id.text_student_management.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, remember and listen sequence as above. The quoted strings only feed error
    // messages, while the field names must exist on HomeFragment and be visible from this package.
    view = Utils.findRequiredView(source, R.id.text_exam_management, "field 'textExamManagement' and method 'onViewClicked'");
    target.textExamManagement = Utils.castView(view, R.id.text_exam_management, "field 'textExamManagement'", TextView.class);
    textExamManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_clues, "field 'textClues' and method 'onViewClicked'");
    target.textClues = Utils.castView(view, R.id.text_clues, "field 'textClues'", TextView.class);
    textCluesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_room_management, "field 'textRoomManagement' and method 'onViewClicked'");
    target.textRoomManagement = Utils.castView(view, R.id.text_room_management, "field 'textRoomManagement'", TextView.class);
    textRoomManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_course_management, "field 'textCourseManagement' and method 'onViewClicked'");
    target.textCourseManagement = Utils.castView(view, R.id.text_course_management, "field 'textCourseManagement'", TextView.class);
    textCourseManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field, with no listener, so it has no View field here and unbind only clears
    // the fragment's reference.
    target.ll_zhaosheng = Utils.findRequiredViewAsType(source, R.id.ll_zhaosheng, "field 'll_zhaosheng'", LinearLayout.class);
    // The city label is also clickable; a tap reaches onViewClicked with the view whose id is
    // R.id.city_text.
    view = Utils.findRequiredView(source, R.id.city_text, "field 'cityText' and method 'onViewClicked'");
    target.cityText = Utils.castView(view, R.id.city_text, "field 'cityText'", TextView.class);
    cityTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_coupons, "field 'textCoupons' and method 'onViewClicked'");
    target.textCoupons = Utils.castView(view, R.id.text_coupons, "field 'textCoupons'", TextView.class);
    textCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_malu_academy, "field 'textMaluAcademy' and method 'onViewClicked'");
    target.textMaluAcademy = Utils.castView(view, R.id.text_malu_academy, "field 'textMaluAcademy'", TextView.class);
    textMaluAcademyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_poster, "field 'textPoster' and method 'onViewClicked'");
    target.textPoster = Utils.castView(view, R.id.text_poster, "field 'textPoster'", TextView.class);
    textPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps the fragment's spelling recylerVideo; renaming it in HomeFragment needs
    // the same change here and in unbind.
    target.recylerVideo = Utils.findRequiredViewAsType(source, R.id.recyler_video, "field 'recylerVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_more_image, "field 'homeMoreImage' and method 'onViewClicked'");
    target.homeMoreImage = Utils.castView(view, R.id.home_more_image, "field 'homeMoreImage'", ImageView.class);
    homeMoreImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // text_home_video is one of the ids HomeFragment gives as a number, so its value must stay as
    // pinned for that branch of onViewClicked to match.
    view = Utils.findRequiredView(source, R.id.text_home_video, "field 'textHomeVideo' and method 'onViewClicked'");
    target.textHomeVideo = Utils.castView(view, R.id.text_home_video, "field 'textHomeVideo'", TextView.class);
    textHomeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_video_more, "field 'textVideoMore' and method 'onViewClicked'");
    target.textVideoMore = Utils.castView(view, R.id.text_video_more, "field 'textVideoMore'", TextView.class);
    textVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_headlines_more, "field 'textHeadlinesMore' and method 'onViewClicked'");
    target.textHeadlinesMore = Utils.castView(view, R.id.text_headlines_more, "field 'textHeadlinesMore'", TextView.class);
    textHeadlinesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These seven views are looked up and cast with no listener; any of them missing from the
    // layout still fails the bind.
    target.textHomeHeadlines = Utils.findRequiredViewAsType(source, R.id.text_home_headlines, "field 'textHomeHeadlines'", TextView.class);
    target.linearBanner = Utils.findRequiredViewAsType(source, R.id.linear_banner, "field 'linearBanner'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.relHometop = Utils.findRequiredViewAsType(source, R.id.rel_hometop, "field 'relHometop'", RelativeLayout.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", XEditText.class);
    // From here on the views get only a listener. The fragment has no field for them, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.text_vehicle_management, "method 'onViewClicked'");
    textVehicleManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_educational_management, "method 'onViewClicked'");
    textEducationalManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_my_admissions, "method 'onViewClicked'");
    textMyAdmissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "method 'onViewClicked'");
    ivFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clue, "method 'onViewClicked'");
    tvClueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_haibao, "method 'onViewClicked'");
    tvHaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youhuiquan, "method 'onViewClicked'");
    tvYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pintuan, "method 'onViewClicked'");
    tvPintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more, "method 'onViewClicked'");
    textMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener bound; unbind removes the listeners in this same order, one pair of lines
    // per View field.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called once, after the fragment is done with its views; after it, any fragment code
   * that reads one of these fields gets null.
   */
  @Override
  public void unbind() {
    // target is read into a local and the field nulled before any clearing, so a second call hits
    // the check and throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the fragment no longer
    // holds the old view tree after unbind.
    target.rollpagerSchool = null;
    target.textStudentManagement = null;
    target.textExamManagement = null;
    target.textClues = null;
    target.textRoomManagement = null;
    target.textCourseManagement = null;
    target.ll_zhaosheng = null;
    target.cityText = null;
    target.textCoupons = null;
    target.textMaluAcademy = null;
    target.textPoster = null;
    target.recylerVideo = null;
    target.homeMoreImage = null;
    target.textHomeVideo = null;
    target.textVideoMore = null;
    target.textHeadlinesMore = null;
    target.textHomeHeadlines = null;
    target.linearBanner = null;
    target.scrollView = null;
    target.relHometop = null;
    target.recyclerSort = null;
    target.refreshLayout = null;
    target.searchEdit = null;

    // Each listener holds the fragment through the captured target, so removing it breaks the
    // chain from view to fragment; the View field is then nulled too. A view still on screen no
    // longer reacts to clicks after this point.
    textStudentManagementView.setOnClickListener(null);
    textStudentManagementView = null;
    textExamManagementView.setOnClickListener(null);
    textExamManagementView = null;
    textCluesView.setOnClickListener(null);
    textCluesView = null;
    textRoomManagementView.setOnClickListener(null);
    textRoomManagementView = null;
    textCourseManagementView.setOnClickListener(null);
    textCourseManagementView = null;
    cityTextView.setOnClickListener(null);
    cityTextView = null;
    textCouponsView.setOnClickListener(null);
    textCouponsView = null;
    textMaluAcademyView.setOnClickListener(null);
    textMaluAcademyView = null;
    textPosterView.setOnClickListener(null);
    textPosterView = null;
    homeMoreImageView.setOnClickListener(null);
    homeMoreImageView = null;
    textHomeVideoView.setOnClickListener(null);
    textHomeVideoView = null;
    textVideoMoreView.setOnClickListener(null);
    textVideoMoreView = null;
    textHeadlinesMoreView.setOnClickListener(null);
    textHeadlinesMoreView = null;
    textVehicleManagementView.setOnClickListener(null);
    textVehicleManagementView = null;
    textEducationalManagementView.setOnClickListener(null);
    textEducationalManagementView = null;
    textMyAdmissionsView.setOnClickListener(null);
    textMyAdmissionsView = null;
    ivFanhuiView.setOnClickListener(null);
    ivFanhuiView = null;
    tvClueView.setOnClickListener(null);
    tvClueView = null;
    tvHaibaoView.setOnClickListener(null);
    tvHaibaoView = null;
    tvYouhuiquanView.setOnClickListener(null);
    tvYouhuiquanView = null;
    tvPintuanView.setOnClickListener(null);
    tvPintuanView = null;
    textMoreView.setOnClickListener(null);
    textMoreView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
