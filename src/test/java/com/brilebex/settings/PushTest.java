/*
 * Feeds one push message per NotificationType straight to the app's Firebase messaging service and
 * inspects the notification it posts: its text, the sound of its channel and the activity its tap
 * intent targets. The routes map pairs each type with the screen it must open. A single service
 * instance handles every message in turn. The notification manager is cleared before each message,
 * so the newest notification is the only one shown.
 */
package com.brilebex.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.MyCartActivity;
import com.brilebex.activity.c_b_LekhDetail_Activity;
import com.brilebex.activity.g_c_GalleryDetailsActivity;
import com.brilebex.activity.m_c_Payment_details_Activity;
import com.brilebex.activity.account.AuthorMyAccountActivity;
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.activity.ebookfilter.eBookFilterListActivity;
import com.brilebex.activity.quotes.QuotesDetailActivity;
import com.brilebex.activity.read.ReadeBooksActivity;
import com.brilebex.application.MyFirebaseMessagingService;
import com.brilebex.host.HostRunner;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A push message as Firebase hands it to the app's messaging service: the notification it shows
 * plays the app's tone, and a tap opens the screen its NotificationType names.
 */
@RunWith(HostRunner.class)
public class PushTest {

    @Test
    public void eachNotificationTypeOpensItsScreen() {
        // LinkedHashMap keeps insertion order, so the types are sent in the order listed and a
        // failure is easy to place.
        Map<String, Class<?>> routes = new LinkedHashMap<>();
        // Four types, covering book comments, publishing and both kinds of order, all lead to the
        // book detail screen.
        for (String t : new String[]{"BookComment", "BookPublish", "Order", "GiftOrder"}) routes.put(t, eBookDetailActivity.class);
        routes.put("ChapterComment", ReadeBooksActivity.class);
        routes.put("Follow", AuthorMyAccountActivity.class);
        routes.put("GiftRedeem", AuthorMyAccountActivity.class);
        routes.put("DraftBook", eBookFilterListActivity.class);
        routes.put("WishList", eBookFilterListActivity.class);
        routes.put("MyCart", MyCartActivity.class);
        routes.put("ColumnComment", c_b_LekhDetail_Activity.class);
        routes.put("ColumnPublish", c_b_LekhDetail_Activity.class);
        routes.put("ItemComment", g_c_GalleryDetailsActivity.class);
        routes.put("ItemPublish", g_c_GalleryDetailsActivity.class);
        routes.put("MediaPublish", a_b_AudioPlayDetail_Activity.class);
        routes.put("MediaComment", a_b_AudioPlayDetail_Activity.class);
        routes.put("QuoteDetail", QuotesDetailActivity.class);
        routes.put("RemainRoyalty", m_c_Payment_details_Activity.class);
        routes.put("SomethingNew", MainActivity.class);

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The expected tone is an android.resource URI built from the package name and the raw
        // resource id.
        String tone = "android.resource://com.brilebex/" + R.raw.brilebex_tone;
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            manager.cancelAll();
            // The message JSON carries a title, the text, an empty image and a payload naming the
            // type with IDs 10 and 3; for Follow, for example, the text is About Follow.
            String data = "{\"title\":\"Brilebex\",\"message\":\"About " + route.getKey() + "\",\"image\":\"\","
                    + "\"payload\":{\"NotificationType\":\"" + route.getKey() + "\",\"ID\":\"10\",\"ID1\":\"3\"}}";
            service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("data", data).build());

            // Because of cancelAll above, index 0 is the notification this message posted.
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("About " + route.getKey(), shadowOf(shown).getContentText().toString());
            assertEquals(tone, manager.getNotificationChannel(shown.getChannelId()).getSound().toString());
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            // The route key is the failure message, so a wrong screen names the type that caused
            // it.
            assertEquals(route.getKey(), route.getValue().getName(), tap.getComponent().getClassName());
        }
    }
}
