/*
 * Click listener that keeps a fragment and a point of interest given at construction and, on each
 * click, passes both along with the clicked view to the static PoiDetailFragment.onMapClicked.
 */
package com.calvedex.app.poi_detail;

public final class PoiDetailClickListener implements android.view.View.OnClickListener {
    public final com.calvedex.app.poi_detail.PoiDetailFragment fragment;
    public final com.calvedex.app.entities.pois.Poi poi;

    public PoiDetailClickListener(com.calvedex.app.poi_detail.PoiDetailFragment fragment, com.calvedex.app.entities.pois.Poi poi) {
        this.fragment = fragment;
        this.poi = poi;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        com.calvedex.app.poi_detail.PoiDetailFragment fragment = this.fragment;
        com.calvedex.app.entities.pois.Poi poi = this.poi;
        // The call takes poi first, then fragment, then view, which is not the constructor's
        // order.
        PoiDetailFragment.onMapClicked(poi, fragment, view);
    }
}
