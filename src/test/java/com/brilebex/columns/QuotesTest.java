/*
 * Drives the quotes screens end to end: each test signs in through the AppHost, opens a screen
 * with an intent, acts on its views, then checks the result both on screen and through Ui.get
 * lookups sent with a key such as QuotesData or RatingAndReviewByQuotes and a small JSON body.
 * Checks that read counts kept by the backend come after host.settle, which is given a time budget
 * in milliseconds. The quote helper reads one quote's detail object, and the tests compare its
 * counts before and after an action. Screens that a tap opens are taken with Ui.next or Ui.click,
 * while the open helper starts screens directly.
 */
package com.brilebex.columns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilebex.R;
import com.brilebex.activity.b_f_ViewReviewReplay_Activity;
import com.brilebex.activity.quotes.QuotesActivity;
import com.brilebex.activity.quotes.QuotesCommentActivity;
import com.brilebex.activity.quotes.QuotesDetailActivity;
import com.brilebex.activity.quotes.QuotesLikeActivity;
import com.brilebex.activity.quotes.QuotesListActivity;
import com.brilebex.activity.quotes.QuotesMakingActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.writing.Ui;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Quotes: home sections, lists, detail, comments and the quote maker. */
@RunWith(HostRunner.class)
public class QuotesTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own AppHost
     * and no signed-in state carries over between tests.
     */
    private final AppHost host = new AppHost();

    /**
     * Extras are taken as name/value pairs; the loop stops while a full pair remains, so an odd
     * trailing name is dropped. For example ("Title", "#Nature", "TagSrNo", "5") puts two string
     * extras.
     */
    private Activity open(Activity from, Class<?> screen, String... extras) {
        Intent intent = new Intent(from, screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Ui.show(host, from, intent);
    }

    /**
     * The body is built by concatenation, so id "3" gives {"QuotesSrNo":"3"}; the QuotesDetailData
     * member of the reply is returned, and Gson gives null when that member is absent, which makes
     * the callers' .get fail.
     */
    static JsonObject quote(Activity a, String id) {
        return Ui.get(a, "QuotesData", "{\"QuotesSrNo\":\"" + id + "\"}").getAsJsonObject("QuotesDetailData");
    }

    @Test
    public void quotesHomeShowsSectionsAndOpensTrending() {
        Activity main = host.signIn("reader@example.com", "reader1234");
        Activity home = open(main, QuotesActivity.class);
        RecyclerView sections = home.findViewById(R.id.rv_quotes);
        // The home list must hold at least two sections.
        assertTrue(sections.getAdapter().getItemCount() >= 2);
        boolean heading = false;
        // The flag turns true if any visible text starts with "#", as section headings do; the
        // visible texts are put in the failure message.
        for (String t : AppHost.visibleTexts(home)) heading |= t.startsWith("#");
        assertTrue(AppHost.visibleTexts(home).toString(), heading);

        // "More" on a section lists that section's quotes (its tags: Life, Hope).
        AppHost.tap(Ui.row(home, "#Life, Hope").findViewById(R.id.ebla_viewMore));
        Activity section = Ui.next(host, home);
        // The Life, Hope section is expected to list exactly two quotes.
        assertEquals(2, ((RecyclerView) section.findViewById(R.id.rv_quotes_list)).getAdapter().getItemCount());

        Ui.drain(home);
        Ui.tap(home, home.getString(R.string.l_trending_quotes));
        // After the tap on the trending label, the next screen must be the quotes list, and it
        // must not be empty.
        Activity trending = Ui.next(host, home);
        assertEquals(QuotesListActivity.class, trending.getClass());
        assertTrue(((RecyclerView) trending.findViewById(R.id.rv_quotes_list)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void quotesByTagLikeAndDeleteOwn() {
        Activity main = host.signIn("reader@example.com", "reader1234");
        // A search rebinds the rows: a liked quote that takes an unliked row's box is not liked again.
        Activity search = open(main, QuotesListActivity.class, "Title", "#Nature", "TagSrNo", "5");
        // The search is opened through the options menu item and then given the query "Rain".
        shadowOf(search).clickMenuItem(R.id.action_search);
        AppHost.search(search.findViewById(R.id.search_view), "Rain");
        host.settle(search, 1000);
        // The like label of Ravi's row must read quote 2's TotalLikes, a space, then the l_likes
        // string, so with TotalLikes "3" it is "3" followed by that label.
        assertEquals(quote(search, "2").get("TotalLikes").getAsString() + " " + search.getString(R.string.l_likes),
                ((TextView) Ui.row(search, "Ravi").findViewById(R.id.txt_like_count_quotes)).getText().toString());

        Activity nature = open(main, QuotesListActivity.class, "Title", "#Nature", "TagSrNo", "5");
        List<String> shown = AppHost.visibleTexts(nature);
        // The #Nature tag list (TagSrNo 5) must show Ravi's quote and no quote whose visible text
        // starts with Asha.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Ravi")));
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Asha")));

        // The count is read before the tap so the test can check that one like adds exactly one to
        // quote 6.
        int likes = Integer.parseInt(quote(nature, "6").get("TotalLikes").getAsString());
        AppHost.tap(Ui.row(nature, "Old Account").findViewById(R.id.chk_like_quotes));
        host.settle(nature, 1000);
        assertEquals(likes + 1, Integer.parseInt(quote(nature, "6").get("TotalLikes").getAsString()));
        assertTrue(((CheckBox) Ui.row(nature, "Old Account").findViewById(R.id.chk_like_quotes)).isChecked());

        // Opening the list with UserID 4 shows that user's own quotes; the delete check below is
        // on quote 4, so the first row is expected to be that quote.
        Activity mine = open(nature, QuotesListActivity.class, "UserID", "4");
        RecyclerView rows = mine.findViewById(R.id.rv_quotes_list);
        AppHost.tap(rows.getChildAt(0).findViewById(R.id.img_view_more_quotes));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's own click listener is called with the delete item, as a tap on that item
        // would call it; the confirmation then needs the l_yes button.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        Ui.tap(mine, mine.getString(R.string.l_yes));
        host.settle(mine, 1000);
        // After the delete, the lookup for quote 4 must come back with ResponseCode "0".
        assertEquals("0", Ui.get(mine, "QuotesData", "{\"QuotesSrNo\":\"4\"}").get("ResponseCode").getAsString());
    }

    @Test
    public void quoteDetailCountsLikesFollowsAndShowsLikers() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        // The view count is read before the detail screen opens, because opening it must add
        // exactly one view.
        int views = Integer.parseInt(quote(main, "3").get("QuotesViewCounts").getAsString());
        Activity detail = open(main, QuotesDetailActivity.class, "QuotesSrNo", "3");
        assertEquals(views + 1, Integer.parseInt(quote(detail, "3").get("QuotesViewCounts").getAsString()));

        // Like and follow each get their own settle, so the follow request is sent only after the
        // like has finished.
        AppHost.tap(detail.findViewById(R.id.like_btn_detail));
        host.settle(detail, 1000);
        AppHost.tap(detail.findViewById(R.id.feb_rl_follow_button_quotes));
        host.settle(detail, 1000);
        assertEquals("Yes", Ui.get(detail, "QuotesData", "{\"QuotesSrNo\":\"3\"}").get("IsFollowByYou").getAsString());

        // The likers list must contain Ravi, the signed-in user who just liked the quote.
        Activity likers = Ui.click(host, detail, R.id.txt_total_like_count);
        assertEquals(QuotesLikeActivity.class, likers.getClass());
        assertTrue(AppHost.visibleTexts(likers).toString(), AppHost.visibleTexts(likers).stream().anyMatch(t -> t.startsWith("Ravi")));

        Ui.drain(detail);
        AppHost.tap(detail.findViewById(R.id.img_share_quotes));
        // Sharing is expected to start a chooser, meaning the share intent is wrapped for the user
        // to pick an app; the wait allows up to 5000 ms.
        Intent share = Ui.started(host, detail, 5000);
        assertNotNull(share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void commentLikeAndReplyOnAQuote() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        // Quote 1's comments are opened with UserID 1, and the existing comment "So true." must
        // already be shown.
        Activity comments = open(main, QuotesCommentActivity.class, "QuotesSrNo", "1", "UserID", "1");
        assertTrue(AppHost.visibleTexts(comments).toString(), Ui.shows(comments, "So true."));
        AppHost.type((EditText) comments.findViewById(R.id.edt_reply_message_quotes), "Lovely line.");
        AppHost.tap(comments.findViewById(R.id.btn_send_replay_quotes));
        host.settle(comments, 1500);
        // The new comment is checked in the full comment list (Flag All) that the backend returns
        // for quote 1.
        assertTrue(Ui.get(comments, "RatingAndReviewByQuotes", "{\"QuotesSrNo\":\"1\",\"Flag\":\"All\"}").toString().contains("Lovely line."));

        View row = Ui.row(comments, "So true.");
        AppHost.tap(row.findViewById(R.id.chk_like));
        host.settle(comments, 1000);
        String all = Ui.get(comments, "RatingAndReviewByQuotes", "{\"QuotesSrNo\":\"1\",\"Flag\":\"All\"}").toString();
        // The like is checked on the backend's full list: some review there must now have
        // IsReviewLikeByUser "Yes".
        assertTrue(all, all.contains("\"IsReviewLikeByUser\":\"Yes\""));
        Ui.drain(comments);
        // The row is looked up again rather than reusing the earlier view, and its chat icon opens
        // the reply thread screen.
        AppHost.tap(Ui.row(comments, "So true.").findViewById(R.id.img_chat));
        Activity reply = Ui.next(host, comments);
        assertEquals(b_f_ViewReviewReplay_Activity.class, reply.getClass());
        assertTrue(AppHost.visibleTexts(reply).toString(), Ui.shows(reply, "Glad it spoke to you."));
        AppHost.type((EditText) reply.findViewById(R.id.edt_reply_message), "Agreed.");
        AppHost.tap(reply.findViewById(R.id.btn_send_replay));
        host.settle(reply, 1500);
        RecyclerView replies = reply.findViewById(R.id.rv_review_replay);
        // The list is scrolled to its last position, where the test expects the new reply, so that
        // the reply is in view before the visible-text check.
        replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
        assertTrue(AppHost.visibleTexts(reply).toString(), Ui.shows(reply, "Agreed."));
    }

    @Test
    public void makeAndPublishAQuote() {
        Activity main = host.signIn("meera@example.com", "meera1234");
        Activity maker = open(main, QuotesMakingActivity.class);
        host.settle(maker, 500);
        RecyclerView cards = maker.findViewById(R.id.rv_cards_quotes);
        // The second card in the list is picked as the quote's background.
        AppHost.tap(cards.getChildAt(1).findViewById(R.id.img_quotes));
        Ui.tap(maker, "Write");
        AppHost.frames(maker);
        View write = null;
        View filter = null;
        // The Write and Filter pages are found by fragment type among the maker's fragments; if
        // either is missing, its view stays null and the later findViewById fails.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) maker).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brilebex.fragment.quotes.QQText) write = f.requireView();
            if (f instanceof com.brilebex.fragment.quotes.QFilter) filter = f.requireView();
        }
        AppHost.type((EditText) write.findViewById(R.id.content), "Ink remembers what the hand forgets.");
        host.settle(maker, 500);
        // The quote's text steps from centred to the right; the Filter page lays a gradient over the card.
        AppHost.tap(write.findViewById(R.id.quoteAlign));
        // Only the horizontal gravity bits are compared, so any vertical gravity on the quote view
        // does not affect the check.
        assertEquals(Gravity.RIGHT, ((TextView) maker.findViewById(R.id.quote)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        Ui.tap(maker, "Filter");
        AppHost.frames(maker);
        AppHost.tap(filter.findViewById(R.id.quoteGradient));
        assertNotNull(maker.findViewById(R.id.gradient).getBackground());
        // Settings moves on toward posting; the test then picks the #Life tag, ticks the agreement
        // box and posts from the first root view, which the test takes to be the posting sheet.
        AppHost.tap(maker.findViewById(R.id.settings));
        Ui.tap(maker, "#Life");
        AppHost.tap(Ui.roots(maker).get(0).findViewById(R.id.chk_iagree_quotes));
        AppHost.tap(Ui.roots(maker).get(0).findViewById(R.id.btn_post_quotes));
        host.settle(maker, 2000);

        String mine = Ui.get(maker, "QuotesData", "{\"UserID\":\"3\",\"Page\":\"0\"}").toString();
        // The user's quotes (UserID 3, page 0) must contain the typed text and an "upload-" name;
        // the latest toast is added to the failure message.
        assertTrue(Ui.toast() + " " + mine, mine.contains("Ink remembers what the hand forgets.") && mine.contains("upload-"));
    }

    @Test
    public void emptyQuoteIsRefused() {
        Activity main = host.signIn("meera@example.com", "meera1234");
        Activity maker = open(main, QuotesMakingActivity.class);
        // Settings is tapped with no text written, and the e_message toast must appear.
        AppHost.tap(maker.findViewById(R.id.settings));
        assertEquals(maker.getString(R.string.e_message), Ui.toast());
    }
}
