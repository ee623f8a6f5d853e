package com.brilebex.writing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilebex.application.Utils;
import com.brilebex.host.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Test-side steps the tests of the writing, audio and columns areas share: tapping a text on the
 * screen or in the dialog/sheet on top of it, the last toast, and asking the stub backend what it
 * now holds through its own endpoints, as the signed-in user.
 */
public final class Ui {

    private Ui() {
    }

    /** Forgets the screens the app asked for so far (e.g. the dashboard's own follow-ups). */
    public static void drain(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Shows exactly the screen the intent names (what the app's caller would start). */
    public static Activity show(com.brilebex.host.AppHost host, Activity from, Intent intent) {
        drain(from);
        return host.follow(intent, host.screens.size() + 1);
    }

    /** Shows the screen the app has just asked for, or fails. */
    public static Activity next(com.brilebex.host.AppHost host, Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen opened from " + from.getClass().getSimpleName() + ": " + texts(from));
        return host.follow(next, host.screens.size() + 1);
    }

    /** The next screen the app asks for within the given time, or null. */
    public static Intent started(com.brilebex.host.AppHost host, Activity activity, long millis) {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            host.settle(activity, 100);
        }
        return null;
    }

    /** Clicks the view and shows the screen it opens. */
    public static Activity click(com.brilebex.host.AppHost host, Activity activity, int id) {
        drain(activity);
        AppHost.tap(activity.findViewById(id));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return host.follow(next, host.screens.size() + 1);
            host.settle(activity, 100);
        }
        throw new AssertionError("no screen opened from " + activity.getClass().getSimpleName());
    }

    /** The windows a user sees: the shown dialogs (newest first), then the activity. */
    public static List<View> roots(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The shown TextView whose text equals (or else starts with) the given text, or null. */
    public static TextView find(Activity activity, String text) {
        TextView v = findShown(activity, text);
        if (v != null) return v;
        // Rows further down a list: scrolled to, as a user would.
        for (View root : roots(activity)) {
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            lists(root, lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) {
                int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                for (int i = 0; i < n; i++) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    v = findShown(activity, text);
                    if (v != null) return v;
                }
            }
        }
        return null;
    }

    private static TextView findShown(Activity activity, String text) {
        for (View root : roots(activity)) {
            TextView v = find(root, text, true);
            if (v == null) v = find(root, text, false);
            if (v != null) return v;
        }
        return null;
    }

    private static void lists(View view, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (!view.isShown()) return;
        if (view instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) lists(g.getChildAt(i), out);
        }
    }

    private static TextView find(View view, String text, boolean exact) {
        if (!view.isShown()) return null;
        if (view instanceof TextView) {
            String t = String.valueOf(((TextView) view).getText());
            if (exact ? t.equals(text) : t.startsWith(text)) return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView v = find(g.getChildAt(i), text, exact);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the text: the nearest clickable view that holds it gets the click. */
    public static void tap(Activity activity, String text) {
        TextView v = find(activity, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof android.widget.AbsListView) {
                android.widget.AbsListView list = (android.widget.AbsListView) target.getParent();
                int at = list.getPositionForView(target);
                list.performItemClick(target, at, list.getItemIdAtPosition(at));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            target = (View) target.getParent();
        }
        AppHost.tap(target);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (child of a RecyclerView) that shows the text. */
    public static View row(Activity activity, String text) {
        TextView v = null;
        for (View root : roots(activity)) {
            List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
            lists(root, lists);
            for (androidx.recyclerview.widget.RecyclerView list : lists) {
                if (v == null) v = find(list, text, true);
                if (v == null) v = find(list, text, false);
            }
        }
        if (v == null) v = find(activity, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView))
            row = (View) row.getParent();
        return row;
    }

    /** True when some shown text (dialogs included) holds the given text. */
    public static boolean shows(Activity activity, String text) {
        for (String t : texts(activity)) if (t.contains(text)) return true;
        TextView v = find(activity, text);
        return v != null;
    }

    /** Texts in the dialogs on top and the activity. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : roots(activity)) collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** POST <dir>/<name> with form fields on the stub backend as the signed-in user (test set-up). */
    public static JsonObject post(Context context, String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < fields.length; i += 2)
                body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            URL url = new URL(System.getProperty("BRILEBEX_BACKEND") + "/web-api/" + path + "/");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("Accesstokenid", Utils.INSTANCE.getAccessToken(context));
            c.setRequestProperty("Userid", Utils.INSTANCE.getUserID(context));
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET selection/<name>/<json> on the stub backend as the signed-in user. */
    public static JsonObject get(Context context, String name, String json) {
        try {
            String path = URLEncoder.encode(json, "UTF-8").replace("+", "%20");
            URL url = new URL(System.getProperty("BRILEBEX_BACKEND") + "/web-api/selection/" + name + "/" + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestProperty("Accesstokenid", Utils.INSTANCE.getAccessToken(context));
            c.setRequestProperty("Userid", Utils.INSTANCE.getUserID(context));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
