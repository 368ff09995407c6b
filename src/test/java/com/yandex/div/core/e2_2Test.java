package com.yandex.div.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class e2_2Test {
    private static List<String> drain(Iterator<String> it) {
        List<String> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void removalWhileIteratingSkipsTheRemovedAndNotTheAdded() {
        e2_2<String> list = new e2_2<>();
        list.i("a");
        list.i("b");
        list.i("c");
        assertFalse(list.i("a"));
        List<String> seen = new ArrayList<>();
        for (String s : list) {
            seen.add(s);
            if (s.equals("a")) {
                assertTrue(list.t("b"));
                list.i("d");
            }
        }
        assertEquals(Arrays.asList("a", "c"), seen);
        assertEquals(3, list.size());
        assertEquals(Arrays.asList("a", "c", "d"), drain(list.iterator()));
    }

    @Test
    public void reverseIteratorWalksBackAndRewinds() {
        e2_2<String> list = new e2_2<>();
        list.i("a");
        list.i("b");
        list.i("c");
        e2_2.d_2<String> back = list.u();
        assertEquals("c", back.next());
        list.t("b");
        assertEquals(Arrays.asList("a"), drain(back));
        back.rewind();
        assertEquals(Arrays.asList("c", "a"), drain(back));
        list.clear();
        assertTrue(list.isEmpty());
        assertFalse(list.v().hasNext());
    }
}
