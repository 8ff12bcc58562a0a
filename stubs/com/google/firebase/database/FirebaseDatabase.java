package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database (not served). Its data is the settings file
 * database.properties (see DatabaseReference).
 */
public class FirebaseDatabase {

    public static FirebaseDatabase instance;

    /**
     * Needs no FirebaseApp, unlike Firebase, which throws until the default app is initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
