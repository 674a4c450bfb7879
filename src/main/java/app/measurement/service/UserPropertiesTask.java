/*
 * Fetches an app's user properties from the measurement service and delivers them to a callback as
 * a Bundle. run reads the service and app from the connection, calls getUserProperties, and turns
 * each returned attribute into one typed Bundle entry. Whatever the outcome (no service, a remote
 * exception, or success), the finally block sends a Bundle through the app's dispatcher, and that
 * Bundle is empty unless the call succeeded.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcu;

import java.util.List;

public final class UserPropertiesTask implements Runnable {

    public final String appId;
    public final ClientInfo clientInfo;
    public final String includeInternal;
    /**
     * Passed as the boolean flag of getUserProperties.
     */
    public final boolean listener;
    /**
     * Connection whose service and app run reads; it is released only on success.
     */
    public final MeasurementConnection propertyName;
    /**
     * Callback that receives the bundle from the finally block.
     */
    public final zzcu packageName;

    public UserPropertiesTask(MeasurementConnection measurementConnection, String appId, String includeInternal, ClientInfo clientInfo, boolean listener, zzcu callback) {
        this.appId = appId;
        this.includeInternal = includeInternal;
        this.clientInfo = clientInfo;
        this.listener = listener;
        this.packageName = callback;
        this.propertyName = measurementConnection;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        try {
            MeasurementService measurementService = this.propertyName.service;
            AppMeasurementImpl app = (AppMeasurementImpl) this.propertyName.app;
            // With no service bound, the failure is logged and run returns early, and the finally
            // block still sends the empty bundle.
            if (measurementService == null) {
                Diagnostics diagnostics = app.diagnostics;
                AppMeasurementImpl.checkLogInitialized(diagnostics);
                diagnostics.logger.log("Failed to get user properties; not connected to service", this.appId, this.includeInternal);
                return;
            }
            List<UserAttributeParcel> userProperties = measurementService.getUserProperties(this.appId, this.includeInternal, this.listener, this.clientInfo);
            Bundle result = new Bundle();
            if (userProperties != null) {
                for (UserAttributeParcel userAttributeParcel : userProperties) {
                    String stringValue = userAttributeParcel.stringValue;
                    String name = userAttributeParcel.name;
                    // Each attribute yields at most one entry, tried as string, then long, then
                    // double, and an attribute with none of them is left out. For example,
                    // stringValue null and longValue 5 gives putLong(name, 5). A repeated name
                    // overwrites the earlier entry.
                    if (stringValue != null) {
                        result.putString(name, stringValue);
                    } else {
                        Long longValue = userAttributeParcel.longValue;
                        if (longValue != null) {
                            result.putLong(name, longValue);
                        } else {
                            Double doubleValue = userAttributeParcel.doubleValue;
                            if (doubleValue != null) {
                                result.putDouble(name, doubleValue);
                            }
                        }
                    }
                }
            }
            // Once all properties are read, the filled bundle is sent even if releasing fails
            bundle = result;
            this.propertyName.release();
        } catch (RemoteException e) {
            // A remote exception leaves bundle empty, so the callback gets no partial data, and
            // release is skipped.
            Diagnostics diagnostics = ((AppMeasurementImpl) this.propertyName.app).diagnostics;
            AppMeasurementImpl.checkLogInitialized(diagnostics);
            diagnostics.logger.log("Failed to get user properties; remote exception", this.appId, e);
        } finally {
            ResultDispatcher dispatcher = ((AppMeasurementImpl) this.propertyName.app).dispatcher;
            AppMeasurementImpl.checkInitialized(dispatcher);
            dispatcher.sendResult(this.packageName, bundle);
        }
    }
}
