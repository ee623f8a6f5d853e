package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.LanguageActivity;
import com.brilebex.activity.LoginActivity;
import com.brilebex.activity.MainActivity;
import com.brilebex.application.RService;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The language chosen is stored, shown, and carried by the Language header of every request; on the
 * login screen the first pick ends the first run.
 */
@RunWith(HostRunner.class)
public class LanguageTest {

    private static String languageHeader() {
        Request probe = new Request.Builder().url("https://api.example/").build();
        return new RService.api().header(probe, RuntimeEnvironment.getApplication()).build().header("Language");
    }

    /** The shown language sheet: its close icon's visibility (null when no sheet shows). */
    private static Boolean sheetCloseIcon() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View close = dialog.getWindow().getDecorView().findViewById(com.maxkeppeler.sheets.core.R.id.btnClose);
            if (dialog.isShowing() && close != null) {
                return close.isShown();
            }
        }
        return null;
    }

    @Test
    public void firstRunEndsOnceALanguageIsPicked() {
        AppHost host = new AppHost();
        AppHost.useStubBackend();
        Activity login = Steps.show(host, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // On a fresh install the login screen opens the language sheet by itself, with no close icon.
        assertEquals(Boolean.FALSE, sheetCloseIcon());
        Steps.tapText(Steps.dialogView(), "Hindi");
        Steps.idle(host, login, 1500);

        assertEquals("hi", Session.INSTANCE.getLanguage(login));
        assertEquals("hi", languageHeader());
        // The screen is built again in the new language: its label names it, and no sheet is forced.
        Activity again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertNotSame(login, again);
        assertEquals("Hindi", ((TextView) again.findViewById(R.id.txt_Language)).getText().toString());
        assertNull(sheetCloseIcon());
        // Its label opens the sheet, which now has a close icon.
        AppHost.tap(again.findViewById(R.id.txt_Language));
        Steps.idle(host, again, 300);
        assertEquals(Boolean.TRUE, sheetCloseIcon());

        // The user closes the sheet, backs out of the account chooser that opens a second after the
        // screen is built, and signs in on this screen.
        AppHost.tap(Steps.dialogView().findViewById(com.maxkeppeler.sheets.core.R.id.btnClose));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Steps.idle(host, again, 300);
        Steps.drain(again);
        AppHost.type(again.findViewById(R.id.edt_email), "reader@example.com");
        AppHost.type(again.findViewById(R.id.edt_password), "reader1234");
        assertEquals(MainActivity.class, Steps.click(host, again, R.id.btn_Login).getClass());
    }

    @Test
    public void languageScreenSwitchesToGujarati() {
        AppHost host = new AppHost();
        Activity screen = Steps.show(host, new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class));
        Steps.idle(host, screen, 300);
        TextView row = Steps.withText(screen.getWindow().getDecorView(), screen.getString(R.string.l_current_language_en_gu));
        assertNotNull(row);
        Steps.tapText(screen.getWindow().getDecorView(), row.getText().toString());
        Steps.idle(host, screen, 300);

        assertEquals("gu", Session.INSTANCE.getLanguage(screen));
        assertEquals("gu", languageHeader());
    }
}
