/*
 * Acts as a Play services task failure listener and passes every exception to
 * MainActivity.logUpdateFailure. It also carries a static text-building helper.
 */
package com.calvedex.app.luxembourg_luci.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoggingFailureListener implements OnFailureListener {
    // Appends prefix, number and suffix to the given builder.
    public static void appendWithNumber(String prefix, long value, String suffix, StringBuilder builder) {
        // Example: prefix "v", value 42 and suffix "." append "v42.". A null prefix throws
        // NullPointerException in the StringBuilder constructor.
        builder.append(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        MainActivity.logUpdateFailure(exc);
    }
}
