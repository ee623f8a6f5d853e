/*
 * Opens FAQ answers by two routes, the drawer's FAQ list and the cart's royalty link, and checks
 * that each answer page shows the matching question in its title view.
 */
package com.brilebex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.FAQActivity;
import com.brilebex.activity.FAQAns_Activity;
import com.brilebex.activity.MyCartActivity;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.onboarding.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The FAQ list and its answers, also reached from the cart's FAQ link. */
@RunWith(HostRunner.class)
public class FaqTest {

    @Test
    public void questionFromTheListOpensItsAnswer() {
        AppHost host = new AppHost();
        Activity main = host.signIn("reader@example.com", "reader1234");
        Steps.drain(main);
        Steps.openDrawer(main);
        // Steps.click taps the drawer entry and shows whichever screen it starts, so the class
        // check confirms the entry leads to the FAQ list.
        Activity faq = Steps.click(host, main, R.id.ll_fag);
        assertEquals(FAQActivity.class, faq.getClass());
        Steps.idle(host, faq, 500);
        Steps.tapText(faq.getWindow().getDecorView(), "Can I read offline?");
        // Tapping a question is expected to start the answer screen; its intent is then shown as a
        // live activity so its views can be read.
        Intent answer = Steps.started(host, faq, FAQAns_Activity.class);
        assertNotNull(answer);
        Activity page = Steps.show(host, answer);
        Steps.idle(host, page, 500);
        assertEquals("Can I read offline?", ((TextView) page.findViewById(R.id.txt_question)).getText().toString());
    }

    @Test
    public void cartFaqLinkOpensItsAnswer() {
        AppHost host = new AppHost();
        host.signIn("reader@example.com", "reader1234");
        Activity cart = Steps.show(host, new Intent(RuntimeEnvironment.getApplication(), MyCartActivity.class));
        // Screens the cart started on its own are dropped first, so the answer intent found next
        // comes from the royalty link.
        Steps.drain(cart);
        AppHost.tap(cart.findViewById(R.id.ll_buy_from_royalty));
        Intent answer = Steps.started(host, cart, FAQAns_Activity.class);
        assertNotNull(answer);
        Activity page = Steps.show(host, answer);
        Steps.idle(host, page, 500);
        assertEquals("How do I buy books with my royalty?", ((TextView) page.findViewById(R.id.txt_question)).getText().toString());
    }
}
