// Stand-in for Google Play services location's parcelable geofence (published obfuscated as
// com.google.android.gms.internal.location.zzek; play-services-location needs the Play services app, which is not
// here). It is what Geofence.Builder builds and what a geofence event carries, one marshalled parcel per geofence.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;

public final class zzek implements Geofence, Parcelable {

    public static final Parcelable.Creator<zzek> CREATOR = new Parcelable.Creator<zzek>() {
        @Override
        public zzek createFromParcel(Parcel in) {
            return new zzek(in.readString(), in.readInt(), in.readDouble(), in.readDouble(), in.readFloat(),
                    in.readLong(), in.readInt());
        }

        @Override
        public zzek[] newArray(int size) {
            return new zzek[size];
        }
    };

    private final String requestId;
    private final int transitionTypes;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final long expirationDuration;
    private final int loiteringDelay;

    public zzek(String requestId, int transitionTypes, double latitude, double longitude, float radius,
                long expirationDuration, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expirationDuration = expirationDuration;
        this.loiteringDelay = loiteringDelay;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public int getTransitionTypes() {
        return transitionTypes;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public long getExpirationDuration() {
        return expirationDuration;
    }

    public int getLoiteringDelay() {
        return loiteringDelay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the fields in a plain fixed order rather than the Play services safe-parcel
        // layout with field headers, so only this stub's CREATOR reads these bytes back.
        out.writeString(requestId);
        out.writeInt(transitionTypes);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeLong(expirationDuration);
        out.writeInt(loiteringDelay);
    }

    /** One geofence per request id, as the geofencing service keeps them. */
    @Override
    public boolean equals(Object o) {
        return o instanceof zzek && requestId.equals(((zzek) o).requestId);
    }

    @Override
    public int hashCode() {
        return requestId.hashCode();
    }

    @Override
    public String toString() {
        return "Geofence[CIRCLE id:" + requestId + " transitions:" + transitionTypes + " " + latitude + ", "
                + longitude + " " + radius + "m, @" + expirationDuration + "]";
    }
}
