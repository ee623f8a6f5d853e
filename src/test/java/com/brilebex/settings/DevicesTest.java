/*
 * Removes registered devices from the devices screen reached through settings. Removing the only,
 * current device must sign the user out and return to Login. Removing a second device must leave
 * the screen open and shrink the list by one. Both tests check the toast, then the app's or the
 * backend's state after the tap.
 */
package com.brilebex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilebex.R;
import com.brilebex.activity.LoginActivity;
import com.brilebex.activity.device.RegisterUserDeviceList;
import com.brilebex.application.Utils;
import com.brilebex.host.AppHost;
import com.brilebex.host.HostRunner;
import com.brilebex.onboarding.ContactTest;
import com.brilebex.onboarding.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The registered devices: the list, and de-registering this device, which returns to Login. */
@RunWith(HostRunner.class)
public class DevicesTest {

    @Test
    public void deRegisteringThisDeviceLogsOut() {
        AppHost host = new AppHost();
        Activity devices = ContactTest.fromSettings(host, "meera@example.com", "meera1234", "p_device", RegisterUserDeviceList.class);
        Steps.idle(host, devices, 500);
        RecyclerView list = devices.findViewById(R.id.rvDevices);
        // This account is expected to hold exactly one device, so the first row is the current
        // one.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertNotNull(row);
        AppHost.tap(row.findViewById(R.id.btn_deregister));

        assertNotNull(Steps.started(host, devices, LoginActivity.class));
        assertEquals("The device has been removed.", Steps.toast());
        assertFalse(Utils.INSTANCE.isLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void deRegisteringAnotherDeviceRemovesOnlyItsRow() {
        AppHost host = new AppHost();
        AppHost.useStubBackend();
        String other = Steps.token("ravi@example.com", "ravi1234");
        Activity devices = ContactTest.fromSettings(host, "ravi@example.com", "ravi1234", "p_device", RegisterUserDeviceList.class);
        Steps.idle(host, devices, 500);
        RecyclerView list = devices.findViewById(R.id.rvDevices);
        int before = list.getAdapter().getItemCount();
        // At least this device and the one labelled Test probe must be listed.
        assertTrue(before >= 2);
        View probe = (View) Steps.withText(list, "Test probe").getParent();
        // Climbs from the matched text up to the direct child of the list, so the button tapped is
        // in that row and not in the first row.
        while (probe.getParent() != list) {
            probe = (View) probe.getParent();
        }
        AppHost.tap(probe.findViewById(R.id.btn_deregister));
        Steps.idle(host, devices, 1500);

        assertEquals("The device has been removed.", Steps.toast());
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertFalse(devices.isFinishing());
        // The token obtained before the removal is still answered by the stub backend with code
        // 101.
        assertEquals("101", Steps.backend("selection/UserProfileData/", other, null).get("ResponseCode").getAsString());
    }
}
