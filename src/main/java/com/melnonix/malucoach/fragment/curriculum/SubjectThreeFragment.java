/*
 * Supplies a layout resource to the base fragment and does no view setup of its own in initView.
 */
package com.melnonix.malucoach.fragment.curriculum;

import android.view.View;

import com.melnonix.baselib.basepacket.BaseFragment;
import com.melnonix.malucoach.R;

public class SubjectThreeFragment extends BaseFragment {

    @Override
    protected int getLayoutId()
    {
        // Returns the fragment_subject_two layout.
        return R.layout.fragment_subject_two;
    }

    @Override
    protected void initView(View view)
    {

    }



}
