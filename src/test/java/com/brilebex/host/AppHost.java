package com.brilebex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import com.brilebex.R;
import com.brilebex.activity.LoginActivity;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;

/**
 * The host that starts the app as Android would: the stub backend first, then the Application
 * and the launcher activity from a MAIN/LAUNCHER intent. It plays the device's part only (a video
 * that plays to its end, permission requests that the user allows, Google's account chooser that
 * the user backs out of, Facebook's login screen where the user signs in, Main's first-run intro
 * that the user closes) and follows each activity the app starts, printing its name and visible
 * texts and saving a screenshot under target/screens. Started by the README's start command; tests
 * use {@link #start}.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** Screens shown so far, the current one last. */
    public final List<Activity> screens = new ArrayList<>();

    private static StubServer server;

    /** How many rounds of 100 ms the host waits for the app to start another screen. */
    public int waitRounds = 100;

    /** Whether the user closes Main's first-run intro with its close image as soon as it shows. */
    public boolean closesIntro = true;

    /** The last permission request the user has answered. */
    private ShadowActivity.PermissionsRequest answered;

    /** The Application that the running stub backend serves. */
    private static Object serverApplication;

    /**
     * Points the app at a stub backend on this machine: a fresh one, from the seed data, for each
     * test (each test has an Application of its own).
     */
    public static void useStubBackend() {
        if (server == null || serverApplication != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
            serverApplication = RuntimeEnvironment.getApplication();
        }
        System.setProperty("BRILEBEX_BACKEND", "http://localhost:" + server.port());
        sendGraphApiToBackend();
    }

    @Test
    public void run() {
        start(Integer.getInteger("host.screens", 8));
    }

    /** Launches the app and follows up to maxScreens activities; returns the last one. */
    public Activity start(int maxScreens) {
        useStubBackend();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brilebex");
        return follow(launcher, maxScreens);
    }

    /**
     * Signs in on the login screen as a user would (email, password, the login button) and
     * follows the app to the screen it shows next, which it returns.
     */
    public Activity signIn(String email, String password) {
        Activity login = showLogin();
        type(login.findViewById(R.id.edt_email), email);
        type(login.findViewById(R.id.edt_password), password);
        tap(login.findViewById(R.id.btn_Login));
        Intent next = waitForNextActivity(login);
        return next == null ? login : show(next);
    }

    /**
     * Shows the login screen of a fresh install: the language sheet that it opens by itself stands
     * over it, the user picks English there, and the screen, built again, is returned.
     */
    public Activity showLogin() {
        useStubBackend();
        Activity login = show(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        String english = login.getString(R.string.l_english) + " \u2705";
        for (android.app.Dialog sheet : ShadowDialog.getShownDialogs()) {
            View decor = sheet.getWindow().getDecorView();
            if (sheet.isShowing() && com.brilebex.onboarding.Steps.withText(decor, english) != null) {
                com.brilebex.onboarding.Steps.tapText(decor, english);
                shadowOf(Looper.getMainLooper()).idle();
                login = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                        .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).iterator().next();
                screens.add(login);
                settle(login, 1000);
                break;
            }
        }
        return login;
    }

    /**
     * Taps the view as a user can: it is scrolled into its window first, as a user scrolls, and must
     * then be shown whole (or fill the window where it is larger), with a word or an image; a view
     * that is hidden, 0 px high or wide, out of its window, or shows nothing fails the test.
     */
    public static void tap(View view) {
        assertTappable(view);
        view.performClick();
    }

    /** Gives the rating bar that many stars as a finger does: a touch on the last of them. */
    public static void rate(RatingBar bar, int stars) {
        assertTappable(bar);
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = bar.getPaddingLeft() + width * (stars - 0.5f) / bar.getNumStars();
        long now = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private static void assertTappable(View view) {
        layoutPass();
        if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            layoutPass();
        }
        Rect seen = new Rect();
        boolean onScreen = view.isShown() && view.getGlobalVisibleRect(seen);
        Rect window = window(view);
        boolean whole = onScreen && seen.width() == Math.min(view.getWidth(), window.width())
                && seen.height() == Math.min(view.getHeight(), window.height());
        if (!whole || view.getWidth() == 0 || view.getHeight() == 0 || !showsSomething(view) || underDialog(view)) {
            throw new AssertionError("can't tap " + view + ": shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight()
                    + " px, " + (onScreen ? seen.width() + "x" + seen.height() : "no") + " px of it in its "
                    + window.width() + "x" + window.height() + " px window, shows a word or image " + showsSomething(view)
                    + ", under a dialog " + underDialog(view));
        }
    }

    /**
     * Whether a shown dialog of the view's screen stands over the view's window, so that a touch
     * lands on the dialog: a screen's dialogs stand over the screen, and a later dialog over an
     * earlier one.
     */
    private static boolean underDialog(View view) {
        Object global = org.robolectric.util.ReflectionHelpers.callStaticMethod(
                org.robolectric.util.ReflectionHelpers.loadClass(AppHost.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(global, "mViews");
        View root = view.getRootView();
        Activity screen = activityOf(view.getContext());
        boolean onScreen = screen != null && root == screen.getWindow().getDecorView();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View decor = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && decor != root && activityOf(dialog.getContext()) == screen
                    && (onScreen || windows.indexOf(decor) > windows.indexOf(root))) {
                return true;
            }
        }
        return false;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The part of the window that the view can be scrolled into: the shown area of the nearest
     * scrolling view around it (a list, a scroll view), else the whole window.
     */
    private static Rect window(View view) {
        Rect area = new Rect();
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View parent = (View) p;
            if (parent instanceof androidx.core.view.ScrollingView || parent instanceof android.widget.ScrollView
                    || parent instanceof android.widget.HorizontalScrollView || parent instanceof android.widget.AbsListView) {
                parent.getGlobalVisibleRect(area);
                return area;
            }
        }
        View root = view.getRootView();
        area.set(0, 0, root.getWidth(), root.getHeight());
        return area;
    }

    /** The frame that lays out what has changed (a view shown, a list scrolled), as after a touch. */
    private static void layoutPass() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
    }

    /** Whether the view shows a word or an image, itself or through a shown child. */
    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return text.length() > 0 || (text.getHint() != null && text.getHint().length() > 0) || view instanceof CompoundButton
                    || (view instanceof EditText && view.getBackground() != null)
                    || java.util.Arrays.stream(text.getCompoundDrawables()).anyMatch(d -> d != null);
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null || view.getBackground() != null;
        }
        if (view instanceof ProgressBar) {
            return ((ProgressBar) view).getProgressDrawable() != null || ((ProgressBar) view).getIndeterminateDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return view.getBackground() != null;
    }

    /** Types into the field as a user can: it is tapped first, so it must be shown with a size. */
    public static void type(TextView field, CharSequence text) {
        tap(field);
        field.setText(text);
    }

    /**
     * About 700 ms of the screen's frames: the clock moves on and the window is drawn, each frame at
     * its own time (as the device's frame sets it), so that view animations move as they are drawn.
     */
    public static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 44; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            try {
                Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
                org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
            } catch (RuntimeException notAttached) {
                // a window that is not attached draws at time 0, as before
            }
            root.draw(new Canvas(bitmap));
        }
    }

    /** Types the words into the open search bar around the field and sends them with the keyboard's search key. */
    public static void search(View searchBar, CharSequence words) {
        EditText field = searchBar.findViewById(R.id.et_search);
        type(field, words);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** Starts the activity that the intent names and follows the app to the screen it settles on. */
    public Activity open(Intent intent) {
        useStubBackend();
        return follow(intent, screens.size() + 4);
    }

    /** Clicks the view with the given id, lets the app react and follows any screen it opens. */
    public Activity click(Activity activity, int id) {
        tap(activity.findViewById(id));
        Intent next = waitForNextActivity(activity);
        return next == null ? activity : show(next);
    }

    /** Shows the activity that the intent names, then each one the app starts after it. */
    public Activity follow(Intent intent, int maxScreens) {
        Activity current = show(intent);
        while (screens.size() < maxScreens) {
            Intent next = waitForNextActivity(current);
            if (next == null) {
                break;
            }
            current = show(next);
        }
        return current;
    }

    private Activity show(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        screens.add(activity);
        settle(activity, 2000);
        if (closesIntro) {
            closeIntro();
        }
        report(activity);
        return activity;
    }

    /** The user closes Main's first-run intro, where it shows and no other dialog covers it, with its close image. */
    private static void closeIntro() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            View close = dialog.isShowing() ? dialog.findViewById(R.id.btn_back_highlight) : null;
            if (close != null && !underDialog(close)) {
                tap(close);
                break;
            }
        }
    }

    /** Runs the main looper while network replies arrive, for about the given time. */
    public void settle(Activity activity, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            runDueTasks(end);
            answerPermissionRequest(activity);
            backOutOfAccountChooser(activity);
            signInOnFacebook(activity);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        runDueTasks(System.currentTimeMillis() + 1000);
    }

    /**
     * Runs the main looper's tasks that are due, as its idle() does, but only until the given time:
     * a spinner that restarts its animation whenever it ends (the payment library's, while its
     * checkout is open) asks for frame after frame, and idle() would never return.
     */
    private static void runDueTasks(long until) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle() && System.currentTimeMillis() < until) {
            looper.runOneTask();
        }
    }

    private Intent waitForNextActivity(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < waitRounds; i++) {
            signInOnFacebook(activity);
            Intent next = shadow.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            finishPlayingVideos(activity.getWindow().getDecorView());
            settle(activity, 100);
        }
        return null;
    }

    /** The user allows what the app asks for. */
    private void answerPermissionRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        shadowOf(activity).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The user backs out of Google's account chooser when the app opens it. */
    private static void backOutOfAccountChooser(Activity activity) {
        ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() != null
                && next.intent.getComponent().getClassName().endsWith(".SignInHubActivity")) {
            shadowOf(activity).getNextStartedActivityForResult();
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started != null && started.filterEquals(next.intent)) {
                shadowOf(activity).getNextStartedActivity();
            }
            shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null);
        }
    }

    // ---- Facebook: its login screen and its Graph API, played by the host and the stub backend

    /**
     * The Facebook account that the user signs in with on Facebook's login screen: its access token
     * and user id, one of the stub backend's facebookUsers.
     */
    public String[] facebookAccount = {"fb-token-kiran", "1000201"};

    /**
     * The user signs in on Facebook's login screen when the app opens it, with facebookAccount,
     * granting what the app asks for: the screen's result, as the SDK's FacebookActivity returns it.
     */
    private void signInOnFacebook(Activity activity) {
        ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
        if (next == null || next.intent.getComponent() == null
                || !next.intent.getComponent().getClassName().equals(FacebookActivity.class.getName())) {
            return;
        }
        shadowOf(activity).getNextStartedActivityForResult();
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null && started.filterEquals(next.intent)) {
            shadowOf(activity).getNextStartedActivity();
        }
        Parcelable request = next.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Parcel asked = Parcel.obtain();
        request.writeToParcel(asked, 0);
        asked.setDataPosition(0);
        asked.readString();
        AccessToken token = new AccessToken(facebookAccount[0], FacebookSdk.getApplicationId(), facebookAccount[1],
                asked.createStringArrayList(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        Parcel result = Parcel.obtain();
        result.writeString("com.facebook.login.LoginClient$Result");
        result.writeString("SUCCESS");
        result.writeParcelable(token, 0);
        result.writeString(null);
        result.writeString(null);
        result.writeParcelable(request, 0);
        result.writeInt(-1);
        result.writeInt(-1);
        result.setDataPosition(0);
        Intent answer = new Intent().putExtra("com.facebook.LoginFragment:Result",
                result.<Parcelable>readParcelable(AccessToken.class.getClassLoader()));
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, answer);
    }

    private static final java.util.concurrent.Executor FACEBOOK_EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool();

    /**
     * The Facebook SDK calls its Graph API (https://graph.<domain>/...) over HttpURLConnection, not
     * through the app's OkHttp client: while BRILEBEX_BACKEND is set, those requests go to that
     * server's /graph/ instead, over Android's own HttpURLConnection (the JDK's would turn the SDK's
     * chunked-mode GET into a write and fail); every other https URL opens as before. java.net.URL
     * takes one handler factory per JVM, so this is set once.
     */
    private static void sendGraphApiToBackend() {
        // Each app start's SDK task waits forever for the ad-ID service, which Robolectric never
        // connects, and the SDK's default executor (AsyncTask's: 20 threads, 5 more) runs out after
        // about 25 app starts in a sandbox, leaving its Graph requests unrun: it gets one without a cap.
        FacebookSdk.setExecutor(FACEBOOK_EXECUTOR);
        try {
            URL jdkHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String backend = System.getProperty("BRILEBEX_BACKEND");
                    return backend != null && url.getHost().startsWith("graph.")
                            ? new URL(null, backend + "/graph" + url.getFile(), new com.android.okhttp.HttpHandler()).openConnection()
                            : new URL(jdkHttps, url.toExternalForm()).openConnection();
                }

                @Override
                protected int getDefaultPort() {
                    return 443;
                }
            });
        } catch (MalformedURLException | Error alreadySet) {
            // set by an earlier test of this JVM
        }
    }

    /** A video that is playing reaches its end. */
    private void finishPlayingVideos(View view) {
        if (view instanceof VideoView && ((VideoView) view).isPlaying()) {
            android.media.MediaPlayer.OnCompletionListener listener =
                    shadowOf((VideoView) view).getOnCompletionListener();
            ((VideoView) view).stopPlayback();
            if (listener != null) {
                listener.onCompletion(null);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                finishPlayingVideos(group.getChildAt(i));
            }
        }
    }

    /** Texts of the shown TextViews (buttons and edit fields included), in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private void report(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screens.size() + ": " + activity.getClass().getName());
        for (String text : visibleTexts(activity)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        File file = new File("target/screens/" + screens.size() + "-" + name + ".png");
        try {
            screenshot(activity, file);
            System.out.println("   screenshot: " + file);
        } catch (IOException | RuntimeException e) {
            System.out.println("   no screenshot: " + e);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
