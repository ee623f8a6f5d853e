/*
 * Checks the detour for a profile without phone and country. After sign-in, Main must start
 * RequiredDetail_Activity. That screen is shown on its own, filled with a phone and an email,
 * agreed to and submitted. The flow must return to Main, and the stored profile must then carry
 * the typed number and a country serial of "1".
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.RequiredDetail_Activity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A user without phone and country is sent from Main to the required details, which saves them. */
@RunWith(HostRunner.class)
public class RequiredDetailTest {

    @Test
    public void missingPhoneAndCountryAreAskedForAndSaved() {
        AppHost host = new AppHost();
        Activity main = host.signIn("newbie@example.com", "newbie1234");
        assertEquals(MainActivity.class, main.getClass());
        // Main starts the details screen by itself; this waits for its intent instead of opening
        // it directly.
        Intent details = Steps.started(host, main, RequiredDetail_Activity.class);
        assertNotNull(details);

        // show follows at most one new screen (screens.size() + 1), so only the details form
        // opens, not whatever it might start.
        Activity form = Steps.show(host, details);
        AppHost.type(form.findViewById(R.id.edt_mobile_forgot), "+919811100055");
        AppHost.type(form.findViewById(R.id.edt_email_forgot), "newbie@example.com");
        AppHost.tap(form.findViewById(R.id.chk_agree));
        // click empties the app-wide started queue first, so the screen returned is the one the
        // submit opens.
        Activity next = Steps.click(host, form, R.id.btn_submit_details);

        assertEquals(MainActivity.class, next.getClass());
        // The profile is read back from the session, not the form, to prove the submit stored it.
        assertEquals("+919811100055", Session.INSTANCE.getUserProfile(form).cell_number);
        assertEquals("1", Session.INSTANCE.getUserProfile(form).CountrySrNo);
    }
}
