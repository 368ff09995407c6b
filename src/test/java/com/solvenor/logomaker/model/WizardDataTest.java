/*
 * Checks that the wizard's tables agree with the stub asset zip. After resetting the
 * WizardDatabase singleton, it collects every zip entry name. It then reads industries, boundary
 * and per-industry logos, subtitle fonts and the title fonts of categories 1 to 4 through their BO
 * classes. Every logo resource ID must be a zip entry and every font resource ID an entry under
 * fonts/. It also fixes the table shapes: 15 industries, getIndustry(14) labelled photography,
 * getIndustry(16) null and getCategory(5) null.
 */
package com.solvenor.logomaker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvenor.logomaker.R;
import com.solvenor.logomaker.utils.IndustryLabels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class WizardDataTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulling the static instance makes the next WizardDatabase use open it against this
        // test's application.
        java.lang.reflect.Field f = WizardDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void wizardTablesHoldTheIndustriesLogosAndFontsTheAssetsHave() throws Exception {
        List<String> assets = new ArrayList<>();
        // The path is relative to the working directory of the test run. The zip is opened only to
        // read entry names.
        try (ZipFile zip = new ZipFile("stubs/firebase-data/storage/logo_maker/assets_v4.zip")) {
            for (ZipEntry entry : Collections.list(zip.entries())) assets.add(entry.getName());
        }

        IndustryBO industryBO = new IndustryBO(app);
        List<LogoIndustry> industries = industryBO.getListIndustry();
        assertEquals(15, industries.size());
        assertEquals(app.getString(R.string.industry_photography),
                IndustryLabels.getIndustryLabel(app, industryBO.getIndustry(14)));
        assertNull(industryBO.getIndustry(16));

        MainLogoBO logoBO = new MainLogoBO(app);
        List<MainLogo> boundaries = logoBO.getListBoudarySticker();
        assertFalse(boundaries.isEmpty());
        // Starts with the boundary logos and then adds each industry's logos, so every logo either
        // lookup returns gets checked against the zip.
        List<MainLogo> logos = new ArrayList<>(boundaries);
        for (LogoIndustry industry : industries) {
            List<MainLogo> ofIndustry = logoBO.getListStickerByIndustry(industry);
            // Passing the industry name as the message shows which industry came back with no
            // logos.
            assertFalse(industry.getName(), ofIndustry.isEmpty());
            logos.addAll(ofIndustry);
        }
        for (MainLogo logo : logos) {
            assertTrue(logo.getResID(), assets.contains(logo.getResID()));
        }

        FontInfoBO fontBO = new FontInfoBO(app);
        List<FontInfo> fonts = new ArrayList<>(fontBO.getSubTitleFont());
        assertFalse(fonts.isEmpty());
        // Category IDs 1 to 4 must each have title fonts; 5 is checked below to return null.
        for (int id = 1; id <= 4; id++) {
            List<FontInfo> titles = fontBO.getTitleFont(new FontCategoryBO(app).getCategory(id));
            assertFalse(titles.isEmpty());
            fonts.addAll(titles);
        }
        assertNull(new FontCategoryBO(app).getCategory(5));
        for (FontInfo font : fonts) {
            // Font resource IDs are stored without a folder, while the zip keeps font files under
            // fonts/.
            assertTrue(font.getResID(), assets.contains("fonts/" + font.getResID()));
        }
    }
}
