/*
 * Connects VideoActivity's annotated fields to views in its layout and sends taps on the like,
 * comment, share and back texts to onViewClicked. The constructor does every lookup and wiring
 * step, and unbind undoes them. Once unbind has run, the object refuses a second call.
 */
package com.melnonix.malucoach.video;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private VideoActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their click listeners.
   */
  private View textLikeView;

  private View textCommentView;

  private View textShareView;

  private View textBackView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type; the message names
    // the field it was meant for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.chbLike = Utils.findRequiredViewAsType(source, R.id.chb_like, "field 'chbLike'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.text_like, "field 'textLike' and method 'onViewClicked'");
    target.textLike = Utils.castView(view, R.id.text_like, "field 'textLike'", TextView.class);
    textLikeView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onViewClicked'");
    target.textComment = Utils.castView(view, R.id.text_comment, "field 'textComment'", TextView.class);
    textCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "field 'textShare' and method 'onViewClicked'");
    target.textShare = Utils.castView(view, R.id.text_share, "field 'textShare'", TextView.class);
    textShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_back, "field 'textBack' and method 'onViewClicked'");
    target.textBack = Utils.castView(view, R.id.text_back, "field 'textBack'", TextView.class);
    textBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relRight = Utils.findRequiredViewAsType(source, R.id.rel_right, "field 'relRight'", RelativeLayout.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity's window.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.chbLike = null;
    target.textLike = null;
    target.textComment = null;
    target.textShare = null;
    target.textBack = null;
    target.relRight = null;
    target.imageLogo = null;

    textLikeView.setOnClickListener(null);
    textLikeView = null;
    textCommentView.setOnClickListener(null);
    textCommentView = null;
    textShareView.setOnClickListener(null);
    textShareView = null;
    textBackView.setOnClickListener(null);
    textBackView = null;
  }
}
