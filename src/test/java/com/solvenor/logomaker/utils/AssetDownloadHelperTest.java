/*
 * Runs the asset download helper under Robolectric and checks that the last work state its
 * callback reports is SUCCEEDED and that a fonts folder then exists in the app's files directory.
 * WorkManager's static instances are cleared and a fresh one initialized first. The helper is
 * given a lifecycle owner that is already resumed. The test then keeps running the main looper
 * until the callback reports a finished state, giving up after 2000 rounds of 10 ms.
 */
package com.solvenor.logomaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AssetDownloadHelperTest {

    @Test
    public void startDownloadRunsTheWorkerAndReportsItsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On a device the manifest's startup provider initializes WorkManager; Robolectric runs no
        // providers, and a WorkManager left by another test would hold that test's context.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field f = WorkManagerImpl.class.getDeclaredField(name);
            f.setAccessible(true);
            // Both fields are static, so the receiver is null; WorkManager.initialize throws when
            // an instance is already set, so the clearing has to come before it.
            f.set(null, null);
        }
        WorkManager.initialize(app, new Configuration.Builder().build());
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        AtomicReference<WorkInfo> last = new AtomicReference<>();

        AssetDownloadHelper.INSTANCE.startDownload(app, owner, info -> {
            last.set(info);
            // The callback is a Kotlin function that returns Unit, so a Java lambda must return
            // Unit.INSTANCE explicitly.
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 2000 && (last.get() == null || !last.get().getState().isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(WorkInfo.State.SUCCEEDED, last.get().getState());
        assertTrue(new File(app.getFilesDir(), "fonts").isDirectory());
    }
}
