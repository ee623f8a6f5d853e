/*
 * Inflates each layout that the app defines in its own source folder, using the app theme, so
 * missing view classes or theme attributes show up. Failures are collected rather than thrown, so
 * one run lists every broken layout with the root cause of its error.
 */
package com.brilebex.data;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brilebex.R;
import com.brilebex.host.HostRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app inflates with the app's theme: its view classes and attributes exist. */
@RunWith(HostRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        // R.layout also holds fields for layouts that come from libraries; the file check keeps
        // only the names that have an XML file under src/main/res/layout, and that path is
        // resolved against the working directory.
        for (Field field : R.layout.class.getFields()) {
            if (!new java.io.File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            try {
                // The layout is attached to a FrameLayout parent so that its root layout
                // attributes resolve as they would inside a real container.
                inflater.inflate(field.getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                // Inflation errors wrap their real cause, so the chain is followed to the
                // innermost throwable to name the attribute or class that failed.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(field.getName() + ": " + cause);
            }
        }
        // The failure message lists one failed layout per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
