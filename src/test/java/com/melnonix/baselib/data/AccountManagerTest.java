/*
 * Checks that AccountManager's login state comes back after a simulated process restart and is
 * gone after sign out. Each test starts from restart(), which nulls the static fields by
 * reflection and calls init again, so anything seen afterwards was reloaded by init. LOGIN_DATA
 * goes through JSONTOBean into a UserBean, which gives a real nested coach object.
 */
package com.melnonix.baselib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnonix.baselib.util.JSONTOBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    /**
     * The nested coach object checks that nested fields survive the round trip, not only top-level
     * ones.
     */
    private static final String LOGIN_DATA =
            "{\"id\":7,\"userName\":\"coach7\",\"phone\":\"13800000007\",\"token\":\"t-7\","
                    + "\"coach\":{\"id\":3,\"trainSubject\":2}}";

    @Before
    public void freshStart() throws Exception {
        restart();
    }

    /**
     * AccountManager keeps its state in static fields that outlive a test; clearing them and
     * calling init again is what a process restart does.
     */
    private static void restart() throws Exception {
        // Names must match AccountManager's private static fields; a renamed field makes
        // getDeclaredField throw NoSuchFieldException and fails every test in setup.
        for (String name : new String[]{"sAccountManager", "mAccount", "mEnrollBean", "mAuthorizationToken", "mRongYunToken"}) {
            Field field = AccountManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AccountManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tokenAndAccountAreReadBackAfterRestart() throws Exception {
        // Confirms the test starts logged out before anything is stored.
        assertFalse(AccountManager.isLogin());
        UserBean user = JSONTOBean.getInstance().JSONTOBean(LOGIN_DATA, UserBean.class);
        // Token and account are stored through separate calls, and both are checked after the
        // restart.
        AccountManager.signInToken(user.getToken());
        AccountManager.signIn(user);

        // Clearing memory between writing and reading makes the assertions see only what init
        // loaded.
        restart();

        assertTrue(AccountManager.isLogin());
        assertEquals("t-7", AccountManager.getToken());
        UserBean stored = AccountManager.getAccountInfo();
        assertEquals(Integer.valueOf(7), stored.getId());
        assertEquals("coach7", stored.getUserName());
        assertEquals(Integer.valueOf(3), stored.getCoach().getId());
        assertEquals(Integer.valueOf(2), stored.getCoach().getTrainSubject());
    }

    @Test
    public void signOutDropsTokenAndAccount() throws Exception {
        AccountManager.signInToken("t-7");
        AccountManager.signIn(JSONTOBean.getInstance().JSONTOBean(LOGIN_DATA, UserBean.class));

        // signOut is checked in memory first, then again after a restart.
        AccountManager.signOut();
        assertFalse(AccountManager.isLogin());
        assertNull(AccountManager.getAccountInfo());

        restart();

        assertFalse(AccountManager.isLogin());
        // After sign out and restart the token reads as an empty string, not null.
        assertEquals("", AccountManager.getToken());
        // Nothing stored any more, so init falls back to an empty bean.
        assertNull(AccountManager.getAccountInfo().getId());
    }
}
