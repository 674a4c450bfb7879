// Stand-in for the Mapbox Maps SDK 9 LineLayer: the lines of a source (the tour route).
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
