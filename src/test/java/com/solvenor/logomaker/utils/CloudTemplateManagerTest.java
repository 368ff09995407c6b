/*
 * Tests how the template manager reads categories. Local categories come from template folders
 * copied into the app's files directory. Cloud categories arrive through an asynchronous callback
 * that the Firebase Storage stub answers from files on disk. Before each test the static instances
 * of three singletons are cleared by reflection so each is rebuilt for the current application.
 * The cloud tests check the ordering by position, the tree file the manager writes back, and a
 * tree stored as a keyed object or not stored at all.
 */
package com.solvenor.logomaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvenor.logomaker.model.template.AssetTemplate;
import com.solvenor.logomaker.model.template.AssetTemplateCategory;
import com.solvenor.logomaker.model.template.GSONCategory;
import com.solvenor.logomaker.model.template.Template;
import com.solvenor.logomaker.model.template.TemplateCategory;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CloudTemplateManagerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each of the three classes keeps a static instance; one left by an earlier test would
        // still hold that test's context and folders.
        for (Class<?> c : new Class<?>[]{CloudTemplateManager.class, AssetFileManager.class, AssetRepository.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @Test
    public void readsTheLocalCategoriesAndTheirTemplates() throws Exception {
        // The bundled templates as AssetFileManager.copyAssetsDirectory lays them out in the files folder.
        FileUtils.copyDirectory(new File("src/main/assets"), app.getFilesDir());

        CloudTemplateManager manager = CloudTemplateManager.getInstance(app);
        List<TemplateCategory> categories = manager.loadLocalCategories();

        assertEquals(1, categories.size());
        AssetTemplateCategory free = (AssetTemplateCategory) categories.get(0);
        assertEquals("Free", free.title);
        assertEquals("template/free", free.assetPath);
        List<Template> templates = manager.loadTemplates(free);
        assertEquals(1, templates.size());
        assertTrue(new File(((AssetTemplate) templates.get(0)).assetPath, "free_1.json").isFile());
    }

    private List<GSONCategory> loadCloudCategories() {
        AtomicReference<List<GSONCategory>> loaded = new AtomicReference<>();
        CloudTemplateManager.getInstance(app).loadCloudCategories(new CloudTemplateManager.TemplateLoadCallback() {
            @Override
            public void onCategoriesLoaded(List<GSONCategory> categories) {
                loaded.set(categories);
            }

            @Override
            public void onLoadFailed(String errorMessage) {
                // A failure reported by the manager becomes an AssertionError thrown from inside
                // the callback.
                throw new AssertionError(errorMessage);
            }
        });
        // Up to 500 rounds of 10 ms, about five seconds: each round runs the tasks posted to the
        // main looper, where the callback is expected to arrive, then sleeps so background work
        // can go on.
        for (int i = 0; i < 500 && loaded.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertNotNull(loaded.get());
        return loaded.get();
    }

    @Test
    public void readsTheCloudTreeWithPositionsMissingOnesLast() throws Exception {
        List<GSONCategory> categories = loadCloudCategories();
        assertEquals(2, categories.size());
        assertEquals("Business", categories.get(0).getTitle());
        assertEquals("business_1", categories.get(0).getTemplates().get(0));
        // The test expects a category with no position to report Long.MAX_VALUE, which sorts it
        // after every category that has one.
        assertEquals(1L, categories.get(0).getPosition());
        assertEquals(Long.MAX_VALUE, categories.get(1).getPosition());
        // The loaded tree is written for the category grid, which reads it back with Gson.
        File tree = new File(app.getFilesDir(), CloudTemplateManager.TREE_FILE_NAME);
        // The anonymous TypeToken subclass keeps the generic type List<GSONCategory>, which a
        // plain class literal would lose to erasure.
        List<GSONCategory> written = new Gson().fromJson(FileUtils.readFileToString(tree, "UTF-8"),
                new TypeToken<List<GSONCategory>>() { }.getType());
        assertEquals("Sport", written.get(1).getTitle());
        assertEquals("business_1", written.get(0).getTemplates().get(0));
    }

    @Test
    public void aTreeStoredWithKeysOrAbsentStillAnswers() throws Exception {
        File node = new File(app.getFilesDir(), "data/database/logo_3d_maker/template-tree.json");
        FileUtils.writeStringToFile(node, "{\"1\":{\"title\":\"Shop\",\"templates\":[\"shop_1\"]}}", "UTF-8");
        // The property gives the root folder the stub reads from, so the node written above is
        // read as database/logo_3d_maker/template-tree.json under it.
        System.setProperty(com.google.firebase.storage.StubData.PROPERTY, new File(app.getFilesDir(), "data").getPath());
        try {
            assertEquals("Shop", loadCloudCategories().get(0).getTitle());
            assertTrue(node.delete());
            // With the node gone the load still succeeds with an empty list; a reported failure
            // would throw from onLoadFailed instead.
            assertTrue(loadCloudCategories().isEmpty());
        } finally {
            // Cleared in finally so later tests read the stub's default data even when an
            // assertion fails.
            System.clearProperty(com.google.firebase.storage.StubData.PROPERTY);
        }
    }
}
