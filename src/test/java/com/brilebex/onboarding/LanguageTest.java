package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.LanguageActivity;
import com.brilebex.activity.LoginActivity;
import com.brilebex.application.RService;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The language chosen is stored, shown, and carried by the Language header of every request. */
@RunWith(HostRunner.class)
public class LanguageTest {

    private static String languageHeader() {
        Request probe = new Request.Builder().url("https://api.example/").build();
        return new RService.api().header(probe, RuntimeEnvironment.getApplication()).build().header("Language");
    }

    @Test
    public void loginScreenSheetSwitchesToHindi() {
        AppHost host = new AppHost();
        AppHost.useStubBackend();
        Activity login = Steps.show(host, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // On a fresh install the login screen opens the language sheet by itself.
        Steps.tapText(Steps.dialogView(), "Hindi");
        Steps.idle(host, login, 500);

        assertEquals("hi", Session.INSTANCE.getLanguage(login));
        assertEquals("hi", languageHeader());
        // The screen is built again in the new language: its label names it.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Hindi", ((TextView) again.findViewById(R.id.txt_Language)).getText().toString());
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
