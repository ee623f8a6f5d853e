/*
 * Drives sign-up from the login screen against the stub backend. fillForm opens Login, taps the
 * sign-up link and waits for SignupActivity. It fills every field, picks India from the server-fed
 * country list and taps submit, but it does not wait for the result. Each test then waits for its
 * own outcome: a new account opens Main and can log in on the server; an email already taken
 * leaves only the server's toast and stores no profile.
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.SignupActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Sign up from the login screen: the countries come from the server, the account is created there. */
@RunWith(HostRunner.class)
public class SignupTest {

    private Activity fillForm(AppHost host, String email) {
        Activity login = host.showLogin();
        // Drains earlier started screens so that the started call below finds the intent this tap
        // produces.
        Steps.drain(login);
        Steps.tapText(login.getWindow().getDecorView(), login.getString(R.string.l_signup));
        Intent signup = Steps.started(host, login, SignupActivity.class);
        assertNotNull(signup);
        Activity form = Steps.show(host, signup);
        // Gives the country list's network reply time to arrive, so the spinner has items when it
        // is tapped.
        Steps.idle(host, form, 500);
        AppHost.type(form.findViewById(R.id.edt_first_name), "Tara");
        AppHost.type(form.findViewById(R.id.edt_last_name), "Shah");
        AppHost.type(form.findViewById(R.id.edt_email_id), email);
        AppHost.type(form.findViewById(R.id.edt_phone_number), "+919812300077");
        // The countries come from the server; the user opens the list and taps India.
        AppHost.tap(form.findViewById(R.id.spn_country));
        // popupItem picks the entry from the opened list by its text, as a user would.
        com.brilebex.home.Ui.popupItem(host, form, "India");
        AppHost.type(form.findViewById(R.id.edt_password_signup), "tara12345");
        // The confirmation matches the password, so the only failure a test can meet is the
        // server's.
        AppHost.type(form.findViewById(R.id.edt_confirm_password), "tara12345");
        AppHost.tap(form.findViewById(R.id.chk_agree));
        Steps.idle(host, form, 300);
        // The submit button carries the same l_signup text as the login link; tapText prefers a
        // clickable TextView, else climbs to the nearest parent with a click listener.
        Steps.tapText(form.getWindow().getDecorView(), form.getString(R.string.l_signup));
        return form;
    }

    @Test
    public void newAccountIsCreatedAndOpensTheDashboard() {
        AppHost host = new AppHost();
        Activity form = fillForm(host, "tara.shah@example.com");
        // Main starting shows that the server accepted the account and the app logged in with it.
        assertNotNull(Steps.started(host, form, MainActivity.class));
        assertEquals("tara.shah@example.com", Session.INSTANCE.getUserProfile(form).email);
        assertEquals("1", Session.INSTANCE.getUserProfile(form).CountrySrNo);
        // The server now knows the account and its password.
        assertEquals("1", Steps.backend("authenticate/Login/", null, "email=tara.shah@example.com&password=tara12345")
                .get("ResponseCode").getAsString());
    }

    @Test
    public void aTakenEmailShowsTheServersMessage() {
        AppHost host = new AppHost();
        Activity form = fillForm(host, "asha@example.com");
        // No screen starts on this path, so the test just idles 1.5 s for the reply and the toast.
        Steps.idle(host, form, 1500);
        assertEquals("This email is already registered. Please log in.", Steps.toast());
        // A failed sign-up must leave no profile in the session.
        assertNull(Session.INSTANCE.getUserProfile(form));
    }
}
