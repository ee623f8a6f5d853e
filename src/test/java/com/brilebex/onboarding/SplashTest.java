package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilebex.activity.MainActivity;
import com.brilebex.activity.SplashActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Once the URL lists are stored, the splash fetches them again and leads a logged-in user to Main. */
@RunWith(HostRunner.class)
public class SplashTest {

    @Test
    public void storedListsAreFetchedAgainAndLeadToMainWhenLoggedIn() {
        AppHost host = new AppHost();
        host.signIn("asha@example.com", "asha1234");
        Activity app = host.screens.get(0);
        // A stale list: the splash must replace it with the server's.
        Session.INSTANCE.setGetAPI(app, new java.util.ArrayList<>(java.util.List.of("stale")));
        Steps.drain(app);

        AppHost relaunch = new AppHost();
        Activity last = relaunch.start(2);
        assertEquals(SplashActivity.class, relaunch.screens.get(0).getClass());
        assertEquals(MainActivity.class, last.getClass());
        assertTrue(Session.INSTANCE.getGetAPI(RuntimeEnvironment.getApplication()).size() > 80);
    }
}
