package com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the screen tests: lay a screen out, read texts, find and tap views by their text. */
public final class ScreenViews {

    private ScreenViews() {
    }

    /** Runs due tasks and lays the view tree out at phone size, so pagers make their pages and lists their rows. */
    public static void layout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    public static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    /** Touches the view's centre through the window as a finger does (DOWN, UP); the centre must lie on screen. */
    public static void touch(Activity a, View view) {
        View root = a.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue("not on screen at " + x + "," + y, view.isShown() && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text view under root whose text is exactly text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView find(Activity a, String text) {
        layout(a);
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the word as a finger does: the nearest clickable view that holds it takes the tap, and it must have a size. */
    public static void tap(Activity a, String text) {
        View view = find(a, text);
        assertNotNull("no view with text " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue("no size: " + text, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** Taps the list row that shows this text. */
    public static void tapRow(Activity a, String text) {
        View view = find(a, text);
        assertNotNull("no row with text " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the button with this text in the dialog shown last. */
    public static void tapDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no dialog button " + text, view);
        view.performClick();
    }

    /** The message of the dialog shown last, found by its text. */
    public static boolean dialogSays(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /** Starts, as the system would, the last started screen of this class (null when none was started). */
    public static <T extends Activity> T next(Class<T> cls) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) found = i;
        }
        return found == null ? null : Robolectric.buildActivity(cls, found).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Lays the list out at full height (binding every row) and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The items of a list's BaseQuickAdapter (0 before the list has its adapter). */
    public static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }
}
