package com.brilebex.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilebex.host.AppHost;

/** Finding what the user sees and taps, and the screen the app starts next. */
public final class Ui {

    private Ui() {
    }

    /** The first shown TextView whose text equals the given one, or null. */
    public static TextView text(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** The view with the given id in the nearest enclosing group of the view (its list item). */
    public static View near(View view, int id) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Signs in through the login screen and returns Main. A first start also opens the favourite
     * categories over Main; the user leaves it with back, as the tests do not choose any.
     */
    public static Activity signIn(AppHost host, String email, String password) {
        Activity main = host.signIn(email, password);
        host.settle(main, 500);
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith(".SelectFavCategoryActivity")) {
                Activity fav = org.robolectric.Robolectric.buildActivity(
                        com.brilebex.activity.category.SelectFavCategoryActivity.class, next).setup().get();
                fav.onBackPressed();
            }
        }
        return main;
    }

    /** Lets the app work for up to the given time and returns the screen it started, or null. */
    public static Intent started(AppHost host, Activity activity, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            host.settle(activity, 100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** Lets the app work for up to the given time and returns the screen it started from its application context. */
    public static Intent startedByApp(AppHost host, Activity activity, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            host.settle(activity, 100);
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * Empties the app's Room database. Its instance is static, so under Robolectric it outlives
     * the test that filled it; each test starts as a fresh install does.
     */
    public static void freshDatabase() {
        Thread clear = new Thread(() -> com.brilebex.brilebex.room.RoomSingleton.Companion
                .getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The shown TextView with the text, scrolling the lists of the screen item by item (as a
     * user swipes) until it comes into view; null if no list holds it.
     */
    public static TextView reveal(AppHost host, Activity activity, String text) {
        pass(host, activity);
        TextView found = text(activity, text);
        if (found != null) return found;
        return reveal(activity, activity.getWindow().getDecorView(), text, 0);
    }

    private static TextView reveal(Activity activity, View root, String text, int depth) {
        java.util.List<androidx.recyclerview.widget.RecyclerView> lists = new java.util.ArrayList<>();
        collectLists(root, root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            if (!list.isShown() || list.getAdapter() == null) continue;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                TextView found = text(activity, text);
                if (found != null) return found;
                if (depth == 0) {
                    found = reveal(activity, list, text, 1);
                    if (found != null) return found;
                }
            }
        }
        return null;
    }

    /** The lists under root, not those inside another list. */
    private static void collectLists(View view, View root, java.util.List<androidx.recyclerview.widget.RecyclerView> into) {
        if (view != root && view instanceof androidx.recyclerview.widget.RecyclerView) {
            into.add((androidx.recyclerview.widget.RecyclerView) view);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), root, into);
        }
    }

    /** About 100 ms pass: replies arrive, and the app's clock moves on so that frames (layout) run. */
    public static void pass(AppHost host, Activity activity) {
        host.settle(activity, 100);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A finger drags the view down by the given distance from just inside its top edge, and lifts. */
    public static void pull(Activity activity, View view, int distance) {
        drag(activity, view, 5, distance);
    }

    /** A finger drags the view up by the given distance from just inside its bottom edge, and lifts. */
    public static void swipeUp(Activity activity, View view, int distance) {
        drag(activity, view, view.getHeight() - 5, -distance);
    }

    private static void drag(Activity activity, View view, int from, int distance) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + from;
        long t = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y + distance * i / 20f, 0));
        }
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 21 * 16, android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /** Taps the item with the given title in the popup menu (a list in a popup window) the app showed last. */
    public static void popupItem(AppHost host, Activity activity, String title) {
        pass(host, activity);
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup menu is shown");
        TextView item = text(popup.getContentView(), title);
        if (item == null) throw new AssertionError("the popup menu has no item " + title);
        View row = item;
        while (!(row.getParent() instanceof android.widget.AdapterView)) row = (View) row.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        pass(host, activity);
    }

    /**
     * Lets Main work until its home feed holds rows (or about 8 s pass). Which rows are in view
     * changes as the feed moves, so tests wait for the rows rather than for a text.
     */
    public static androidx.recyclerview.widget.RecyclerView feed(AppHost host, Activity main) {
        androidx.recyclerview.widget.RecyclerView feed = main.findViewById(com.brilebex.R.id.rv_ebooklist);
        for (int i = 0; i < 40 && (feed.getAdapter() == null || feed.getAdapter().getItemCount() == 0); i++) pass(host, main);
        return feed;
    }

    /** Lets the app work until the text shows (or the time runs out); true when it shows. */
    public static boolean waitFor(AppHost host, Activity activity, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            if (AppHost.visibleTexts(activity).stream().anyMatch(t -> t.contains(text))) return true;
            pass(host, activity);
        } while (System.currentTimeMillis() < end);
        return false;
    }
}
