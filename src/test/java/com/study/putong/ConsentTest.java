/*
 * Tests the first start: StartActivity shows the consent dialog, agreeing finishes it and starts
 * LauncherActivity, and a second start in the same test skips the dialog because the agreement was
 * saved.
 */
package com.study.putong;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.study.putong.activty.LauncherActivity;
import com.study.putong.activty.StartActivity;

import org.junit.Test;

/** The consent dialog on the first start. */
public class ConsentTest extends AppTestBase {

    @Test
    public void agreeingOpensTheLauncherAndIsRemembered() {
        // Robolectric gives each test empty preferences, so the dialog must appear here.
        StartActivity first = start(StartActivity.class);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(first.isFinishing());

        // The tap is handled at once, so no idle is needed before the checks.
        dialog.findViewById(R.id.privacy_agree).performClick();
        assertTrue(first.isFinishing());
        assertTrue(shadowOf(first).getNextStartedActivity().getComponent().getClassName().equals(LauncherActivity.class.getName()));

        // This start reads the saved agreement, so it finishes at once without a dialog.
        StartActivity second = start(StartActivity.class);
        assertTrue(second.isFinishing());
        assertTrue(shadowOf(second).getNextStartedActivity().getComponent().getClassName().equals(LauncherActivity.class.getName()));
    }
}
