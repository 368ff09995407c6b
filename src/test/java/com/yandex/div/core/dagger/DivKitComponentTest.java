/*
 * Builds the DivKit Dagger graph under Robolectric. First comes an application-level component
 * from the context and a kit configuration. From it comes a view-level component with a themed
 * context, view configuration, theme id and two more inputs. From that comes a per-view
 * subcomponent. The tests check that the graph hands out its binders and controllers, that some
 * come back as the same object on repeated calls, and that the builders throw when a required
 * input is missing or null.
 */
package com.yandex.div.core.dagger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.yandex.div.core.DivVisibilityChangeListener;
import com.yandex.div.core.DivKitConfiguration;
import com.yandex.div.core.DivConfiguration;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DivKitComponentTest {

    /**
     * Each call builds a new configuration, including its own single-thread executor, so no
     * component shares objects with another.
     */
    private static DivKitConfiguration kitConfiguration() {
        return new DivKitConfiguration(new com.yandex.android.beacon.b_2(), new com.yandex.div.histogram.y_2(),
                new com.yandex.div.histogram.s_2(), Executors.newSingleThreadExecutor(),
                new com.yandex.div.histogram.c_2(), new com.yandex.div.histogram.x_2());
    }

    /**
     * Arguments go by position: a null in the seventh place and twelve false flags at the end.
     */
    private static DivConfiguration viewConfiguration() {
        return new DivConfiguration(new com.yandex.div.state.a_2(), new com.yandex.div.core.state.d_2(), DivVisibilityChangeListener.STUB,
                Collections.emptyList(), new com.yandex.div.core.images.e_2(), new com.yandex.div.core.v1_2(), null,
                new com.yandex.div.core.font.b_2(), new com.yandex.div.core.font.b_2(),
                new com.yandex.div.internal.viewpool.i_2.b_2(), new com.yandex.div.core.j_2(),
                new com.yandex.div.core.l_2(), new com.yandex.div.core.m_2(), com.yandex.div.core.DivCustomViewFactory.STUB,
                new com.yandex.div.core.b1_2(), new com.yandex.div.core.downloader.f_2(),
                new com.yandex.div.core.player.d_2(),
                false, false, false, false, false, false, false, false, false, false, false, false);
    }

    @Test
    public void buildsTheViewComponentAndHandsOutItsBinders() {
        Application app = RuntimeEnvironment.getApplication();
        DivKitComponent kit = DaggerDivKitComponent.builder().applicationContext(app)
                .configuration(kitConfiguration()).build();
        Div2Component div2 = kit.div2Component().baseContext(new ContextThemeWrapper(app, 0))
                .configuration(viewConfiguration()).themeId(0)
                .b(new com.yandex.div.core.t0_2()).a(new com.yandex.div.core.expression.variables.d_2()).build();

        // The DivBinder and Div2Builder close a cycle through two DelegateFactory providers.
        assertNotNull(div2.getDiv2Builder());
        // Two calls give one object, so the binder lives as long as this component instead of
        // being built per call.
        assertSame(div2.getDivBinder(), div2.getDivBinder());
        assertNotNull(div2.x());
        assertNotNull(div2.getTooltipController());
        assertNotNull(div2.w());
        assertNotNull(div2.getExtensionController());
        assertSame(kit.g(), kit.g());

        Div2ViewComponent view = div2.viewComponent().a(new com.yandex.div.core.view2.j_2()).build();
        assertNotNull(view.b());
        assertNotNull(view.a());
        assertNotNull(view.f());
    }

    @Test
    public void buildersRejectMissingOrNullInputs() {
        // applicationContext was never set, so build fails; Dagger builders check required inputs
        // in build and null arguments in the setter.
        assertThrows(IllegalStateException.class, () -> DaggerDivKitComponent.builder().configuration(kitConfiguration()).build());
        assertThrows(NullPointerException.class, () -> DaggerDivKitComponent.builder().applicationContext(null));
        DivKitComponent kit = DaggerDivKitComponent.builder().applicationContext(RuntimeEnvironment.getApplication())
                .configuration(kitConfiguration()).build();
        // baseContext is left out here, which build rejects in the same way.
        assertThrows(IllegalStateException.class, () -> kit.div2Component().configuration(viewConfiguration()).themeId(0).build());
    }
}
