// Stand-in for Google Mobile Ads: the show cycle shared by the full-screen stand-in ads.
package com.google.android.gms.ads;

import android.app.Activity;

/** Showing reports shown and an impression, then dismissed; a second show fails. */
public abstract class FullScreenStandInAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void showAd(Activity activity, Runnable whileShown) {
        FullScreenContentCallback cb = callback;
        if (shown || activity == null) {
            StandInLoader.post(() -> {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(3, shown ? "The ad has already been shown" : "No activity"));
            });
            return;
        }
        shown = true;
        StandInLoader.post(() -> {
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdImpression();
            }
            if (whileShown != null) whileShown.run();
            // Dismissed at once here; a real ad waits for the user.
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
