/*
 * Holds a name, a timestamp and a count, and writes them as a safe-parcel object whose fields
 * carry ids 1, 2 and 3.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedTimestamp extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Parcelable readers rebuild instances through this static CREATOR field.
     */
    public static final Parcelable.Creator<NamedTimestamp> CREATOR = new NamedTimestampCreator();
    public final String name;
    public final long timestamp;
    public final int count;

    public NamedTimestamp(String name, long timestamp, int count) {
        this.name = name;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position lets finishObjectHeader fill in the object's size once every field
        // has been written.
        int p = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
        // The false flag skips a null name instead of writing a null entry.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 1, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 2, this.timestamp);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 3, this.count);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(out, p);
    }
}
