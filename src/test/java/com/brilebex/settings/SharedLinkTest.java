/*
 * Checks that links opened from outside the app land on the right screen. Each link is resolved
 * through the package manager as a browsable view intent and handed to the redirect activity. The
 * intent that activity starts is then inspected. Further tests share items and follow the shared
 * link back, open a book from the exclusive-books list, and feed Branch link data to the splash
 * screen directly.
 */
package com.brilebex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import com.brilebex.R;

import com.brilebex.activity.NotificationRedirectionActivity;
import com.brilebex.activity.SplashActivity;
import com.brilebex.activity.b_a_ViewAllFilter_BooksListWith_XClusive_Activity;
import com.brilebex.activity.c_b_LekhDetail_Activity;
import com.brilebex.activity.c_e_view_author_wise_column_Activity;
import com.brilebex.activity.g_c_GalleryDetailsActivity;
import com.brilebex.activity.z_a_ContestActivity;
import com.brilebex.activity.account.AuthorMyAccountActivity;
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity;
import com.brilebex.activity.category.CategoryActivity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.activity.magazine.MagazineDetailActivity;
import com.brilebex.activity.quotes.QuotesDetailActivity;
import com.brilebex.activity.read.ReadeBooksActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.onboarding.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** A shared link opened from outside (ACTION_VIEW) reaches the screen its path names. */
@RunWith(HostRunner.class)
public class SharedLinkTest {

    /**
     * Encodes the id's UTF-8 bytes without line breaks, so b64("10") adds no trailing newline to
     * the query value it is placed in.
     */
    private static String b64(String id) {
        return Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Opens the link as the system would and returns the screen the app starts for it. */
    private static Intent follow(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage("com.brilebex");
        // Resolution is limited to this package and requires CATEGORY_BROWSABLE, so the check
        // proves the manifest lets a browser open the link here.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(link, handler);
        assertEquals(NotificationRedirectionActivity.class.getName(), handler.activityInfo.name);
        // setup() takes the redirect activity through create, start and resume; the screen it
        // started is then taken from its shadow.
        Activity redirect = Robolectric.buildActivity(NotificationRedirectionActivity.class, view).setup().get();
        Intent next = shadowOf(redirect).getNextStartedActivity();
        assertNotNull(link, next);
        return next;
    }

    @Test
    public void sharedLinksOpenTheirScreens() {
        AppHost.useStubBackend();
        String site = "https://storyhouse.example/";
        // The id travels Base64-encoded in the link and must arrive decoded: BookSrNo is 10, not
        // its encoded form.
        Intent book = follow(site + "book-details?id=" + b64("10"));
        assertEquals(eBookDetailActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("10", book.getStringExtra("BookSrNo"));
        // A chapter link carries the chapter in id and the book in bs; only the chapter number is
        // checked.
        Intent chapter = follow(site + "chapter-preview?id=" + b64("3") + "&bs=" + b64("10"));
        assertEquals(ReadeBooksActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("3", chapter.getStringExtra("ChapterSrNo"));
        assertEquals("10", follow(site + "book-preview?id=" + b64("10")).getStringExtra("BookSrNo"));
        // A columns link passes its decoded id on as UserID.
        assertEquals("1", follow(site + "columns?id=" + b64("1")).getStringExtra("UserID"));

        // Each row pairs a path with the screen it must open; gift-redeem carries a plain token,
        // and the last two carry no id at all.
        Object[][] routes = {
            {"user-profile?id=" + b64("1"), AuthorMyAccountActivity.class},
            {"multimedia-details?id=" + b64("1"), a_b_AudioPlayDetail_Activity.class},
            {"columns?id=" + b64("1"), c_e_view_author_wise_column_Activity.class},
            {"column-details?id=" + b64("1"), c_b_LekhDetail_Activity.class},
            {"contest?event=" + b64("1"), z_a_ContestActivity.class},
            {"item-details?id=" + b64("1"), g_c_GalleryDetailsActivity.class},
            {"emagazine-details?id=" + b64("1"), MagazineDetailActivity.class},
            {"quotes-details?id=" + b64("1"), QuotesDetailActivity.class},
            {"gift-redeem?token=GIFT1", AuthorMyAccountActivity.class},
            {"categories", CategoryActivity.class},
            {"exclusive-books", b_a_ViewAllFilter_BooksListWith_XClusive_Activity.class},
        };
        for (Object[] route : routes) {
            // These links use a second host; each opened screen must also get the full link back
            // in its PDFFileLink extra.
            Intent next = follow("https://links.example/" + route[0]);
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            assertEquals("https://links.example/" + route[0], next.getStringExtra("PDFFileLink"));
        }
    }

    /** With Branch not active, a book, a column and an audio story share their own link, which opens them. */
    @Test
    public void shareButtonsShareTheItemsOwnLink() {
        AppHost host = new AppHost();
        Activity main = host.signIn("reader@example.com", "reader1234");
        host.waitRounds = 5;
        Steps.drain(main);
        // host.open shows the detail screen directly, with book 10 named in BookSrNo.
        Activity book = host.open(new Intent(main, eBookDetailActivity.class).putExtra("BookSrNo", "10"));
        assertEquals(eBookDetailActivity.class, book.getClass());
        // The book's shared link is followed at once; its BookSrNo must name book 10 again.
        assertEquals("10", follow(Steps.share(host, book, book.findViewById(R.id.cv_share_ebook_bd))).getStringExtra("BookSrNo"));

        Activity column = host.open(new Intent(main, c_b_LekhDetail_Activity.class).putExtra("LekhID", "1"));
        String link = Steps.share(host, column, Steps.withText(column.getWindow().getDecorView(), "Share"));
        Activity again = host.open(follow(link));
        // Opening the screen the column's link leads to must load the same item, column 1.
        assertEquals("1", ((c_b_LekhDetail_Activity) again).getItem().getLekhID());

        Activity audio = host.open(new Intent(main, a_b_AudioPlayDetail_Activity.class).putExtra("MultiMediaSrNo", "1"));
        link = Steps.share(host, audio, audio.findViewById(R.id.cv_share_audio));
        again = host.open(follow(link));
        assertEquals("1", ((a_b_AudioPlayDetail_Activity) again).getMItem().getMultiMediaSrNo());
    }

    /** The exclusive books' link lists them, and tapping a book's row opens that book. */
    @Test
    public void theExclusiveBooksListOpensTheTappedBook() {
        AppHost host = new AppHost();
        com.brilebex.account.Ui.signIn(host, "reader@example.com", "reader1234");
        host.waitRounds = 5;
        Activity books = host.open(follow("https://storyhouse.example/exclusive-books"));
        // The exclusive list is reached through the link rather than the app's menus; the tapped
        // row must open book 6.
        Activity book = com.brilebex.account.Ui.tap(host, books, "Roads to Hampi");
        assertEquals(eBookDetailActivity.class, book.getClass());
        assertEquals("6", book.getIntent().getStringExtra("BookSrNo"));
    }

    /**
     * Branch's service is not rebuilt: the test plays its part and hands the splash the link data
     * of a Branch link, as Branch's callback would; the splash then opens the linked screen.
     */
    @Test
    public void branchLinkDataLeadsTheSplashToTheLinkedScreen() throws Exception {
        AppHost.useStubBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Idling the main looper lets the splash run its posted work before its started screens
        // are cleared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Empties the queue of started screens, so the next intent read comes only from the link
        // data.
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // screens started before the link arrives are not the subject here
        }
        // The splash receives Branch-style link data whose $desktop_url is a book-details link for
        // book 10, with a null error argument.
        splash.onInitFinished(new JSONObject().put("$desktop_url",
                "https://storyhouse.example/book-details?id=" + b64("10")), null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(eBookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("BookSrNo"));
    }
}
