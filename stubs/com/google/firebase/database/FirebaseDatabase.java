// Stand-in for Firebase Realtime Database: serves JSON files under a local folder (see StubData).
package com.google.firebase.database;

import com.google.firebase.storage.StubData;

import java.io.File;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new File(StubData.root(), "database"), "");
    }
}
