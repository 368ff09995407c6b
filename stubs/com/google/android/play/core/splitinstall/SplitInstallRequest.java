// Stand-in for Play Core feature delivery: a request for language splits.
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplitInstallRequest {
    private final List<Locale> languages;

    private SplitInstallRequest(List<Locale> languages) {
        this.languages = languages;
    }

    public List<Locale> getLanguages() {
        return languages;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only languages can be added here; the library's builder also takes module names.
     */
    public static class Builder {
        private final List<Locale> languages = new ArrayList<>();

        public Builder addLanguage(Locale locale) {
            languages.add(locale);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(new ArrayList<>(languages));
        }
    }
}
