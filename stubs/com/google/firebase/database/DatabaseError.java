package com.google.firebase.database;

/**
 * Stand-in for a Firebase Realtime Database error (not served).
 */
public class DatabaseError {

    /**
     * Only a message is kept, unlike Firebase, whose errors also carry a code and details.
     */
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
