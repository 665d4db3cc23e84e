/*
 * Connects ClassDetailsActivity's ten view fields to the views of its layout and clears them again
 * later. The constructors look up each id under a root view and assign it to the field with the
 * matching type. unbind nulls the fields and may run only once per binding object.
 */
package com.melnonix.malucoach.home.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnonix.malucoach.R;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null also marks the binding as already cleared.
     */
    private ClassDetailsActivity target;

    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
        // The window's decor view is the search root, so the activity's content layout must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent under source or the view is not the
        // given class. The quoted text names the field in that failure message.
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textSchool = Utils.findRequiredViewAsType(source, R.id.text_school, "field 'textSchool'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
        target.textIntroductionInfo = Utils.findRequiredViewAsType(source, R.id.text_introduction_info, "field 'textIntroductionInfo'", TextView.class);
        target.textClassHours = Utils.findRequiredViewAsType(source, R.id.text_class_hours, "field 'textClassHours'", TextView.class);
        target.textAge = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'textAge'", TextView.class);
        target.textTrainingTime = Utils.findRequiredViewAsType(source, R.id.text_training_time, "field 'textTrainingTime'", TextView.class);
        target.textDriverLicenseType = Utils.findRequiredViewAsType(source, R.id.text_driver_license_type, "field 'textDriverLicenseType'", TextView.class);
        target.textSpecialService = Utils.findRequiredViewAsType(source, R.id.text_special_service, "field 'textSpecialService'", TextView.class);
        target.imagePosterDetails = Utils.findRequiredViewAsType(source, R.id.image_poster_details, "field 'imagePosterDetails'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets the fields still be nulled after this.target is
        // reset. A second call finds null and throws.
        ClassDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textName = null;
        target.textSchool = null;
        target.textPrice = null;
        target.textIntroductionInfo = null;
        target.textClassHours = null;
        target.textAge = null;
        target.textTrainingTime = null;
        target.textDriverLicenseType = null;
        target.textSpecialService = null;
        target.imagePosterDetails = null;
    }
}
