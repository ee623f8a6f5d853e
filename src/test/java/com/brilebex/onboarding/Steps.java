package com.brilebex.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilebex.host.AppHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Test-side steps shared by the onboarding and settings tests: what a user does and sees. */
public final class Steps {

    private Steps() {
    }

    /** Runs the main looper for about ms, letting layout frames and network replies through. */
    public static void idle(AppHost host, Activity activity, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            host.settle(activity, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Shows the screen the intent names and no other (the host's open() also follows what it starts).
     * The queue of started screens is app-wide, so it is emptied first.
     */
    public static Activity show(AppHost host, Intent intent) {
        return host.follow(intent, host.screens.size() + 1);
    }

    /** Taps the view and returns the screen it opens (or the same one), with a clean queue first. */
    public static Activity click(AppHost host, Activity activity, int id) {
        drain(activity);
        return host.click(activity, id);
    }

    /**
     * Opens Main's side drawer as a user does, with a tap on the logo, and lets the screen draw the
     * frames of its slide (Robolectric draws none by itself, and the drawer moves as it is drawn).
     */
    public static void openDrawer(Activity main) {
        AppHost.frames(main);
        AppHost.tap(main.findViewById(com.brilebex.R.id.logo_brilebex));
        AppHost.frames(main);
    }

    /** Forgets the screens started so far (the queue is app-wide). */
    public static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Waits (up to ~10 s) for the activity to start a screen of the given class; null if none. */
    public static Intent started(AppHost host, Activity activity, Class<?> target) {
        for (int i = 0; i < 60; i++) {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                    return next;
                }
            }
            idle(host, activity, 150);
        }
        return null;
    }

    /** Taps the share button and returns the text that the chooser's ACTION_SEND carries. */
    public static String share(AppHost host, Activity screen, View button) {
        drain(screen);
        AppHost.tap(button);
        host.settle(screen, 300);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        org.junit.Assert.assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The text of the toast shown last. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The window of the dialog shown last (sheets included). */
    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView withText(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView clickableText(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && root.hasOnClickListeners() && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = clickableText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text: the click goes to the nearest view (itself or a parent) that handles clicks. */
    public static void tapText(View root, String text) {
        View view = clickableText(root, text);
        if (view == null) {
            view = withText(root, text);
        }
        if (view == null) {
            throw new AssertionError("no shown text '" + text + "'");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        AppHost.tap(view);
    }

    /** Scrolls the settings list to the preference, as a user would, and taps its row. */
    public static void tapPreference(androidx.preference.PreferenceFragmentCompat prefs, String key) {
        prefs.scrollToPreference(key);
        shadowOf(Looper.getMainLooper()).idle();
        tapText(prefs.requireView(), String.valueOf(prefs.findPreference(key).getTitle()));
    }

    /** Asks the stub backend directly: POST (form != null) or GET, as the given session. */
    public static JsonObject backend(String path, String token, String form) {
        try {
            URL url = new URL(System.getProperty("BRILEBEX_BACKEND") + "/web-api/" + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestProperty("Deviceid", "test-probe");
            c.setRequestProperty("Devicemodel", "Test probe");
            c.setRequestProperty("Ipaddress", "test-probe");
            if (token != null) {
                c.setRequestProperty("Accesstokenid", token);
            }
            if (form != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            return JsonParser.parseString(body.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A session token of the user, taken from the backend's own login. */
    public static String token(String email, String password) {
        JsonObject answer = backend("authenticate/Login/", null,
                "email=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=" + password);
        return answer.get("AccessTokenID").getAsString();
    }
}
