/*
 * Forwards each measurement service call across a Binder connection by packing its arguments into
 * a request parcel and sending it under a numeric transaction code. Calls that return data unpack
 * a reply parcel and then recycle it. The constructor gives the binder and the interface
 * descriptor to the zzbl base, whose zza, zzP and zzc helpers these methods share: zza supplies
 * the request parcel, zzP sends it and returns a reply, and zzc sends it without one. Parcels are
 * read back in the order they were written, so the write order in each method fixes its layout.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbl implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getConditionalUserPropertiesFor(String appId, String prefix, ClientInfo clientInfo) {
        Parcel data = zza();
        data.writeString(appId);
        data.writeString(prefix);
        zzbn.zzc(data, clientInfo);
        Parcel reply = zzP(16, data);
        // createTypedArrayList returns null when a null list was written, so callers must allow a
        // null result as well as an empty list.
        ArrayList<ConditionalUserProperty> result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        // The reply is recycled only after the list is built, because the list is read out of it.
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserProperties(String appId, String prefix, boolean includeAll, ClientInfo clientInfo) {
        Parcel data = zza();
        data.writeString(appId);
        data.writeString(prefix);
        int i = zzbn.zza;
        // The boolean travels as an int, 1 for true and 0 for false, between the prefix and the
        // client info.
        data.writeInt(includeAll ? 1 : 0);
        zzbn.zzc(data, clientInfo);
        Parcel reply = zzP(14, data);
        ArrayList<UserAttributeParcel> result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List getUserPropertiesFiltered(String appId, String origin, String prefix, boolean includeAll) {
        Parcel data = zza();
        // The first argument is always sent as null
        data.writeString(null);
        data.writeString(origin);
        data.writeString(prefix);
        int i = zzbn.zza;
        data.writeInt(includeAll ? 1 : 0);
        // Unlike getUserProperties, no client info is written, so the layout is a null string,
        // origin, prefix and then the flag, under code 15.
        Parcel reply = zzP(15, data);
        ArrayList<UserAttributeParcel> result = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List getConditionalUserProperties(String appId, String origin, String prefix) {
        Parcel data = zza();
        // The first argument is always sent as null
        data.writeString(null);
        data.writeString(origin);
        data.writeString(prefix);
        // Same layout as the filtered user property call but without the flag; the reply under
        // code 17 is read as conditional properties instead of user attributes.
        Parcel reply = zzP(17, data);
        ArrayList<ConditionalUserProperty> result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final String getAppInstanceId(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        Parcel reply = zzP(11, data);
        // The id is the only value in the reply, read as a single string that may be null.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final void logEventWithTimestamp(String eventName, String origin, long timestamp, String appId) {
        Parcel data = zza();
        // The timestamp is written ahead of the three strings, not in parameter order, so
        // reordering these writes changes what the receiver reads.
        data.writeLong(timestamp);
        data.writeString(eventName);
        data.writeString(origin);
        data.writeString(appId);
        // No reply is read here, so this call gives the caller no result or confirmation.
        zzc(10, data);
    }

    @Override
    public final void logRawData(EventParcel eventParcel, ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, eventParcel);
        zzbn.zzc(data, clientInfo);
        zzc(1, data);
    }

    @Override
    public final void sendEventWithCallback(ClientInfo clientInfo, Bundle bundle, EventCallback eventCallback) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzbn.zzc(data, bundle);
        // The callback is written with zzd, while the client info and bundle go through zzc;
        // setConsentSettings splits its arguments the same way.
        zzbn.zzd(data, eventCallback);
        zzc(31, data);
    }

    @Override
    public final void initialize(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzc(4, data);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, conditionalUserProperty);
        zzbn.zzc(data, clientInfo);
        zzc(12, data);
    }

    @Override
    public final void setConsentSettings(ClientInfo clientInfo, ConsentSettings consentSettings, ConsentCallback consentCallback) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzbn.zzc(data, consentSettings);
        zzbn.zzd(data, consentCallback);
        zzc(29, data);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, bundle);
        zzbn.zzc(data, clientInfo);
        zzc(19, data);
    }

    @Override
    public final ResultParcel getSessionInfo(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        Parcel reply = zzP(21, data);
        // A single ResultParcel is read with its CREATOR through zzb rather than as a list.
        ResultParcel resultParcel = (ResultParcel) zzbn.zzb(reply, ResultParcel.CREATOR);
        reply.recycle();
        return resultParcel;
    }

    @Override
    public final void clearData(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        // clearData, clearMeasurementData and resetAnalyticsData share this one-argument layout
        // and differ only in code, 26, 27 and 25, so a wrong code runs a different operation.
        zzc(26, data);
    }

    @Override
    public final void clearMeasurementData(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzc(27, data);
    }

    @Override
    public final void resetAnalyticsData(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzc(25, data);
    }

    @Override
    public final void resetSession(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzc(18, data);
    }

    @Override
    public final void setEventListener(ClientInfo clientInfo, EventListener eventListener) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzbn.zzc(data, eventListener);
        zzc(30, data);
    }

    @Override
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, userAttributeParcel);
        zzbn.zzc(data, clientInfo);
        zzc(2, data);
    }

    @Override
    public final void startSession(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzc(20, data);
    }

    @Override
    public final void disconnectFromService(ClientInfo clientInfo) {
        Parcel data = zza();
        zzbn.zzc(data, clientInfo);
        zzc(6, data);
    }

    @Override
    public final byte[] getRawData(String appId, EventParcel eventParcel) {
        Parcel data = zza();
        // The event parcel is written before the app id, the reverse of the parameter order, and
        // the reply is read as a raw byte array.
        zzbn.zzc(data, eventParcel);
        data.writeString(appId);
        Parcel reply = zzP(9, data);
        byte[] result = reply.createByteArray();
        reply.recycle();
        return result;
    }
}
