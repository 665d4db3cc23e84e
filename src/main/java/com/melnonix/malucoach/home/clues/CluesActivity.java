/*
 * Shows a coach's clue records behind five radio tabs, with one fragment at a time in the
 * R.id.linear container. On initView it sends two count queries for the signed-up and
 * not-registered tab badges, shows AllFragment, and then listens for tab changes. Each tab change
 * builds a fresh fragment and replaces the container's content with it. Both badge requests go
 * into the inherited requests collection, and their results arrive through callbacks that update
 * the tab badges.
 */
package com.melnonix.malucoach.home.clues;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.widget.BadgeRadioButton;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.QueryCoachReq;
import com.melnonix.malucoach.bean.resp.QueryCoachResp;
import com.melnonix.malucoach.home.clues.all.AllFragment;
import com.melnonix.malucoach.home.clues.notregistered.NotRegisteredFragment2;
import com.melnonix.malucoach.home.clues.notreply.NotReplyFragment;
import com.melnonix.malucoach.home.clues.replied.RepliedFragment;
import com.melnonix.malucoach.home.clues.signedup.SignedUpFragment2;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;

public class CluesActivity extends Base2Activity {




    /**
     * The five BadgeRadioButtons are the tabs inside rgContainer; only radioSignedUp and
     * radioNotRegistered receive badge numbers in this class.
     */
    @BindView(R.id.radio_all)
    BadgeRadioButton radioAll;
    @BindView(R.id.radio_replied)
    BadgeRadioButton radioReplied;
    @BindView(R.id.radio_not_reply)
    BadgeRadioButton radioNotReply;
    @BindView(R.id.radio_signed_up)
    BadgeRadioButton radioSignedUp;
    @BindView(R.id.radio_not_registered)
    BadgeRadioButton radioNotRegistered;
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    /**
     * The container whose id, R.id.linear, every fragment transaction targets.
     */
    @BindView(R.id.linear)
    LinearLayout linear;



    /**
     * The layout must contain every id bound above, or the binder throws when it looks them up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.clues_activity;
    }




    @Override
    public String getTitles() {
        return getString(R.string.clues);
    }



    /**
     * Empty override: nothing is done with the view passed in, and the same holds for the two
     * image hooks below.
     */
    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }

    @Override
    public void initView() {
        // Both badge requests are sent before the first fragment is shown, and each badge is
        // filled in only when its own callback runs.
        init();
        init2();
        // The first fragment is shown directly because the listener is attached only afterwards,
        // so this initial display does not pass through onCheckedChanged.
        changeFragment(new AllFragment());
        rgContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every check creates a new fragment instance, so returning to a tab reloads its
                // list from scratch. An id not listed here leaves the current fragment in place.
                switch (checkedId){
                    case R.id.radio_all:    changeFragment(new AllFragment());break;
                    case R.id.radio_replied: changeFragment(new RepliedFragment());break;
                    case R.id.radio_not_reply:   changeFragment(new NotReplyFragment());break;
                    case R.id.radio_signed_up:   changeFragment(new SignedUpFragment2());break;
                    case R.id.radio_not_registered:   changeFragment(new NotRegisteredFragment2());break;
                }
            }
        });
    }
    /**
     * replace removes whatever fragment currently sits in R.id.linear. commit() schedules the
     * change rather than running it at once, and committing after the activity state is saved
     * throws IllegalStateException.
     */
    private void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.linear,fragment);
        fragmentTransaction.commit();
    }


    // 已报名数量角标：只需总数，每页取一条
    private void init() {
        QueryCoachReq req = new QueryCoachReq();
        // Expects getAccountInfo() to return an account, since its id is read without a null
        // check.
        req.setCoachId(AccountManager.getAccountInfo().getId());
        // Enrollment flag 1 here, against 0 in init2; both requests ask for a single record
        // because only page.total is read.
        req.setIsEnroll(1);
        Page page = new Page();
        page.setCurrent(1);
        page.setSize(1);
        req.setPage(page);
        requests.add(ApiService.getInstance().getQueryCoach(this, req, new OnSuccessAndFaultListener<QueryCoachResp>() {
            @Override
            public void onSuccess(QueryCoachResp queryCoachResp) {
                // The page total becomes the badge; for example, a total of 37 shows 37 on the
                // signed-up tab.
                radioSignedUp.setBadgeNumber2(StringUtils.IntegerConversionInt(queryCoachResp.getPage().getTotal()));
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast appears, and the badge keeps whatever it showed before.
                ToastUtil.show(msg);
            }
        }));

    }

    // 未报名数量角标：只需总数，每页取一条
    private void init2() {
        QueryCoachReq req = new QueryCoachReq();
        req.setCoachId(AccountManager.getAccountInfo().getId());
        // Same request as init apart from the enrollment flag, 0, and its total feeds the
        // not-registered badge.
        req.setIsEnroll(0);
        Page page = new Page();
        page.setCurrent(1);
        page.setSize(1);
        req.setPage(page);
        requests.add(ApiService.getInstance().getQueryCoach(this, req, new OnSuccessAndFaultListener<QueryCoachResp>() {
            @Override
            public void onSuccess(QueryCoachResp queryCoachResp) {
                // Like init, this dereferences getPage() directly, so the response must carry a
                // page.
                radioNotRegistered.setBadgeNumber2(StringUtils.IntegerConversionInt(queryCoachResp.getPage().getTotal()));
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));

    }

}
