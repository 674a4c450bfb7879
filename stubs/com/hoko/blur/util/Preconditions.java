// Stand-in for hoko-blur's Preconditions (hoko-blur is not served): the argument checks of the blur call.
package com.hoko.blur.util;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) throw new IllegalArgumentException(message);
    }
}
