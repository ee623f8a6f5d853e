/*
 * Drives the account area through its real screens. Each test signs in as an existing user, opens
 * a screen by intent or by a click, and then checks the texts shown, the class and extras of the
 * next started screen, or the latest toast. All calls go through one AppHost field and the helpers
 * in Ui, which also search the dialog over a screen and scroll lists until a row appears. Several
 * tests change data on the backend, such as following, voting, profile text and gift redemption.
 * The later steps inside those tests depend on the earlier ones having reached it.
 */
package com.brilebex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.NotificationRedirectionActivity;
import com.brilebex.activity.account.AuthorMyAccountActivity;
import com.brilebex.activity.audio.a_a_ViewAudioBookList_Activity;
import com.brilebex.activity.ebookfilter.eBookFilterListActivity;
import com.brilebex.activity.forms.WebviewActivity;
import com.brilebex.activity.commission.ViewAllCommissionActivity;
import com.brilebex.activity.invoice.ViewInvoiceDetailActivity;
import com.brilebex.activity.invoice.ViewInvoiceListActivity;
import com.brilebex.activity.m_b_Profile_Activity;
import com.brilebex.activity.m_c_Payment_details_Activity;
import com.brilebex.activity.m_f_followers_followings_Activity;
import com.brilebex.activity.payment.ViewBookPaymentDetailActivity;
import com.brilebex.activity.payment.ViewPaymentDetailActivity;
import com.brilebex.activity.royalty.OtherRoyaltyActivity;
import com.brilebex.activity.royalty.ViewBookRoyaltyDetailActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class AccountTest {

    /**
     * Shared by account() and every test. A test that signs in a second user, such as the gift
     * test, keeps using this same host.
     */
    private final AppHost host = new AppHost();

    /** The account screen as the app opens it for the user's own id or another author's. */
    private Activity account(String userId) {
        // The "UserID" extra picks whose account opens. Tests open the signed-in user's own id to
        // get the hub with counts and menus, and another author's id to get a profile with a
        // follow action.
        return host.open(Ui.intent(AuthorMyAccountActivity.class).putExtra("UserID", userId));
    }

    @Test
    public void anotherAuthorsProfileShowsTheirStatistics() {
        // A reader opens author 1 instead of their own account, so the profile must show the
        // follow action.
        Ui.signIn(host, "reader@example.com", "reader1234");
        Activity profile = account("1");
        // Passing the collected texts as the message prints what was on screen if the check fails;
        // the same pattern is used throughout.
        assertTrue(Ui.texts(profile).toString(), Ui.shows(profile, "Asha"));
        assertTrue(profile.findViewById(R.id.follow_unfollow_action).isShown());
        Activity unpublished = host.click(profile, R.id.cv_unpublished_audio);
        assertEquals(a_a_ViewAudioBookList_Activity.class, unpublished.getClass());
        // The unpublished-audio card opens the shared audio list with PublishFlag "N".
        assertEquals("N", unpublished.getIntent().getStringExtra("PublishFlag"));
    }

    @Test
    public void followingAnAuthorAddsYouToTheirFollowers() {
        Ui.signIn(host, "ravi@example.com", "ravi1234");
        Activity profile = account("3");
        // Follow asks for confirmation. The short settle lets the dialog appear before Ui.tap
        // looks for its yes text, and the longer one lets the follow complete before the followers
        // list is opened.
        AppHost.tap(profile.findViewById(R.id.follow_unfollow_action));
        host.settle(profile, 500);
        Ui.tap(host, profile, profile.getString(R.string.l_yes));
        host.settle(profile, 1500);
        Activity followers = host.click(profile, R.id.ll_followers);
        assertEquals(m_f_followers_followings_Activity.class, followers.getClass());
        // The signed-in user must now be among the author's followers.
        assertTrue(Ui.texts(followers).toString(), Ui.shows(followers, "Ravi"));
        // Another follower's row opens their profile.
        Activity asha = Ui.tap(host, followers, "Asha");
        // A follower row passes that follower's id as UserID to the same account screen.
        assertEquals(AuthorMyAccountActivity.class, asha.getClass());
        assertEquals("1", asha.getIntent().getStringExtra("UserID"));

        // A vote for the author of the year is taken once.
        AppHost.tap(profile.findViewById(R.id.btn_vote_me));
        // The first vote is answered with a thank-you toast. The second tap on the same profile
        // must be answered with the already-voted toast instead of a second thanks.
        host.settle(profile, 1500);
        assertTrue(Ui.toast(), Ui.toast().contains("Thank you for voting"));
        AppHost.tap(profile.findViewById(R.id.btn_vote_me));
        host.settle(profile, 1500);
        assertTrue(Ui.toast(), Ui.toast().contains("already voted"));
    }

    @Test
    public void ownHubShowsItsCountsAndOpensDraftsAndTheWriteMenu() {
        // The author opens their own id, which gives the hub rather than a follow button.
        Ui.signIn(host, "asha@example.com", "asha1234");
        Activity hub = account("1");
        // Counts are compared as exact text, so they depend on the backend's current data for user
        // 1.
        assertEquals("3", ((TextView) hub.findViewById(R.id.author_followers)).getText().toString());
        assertEquals("1", ((TextView) hub.findViewById(R.id.draft_count)).getText().toString());
        // The draft card opens the shared book list, which must include the author's draft.
        Activity drafts = host.click(hub, R.id.cv_draft);
        assertEquals(eBookFilterListActivity.class, drafts.getClass());
        assertTrue(Ui.texts(drafts).toString(), Ui.shows(drafts, "Stars Under Glass"));

        // The add card opens a chooser over the hub instead of a new screen. Ui.shows also
        // searches the dialog window, so it finds the chooser's entries.
        AppHost.tap(hub.findViewById(R.id.cv_add));
        host.settle(hub, 500);
        assertTrue(Ui.texts(hub).toString(), Ui.shows(hub, hub.getString(R.string.l_e_magazine)));
        assertTrue(Ui.shows(hub, hub.getString(R.string.l_audio_book)));
    }

    @Test
    public void wishlistListsTheSavedBooks() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        // The wishlist is the shared book list opened with Flag "Wishlist" and the reader's id.
        Activity wishlist = host.open(Ui.intent(eBookFilterListActivity.class).putExtra("Flag", "Wishlist").putExtra("UserID", "4"));
        assertTrue(Ui.texts(wishlist).toString(), Ui.shows(wishlist, "The Quiet Orchard"));
        assertTrue(Ui.shows(wishlist, "Roads to Hampi"));
    }

    @Test
    public void aNewEmailWaitsForTheMailedCodeAndAWrongCodeShowsTheServersMessage() throws Exception {
        // A user types a new address, which must reveal the send-code button once the settle has
        // let the change take effect.
        Ui.signIn(host, "newbie@example.com", "newbie1234");
        Activity profile = host.open(Ui.intent(m_b_Profile_Activity.class));
        AppHost.type(profile.findViewById(R.id.edt_email_pro), "nisha.rao@example.com");
        host.settle(profile, 300);
        assertTrue(profile.findViewById(R.id.btn_send_otp).isShown());
        AppHost.tap(profile.findViewById(R.id.btn_send_otp));
        host.settle(profile, 1500);
        String mail;
        // The mail is fetched straight from the backend's outbox for that address, under the base
        // URL given by the BRILEBEX_BACKEND system property. The stream is read whole and decoded
        // with the platform charset.
        try (java.io.InputStream in = new java.net.URL(System.getProperty("BRILEBEX_BACKEND") + "/outbox/nisha.rao@example.com").openStream()) {
            mail = new String(in.readAllBytes());
        }
        assertTrue(mail, mail.contains("verification code"));

        // A made-up code goes into the dialog's field. The confirm button is the positive button
        // of the latest AlertDialog, so it is taken from there.
        Ui.type(profile, R.id.edt_otp, "000000");
        AppHost.tap(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        host.settle(profile, 1500);
        // The toast must match the server's message word for word.
        assertEquals("The verification code is not correct.", Ui.toast());
    }

    @Test
    public void hubOpensOrdersAndInvoices() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        Activity hub = account("4");
        // Orders open the shared book list, and invoices open their own list screen. btn_orders in
        // the invoice list opens details, which name the ordered book.
        Activity orders = host.click(hub, R.id.myorders);
        assertEquals(eBookFilterListActivity.class, orders.getClass());
        assertTrue(Ui.texts(orders).toString(), Ui.shows(orders, "Salt and Stone"));

        Activity invoices = host.click(hub, R.id.view_orders);
        assertEquals(ViewInvoiceListActivity.class, invoices.getClass());
        assertTrue(Ui.texts(invoices).toString(), Ui.shows(invoices, "INV-2024-00001"));
        Activity detail = host.click(invoices, R.id.btn_orders);
        assertEquals(ViewInvoiceDetailActivity.class, detail.getClass());
        assertTrue(Ui.texts(detail).toString(), Ui.shows(detail, "Salt and Stone"));
    }

    @Test
    public void aPrintedOrdersInvoiceOpensItsPdfAndItsTrackingPage() {
        Ui.signIn(host, "meera@example.com", "meera1234");
        // The invoice list is opened directly, without going through the hub.
        Activity invoices = host.open(Ui.intent(ViewInvoiceListActivity.class));
        assertTrue(Ui.texts(invoices).toString(), Ui.shows(invoices, "TRK300001"));
        // Ui.inRow climbs from the tracking number's text to the view button in the same row. The
        // PDF goes to a viewer outside the app, so the started intent is checked rather than
        // followed.
        AppHost.tap(Ui.inRow(invoices, "TRK300001", R.id.btn_invoice_view));
        Intent pdf = shadowOf(invoices).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // Only the suffix is checked, because the start of the link depends on the backend.
        assertTrue(pdf.getDataString(), pdf.getDataString().endsWith(".pdf"));

        AppHost.tap(Ui.inRow(invoices, "TRK300001", R.id.btn_track_order));
        // Tracking stays inside the app, so Ui.next follows it to the web view, whose link ends
        // with the order's tracking number.
        Activity tracking = Ui.next(host, invoices);
        assertEquals(WebviewActivity.class, tracking.getClass());
        assertTrue(tracking.getIntent().getStringExtra("PDFFileLink").endsWith("/track/TRK300001"));
    }

    @Test
    public void profileSaveKeepsTheNewNameAndAWrongPasswordShowsTheServersMessage() {
        Ui.signIn(host, "ravi@example.com", "ravi1234");
        Activity hub = account("2");
        Activity profile = host.open(Ui.intent(m_b_Profile_Activity.class));
        // The about-me text is submitted, and then the profile is opened again so the check reads
        // what was loaded rather than what was typed.
        AppHost.type(profile.findViewById(R.id.edt_about_me_pro), "Poet and painter from Pune");
        AppHost.tap(profile.findViewById(R.id.btn_submit_profile));
        host.settle(profile, 1500);
        Activity again = host.open(Ui.intent(m_b_Profile_Activity.class));
        assertTrue(Ui.texts(again).toString(), Ui.shows(again, "Poet and painter from Pune"));

        // The password form is a dialog. Ui.type looks in it first, and the submit button is taken
        // from the dialog's window because btn_change_password also exists on the profile screen.
        AppHost.tap(again.findViewById(R.id.btn_change_password));
        host.settle(again, 300);
        Ui.type(again, R.id.edt_old_password, "wrong-pass");
        Ui.type(again, R.id.edt_new_password, "newpass1234");
        Ui.type(again, R.id.edt_condirm_password, "newpass1234");
        AppHost.tap(Ui.dialogRoot().findViewById(R.id.btn_change_password));
        host.settle(again, 1500);
        // The message is lowercased and only needs to mention the password, so a change in the
        // exact server wording does not break the check.
        assertTrue(Ui.toast(), Ui.toast().toLowerCase().contains("password"));
    }

    @Test
    public void royaltyPayoutsAndOtherPlatformRoyalty() {
        Ui.signIn(host, "asha@example.com", "asha1234");
        Activity hub = account("1");
        // From the payouts screen, btn_sales_detail opens the per-order shares,
        // btn_commission_detail opens the commissions, and the statement text opens the payments
        // received.
        Activity payouts = host.click(hub, R.id.payment_detail);
        assertEquals(m_c_Payment_details_Activity.class, payouts.getClass());
        assertTrue(Ui.texts(payouts).toString(), Ui.shows(payouts, "Monsoon Letters"));
        Activity perBook = host.click(payouts, R.id.btn_sales_detail);
        assertEquals(ViewBookPaymentDetailActivity.class, perBook.getClass());
        assertTrue(Ui.texts(perBook).toString(), Ui.shows(perBook, "49.00"));
        // Each order's row shows its own shares (34.30 and 14.70 of 49.00), not the book's totals.
        assertTrue(Ui.texts(perBook).toString(), Ui.shows(perBook, "34.30") && !Ui.shows(perBook, "68.60"));
        Activity commission = host.click(payouts, R.id.btn_commission_detail);
        assertEquals(ViewAllCommissionActivity.class, commission.getClass());
        assertTrue(Ui.texts(commission).toString(), Ui.shows(commission, "49.00"));
        Activity received = host.click(payouts, R.id.txt_view_payment_statement);
        assertEquals(ViewPaymentDetailActivity.class, received.getClass());
        assertTrue(Ui.texts(received).toString(), Ui.shows(received, "Bank transfer"));

        // Royalty from other platforms has its own screen, reached from the same hub. Its sales
        // detail lists the platforms that sold each book.
        Activity other = host.click(hub, R.id.other_payment_detail);
        assertEquals(OtherRoyaltyActivity.class, other.getClass());
        assertTrue(Ui.texts(other).toString(), Ui.shows(other, "Monsoon Letters"));
        Activity platforms = host.click(other, R.id.btn_sales_detail);
        assertEquals(ViewBookRoyaltyDetailActivity.class, platforms.getClass());
        assertTrue(Ui.texts(platforms).toString(), Ui.shows(platforms, "Kindle"));
    }

    @Test
    public void aGiftLinkSharedFromTheInvoiceRedeemsTheBookAndTheInvoiceThenNamesTheReceiver() {
        // The buyer's invoice shows the gift code and shares the gift link; the receiver opens it.
        Activity buyer = Ui.signIn(host, "asha@example.com", "asha1234");
        // The first invoice's details are opened. The share text in the row holding the gift code
        // starts a share chooser.
        Activity invoice = host.click(host.open(Ui.intent(ViewInvoiceListActivity.class)), R.id.btn_orders);
        AppHost.tap(Ui.inRow(invoice, "SALTSTONE024", R.id.txt_share_gift_code));
        host.settle(invoice, 300);
        // The chooser carries the real send intent in EXTRA_INTENT, and the gift link is that
        // intent's text.
        Intent send = shadowOf(invoice).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        // A different user signs in on the same host. The link is opened as a VIEW intent aimed at
        // the redirect screen, which must show the gift code and a redeem button in a dialog.
        Ui.signIn(host, "newbie@example.com", "newbie1234");
        Activity hub = host.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(buyer, NotificationRedirectionActivity.class));
        assertTrue(Ui.texts(hub).toString(), Ui.shows(hub, "SALTSTONE024"));
        AppHost.tap(Ui.dialogRoot().findViewById(R.id.redeem_your_gift));
        host.settle(hub, 1500);
        // Redeeming must answer with a toast that names the book.
        assertTrue(Ui.toast(), Ui.toast().contains("Salt and Stone"));
        // In the receiver's orders the book wears its gift badge, which opens the sender's page.
        Activity orders = host.click(account("5"), R.id.myorders);
        AppHost.tap(Ui.inRow(orders, "Salt and Stone", R.id.cv_gift));
        Activity sender = Ui.next(host, orders);
        assertEquals(AuthorMyAccountActivity.class, sender.getClass());
        assertEquals("1", sender.getIntent().getStringExtra("UserID"));
        // The buyer signs in again and reopens the first invoice, which must now name the
        // receiver. Tapping that name must open the receiver's account with UserID 5.
        Ui.signIn(host, "asha@example.com", "asha1234");
        Activity after = host.click(host.open(Ui.intent(ViewInvoiceListActivity.class)), R.id.btn_orders);
        assertTrue(Ui.texts(after).toString(), Ui.shows(after, "Nisha Rao"));
        Activity receiver = Ui.tap(host, after, "Nisha Rao");
        assertEquals(AuthorMyAccountActivity.class, receiver.getClass());
        assertEquals("5", receiver.getIntent().getStringExtra("UserID"));
        assertTrue(Ui.texts(receiver).toString(), Ui.shows(receiver, "Nisha"));
    }
}
