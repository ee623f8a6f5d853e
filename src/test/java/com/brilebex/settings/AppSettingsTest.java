/*
 * Drives the settings screen after sign-in and checks each entry by the intent it starts or the
 * value it shows: the store link, the share chooser, the version summary, the recent-reading
 * switch and the privacy page. Every step runs against one settings activity and its preference
 * fragment, in the order written.
 */
package com.brilebex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.brilebex.R;
import com.brilebex.activity.LegalActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.onboarding.ContactTest;
import com.brilebex.onboarding.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The app settings screen: recent-reading switch, store links, sharing, version and legal pages. */
@RunWith(HostRunner.class)
public class AppSettingsTest {

    @Test
    public void settingsEntriesDoWhatTheySay() {
        AppHost host = new AppHost();
        // The store intent is read below with no tap of its own, so this call, which is given the
        // p_rate key, is expected to have started it.
        Activity settings = ContactTest.fromSettings(host, "asha@example.com", "asha1234", "p_rate", null);
        PreferenceFragmentCompat prefs = (PreferenceFragmentCompat) ((AppCompatActivity) settings)
                .getSupportFragmentManager().findFragmentById(R.id.settings_content);

        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brilebex", store.getDataString());

        Steps.tapPreference(prefs, "p_share");
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.brilebex"));

        assertEquals("2.22", prefs.findPreference("p_version").getSummary().toString());

        SwitchPreference recent = prefs.findPreference("p_clear_recent_history");
        // Reading the stored value first makes the check hold whichever way the switch starts: one
        // tap must flip both the stored flag and the switch.
        boolean before = Session.INSTANCE.getRecentEnable(settings);
        Steps.tapPreference(prefs, "p_clear_recent_history");
        assertEquals(!before, Session.INSTANCE.getRecentEnable(settings));
        assertEquals(!before, recent.isChecked());

        Steps.tapPreference(prefs, "p_privacy");
        Intent legal = Steps.started(host, settings, LegalActivity.class);
        assertNotNull(legal);
        Activity page = Steps.show(host, legal);
        // The legal page is given time to fill its text view before its text is read.
        Steps.idle(host, page, 500);
        assertTrue(((TextView) page.findViewById(R.id.txt_content)).getText().toString().startsWith("Privacy policy"));
        assertFalse(page.isFinishing());
    }
}
