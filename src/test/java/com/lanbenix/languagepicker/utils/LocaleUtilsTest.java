/*
 * Checks that, under an en-US configuration, the top language options come in a fixed order with
 * the system language inserted fifth, and that each option is named in its own language.
 */
package com.lanbenix.languagepicker.utils;

import static org.junit.Assert.assertEquals;

import com.lanbenix.languagepicker.model.LanguageOption;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {

    @Test
    @Config(qualifiers = "en-rUS")
    public void putsTheSystemLanguageAfterTheFirstFourAndNamesEachInItsOwnLanguage() {
        List<LanguageOption> options =
                LocaleUtils.INSTANCE.getTopLanguageOptions(RuntimeEnvironment.getApplication());
        List<String> tags = new ArrayList<>();
        for (LanguageOption option : options) {
            tags.add(option.getLanguageTag());
        }

        // The four fixed tags come first, the system tag en-US sits at index 4, and ru, vi and hi
        // follow, eight in all.
        assertEquals(List.of("es", "fr", "de", "pt", "en-US", "ru", "vi", "hi"), tags);
        assertEquals("Español", options.get(0).getLanguageName());
        // Index 4 is the system entry, so it is named "English" and not by a translated name.
        assertEquals("English", options.get(4).getLanguageName());
    }
}
