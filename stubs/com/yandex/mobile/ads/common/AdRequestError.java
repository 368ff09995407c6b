// Stand-in for Yandex Mobile Ads 5.x: a load error.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    private final int code;
    private final String description;

    /**
     * The code is kept, but unlike the SDK there is no getCode() to read it back.
     */
    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
