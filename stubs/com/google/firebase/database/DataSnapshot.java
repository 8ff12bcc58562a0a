package com.google.firebase.database;

import java.util.Map;

/**
 * Stand-in for a Firebase Realtime Database snapshot (not served): a node's value, and its
 * children when it has any.
 */
public class DataSnapshot {

    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    public Object getValue() {
        return value;
    }
}
