/*
 * Checks provider factories for the div binders and helpers: each create takes providers, and get
 * builds an object from them. Most arguments are wrapped by p, so each stored field can be
 * compared by identity with an object the test made. Where the factory passes a provider on
 * unresolved, the test hands in a named provider and compares against that instead. Further cases
 * cover boolean flags kept in order, a beacon service made only on first use, and a shared factory
 * that still builds anew.
 */
package com.yandex.div.core.view2.divs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.yandex.android.beacon.BeaconService;
import com.yandex.div.core.DivActionBinder;
import com.yandex.div.core.ExpressionResolver;
import com.yandex.div.core.downloader.DownloadConfig;
import com.yandex.div.core.downloader.Downloader;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.expression.variables.VariableProvider;
import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.state.StateManager;
import com.yandex.div.core.view2.DivBinder;
import com.yandex.div.core.view2.DivImageProviderHelper;
import com.yandex.div.core.view2.DivTextBinderHelper;
import com.yandex.div.core.view2.DivViewAdapter;
import com.yandex.div.core.view2.DivVisibilityTracker;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.state.DivStateCache;

import javax.inject.Provider;

import org.junit.Test;

public class DivFactoriesTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with fresh objects
     * here.
     */
    private final DivViewContext context = new DivViewContext();
    private final ImageLoader loader = new ImageLoader();
    private final DivVisibilityTracker tracker = new DivVisibilityTracker();
    private final ErrorCollector errors = new ErrorCollector();
    private final DivTextBinderHelper text = new DivTextBinderHelper();
    private final DivActionBinder actions = new DivActionBinder();
    private final Downloader downloader = new Downloader();
    private final DownloadConfig config = new DownloadConfig();
    /**
     * Kept as a provider rather than wrapped in p, so tests can check that this very provider
     * object is passed on.
     */
    private final Provider<DivImageProviderHelper> images = DivImageProviderHelper::new;

    /**
     * The provider returns the same object on every get, so assertSame on a field proves the
     * factory called get and stored the result.
     */
    private static <T> Provider<T> p(T value) {
        return () -> value;
    }

    @Test
    public void bindersGetTheirProvidersValuesInOrder() {
        DivImageBinder image = DivImageFactory.create(p(context), p(loader), p(tracker), p(errors)).get();
        // The four providers' values land in the binder's fields in the order the arguments were
        // given.
        assertSame(context, image.a);
        assertSame(loader, image.b);
        assertSame(tracker, image.c);
        assertSame(errors, image.d);

        DivVideoBinder video = DivVideoFactory.create(p(context), p(loader), p(tracker), p(errors)).get();
        assertSame(loader, video.b);
        assertSame(errors, video.d);

        VariableProvider variables = new VariableProvider();
        DivGalleryBinder gallery = DivGalleryFactory.create(p(context), p(text), p(variables), p(errors)).get();
        assertSame(text, gallery.b);
        assertSame(variables, gallery.c);

        DivTextBinder textBinder = DivTextFactory.create(p(context), p(text), p(loader), p(true)).get();
        assertSame(loader, textBinder.c);
        assertEquals(true, textBinder.d);

        VariableController controller = new VariableController();
        ExpressionResolver resolver = new ExpressionResolver();
        DivStateBinder state = DivStateFactory.create(p(context), p(controller), p(resolver)).get();
        assertSame(controller, state.b);
        assertSame(resolver, state.c);

        DivStateController stateController = new DivStateController();
        assertSame(stateController, DivTooltipFactory.create(p(context), p(stateController)).get().b);
        assertSame(loader, DivImageTrackerFactory.create(p(loader)).get().a);
    }

    @Test
    public void playerControllerKeepsItsThreeFlagsApart() {
        ExpressionResolver resolver = new ExpressionResolver();
        DivBeaconLogger beacons = new DivBeaconLogger(BeaconService::new, false, false);
        // The flags true, false, true differ at the middle, so swapping the middle flag with
        // either neighbour changes what is read back.
        DivPlayerController player = DivPlayerFactory.create(p(resolver), p(actions), p(beacons), p(true), p(false), p(true)).get();
        assertSame(resolver, player.a);
        assertSame(actions, player.b);
        assertSame(beacons, player.c);
        assertEquals(true, player.d);
        assertEquals(false, player.e);
        assertEquals(true, player.f);
    }

    @Test
    public void imageProviderIsHandedOverUnresolved() {
        DivBinder binder = new DivBinder();
        DivStateCache cache = new DivStateCache();
        DivStateLayoutBinder layout = DivBindingFactory.create(p(context), p(binder), images, p(cache),
                p(new StateManager()), p(new DivPlayerController(null, null, null, false, false, false)),
                p(downloader), p(config), p(actions), p(new DivViewAdapter()), p(errors)).get();
        assertSame(binder, layout.b);
        // Same object as the provider passed in, so the factory hands it over without calling get.
        assertSame(images, layout.c);
        assertSame(cache, layout.d);
        assertSame(actions, layout.i);
        assertSame(errors, layout.k);

        DivDownloadBinder download = DivDownloadFactory.create(p(context), p(downloader), p(config), images).get();
        assertSame(config, download.c);
        assertSame(images, download.d);
    }

    @Test
    public void beaconServiceIsMadeOnFirstUseOnly() {
        // A one-element array, because a lambda may only capture effectively final locals but can
        // still change an array's element.
        int[] made = {0};
        DivBeaconLoggerFactory factory = DivBeaconLoggerFactory.create(() -> {
            made[0]++;
            return new BeaconService();
        }, p(true), p(false));
        DivBeaconLogger logger = factory.get();
        // Building the logger has not called the beacon provider yet.
        assertEquals(0, made[0]);
        // The provider held by the logger returns one object for both calls and calls the factory
        // lambda just once, so it caches its first result.
        assertSame(logger.a.get(), logger.a.get());
        assertEquals(1, made[0]);
        assertEquals(true, logger.b);
        assertEquals(false, logger.c);
    }

    @Test
    public void singletonFactoryIsSharedButBuildsAnewEachTime() {
        assertSame(DivSingletonFactory.create(), DivSingletonFactory.create());
        // create returns one shared factory, yet each get on it builds a new object.
        assertNotSame(DivSingletonFactory.create().get(), DivSingletonFactory.create().get());
    }
}
