// Stand-in for the Mapbox Maps SDK 9 SymbolLayer: icons and labels at the points of a source.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
