/*
 * Shows invitations filtered by status. The activity opens on the All fragment and swaps the
 * fragment in the linear container each time the radio group's checked button changes, choosing
 * the all, agreed, rejected or pending fragment. Each change builds a fresh fragment instance and
 * replaces whatever sat in the container, so no tab keeps its state across switches. The title
 * comes from a string resource and the layout from my_invitation_activity, while the action-bar
 * colour and back/forward image hooks are left empty.
 */
package com.melnonix.malucoach.mine.myinvitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.myinvitation.agreed.AgreedFragment;
import com.melnonix.malucoach.mine.myinvitation.all.AllFragment;
import com.melnonix.malucoach.mine.myinvitation.pending.PendingConsentFragment;
import com.melnonix.malucoach.mine.myinvitation.rejected.RejectedFragment;

public class MyInvitationActivity extends Base2Activity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.radio_all)
    RadioButton radioAll;
    @BindView(R.id.radio_agreed_to)
    RadioButton radioAgreedTo;
    @BindView(R.id.radio_was_rejected)
    RadioButton radioWasRejected;
    @BindView(R.id.radio_pending_consent)
    RadioButton radioPendingConsent;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;

    @Override
    public String getTitles() {
        return getString(R.string.my_invitation);
    }

    @Override
    public void initView() {
        // The first fragment is shown directly because the listener below fires only on a change,
        // not for the button checked at start.
        changeFragment(new AllFragment());
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_all: {
                        changeFragment(new AllFragment());
                        break;
                    }
                    case R.id.radio_agreed_to: {
                        changeFragment(new AgreedFragment());
                        break;
                    }
                    case R.id.radio_was_rejected: {
                        changeFragment(new RejectedFragment());
                        break;
                    }
                    case R.id.radio_pending_consent: {
                        changeFragment(new PendingConsentFragment());
                        break;
                    }
                }
            }
        });
    }

    /**
     * Replace removes the previous fragment from the container, and commit schedules the swap to
     * run later; no back-stack entry is added.
     */
    private void changeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.replace(R.id.linear, fragment);
        beginTransaction.commit();
    }

    @Override
    public void setActionBarColor(View viewById) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.my_invitation_activity;
    }
}
