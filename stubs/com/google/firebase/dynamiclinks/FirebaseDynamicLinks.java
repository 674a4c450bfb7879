// Stand-in for Firebase Dynamic Links (it needs Google Play services, which are not here). getDynamicLink succeeds at
// once: with the link the app was opened from (the intent's data) as the pending link, or with none when the app was
// opened without one, as for an install without a campaign.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        // Any data URI counts here; the library resolves only Dynamic Links URLs, giving their
        // deep link.
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
