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

    /** The detail page as the book cards open it. */
    private Activity detail(Activity from, String bookSrNo) {
        Activity detail = host.open(new Intent(from, eBookDetailActivity.class).putExtra("BookSrNo", bookSrNo));
        assertEquals(eBookDetailActivity.class, detail.getClass());
        return detail;
    }

    /** Job 1: from a card on Main: the book, its chapters and author; following the author. */
    @Test
    public void detailPageShowsTheBookAndFollowsItsAuthor() {
        Activity main = signIn("reader@example.com", "reader1234");
        assertTrue(Ui.waitFor(host, main, "Rs.", 8000));
        Ui.near(Ui.reveal(host, main, "Salt and Stone"), R.id.ll_paid_book).performClick();
        Intent open = Ui.started(host, main, 2000);
        assertEquals("4", open.getStringExtra("BookSrNo"));
        Activity salt = host.open(open);
        assertTrue(Ui.waitFor(host, salt, "Salt and Stone", 5000));
        assertTrue(AppHost.visibleTexts(salt).contains("Ravi Shah"));

        Activity comet = detail(main, "5");
        assertTrue(Ui.waitFor(host, comet, "Afraid of the Dark", 5000));
        assertTrue(AppHost.visibleTexts(comet).contains("Meera Iyer"));
        comet.findViewById(R.id.author_follow_unfollow_bd).performClick();
        host.settle(comet, 1500);
        assertEquals("Yes", Backend.get(main, "IsFollowByYou", "{\"UserID\":\"3\"}").get("IsFollowByYou").getAsString());
    }

    /** Job 2: an empty review is refused; a rating with a review is saved and shown. */
    @Test
    public void rateAndReviewTheBook() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "3");
        assertTrue(Ui.waitFor(host, book, "The Quiet Orchard", 5000));
        book.findViewById(R.id.submit_rating_bd).performClick();
        host.settle(book, 300);
        assertEquals(book.getString(R.string.e_rating_review), ShadowToast.getTextOfLatestToast());
        assertTrue(reviews(main, "3").isEmpty());

        ((RatingBar) book.findViewById(R.id.rating_by_user_bd)).setRating(4f);
        ((EditText) book.findViewById(R.id.edt_review_bd)).setText("Quiet and lovely.");
        book.findViewById(R.id.submit_rating_bd).performClick();
        host.settle(book, 2000);
        assertTrue(reviews(main, "3").stream().anyMatch(r -> r.contains("Quiet and lovely.")));
    }

    /** Job 2: like another reader's review and report it. */
    @Test
    public void likeAndReportAReview() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "1");
        String review = "Lovely river images; the second chapter is my favourite.";
        assertTrue(Ui.waitFor(host, book, review, 6000));
        ((CheckBox) Ui.near(Ui.text(book, review), R.id.chk_like)).setChecked(true);
        host.settle(book, 1500);
        assertEquals("1", reviewField(main, "1", "2", "ReviewLikeByUsersCount"));

        Ui.near(Ui.text(book, review), R.id.txt_spam).performClick();
        host.settle(book, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.rb_report1).performClick();
        ((EditText) sheet.findViewById(R.id.report_issue_message)).setText("Spam link");
        sheet.findViewById(R.id.btn_submit_popup).performClick();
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
        hampi.findViewById(R.id.btn_ebook_price_bd).performClick();
        host.settle(hampi, 1500);
        assertTrue(HomeTest.cartBooks(main).contains("6"));
        assertEquals(before + 1, HomeTest.cartSize(main));

        Activity monsoon = detail(main, "2");
        assertTrue(Ui.waitFor(host, monsoon, "Monsoon Letters", 5000));
        monsoon.findViewById(R.id.btn_hardcover_ebook_bd).performClick();
        host.settle(monsoon, 300);
        Dialog qty = ShadowDialog.getLatestDialog();
        Ui.pass(host, monsoon);
        ((Spinner) qty.findViewById(R.id.spnPodQty)).setSelection(2);
        Ui.pass(host, monsoon);
        assertEquals("2", ((Spinner) qty.findViewById(R.id.spnPodQty)).getSelectedItem());
        qty.findViewById(R.id.add_to_cart_pod).performClick();
        host.settle(monsoon, 1500);
        JsonObject pod = cartItem(main, "2", "POD");
        assertNotNull(pod);
        assertEquals("2", pod.get("Qty").getAsString());
    }

    /** Job 3: a shared link with an agent code adds the book with that code. */
    @Test
    public void addToCartWithAgentCode() {
        Activity main = signIn("reader@example.com", "reader1234");
        String link = "https://bookstore.example/book?id=" + b64("6") + "&ac=" + b64("AGENT10");
        Activity book = host.open(new Intent(main, eBookDetailActivity.class).putExtra("PDFFileLink", link));
        assertTrue(Ui.waitFor(host, book, "Roads to Hampi", 5000));
        book.findViewById(R.id.btn_ebook_price_bd).performClick();
        host.settle(book, 1500);
        JsonObject item = null;
        for (JsonElement e : cart(main)) {
            if (e.getAsJsonObject().get("BookSrNo").getAsString().equals("6")) item = e.getAsJsonObject();
        }
        assertNotNull(item);
        assertEquals("1", item.get("AgentID").getAsString());
    }

    /** Job 4: the owner moves a published book to the drafts and deletes a draft. */
    @Test
    public void ownerMovesToDraftAndDeletes() {
        Activity main = signIn("asha@example.com", "asha1234");
        Activity tram = detail(main, "10");
        assertTrue(Ui.waitFor(host, tram, "The Last Tram", 5000));
        tram.findViewById(R.id.cv_move_to_draft_bd).performClick();
        confirm(tram);
        assertEquals("N", bookField(main, "10", "PublishFlag"));

        Activity stars = detail(main, "7");
        assertTrue(Ui.waitFor(host, stars, "Stars Under Glass", 5000));
        stars.findViewById(R.id.cv_delete_ebook_bd).performClick();
        confirm(stars);
        assertEquals("0", Backend.get(main, "BookData", "{\"BookSrNo\":\"7\",\"Flag\":\"Details\"}").get("ResponseCode").getAsString());
    }

    /** Job 6: "Read" on a text book opens the chapter reader. */
    @Test
    public void readOpensTheReaderForATextBook() {
        Activity main = signIn("reader@example.com", "reader1234");
        Activity book = detail(main, "1");
        assertTrue(Ui.waitFor(host, book, "The Lantern Keeper", 5000));
        book.findViewById(R.id.read_ebook_bd).performClick();
        Intent read = Ui.started(host, book, 2000);
        assertEquals(ReadeBooksActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1", read.getStringExtra("BookSrNo"));
    }

    private void confirm(Activity activity) {
        host.settle(activity, 500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ui.text(sheet, activity.getString(R.string.l_yes)).performClick();
        host.settle(activity, 1500);
    }

    static String b64(String s) {
        return Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
    }

    static java.util.List<String> reviews(Activity activity, String bookSrNo) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        JsonObject o = Backend.get(activity, "RatingAndReviewByBook", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Page\":\"0\"}");
        if (o.has("RatingAndReviewByBook")) {
            for (JsonElement e : o.getAsJsonArray("RatingAndReviewByBook")) {
                if (e.getAsJsonObject().has("Review")) texts.add(e.getAsJsonObject().get("Review").getAsString());
            }
        }
        return texts;
    }

    static String reviewField(Activity activity, String bookSrNo, String reviewId, String key) {
        JsonObject o = Backend.get(activity, "RatingAndReviewByBook", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Page\":\"0\"}");
        for (JsonElement e : o.getAsJsonArray("RatingAndReviewByBook")) {
            if (e.getAsJsonObject().get("ReviewID").getAsString().equals(reviewId)) return e.getAsJsonObject().get(key).getAsString();
        }
        return null;
    }

    static String bookField(Activity activity, String bookSrNo, String key) {
        JsonObject o = Backend.get(activity, "BookData", "{\"BookSrNo\":\"" + bookSrNo + "\",\"Flag\":\"Details\"}");
        JsonElement data = o.get("BookDetailData");
        JsonObject book = data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
        return book.get(key).getAsString();
    }

    static com.google.gson.JsonArray cart(Activity activity) {
        JsonObject o = Backend.post(activity, "add_to_cart", "Flag", "CartList");
        return o.has("AddToCartData") ? o.getAsJsonArray("AddToCartData") : new com.google.gson.JsonArray();
    }

    static JsonObject cartItem(Activity activity, String bookSrNo, String type) {
        for (JsonElement e : cart(activity)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("BookSrNo").getAsString().equals(bookSrNo) && item.get("OrderType").getAsString().equals(type)) return item;
        }
        return null;
    }
}
