package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brilebex.activity.MainActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class LoginTest {

    @Test
    public void emailLoginOpensTheDashboard() {
        AppHost host = new AppHost();
        Activity next = host.signIn("reader@example.com", "reader1234");
        assertEquals(MainActivity.class, next.getClass());
    }
}
