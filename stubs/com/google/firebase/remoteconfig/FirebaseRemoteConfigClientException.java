// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (Firebase Remote Config is not served):
// a fetch that failed on this side (no config URL set, no connection, an unreadable answer).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigClientException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
