// Stand-in for Google Play services location's Geofence (play-services-location needs the Play services app, which is
// not here): a circular region with the transitions to report, built with Geofence.Builder.
package com.google.android.gms.location;

import com.google.android.gms.internal.location.zzek;

public interface Geofence {

    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {

        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        /**
         * Unlike Play services, whose build() throws "Expiration not set." when
         * setExpirationDuration was never called, this stub defaults to NEVER_EXPIRE.
         */
        private long expirationDuration = NEVER_EXPIRE;
        private int loiteringDelay = -1;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Builder setLoiteringDelay(int loiteringDelayMs) {
            this.loiteringDelay = loiteringDelayMs;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Without setCircularRegion this stub builds a geofence at 0, 0 with radius 0, where Play
         * services throws "Geofence region not set."
         */
        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
            if ((transitionTypes & GEOFENCE_TRANSITION_DWELL) != 0 && loiteringDelay < 0) {
                throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
            }
            return new zzek(requestId, transitionTypes, latitude, longitude, radius, expirationDuration, loiteringDelay);
        }
    }
}
