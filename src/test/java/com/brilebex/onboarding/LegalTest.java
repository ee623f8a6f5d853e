/*
 * Checks the legal pages from the login screen. Each link opens LegalActivity, and its content
 * view shows the page text. The test checks how each page's text starts.
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.LegalActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Before login the legal pages come from the fixed public addresses; their HTML shows as text. */
@RunWith(HostRunner.class)
public class LegalTest {

    /**
     * Taps the link with the given view id, asserts LegalActivity was started, shows it and
     * returns the text of txt_content once the page has had time to load.
     */
    private static String pageFrom(AppHost host, Activity login, int link) {
        AppHost.tap(login.findViewById(link));
        Intent legal = Steps.started(host, login, LegalActivity.class);
        assertNotNull(legal);
        Activity page = Steps.show(host, legal);
        Steps.idle(host, page, 500);
        return ((TextView) page.findViewById(R.id.txt_content)).getText().toString();
    }

    @Test
    public void termsAndPrivacyShowFromTheLoginScreen() {
        AppHost host = new AppHost();
        Activity login = host.showLogin();
        Steps.drain(login);
        assertTrue(pageFrom(host, login, R.id.terms_conditions).startsWith("Terms and conditions"));
        // Both calls use the same login activity, so the second link is tapped after the first
        // page has been shown.
        assertTrue(pageFrom(host, login, R.id.privacy_policy).startsWith("Privacy policy"));
    }
}
