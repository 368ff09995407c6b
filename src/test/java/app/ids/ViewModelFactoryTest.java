/*
 * Builds a ViewModel factory from Java through the Kotlin DSL with one registered initializer. It
 * then checks that a provider returns the registered instance and refuses a class that has no
 * initializer.
 */
package app.ids;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

public class ViewModelFactoryTest {

    public static class Counter extends ViewModel {
    }

    public static class Unknown extends ViewModel {
    }

    @Test
    public void createsTheRegisteredViewModelAndRefusesAnUnknownClass() {
        Counter made = new Counter();
        ViewModelProvider.Factory factory = ViewModelFactoryDslKt.viewModelFactory(builder -> {
            // getKotlinClass turns the Java class into the KClass the builder expects; the
            // initializer ignores extras and returns the same instance.
            builder.addInitializer(JvmClassMappingKt.getKotlinClass(Counter.class), extras -> made);
            // The Kotlin builder lambda returns Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), factory);

        assertSame(made, provider.get(Counter.class));
        assertThrows(IllegalArgumentException.class, () -> provider.get(Unknown.class));
    }
}
