// Stand-in for Firebase Auth's AuthCredential (Firebase Auth, a sign-in service, is not here): what signInWithCredential
// signs in with.
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();
}
