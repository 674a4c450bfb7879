/*
 * Map style callback. Once a style finishes loading, it passes the captured fragment, route and
 * context with that style to TourMapFragment.drawRouteLayer, so the route layer is drawn only
 * after a loaded style exists.
 */
package com.calvedex.app.ui.tour;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;
import com.calvedex.app.entities.tours.TourRoute;

public final class TourRouteMapCallback implements Style.OnStyleLoaded {
  public final TourMapFragment mapFragment;
  public final TourRoute route;
  public final Context context;

  public TourRouteMapCallback(TourMapFragment mapFragment, TourRoute route, Context context) {
    this.mapFragment = mapFragment;
    this.route = route;
    this.context = context;
  }

  @Override
  public final void onStyleLoaded(Style style) {
    TourMapFragment.drawRouteLayer(mapFragment, route, context, style);
  }
}
