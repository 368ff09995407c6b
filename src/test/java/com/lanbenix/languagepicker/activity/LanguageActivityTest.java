/*
 * Opens the language picker under an en-US configuration, chooses the row labelled Français,
 * presses Done, and checks that the application locale becomes "fr" and that the picker finishes
 * with RESULT_OK.
 */
package com.lanbenix.languagepicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbenix.languagepicker.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Application locales are process-wide state, so they are reset to the empty list, which
     * follows the system, to keep a chosen locale from reaching later tests.
     */
    @After
    public void followTheSystemAgain() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void pickingALanguageAppliesItsLocale() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The idle lets the list's posted loading finish. The measure and layout make the
        // RecyclerView bind its rows; otherwise findViewHolderForAdapterPosition would return
        // null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.lpRvLanguage);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The row's label is checked before the click, so a change in list order fails here rather
        // than at the locale assert.
        RecyclerView.ViewHolder french = list.findViewHolderForAdapterPosition(1);
        assertEquals("Français", ((TextView) french.itemView.findViewById(R.id.tvLanguage)).getText().toString());
        french.itemView.performClick();
        activity.findViewById(R.id.lpBtnDone).performClick();

        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
