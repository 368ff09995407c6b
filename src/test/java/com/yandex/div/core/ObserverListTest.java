/*
 * Checks the observer list's iteration rules. Adding a duplicate is refused. An observer removed
 * during a pass is skipped. One added during a pass is not visited until the next pass. A reverse
 * rewindable iterator reflects removals and restarts from the end on rewind.
 */
package com.yandex.div.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ObserverListTest {
    private static List<String> drain(Iterator<String> it) {
        List<String> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void removalWhileIteratingSkipsTheRemovedAndNotTheAdded() {
        ObserverList<String> list = new ObserverList<>();
        list.addObserver("a");
        list.addObserver("b");
        list.addObserver("c");
        // "a" is already present, so this returns false and the size stays at three.
        assertFalse(list.addObserver("a"));
        List<String> seen = new ArrayList<>();
        for (String s : list) {
            seen.add(s);
            if (s.equals("a")) {
                assertTrue(list.removeObserver("b"));
                list.addObserver("d");
            }
        }
        // Trace: the pass visits "a", removes "b" and adds "d", then reaches "c"; "d" is not
        // visited in this pass but is present in the next one.
        assertEquals(Arrays.asList("a", "c"), seen);
        assertEquals(3, list.size());
        assertEquals(Arrays.asList("a", "c", "d"), drain(list.iterator()));
    }

    @Test
    public void reverseIteratorWalksBackAndRewinds() {
        ObserverList<String> list = new ObserverList<>();
        list.addObserver("a");
        list.addObserver("b");
        list.addObserver("c");
        ObserverList.RewindableIterator<String> back = list.reverseRewindableIterator();
        assertEquals("c", back.next());
        list.removeObserver("b");
        // After "c" was returned and "b" removed, only "a" is left behind the cursor.
        assertEquals(Arrays.asList("a"), drain(back));
        back.rewind();
        // Rewinding restarts from the last element, so the walk gives "c" and then "a" again.
        assertEquals(Arrays.asList("c", "a"), drain(back));
        list.clear();
        assertTrue(list.isEmpty());
        assertFalse(list.rewindableIterator().hasNext());
    }
}
