package com.melnonix.malucoach.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.Ui;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.home.vehicle.VehicleManagementActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.login.LoginActivity;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.lt.activity.mine.PromotionDetailActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.mine.aboutus.AboutUSActivity;
import com.melnonix.malucoach.mine.customer.CustomerServiceActivity;
import com.melnonix.malucoach.mine.enrollment.EnrollmentActivity;
import com.melnonix.malucoach.mine.income.MyIncomeActivity;
import com.melnonix.malucoach.mine.myevaluation.MyEvaluationActivity;
import com.melnonix.malucoach.mine.myinfo.MyInformationActivity;
import com.melnonix.malucoach.mine.myinvitation.MyInvitationActivity2;
import com.melnonix.malucoach.mine.personal.PersonalInfoActivity;
import com.melnonix.malucoach.mine.promotion.promotionDetailsActivity;
import com.melnonix.malucoach.mine.version.VersionUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab (jobs-and-gaps §A.2, §A.13) in its host MainActivity, signed in as the seed coach
 * 王建国: the coach header from the stand-in and the entries that open the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static final String SEED_AVATAR = "https://assets.example/img/avatar/10001.png";
    private MainActivity main;
    private View mine;

    @Before
    public void openMine() throws Exception {
        StandInSession.signIn();
        PrefsUtil.setFirst(RuntimeEnvironment.getApplication(), false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.tap(main.findViewById(R.id.navigation_mine));
        mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        TextView name = mine.findViewById(R.id.text_name);
        StandInSession.waitUntil("the coach header", () -> "王建国".equals(name.getText().toString()));
    }

    private String storedAvatar() {
        return main.getSharedPreferences("mljl", Context.MODE_PRIVATE).getString("avatar", null);
    }

    private void setAvatar(String avatar) throws Exception {
        ModifyUserProfileReq req = new ModifyUserProfileReq();
        req.setAvatar(avatar);
        AtomicBoolean done = new AtomicBoolean();
        ApiService.getInstance().getModifyData(main, req, new OnSuccessAndFaultListener<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 result) {
                done.set(true);
            }

            @Override
            public void onError(String errorMsg) {
                done.set(true);
            }
        });
        StandInSession.waitUntil("the avatar changed", done::get);
    }

    @Test
    public void theHeaderShowsTheCoachOfTheServer() {
        assertEquals("138****5678", ((TextView) mine.findViewById(R.id.text_number)).getText().toString());
        assertEquals("5分", ((TextView) mine.findViewById(R.id.text_rading)).getText().toString());
        RatingBar rating = mine.findViewById(R.id.rading_evaluation);
        assertEquals(View.VISIBLE, rating.getVisibility());
        assertEquals(5f, rating.getRating(), 0f);
        assertEquals(View.GONE, mine.findViewById(R.id.iv_zhuan).getVisibility());
        assertEquals(SEED_AVATAR, storedAvatar());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        int[] entries = {R.id.text_my_order, R.id.text_my_invitation, R.id.text_my_evaluation, R.id.text_admissions,
                R.id.text_income, R.id.rel_my_information, R.id.rel_promotion_details, R.id.rel_customer_service,
                R.id.about_us, R.id.tv_hdtg, R.id.version_update, R.id.linear_banner};
        Class<?>[] screens = {VehicleManagementActivity.class, MyInvitationActivity2.class, MyEvaluationActivity.class,
                EnrollmentActivity.class, MyIncomeActivity.class, MyInformationActivity.class,
                promotionDetailsActivity.class, CustomerServiceActivity.class, AboutUSActivity.class,
                PromotionDetailActivity.class, VersionUpdateActivity.class, PersonalInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Ui.tap(mine.findViewById(entries[i]));
            assertEquals(screens[i].getName(), Ui.takeStarted(main));
        }
    }

    @Test
    public void myOrderAsksASignedOutCoachToSignIn() {
        AccountManager.signOut();
        Ui.tap(mine.findViewById(R.id.text_my_order));
        assertEquals(LoginActivity.class.getName(), Ui.takeStarted(main));
    }

    @Test
    public void theHeaderIsReloadedWhenTheProfileScreenReturnsAChange() throws Exception {
        Ui.tap(mine.findViewById(R.id.linear_banner));
        Intent profile = Ui.started(main);
        String changed = "https://assets.example/img/avatar/10001-new.png";
        try {
            // What the profile screen hands back after its avatar screen changed the picture.
            setAvatar(changed);
            shadowOf(main).receiveResult(profile, Activity.RESULT_OK, null);
            StandInSession.waitUntil("the header reloaded", () -> changed.equals(storedAvatar()));
        } finally {
            setAvatar(SEED_AVATAR);
        }
    }
}
