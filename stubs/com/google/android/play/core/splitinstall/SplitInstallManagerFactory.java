// Stand-in for Play Core feature delivery: this build ships every language's resources in the one
// APK, so an install request has no split to download and is done as soon as it is made.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public class SplitInstallManagerFactory {
    public static SplitInstallManager create(Context context) {
        return request -> { };
    }
}
