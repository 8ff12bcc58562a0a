package com.google.firebase.auth;

/**
 * Stand-in for the Firebase Auth sign-in result (sign-in service, not served).
 */
public interface AuthResult {
}
