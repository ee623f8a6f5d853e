package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.activity.LoginActivity;
import com.brilebex.activity.MainActivity;
import com.brilebex.application.Session;
import com.brilebex.pojo.UserData;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/**
 * Google and Facebook sign-in are outside services that are not rebuilt. For Google the test plays
 * the provider's part (the account chooser answers with an account, as Play services would); the
 * app's own code then logs in with LoginFlag Social. Facebook's served SDK goes no further than its
 * own login screen, which needs Facebook's servers.
 */
@RunWith(HostRunner.class)
public class SocialLoginTest {

    @Test
    public void googleAccountLogsInAndCreatesTheUser() {
        AppHost host = new AppHost();
        AppHost.useStubBackend();
        Activity login = Steps.show(host, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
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
    public void facebookButtonOpensFacebooksLogin() {
        AppHost host = new AppHost();
        AppHost.useStubBackend();
        Activity login = Steps.show(host, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHost.tap(login.findViewById(R.id.img_facebook));
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(facebook);
        assertTrue(facebook.intent.getComponent().getClassName().startsWith("com.facebook."));
    }
}
