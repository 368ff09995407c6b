/*
 * Checks that AppPreferences keeps the company name and industry index it is given, and that
 * clearing the index leaves none set.
 */
package com.solvenor.logomaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    @Test
    public void keepsTheWizardAnswersUntilCleared() {
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setUserCompanyName("Solvenor");
        preferences.setUserIndustryIndex(3);

        assertEquals("Solvenor", preferences.getUserCompanyName());
        assertEquals(3, preferences.getUserIndustryIndex());
        assertTrue(preferences.hasUserIndustryIndex());

        // Once cleared, hasUserIndustryIndex reports false, so a stored 3 counts as an answer
        // while a cleared index does not.
        preferences.clearUserIndustryIndex();
        assertFalse(preferences.hasUserIndustryIndex());
    }
}
