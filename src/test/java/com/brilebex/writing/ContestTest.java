/*
 * Walks through contests as a signed-in user. Entering a contest creates a draft book that the
 * contest page shows and that the stub backend lists among the user's unpublished contest books.
 * Deleting that draft removes it from the backend's list. A second test checks that a contest's
 * all-books page lists only that contest's books. Screens are opened through the writing-area Ui
 * helpers, which show each started intent as a live activity on the shared host.
 */
package com.brilebex.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brilebex.R;
import com.brilebex.activity.draft.DraftBookFrontActivity;
import com.brilebex.activity.contest.ContestList_Activity;
import com.brilebex.activity.contest.ViewAllContestBooks;
import com.brilebex.activity.z_a_ContestActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Contests: the list, a contest's page, taking part, one's own entries, all books of a contest. */
@RunWith(HostRunner.class)
public class ContestTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with its own host.
     */
    private final AppHost host = new AppHost();

    @Test
    public void enterAContestThenDeleteTheEntry() {
        Activity main = host.signIn("asha@example.com", "asha1234");
        Activity list = Ui.show(host, main, new Intent(main, ContestList_Activity.class));
        assertTrue(AppHost.visibleTexts(list).toString(), Ui.shows(list, "Short Story Sprint"));
        Ui.drain(list);
        Ui.tap(list, "Short Story Sprint");
        Activity contest = Ui.next(host, list);
        assertEquals(z_a_ContestActivity.class, contest.getClass());
        assertTrue(AppHost.visibleTexts(contest).toString(), Ui.shows(contest, "The Last Tram"));

        AppHost.tap(contest.findViewById(R.id.btn_part));
        host.settle(contest, 1000);
        // Ui.roots lists shown dialogs newest first, so index 0 is the form the part button just
        // opened.
        android.view.View dialog = Ui.roots(contest).get(0);
        AppHost.type((EditText) dialog.findViewById(R.id.edt_content_title), "The Night Bus Home");
        AppHost.tap(dialog.findViewById(R.id.spn_content_type));
        com.brilebex.home.Ui.popupItem(host, contest, "Short Story");
        AppHost.tap(dialog.findViewById(R.id.chk_iagree));
        // Screens started so far are dropped, so Ui.next below sees only the screen the next
        // button starts.
        Ui.drain(contest);
        AppHost.tap(dialog.findViewById(R.id.btn_next));
        host.settle(contest, 1500);
        Activity draft = Ui.next(host, contest);
        assertEquals(DraftBookFrontActivity.class, draft.getClass());
        // Queries the backend for contest 1's unpublished books by user 1; the new title must be
        // among them.
        String entries = Ui.get(contest, "BookData", "{\"ContestID\":\"1\",\"UserID\":\"1\",\"PublishFlag\":\"N\"}").toString();
        assertTrue(entries, entries.contains("The Night Bus Home"));

        Activity again = Ui.show(host, draft, new Intent(main, z_a_ContestActivity.class).putExtra("ContestID", "1"));
        assertTrue(AppHost.visibleTexts(again).toString(), Ui.shows(again, "The Night Bus Home"));

        // The entry is a draft book of its own: deleted from its draft page.
        shadowOf(draft).clickMenuItem(R.id.action_delete);
        // Confirms the delete dialog with the app's own yes string.
        Ui.tap(draft, draft.getString(R.string.l_yes));
        host.settle(draft, 1500);
        entries = Ui.get(draft, "BookData", "{\"ContestID\":\"1\",\"UserID\":\"1\",\"PublishFlag\":\"N\"}").toString();
        assertFalse(entries, entries.contains("The Night Bus Home"));
    }

    @Test
    public void allBooksOfAContest() {
        Activity main = host.signIn("reader@example.com", "reader1234");
        Activity all = Ui.show(host, main, new Intent(main, ViewAllContestBooks.class).putExtra("ContestID", "3").putExtra("ContestTitle", "Winter Verses"));
        assertTrue(AppHost.visibleTexts(all).toString(), Ui.shows(all, "The Quiet Orchard"));
        // The Last Tram, shown on contest 1's page in the other test, must not appear among
        // contest 3's books.
        assertFalse(Ui.shows(all, "The Last Tram"));
    }
}
