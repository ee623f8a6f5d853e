/*
 * Checks that logging out from settings ends the session on both sides. The test signs a user in
 * and reaches the settings screen through ContactTest.fromSettings, keeps that session's access
 * token, then waits for LoginActivity to start. It then confirms that the app reports no login,
 * and that the stub backend, asked with the old token, answers with its log-in message.
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.brilebex.activity.LoginActivity;
import com.brilebex.application.Session;
import com.brilebex.application.Utils;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Log out from the app settings: the server ends the session, the app forgets it, Login shows. */
@RunWith(HostRunner.class)
public class LogoutTest {

    @Test
    public void logOutEndsTheSessionAndShowsLogin() {
        AppHost host = new AppHost();
        Activity settings = ContactTest.fromSettings(host, "meera@example.com", "meera1234", "p_logout", null);
        // The token is read before any waiting, so the backend probe below replays exactly the
        // token the session held while logged in.
        String token = Session.INSTANCE.getAccessToken(settings);
        // Steps.started polls for up to 60 rounds of about 150 ms each and returns null if Login
        // never starts, so this fails instead of hanging.
        assertNotNull(Steps.started(host, settings, LoginActivity.class));
        assertFalse(Utils.INSTANCE.isLogin(RuntimeEnvironment.getApplication()));
        // form is null, so this is a GET with the old token in the Accesstokenid header; the
        // server's log-in message shows that the token no longer opens the profile.
        assertEquals("Please log in to continue.",
                Steps.backend("selection/UserProfileData/", token, null).get("Message").getAsString());
    }
}
