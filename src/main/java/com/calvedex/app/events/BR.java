/*
 * Gives each data binding variable name an int id, with ids 1 to 23 following the names in
 * alphabetical order. A binding's setVariable compares the id it is handed against these
 * constants. The events mapper keeps the reverse table from id to name, so any id added or
 * renumbered here has to match there.
 */
package com.calvedex.app.events;

/**
 * Data binding variable ids, looked up by integer, so each value must stay unique and stable
 * across layouts.
 */
public class BR {
    /**
     * Id 0 is reserved to notify that every bound property changed at once.
     */
    public static final int _all = 0;
    public static final int audioPlayerViewModel = 1;
    public static final int callback = 2;
    public static final int connectedText = 3;
    public static final int correct = 4;
    public static final int discount = 5;
    public static final int distance = 6;
    public static final int formattedMinPrice = 7;
    public static final int homeType = 8;
    public static final int isConnected = 9;
    public static final int isLoading = 10;
    public static final int isSelected = 11;
    public static final int item = 12;
    public static final int mainViewModel = 13;
    public static final int model = 14;
    public static final int openedStatusOpen = 15;
    public static final int openedStatusText = 16;
    public static final int openedStatusVisible = 17;
    public static final int priceVisible = 18;
    public static final int setEditTextFocusable = 19;
    public static final int tag = 20;
    public static final int text = 21;
    public static final int value = 22;
    /**
     * This is the highest id, which is why the events mapper sizes its id-to-name table at 24, for
     * ids 0 through 23.
     */
    public static final int viewModel = 23;
}
