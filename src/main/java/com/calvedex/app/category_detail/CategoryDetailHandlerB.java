/*
 * Single-argument callback routing a value to one of three handlers by a fixed selector: 0 sends a
 * chosen FilterType to the category detail fragment, 1 reports a forgotten geofence, any other
 * value shows a challenge element check-in in the main activity.
 */
package com.calvedex.app.category_detail;

import com.calvedex.app.entities.common.ChallengeElement;
import com.calvedex.app.entities.common.FilterType;
import com.calvedex.app.geofencing.GeofenceHelper;
import com.calvedex.app.luxembourg_luci.ui.MainActivity;

import kotlin.jvm.functions.Function1;

public final class CategoryDetailHandlerB implements Function1 {
    public final int kind;
    public final Object receiver;

    /**
     * The receiver's meaning depends on kind: a fragment, a geofence id string or an activity;
     * invoke casts it blindly.
     */
    public CategoryDetailHandlerB(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
                Object fragment = this.receiver;
                return CategoryDetailFragment.onFilterSelected((CategoryDetailFragment)fragment, (FilterType)value);
            case 1:
                Object geofenceId = this.receiver;
                // The Void value carries no data; the geofence id comes from the receiver captured
                // at construction.
                return GeofenceHelper.onForgetGeofenceSuccess((String)geofenceId, (Void)value);
            default:
                Object activity = this.receiver;
                return MainActivity.showChallengeElementCheckIn((MainActivity)activity, (ChallengeElement)value);
        }
    }
}
