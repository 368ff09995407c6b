package com.solvenor.logomaker.base;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbenix.adsmodule.NetworkChecker;

/**
 * Common base of the app's plain screens; each sets its own content view.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Checks this context's network at the moment of the call.
     */
    public boolean isNetworkAvailable() {
        return NetworkChecker.INSTANCE.isNetworkAvailable(this);
    }
}
