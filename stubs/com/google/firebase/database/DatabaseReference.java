package com.google.firebase.database;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for a Firebase Realtime Database node (not served). The nodes are read from the
 * settings file database.properties on the class path, one line a child: "node.child=value". A
 * system property of the same name overrides a value, as the tests do for base_url.
 */
public class DatabaseReference {

    public final String path;

    public DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Answers at once on the caller's thread, with String values only; Firebase calls back later
     * on the main thread and also gives numbers and booleans.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Properties settings = new Properties();
        try (InputStream in = DatabaseReference.class.getResourceAsStream("/database.properties")) {
            if (in == null) {
                throw new IOException("not on the class path");
            }
            settings.load(in);
        } catch (IOException e) {
            listener.onCancelled(new DatabaseError("database.properties can't be read: " + e.getMessage()));
            return;
        }
        Map<String, Object> children = new HashMap<>();
        for (String name : settings.stringPropertyNames()) {
            if (name.startsWith(path + ".")) {
                children.put(name.substring(path.length() + 1), System.getProperty(name, settings.getProperty(name)));
            }
        }
        listener.onDataChange(new DataSnapshot(children.isEmpty() ? null : children));
    }
}
