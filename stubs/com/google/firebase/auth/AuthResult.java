// Stand-in for Firebase Auth's AuthResult (Firebase Auth, a sign-in service, is not here): the outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
