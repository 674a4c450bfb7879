// Stand-in for the Mapbox annotation plugin OnSymbolClickListener (what the map fragments implement).
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolClickListener extends OnAnnotationClickListener<Symbol> {
}
