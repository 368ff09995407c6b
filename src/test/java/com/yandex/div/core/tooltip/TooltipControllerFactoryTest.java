/*
 * Checks that the tooltip controller factory stores the view-creator provider itself but calls the
 * other three providers and stores their values, each in argument order.
 */
package com.yandex.div.core.tooltip;

import static org.junit.Assert.assertSame;

import com.yandex.div.core.Div2Logger;
import com.yandex.div.core.DivVisibilityHandler2;
import com.yandex.div.core.view2.DivViewAdapter;
import com.yandex.div.core.view2.ViewCreator;

import javax.inject.Provider;

import org.junit.Test;

public class TooltipControllerFactoryTest {
    @Test
    public void viewCreatorGoesOnAsAProviderTheRestAsValues() {
        Provider<ViewCreator> creator = ViewCreator::new;
        DivVisibilityHandler2 visibility = new DivVisibilityHandler2();
        DivViewAdapter adapter = new DivViewAdapter();
        Div2Logger logger = new Div2Logger();
        // The three lambdas return the objects made above, so assertSame can tell whether the
        // controller received a value or the provider that yields it.
        TooltipController controller = TooltipControllerFactory.create(creator, () -> visibility, () -> adapter, () -> logger).get();
        assertSame(creator, controller.a);
        assertSame(visibility, controller.b);
        assertSame(adapter, controller.c);
        assertSame(logger, controller.d);
    }
}
