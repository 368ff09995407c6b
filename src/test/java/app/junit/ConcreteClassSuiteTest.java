/*
 * Runs a nested suite through ConcreteClassSuite and checks that only its public concrete nested
 * classes run, each through the inherited test method.
 */
package app.junit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;

public class ConcreteClassSuiteTest {

    /**
     * Static so the test method inside the nested classes can record which class ran; it is
     * cleared before each run.
     */
    static final List<String> ran = new ArrayList<>();

    @RunWith(ConcreteClassSuite.class)
    public static class Cases {

        public abstract static class Base {
            @Test
            public void inherited() {
                ran.add(getClass().getSimpleName());
            }
        }

        public static class First extends Base {
        }

        public static class Second extends Base {
        }

        /**
         * Package-private, so like the abstract Base it is expected to be skipped: the run count
         * of two covers First and Second only.
         */
        static class Hidden extends Base {
        }
    }

    @Test
    public void runsExactlyTheConcreteNestedClasses() {
        ran.clear();
        Result result = JUnitCore.runClasses(Cases.class);

        assertTrue(result.wasSuccessful());
        assertEquals(2, result.getRunCount());
        assertEquals(2, ran.size());
        assertTrue(ran.contains("First") && ran.contains("Second"));
    }
}
