// Stand-in for Android-PickerView 4.x's BasePickerView (not served by Maven Central): shows a picker's wheels in
// a dialog with cancel and confirm buttons; confirm hands the choice to the picker's listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private AlertDialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    /** The row of wheels for the current state. */
    protected abstract View createContent();

    /** Hands the wheels' current choice to the listener. */
    protected abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        PickerOptions o = mPickerOptions;
        // The library draws its own bar with cancel, title and confirm above the wheels; this stub
        // uses the AlertDialog's own title and buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(o.context)
                .setView(createContent())
                .setNegativeButton(o.textContentCancel != null ? o.textContentCancel : o.context.getString(android.R.string.cancel), null)
                .setPositiveButton(o.textContentConfirm != null ? o.textContentConfirm : o.context.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                returnData();
                            }
                        });
        if (o.textContentTitle != null) {
            builder.setTitle(o.textContentTitle);
        }
        dialog = builder.create();
        dialog.show();
        // This stub always shows an AlertDialog, unlike the library; without isDialog it only
        // moves the window to the bottom at full width.
        if (!o.isDialog) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (o.textColorConfirm != 0) {
            dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(o.textColorConfirm);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected LinearLayout newRow() {
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        return row;
    }

    /** Adds a wheel (and, if given, a label beside it) to the row. */
    protected WheelView addWheel(LinearLayout row, boolean cyclic, String centerLabel) {
        WheelView wheel = new WheelView(mPickerOptions.context);
        wheel.setCyclic(cyclic);
        if (mPickerOptions.textColorCenter != 0) {
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        }
        if (mPickerOptions.textSizeContent != 0) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (centerLabel != null) {
            TextView label = new TextView(mPickerOptions.context);
            label.setText(centerLabel);
            row.addView(label);
        }
        return wheel;
    }
}
