/*
 * A contact screen that gives the shared activity base its title string and its layout. The back,
 * forward and action bar hooks and initView are empty, so the layout shows as it is inflated and
 * nothing is wired to it.
 */
package com.melnonix.malucoach.timing.contact;

import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;

public class StudentContactActivity extends Base2Activity {
    @Override
    public String getTitles() {
        return getString(R.string.contact);
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View actionbarColor) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.students_contact_layout;
    }

    @Override
    public void initView() {

    }
}
