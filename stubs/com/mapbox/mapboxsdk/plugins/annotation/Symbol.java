// Stand-in for the Mapbox annotation plugin Symbol: a point annotation (icon and label) of a SymbolManager.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Point;

public class Symbol extends Annotation<Point> {

    private final SymbolManager symbolManager;

    public Symbol(long id, SymbolManager symbolManager, JsonObject jsonObject, Point geometry) {
        super(id, jsonObject, geometry);
        this.symbolManager = symbolManager;
    }
}
