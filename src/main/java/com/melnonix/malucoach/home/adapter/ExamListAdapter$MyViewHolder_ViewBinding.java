/*
 * Fills the six view fields of an ExamListAdapter.MyViewHolder from its row and clears them again.
 * ButterKnife.bind in the holder's constructor creates this binding, and its constructor resolves
 * each field by view id. unbind releases the holder, nulls the fields and throws if it is called a
 * second time.
 */
package com.melnonix.malucoach.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;

public class ExamListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamListAdapter.MyViewHolder target;

  public ExamListAdapter$MyViewHolder_ViewBinding(ExamListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is absent or its view
    // has another class, so the layout must contain all six ids with these types.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textSubject = Utils.findRequiredViewAsType(source, R.id.text_subject, "field 'textSubject'", TextView.class);
    target.textExamRoom = Utils.findRequiredViewAsType(source, R.id.text_exam_room, "field 'textExamRoom'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.roundTextMockExam = Utils.findRequiredViewAsType(source, R.id.roundText_mock_exam, "field 'roundTextMockExam'", RoundTextView.class);
    target.text_grade = Utils.findRequiredViewAsType(source, R.id.text_grade, "field 'text_grade'", TextView.class);
  }

  @Override
  public void unbind() {
    ExamListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textSubject = null;
    target.textExamRoom = null;
    target.textDate = null;
    target.roundTextMockExam = null;
    target.text_grade = null;
  }
}
