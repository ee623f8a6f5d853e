/*
 * Robolectric tests that drive the book writing screens as a signed-in user, from the new-book
 * form through the draft front page, chapter editors and publishing form, to the lists of a user's
 * books. Each test reaches its screens through the shared AppHost field, passing string extras as
 * key/value pairs, and then checks what was stored by reading backend replies through book,
 * chapters and content. bookWithChapters builds a book with two written chapters before a test
 * opens any screen for it, so its steps start from a known book id.
 */
package com.brilebex.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brilebex.R;
import com.brilebex.activity.draft.BookWritingActivity;
import com.brilebex.activity.draft.DraftBookFrontActivity;
import com.brilebex.activity.write.WriteBookActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.chinalwb.are.AREditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;

/** Writing a book: a new text book, its draft front page and the chapter editor. */
@RunWith(HostRunner.class)
public class WritingTest {

    /**
     * JUnit 4 makes a new test object for each test method, so every test gets its own AppHost
     * through this field and none shares it with another.
     */
    private final AppHost host = new AppHost();

    /**
     * The activity returned here is the parent that open() hands to each following Intent.
     */
    private Activity signedIn() {
        return host.signIn("asha@example.com", "asha1234");
    }

    /**
     * Extras are read as key/value pairs, and only as strings, so ids such as "7" travel as text.
     */
    private Activity open(Activity from, Class<?> screen, String... extras) {
        Intent intent = new Intent(from, screen);
        // The condition i + 1 < length drops a trailing key that has no value; for example
        // ("BookSrNo", "7", "x") puts only BookSrNo=7.
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Ui.show(host, from, intent);
    }

    /**
     * The request is built as a JSON string with UserID fixed at "1"; for id "7" it is
     * {"BookSrNo":"7","UserID":"1"}, and the BookDetailData object of the reply is returned.
     */
    static JsonObject book(Activity a, String id) {
        return Ui.get(a, "BookData", "{\"BookSrNo\":\"" + id + "\",\"UserID\":\"1\"}").getAsJsonObject("BookDetailData");
    }

    /**
     * Only page "0" of the chapter titles is asked for.
     */
    static JsonArray chapters(Activity a, String id) {
        JsonObject o = Ui.get(a, "ChaptersTitleByBook", "{\"BookSrNo\":\"" + id + "\",\"Page\":\"0\"}");
        // Gson's getAsJsonArray gives null for a missing key, so without this has() check a book
        // with no chapter list would make size() throw instead of counting 0.
        return o.has("ChaptersTitleByBook") ? o.getAsJsonArray("ChaptersTitleByBook") : new JsonArray();
    }

    /**
     * A new text book opens its draft page and editor; each save writes the chapter being edited,
     * "new chapter" adds one chapter and the editor goes on with it.
     */
    @Test
    public void newTextBookOpensItsDraftPage() {
        // Text mode is the form's mode here, unlike the EPUB test, which first taps rb_file.
        Activity write = open(signedIn(), WriteBookActivity.class);
        AppHost.type((EditText) write.findViewById(R.id.edt_content_title), "Harbour Lights");
        AppHost.tap(write.findViewById(R.id.spn_content_type));
        Ui.tap(write, "Short Story");
        AppHost.tap(write.findViewById(R.id.chk_iagree));
        Activity draft = Ui.click(host, write, R.id.btn_next);
        assertEquals(DraftBookFrontActivity.class, draft.getClass());
        host.settle(draft, 1500);
        assertEquals("Harbour Lights", ((EditText) draft.findViewById(R.id.dft_content_title)).getText().toString());

        // The BookSrNo extra of the draft page's intent is the new book's id; every backend check
        // below is keyed on it.
        String id = draft.getIntent().getStringExtra("BookSrNo");
        Activity editor = Ui.next(host, draft);
        assertEquals(BookWritingActivity.class, editor.getClass());
        // The same chapter is saved twice with the same title. The count of 1 proves the second
        // save overwrote the chapter instead of adding one, and "at dawn" proves the later text
        // won.
        type(editor, "Arrival", "<p>The ferry docked at dusk.</p>");
        type(editor, "Arrival", "<p>The ferry docked at dawn.</p>");
        assertEquals(1, chapters(editor, id).size());
        String first = chapters(editor, id).get(0).getAsJsonObject().get("ChapterSrNo").getAsString();
        assertTrue(content(editor, first).contains("at dawn"));
        // The editor is left before a fresh draft page for the same id is opened, so the chapter
        // list it shows is read again.
        editor.onBackPressed();
        host.settle(editor, 1500);

        Activity chapter = Ui.click(host, open(editor, DraftBookFrontActivity.class, "BookSrNo", id), R.id.dft_edit_chapter);
        AppHost.tap(chapter.findViewById(R.id.dftAddNewChapterNew));
        // next is the Intent started after "new chapter" is tapped. Index 1 is taken as the added
        // chapter, so the check expects the new one to come after the first in the reply.
        Intent next = Ui.started(host, chapter, 3000);
        assertEquals(2, chapters(chapter, id).size());
        String added = chapters(chapter, id).get(1).getAsJsonObject().get("ChapterSrNo").getAsString();
        assertEquals(added, next.getStringExtra("ChapterSrNo"));
        // A chapter made by "new chapter" starts with empty content, so "" is expected before
        // anything is typed.
        assertEquals("", content(chapter, added));
        // The started Intent is opened as an editor and saved. The last two checks prove the save
        // went to the added chapter and left the first chapter's text unchanged.
        type(Ui.show(host, chapter, next), "Departure", "<p>The gulls followed us out.</p>");
        assertTrue(content(chapter, added).contains("gulls"));
        assertTrue(content(chapter, first).contains("at dawn"));
    }

    /** Writes the title and text in the chapter editor and saves them. */
    private void type(Activity editor, String title, String html) {
        AppHost.type((EditText) editor.findViewById(R.id.edtChapterNameWrite), title);
        AREditText text = editor.findViewById(R.id.arEditText_write);
        AppHost.type(text, "");
        text.fromHtml(html);
        AppHost.tap(editor.findViewById(R.id.dftUpdateBookTitleNew));
        host.settle(editor, 1500);
    }

    /**
     * Returns the ChapterContent string stored for the chapter id; new chapters give "" here.
     */
    static String content(Activity a, String chapter) {
        return Ui.get(a, "ChapterDataByID", "{\"ChapterSrNo\":\"" + chapter + "\"}")
                .getAsJsonObject("ChapterDataByID").get("ChapterContent").getAsString();
    }

    @Test
    public void draftPageAddsRenamesAndDeletesChapters() {
        Activity draft = open(signedIn(), DraftBookFrontActivity.class, "BookSrNo", "7");
        assertTrue(Ui.shows(draft, "City Sky"));
        // Counts are compared with this starting value, not with fixed numbers, so the test does
        // not depend on how many chapters book 7 already has.
        int before = chapters(draft, "7").size();

        AppHost.tap(draft.findViewById(R.id.dft_add_new_chapter));
        host.settle(draft, 1500);
        assertEquals(before + 1, chapters(draft, "7").size());

        AppHost.type((EditText) draft.findViewById(R.id.dft_content_title), "Stars Under Clear Glass");
        AppHost.tap(draft.findViewById(R.id.dft_update_book_title));
        host.settle(draft, 1500);
        assertEquals("Stars Under Clear Glass", book(draft, "7").get("BookTitle").getAsString());

        RecyclerView list = draft.findViewById(R.id.dft_rv_chapter_list);
        // A RecyclerView only has holders for rows it has laid out, so the list is scrolled and
        // the main looper idled first; otherwise findViewHolderForAdapterPosition would give null
        // for the last row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The last row is deleted. The count returning to before shows that one chapter went; the
        // check does not tell which one.
        AppHost.tap(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.dft_delete_chapter));
        Ui.tap(draft, draft.getString(R.string.l_yes));
        host.settle(draft, 1500);
        assertEquals(before, chapters(draft, "7").size());
    }

    @Test
    public void chapterEditorLoadsSavesTextAndImage() throws Exception {
        Activity draft = open(signedIn(), DraftBookFrontActivity.class, "BookSrNo", "7");
        Activity editor = Ui.click(host, draft, R.id.dft_edit_chapter);
        assertEquals(BookWritingActivity.class, editor.getClass());
        assertEquals("City Sky", ((EditText) editor.findViewById(R.id.edtChapterNameWrite)).getText().toString());

        AREditText text = editor.findViewById(R.id.arEditText_write);
        AppHost.type(text, "");
        text.fromHtml("<p>The sky over the city is a pane of glass.</p>");
        // A 20x20 PNG in the cache folder plays the picked image; its file Uri is fed back as the
        // RESULT_OK reply to whatever Intent the insert-image tap started.
        File png = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.drain(editor);
        AppHost.tap(editor.findViewById(R.id.actionInsertImage));
        Intent pick = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        host.settle(editor, 1500);
        AppHost.tap(editor.findViewById(R.id.dftUpdateBookTitleNew));
        host.settle(editor, 1500);

        // Chapter 16 is the id the test expects dft_edit_chapter to open for book 7. Passing saved
        // as the message prints the stored HTML when the check fails.
        String saved = Ui.get(editor, "ChapterDataByID", "{\"ChapterSrNo\":\"16\"}")
                .getAsJsonObject("ChapterDataByID").get("ChapterContent").getAsString();
        // "/files/upload-" in the HTML shows that the picked image was uploaded and linked into
        // the saved chapter, next to the typed text.
        assertTrue(saved, saved.contains("pane of glass") && saved.contains("/files/upload-"));
    }

    @Test
    public void emptyChapterIsRefused() {
        Activity draft = open(signedIn(), DraftBookFrontActivity.class, "BookSrNo", "7");
        Activity editor = Ui.click(host, draft, R.id.dft_edit_chapter);
        AppHost.type((AREditText) editor.findViewById(R.id.arEditText_write), "");
        AppHost.tap(editor.findViewById(R.id.dftUpdateBookTitleNew));
        // The toast is read right after the tap, with no wait, so the check expects the refusal to
        // be raised at once rather than after a backend reply.
        assertEquals(editor.getString(R.string.e_message), Ui.toast());
    }

    /** A text book of Asha's with two written chapters, made through the backend (test set-up). */
    static String bookWithChapters(Activity a, String title) {
        // Three posts build the book. The first makes the book and returns BookID. The second adds
        // "Morning" with its text. The third adds an empty chapter whose LastChapterID is then
        // filled as "Evening" with the SAVE flag.
        String id = Ui.post(a, "insert/add_ebook", "BookTitle", title, "ContentSrNo", "1", "terms_and_condition", "Y")
                .get("BookID").getAsString();
        Ui.post(a, "insert/add_ebook_chapters", "BookSrNo", id, "AddFlag", "AddNewChapter", "ChapterTitle", "Morning",
                "ChapterContent", "<p>The tide came in early.</p>");
        String second = Ui.post(a, "insert/add_ebook_chapters", "BookSrNo", id, "AddFlag", "AddNewChapter").get("LastChapterID").getAsString();
        Ui.post(a, "insert/add_ebook_chapters", "BookSrNo", id, "AddFlag", "SAVE", "ChapterSrNo", second, "ChapterTitle", "Evening",
                "ChapterContent", "<p>The boats came home.</p>");
        return id;
    }

    @Test
    public void editBookSwitchesSavesAndDeletesChapters() {
        Activity main = signedIn();
        String id = bookWithChapters(main, "Tide Tables");
        // The edit screen is expected to open on the first chapter, "Morning".
        Activity edit = open(main, com.brilebex.activity.b_i_EditBook_Activity.class, "BookSrNo", id, "Language", "en");
        assertEquals("Morning", ((EditText) edit.findViewById(R.id.edt_chapter_name)).getText().toString());
        AREditText text = edit.findViewById(R.id.arEditText);
        AppHost.type(text, "");
        text.fromHtml("<p>The tide came in early, grey and quiet.</p>");

        openDrawer(edit);
        Ui.tap(edit, "Evening");
        host.settle(edit, 1500);
        assertEquals("Evening", ((EditText) edit.findViewById(R.id.edt_chapter_name)).getText().toString());
        // The whole ChaptersByBook reply is turned into a string and searched. This proves that
        // switching to "Evening" saved the unsaved edit of "Morning".
        String first = Ui.get(edit, "ChaptersByBook", "{\"BookSrNo\":\"" + id + "\"}").toString();
        assertTrue(first, first.contains("grey and quiet"));

        openDrawer(edit);
        AppHost.tap(Ui.row(edit, "Evening").findViewById(R.id.img_delete));
        Ui.tap(edit, edit.getString(R.string.l_Ok));
        host.settle(edit, 1500);
        // After "Evening" is deleted, one chapter must remain, and it must be "Morning".
        assertEquals(1, chapters(edit, id).size());
        assertEquals("Morning", chapters(edit, id).get(0).getAsJsonObject().get("ChapterTitle").getAsString());
    }

    @Test
    public void epubBookIsUploadedAndGoesToPublishing() throws Exception {
        Activity write = open(signedIn(), WriteBookActivity.class);
        // rb_file switches the form to uploading a file, and the wait lets the upload controls
        // appear before they are used.
        AppHost.tap(write.findViewById(R.id.rb_file));
        host.settle(write, 1000);
        AppHost.type((EditText) write.findViewById(R.id.edt_content_title), "Salt Roads");
        AppHost.tap(write.findViewById(R.id.spn_content_type));
        Ui.tap(write, "Novel");
        Ui.drain(write);
        AppHost.tap(write.findViewById(R.id.btn_upload_epub));
        host.settle(write, 500);
        Intent pick = shadowOf(write).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File epub = new File(write.getCacheDir(), "salt-roads.epub");
        try (FileOutputStream out = new FileOutputStream(epub)) {
            // The file only needs to exist and be readable for the pick; its bytes are not a real
            // EPUB, and the test checks nothing inside it.
            out.write("PK-not-really-a-zip".getBytes());
        }
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(epub)));
        host.settle(write, 1500);
        AppHost.tap(write.findViewById(R.id.chk_iagree));
        Activity publish = Ui.click(host, write, R.id.btn_next);
        assertEquals(com.brilebex.activity.b_j_PublishBook_Activity.class, publish.getClass());

        JsonObject b = book(publish, publish.getIntent().getStringExtra("BookSrNo"));
        assertEquals("Salt Roads", b.get("BookTitle").getAsString());
        // BookType "EPUB" and the jump to the publishing screen, with no draft page, tell this
        // path apart from a text book.
        assertEquals("EPUB", b.get("BookType").getAsString());
    }

    @Test
    public void myBookListsAndDeletingADraft() {
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        // Each list is the same filter screen with a different Flag, for Ravi (UserID "2"). Every
        // check pairs a book that must show with one that must not. The messages print the visible
        // texts when a check fails.
        Activity review = open(main, com.brilebex.activity.ebookfilter.eBookFilterListActivity.class, "Flag", "UnderReview", "UserID", "2");
        assertTrue(AppHost.visibleTexts(review).toString(), Ui.shows(review, "Night Market"));
        assertFalse(Ui.shows(review, "The Quiet Orchard"));
        Activity published = open(main, com.brilebex.activity.ebookfilter.eBookFilterListActivity.class, "Flag", "Publish", "UserID", "2");
        assertTrue(AppHost.visibleTexts(published).toString(), Ui.shows(published, "The Quiet Orchard"));
        assertFalse(Ui.shows(published, "Night Market"));

        String id = Ui.post(main, "insert/add_ebook", "BookTitle", "Unfinished Song", "ContentSrNo", "3", "terms_and_condition", "Y")
                .get("BookID").getAsString();
        Activity drafts = open(main, com.brilebex.activity.ebookfilter.eBookFilterListActivity.class, "Flag", "Draft", "UserID", "2");
        assertTrue(AppHost.visibleTexts(drafts).toString(), Ui.shows(drafts, "Unfinished Song"));

        Activity write = open(main, WriteBookActivity.class);
        AppHost.tap(Ui.row(write, "Unfinished Song").findViewById(R.id.btn_delete_book));
        Ui.tap(write, write.getString(R.string.l_yes));
        host.settle(write, 1500);
        // Once the book is deleted, a BookData lookup of its id gives ResponseCode "0"; this
        // request sends no UserID.
        assertEquals("0", Ui.get(write, "BookData", "{\"BookSrNo\":\"" + id + "\"}").get("ResponseCode").getAsString());
    }

    @Test
    public void rejectedListShowsOnlyRejectedBooks() {
        Activity main = host.signIn("meera@example.com", "meera1234");
        // Meera's rejected list must hold "Paper Boats" and not her other book, "Little Comet".
        Activity rejected = open(main, com.brilebex.activity.ebookfilter.eBookFilterListActivity.class, "Flag", "Rejected", "UserID", "3");
        assertTrue(AppHost.visibleTexts(rejected).toString(), Ui.shows(rejected, "Paper Boats"));
        assertFalse(Ui.shows(rejected, "Little Comet"));
    }

    @Test
    public void publishedBookGoesUnderReview() throws Exception {
        Activity main = signedIn();
        String id = bookWithChapters(main, "Harbour Songs");
        Activity draft = open(main, DraftBookFrontActivity.class, "BookSrNo", id);
        Ui.drain(draft);
        // Tapping the finish menu item moves the draft to the publishing screen, which Ui.next
        // then returns.
        shadowOf(draft).clickMenuItem(R.id.action_finish);
        Activity publish = Ui.next(host, draft);
        assertEquals(com.brilebex.activity.b_j_PublishBook_Activity.class, publish.getClass());

        AppHost.tap(publish.findViewById(R.id.btn_select_category));
        Ui.tap(publish, "Fiction");
        Ui.tap(publish, publish.getString(R.string.l_close));
        Ui.tap(publish, publish.getString(R.string.l_select_content_type));
        Ui.tap(publish, "Short Story");
        AppHost.tap(publish.findViewById(R.id.rb_free));
        AppHost.tap(publish.findViewById(R.id.rb_paid));
        // Tapping paid after free must uncheck free, since the two are expected to be exclusive.
        assertFalse(((android.widget.RadioButton) publish.findViewById(R.id.rb_free)).isChecked());
        host.settle(publish, 300);
        AppHost.type((EditText) publish.findViewById(R.id.edt_paid_amount), "49");
        AppHost.type((EditText) publish.findViewById(R.id.edt_summery), "Songs sung on the harbour wall.");

        File png = new File(publish.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(300, 350, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Ui.drain(publish);
        ((com.brilebex.activity.b_j_PublishBook_Activity) publish).onImagesPicked(new java.util.ArrayList<>(java.util.Collections.singletonList(Uri.fromFile(png))));
        Intent cropRequest = shadowOf(publish).getNextStartedActivity();
        Activity crop = org.robolectric.Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, cropRequest).setup().get();
        host.settle(crop, 500);
        Ui.tap(crop, crop.getString(android.R.string.ok));
        shadowOf(publish).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        host.settle(publish, 1500);

        AppHost.tap(publish.findViewById(R.id.txt_publish_book));
        Ui.tap(publish, publish.getString(R.string.l_yes));
        // Publishing asks for confirmation twice, so "yes" is tapped two times.
        Ui.tap(publish, publish.getString(R.string.l_yes));
        host.settle(publish, 1500);

        JsonObject b = book(publish, id);
        assertEquals("R", b.get("PublishFlag").getAsString());
        // ContentSrNo "2" is the value stored for the "Short Story" choice in this backend.
        assertEquals("2", b.get("ContentSrNo").getAsString());
        // Trimming ".00" lets both "49" and "49.00" match.
        assertEquals("49", b.get("BookPrice").getAsString().replace(".00", ""));
        // The PublishFlag of "R" and the UnderReview listing below both show the book moved to
        // review.
        assertTrue(b.toString(), b.get("BookImage").getAsString().startsWith("upload-"));
        Activity review = open(publish, com.brilebex.activity.ebookfilter.eBookFilterListActivity.class, "Flag", "UnderReview", "UserID", "1");
        assertTrue(AppHost.visibleTexts(review).toString(), Ui.shows(review, "Harbour Songs"));
    }

    @Test
    public void publishingWithoutCategoryIsRefused() {
        Activity main = signedIn();
        String id = bookWithChapters(main, "Half Done");
        Activity draft = open(main, DraftBookFrontActivity.class, "BookSrNo", id);
        Ui.drain(draft);
        shadowOf(draft).clickMenuItem(R.id.action_finish);
        Activity publish = Ui.next(host, draft);
        AppHost.type((EditText) publish.findViewById(R.id.edt_summery), "Not finished.");
        AppHost.tap(publish.findViewById(R.id.txt_publish_book));
        // No content type is chosen here, so tapping publish must give the e_select_content_type
        // toast. The PublishFlag staying "N" shows nothing was sent.
        assertEquals(publish.getString(R.string.e_select_content_type), Ui.toast());
        assertEquals("N", book(publish, id).get("PublishFlag").getAsString());
    }

    /** The user swipes the chapters drawer open. */
    private static void openDrawer(Activity edit) {
        androidx.drawerlayout.widget.DrawerLayout drawer =
                (androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0);
        // The drawer is opened without animation, and the looper is then idled, so its chapter
        // rows are laid out before a test taps them.
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
