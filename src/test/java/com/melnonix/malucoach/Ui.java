package com.melnonix.malucoach;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Assume;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen in a job test: tap, read the toast, see which screen opened. */
public final class Ui {

    private Ui() {
    }

    /**
     * Taps the view and lets the main looper run: Butter Knife's click listeners stay disabled
     * until a runnable they post has run. A test that clicked without letting it run leaves them
     * disabled for every later test (its looper's queue is dropped), so they are enabled first.
     */
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the activity started last (and not yet taken), or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** The class name of the screen the activity started last and takes it, or null. */
    public static String takeStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Runs the action where the app ends its process with System.exit, and tells whether it tried.
     * The exit is refused (a security manager), so the test goes on.
     */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        final boolean[] exited = {false};
        SecurityManager refuseExit = new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        };
        try {
            System.setSecurityManager(refuseExit);
        } catch (UnsupportedOperationException e) {
            // Java 18 and later refuse unless started with -Djava.security.manager=allow.
            Assume.assumeNoException("System.exit cannot be refused on this JVM", e);
        }
        try {
            action.run();
        } catch (SecurityException e) {
            if (!exited[0]) throw e;
        } finally {
            System.setSecurityManager(before);
        }
        return exited[0];
    }
}
