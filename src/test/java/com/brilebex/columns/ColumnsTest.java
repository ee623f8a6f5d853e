/*
 * Exercises newspaper-style columns: listing authors and one author's columns, reading, rating,
 * liking and replying, deleting one's own column, and writing a new one with a cover and an inline
 * image. Screens open through open or Ui.show, and backend state is checked through column and
 * Ui.get. Ui.get takes a request name and a JSON body, which lets a test check that a tap actually
 * changed stored data. Each test signs in as the account the scenario needs before opening
 * anything.
 */
package com.brilebex.columns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.brilebex.R;
import com.brilebex.activity.b_e_ViewAllReviewsByBook_Activity;
import com.brilebex.activity.b_f_ViewReviewReplay_Activity;
import com.brilebex.activity.c_b_LekhDetail_Activity;
import com.brilebex.activity.c_c_AddColumns_Activity;
import com.brilebex.activity.c_e_view_author_wise_column_Activity;
import com.brilebex.activity.author.AuthorListActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.writing.Ui;
import com.chinalwb.are.AREditText;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

/** Columns: authors, one author's columns, reading, reviews, writing. */
@RunWith(HostRunner.class)
public class ColumnsTest {

    /**
     * JUnit makes a fresh instance, and so a fresh host, for each test.
     */
    private final AppHost host = new AppHost();

    /**
     * The extras alternate key and value. The loop needs i + 1 < length, so a trailing key with no
     * value is dropped: ("a","b","c") puts only a=b.
     */
    private Activity open(Activity from, Class<?> screen, String... extras) {
        Intent intent = new Intent(from, screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Ui.show(host, from, intent);
    }

    /**
     * The backend may nest the column under DailyLekhDetailData. When that key is missing, the
     * whole reply is returned as it came, for example a bare error response.
     */
    static JsonObject column(Activity a, String id) {
        JsonObject o = Ui.get(a, "DailyLekhData", "{\"LekhID\":\"" + id + "\"}");
        return o.has("DailyLekhDetailData") ? o.getAsJsonObject("DailyLekhDetailData") : o;
    }

    @Test
    public void authorsAndTheirColumns() {
        Activity main = host.signIn("reader@example.com", "reader1234");
        Activity authors = Ui.show(host, main, new Intent(main, AuthorListActivity.class).putExtra("ColumnAuthorList", true));
        String meera = null;
        // If several visible texts start with the prefix, the last one wins.
        for (String t : AppHost.visibleTexts(authors)) if (t.startsWith("Meera")) meera = t;
        assertNotNull(AppHost.visibleTexts(authors).toString(), meera);
        Ui.drain(authors);
        Ui.tap(authors, meera);
        Activity account = Ui.next(host, authors);
        // The author's account screen links to their columns through the cv_column card.
        Activity columns = Ui.click(host, account, R.id.cv_column);
        assertEquals(c_e_view_author_wise_column_Activity.class, columns.getClass());
        assertTrue(AppHost.visibleTexts(columns).toString(), Ui.shows(columns, "On Reading Slowly"));

        // A column is shared from its row of the list.
        String link = com.brilebex.onboarding.Steps.share(host, columns, Ui.row(columns, "Reading").findViewById(R.id.cv_share_column));
        assertTrue(link, link.contains("column-details"));
    }

    @Test
    public void readRateLikeAndReplyOnAColumn() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        // The view count is read before the detail screen opens, as the baseline for the check
        // below.
        int views = Integer.parseInt(column(main, "1").get("LekhViewCounts").getAsString());
        Activity detail = open(main, c_b_LekhDetail_Activity.class, "LekhID", "1");
        assertTrue(AppHost.visibleTexts(detail).toString(), String.join(" ", AppHost.visibleTexts(detail)).contains("one chapter a day"));
        // Opening the column must raise the count by exactly one, for example 41 to 42.
        assertEquals(views + 1, Integer.parseInt(column(detail, "1").get("LekhViewCounts").getAsString()));

        AppHost.rate(detail.findViewById(R.id.rb_rating_by_user_ld), 5);
        AppHost.type(detail.findViewById(R.id.edt_comment_ld), "Slow reading, well argued.");
        AppHost.tap(detail.findViewById(R.id.btn_submit_ld));
        host.settle(detail, 1500);
        // Flag All asks for every review of the column, so the new comment must be among them.
        String reviews = Ui.get(detail, "RatingAndReviewByLekh", "{\"LekhID\":\"1\",\"Flag\":\"All\"}").toString();
        assertTrue(reviews, reviews.contains("Slow reading, well argued."));
        // Editing the review must bring the submit button back.
        AppHost.tap(detail.findViewById(R.id.cv_edit_review_cd));
        assertTrue(detail.findViewById(R.id.btn_submit_ld).isShown());

        Activity all = Ui.click(host, detail, R.id.btn_view_all_review_ld);
        assertEquals(b_e_ViewAllReviewsByBook_Activity.class, all.getClass());
        // The like goes on an existing review, which is found by its text.
        View row = Ui.row(all, "I read this twice, slowly.");
        AppHost.tap(row.findViewById(R.id.chk_like));
        host.settle(all, 1000);
        reviews = Ui.get(all, "RatingAndReviewByLekh", "{\"LekhID\":\"1\",\"Flag\":\"All\"}").toString();
        // The like is checked in stored data as IsReviewLikeByUser set to Yes.
        assertTrue(reviews, reviews.contains("\"IsReviewLikeByUser\":\"Yes\""));

        Ui.drain(all);
        // The row is looked up again rather than reused from before the drain.
        AppHost.tap(Ui.row(all, "I read this twice, slowly.").findViewById(R.id.img_chat));
        Activity reply = Ui.next(host, all);
        // The chat icon opens the reply screen for that review.
        assertEquals(b_f_ViewReviewReplay_Activity.class, reply.getClass());
        AppHost.type((EditText) reply.findViewById(R.id.edt_reply_message), "Same here.");
        AppHost.tap(reply.findViewById(R.id.btn_send_replay));
        host.settle(reply, 1500);
        assertTrue(AppHost.visibleTexts(reply).toString(), Ui.shows(reply, "Same here."));
    }

    @Test
    public void authorDeletesOwnColumn() {
        Activity main = host.signIn("meera@example.com", "meera1234");
        Activity detail = open(main, c_b_LekhDetail_Activity.class, "LekhID", "2");
        AppHost.tap(detail.findViewById(R.id.btn_delete_lekh));
        Ui.tap(detail, detail.getString(R.string.l_yes));
        host.settle(detail, 1500);
        // A lookup of the deleted column must now answer with ResponseCode 0.
        assertEquals("0", Ui.get(detail, "DailyLekhData", "{\"LekhID\":\"2\"}").get("ResponseCode").getAsString());
    }

    @Test
    public void writeColumnWithCoverAndInlineImage() throws Exception {
        Activity main = host.signIn("asha@example.com", "asha1234");
        Activity add = open(main, c_c_AddColumns_Activity.class);
        AppHost.type((EditText) add.findViewById(R.id.edt_content_title_column), "Letters to a Young Writer");
        AppHost.type((EditText) add.findViewById(R.id.edt_column_name), "Writing");
        ((AREditText) add.findViewById(R.id.arEditText2)).fromHtml("<p>Write every day, even badly.</p>");
        // A 30 by 30 PNG is written into the cache dir to stand for the image the picker returns.
        // PNG is lossless, so the quality of 100 is ignored.
        File png = new File(add.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.drain(add);
        // Each tap starts a picker, and pick answers it: first the cover, then the inline image.
        AppHost.tap(add.findViewById(R.id.btnUploadImageLekh));
        pick(add, png);
        AppHost.tap(add.findViewById(R.id.actionInsertImage));
        pick(add, png);
        // The agree box must be ticked before publishing.
        AppHost.tap(add.findViewById(R.id.chkIagreeColumn));
        AppHost.tap(add.findViewById(R.id.btnPublishColumn));
        host.settle(add, 1500);

        // The column list for UserID 1, page 0, must hold both the title and the body text.
        String stored = Ui.get(add, "DailyLekhData", "{\"UserID\":\"1\",\"Page\":\"0\"}").toString();
        assertTrue(stored, stored.contains("Letters to a Young Writer") && stored.contains("Write every day"));
        JsonObject mine = null;
        for (com.google.gson.JsonElement e : Ui.get(add, "DailyLekhData", "{\"UserID\":\"1\",\"Page\":\"0\"}").getAsJsonArray("DailyLekhData"))
            if (e.toString().contains("Letters to a Young Writer")) mine = e.getAsJsonObject();
        // Splitting on upload- gives three or more parts only if the text occurs at least twice,
        // once for the cover and once for the inline image. For example, "a upload-x b upload-y"
        // gives 3.
        assertTrue(mine.toString(), mine.toString().split("upload-").length >= 3);
    }

    /**
     * Takes the next activity the screen started, answers it with RESULT_OK and the file's Uri,
     * then pauses so the image can load. If no picker was started, the test fails here.
     */
    private void pick(Activity activity, File file) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no picker opened", request);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle(activity, 1000);
    }

    @Test
    public void columnWithoutTitleIsRefused() {
        Activity main = host.signIn("asha@example.com", "asha1234");
        Activity add = open(main, c_c_AddColumns_Activity.class);
        AppHost.type((EditText) add.findViewById(R.id.edt_column_name), "Writing");
        ((AREditText) add.findViewById(R.id.arEditText2)).fromHtml("<p>No title here.</p>");
        AppHost.tap(add.findViewById(R.id.chkIagreeColumn));
        AppHost.tap(add.findViewById(R.id.btnPublishColumn));
        // The title error toast is read right after the publish tap, with no settle in between.
        assertEquals(add.getString(R.string.e_enter_content_title), Ui.toast());
    }
}
