package com.solvenor.logomaker.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.google.firebase.storage.StubData;
import com.lanbenix.adsmodule.AdUnitIds;
import com.lanbenix.billing.BillingCache;
import com.solvenor.logomaker.R;
import com.solvenor.logomaker.design.LogoDesignActivity;
import com.solvenor.logomaker.model.template.AssetTemplate;
import com.solvenor.logomaker.model.template.AssetTemplateCategory;
import com.solvenor.logomaker.model.template.CloudTemplate;
import com.solvenor.logomaker.model.template.CloudTemplateCategory;
import com.solvenor.logomaker.utils.AssetFileManager;
import com.solvenor.logomaker.utils.AssetRepository;
import com.solvenor.logomaker.utils.CloudTemplateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class TemplateCategoryActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> c : new Class<?>[]{CloudTemplateManager.class, AssetFileManager.class, AssetRepository.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        BillingStandIn.reset();
        BillingCache.obtainInstance().setOwnedPurchases(Collections.emptyList());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AdUnitIds.adsDisabled = false;
    }

    @After
    public void tearDown() {
        BillingStandIn.reset();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(StubData.PROPERTY);
        AdUnitIds.adsDisabled = false;
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private ListCategoryTemplateActivity grid(Object category) {
        Intent intent = new Intent(app, ListCategoryTemplateActivity.class)
                .putExtra(ListCategoryTemplateActivity.EXTRA_TEMPLATE_CATEGORY, (java.io.Serializable) category);
        return Robolectric.buildActivity(ListCategoryTemplateActivity.class, intent).setup().get();
    }

    @Test
    public void listsLocalThenCloudCategoriesAndSeeAllOpensTheGrid() {
        TemplateCategoryActivity activity = Robolectric.buildActivity(TemplateCategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        String[] titles = {"Free", "Business", "Sport"};
        for (int i = 0; i < 3; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCategory);
            assertEquals(titles[i], title.getText().toString());
        }
        // The tree the screen loaded is what the grid reads its cloud templates from.
        assertTrue(new File(app.getFilesDir(), "cloud_template_tree.json").isFile());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSeeAll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListCategoryTemplateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ListCategoryTemplateActivity.EXTRA_LOCK, false));
        ListCategoryTemplateActivity grid = Robolectric.buildActivity(ListCategoryTemplateActivity.class, next).setup().get();
        RecyclerView templates = grid.findViewById(R.id.container).findViewById(R.id.recyclerView);
        assertEquals(1, templates.getAdapter().getItemCount());
        assertEquals("Business", ((TextView) grid.findViewById(R.id.tvCategory)).getText().toString());
    }
}
