// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (Firebase Remote Config is not served): the fetch
// timeout.
package com.google.firebase.remoteconfig;

/**
 * Firebase's settings also carry a minimum fetch interval; this stub holds only the fetch timeout.
 */
public final class FirebaseRemoteConfigSettings {

    private final long fetchTimeoutInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public long getFetchTimeoutInSeconds() {
        return fetchTimeoutInSeconds;
    }

    public static class Builder {

        private long fetchTimeoutInSeconds = 60L;

        public Builder setFetchTimeoutInSeconds(long duration) {
            if (duration < 0) throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number.");
            this.fetchTimeoutInSeconds = duration;
            return this;
        }

        public long getFetchTimeoutInSeconds() {
            return fetchTimeoutInSeconds;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
