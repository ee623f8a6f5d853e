/*
 * Robolectric tests that drive the gallery and magazine screens as a signed-in user and then check
 * what reopened screens show: share links, the wishlist, deletions, ratings and reviews, review
 * replies, the buy form and uploads of paintings and magazine issues. Each test signs in, opens
 * screens through the shared AppHost, acts on their views and lets the host settle before it
 * reopens a screen. Because of that order, assertions read data reloaded from the backend rather
 * than the state left on the first screen. The static helpers feed the file picker a generated PNG
 * or a downloaded PDF and build the encoded ids that share links end with. The tests rely on
 * seeded items and users known by their numbers.
 */
package com.brilebex.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.account.Ui;
import com.brilebex.activity.account.AuthorMyAccountActivity;
import com.brilebex.activity.b_a_ViewAllFilter_BooksListWith_XClusive_Activity;
import com.brilebex.activity.author.AuthorListActivity;
import com.brilebex.activity.ebookfilter.eBookFilterListActivity;
import com.brilebex.activity.g_a_GalleryViewAllPaintingPhotoList_Activity;
import com.brilebex.activity.g_b_Gallery_AddPaintingActivity;
import com.brilebex.activity.g_c_GalleryDetailsActivity;
import com.brilebex.activity.g_d_GalleryViewAllReview_Activity;
import com.brilebex.activity.g_e_GalleryReviewReplay_Activity;
import com.brilebex.activity.magazine.AddMagazineActivity;
import com.brilebex.activity.magazine.MagazineDetailActivity;
import com.brilebex.activity.magazine.MagazinePdfViewActivity;
import com.brilebex.activity.magazine.ViewAlleMagazineActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Native graphics mode runs real Android drawing and PNG compression, so picture() writes genuine
 * image bytes.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * host.
     */
    private final AppHost host = new AppHost();

    /** The device's file picker hands the app this file. */
    private static void pick(Activity activity, File file) {
        // Must run right after the tap that launches the picker: it takes the next start that
        // expects a result, which must be a GET_CONTENT request, and with none pending the lookup
        // fails.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // The reply reuses the request intent so the activity's result callback matches it, and
        // carries a file Uri as the picker's data.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static File picture() throws IOException {
        // Every call uses the same file name in the cache dir, so a second call overwrites the
        // earlier picture.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 40x30 bitmap filled with one opaque colour gives a small, non-empty PNG.
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366aa);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 does not change the bytes.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static String b64(String id) {
        // Ids are encoded from their UTF-8 bytes, and NO_WRAP stops Base64 from adding a line
        // break, so the result can be compared with the end of a share URL.
        return Base64.encodeToString(id.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A book is shared and wishlisted from its row in the e-book list. */
    @Test
    public void aBookIsSharedAndWishlistedFromItsRowInTheBookList() {
        // The row is shared first and wishlisted second; the wishlist is then checked on a newly
        // opened wishlist screen for user id 4.
        Ui.signIn(host, "reader@example.com", "reader1234");
        Activity books = host.open(Ui.intent(b_a_ViewAllFilter_BooksListWith_XClusive_Activity.class));
        String link = com.brilebex.onboarding.Steps.share(host, books, Ui.inRow(books, "The Last Tram", R.id.fab_share_adapter));
        // The link must end with the book-details path and the encoded id of book 10; the link
        // itself is the failure message.
        assertTrue(link, link.endsWith("book-details?id=" + b64("10")));
        AppHost.tap(Ui.inRow(books, "The Last Tram", R.id.fab_wishlist_adapter));
        // The host settles after the wishlist tap so that the request has finished before the
        // wishlist screen loads.
        host.settle(books, 1500);
        Activity wishlist = host.open(Ui.intent(eBookFilterListActivity.class).putExtra("Flag", "Wishlist").putExtra("UserID", "4"));
        assertTrue(Ui.texts(wishlist).toString(), Ui.shows(wishlist, "The Last Tram"));
    }

    @Test
    public void magazinesOfAnAuthorListAndTheOwnerDeletesOne() {
        Ui.signIn(host, "meera@example.com", "meera1234");
        // The account screen of user 3 is opened with Type EMagazine; its e-magazine card leads to
        // the issue list.
        Activity account = host.open(Ui.intent(AuthorMyAccountActivity.class).putExtra("UserID", "3").putExtra("Type", "EMagazine"));
        Activity list = host.click(account, R.id.cv_emagazine);
        assertEquals(ViewAlleMagazineActivity.class, list.getClass());
        assertTrue(Ui.texts(list).toString(), Ui.shows(list, "Ink & Paper: Issue 1"));
        assertTrue(Ui.shows(list, "Ink & Paper: Issue 2"));
        String link = com.brilebex.onboarding.Steps.share(host, list, Ui.inRow(list, "Ink & Paper: Issue 2", R.id.cv_share_magazine));
        // Issue 2 shares with the emagazine-details path and the encoded id 7.
        assertTrue(link, link.endsWith("emagazine-details?id=" + b64("7")));

        Activity detail = Ui.tap(host, list, "Ink & Paper: Issue 2");
        assertEquals(MagazineDetailActivity.class, detail.getClass());
        // Deleting takes two taps: the delete label, then yes in the confirmation.
        Ui.tap(host, detail, detail.getString(R.string.l_delete));
        Ui.tap(host, detail, detail.getString(R.string.l_yes));
        host.settle(detail, 1500);
        // After the delete, the list is reopened from the account card, so the check reads a
        // reloaded list and not the one the detail screen came from.
        Activity after = host.click(account, R.id.cv_emagazine);
        assertTrue(Ui.shows(after, "Ink & Paper: Issue 1"));
        assertFalse(Ui.shows(after, "Ink & Paper: Issue 2"));
    }
    @Test
    public void magazineDetailTakesARatingAndReview() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        // Item 6 is opened with Flag Ebook, and the same extras reopen it later, so both screens
        // show the same magazine.
        Activity detail = host.open(Ui.intent(MagazineDetailActivity.class).putExtra("ItemSrNo", "6").putExtra("Flag", "Ebook"));
        assertTrue(Ui.texts(detail).toString(), Ui.shows(detail, "Ink & Paper: Issue 1"));
        assertTrue(detail.findViewById(R.id.txt_publish_date_gallery).isShown());
        // Before this reader has reviewed, the edit-review card is hidden; after the submit it
        // must be shown.
        assertFalse(detail.findViewById(R.id.cv_edit_review_md).isShown());
        AppHost.rate(detail.findViewById(R.id.rb_rating_by_user_gallery), 5);
        AppHost.type(detail.findViewById(R.id.edt_comment_magazine), "A lovely first issue");
        AppHost.tap(detail.findViewById(R.id.btn_submit_magazine));
        host.settle(detail, 2000);
        // Reopening builds a new screen that loads the stored review again.
        Activity again = host.open(Ui.intent(MagazineDetailActivity.class).putExtra("ItemSrNo", "6").putExtra("Flag", "Ebook"));
        assertTrue(Ui.texts(again).toString(), Ui.shows(again, "A lovely first issue"));
        assertTrue(again.findViewById(R.id.cv_edit_review_md).isShown());
    }

    /** The average that a rated item shows is not the user's rating: an empty submit sends nothing. */
    @Test
    public void anEmptySubmitOnARatedItemSendsNothing() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        // Both detail screens go through the same steps. The submit button id is chosen by
        // comparing the loop variable with the magazine intent by reference, which works because
        // the array holds these very objects.
        Intent magazine = Ui.intent(MagazineDetailActivity.class).putExtra("ItemSrNo", "6").putExtra("Flag", "Ebook");
        Intent painting = Ui.intent(g_c_GalleryDetailsActivity.class).putExtra("ItemSrNo", "1").putExtra("Flag", "Painting");
        for (Intent screen : new Intent[]{magazine, painting}) {
            Activity item = host.open(screen);
            // Requiring a positive average means the average bar shows stars, so the error toast
            // proves those stars are not taken as this user's rating.
            assertTrue(((RatingBar) item.findViewById(R.id.rb_image_rating_gallery)).getRating() > 0);
            AppHost.tap(item.findViewById(screen == magazine ? R.id.btn_submit_magazine : R.id.btn_submit_gallery));
            host.settle(item, 500);
            // Nothing is typed or rated, so the submit must stop with the rating-or-review error
            // message.
            assertEquals(item.getString(R.string.e_rating_review), ShadowToast.getTextOfLatestToast());
        }
    }

    /** A review with words and no stars is kept and shown; the average leaves it out. */
    @Test
    public void aTextOnlyReviewIsSavedAndShown() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        Intent magazine = Ui.intent(MagazineDetailActivity.class).putExtra("ItemSrNo", "6").putExtra("Flag", "Ebook");
        Intent painting = Ui.intent(g_c_GalleryDetailsActivity.class).putExtra("ItemSrNo", "1").putExtra("Flag", "Painting");
        for (Intent screen : new Intent[]{magazine, painting}) {
            Activity item = host.open(screen);
            // The average is read before the submit and compared, within 0.01, with the one on the
            // reopened screen: a review without stars must leave it unchanged.
            float average = ((RatingBar) item.findViewById(R.id.rb_image_rating_gallery)).getRating();
            AppHost.type(item.findViewById(screen == magazine ? R.id.edt_comment_magazine : R.id.edt_comment_gallery), "Words, no stars");
            AppHost.tap(item.findViewById(screen == magazine ? R.id.btn_submit_magazine : R.id.btn_submit_gallery));
            host.settle(item, 2000);
            // Opening the same intent again gives a fresh screen that reloads the reviews and the
            // average.
            Activity again = host.open(screen);
            assertTrue(Ui.texts(again).toString(), Ui.shows(again, "Words, no stars"));
            assertEquals(average, ((RatingBar) again.findViewById(R.id.rb_image_rating_gallery)).getRating(), 0.01f);
        }
    }

    @Test
    public void readingAMagazineDownloadsItsPdfAndCountsTheView() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        Activity detail = host.open(Ui.intent(MagazineDetailActivity.class).putExtra("ItemSrNo", "6").putExtra("Flag", "Ebook"));
        // The view count is parsed from the eye label, and a label that is not a whole number
        // makes parseInt throw. If it shows 12 now, 13 is expected after reading.
        int views = Integer.parseInt(((TextView) detail.findViewById(R.id.txt_eye_gallery)).getText().toString().trim());
        // The Read label may not take clicks itself, so the walk climbs to its first clickable
        // ancestor and taps that.
        View read = Ui.find(detail, "Read");
        while (!read.isClickable()) read = (View) read.getParent();
        AppHost.tap(read);
        // Reading must start the PDF viewer; its intent is kept so the test can read its extras
        // and reuse it.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(MagazinePdfViewActivity.class.getName(), open.getComponent().getClassName());
        try {
            host.open(open);
        } catch (NoSuchMethodError e) {
            // Android's PdfRenderer, which draws the pages on a device, has no implementation on
            // the host; the download and the count are what is checked here.
            assertTrue(java.util.Arrays.toString(e.getStackTrace()), java.util.Arrays.toString(e.getStackTrace()).contains("PdfRenderer"));
        }
        // The download lives in PDFFiles under the files dir, named by the link's last path
        // segment. File.length() is 0 for a file that does not exist, so the check covers both a
        // missing file and an empty one.
        String link = open.getStringExtra("PDFFileLink");
        File saved = new File(new File(detail.getFilesDir(), "PDFFiles"), Uri.parse(link).getLastPathSegment());
        assertTrue(saved.getPath(), saved.length() > 0);
        // A fresh detail screen reads the count again, and it must be one higher.
        Activity again = host.open(Ui.intent(MagazineDetailActivity.class).putExtra("ItemSrNo", "6").putExtra("Flag", "Ebook"));
        assertEquals(String.valueOf(views + 1), ((TextView) again.findViewById(R.id.txt_eye_gallery)).getText().toString().trim());

        // A file that can't be downloaded is reported on the viewer.
        Activity broken = host.open(new Intent(open).putExtra("PDFFileLink", link + "-missing"));
        // The broken viewer copies the real intent and only appends -missing to the link, so the
        // download is the one thing that fails; after settling, the latest toast must be the
        // generic error.
        host.settle(broken, 1500);
        assertEquals(broken.getString(R.string.m_somthing_went_wrong_please_try_again_later), Ui.toast());
    }

    @Test
    public void galleryArtistsLeadToTheirPaintings() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        // The author list is opened with PaintingAuthorList set to true; tapping an artist leads
        // to their account screen and its painting card.
        Activity artists = host.open(Ui.intent(AuthorListActivity.class).putExtra("PaintingAuthorList", true));
        assertTrue(Ui.texts(artists).toString(), Ui.shows(artists, "Ravi"));
        Activity account = Ui.tap(host, artists, "Ravi");
        assertEquals(AuthorMyAccountActivity.class, account.getClass());
        Activity paintings = host.click(account, R.id.cv_painting);
        assertEquals(g_a_GalleryViewAllPaintingPhotoList_Activity.class, paintings.getClass());
        assertTrue(Ui.texts(paintings).toString(), Ui.shows(paintings, "Harbour at Dusk"));
        String link = com.brilebex.onboarding.Steps.share(host, paintings, Ui.inRow(paintings, "Harbour at Dusk", R.id.cv_share_paint_photo));
        // Item 1's share link ends with item-details and the encoded id of 1.
        assertTrue(link, link.endsWith("item-details?id=" + b64("1")));
        Activity item = Ui.tap(host, paintings, "Harbour at Dusk");
        assertEquals(g_c_GalleryDetailsActivity.class, item.getClass());
    }

    @Test
    public void anArtistsPublishedAndUnderReviewPhotosListAndTheyDeleteOne() {
        Ui.signIn(host, "ravi@example.com", "ravi1234");
        // User 2's account is opened with Type Photograph; the under-review card and the
        // photograph card open the same list activity with different contents.
        Activity account = host.open(Ui.intent(AuthorMyAccountActivity.class).putExtra("UserID", "2").putExtra("Type", "Photograph"));
        Activity review = host.click(account, R.id.cv_under_review);
        assertEquals(g_a_GalleryViewAllPaintingPhotoList_Activity.class, review.getClass());
        assertTrue(Ui.texts(review).toString(), Ui.shows(review, "Festival Lights"));
        // The published photo must be absent from the under-review list.
        assertFalse(Ui.shows(review, "Old Fort Steps"));

        Activity published = host.click(account, R.id.cv_photograph);
        assertTrue(Ui.texts(published).toString(), Ui.shows(published, "Old Fort Steps"));
        Activity item = Ui.tap(host, published, "Old Fort Steps");
        assertEquals(g_c_GalleryDetailsActivity.class, item.getClass());
        Ui.tap(host, item, item.getString(R.string.l_delete));
        Ui.tap(host, item, item.getString(R.string.l_yes));
        host.settle(item, 1500);
        // After the delete, the published list is reopened from the card and must no longer hold
        // the photo.
        Activity after = host.click(account, R.id.cv_photograph);
        assertFalse(Ui.shows(after, "Old Fort Steps"));
    }
    @Test
    public void itemDetailTakesARatingAndReview() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        // The hidden edit card checks that this reader has not reviewed item 2 before anything is
        // sent.
        Activity item = host.open(Ui.intent(g_c_GalleryDetailsActivity.class).putExtra("ItemSrNo", "2").putExtra("Flag", "Painting"));
        assertTrue(Ui.texts(item).toString(), Ui.shows(item, "Blue Courtyard"));
        assertFalse(item.findViewById(R.id.cv_edit_review_gd).isShown());
        // Four stars and a comment are sent in one submit.
        AppHost.rate(item.findViewById(R.id.rb_rating_by_user_gallery), 4);
        AppHost.type(item.findViewById(R.id.edt_comment_gallery), "Lovely blues");
        AppHost.tap(item.findViewById(R.id.btn_submit_gallery));
        host.settle(item, 2000);
        Activity again = host.open(Ui.intent(g_c_GalleryDetailsActivity.class).putExtra("ItemSrNo", "2").putExtra("Flag", "Painting"));
        // The reviewer sees their own rating with the offer to edit it.
        assertTrue(again.findViewById(R.id.cv_edit_review_gd).isShown());
        // The user's own rating bar must bring back the four stars from the stored review.
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.rb_rating_by_user_gallery)).getRating(), 0.01f);
    }

    @Test
    public void allReviewsOfAnItemLeadToItsReplyThread() {
        Ui.signIn(host, "ravi@example.com", "ravi1234");
        // Signed in as the artist account that other tests open as user 2; item 1's all-reviews
        // button leads to the review list, and its chat icon opens a reply thread.
        Activity item = host.open(Ui.intent(g_c_GalleryDetailsActivity.class).putExtra("ItemSrNo", "1").putExtra("Flag", "Painting"));
        Activity all = host.click(item, R.id.btn_view_all_review_Gallery);
        assertEquals(g_d_GalleryViewAllReview_Activity.class, all.getClass());
        assertTrue(Ui.texts(all).toString(), Ui.shows(all, "The light on the water is perfect."));
        Activity thread = host.click(all, R.id.img_chat);
        assertEquals(g_e_GalleryReviewReplay_Activity.class, thread.getClass());
        AppHost.type(thread.findViewById(R.id.edt_reply_message), "Thank you, Meera!");
        AppHost.tap(thread.findViewById(R.id.btn_send_replay_gallery));
        host.settle(thread, 2000);
        // The reply row shows in the thread's list as laid out (on screen, not clipped), unscrolled.
        TextView reply = Ui.find(thread, "- Thank you, Meera!");
        // The null check runs first, so a missing row fails the assertion instead of throwing;
        // getGlobalVisibleRect returns true only when some part of the row is on screen.
        assertTrue(Ui.texts(thread).toString(), reply != null && reply.getGlobalVisibleRect(new Rect()));
        assertTrue(Ui.texts(thread).toString(), Ui.shows(thread, "Thank you, Meera!"));
    }

    @Test
    public void wishToBuyRefusesAnEmptyNameAndSendsTheForm() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        Activity item = host.open(Ui.intent(g_c_GalleryDetailsActivity.class).putExtra("ItemSrNo", "1").putExtra("Flag", "Painting"));
        // The buy button opens a dialog, so its submit button is found from the dialog root and
        // not from the activity.
        AppHost.tap(item.findViewById(R.id.ll_buy));
        host.settle(item, 500);
        AppHost.tap(Ui.dialogRoot().findViewById(R.id.btn_submit_popup));
        host.settle(item, 300);
        // Submitting with every field empty must be refused with the buyer-name error.
        assertEquals(item.getString(R.string.e_buyer_name), Ui.toast());
        Ui.type(item, R.id.person_name, "Kabir Das");
        Ui.type(item, R.id.person_email, "reader@example.com");
        Ui.type(item, R.id.person_mobile, "+919876500004");
        Ui.type(item, R.id.person_message, "Is it still for sale?");
        AppHost.tap(Ui.dialogRoot().findViewById(R.id.btn_submit_popup));
        host.settle(item, 1500);
        // Once the form is full, the latest toast must be something other than the name error,
        // which shows the form got past that check.
        assertFalse(Ui.toast().equals(item.getString(R.string.e_buyer_name)));
    }

    @Test
    public void anArtistAddsAPainting() throws IOException {
        Ui.signIn(host, "ravi@example.com", "ravi1234");
        // The Gallery extra is the localized add-painting label, the same value that HomeTest
        // expects the "+" sheet to pass.
        Activity add = host.open(Ui.intent(g_b_Gallery_AddPaintingActivity.class)
                .putExtra("Gallery", RuntimeEnvironment.getApplication().getString(R.string.l_add_painting)));
        AppHost.tap(add.findViewById(R.id.imgUploadedPaint));
        // The image tap must come before pick, which takes the picker request that the tap starts.
        pick(add, picture());
        host.settle(add, 1500);
        AppHost.type(add.findViewById(R.id.edtContentTitle), "Rain on the Ghats");
        // The terms box is ticked before submit; the picture and title are the other inputs given.
        AppHost.tap(add.findViewById(R.id.chkIagreeImage));
        AppHost.tap(add.findViewById(R.id.btnSubmitProfile));
        host.settle(add, 1500);
        // New work waits for review.
        Activity account = host.open(Ui.intent(AuthorMyAccountActivity.class).putExtra("UserID", "2").putExtra("Type", "Painting"));
        // The new painting is expected under review for user 2.
        Activity review = host.click(account, R.id.cv_under_review);
        assertTrue(Ui.texts(review).toString(), Ui.shows(review, "Rain on the Ghats"));

        // A published painting's title alone can be changed: it keeps its picture.
        Activity item = Ui.tap(host, host.click(account, R.id.cv_painting), "Harbour at Dusk");
        // The tap goes to the first child of the edit group, which starts the edit screen.
        AppHost.tap(((android.view.ViewGroup) item.findViewById(R.id.ll_edit_image)).getChildAt(0));
        Activity edit = Ui.next(host, item);
        // Only the title changes and no new picture is picked, so the edit must submit with the
        // painting's existing image.
        AppHost.type(edit.findViewById(R.id.edtContentTitle), "Harbour at Dawn");
        AppHost.tap(edit.findViewById(R.id.chkIagreeImage));
        AppHost.tap(edit.findViewById(R.id.btnSubmitProfile));
        host.settle(edit, 1500);
        // An edited painting goes back under review with its new title; the latest toast is the
        // failure message.
        assertTrue(Ui.toast(), Ui.shows(host.click(account, R.id.cv_under_review), "Harbour at Dawn"));
    }

    @Test
    public void aColumnistPublishesAMagazine() throws IOException {
        Ui.signIn(host, "meera@example.com", "meera1234");
        // The Gallery extra Ebook opens the add screen for a magazine issue.
        Activity add = host.open(Ui.intent(AddMagazineActivity.class).putExtra("Gallery", "Ebook"));
        AppHost.tap(add.findViewById(R.id.imgUploadedPaintMagazine));
        pick(add, picture());
        host.settle(add, 1500);
        // A PDF on the device: a copy of one the backend serves.
        File pdf = new File(add.getCacheDir(), "issue3.pdf");
        // The PDF is fetched from the backend named by the system property and copied into the
        // cache; REPLACE_EXISTING overwrites an earlier copy.
        try (java.io.InputStream in = new java.net.URL(System.getProperty("BRILEBEX_BACKEND") + "/files/magazine-6.pdf").openStream()) {
            java.nio.file.Files.copy(in, pdf.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // The cover is picked first and the PDF second; each pick answers the picker request that
        // the tap before it started.
        Ui.tap(host, add, "Upload PDF");
        pick(add, pdf);
        host.settle(add, 1500);
        AppHost.type(add.findViewById(R.id.edtContentTitleMagazine), "Ink & Paper: Issue 3");
        // The title and the agree box are set before submit.
        AppHost.tap(add.findViewById(R.id.chkIagreeImageMagazine));
        Ui.tap(host, add, "Submit");
        host.settle(add, 1500);
        // New issues wait for review.
        Activity list = host.open(Ui.intent(ViewAlleMagazineActivity.class).putExtra("Gallery", "UnderReview")
                .putExtra("ItemFlag", "Ebook").putExtra("UserID", "3"));
        // The under-review list for user 3 with ItemFlag Ebook must hold the new issue.
        assertTrue(Ui.texts(list).toString(), Ui.shows(list, "Ink & Paper: Issue 3"));
    }
}
