package com.brilebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brilebex.activity.LoginActivity;
import com.brilebex.activity.SplashActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A fresh install starts at the splash and ends on the login screen with its form. */
@RunWith(HostRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsFromSplashToLogin() {
        AppHost host = new AppHost();
        Activity last = host.start(2);
        assertEquals(SplashActivity.class, host.screens.get(0).getClass());
        assertEquals(LoginActivity.class, last.getClass());
        assertTrue(last.findViewById(R.id.edt_email).isShown());
    }
}
