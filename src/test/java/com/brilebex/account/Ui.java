package com.brilebex.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilebex.host.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Test-side helpers: find and tap what the user sees, in screens and in the dialogs or sheets over them. */
public final class Ui {

    private Ui() {
    }

    /**
     * Signs in through the login screen and lets the main screen settle; what it starts on its own
     * (such as the favourite categories on a first run) is left aside. Screens are then followed
     * for about a second each.
     */
    public static Activity signIn(AppHost host, String email, String password) {
        host.waitRounds = 10;
        Activity main = host.signIn(email, password);
        host.settle(main, 500);
        drain(main);
        return main;
    }

    /** Forgets the screens started so far that nobody has followed. */
    public static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** An intent for one of the app's screens. */
    public static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The window of the latest dialog (sheets included) if it is showing, else null. */
    public static View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Texts shown in the activity and in the dialog over it. */
    public static List<String> texts(Activity activity) {
        List<String> all = new ArrayList<>(AppHost.visibleTexts(activity));
        View d = dialogRoot();
        if (d != null) collect(d, all);
        return all;
    }

    /** Whether the text shows on the screen, in its dialog, or in a row of a list once scrolled to. */
    public static boolean shows(Activity activity, String part) {
        for (String t : texts(activity)) if (t.contains(part)) return true;
        return scrollTo(activity, part) != null;
    }

    /** Scrolls the lists of the screen row by row until a row shows the text; returns that text view. */
    public static TextView scrollTo(Activity activity, String part) {
        List<RecyclerView> lists = new ArrayList<>();
        recyclers(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            if (list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 320), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 480), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
                TextView t = find(list, part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The view with the id in the list row that shows the text. */
    public static View inRow(Activity activity, String part, int id) {
        TextView t = find(activity, part);
        if (t == null) t = scrollTo(activity, part);
        if (t == null) throw new AssertionError("no \"" + part + "\" on " + texts(activity));
        for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no such view in the row of " + part);
    }

    private static void recyclers(View view, List<RecyclerView> out) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) recyclers(g.getChildAt(i), out);
        }
    }

    public static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    /** The shown TextView whose text contains part, in the dialog first, then in the activity. */
    public static TextView find(Activity activity, String part) {
        View d = dialogRoot();
        TextView v = d == null ? null : find(d, part);
        return v != null ? v : find(activity.getWindow().getDecorView(), part);
    }

    static TextView find(View view, String part) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text (or the nearest clickable view around it) and follows a screen it opens. */
    public static Activity tap(AppHost host, Activity activity, String part) {
        TextView t = find(activity, part);
        if (t == null) t = scrollTo(activity, part);
        if (t == null) throw new AssertionError("no \"" + part + "\" on " + texts(activity));
        View v = t;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        AppHost.tap(v);
        return next(host, activity);
    }

    /** Lets the app react and follows a screen it opens, else stays. */
    public static Activity next(AppHost host, Activity activity) {
        int rounds = host.waitRounds;
        host.waitRounds = 30;
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                next = null;
                host.settle(activity, 100);
            }
        }
        host.waitRounds = rounds;
        return next == null ? activity : host.open(next);
    }

    /** Types into the shown EditText with the given id, in the dialog or in the activity. */
    public static void type(Activity activity, int id, String text) {
        View d = dialogRoot();
        View v = d == null ? null : d.findViewById(id);
        if (v == null) v = activity.findViewById(id);
        AppHost.type((EditText) v, text);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
