// Stand-in for the Mapbox annotation plugin SymbolElementProvider: the source and layer ids a SymbolManager draws with.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The plugin's provider also builds the GeoJsonSource; this stub gives only the ids and the layer.
 */
public class SymbolElementProvider {

    private static final AtomicLong ID_GENERATOR = new AtomicLong(0);

    private final String layerId;
    private final String sourceId;

    public SymbolElementProvider() {
        long id = ID_GENERATOR.incrementAndGet();
        this.layerId = "mapbox-android-symbol-layer-" + id;
        this.sourceId = "mapbox-android-symbol-source-" + id;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SymbolLayer getLayer() {
        return new SymbolLayer(layerId, sourceId);
    }
}
