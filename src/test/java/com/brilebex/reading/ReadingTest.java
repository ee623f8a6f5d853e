/*
 * Exercises the reader flows against the stub backend, all as one signed-in reader. Helpers open a
 * book the way a user does (detail page, then Read), find the page the ViewPager actually shows,
 * and query the backend through Backend.get to check server-side effects such as view counts,
 * bookmarks and reviews. Each test opens screens through the shared AppHost and settles or passes
 * the looper between taps, so network replies and layout arrive before a check. Dialog sheets are
 * read through ShadowDialog's latest dialog, so the tap that opens the sheet must come right
 * before.
 */
package com.brilebex.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.activity.read.ReadeBooksActivity;
import com.brilebex.activity.recent.RecentActivity;
import com.brilebex.application.Session;
import com.brilebex.epub.ui.activity.FolioActivity;
import com.brilebex.home.Backend;
import com.brilebex.home.HomeTest;
import com.brilebex.home.Ui;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(HostRunner.class)
public class ReadingTest {

    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own host and list
     * of screens.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs before every test, so bookmarks, recent books and reviews left by one test are not the
     * starting state of another.
     */
    @org.junit.Before
    public void freshInstall() {
        Ui.freshDatabase();
    }

    private Activity signIn() {
        Activity main = Ui.signIn(host, "reader@example.com", "reader1234");
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** The reader as the detail page's "Read" opens it. */
    private Activity read(Activity main, String bookSrNo) {
        // The detail page is opened directly with the book's BookSrNo extra rather than from a
        // list.
        Activity detail = host.open(new Intent(main, eBookDetailActivity.class).putExtra("BookSrNo", bookSrNo));
        // The detail page loads its book first; tapping Read before that may find nothing to
        // start.
        host.settle(detail, 1500);
        AppHost.tap(detail.findViewById(R.id.read_ebook_bd));
        // Ui.started waits up to 3 s for the detail page to start a screen, and host.open then
        // shows it.
        Activity reader = host.open(Ui.started(host, detail, 3000));
        assertEquals(ReadeBooksActivity.class, reader.getClass());
        return reader;
    }

    /** Job 1: a chapter shows; the next chapter; the chapter list in the drawer; view counts. */
    @Test
    public void readTextBookChapterByChapter() {
        Activity main = signIn();
        // The count is read before reading, so the check below is relative (+1) and holds whatever
        // the database starts with.
        int views = Integer.parseInt(chapterInfo(main, "2").get("ChapterViewCounts").getAsString());
        Activity reader = read(main, "1");
        assertTrue(Ui.waitFor(host, reader, "The last ferry left the far bank", 6000));
        ViewPager pager = reader.findViewById(R.id.reb_viewPager);
        // Book 1 has three chapters, one pager page each.
        assertEquals(3, pager.getAdapter().getCount());
        // pageView is used because the pager keeps neighbouring pages as children, and only the
        // shown page's button should be tapped.
        AppHost.tap(pageView(reader).findViewById(R.id.rebc_next_button));
        host.settle(reader, 1500);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(Ui.waitFor(host, reader, "Her name was Tara", 3000));
        // Moving to the second page must raise chapter 2's server view count by exactly one, e.g.
        // 4 before, 5 after.
        assertEquals(views + 1, Integer.parseInt(chapterInfo(main, "2").get("ChapterViewCounts").getAsString()));
        openDrawer(reader);
        assertTrue(AppHost.visibleTexts(reader).stream().anyMatch(t -> t.contains("The Night Without Wind")));
        // The local tap climbs to the nearest clickable ancestor, since the author name itself may
        // not take clicks.
        tap(reader.findViewById(R.id.reb_author_name));
        // Ui.started returns the intent the reader started; its UserID extra identifies the
        // author's profile.
        assertEquals("1", Ui.started(host, reader, 1000).getStringExtra("UserID"));
    }

    /** Opens the reader's drawer as a user does: the reading settings' "view more", while the screen draws. */
    private void openDrawer(Activity reader) {
        // The settings sheet is a dialog, so the view-more button is looked up in the latest
        // dialog's window.
        AppHost.tap(reader.findViewById(R.id.setting));
        host.settle(reader, 500);
        AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rebd_view_more_button));
        // Frames are drawn after the tap so the drawer has slid in and its texts are laid out
        // before they are read.
        AppHost.frames(reader);
    }

    /** Job 1: a book's last page offers the next book, in the drawer and on the page; tapping either opens it. */
    @Test
    public void nextBookFromTheDrawerAndThePage() {
        Activity main = signIn();
        // Book 10's reader is expected to offer book 1 as the next book.
        Activity reader = read(main, "10");
        assertTrue(Ui.waitFor(host, reader, "The Lantern Keeper", 6000));
        openDrawer(reader);
        tap(reader.findViewById(R.id.reb_next_chapter_title));
        assertEquals("1", Ui.started(host, reader, 1000).getStringExtra("BookSrNo"));
        // The same next book must be reachable from the shown page's title.
        tap(pageView(reader).findViewById(R.id.rebc_title));
        assertEquals("1", Ui.started(host, reader, 1000).getStringExtra("BookSrNo"));
    }

    /** Job 2: bookmark a chapter; opening the book again offers the bookmark. */
    @Test
    public void bookmarkAndReopenAtTheBookmark() {
        Activity main = signIn();
        Activity reader = read(main, "3");
        assertTrue(Ui.waitFor(host, reader, "Orchard in March", 6000));
        ViewPager pager = reader.findViewById(R.id.reb_viewPager);
        // false skips the scroll animation, so the pager is on page 1 at once.
        pager.setCurrentItem(1, false);
        host.settle(reader, 1000);
        // This uses the setting button on the shown page, unlike openDrawer, which uses the
        // reader's own.
        AppHost.tap(pageView(reader).findViewById(R.id.setting));
        host.settle(reader, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.tap(sheet.findViewById(R.id.rebd_bookmark));
        host.settle(reader, 1500);
        // Chapter 8 of book 3 is the one on page 1; the server must now flag it with "Y".
        assertEquals("Y", chapterField(main, "3", "8", "BookmarkChapter"));

        // Reopened as from Recent with an empty ChapterSrNo and isBookmarkRedirect, so the reader
        // asks whether to jump to the bookmark.
        Activity again = host.open(new Intent(main, ReadeBooksActivity.class).putExtra("BookSrNo", "3")
                .putExtra("ChapterSrNo", "").putExtra("isFromRecent", true).putExtra("isBookmarkRedirect", true));
        host.settle(again, 2000);
        View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The offer names the bookmarked chapter by its title.
        assertNotNull(Ui.text(offer, "What the Rain Said"));
        AppHost.tap(Ui.text(offer, again.getString(R.string.l_Ok)));
        host.settle(again, 1000);
        // Accepting the offer must land on page 1, the bookmarked chapter.
        assertEquals(1, ((ViewPager) again.findViewById(R.id.reb_viewPager)).getCurrentItem());
    }

    /** Job 3: a chapter's rating and review from the page; an unbought paid book stops at its preview and offers the buy buttons, a free one none. */
    @Test
    public void chapterReviewAndPaidPreview() {
        Activity main = signIn();
        Activity reader = read(main, "5");
        assertTrue(Ui.waitFor(host, reader, "Afraid of the Dark", 6000));
        // Book 5 is free, so its buy button stays hidden.
        assertFalse(reader.findViewById(R.id.btnEbookPriceBdREAD).isShown());
        View page = pageView(reader);
        // Five stars plus a comment, submitted from the page itself.
        AppHost.rate(page.findViewById(R.id.rebc_rating), 5);
        AppHost.type(page.findViewById(R.id.rebc_comment), "Made me smile.");
        AppHost.tap(page.findViewById(R.id.rebc_submit_comment_button));
        host.settle(reader, 1500);
        // Chapter 12 is the chapter on book 5's first page; page 0 of its reviews must include the
        // new text.
        JsonObject o = Backend.get(main, "RatingAndReviewByChapter", "{\"ChapterSrNo\":\"12\",\"Page\":\"0\"}");
        assertTrue(o.toString().contains("Made me smile."));
        assertTrue("the review shows under the chapter", Ui.waitFor(host, reader, "Made me smile.", 3000));

        // Book 6 is paid and not bought, so it shows the buy button and only a preview.
        Activity paid = read(main, "6");
        assertTrue(Ui.waitFor(host, paid, "The bus to Hosapete", 6000));
        assertTrue(paid.findViewById(R.id.btnEbookPriceBdREAD).isShown());
        ((ViewPager) paid.findViewById(R.id.reb_viewPager)).setCurrentItem(1, false);
        // Ten looper passes give a second chapter time to load; the check then shows its text
        // never appears.
        for (int i = 0; i < 10; i++) Ui.pass(host, paid);
        assertTrue(AppHost.visibleTexts(paid).stream().noneMatch(t -> t.contains("The Tungabhadra moves")));
    }

    /** Job 4: an EPUB book downloads, opens in the EPUB reader and reopens where it was left. */
    @Test
    public void epubBookOpensAndResumes() throws Exception {
        Activity main = signIn();
        Activity detail = host.open(new Intent(main, eBookDetailActivity.class).putExtra("BookSrNo", "4"));
        assertTrue(Ui.waitFor(host, detail, "Salt and Stone", 5000));
        AppHost.tap(detail.findViewById(R.id.read_ebook_bd));
        // startedByApp waits up to 8 s, since the EPUB is downloaded before the reader is started.
        Intent open = Ui.startedByApp(host, detail, 8000);
        assertNotNull(open);
        // FolioActivity is built from the captured intent through Robolectric's controller, which
        // allows it to be paused and destroyed below.
        ActivityController<FolioActivity> controller =
                org.robolectric.Robolectric.buildActivity(FolioActivity.class, open).setup();
        FolioActivity folio = controller.get();
        host.settle(folio, 1500);
        ViewPager pages = folio.findViewById(R.id.folioPageViewPager);
        assertEquals(3, pages.getAdapter().getCount());
        // The shadow WebView only records what it was asked to load, so the page text is read from
        // the file its URL points to.
        WebView first = pages.getChildAt(0).findViewById(R.id.folioWebView);
        String url = shadowOf(first).getLastLoadedUrl();
        assertTrue(new String(Files.readAllBytes(new File(android.net.Uri.parse(url).getPath()).toPath()))
                .contains("The Merchant"));
        pages.setCurrentItem(2, false);
        host.settle(folio, 300);
        // Closing the reader through its full lifecycle is what should store the last position for
        // the reopen below.
        controller.pause().stop().destroy();
        host.settle(detail, 1500);

        AppHost.tap(detail.findViewById(R.id.read_ebook_bd));
        Intent again = Ui.startedByApp(host, detail, 5000);
        FolioActivity reopened = org.robolectric.Robolectric.buildActivity(FolioActivity.class, again).setup().get();
        host.settle(reopened, 1500);
        // Page 2 was the last one shown, so the reopened reader must start there.
        assertEquals(2, ((ViewPager) reopened.findViewById(R.id.folioPageViewPager)).getCurrentItem());
    }

    /**
     * Job 5 (and issue 8 job 6): books read show on Main, in the feed's Recent row, whose "view more"
     * opens the recent list; clearing empties it.
     */
    @Test
    public void recentReadingOnMainAndRecentList() {
        Activity main = signIn();
        Activity reader = read(main, "1");
        assertTrue(Ui.waitFor(host, reader, "The last ferry left the far bank", 6000));
        // Pausing the reader by hand is what records the book as recent; each book is paused
        // before the next opens.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader);
        host.settle(reader, 1000);
        Activity second = read(main, "3");
        assertTrue(Ui.waitFor(host, second, "Orchard in March", 6000));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(second);
        host.settle(second, 1000);
        // The recent flag is stored app-wide, so any activity can read it.
        assertEquals("Y", Session.INSTANCE.getBookRecentFlag(reader));
        // Resuming Main makes it reload its cards; the loop passes the looper up to 50 times until
        // the Recent card shows, and 15 more passes let the feed finish.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        for (int i = 0; i < 50 && main.findViewById(R.id.cv_recent_ebook).getVisibility() != View.VISIBLE; i++) Ui.pass(host, main);
        for (int i = 0; i < 15; i++) Ui.pass(host, main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.cv_recent_ebook).getVisibility());

        // reveal scrolls the feed until the Recent row's title shows; its ancestors are climbed up
        // to the row that is a direct child of the feed's RecyclerView.
        View row = Ui.reveal(host, main, main.getString(R.string.l_recent_ebook));
        assertNotNull("the feed has a Recent row", row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        androidx.recyclerview.widget.RecyclerView books = row.findViewById(R.id.ebla_recyclerView);
        boolean first = false, other = false;
        // The inner list only lays out visible items, so each position is scrolled to and searched
        // in turn, and the two flags OR-accumulate across positions.
        for (int i = 0; i < books.getAdapter().getItemCount(); i++) {
            books.scrollToPosition(i);
            Ui.pass(host, main);
            first |= Ui.text(books, "The Lantern Keeper") != null;
            other |= Ui.text(books, "The Quiet Orchard") != null;
        }
        assertTrue("the Recent row shows both books", first && other);
        AppHost.tap(row.findViewById(R.id.ebla_viewMore));
        Activity recent = host.open(Ui.started(host, main, 2000));
        assertEquals(RecentActivity.class, recent.getClass());
        assertTrue(Ui.waitFor(host, recent, "The Lantern Keeper", 3000));
        assertTrue(Ui.waitFor(host, recent, "The Quiet Orchard", 3000));
        // The menu action is clicked through the shadow, then the confirmation sheet's Yes is
        // tapped.
        shadowOf(recent).clickMenuItem(R.id.action_delete_all);
        host.settle(recent, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.tap(Ui.text(sheet, recent.getString(R.string.l_yes)));
        // Once emptied the list closes itself; the loop waits up to 50 passes for that.
        for (int i = 0; i < 50 && !recent.isFinishing(); i++) Ui.pass(host, recent);
        assertTrue("the recent list closes once emptied", recent.isFinishing());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Main, resumed again, must hide the card once no recent book is left.
        for (int i = 0; i < 50 && main.findViewById(R.id.cv_recent_ebook).getVisibility() != View.GONE; i++) Ui.pass(host, main);
        assertEquals(View.GONE, main.findViewById(R.id.cv_recent_ebook).getVisibility());
    }

    /** The Recent card on Main opens the book last read. */
    @Test
    public void recentCardOnMainOpensItsBook() {
        Activity main = signIn();
        Activity reader = read(main, "3");
        assertTrue(Ui.waitFor(host, reader, "Orchard in March", 6000));
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader);
        host.settle(reader, 1000);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        for (int i = 0; i < 50 && main.findViewById(R.id.cv_recent_ebook).getVisibility() != View.VISIBLE; i++) Ui.pass(host, main);
        // After one book was read and paused, the card must reopen that book, book 3, in the text
        // reader.
        AppHost.tap(main.findViewById(R.id.cv_recent_ebook));
        Intent open = Ui.started(host, main, 2000);
        assertEquals(ReadeBooksActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("BookSrNo"));
    }

    /** Job 6: reading settings change the page and are kept. */
    @Test
    public void readingSettingsChangeThePage() {
        Activity main = signIn();
        Activity reader = read(main, "1");
        assertTrue(Ui.waitFor(host, reader, "The last ferry left the far bank", 6000));
        TextView text = pageView(reader).findViewById(R.id.html_text);
        // The text size before the change is kept, so the check compares sizes, not a fixed value.
        float size = text.getTextSize();
        AppHost.tap(reader.findViewById(R.id.setting));
        host.settle(reader, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // ll_add and sepiaMode are both tapped in the same sheet; the checks below expect a larger
        // font, night mode "S" and a font size of "16" stored in the session.
        AppHost.tap(sheet.findViewById(R.id.ll_add));
        AppHost.tap(sheet.findViewById(R.id.sepiaMode));
        host.settle(reader, 500);
        assertTrue(pageView(reader).<TextView>findViewById(R.id.html_text).getTextSize() > size);
        assertEquals("S", Session.INSTANCE.getNightMode(reader));
        assertEquals("16", Session.INSTANCE.getFontSize(reader));
    }

    /** Job 7: the detail page's trailer card opens the video screen with the book's video id. */
    @Test
    public void videoTrailerOpens() {
        Activity main = signIn();
        Activity detail = host.open(new Intent(main, eBookDetailActivity.class).putExtra("BookSrNo", "1"));
        host.settle(detail, 1500);
        AppHost.tap(detail.findViewById(R.id.cv_video_ebook_bd));
        Intent trailer = Ui.started(host, detail, 1000);
        // The video id travels in the PDFFileLink extra.
        assertEquals("M7lc1UVf-VE", trailer.getStringExtra("PDFFileLink"));
        Activity video = host.open(trailer);
        // The class is compared by simple name, so no import of the video screen is needed.
        assertEquals("VideoPlayerActivity", video.getClass().getSimpleName());
        assertTrue(!video.isFinishing());
    }

    /** Taps the view as a finger would: the nearest clickable view that holds it gets the click. */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        AppHost.tap(view);
    }

    /** The reader page that is shown (the pager keeps its neighbours too). */
    public static View pageView(Activity reader) {
        // The pager keeps the pages beside the current one, so the first child is not always the
        // one shown.
        ViewPager pager = reader.findViewById(R.id.reb_viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page is laid out where the pager has scrolled: with pages at left 0, W and
            // 2W and scrollX W, only the middle one gives 0.
            if (child.findViewById(R.id.html_text) != null && child.isShown()
                    && child.getLeft() - pager.getScrollX() == 0) return child;
        }
        // If no page matches, as before the first layout, the first child is returned.
        return pager.getChildAt(0);
    }

    static JsonObject chapterInfo(Activity activity, String chapterSrNo) {
        // The ChapterSrNo is placed in the JSON body as a string, e.g. {"ChapterSrNo":"2"}.
        return Backend.get(activity, "ChapterInfoByID", "{\"ChapterSrNo\":\"" + chapterSrNo + "\"}");
    }

    static String chapterField(Activity activity, String bookSrNo, String chapterSrNo, String key) {
        // Only page 0 of the book's chapter list is fetched, so a chapter beyond it gives null.
        JsonObject o = Backend.get(activity, "ChaptersTitleByBook", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Page\":\"0\"}");
        for (JsonElement e : o.getAsJsonArray("ChaptersTitleByBook")) {
            // The matching chapter's field is returned as a string, e.g. "Y" for BookmarkChapter.
            if (e.getAsJsonObject().get("ChapterSrNo").getAsString().equals(chapterSrNo)) return e.getAsJsonObject().get(key).getAsString();
        }
        return null;
    }
}
