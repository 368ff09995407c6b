// Stand-in for Firebase Storage: serves the files under a local folder (see StubData).
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(StubData.root(), "storage"), "");
    }
}
