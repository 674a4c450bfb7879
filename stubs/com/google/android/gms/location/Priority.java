// Stand-in for Google Play services location's Priority (play-services-location needs the Play services app, which is
// not here): how accurate a requested location must be, which picks the platform location provider to ask.
package com.google.android.gms.location;

public final class Priority {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_PASSIVE = 105;

    private Priority() {
    }
}
