// Stand-in for Firebase: the local folder the storage and database stand-ins serve from.
package com.google.firebase.storage;

import java.io.File;

public final class StubData {
    /** System property naming the folder; by default stubs/firebase-data under the working folder. */
    public static final String PROPERTY = "logomaker.firebase.dir";

    private StubData() {
    }

    public static File root() {
        return new File(System.getProperty(PROPERTY, "stubs/firebase-data"));
    }
}
