/*
 * Checks that the asset repository reports nothing downloaded until a zip from the stubs data
 * folder is unpacked into the app's files directory. Afterwards it must list fonts, textures,
 * backgrounds and art categories, and load a bitmap and a typeface from them. Before each test the
 * repository's static instance field is cleared by reflection, so getInstance builds a new
 * repository against this test's application instead of reusing one from an earlier test.
 */
package com.solvenor.logomaker.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetRepositoryTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Field f = AssetRepository.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void listsTheUnzippedAssetsAndLoadsATypefaceByName() {
        AssetRepository repository = AssetRepository.getInstance(app);
        assertFalse(repository.isDownloaded());
        // The repository was obtained before the unzip and still answers true afterwards, so
        // isDownloaded looks at the files each time it is asked rather than once when built.
        assertTrue(new ZipExtractor("stubs/firebase-data/storage/logo_maker/assets_v4.zip",
                app.getFilesDir().getPath()).unzip());

        assertTrue(repository.isDownloaded());
        assertArrayEquals(new String[]{"DejaVuSansMono-Oblique.ttf", "DejaVuSerifCondensed-Bold.ttf"},
                repository.listFonts());
        assertEquals(2, repository.getTextures().size());
        assertEquals(2, repository.getBackgrounds().size());
        assertArrayEquals(new String[]{"animals", "shapes"}, repository.getArtCategories());
        assertEquals(2, repository.getArtsByCategory("shapes").size());
        assertNotNull(repository.loadTextureBitmap(repository.getTextures().get(0).getPath()));
        assertNotNull(repository.loadTypeface("DejaVuSerifCondensed-Bold.ttf"));
    }
}
