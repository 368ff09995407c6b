package com.solvenor.logomaker.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names saved designs and exported images after the time they are made.
 */
public class DesignNameProvider {
    private static final DesignNameProvider instance = new DesignNameProvider();

    public static DesignNameProvider getInstance() {
        return instance;
    }

    public String generateName() {
        // Milliseconds keep two names made within the same second apart. Locale.US keeps the
        // digits ASCII on every device.
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
