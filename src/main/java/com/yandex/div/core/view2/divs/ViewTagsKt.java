/*
 * Stores a Boolean flag on a View under the view_tag_flag tag key and checks whether any ancestor
 * ViewGroup carries that flag set to true. Writing goes through setTagFlag. Reading walks up one
 * parent at a time with hasTaggedParent, which stops at the first parent that is not a ViewGroup.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import v2.R;

public final class ViewTagsKt {
    public static final boolean isInTaggedParent(View receiver) {
        return hasTaggedParent(receiver);
    }

    public static final void setViewTagged(View receiver, Boolean value) {
        // Passing null stores null, which the readers treat the same as false.
        setTagFlag(receiver, value);
    }

    private static final boolean isViewTagged(View receiver) {
        // A tag that is missing, is not a Boolean, or is a stored null all count as false.
        Object tag = receiver.getTag(R.id.view_tag_flag);
        Boolean obj;
        if (tag instanceof Boolean) {
            obj = (Boolean) tag;
        } else {
            obj = null;
        }

        return obj == null ? false : obj.booleanValue();
    }

    // Walks up the ancestors and reports whether any of them carries the flag
    private static final boolean hasTaggedParent(View receiver) {
        ViewParent viewParent = receiver.getParent();
        ViewGroup parent;
        if (viewParent instanceof ViewGroup) {
            parent = (ViewGroup) viewParent;
        } else {
            parent = null;
        }
        if (parent == null) {
            return false;
        }

        // Only ancestors are checked, never the view's own tag; the search stops at the first
        // tagged ancestor, and its recursion depth equals the depth of the hierarchy.
        return isViewTagged(parent) || hasTaggedParent(parent);
    }

    static final void setTagFlag(View receiver, Boolean value) {
        receiver.setTag(R.id.view_tag_flag, value);
    }

    // Kotlin's default-argument form: bit 0 of mask makes the flag default to true
    static void setTagFlag$default(View receiver, Boolean value, int mask, Object obj) {
        setTagFlag(receiver, (mask & 1) != 0 ? Boolean.TRUE : value);
    }
}
