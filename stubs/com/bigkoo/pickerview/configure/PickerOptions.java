// Stand-in for Android-PickerView 4.x's PickerOptions (not served by Maven Central): the settings the builders
// collect and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Title, button texts and confirm colour of the dialog; null / 0 keep the defaults. */
    public String textContentTitle;
    public String textContentCancel;
    public String textContentConfirm;
    public int textColorConfirm;

    /** Item text colour and size (dp) of the wheels; 0 keeps the defaults. */
    public int textColorCenter;
    public int textSizeContent;

    /** A centred dialog when true; otherwise the picker sits at the bottom of the screen. */
    public boolean isDialog;

    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    /** Time picker: year, month, day, hour, minute, second shown or not. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];
    public boolean isCenterLabel = true;
    public boolean cyclic;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
