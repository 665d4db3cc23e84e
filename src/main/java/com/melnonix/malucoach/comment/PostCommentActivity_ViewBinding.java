/*
 * Connects PostCommentActivity's annotated fields to views under a root view and attaches the
 * click handler for the add-image view. The constructor resolves each id with Butter Knife's Utils
 * lookups, which throw if a view is missing or has the wrong type. unbind later nulls those same
 * fields and detaches the listener. The target and the clicked view are kept as fields so that
 * unbind can undo exactly what the constructor set up.
 */
package com.melnonix.malucoach.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  private View imageAddView;

  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    View view;
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", EditText.class);
    // Looked up without a type first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.image_add_comment, "field 'imageAddComment' and method 'onViewClicked'");
    target.imageAddComment = Utils.castView(view, R.id.image_add_comment, "field 'imageAddComment'", ImageView.class);
    imageAddView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    PostCommentActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingbar = null;
    target.textScore = null;
    target.editComment = null;
    target.imageAddComment = null;
    target.textSubject = null;

    // Removes the anonymous listener, which holds a reference to target.
    imageAddView.setOnClickListener(null);
    imageAddView = null;
  }
}
