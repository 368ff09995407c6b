// Stand-in for Play Core feature delivery: installs requested language splits.
package com.google.android.play.core.splitinstall;

public interface SplitInstallManager {
    /**
     * Returns nothing here; the real call returns a task with the session id.
     */
    void startInstall(SplitInstallRequest request);
}
