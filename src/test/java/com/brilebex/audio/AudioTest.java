/*
 * Exercises audio stories through their screens: the paged and searchable list, the list of
 * stories under review, playback through the player view, ratings, likes and replies, the
 * wishlist, deletion and editing by the owner, and the add form from picking files to submission.
 * Every test signs in through the shared AppHost and opens screens by intent with open(). Each
 * then checks visible texts, started intents, player state, or JsonObject results from Ui.get.
 * Before each test, the media player shadow reports every source as six seconds long. pick answers
 * a screen's file picker with cover and recording files that png and wav write into the cache
 * directory.
 */
package com.brilebex.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.brilebex.R;
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity;
import com.brilebex.activity.audio.a_b_AudioPlayDetail_Activity;
import com.brilebex.activity.audio.a_c_add_audio_book_activity;
import com.brilebex.activity.audio.a_d_view_all_audio_rating_review_Activity;
import com.brilebex.activity.audio.a_e_ReviewReply_Activity;
import com.brilebex.brilebex.room.RecentAudioBooks;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.writing.Ui;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Audio books and stories: list, play, reviews, wishlist, delete. */
@RunWith(HostRunner.class)
public class AudioTest {

    /**
     * One host per test instance, used by open(), pick() and every test.
     */
    private final AppHost host = new AppHost();

    /** The device decodes any stream the app plays as six seconds of sound. */
    @Before
    public void deviceDecodesAudio() {
        // The 0 is the preparation delay, so preparing any source completes without waiting.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(6000, 0));
    }

    /**
     * Extras are read as name and value pairs, and the i + 1 bound drops a trailing name without a
     * value. For example, ("PublishFlag", "R", "UserID", "3") sets two string extras.
     */
    private Activity open(Activity from, Class<?> screen, String... extras) {
        Intent intent = new Intent(from, screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Ui.show(host, from, intent);
    }

    /**
     * Used by the delete and under-review tests with a JSON string of fields, such as
     * MultiMediaSrNo and Flag. Its result is read as a JsonObject, for example for ResponseCode.
     */
    private static JsonObject media(Activity a, String json) {
        return Ui.get(a, "MediaStoryData", json);
    }

    @Test
    public void listShowsPublishedAudioAndOwnUnderReview() {
        Activity main = host.signIn("meera@example.com", "meera1234");
        Activity all = open(main, a_a_ViewAudioBookList_Activity.class);
        // The list holds a page of 10; dragged to its end it loads the next: all 12 published stories, each once.
        RecyclerView list = all.findViewById(R.id.rv_common);
        List<String> seen = new ArrayList<>();
        // The loop always runs once, then keeps swiping while fewer than 12 rows are loaded or the
        // list can still scroll down, for at most 30 rounds. Each round records the titles of the
        // rows on screen, so a title visible across two rounds is added twice.
        for (int i = 0; i < 30 && (i == 0 || list.getAdapter().getItemCount() < 12 || list.canScrollVertically(1)); i++) {
            if (i > 0) {
                com.brilebex.home.Ui.swipeUp(all, list, list.getHeight() - 10);
                com.brilebex.home.Ui.pass(host, all);
            }
            for (int row = 0; row < list.getChildCount(); row++) {
                seen.add(((TextView) list.getChildAt(row).findViewById(R.id.book_title_audio)).getText().toString());
            }
        }
        // Twelve adapter rows and twelve distinct titles seen mean the second page was appended
        // without repeating the first, whatever duplicates the seen list holds.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(seen.toString(), 12, new HashSet<>(seen).size());
        assertTrue(seen.toString(), seen.contains("The Lantern Keeper: The Last Ferry"));
        // A story still under review must not appear among the published ones.
        assertFalse(seen.contains("Morning Walk in Kolkata"));

        // PublishFlag "R" with the author's id lists that author's stories under review. The
        // published story must be absent from it.
        Activity review = open(all, a_a_ViewAudioBookList_Activity.class, "PublishFlag", "R", "UserID", "3");
        List<String> shown = AppHost.visibleTexts(review);
        assertTrue(shown.toString(), shown.contains("Morning Walk in Kolkata"));
        assertFalse(shown.contains("The Lantern Keeper: The Last Ferry"));

        // The search view is opened from the menu before the query is typed into it.
        shadowOf(all).clickMenuItem(R.id.m_sarch);
        AppHost.search(all.findViewById(R.id.search_view), "ferry");
        host.settle(all, 1500);
        shown = AppHost.visibleTexts(all);
        assertTrue(shown.toString(), shown.contains("The Lantern Keeper: The Last Ferry"));
        assertFalse(shown.contains("Rain Songs"));
    }

    @Test
    public void playStreamsPausesAndRecordsRecent() throws Exception {
        Activity main = host.signIn("reader@example.com", "reader1234");
        Activity list = open(main, a_a_ViewAudioBookList_Activity.class);
        shadowOf(list).clickMenuItem(R.id.m_sarch);
        AppHost.search(list.findViewById(R.id.search_view), "ferry");
        host.settle(list, 1500);
        Ui.drain(list);
        Ui.tap(list, "The Lantern Keeper: The Last Ferry");
        Activity detail = Ui.next(host, list);
        assertEquals(a_b_AudioPlayDetail_Activity.class, detail.getClass());
        // The player comes from the detail screen's player view. A null here means no player was
        // attached for the story.
        Player player = ((a_b_AudioPlayDetail_Activity) detail).getExoplayerView().getPlayer();
        assertNotNull("no player for the audio", player);

        // findButton returns the first ImageButton of the player view in depth-first order. The
        // test uses it as the play and pause toggle, which is why the same button is tapped again
        // to pause.
        ImageButton play = findButton(((a_b_AudioPlayDetail_Activity) detail).getExoplayerView());
        AppHost.tap(play);
        // After two seconds of main-looper time, the player must be ready, set to play, and past
        // position zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getCurrentPosition() > 0);
        AppHost.tap(play);
        // The position is read right after the pause tap, and another second of idle must leave it
        // unchanged.
        long at = player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.getPlayWhenReady());
        assertEquals(at, player.getCurrentPosition());

        host.settle(detail, 1000);
        AtomicReference<RecentAudioBooks> recent = new AtomicReference<>();
        // The Room query runs on its own thread and is joined, because Room rejects queries on the
        // main thread unless allowed. The AtomicReference carries the result out of that thread.
        Thread t = new Thread(() -> recent.set(com.brilebex.brilebex.room.RoomSingleton.Companion.getInstance(detail.getApplicationContext()).brilebexQuery().checkRecentVisitAudio("1", 4)));
        t.start();
        t.join();
        assertNotNull("not in recent audio", recent.get());

        assertTrue(detail.findViewById(R.id.cv_share_audio).isShown());
        com.brilebex.reading.ReadingTest.tap(detail.findViewById(R.id.bd_img_audio_author));
        // The author's image must start a screen whose UserID extra is 1.
        assertEquals("1", Ui.started(host, detail, 1000).getStringExtra("UserID"));
    }

    /**
     * Depth-first over children in index order; returns null when the tree has no ImageButton.
     */
    private static ImageButton findButton(View v) {
        if (v instanceof ImageButton) return (ImageButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageButton b = findButton(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void rateReviewLikeAndReply() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        Activity detail = open(main, a_b_AudioPlayDetail_Activity.class, "MultiMediaSrNo", "1");
        // A 4-star rating with a comment is submitted. The saved review is then read back from
        // RatingAndReviewByMediaStory for story 1 with Flag "All", not from the screen.
        AppHost.rate(detail.findViewById(R.id.rb_rating_by_user_audio), 4);
        AppHost.type((EditText) detail.findViewById(R.id.edt_comment_audio), "Calm and clear reading.");
        AppHost.tap(detail.findViewById(R.id.btn_submit_audio));
        host.settle(detail, 1500);
        String reviews = Ui.get(detail, "RatingAndReviewByMediaStory", "{\"MultiMediaSrNo\":\"1\",\"Flag\":\"All\"}").toString();
        assertTrue(reviews, reviews.contains("Calm and clear reading."));

        Activity all = Ui.click(host, detail, R.id.btn_view_all_review_audio);
        assertEquals(a_d_view_all_audio_rating_review_Activity.class, all.getClass());
        // The view returned for another reader's review text is searched for its like box.
        View readerRow = Ui.row(all, "The reading pace is just right.");
        assertNotNull(AppHost.visibleTexts(all).toString(), readerRow);
        AppHost.tap(readerRow.findViewById(R.id.chk_like));
        host.settle(all, 1000);
        reviews = Ui.get(all, "RatingAndReviewByMediaStory", "{\"MultiMediaSrNo\":\"1\",\"Flag\":\"All\"}").toString();
        // After the like, the review data must mark IsReviewLikeByUser as "Yes" for the signed-in
        // user.
        assertTrue(reviews, reviews.contains("\"IsReviewLikeByUser\":\"Yes\""));

        // The chat icon opens the reply screen, and the sent reply must then show there.
        Activity reply = Ui.click(host, all, R.id.img_chat);
        assertEquals(a_e_ReviewReply_Activity.class, reply.getClass());
        AppHost.type((EditText) reply.findViewById(R.id.edt_reply_message), "Glad you liked it too.");
        AppHost.tap(reply.findViewById(R.id.btn_send_replay));
        host.settle(reply, 1500);
        assertTrue(AppHost.visibleTexts(reply).toString(), Ui.shows(reply, "Glad you liked it too."));
    }

    @Test
    public void wishlistAddShowRemove() {
        Activity main = host.signIn("reader@example.com", "reader1234");
        Activity detail = open(main, a_b_AudioPlayDetail_Activity.class, "MultiMediaSrNo", "1");
        // The wishlist card adds story 1, and page 0 of MediaWishlistByUser must then contain its
        // title.
        AppHost.tap(detail.findViewById(R.id.cv_wishlist_audio));
        host.settle(detail, 1000);
        assertTrue(Ui.get(detail, "MediaWishlistByUser", "{\"Page\":\"0\"}").toString().contains("The Lantern Keeper"));

        // The wishlist here is the audio list opened with PublishFlag "N" and the reader's id 4.
        // Removal goes through the row's view-more card and is confirmed with the yes text.
        Activity wishlist = open(detail, a_a_ViewAudioBookList_Activity.class, "PublishFlag", "N", "UserID", "4");
        assertTrue(AppHost.visibleTexts(wishlist).toString(), Ui.shows(wishlist, "The Lantern Keeper: The Last Ferry"));
        AppHost.tap(Ui.row(wishlist, "The Lantern Keeper: The Last Ferry").findViewById(R.id.cv_view_more_audio));
        Ui.tap(wishlist, wishlist.getString(R.string.l_yes));
        host.settle(wishlist, 1000);
        // After removal, page 0 must no longer contain the title.
        assertFalse(Ui.get(wishlist, "MediaWishlistByUser", "{\"Page\":\"0\"}").toString().contains("The Lantern Keeper"));
    }

    @Test
    public void authorDeletesOwnAudio() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        Activity detail = open(main, a_b_AudioPlayDetail_Activity.class, "MultiMediaSrNo", "2");
        // Story 2 belongs to the signed-in author. After delete and confirmation, a Details
        // request for it must answer with ResponseCode "0".
        AppHost.tap(detail.findViewById(R.id.btn_delete_audio));
        Ui.tap(detail, detail.getString(R.string.l_yes));
        host.settle(detail, 1500);
        assertEquals("0", media(detail, "{\"MultiMediaSrNo\":\"2\",\"Flag\":\"Details\"}").get("ResponseCode").getAsString());
    }

    /** On another's story a reader has no Delete or Edit; on their own story the owner has them and no rating form. */
    @Test
    public void readerSeesNoEditAndOwnerNoRatingForm() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        Activity others = open(main, a_b_AudioPlayDetail_Activity.class, "MultiMediaSrNo", "1");
        // Story 1 is another author's, so the rating bar shows while delete and draft are hidden.
        assertTrue(others.findViewById(R.id.rb_rating_by_user_audio).isShown());
        assertFalse(others.findViewById(R.id.btn_delete_audio).isShown());
        assertFalse(others.findViewById(R.id.btn_draft_audio).isShown());

        // Story 2 is the signed-in user's own. The rating bar, comment and submit are hidden, and
        // the draft button opens the add screen filled with the story's title.
        Activity own = open(others, a_b_AudioPlayDetail_Activity.class, "MultiMediaSrNo", "2");
        assertFalse(own.findViewById(R.id.rb_rating_by_user_audio).isShown());
        assertFalse(own.findViewById(R.id.edt_comment_audio).isShown());
        assertFalse(own.findViewById(R.id.btn_submit_audio).isShown());
        AppHost.tap(own.findViewById(R.id.btn_draft_audio));
        Activity edit = Ui.next(host, own);
        assertEquals(a_c_add_audio_book_activity.class, edit.getClass());
        assertEquals("Rain Songs", ((TextView) edit.findViewById(R.id.edt_audio_title)).getText().toString());
    }

    @Test
    public void addAudioPicksBookAndContentType() {
        Activity main = host.signIn("meera@example.com", "meera1234");
        Activity add = open(main, a_c_add_audio_book_activity.class);
        // With the existing-book option, the chosen book becomes spn_book's text. The new-book
        // option and a settle come before the content type is picked.
        AppHost.tap(add.findViewById(R.id.rb_existing));
        AppHost.tap(add.findViewById(R.id.spn_book));
        Ui.tap(add, "Roads to Hampi");
        assertEquals("Roads to Hampi", ((TextView) add.findViewById(R.id.spn_book)).getText().toString());
        AppHost.tap(add.findViewById(R.id.rb_new));
        host.settle(add, 500);
        AppHost.tap(add.findViewById(R.id.spn_content_type));
        Ui.tap(add, "Poetry Collection");
        // endsWith allows text in front of the chosen type's name.
        assertTrue(((TextView) add.findViewById(R.id.spn_content_type)).getText().toString().endsWith("Poetry Collection"));
    }

    @Test
    public void publishedAudioGoesUnderReview() throws Exception {
        Activity main = host.signIn("meera@example.com", "meera1234");
        Activity list = open(main, a_a_ViewAudioBookList_Activity.class);
        Ui.drain(list);
        // The add action in the list's menu must start the add screen.
        shadowOf(list).clickMenuItem(R.id.m_add);
        Activity add = Ui.next(host, list);
        assertEquals(a_c_add_audio_book_activity.class, add.getClass());

        AppHost.tap(add.findViewById(R.id.rb_new));
        host.settle(add, 500);
        AppHost.type((EditText) add.findViewById(R.id.edt_audio_title), "Tram Bells at Dawn");
        AppHost.tap(add.findViewById(R.id.spn_content_type));
        Ui.tap(add, "Poetry Collection");
        // Categories are picked in a dialog and confirmed with its OK text.
        AppHost.tap(add.findViewById(R.id.btn_select_audio_category));
        Ui.tap(add, "Poetry");
        Ui.tap(add, add.getString(R.string.l_Ok));

        Ui.drain(add);
        // Each upload button starts a picker, which pick answers with a file from the cache
        // directory.
        AppHost.tap(add.findViewById(R.id.btn_upload_audio_image));
        pick(add, png(add));
        AppHost.tap(add.findViewById(R.id.btn_upload_audio));
        pick(add, wav(add));
        // The picked recording is played, paused and stopped before it is sent: played again
        // after a pause it goes on where it stopped, after a stop it starts over.
        TextView clock = add.findViewById(R.id.chronometer);
        AppHost.tap(add.findViewById(R.id.ib_play));
        // The clock counts whole seconds. After 2100 ms of playing, resuming must show 00:02 and
        // not 00:04, so the 2 s spent paused is not counted. After stop, play starts again at
        // 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        AppHost.tap(add.findViewById(R.id.ib_pause));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppHost.tap(add.findViewById(R.id.ib_play));
        assertEquals("00:02", clock.getText().toString());
        AppHost.tap(add.findViewById(R.id.ib_stop));
        AppHost.tap(add.findViewById(R.id.ib_play));
        assertEquals("00:00", clock.getText().toString());
        // Done accepts the recording; the agreement box must be ticked before submit.
        AppHost.tap(add.findViewById(R.id.ib_done));
        host.settle(add, 1500);

        AppHost.tap(add.findViewById(R.id.chk_iagree_image_audio));
        AppHost.tap(add.findViewById(R.id.btn_submit_audio));
        host.settle(add, 1500);

        // The toast is kept so that any failure message prints next to the listed texts.
        String said = Ui.toast();
        Activity review = open(add, a_a_ViewAudioBookList_Activity.class, "PublishFlag", "R", "UserID", "3");
        assertTrue(said + " " + AppHost.visibleTexts(review), Ui.shows(review, "Tram Bells at Dawn"));
        // The stored record of user 3's stories under review must contain the text "upload-".
        String stored = media(review, "{\"UserID\":\"3\",\"PublishFlag\":\"R\",\"Page\":\"0\"}").toString();
        assertTrue(stored, stored.contains("upload-"));
    }

    private void pick(Activity activity, File file) {
        // The picker's intent is taken from the started activities and answered with RESULT_OK and
        // a file uri as data. The settle lets the screen handle the result.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no picker opened", request);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle(activity, 1000);
    }

    static File png(Activity a) throws Exception {
        File f = new File(a.getCacheDir(), "picked-cover.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank 40 by 60 bitmap compressed to PNG serves as the cover image.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A second of silence as a WAV file. */
    static File wav(Activity a) throws Exception {
        File f = new File(a.getCacheDir(), "picked-story.wav");
        // n is one second of 16-bit mono samples at 8000 per second: 8000 × 2 = 16000 bytes. The
        // 44 bytes before the data are the standard header.
        int n = 8000 * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The RIFF size, 36 + n, counts every byte after the first eight, since 44 + n − 8 = 36 +
        // n. The data bytes are left zero, which plays as silence.
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }
}
