package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrying a name with a timestamp and a count. Field ids 1 to 3 must match what
 * NamedTimestampCreator reads.
 */
public final class NamedTimestamp extends parcelable.BaseParcelable {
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
        // The returned position is kept so finishObjectHeader can fill in the object's total
        // length.
        int p = parcelutil.ParcelWriter.beginObjectHeader(20293, out);
        parcelutil.ParcelWriter.writeString(out, 1, this.name, false);
        // Field 2 declares 8 bytes, the size of the long written next. Field 3 below declares 4
        // bytes, the size of an int.
        parcelutil.ParcelWriter.writeHeader(out, 2, 8);
        out.writeLong(this.timestamp);
        parcelutil.ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.count);
        parcelutil.ParcelWriter.finishObjectHeader(p, out);
    }
}
