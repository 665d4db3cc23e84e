package com.melnonix.malucoach.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a screen shows and how a person uses it: list rows, texts, taps, the dialog on top. */
public final class Screen {
    private Screen() {
    }

    /**
     * ButterKnife's click listeners ignore taps until a runnable they posted on the main looper has run. A test
     * (of any class) that ends right after a tap leaves it unrun, as the looper is cleared between tests; taps are
     * allowed again here, as the app's next frame would.
     */
    public static void allowTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps the view, then lets the main looper run (ButterKnife re-arms its debounce there). */
    public static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The rows of the list, all laid out (the list is measured tall enough for every row). */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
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

    /** Every TextView text under the view, in layout order. */
    public static List<String> allTexts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(text(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(allTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The dialog shown last, which must be on screen. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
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

    /** Turns the wheel to the item as a finger would (its listener hears it). */
    public static void turn(NumberPicker wheel, int item) {
        int old = wheel.getValue();
        wheel.setValue(item);
        NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
        if (l != null) l.onValueChange(wheel, old, item);
    }

    /** In the picker dialog on top, turns its wheels to these items (in order) and presses OK. */
    public static void pick(int... items) {
        AlertDialog picker = (AlertDialog) dialog();
        List<NumberPicker> w = wheels(picker.getWindow().getDecorView());
        for (int i = 0; i < items.length; i++) turn(w.get(i), items[i]);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
