/*
 * Covers the book detail screen and the review threads reached from it. Each test starts after
 * freshInstall, signs in a user and checks that sign-in lands on MainActivity, then opens the
 * detail screen with a BookSrNo extra. Actions are taps and typing through AppHost, each followed
 * by host.settle. Results are checked on screen and against Backend lookups made by the static
 * helpers at the end. Dialogs and sheets are reached as the latest ShadowDialog, so each must be
 * read right after the tap that shows it. Screens that the page starts are caught as intents,
 * which the test then opens itself.
 */
package com.brilebex.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.MyCartActivity;
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity;
import com.brilebex.activity.b_f_ViewReviewReplay_Activity;
import com.brilebex.activity.b_g_ViewAllReviewByChapter_Activity;
import com.brilebex.activity.b_h_ViewChapter_ReviewReplay_Activity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.activity.read.ReadeBooksActivity;
import com.brilebex.home.Backend;
import com.brilebex.home.HomeTest;
import com.brilebex.home.Ui;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(HostRunner.class)
public class DetailTest {

    /**
     * JUnit 4 makes a new instance for each test, so each test has its own AppHost.
     */
    private final AppHost host = new AppHost();

    @org.junit.Before
    public void freshInstall() {
        Ui.freshDatabase();
    }

    private Activity signIn(String email, String password) {
        Activity main = Ui.signIn(host, email, password);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Shows the screen the intent names; the tests open each next screen themselves, so the host waits only briefly for another. */
    private Activity open(Intent intent) {
        // The usual wait count is saved and then restored in finally, so later host calls keep
        // their normal wait even when open throws.
        int rounds = host.waitRounds;
        host.waitRounds = 5;
        try {
            return host.open(intent);
        } finally {
            host.waitRounds = rounds;
        }
    }

    /** The detail page as the book cards open it. */
    private Activity detail(Activity from, String bookSrNo) {
        Activity detail = open(new Intent(from, eBookDetailActivity.class).putExtra("BookSrNo", bookSrNo));
        assertEquals(eBookDetailActivity.class, detail.getClass());
        return detail;
    }

    /** Job 1: from a card on Main: the book, its chapters and author; following the author. */
    @Test
    public void detailPageShowsTheBookAndFollowsItsAuthor() {
        Activity main = signIn("reader@example.com", "reader1234");
        assertTrue(Ui.feed(host, main).getAdapter().getItemCount() > 0);
        AppHost.tap(Ui.near(Ui.reveal(host, main, "Salt and Stone"), R.id.ll_paid_book));
        Intent card = Ui.started(host, main, 2000);
        // Tapping the paid book card for "Salt and Stone" must start an intent carrying BookSrNo
        // "4".
        assertEquals("4", card.getStringExtra("BookSrNo"));
        Activity salt = open(card);
        assertTrue(Ui.waitFor(host, salt, "Salt and Stone", 5000));
        assertTrue(AppHost.visibleTexts(salt).contains("Ravi Shah"));

        Activity comet = detail(main, "5");
        assertTrue(Ui.waitFor(host, comet, "Afraid of the Dark", 5000));
        assertTrue(AppHost.visibleTexts(comet).contains("Meera Iyer"));
        AppHost.tap(comet.findViewById(R.id.author_follow_unfollow_bd));
        host.settle(comet, 1500);
        // The follow is checked on the backend for the author with UserID 3; a tap on the author's
        // name must then start a screen with that same UserID.
        assertEquals("Yes", Backend.get(main, "IsFollowByYou", "{\"UserID\":\"3\"}").get("IsFollowByYou").getAsString());
        com.brilebex.reading.ReadingTest.tap(comet.findViewById(R.id.author_name_bd));
        assertEquals("3", Ui.started(host, comet, 1000).getStringExtra("UserID"));
    }

    /** Job 2: an empty review is refused; a rating with a review is saved and shown. */
    @Test
    public void rateAndReviewTheBook() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "3");
        assertTrue(Ui.waitFor(host, book, "The Quiet Orchard", 5000));
        AppHost.tap(book.findViewById(R.id.submit_rating_bd));
        host.settle(book, 300);
        // With no rating and no review, submitting must show the e_rating_review toast and save
        // nothing, so book 3's reviews stay empty.
        assertEquals(book.getString(R.string.e_rating_review), ShadowToast.getTextOfLatestToast());
        assertTrue(reviews(main, "3").isEmpty());

        // The review is saved only once it has both a 4-star rating and some text.
        AppHost.rate(book.findViewById(R.id.rating_by_user_bd), 4);
        AppHost.type(book.findViewById(R.id.edt_review_bd), "Quiet and lovely.");
        AppHost.tap(book.findViewById(R.id.submit_rating_bd));
        host.settle(book, 2000);
        assertTrue(reviews(main, "3").stream().anyMatch(r -> r.contains("Quiet and lovely.")));
    }

    /** Job 2: like another reader's review and report it; report the book. */
    @Test
    public void likeAndReportAReviewAndTheBook() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "1");
        String review = "Lovely river images; the second chapter is my favourite.";
        assertTrue(Ui.waitFor(host, book, review, 6000));
        AppHost.tap(Ui.near(Ui.text(book, review), R.id.chk_like));
        host.settle(book, 1500);
        // Review 2 of book 1 must then have exactly one like, the one from this reader.
        assertEquals("1", reviewField(main, "1", "2", "ReviewLikeByUsersCount"));

        AppHost.tap(Ui.near(Ui.text(book, review), R.id.txt_spam));
        host.settle(book, 500);
        // The report sheet is the latest dialog; it is read after the settle so that it has been
        // shown.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.tap(sheet.findViewById(R.id.rb_report1));
        AppHost.type(sheet.findViewById(R.id.report_issue_message), "Spam link");
        AppHost.tap(sheet.findViewById(R.id.btn_submit_popup));
        host.settle(book, 1500);
        assertEquals("Thank you. We will look into your report.", ShadowToast.getTextOfLatestToast());

        // The toast record is cleared so that the check below can only pass on the toast from the
        // book report.
        ShadowToast.reset();
        AppHost.tap(book.findViewById(R.id.img_report_book));
        host.settle(book, 500);
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.type(sheet.findViewById(R.id.report_issue_message), "Copied from another book");
        AppHost.tap(sheet.findViewById(R.id.btn_submit_popup));
        host.settle(book, 1500);
        assertEquals("Thank you. We will look into your report.", ShadowToast.getTextOfLatestToast());
    }

    /** Job 3: the price adds the e-book to the cart, the hardcover adds a printed copy with its quantity. */
    @Test
    public void addToCartNormalAndPrintOnDemand() {
        Activity main = signIn("reader@example.com", "reader1234");
        int before = HomeTest.cartSize(main);
        Activity hampi = detail(main, "6");
        assertTrue(Ui.waitFor(host, hampi, "Roads to Hampi", 5000));
        AppHost.tap(hampi.findViewById(R.id.btn_ebook_price_bd));
        host.settle(hampi, 1500);
        assertTrue(HomeTest.cartBooks(main).contains("6"));
        assertEquals(before + 1, HomeTest.cartSize(main));

        Activity monsoon = detail(main, "2");
        assertTrue(Ui.waitFor(host, monsoon, "Monsoon Letters", 5000));
        AppHost.tap(monsoon.findViewById(R.id.btn_hardcover_ebook_bd));
        host.settle(monsoon, 300);
        // The quantity dialog is captured right away, before another dialog can become the latest
        // one.
        Dialog qty = ShadowDialog.getLatestDialog();
        Ui.pass(host, monsoon);
        AppHost.tap(qty.findViewById(R.id.spnPodQty));
        Ui.popupItem(host, monsoon, "2");
        // The spinner's selected item must be the string "2", the value picked from its popup.
        assertEquals("2", ((Spinner) qty.findViewById(R.id.spnPodQty)).getSelectedItem());
        AppHost.tap(qty.findViewById(R.id.add_to_cart_pod));
        host.settle(monsoon, 1500);
        // The hardcover copy is stored as a separate cart row with OrderType "POD" and Qty "2".
        JsonObject pod = cartItem(main, "2", "POD");
        assertNotNull(pod);
        assertEquals("2", pod.get("Qty").getAsString());
    }

    /** Job 3: a shared link with an agent code adds the book with that code. */
    @Test
    public void addToCartWithAgentCode() {
        Activity main = signIn("reader@example.com", "reader1234");
        // The book id and the agent code are Base64 encoded in the link, so id "6" becomes "Ng==".
        String link = "https://bookstore.example/book?id=" + b64("6") + "&ac=" + b64("AGENT10");
        Activity book = open(new Intent(main, eBookDetailActivity.class).putExtra("PDFFileLink", link));
        assertTrue(Ui.waitFor(host, book, "Roads to Hampi", 5000));
        // The link adds the book to the cart by itself.
        host.settle(book, 1500);
        JsonObject item = null;
        for (JsonElement e : cart(main)) {
            if (e.getAsJsonObject().get("BookSrNo").getAsString().equals("6")) item = e.getAsJsonObject();
        }
        assertNotNull(item);
        // The test expects the cart row to carry AgentID "1" rather than the code text given in
        // the link.
        assertEquals("1", item.get("AgentID").getAsString());
    }

    /** Job 4: the owner moves a published book to the drafts and deletes a draft. */
    @Test
    public void ownerMovesToDraftAndDeletes() {
        Activity main = signIn("asha@example.com", "asha1234");
        Activity tram = detail(main, "10");
        assertTrue(Ui.waitFor(host, tram, "The Last Tram", 5000));
        AppHost.tap(tram.findViewById(R.id.cv_move_to_draft_bd));
        confirm(tram);
        // After the move, book 10's PublishFlag must read "N" on the backend.
        assertEquals("N", bookField(main, "10", "PublishFlag"));

        Activity stars = detail(main, "7");
        assertTrue(Ui.waitFor(host, stars, "Stars Under Glass", 5000));
        // Over the draft the screen tells that it is a draft; the owner closes that first.
        AppHost.tap(Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), stars.getString(R.string.l_close)));
        AppHost.tap(stars.findViewById(R.id.cv_delete_ebook_bd));
        confirm(stars);
        // After the delete, the detail lookup for book 7 must come back with ResponseCode "0".
        assertEquals("0", Backend.get(main, "BookData", "{\"BookSrNo\":\"7\",\"Flag\":\"Details\"}").get("ResponseCode").getAsString());
    }

    /** Job 5: all reviews of a book and a review's reply thread: like, reply, edit the reply (EditComment). */
    @Test
    public void reviewReplyThread() {
        Activity main = signIn("ravi@example.com", "ravi1234");
        Activity book = detail(main, "1");
        assertTrue(Ui.waitFor(host, book, "A gentle, glowing story.", 6000));
        // host.click is expected to yield the all-reviews screen for the book.
        Activity all = host.click(book, R.id.view_all_rating_bd);
        assertEquals(b_e_ViewAllReviewsByBook_Activity.class, all.getClass());
        AppHost.tap(Ui.near(Ui.reveal(host, all, "A gentle, glowing story. Tara stayed with me for days."), R.id.img_chat));
        Activity thread = open(Ui.started(host, all, 2000));
        assertEquals(b_f_ViewReviewReplay_Activity.class, thread.getClass());
        View asha = Ui.reveal(host, thread, "@ Kabir Das - Thank you, Kabir! Tara will be back.");
        assertNotNull(asha);

        AppHost.tap(Ui.near(asha, R.id.chk_like));
        host.settle(thread, 1500);
        // Reply 5001 must then show two likes, one of them from this reader.
        assertEquals("2", replyField(main, "ReviewMessagesData", "1", "5001", "MessageLikeByUsersCount"));
        // chk_like_inside likes the thread's own review, so review 1 of book 1 must reach two
        // likes.
        AppHost.tap(thread.findViewById(R.id.chk_like_inside));
        host.settle(thread, 1500);
        assertEquals("2", reviewField(main, "1", "1", "ReviewLikeByUsersCount"));

        replyAndEdit(main, thread, "ReviewMessagesData", "1", "@ Kabir Das - ", "The ferry scene is my favourite too.", "The lantern scene, rather.");

        // A review that no one has answered says so.
        AppHost.tap(Ui.near(Ui.reveal(host, all, "Lovely river images; the second chapter is my favourite."), R.id.img_chat));
        Activity unanswered = open(Ui.started(host, all, 2000));
        assertTrue(AppHost.visibleTexts(unanswered).toString(), Ui.waitFor(host, unanswered, "No replies yet.", 3000));
    }

    /** Job 5: from the reader, a chapter's reviews and a review's thread: like, report, reply, edit. */
    @Test
    public void chapterReviewReplyThread() {
        Activity main = signIn("ravi@example.com", "ravi1234");
        Activity book = detail(main, "1");
        assertTrue(Ui.waitFor(host, book, "The Lantern Keeper", 5000));
        AppHost.tap(book.findViewById(R.id.read_ebook_bd));
        // Read starts the reader by intent, and the test opens that intent itself.
        Activity reader = open(Ui.started(host, book, 3000));
        assertTrue(Ui.waitFor(host, reader, "The last ferry left the far bank", 6000));
        Ui.pass(host, reader);
        // The view-all button for chapter reviews lives in the current page view of the reader.
        AppHost.tap(com.brilebex.reading.ReadingTest.pageView(reader).findViewById(R.id.rebc_view_all_review_button));
        Activity all = open(Ui.started(host, reader, 2000));
        assertEquals(b_g_ViewAllReviewByChapter_Activity.class, all.getClass());
        AppHost.tap(Ui.near(Ui.reveal(host, all, "The opening on the ferry is beautiful."), R.id.img_chat));
        Activity thread = open(Ui.started(host, all, 2000));
        assertEquals(b_h_ViewChapter_ReviewReplay_Activity.class, thread.getClass());
        View asha = Ui.reveal(host, thread, "@ Meera Iyer - Thank you, Meera!");
        assertNotNull(asha);

        AppHost.tap(Ui.near(asha, R.id.chk_like));
        host.settle(thread, 1500);
        // Chapter reply 5002 of chapter review 4 must then have one like.
        assertEquals("1", replyField(main, "ChapterReviewMessagesData", "4", "5002", "MessageLikeByUsersCount"));
        AppHost.tap(thread.findViewById(R.id.chk_like_inside));
        host.settle(thread, 1500);
        JsonObject review = Backend.get(main, "RatingAndReviewByChapter", "{\"ChapterSrNo\":\"1\",\"Page\":\"0\"}")
                .getAsJsonArray("RatingAndReviewByChapter").get(0).getAsJsonObject();
        assertEquals("1", review.get("CReviewLikeByUsersCount").getAsString());

        // The reply is looked up again by its text, so the report targets Asha's reply even if the
        // list has been rebound.
        AppHost.tap(Ui.near(Ui.reveal(host, thread, "@ Meera Iyer - Thank you, Meera!"), R.id.txt_spam));
        host.settle(thread, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.type(sheet.findViewById(R.id.report_issue_message), "Off topic");
        AppHost.tap(sheet.findViewById(R.id.btn_submit_popup));
        host.settle(thread, 1500);
        assertEquals("Thank you. We will look into your report.", ShadowToast.getTextOfLatestToast());

        // Chapter threads use ChapterReviewMessagesData, so replies looks them up by CReviewID.
        replyAndEdit(main, thread, "ChapterReviewMessagesData", "4", "@ Meera Iyer - ", "That ferry stayed with me.", "That ferry, and the lantern.");
    }

    /** Replies to the thread's review, then edits the reply; the backend and the list hold each text. */
    private void replyAndEdit(Activity main, Activity thread, String messages, String reviewId, String to, String text, String edited) {
        // The reply's ReviewChatSrNo is kept so that the check after the edit reads the same
        // backend row.
        String mine = reply(main, thread, messages, reviewId, text, to);
        assertTrue(replyField(main, messages, reviewId, mine, "MessageText").contains(text));
        // The shown text carries the "@ name - " prefix, so the row is found by the prefix plus
        // the text.
        editReply(thread, to + text, edited);
        assertTrue(replyField(main, messages, reviewId, mine, "MessageText").contains(edited));
        assertNotNull(Ui.reveal(host, thread, to + edited));
    }

    /** Writes a reply in the thread and sends it; it shows in the list. Returns its ReviewChatSrNo in the backend. */
    private String reply(Activity main, Activity thread, String messages, String reviewId, String text, String to) {
        AppHost.type(thread.findViewById(R.id.edt_reply_message), text);
        AppHost.tap(thread.findViewById(R.id.btn_send_replay));
        host.settle(thread, 2000);
        // A send that succeeds must clear the reply box.
        assertEquals("", ((EditText) thread.findViewById(R.id.edt_reply_message)).getText().toString());
        assertNotNull(Ui.reveal(host, thread, to + text));
        for (JsonElement e : replies(main, messages, reviewId)) {
            // The first backend reply whose text contains the sent text is taken, so a reply sent
            // twice with the same text would match the older one.
            if (e.getAsJsonObject().get("MessageText").getAsString().contains(text)) return e.getAsJsonObject().get("ReviewChatSrNo").getAsString();
        }
        throw new AssertionError("the backend holds no reply " + text);
    }

    /** Edits one's own reply through its menu and the EditComment sheet. */
    private void editReply(Activity thread, String shown, String text) {
        // The edit icon opens a popup; its "Edit" item opens the EditComment sheet, which is then
        // the latest dialog.
        AppHost.tap(Ui.near(Ui.reveal(host, thread, shown), R.id.img_edit_review));
        Ui.popupItem(host, thread, "Edit");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.type(sheet.findViewById(R.id.edt_edit_comment), text);
        AppHost.tap(sheet.findViewById(R.id.submit_review));
        host.settle(thread, 1500);
    }

    /** Job 6: "Read" on a text book opens the chapter reader. */
    @Test
    public void readOpensTheReaderForATextBook() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "1");
        assertTrue(Ui.waitFor(host, book, "The Lantern Keeper", 5000));
        AppHost.tap(book.findViewById(R.id.read_ebook_bd));
        Intent read = Ui.started(host, book, 2000);
        // Only the started intent is checked, for the ReadeBooksActivity class and BookSrNo "1";
        // the reader itself is not opened.
        assertEquals(ReadeBooksActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("BookSrNo"));
    }

    /** The cart in the action bar opens the cart. */
    @Test
    public void actionBarCartOpensTheCart() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "1");
        AppHost.tap(book.findViewById(R.id.frm_cart));
        assertEquals(MyCartActivity.class.getName(), Ui.started(host, book, 2000).getComponent().getClassName());
    }

    /**
     * The first settle lets the confirmation sheet appear, the tap on l_yes confirms, and the
     * second settle waits for the request it sends.
     */
    private void confirm(Activity activity) {
        host.settle(activity, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppHost.tap(Ui.text(sheet, activity.getString(R.string.l_yes)));
        host.settle(activity, 1500);
    }

    static String b64(String s) {
        // NO_WRAP keeps the output on one line, so it can sit inside a URL query; getBytes uses
        // the platform's default charset.
        return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
    }

    static java.util.List<String> reviews(Activity activity, String bookSrNo) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        JsonObject o = Backend.get(activity, "RatingAndReviewByBook", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Page\":\"0\"}");
        // A reply with no RatingAndReviewByBook array gives an empty list, and entries with no
        // Review text are skipped.
        if (o.has("RatingAndReviewByBook")) {
            for (JsonElement e : o.getAsJsonArray("RatingAndReviewByBook")) {
                if (e.getAsJsonObject().has("Review")) texts.add(e.getAsJsonObject().get("Review").getAsString());
            }
        }
        return texts;
    }

    /**
     * Returns the named field of the review whose ReviewID matches on page 0, or null if none
     * matches; a reply without the array makes the loop fail.
     */
    static String reviewField(Activity activity, String bookSrNo, String reviewId, String key) {
        JsonObject o = Backend.get(activity, "RatingAndReviewByBook", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Page\":\"0\"}");
        for (JsonElement e : o.getAsJsonArray("RatingAndReviewByBook")) {
            if (e.getAsJsonObject().get("ReviewID").getAsString().equals(reviewId)) return e.getAsJsonObject().get(key).getAsString();
        }
        return null;
    }

    /** The replies of a review: messages is ReviewMessagesData (book) or ChapterReviewMessagesData (chapter). */
    static com.google.gson.JsonArray replies(Activity activity, String messages, String reviewId) {
        // "ChapterReviewMessagesData" starts with "Chapter", so it is queried by CReviewID, while
        // "ReviewMessagesData" is queried by ReviewID.
        String key = messages.startsWith("Chapter") ? "CReviewID" : "ReviewID";
        return Backend.get(activity, messages, "{\"" + key + "\":\"" + reviewId + "\"}").getAsJsonArray(messages);
    }

    /**
     * Matches on ReviewChatSrNo and returns null when the review has no such reply.
     */
    static String replyField(Activity activity, String messages, String reviewId, String chatId, String key) {
        for (JsonElement e : replies(activity, messages, reviewId)) {
            if (e.getAsJsonObject().get("ReviewChatSrNo").getAsString().equals(chatId)) return e.getAsJsonObject().get(key).getAsString();
        }
        return null;
    }

    static String bookField(Activity activity, String bookSrNo, String key) {
        JsonObject o = Backend.get(activity, "BookData", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Flag\":\"Details\"}");
        JsonElement data = o.get("BookDetailData");
        // BookDetailData may come back as an array or as a single object; for an array, the first
        // element is used.
        JsonObject book = data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
        return book.get(key).getAsString();
    }

    static com.google.gson.JsonArray cart(Activity activity) {
        JsonObject o = Backend.post(activity, "add_to_cart", "Flag", "CartList");
        // When the cart list has no AddToCartData, an empty array is returned, so callers' loops
        // run zero times instead of failing.
        return o.has("AddToCartData") ? o.getAsJsonArray("AddToCartData") : new com.google.gson.JsonArray();
    }

    /**
     * Returns the first cart row that matches both the book and its OrderType, so a book's e-book
     * row and its POD row are told apart; returns null when no row matches.
     */
    static JsonObject cartItem(Activity activity, String bookSrNo, String type) {
        for (JsonElement e : cart(activity)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("BookSrNo").getAsString().equals(bookSrNo) && item.get("OrderType").getAsString().equals(type)) return item;
        }
        return null;
    }
}
