/*
 * Zero-argument factory choosing among three actions by a fixed selector: 0 builds the category
 * detail state from the fragment, 1 creates the local transport API from an OkHttpClient receiver,
 * any other value runs the challenge details start handler.
 */
package com.calvedex.app.category_detail;

import com.calvedex.app.datasource_local_transport.HafasLocalTransportDataSource;
import com.calvedex.app.home.challenges.ChallengeDetailsFragment;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class CategoryDetailSupplier implements Function0 {
    public final int kind;
    public final Object receiver;

    /**
     * The receiver is cast per kind in invoke, so it must be the fragment, the HTTP client or the
     * details fragment to match.
     */
    public CategoryDetailSupplier(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                Object fragment = this.receiver;
                return CategoryDetailFragment.createCategoryDetailState((CategoryDetailFragment)fragment);
            case 1:
                // Only this branch receives a non-UI object; the client is passed straight through
                // to createApi.
                return HafasLocalTransportDataSource.createApi((OkHttpClient)this.receiver);
            default:
                Object detailsFragment = this.receiver;
                return ChallengeDetailsFragment.onChallengeDetailsStarted((ChallengeDetailsFragment)detailsFragment);
        }
    }
}
