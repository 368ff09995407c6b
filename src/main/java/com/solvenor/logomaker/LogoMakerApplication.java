package com.solvenor.logomaker;

import com.lanbenix.adsmodule.AdsApplication;

/**
 * The app's Application: the ads module's base tracks the foreground and shows the app-open ad.
 */
public class LogoMakerApplication extends AdsApplication {
}
