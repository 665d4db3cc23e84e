/*
 * Signs in, opens the referral fee list and waits until four rows are laid out. It then checks
 * each row's fee of 300 and the set of student names.
 */
package com.melnonix.malucoach.mine.promotion;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

/**
 * 推广明细, reached from the mine tab: the seed coach's referral fees, one row
 * per student referred (four in the seed).
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailsActivityTest {

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
    }

    @Test
    public void theScreenListsTheCoachsReferralFees() throws Exception {
        promotionDetailsActivity screen = Robolectric.buildActivity(promotionDetailsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_enrollment);
        // This counts laid-out child views, not adapter items, so all four rows must fit on screen
        // for the wait to end.
        StandInSession.waitUntil("the referrals", () -> list.getChildCount() == 4);
        // Names go into a set because only which students appear is checked, not their order; a
        // duplicate name would shrink the set and fail the comparison.
        Set<String> students = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            students.add(((TextView) list.getChildAt(i).findViewById(R.id.text_user_name)).getText().toString());
            assertEquals("300", ((TextView) list.getChildAt(i).findViewById(R.id.text_marketing_fee)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("陈思远", "杨梦瑶", "孙晓雯", "钱思琪")), students);
    }
}
