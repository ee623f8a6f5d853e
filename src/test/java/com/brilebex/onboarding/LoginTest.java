/*
 * Tests email login against the backend. A correct sign-in opens Main and stores the user id, the
 * token and a list in the session. A wrong or blank password keeps the user on the login screen
 * with a toast. The login-type label toggles between the email form and the social sign-in cards.
 * Fields set on AppHost before signIn change how each sign-in runs.
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.LoginActivity;
import com.brilebex.activity.MainActivity;
import com.brilebex.application.Session;
import com.brilebex.application.Utils;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class LoginTest {

    @Test
    public void emailLoginOpensTheDashboard() {
        AppHost host = new AppHost();
        // closesIntro is turned off only here, so the intro dialog stays over Main for the test to
        // use.
        host.closesIntro = false;
        Activity next = host.signIn("reader@example.com", "reader1234");
        assertEquals(MainActivity.class, next.getClass());
        // The first start shows the intro over Main; its start card closes it and opens the write dialog.
        View intro = Steps.dialogView();
        AppHost.tap(intro.findViewById(R.id.cv_add_icon));
        Steps.idle(host, next, 300);
        // Once the intro is hidden, Steps.dialogView returns the next dialog, which must contain
        // the l_write text.
        assertFalse(intro.isShown());
        assertTrue(Steps.withText(Steps.dialogView(), next.getString(R.string.l_write)) != null);
    }

    @Test
    public void loginStoresTheSessionTheListsAndTheCart() {
        AppHost host = new AppHost();
        Activity next = host.signIn("reader@example.com", "reader1234");
        assertEquals(MainActivity.class, next.getClass());
        // The seeded reader account has user id "4". The check on the token only rules out "0".
        assertEquals("4", Utils.INSTANCE.getUserID(next));
        assertFalse(Utils.INSTANCE.getAccessToken(next).equals("0"));
        // Session.getPostAPI returns a list that, after login, holds more than 90 entries.
        assertTrue(Session.INSTANCE.getPostAPI(next).size() > 90);
        // The stored token works on the server: a profile request made with it returns
        // ResponseCode "1".
        assertTrue(Steps.backend("selection/UserProfileData/", Session.INSTANCE.getAccessToken(next), null)
                .get("ResponseCode").getAsString().equals("1"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        AppHost host = new AppHost();
        // waitRounds is 30 here but 10 in the blank-password test, where the refusal needs no
        // server reply.
        host.waitRounds = 30;
        Activity stays = host.signIn("reader@example.com", "wrong-password");
        assertEquals(LoginActivity.class, stays.getClass());
        assertEquals("The password is not correct.", Steps.toast());
        assertFalse(Utils.INSTANCE.isLogin(stays));
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
        AppHost host = new AppHost();
        host.waitRounds = 10;
        Activity stays = host.signIn("reader@example.com", "  ");
        // The returned screen is still the last one in host.screens, so a whitespace-only password
        // opens nothing new.
        assertSame(host.screens.get(host.screens.size() - 1), stays);
        assertEquals(stays.getString(R.string.e_password), Steps.toast());
    }

    @Test
    public void theLoginTypeLabelSwitchesBetweenTheFormAndTheSocialCards() {
        AppHost host = new AppHost();
        Activity login = host.showLogin();
        TextView label = login.findViewById(R.id.txt_login_type);
        assertTrue(login.findViewById(R.id.edt_email).isShown());
        assertFalse(login.findViewById(R.id.img_facebook).isShown());
        assertEquals(login.getString(R.string.l_continue_with_social), label.getText().toString());

        // The first tap hides the email form and its login button, shows the Facebook and Google
        // cards, and changes the label to l_exisitng_user.
        AppHost.tap(label);
        assertEquals(login.getString(R.string.l_exisitng_user), label.getText().toString());
        assertTrue(login.findViewById(R.id.img_facebook).isShown() && login.findViewById(R.id.img_google).isShown());
        assertFalse(login.findViewById(R.id.btn_Login).isShown());

        // A second tap restores the form and sets ll_social to GONE, not just INVISIBLE.
        AppHost.tap(label);
        assertTrue(login.findViewById(R.id.btn_Login).isShown());
        assertEquals(View.GONE, login.findViewById(R.id.ll_social).getVisibility());
    }
}
