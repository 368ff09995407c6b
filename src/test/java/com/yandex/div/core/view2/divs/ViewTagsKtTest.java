/*
 * Checks that isInTaggedParent looks only at a view's ancestors. An untagged chain answers false.
 * Tagging the grandparent makes its grandchild answer true while the tagged view itself still
 * answers false. Setting the tag to null clears the mark again.
 */
package com.yandex.div.core.view2.divs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTagsKtTest {
    @Test
    public void findsATaggedAncestorButNotTheViewItself() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout grand = new FrameLayout(app);
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        grand.addView(parent);
        parent.addView(child);
        assertFalse(ViewTagsKt.isInTaggedParent(child));

        ViewTagsKt.setViewTagged(grand, true);
        assertTrue(ViewTagsKt.isInTaggedParent(child));
        assertFalse(ViewTagsKt.isInTaggedParent(grand));

        ViewTagsKt.setViewTagged(grand, null);
        assertFalse(ViewTagsKt.isInTaggedParent(child));
    }
}
