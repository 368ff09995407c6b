/*
 * Holds a single private constant, LOG_TAG, a string used as a log tag.
 */
package com.yandex.div.core.view2.divs;

import androidx.annotation.NonNull;

public final class PagerTrackerConstants {
    private static final @NonNull String LOG_TAG = "Ya:PagerSelectedActionsTracker";
}
