// Stand-in for the Mapbox annotation plugin (0.x, for Maps SDK 9) Annotation: an annotation's id, geometry and its
// GeoJSON properties, which the manager draws through its source.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Geometry;

public abstract class Annotation<G extends Geometry> {

    public final JsonObject jsonObject;
    protected G geometry;

    protected Annotation(long id, JsonObject jsonObject, G geometry) {
        this.jsonObject = jsonObject;
        this.jsonObject.addProperty("id", id);
        this.geometry = geometry;
    }

    public long getId() {
        return jsonObject.get("id").getAsLong();
    }

    public G getGeometry() {
        return geometry;
    }
}
