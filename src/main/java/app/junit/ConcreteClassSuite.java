/*
 * JUnit suite runner that collects the public member classes of the annotated class, including
 * inherited ones, drops the abstract ones, and runs the rest as children through the given
 * builder.
 */
package app.junit;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.runners.Suite;
import org.junit.runners.model.RunnerBuilder;

public class ConcreteClassSuite extends Suite {

    public ConcreteClassSuite(Class<?> klass, RunnerBuilder searchBuilder) throws Throwable {
        super(searchBuilder, klass, checkConcreteClasses(klass.getClasses()));
    }

    // Keeps only the nested classes that are not abstract.
    private static Class<?>[] checkConcreteClasses(Class<?>[] rawClasses) {
        List<Class<?>> checkedClasses = new ArrayList<>(rawClasses.length);
        for (Class<?> clazz : rawClasses) {
            // Interfaces also report the abstract modifier, so they are skipped too.
            if (!Modifier.isAbstract(clazz.getModifiers()))
                checkedClasses.add(clazz);
        }
        return checkedClasses.toArray(new Class[checkedClasses.size()]);
    }
}
