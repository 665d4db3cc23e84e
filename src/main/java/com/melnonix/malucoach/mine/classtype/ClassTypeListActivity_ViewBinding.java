/*
 * Fills and clears the activity's view fields for ButterKnife. The constructors look up each bound
 * id in a view tree and cast it to the field's type. unbind then nulls the fields again. An
 * instance can be unbound once, and a second unbind throws.
 */
package com.melnonix.malucoach.mine.classtype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ClassTypeListActivity_ViewBinding implements Unbinder {
    private ClassTypeListActivity target;

    @UiThread
    public ClassTypeListActivity_ViewBinding(ClassTypeListActivity target) {
        // With no source view given, the lookup searches the activity window's decor view, so the
        // content layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassTypeListActivity_ViewBinding(ClassTypeListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted string names the field in that error message.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.radioMotherClass = Utils.findRequiredViewAsType(source, R.id.radio_mother_class, "field 'radioMotherClass'", RadioButton.class);
        target.radioBusinessClass = Utils.findRequiredViewAsType(source, R.id.radio_business_class, "field 'radioBusinessClass'", RadioButton.class);
        target.radioEliteClass = Utils.findRequiredViewAsType(source, R.id.radio_elite_class, "field 'radioEliteClass'", RadioButton.class);
        target.radioSummerVacationClass = Utils.findRequiredViewAsType(source, R.id.radio_summer_vacation_class, "field 'radioSummerVacationClass'", RadioButton.class);
        target.rgTabContainer = Utils.findRequiredViewAsType(source, R.id.rg_tab_container, "field 'rgTabContainer'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassTypeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above treats this binding as spent on
        // any later call.
        this.target = null;

        target.linear = null;
        target.radioMotherClass = null;
        target.radioBusinessClass = null;
        target.radioEliteClass = null;
        target.radioSummerVacationClass = null;
        target.rgTabContainer = null;
    }
}
