package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.application.Session;
import com.brilebex.pojo.UserData;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/**
 * Google and Facebook sign-in are outside services that are not rebuilt. For Google the test plays
 * the provider's part (the account chooser answers with an account, as Play services would); for
 * Facebook the host signs in on Facebook's login screen and the stub backend answers the SDK's
 * Graph requests. The app's own code then logs in with LoginFlag Social.
 */
@RunWith(HostRunner.class)
public class SocialLoginTest {

    @Test
    public void googleAccountLogsInAndCreatesTheUser() {
        AppHost host = new AppHost();
        Activity login = host.showLogin();
        AppHost.tap(login.findViewById(R.id.txt_login_type));
        AppHost.tap(login.findViewById(R.id.img_google));
        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(chooser);

        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-20501", null, "gita.rao@example.com", "Gita Rao",
                "Gita", "Rao", null, System.currentTimeMillis() / 1000 + 3600, "g-20501", new HashSet<>());
        Intent answer = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(chooser.intent, Activity.RESULT_OK, answer);

        Intent next = Steps.started(host, login, MainActivity.class);
        assertNotNull(next);
        UserData user = Session.INSTANCE.getUserProfile(login);
        assertEquals("gita.rao@example.com", user.email);
        assertEquals("google", user.oauth_provider);
        assertTrue(Integer.parseInt(user.UserID) > 6);
    }

    @Test
    public void facebookAccountLogsInOnceAndNeedsAnEmail() {
        AppHost host = new AppHost();
        UserData first = signedInWithFacebook(host);
        assertEquals("kiran.das@example.com", first.email);
        assertEquals("facebook", first.oauth_provider);
        assertTrue(Integer.parseInt(first.UserID) > 6);
        assertEquals(first.UserID, signedInWithFacebook(host).UserID);

        host.facebookAccount = new String[]{"fb-token-tara", "1000202"};
        Activity login = tapFacebook(host);
        String message = "Data not found!!! Email must required for login into brilebex app!!  - ";
        for (int i = 0; i < 30 && Steps.withText(Steps.dialogView(), message) == null; i++) {
            Steps.idle(host, login, 150);
        }
        assertNotNull(Steps.withText(Steps.dialogView(), message));
    }

    /** Opens the login screen and taps Facebook; the host signs in with its facebookAccount. */
    private static Activity tapFacebook(AppHost host) {
        Activity login = host.showLogin();
        Steps.drain(login);
        AppHost.tap(login.findViewById(R.id.txt_login_type));
        AppHost.tap(login.findViewById(R.id.img_facebook));
        return login;
    }

    private static UserData signedInWithFacebook(AppHost host) {
        Activity login = tapFacebook(host);
        assertNotNull(Steps.started(host, login, MainActivity.class));
        return Session.INSTANCE.getUserProfile(login);
    }
}
