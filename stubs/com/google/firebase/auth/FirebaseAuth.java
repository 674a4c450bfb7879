// Stand-in for Firebase Auth (Firebase Auth, a sign-in service, is not here). signInWithCredential signs in the user
// that a Google credential's ID token (a JWT) names: its "sub", "name" and "email" claims. The token is not verified
// with Google, there being no sign-in service here; the user is kept in memory until signOut.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private volatile FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof GoogleAuthCredential) || ((GoogleAuthCredential) credential).getIdToken() == null) {
            // This is a plain FirebaseException, where Firebase Auth gives its subclass
            // FirebaseAuthInvalidCredentialsException, so a check for that subclass won't match
            // this failure.
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        try {
            String[] parts = ((GoogleAuthCredential) credential).getIdToken().split("\\.");
            if (parts.length < 2) throw new IllegalArgumentException("not a JWT");
            JSONObject claims = new JSONObject(new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
            final FirebaseUser user = new FirebaseUser(claims.getString("sub"),
                    claims.has("name") ? claims.getString("name") : null,
                    claims.has("email") ? claims.getString("email") : null);
            currentUser = user;
            return Tasks.forResult(() -> user);
        } catch (JSONException | IllegalArgumentException e) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
