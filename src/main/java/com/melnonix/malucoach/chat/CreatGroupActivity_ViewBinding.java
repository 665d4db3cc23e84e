/*
 * Binds CreatGroupActivity's title, confirm text, search box and RecyclerView by id, and routes
 * clicks on the confirm text and return view to onViewClicked through debounced listeners. The two
 * clickable views are kept so that unbind can clear their listeners along with the four field
 * references in the activity. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.melnonix.malucoach.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class CreatGroupActivity_ViewBinding implements Unbinder {
  private CreatGroupActivity target;

  private View view7f090647;

  private View view7f0901d5;

  public CreatGroupActivity_ViewBinding(CreatGroupActivity target) {
    // Searches the activity window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CreatGroupActivity_ViewBinding(final CreatGroupActivity target, View source) {
    this.target = target;

    View view;
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    // text_right2 is both the textRight field and a click target, so one lookup serves the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.text_right2, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right2, "field 'textRight'", TextView.class);
    view7f090647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The return view has no field here and is looked up only so its click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.image_return, "method 'onViewClicked'");
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatGroupActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInfo = null;
    target.textRight = null;
    target.etSearch = null;
    target.rv = null;

    view7f090647.setOnClickListener(null);
    view7f090647 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
