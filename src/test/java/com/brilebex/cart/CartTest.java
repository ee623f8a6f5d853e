/*
 * Drives the cart screens end to end through the app host, and each test starts with cartWith.
 * That helper signs in, adds one book from its detail page and opens the cart. The tests then
 * cover four outcomes: deleting the line after a yes confirmation, leaving the payment gateway
 * unpaid or sending it a made-up success, paying from the royalty wallet and reaching the invoice
 * list, and a balance too low for the wallet. Cart checks come after cartWith's pause, so the add
 * has had time to finish.
 */
package com.brilebex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brilebex.R;
import com.brilebex.account.Ui;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.MyCartActivity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.activity.invoice.ViewInvoiceListActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class CartTest {

    /**
     * JUnit builds a new CartTest for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    /** Signs in, adds the book to the cart from its detail page and opens the cart. */
    private Activity cartWith(String email, String password, String bookSrNo) {
        Ui.signIn(host, email, password);
        // The BookSrNo extra picks which book the detail screen loads.
        Activity detail = host.open(Ui.intent(eBookDetailActivity.class).putExtra("BookSrNo", bookSrNo));
        AppHost.tap(detail.findViewById(R.id.btn_ebook_price_bd));
        // The cart is opened only after this pause, so the add-to-cart request has time to
        // complete first.
        host.settle(detail, 1500);
        return host.open(Ui.intent(MyCartActivity.class));
    }

    @Test
    public void cartListsTheBookWithItsTotalAndRemovesIt() {
        Activity cart = cartWith("reader@example.com", "reader1234", "6");
        // The failure message is every text on the screen, so a miss prints what was shown
        // instead.
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "Roads to Hampi"));
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "29.00"));

        AppHost.tap(cart.findViewById(R.id.img_delete));
        host.settle(cart, 500);
        // Deleting asks for confirmation, and only the yes button removes the line.
        Ui.tap(host, cart, cart.getString(R.string.l_yes));
        host.settle(cart, 1500);
        assertFalse(Ui.shows(cart, "Roads to Hampi"));
        // Once the last line is gone, the empty-cart text must appear in place of the list.
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, cart.getString(R.string.l_cart_is_empty)));
    }

    @Test
    public void razorpayAnswersUnpaidAndTheCartStays() {
        Activity cart = cartWith("reader@example.com", "reader1234", "6");
        AppHost.tap(cart.findViewById(R.id.process_to_checkout));
        host.settle(cart, 2000);
        // The gateway's screen opens for the order id the backend made; the buyer leaves it unpaid.
        Intent checkout = shadowOf(cart).getNextStartedActivityForResult().intent;
        // Checkout starts the gateway's own activity for a result, which is read back here and
        // answered below.
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // RESULT_CANCELED stands for the buyer closing the gateway without paying.
        shadowOf(cart).receiveResult(checkout, Activity.RESULT_CANCELED, null);
        host.settle(cart, 500);
        // Some toast must be shown, and the assertion message is that toast.
        assertFalse(Ui.toast(), Ui.toast().isEmpty());
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Ui.drain(cart);
        Activity again = host.open(Ui.intent(MyCartActivity.class));
        // An unpaid checkout must leave the book in a newly opened cart.
        assertTrue(Ui.texts(again).toString(), Ui.shows(again, "Roads to Hampi"));

        // A forged "success" (made-up payment id and signature, no gateway notice) places no order.
        AppHost.tap(again.findViewById(R.id.process_to_checkout));
        host.settle(again, 2000);
        Intent forged = shadowOf(again).getNextStartedActivityForResult().intent;
        // The order id comes from the gateway response kept in the session, so only the payment id
        // and signature are made up.
        String order = Session.INSTANCE.getRazorPayResponse(again).getOrderId();
        // Result code 1 is Activity.RESULT_FIRST_USER, and the RESULT extra carries the JSON
        // fields a gateway success would return.
        shadowOf(again).receiveResult(forged, 1, new Intent().putExtra("RESULT", "{\"razorpay_payment_id\":\"pay_forged\","
                + "\"razorpay_order_id\":\"" + order + "\",\"razorpay_signature\":\"forged\"}"));
        host.settle(again, 1500);
        // No order may be placed, so the success panel must stay hidden.
        assertFalse(again.findViewById(R.id.ll_order_place_success).isShown());
    }

    @Test
    public void royaltyWalletPaysTheOrderAndOpensTheInvoices() {
        Activity cart = cartWith("asha@example.com", "asha1234", "4");
        AppHost.tap(cart.findViewById(R.id.process_to_checkout));
        host.settle(cart, 500);
        // The terms checkbox on the sheet is ticked before its royalty checkout button is tapped.
        Ui.tap(host, cart, cart.getString(R.string.r_checkbox_msg));
        Ui.tap(host, cart, cart.getString(R.string.r_checkout));
        host.settle(cart, 2000);
        assertTrue(cart.findViewById(R.id.ll_order_place_success).isShown());
        // Placed orders show an invoice number beginning with INV-.
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "INV-"));

        // Tapping the invoice number must open the invoice list screen.
        Activity invoices = host.click(cart, R.id.txt_invoice_no);
        assertEquals(ViewInvoiceListActivity.class, invoices.getClass());
    }

    @Test
    public void tooLittleRoyaltyShowsTheLowBalanceSheet() {
        Activity cart = cartWith("meera@example.com", "meera1234", "2");
        AppHost.tap(cart.findViewById(R.id.process_to_checkout));
        host.settle(cart, 500);
        // For this account and book, checkout shows the insufficient-balance text instead of
        // paying.
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, cart.getString(R.string.r_insufficient_balance)));
    }
}
