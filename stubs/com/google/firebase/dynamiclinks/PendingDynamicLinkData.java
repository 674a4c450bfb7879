// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (the library needs Google Play services, which are not
// here): the link that getDynamicLink found.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
