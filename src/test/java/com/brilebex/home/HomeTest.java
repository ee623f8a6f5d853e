/*
 * Robolectric tests of the home screen after a reader signs in: the phased feed and
 * pull-to-refresh, the drawer and "+" sheet, language, search, categories, the print-on-demand
 * list, wishlist, cart, author directory, update prompt, in-app review and a pending payment
 * order. Each test first runs freshInstall, then drives screens through the shared AppHost and
 * checks either the views or the backend state read back through Backend as the same user. The
 * static helpers turn backend list answers into lists of book numbers, and cartSize reads the
 * session cart, so the counts on screen and in the backend can be compared.
 */
package com.brilebex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.MyCartActivity;
import com.brilebex.activity.author.AuthorListActivity;
import com.brilebex.activity.category.CategoryActivity;
import com.brilebex.activity.ebookfilter.eBookFilterListActivity;
import com.brilebex.activity.account.AuthorMyAccountActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.onboarding.Steps;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.util.List;

@RunWith(HostRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new instance for each test, so no host is shared between tests.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs before every test in this class, ahead of each test's own sign-in.
     */
    @org.junit.Before
    public void freshInstall() {
        Ui.freshDatabase();
    }

    private Activity main() {
        // The sign-in must land on MainActivity; anything else fails at once, before any home view
        // is looked for.
        Activity main = Ui.signIn(host, "reader@example.com", "reader1234");
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /**
     * Job 1 (with the phase-1 announcement of job 8): the feed, each phase-1 row once (also after a
     * pull-to-refresh), the slider and the next phase on scrolling.
     */
    @Test
    public void homeFeedLoadsInPhasesWithSliderAndAnnouncement() {
        Activity main = main();
        assertTrue(Ui.feed(host, main).getAdapter().getItemCount() > 0);
        assertNotNull(Ui.reveal(host, main, "Salt and Stone"));
        ViewPager slider = main.findViewById(R.id.banner_viewPager);
        assertNotNull(slider.getAdapter());
        // The slider is expected to hold three banners.
        assertEquals(3, slider.getAdapter().getCount());
        assertTrue(Ui.waitFor(host, main, "Short Story Sprint", 2000));
        List<String> rows = rowTitles(main);
        assertTrue(rows.toString(), rows.contains(main.getString(R.string.l_brilebex_original)));
        // A set of the titles is as large as the list only when nothing repeats: titles A, B, A
        // give a set of two against a list of three and fail.
        assertEquals("each phase-1 row once: " + rows, new java.util.HashSet<>(rows).size(), rows.size());
        // The user swipes the feed back to its top and pulls it down (a first pull may only bring the
        // header back).
        RecyclerView feed = main.findViewById(R.id.rv_ebooklist);
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_ebooklist);
        // The feed is first scrolled back to its top so that the pull can refresh it.
        feed.scrollToPosition(0);
        // The spinner moves as the screen draws, as on a device (Robolectric's own animation runner
        // would never tell the view that its animation ended); once in place, the feed reloads.
        ShadowView.setUseRealViewAnimations(true);
        try {
            // Up to three pulls are tried, stopping once the spinner is refreshing.
            for (int i = 0; i < 3 && !refresh.isRefreshing(); i++) {
                Ui.pass(host, main);
                Ui.pull(main, feed, 300);
            }
            assertTrue("a pull refreshes the feed", refresh.isRefreshing());
            AppHost.frames(main);
        } finally {
            // Switched back off in finally, so later tests keep Robolectric's default animation
            // handling even if an assertion fails.
            ShadowView.setUseRealViewAnimations(false);
        }
        // Waits up to 40 passes for the reload to end.
        for (int i = 0; i < 40 && refresh.isRefreshing(); i++) Ui.pass(host, main);
        assertFalse("the refreshed feed arrives", refresh.isRefreshing());
        Ui.feed(host, main);
        // The refreshed feed must show the same titles in the same order, so a reload replaces
        // phase 1 instead of appending it again.
        assertEquals(rows, rowTitles(main));
        int phaseOne = feed.getAdapter().getItemCount();
        // RecyclerView.scrollBy moves 400 pixels per pass, up to 40 times, until the adapter grows
        // past the phase-1 count.
        for (int i = 0; i < 40 && feed.getAdapter().getItemCount() == phaseOne; i++) {
            feed.scrollBy(0, 400);
            Ui.pass(host, main);
        }
        assertTrue("phase 2 rows follow phase 1", feed.getAdapter().getItemCount() > phaseOne);
    }

    /**
     * Job 1: the rows of the later phases, whose first item mostly has no IsDataBy code, carry a
     * title and a "view more" that opens their list; an audio card opens its story.
     */
    @Test
    public void laterFeedRowsHaveTitlesAndOpenTheirLists() {
        Activity main = main();
        RecyclerView feed = Ui.feed(host, main);
        int phaseOne = feed.getAdapter().getItemCount();
        // Scrolls until the feed stops growing. still counts passes in a row with an unchanged
        // item count and resets when rows arrive, so the loop ends after 10 quiet passes or 80 in
        // all; with counts 12, 12, 15, the second pass makes still 1 and the third resets it to 0.
        for (int i = 0, count = phaseOne, still = 0; i < 80 && still < 10; i++) {
            feed.scrollBy(0, 400);
            Ui.pass(host, main);
            still = feed.getAdapter().getItemCount() == count ? still + 1 : 0;
            count = feed.getAdapter().getItemCount();
        }
        int rows = feed.getAdapter().getItemCount();
        assertTrue("later phases add rows", rows > phaseOne);
        // Only rows after phase 1 are checked; each is scrolled into place and laid out before its
        // holder is read.
        for (int i = phaseOne; i < rows; i++) {
            feed.scrollToPosition(i);
            Ui.pass(host, main);
            View row = feed.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.ebla_categoryName);
            if (!title.isShown()) continue; // an advert row
            assertTrue("row " + i + " has a title", title.getText().length() > 0);
            View more = row.findViewById(R.id.ebla_viewMore);
            // A row without a visible view-more link is allowed; only visible links must start an
            // activity.
            if (!more.isShown()) continue;
            AppHost.tap(more);
            assertNotNull("row " + i + " (" + title.getText() + ") opens its list", Ui.started(host, main, 1000));
        }
        // The audio story's card is tapped on its ll_paid_book view, and the activity it starts
        // must be the audio detail screen.
        AppHost.tap(Ui.near(Ui.reveal(host, main, "How Stars Are Born"), R.id.ll_paid_book));
        Intent audio = Ui.started(host, main, 1000);
        assertNotNull("the audio card opens its story", audio);
        assertTrue(audio.getComponent().getClassName().endsWith("a_b_AudioPlayDetail_Activity"));
    }

    /** Job 2: each drawer entry opens its screen. */
    @Test
    public void drawerOpensEachTarget() {
        Activity main = main();
        // ids and screens pair by index and both hold 15 entries; a new entry in one needs its
        // screen at the same position in the other.
        int[] ids = {R.id.ll_menu_audio, R.id.ll_menu_column, R.id.ll_menu_photograph, R.id.ll_menu_pod,
                R.id.ll_menu_xclusive, R.id.ll_menu_paintings, R.id.ll_menu_emagazine, R.id.ll_menu_fav_category,
                R.id.ll_menu_category, R.id.ll_menu_quotes, R.id.ll_menu_contest, R.id.ll_menu_author,
                R.id.ll_menu_my_account, R.id.ll_fag, R.id.ll_app_settings};
        String[] screens = {"a_a_ViewAudioBookList_Activity", "AuthorListActivity", "AuthorListActivity",
                "eBookFilterListActivity", "eBookFilterListActivity", "AuthorListActivity", "AuthorListActivity",
                "SelectFavCategoryActivity", "CategoryActivity", "QuotesActivity", "ContestList_Activity",
                "AuthorListActivity", "AuthorMyAccountActivity", "FAQActivity", "AppSettingsActivity"};
        for (int i = 0; i < ids.length; i++) {
            // The drawer is opened again before every tap.
            Steps.openDrawer(main);
            AppHost.tap(main.findViewById(ids[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull(screens[i], next);
            // Matching on '.' plus the simple name means a class whose name only ends the same way
            // does not count as a hit.
            assertTrue(screens[i], next.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    /** Job 2: each option of the "+" sheet opens its screen. */
    @Test
    public void addSheetOpensTheChosenScreen() {
        Activity main = main();
        // options and screens pair by index; the third option, painting, is also checked for its
        // Gallery extra.
        int[] options = {R.string.l_write, R.string.l_quotes, R.string.l_painting};
        String[] screens = {"write.WriteBookActivity", "quotes.QuotesMakingActivity", "g_b_Gallery_AddPaintingActivity"};
        for (int i = 0; i < options.length; i++) {
            // The sheet is opened again for each option from the toolbar's add item.
            shadowOf(main).clickMenuItem(R.id.menu_add);
            host.settle(main, 500);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The tap goes to the label's parent view and not to the label.
            AppHost.tap((View) Ui.text(sheet, main.getString(options[i])).getParent());
            Intent next = Ui.started(host, main, 2000);
            assertNotNull(screens[i], next);
            assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("." + screens[i]));
            if (i == 2) assertEquals(main.getString(R.string.l_add_painting), next.getStringExtra("Gallery"));
        }
    }

    /** Job 2: the language popup changes the app's language. */
    @Test
    public void languagePopupChangesTheLanguage() {
        Activity main = main();
        AppHost.tap(main.findViewById(R.id.current_app_language_cv));
        host.settle(main, 500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView hindi = Ui.text(sheet.getWindow().getDecorView(), main.getString(R.string.l_hindi));
        assertNotNull(hindi);
        AppHost.tap(((View) hindi.getParent()));
        host.settle(main, 500);
        // The language kept in Session must become the code hi.
        assertEquals("hi", Session.INSTANCE.getLanguage(main));
    }

    /** Job 3: a search lists the matching books; a keyword without a match shows the empty view. */
    @Test
    public void searchListsMatchesAndShowsEmptyView() {
        Activity main = main();
        shadowOf(main).clickMenuItem(R.id.menu_search_book);
        // A search from the toolbar starts a result list, which is then opened for the checks.
        AppHost.search(main.findViewById(R.id.search_view), "Lantern");
        Activity found = host.open(Ui.started(host, main, 3000));
        assertEquals(eBookFilterListActivity.class, found.getClass());
        assertTrue(Ui.waitFor(host, found, "The Lantern Keeper", 5000));
        // A book that does not match the keyword must not be on screen.
        assertTrue(!AppHost.visibleTexts(found).contains("Monsoon Letters"));
        // The book has an audio story: its row's audio badge opens it.
        AppHost.tap(Ui.near(Ui.text(found, "The Lantern Keeper"), R.id.cv_audio_fil));
        Intent audio = Ui.started(host, found, 2000);
        assertTrue(audio.getComponent().getClassName().endsWith("a_b_AudioPlayDetail_Activity"));
        // The audio screen must be started for multimedia number 1.
        assertEquals("1", audio.getStringExtra("MultiMediaSrNo"));

        shadowOf(main).clickMenuItem(R.id.menu_search_book);
        // A keyword with no match must make the no-data view visible once the list has settled.
        AppHost.search(main.findViewById(R.id.search_view), "zzzqqq");
        Activity none = host.open(Ui.started(host, main, 3000));
        host.settle(none, 1500);
        assertEquals(View.VISIBLE, none.findViewById(R.id.txt_no_data_found).getVisibility());
    }

    /** Job 4: the categories open the books of a category. */
    @Test
    public void categoryShowsItsBooks() {
        Activity main = main();
        Steps.openDrawer(main);
        AppHost.tap(main.findViewById(R.id.ll_menu_category));
        Activity categories = host.open(shadowOf(main).getNextStartedActivity());
        assertEquals(CategoryActivity.class, categories.getClass());
        assertTrue(Ui.waitFor(host, categories, "Romance", 5000));
        // Picking the category must list its book and leave out a book from outside it.
        AppHost.tap(Ui.near(Ui.text(categories, "Romance"), R.id.rl_main_cat));
        Activity books = host.open(Ui.started(host, categories, 2000));
        assertEquals(eBookFilterListActivity.class, books.getClass());
        assertTrue(Ui.waitFor(host, books, "Monsoon Letters", 5000));
        assertTrue(!AppHost.visibleTexts(books).contains("The Lantern Keeper"));
    }

    /** Job 4: the print-on-demand list from the drawer, paged. */
    @Test
    public void podListShowsPodBooks() {
        Activity main = main();
        Steps.openDrawer(main);
        AppHost.tap(main.findViewById(R.id.ll_menu_pod));
        Activity pod = host.open(shadowOf(main).getNextStartedActivity());
        // Waiting for "Rs." makes sure the price rows have loaded before titles are looked for.
        assertTrue(Ui.waitFor(host, pod, "Rs.", 5000));
        assertNotNull(Ui.reveal(host, pod, "Monsoon Letters"));
        assertNotNull(Ui.reveal(host, pod, "Salt and Stone"));
        // Exactly two rows are expected, so an extra or repeated entry fails.
        assertEquals(2, ((RecyclerView) pod.findViewById(R.id.rv_view_all_Book)).getAdapter().getItemCount());
    }

    /** Job 5: add to the wishlist from a list, then remove it from the wishlist list. */
    @Test
    public void wishlistAddAndRemoveFromLists() {
        Activity main = main();
        shadowOf(main).clickMenuItem(R.id.menu_search_book);
        AppHost.search(main.findViewById(R.id.search_view), "Lantern");
        Activity found = host.open(Ui.started(host, main, 3000));
        assertTrue(Ui.waitFor(host, found, "The Lantern Keeper", 5000));
        // The wishlist icon on the book's row adds it, and the backend wishlist must then hold
        // book 1.
        AppHost.tap(Ui.near(Ui.text(found, "The Lantern Keeper"), R.id.cv_wishlist_fil));
        host.settle(found, 1500);
        assertTrue(wishlist(main).contains("1"));

        // The wishlist screen is opened with Flag Wishlist for user id 4.
        Activity list = host.open(new Intent(main, eBookFilterListActivity.class)
                .putExtra("Flag", "Wishlist").putExtra("UserID", "4"));
        assertTrue(Ui.waitFor(host, list, "Rs.", 5000));
        // Removal goes through the row's view-more control and then yes in the confirmation sheet.
        AppHost.tap(Ui.near(Ui.reveal(host, list, "The Lantern Keeper"), R.id.cv_view_more_fil));
        host.settle(list, 500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppHost.tap(Ui.text(sheet.getWindow().getDecorView(), list.getString(R.string.l_yes)));
        host.settle(list, 1500);
        // Book 1 must be gone both from the backend and from the screen.
        assertTrue(!wishlist(main).contains("1"));
        assertTrue(!AppHost.visibleTexts(list).contains("The Lantern Keeper"));
    }

    /** Job 5: the price on a home card puts the book in the cart and the cart count rises. */
    @Test
    public void addToCartFromHomeCard() {
        Activity main = main();
        Ui.feed(host, main);
        // The session cart size is read first so the badge count can be compared after adding.
        int before = cartSize(main);
        AppHost.tap(Ui.near(Ui.reveal(host, main, "Roads to Hampi"), R.id.txt_e_book_price));
        host.settle(main, 1500);
        // Book 6 must be in the backend cart, and the session cart must be one larger.
        assertTrue(cartBooks(main).contains("6"));
        assertEquals(before + 1, cartSize(main));
    }

    /** Job 7: the authors directory, a letter filter, opening a profile. */
    @Test
    public void authorsDirectoryOpensAProfile() {
        Activity main = main();
        Steps.openDrawer(main);
        AppHost.tap(main.findViewById(R.id.ll_menu_author));
        Activity authors = host.open(shadowOf(main).getNextStartedActivity());
        assertEquals(AuthorListActivity.class, authors.getClass());
        shadowOf(authors).clickMenuItem(R.id.m_sarch);
        // A name search must narrow the directory to a single author.
        AppHost.search(authors.findViewById(R.id.search_view), "Ravi");
        assertTrue(Ui.waitFor(host, authors, "Ravi Shah", 5000));
        // Extra passes let late list updates arrive, so the count of one must still hold
        // afterwards.
        for (int i = 0; i < 10; i++) Ui.pass(host, authors);
        assertEquals(1, ((RecyclerView) authors.findViewById(R.id.rv_author_list)).getAdapter().getItemCount());
        AppHost.tap(Ui.near(Ui.text(authors, "Ravi Shah"), R.id.cv_main_author_list));
        Intent profile = Ui.started(host, authors, 2000);
        assertEquals(AuthorMyAccountActivity.class.getName(), profile.getComponent().getClassName());
        // The profile must be started for user id 2.
        assertEquals("2", profile.getStringExtra("UserID"));
    }

    /** Job 8: a newer required version in the phase-1 answer opens the update prompt; the announcement shows. */
    @Test
    public void newerRequiredVersionOpensUpdatePromptAndAnnouncementShows() {
        // The backend settings change before sign-in, so the first home answer already carries
        // them.
        AppHost.useStubBackend();
        Backend.configure("AndroidVersion", "2.30");
        Backend.configure("AppCompulsoryUpdate", "Y");
        Backend.configure("EmergencyNotification", "Reading week: every e-book at half price");
        Activity main = main();
        assertTrue(Ui.waitFor(host, main, "Reading week", 8000));
        View sheet = null;
        // The prompt is found among all shown dialogs by its whats-new view; if several match, the
        // last one wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_whats_new) != null) sheet = d.getWindow().getDecorView();
        }
        assertNotNull("the update prompt shows", sheet);
        assertTrue(String.valueOf(((TextView) sheet.findViewById(R.id.txt_whats_new)).getText()).contains("Faster reading"));
        // With the update compulsory, the exit button is gone.
        assertEquals("a required update cannot be put off", View.GONE, sheet.findViewById(R.id.btn_exit).getVisibility());
    }

    /** Job 8: with InAppReviewFlag on, a launch that is due asks Play's review service for the review card. */
    @Test
    public void reviewFlagStartsPlayReviewFlow() {
        main();
        // The flag is set after a first sign-in and checked on the next launch.
        Backend.configure("InAppReviewFlag", "Y");
        // The app was installed four days ago and opened twice before this launch.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Install time four days back is 4*24*3600*1000L = 345,600,000 ms; only the last factor is
        // long, and the product fits in an int anyway.
        app.getSharedPreferences("gnt_review_manager", 0).edit().putLong("install_date",
                System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).putInt("launch_times", 2).commit();
        Activity main = host.start(host.screens.size() + 2);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("Y", Session.INSTANCE.getInAppReviewFlag(main));
        boolean asked = false;
        // Up to 30 passes, each checking every started service for the review-service bind action;
        // once seen, asked stays true.
        for (int i = 0; i < 30 && !asked; i++) {
            Ui.pass(host, main);
            for (Intent bound : shadowOf(app).getAllStartedServices()) {
                asked |= "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE".equals(bound.getAction());
            }
        }
        assertTrue("the review flow asks Play for the review card", asked);
    }

    /** Job 9: the pending payment order kept in the session is placed when Main resumes, once it is paid. */
    @Test
    public void pendingOrderIsPlacedOnResume() {
        Activity main = main();
        Ui.feed(host, main);
        AppHost.tap(Ui.near(Ui.reveal(host, main, "Roads to Hampi"), R.id.txt_e_book_price));
        host.settle(main, 1500);
        host.waitRounds = 5;
        Activity cart = host.open(new Intent(main, MyCartActivity.class));
        // Checkout from the cart starts the payment screen for a result.
        AppHost.tap(cart.findViewById(R.id.process_to_checkout));
        host.settle(cart, 2000);
        // The gateway's screen opens; its stand-in answers unpaid and the app keeps the order pending.
        Intent checkout = shadowOf(cart).getNextStartedActivityForResult().intent;
        shadowOf(cart).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        host.settle(cart, 500);
        // The order id is read while the session still holds it, because the gateway call below
        // needs it after a later resume may clear that entry.
        String orderId = Session.INSTANCE.getRazorPayResponse(main).getOrderId();

        // First resume, with the order unpaid: nothing may be placed, and the pending order stays
        // in the session.
        resume(main);
        assertTrue("an unpaid order is not placed", !bought(main).contains("6"));
        assertNotNull(Session.INSTANCE.getRazorPayResponse(main));

        // Once the backend marks the order paid, the next resume must place it and clear the
        // session entry.
        Backend.gatewayPaid(orderId);
        resume(main);
        assertTrue(bought(main).contains("6"));
        assertNull(Session.INSTANCE.getRazorPayResponse(main));
    }

    /** The titles of the feed's rows as the user scrolls through them, in order. */
    private List<String> rowTitles(Activity main) {
        // Each position is scrolled to and laid out so its holder exists; rows with a hidden title
        // are left out.
        RecyclerView feed = main.findViewById(R.id.rv_ebooklist);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            Ui.pass(host, main);
            TextView title = feed.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ebla_categoryName);
            if (title.isShown()) titles.add(String.valueOf(title.getText()));
        }
        // Goes back to the top so that callers scroll from the start again.
        feed.scrollToPosition(0);
        Ui.pass(host, main);
        return titles;
    }

    /** The user leaves Main and comes back to it. */
    private void resume(Activity main) {
        // Pausing and then resuming through instrumentation runs onPause and onResume in order, as
        // leaving and coming back would, without recreating the activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        host.settle(main, 1500);
    }

    /** Book numbers of the signed-in user's orders in the backend. */
    static List<String> bought(Activity activity) {
        // Reads page 0 of the orders; rows without BookSrNo are skipped, and an absent array gives
        // an empty list.
        JsonObject o = Backend.get(activity, "OrdersByUsers", "{\"Page\":\"0\"}");
        List<String> ids = new java.util.ArrayList<>();
        if (o.has("OrdersByUsers")) {
            for (JsonElement e : o.getAsJsonArray("OrdersByUsers")) {
                if (e.getAsJsonObject().has("BookSrNo")) ids.add(e.getAsJsonObject().get("BookSrNo").getAsString());
            }
        }
        return ids;
    }

    /**
     * Same shape as bought() but for the wishlist: page 0, with book numbers as strings.
     */
    static List<String> wishlist(Activity activity) {
        JsonObject o = Backend.get(activity, "WishlistByUser", "{\"Page\":\"0\"}");
        List<String> ids = new java.util.ArrayList<>();
        if (o.has("WishlistByUser")) {
            for (JsonElement e : o.getAsJsonArray("WishlistByUser")) {
                if (e.getAsJsonObject().has("BookSrNo")) ids.add(e.getAsJsonObject().get("BookSrNo").getAsString());
            }
        }
        return ids;
    }

    /** Book numbers of the items in the backend's cart of the signed-in user. */
    public static List<String> cartBooks(Activity activity) {
        // The cart is listed by a POST to add_to_cart with Flag CartList; a missing AddToCartData
        // array counts as an empty cart.
        JsonObject o = Backend.post(activity, "add_to_cart", "Flag", "CartList");
        List<String> ids = new java.util.ArrayList<>();
        JsonArray items = o.has("AddToCartData") ? o.getAsJsonArray("AddToCartData") : new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().has("BookSrNo")) ids.add(e.getAsJsonObject().get("BookSrNo").getAsString());
        }
        return ids;
    }

    /** The count the cart badge shows (the app's cart in its session). */
    public static int cartSize(Activity activity) {
        // A null session cart counts as zero items.
        return Session.INSTANCE.getCart(activity) == null ? 0 : Session.INSTANCE.getCart(activity).size();
    }
}
