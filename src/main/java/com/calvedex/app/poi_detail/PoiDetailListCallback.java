/*
 * Single-argument callback that keeps a fragment and a point of interest, and on each invoke
 * passes them, with the argument cast to List, to the static PoiDetailFragment.onCategoriesLoaded.
 */
package com.calvedex.app.poi_detail;

public final class PoiDetailListCallback implements kotlin.jvm.functions.Function1 {
    public final com.calvedex.app.poi_detail.PoiDetailFragment fragment;

    public final com.calvedex.app.entities.pois.Poi poi;

    public PoiDetailListCallback(com.calvedex.app.poi_detail.PoiDetailFragment fragment, com.calvedex.app.entities.pois.Poi poi) {
        this.fragment = fragment;
        this.poi = poi;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        com.calvedex.app.poi_detail.PoiDetailFragment fragment = this.fragment;
        com.calvedex.app.entities.pois.Poi poi = this.poi;
        // The raw cast throws ClassCastException if the argument is not a List; whatever
        // onCategoriesLoaded returns becomes the callback's result.
        return PoiDetailFragment.onCategoriesLoaded(poi, fragment, (java.util.List) obj);
    }
}
