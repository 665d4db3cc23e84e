package com.melnonix.malucoach;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on a screen in a job test: tap, read texts, list rows, dialogs, pickers and toasts. */
public final class Ui {

    private Ui() {
    }

    /**
     * Taps the view and lets the main looper run: Butter Knife's click listeners stay disabled
     * until a runnable they post has run. A test that clicked without letting it run leaves them
     * disabled for every later test (its looper's queue is dropped), so they are enabled first.
     */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a refresh layout's animation run a frame; true, so it can lead a waitUntil condition. */
    public static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    /** Lays the list out on a phone-wide screen tall enough for every row to have its view. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The rows of the list, all laid out. */
    public static List<View> rows(RecyclerView list) {
        laidOut(list);
        List<View> rows = new ArrayList<>();
        int count = count(list);
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) rows.add(holder.itemView);
        }
        return rows;
    }

    /** The text of view id in each row. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) out.add(text(row, id));
        return out;
    }

    /** The row whose view id shows this text. */
    public static View row(RecyclerView list, int id, String shown) {
        for (View row : rows(list)) if (shown.equals(text(row, id))) return row;
        throw new AssertionError("no row shows " + shown + " in " + texts(list, id));
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The fragment in a plain host activity (for pages nothing in the app hosts), resumed. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The dialog shown last, which must be on screen. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    /** The dialog shown last that is an AlertDialog (a loading box may be a plain Dialog shown later). */
    public static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The wheels (NumberPickers) under the view, in layout order. */
    public static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** In the picker dialog shown last, turns its wheels to these items (in order), as a finger would, and presses OK. */
    public static void pick(int... items) {
        AlertDialog picker = alert();
        List<NumberPicker> w = wheels(picker.getWindow().getDecorView());
        for (int i = 0; i < items.length; i++) {
            NumberPicker wheel = w.get(i);
            int old = wheel.getValue();
            wheel.setValue(items[i]);
            NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
            if (l != null) l.onValueChange(wheel, old, items[i]);
        }
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** In the date dialog shown last, sets the day and confirms. */
    public static void pickDate(LocalDate day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The text of the QR code the drawable shows. */
    public static String qrText(Drawable drawable) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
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
