/*
 * Checks the favourite-category flow. Signing in with an account that has no chosen categories
 * makes Main start the category chooser. The test switches on one more category and saves through
 * the menu. It then checks the toast, that the screen finishes and the session flag. Last, it
 * reads the saved selection back from the backend with a fresh token.
 */
package com.brilebex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.brilebex.R;
import com.brilebex.activity.MainActivity;
import com.brilebex.activity.category.SelectFavCategoryActivity;
import com.brilebex.application.Session;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Main sends a user whose favourite categories are not chosen yet to choose them; they are saved. */
@RunWith(HostRunner.class)
public class FavCategoryTest {

    @Test
    public void chosenCategoriesAreSaved() {
        AppHost host = new AppHost();
        Activity main = host.signIn("ravi@example.com", "ravi1234");
        assertEquals(MainActivity.class, main.getClass());
        // Main starting SelectFavCategoryActivity is what shows that this account's categories
        // still count as unchosen.
        Intent choose = Steps.started(host, main, SelectFavCategoryActivity.class);
        assertNotNull(choose);

        Activity screen = Steps.show(host, choose);
        Steps.idle(host, screen, 800);
        // Ravi likes poetry and mystery (seed); he adds fiction.
        TextView fiction = Steps.withText(screen.getWindow().getDecorView(), "Fiction");
        assertNotNull(fiction);
        // Climbs from the label to the child of the RecyclerView that holds it, so the switch
        // lookup below stays inside Fiction's row. Every row has a switch with the same id, so
        // searching the whole screen could hit another row.
        View row = fiction;
        while (((View) row.getParent()).getId() != R.id.rv_fav_category) {
            row = (View) row.getParent();
        }
        Switch toggle = row.findViewById(R.id.switch_selected);
        AppHost.tap(toggle);
        // Save is a menu item, so it is clicked through the shadow; clickMenuItem returns true
        // only if the item was handled.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_save));
        Steps.idle(host, screen, 1500);

        assertEquals("Your favourite categories are saved.", Steps.toast());
        assertTrue(screen.isFinishing());
        // After a successful save the stored flag reads "N".
        assertEquals("N", Session.INSTANCE.getFavCategoryFlag(screen));
        JsonObject list = Steps.backend("selection/UserInterestCategoriesList/", Steps.token("ravi@example.com", "ravi1234"), null);
        StringBuilder chosen = new StringBuilder();
        // Joins the CatSrNo of each entry marked "Y" with a trailing comma, in the order the
        // server lists them. The check is therefore order-sensitive and expects exactly three
        // selected entries.
        for (JsonElement c : list.getAsJsonArray("CategoriesList")) {
            if (c.getAsJsonObject().get("IsSelected").getAsString().equals("Y")) {
                chosen.append(c.getAsJsonObject().get("CatSrNo").getAsString()).append(',');
            }
        }
        assertEquals("1,2,3,", chosen.toString());
    }
}
