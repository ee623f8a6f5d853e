/*
 * Exercises shipping addresses and gifting through the app's screens. Address tests fill
 * ShippingAddressActivity, choosing country, state and city in that order through choose, then
 * read the result back from PODCartActivity. One test adds a hardcover copy to the cart and
 * reaches PODCartActivity through checkout. It picks an address, sees a shipping charge, then
 * completes payment by marking the order paid on the backend and calling the screen's success
 * listener directly. Two gifting tests put a book in the cart for a user found by search, or for
 * someone without an account.
 */
package com.brilebex.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brilebex.R;
import com.brilebex.account.Ui;
import com.brilebex.activity.MyCartActivity;
import com.brilebex.activity.address.ShippingAddressActivity;
import com.brilebex.activity.ebookdetail.eBookDetailActivity;
import com.brilebex.activity.gift.GiftUsersSearchListActivity;
import com.brilebex.activity.pod.PODCartActivity;
import com.brilebex.application.Session;
import com.brilebex.home.Backend;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class ShippingAndGiftTest {

    /**
     * JUnit makes a fresh instance and so a fresh host for each test.
     */
    private final AppHost host = new AppHost();

    /** Opens the spinner and taps the row that shows the text, and lets the app load what depends on it. */
    private void choose(Activity activity, int spinnerId, String text) {
        // The tap opens the spinner's popup, and popupItem then taps the row that shows the text.
        AppHost.tap(activity.findViewById(spinnerId));
        com.brilebex.home.Ui.popupItem(host, activity, text);
        // The pause lets lists that depend on this choice load. This is why country, state and
        // city must be chosen in that order.
        host.settle(activity, 1000);
    }

    @Test
    public void aNewShippingAddressNeedsEveryFieldAndIsSaved() {
        Ui.signIn(host, "meera@example.com", "meera1234");
        Activity form = host.open(Ui.intent(ShippingAddressActivity.class).putExtra("CountryFlag", ""));
        // Submitting the empty form must stop at the first check, which is the name, shown as a
        // toast.
        AppHost.tap(form.findViewById(R.id.submit_address));
        host.settle(form, 300);
        assertEquals(form.getString(R.string.e_name), Ui.toast());

        AppHost.type(form.findViewById(R.id.shipping_name), "Meera Iyer");
        AppHost.type(form.findViewById(R.id.shipping_mobile), "+91 98765 00003");
        AppHost.type(form.findViewById(R.id.shipping_address), "3 Park Street");
        AppHost.type(form.findViewById(R.id.shipping_zipcode), "700016");
        // Country is chosen first, because the state and city spinners are filled from it.
        choose(form, R.id.spn_ship_country, "India");
        choose(form, R.id.spn_ship_state, "West Bengal");
        choose(form, R.id.spn_ship_city, "Kolkata");
        AppHost.tap(form.findViewById(R.id.submit_address));
        host.settle(form, 1500);

        // The saved address is checked by opening the cart screen that lists the account's
        // addresses.
        Activity pod = host.open(Ui.intent(PODCartActivity.class));
        assertTrue(Ui.texts(pod).toString(), Ui.shows(pod, "3 Park Street"));
        // Tapping the new address makes it the one the order ships to.
        Ui.tap(host, pod, "3 Park Street");
        com.brilebex.home.Ui.pass(host, pod);
        // The ll_default mark shows in the row of the address the order ships to. It must move to
        // the new address and leave the account's other one.
        assertTrue(Ui.inRow(pod, "3 Park Street", R.id.ll_default).isShown());
        assertFalse(Ui.inRow(pod, "8 Lake Lane", R.id.ll_default).isShown());
    }

    @Test
    public void anAddressIsEditedFromThePodCart() {
        Ui.signIn(host, "meera@example.com", "meera1234");
        Activity pod = host.open(Ui.intent(PODCartActivity.class));
        // Each address row has its own edit link, found here by the row's text.
        AppHost.tap(Ui.inRow(pod, "8 Lake Lane", R.id.txt_edit_pod));
        Activity form = Ui.next(host, pod);
        assertEquals(ShippingAddressActivity.class, form.getClass());
        // The edit form opens prefilled with the stored address.
        assertEquals("8 Lake Lane, Ballygunge", ((EditText) form.findViewById(R.id.shipping_address)).getText().toString());
        AppHost.type(form.findViewById(R.id.shipping_address), "12 Lake Lane, Ballygunge");
        AppHost.tap(form.findViewById(R.id.submit_address));
        host.settle(form, 1500);
        // A successful save finishes the form.
        assertTrue(form.isFinishing());

        Activity again = host.open(Ui.intent(PODCartActivity.class));
        assertTrue(Ui.texts(again).toString(), Ui.shows(again, "12 Lake Lane"));
        // The old text is gone, so the edit replaced the address rather than adding a second one.
        assertFalse(Ui.shows(again, "8 Lake Lane"));
    }

    @Test
    public void podCartTakesAnAddressAndItsShippingCharge() {
        Ui.signIn(host, "reader@example.com", "reader1234");
        Activity detail = host.open(Ui.intent(eBookDetailActivity.class).putExtra("BookSrNo", "2"));
        // The hardcover button opens a dialog, which is reached through dialogRoot for the
        // quantity spinner and add button.
        AppHost.tap(detail.findViewById(R.id.btn_hardcover_ebook_bd));
        host.settle(detail, 300);
        AppHost.tap(Ui.dialogRoot().findViewById(R.id.spnPodQty));
        com.brilebex.home.Ui.popupItem(host, detail, "1");
        AppHost.tap(Ui.dialogRoot().findViewById(R.id.add_to_cart_pod));
        host.settle(detail, 1500);
        Activity cart = host.open(Ui.intent(MyCartActivity.class));
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "Monsoon Letters"));
        AppHost.tap(cart.findViewById(R.id.process_to_checkout));
        // With this item in the cart, checkout leads to PODCartActivity rather than straight to
        // the gateway.
        Activity pod = Ui.next(host, cart);
        assertEquals(PODCartActivity.class, pod.getClass());
        assertTrue(Ui.texts(pod).toString(), Ui.shows(pod, "21 Sea Face"));

        Ui.tap(host, pod, "21 Sea Face");
        host.settle(pod, 1500);
        // The shipping charge label is checked after an address has been picked.
        assertTrue(Ui.texts(pod).toString(), Ui.shows(pod, pod.getString(R.string.l_shipping_charge)));

        AppHost.tap(pod.findViewById(R.id.process_to_checkout_pod));
        host.settle(pod, 500);
        // The confirmation names the chosen address; its checkout opens the gateway, where the buyer pays.
        assertTrue(Ui.texts(pod).toString(), Ui.shows(pod, pod.getString(R.string.l_checkout)));
        Ui.tap(host, pod, pod.getString(R.string.l_checkout));
        host.settle(pod, 2000);
        // The gateway marks the order paid and tells the screen so, as its library does on a device.
        String order = Session.INSTANCE.getRazorPayResponse(pod).getOrderId();
        // The backend marks the order paid before the callback, so the order is already paid when
        // the screen reacts.
        Backend.gatewayPaid(order);
        com.razorpay.PaymentData paid = new com.razorpay.PaymentData();
        // PaymentData is built here rather than by the gateway library, so its orderId and
        // paymentId fields are set by reflection.
        org.robolectric.util.ReflectionHelpers.setField(paid, "orderId", order);
        org.robolectric.util.ReflectionHelpers.setField(paid, "paymentId", "pay_1");
        ((com.razorpay.PaymentResultWithDataListener) pod).onPaymentSuccess("pay_1", paid);
        // The gateway's spinner still turns, so the screen is let work by the clock, not idled, and
        // its window is laid out by hand, as its next frame does.
        View placed = pod.findViewById(R.id.ll_order_place_success_pod);
        // Polls at most 30 times, 200 ms each, so the success panel gets about 6 seconds to
        // appear.
        for (int i = 0; i < 30 && !placed.isShown(); i++) host.settle(pod, 200);
        View window = pod.getWindow().getDecorView();
        // The decor view is measured EXACTLY at its current size and then laid out, so the
        // visible-rect check below sees up-to-date positions.
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        // The placed message and the invoice number show in the window, where the buyer is.
        android.graphics.Rect seen = new android.graphics.Rect();
        // The panel's full height must be on screen, not just part of it.
        assertTrue(seen.toString(), placed.getGlobalVisibleRect(seen) && seen.height() == placed.getHeight());
        // An invoice number beginning with INV- must be among the texts actually visible.
        assertTrue(AppHost.visibleTexts(pod).toString(), AppHost.visibleTexts(pod).stream().anyMatch(t -> t.startsWith("INV-")));
    }

    @Test
    public void aBookIsGiftedToAUserFoundBySearch() {
        Ui.signIn(host, "asha@example.com", "asha1234");
        Activity detail = host.open(Ui.intent(eBookDetailActivity.class).putExtra("BookSrNo", "4"));
        // The gift button opens the user search screen.
        Activity gift = host.click(detail, R.id.btn_gift_ebook_bd);
        assertEquals(GiftUsersSearchListActivity.class, gift.getClass());
        // The search field opens the search bar; the reader's name is typed there and sent with the keyboard's search key.
        AppHost.tap(gift.findViewById(R.id.edt_search_friends));
        // The query is typed into search_view and sent with the keyboard's search action.
        AppHost.search(gift.findViewById(R.id.search_view), "Meera");
        host.settle(gift, 1500);
        assertTrue(Ui.texts(gift).toString(), Ui.shows(gift, "Meera"));
        // The add-to-cart link is taken from the found user's row, and the yes tap below confirms
        // it.
        AppHost.tap(Ui.inRow(gift, "Meera", R.id.txt_add_to_cart_giftbook));
        host.settle(gift, 500);
        Ui.tap(host, gift, gift.getString(R.string.l_yes));
        host.settle(gift, 1500);

        Activity cart = host.open(Ui.intent(MyCartActivity.class));
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "Salt and Stone"));
        // The cart line shows the recipient's name beside the gifted book.
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "Meera"));
    }

    @Test
    public void aBookIsGiftedToSomeoneWithoutAnAccount() {
        Ui.signIn(host, "ravi@example.com", "ravi1234");
        Activity detail = host.open(Ui.intent(eBookDetailActivity.class).putExtra("BookSrNo", "6"));
        Activity gift = host.click(detail, R.id.btn_gift_ebook_bd);
        // Choosing the non-account option must show its button and hide the search list.
        AppHost.tap(gift.findViewById(R.id.rb_non_brilebex_user));
        host.settle(gift, 300);
        assertTrue(gift.findViewById(R.id.non_brilebex_user).isShown());
        assertFalse(gift.findViewById(R.id.rv_gift_searchlist).isShown());
        AppHost.tap(gift.findViewById(R.id.non_brilebex_user));
        host.settle(gift, 500);
        // As with a searched user, the gift goes into the cart only after the yes confirmation.
        Ui.tap(host, gift, gift.getString(R.string.l_yes));
        host.settle(gift, 1500);
        Activity cart = host.open(Ui.intent(MyCartActivity.class));
        assertTrue(Ui.texts(cart).toString(), Ui.shows(cart, "Roads to Hampi"));
    }
}
