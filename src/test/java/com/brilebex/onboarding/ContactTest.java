/*
 * Tests the contact form reached through the app settings. The static helper fromSettings signs
 * in, opens settings from the drawer, taps one preference and shows the activity it started. Each
 * test then fills the form, taps submit and waits. It then checks the toast and whether the form
 * finished. The helper is public and static, so other tests can reuse the same route through
 * settings.
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.brilebex.R;
import com.brilebex.activity.contact.Contact_Us_Activity;
import com.brilebex.activity.settings.AppSettingsActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Contact us, opened from the app settings: the form goes to the server, which keeps the message. */
@RunWith(HostRunner.class)
public class ContactTest {

    /** Signs in, opens the app settings from the drawer and taps the preference with this key. */
    public static Activity fromSettings(AppHost host, String email, String password, String key, Class<?> target) {
        Activity main = host.signIn(email, password);
        Steps.drain(main);
        Steps.openDrawer(main);
        Activity settings = Steps.click(host, main, R.id.ll_app_settings);
        assertEquals(AppSettingsActivity.class, settings.getClass());
        // The fragment is found by its container id, so this cast assumes the settings screen is
        // an AppCompatActivity holding a PreferenceFragmentCompat in R.id.settings_content;
        // anything else fails here with a ClassCastException.
        PreferenceFragmentCompat prefs = (PreferenceFragmentCompat) ((AppCompatActivity) settings)
                .getSupportFragmentManager().findFragmentById(R.id.settings_content);
        Steps.tapPreference(prefs, key);
        // A null target lets a caller stop on the settings screen itself and check what the tapped
        // preference did there.
        if (target == null) {
            return settings;
        }
        // The started intent is asserted non-null before it is shown, so a preference that
        // launches nothing fails at this point rather than inside Steps.show.
        Intent next = Steps.started(host, settings, target);
        assertNotNull(next);
        return Steps.show(host, next);
    }

    /**
     * Every field but the email is typed here, because the form fills the email from the signed-in
     * account. The subject comes from the caller so a test can pass a blank one.
     */
    private static void fill(Activity form, String subject) {
        AppHost.type(form.findViewById(R.id.edt_name_cu), "Asha Verma");
        AppHost.type(form.findViewById(R.id.edt_mobile_cu), "9876500001");
        AppHost.type(form.findViewById(R.id.edt_subject_cu), subject);
        AppHost.type(form.findViewById(R.id.edt_message_cu), "My royalty statement for March is missing.");
    }

    @Test
    public void messageIsSentAndTheFormCloses() {
        AppHost host = new AppHost();
        Activity form = fromSettings(host, "asha@example.com", "asha1234", "p_contact", Contact_Us_Activity.class);
        assertEquals("asha@example.com", ((EditText) form.findViewById(R.id.edt_email_cu)).getText().toString());
        fill(form, "Royalty statement");
        AppHost.tap(form.findViewById(R.id.submit_cu));
        Steps.idle(host, form, 1500);
        assertEquals("Thank you, we have received your message.", Steps.toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEmptySubjectIsRefused() {
        AppHost host = new AppHost();
        Activity form = fromSettings(host, "asha@example.com", "asha1234", "p_contact", Contact_Us_Activity.class);
        // A subject of a single space is refused like an empty one. The form shows the e_subject
        // message as a toast and stays open instead of finishing.
        fill(form, " ");
        AppHost.tap(form.findViewById(R.id.submit_cu));
        Steps.idle(host, form, 500);
        assertEquals(form.getString(R.string.e_subject), Steps.toast());
        assertFalse(form.isFinishing());
    }
}
