// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (Firebase Remote Config is not served): one active
// value; a key that has none reads as the empty string.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value == null ? "" : value;
    }
}
