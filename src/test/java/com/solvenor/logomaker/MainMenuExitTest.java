/*
 * Checks that back on the main menu does not finish it but shows the ExitSheetFragment tagged
 * "exit", and that the sheet's close button then finishes the activity.
 */
package com.solvenor.logomaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanbenix.adsmodule.ExitSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuExitTest {

    @Test
    public void backShowsTheExitSheetAndItsButtonLeaves() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();

        menu.getOnBackPressedDispatcher().onBackPressed();
        // The sheet is added by a fragment transaction, so the looper must run before the lookup
        // by tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ExitSheetFragment sheet = (ExitSheetFragment) menu.getSupportFragmentManager().findFragmentByTag("exit");
        assertFalse(menu.isFinishing());

        sheet.requireView().findViewById(R.id.closeButton).performClick();
        assertTrue(menu.isFinishing());
    }
}
