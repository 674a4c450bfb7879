// Stand-in for the Mapbox Maps SDK 9 GeoJsonSource: a source holding GeoJSON features (served Mapbox geojson types).
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    private FeatureCollection featureCollection;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.featureCollection = features;
    }

    public void setGeoJson(FeatureCollection features) {
        this.featureCollection = features;
    }

    /**
     * The SDK's GeoJsonSource has no getFeatures; this stub returns the stored features, or a new
     * empty list.
     */
    public List<Feature> getFeatures() {
        if (featureCollection == null || featureCollection.features() == null) return new ArrayList<>();
        return featureCollection.features();
    }
}
