/*
 * Opens the notification list from the main screen's menu and taps an unread message. It then
 * checks the book screen that message starts and, through the stub backend, that the message is
 * now flagged as read. The backend is queried with the access token the app stored, so it reads
 * what the signed-in user's tap changed.
 */
package com.brilebex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.activity.z_b_Notification_Activity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.onboarding.Steps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The notification list: an unread one is marked read on the server and opens what it is about. */
@RunWith(HostRunner.class)
public class NotificationsTest {

    @Test
    public void unreadNotificationIsMarkedReadAndOpensItsBook() {
        AppHost host = new AppHost();
        Activity main = host.signIn("reader@example.com", "reader1234");
        Steps.drain(main);
        // clickMenuItem returns true only when the menu item was found and clicked.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_notification));
        Intent open = Steps.started(host, main, z_b_Notification_Activity.class);
        assertNotNull(open);
        Activity list = Steps.show(host, open);
        Steps.idle(host, list, 800);

        Steps.tapText(list.getWindow().getDecorView(), "Asha Verma published a new story: The Last Tram.");
        Intent book = Steps.started(host, list, eBookDetailActivity.class);
        assertNotNull(book);
        // The message is about book 10, which must be passed on as the BookSrNo extra.
        assertEquals("10", book.getStringExtra("BookSrNo"));

        JsonObject answer = Steps.backend("selection/NotificationMessageData/", Session.INSTANCE.getAccessToken(list), null);
        for (JsonElement n : answer.getAsJsonArray("NotificationMessageData")) {
            // Only the entry with NotificationID 1 is checked; it must now carry IsReadByUsers Y.
            if (n.getAsJsonObject().get("NotificationID").getAsString().equals("1")) {
                assertEquals("Y", n.getAsJsonObject().get("IsReadByUsers").getAsString());
            }
        }
    }
}
