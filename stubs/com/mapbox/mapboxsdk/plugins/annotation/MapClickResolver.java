// Stand-in for the Mapbox annotation plugin's map click resolver: finds the symbol drawn under a map click and hands it
// to the manager's click listeners.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.PointF;
import android.graphics.RectF;

import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public final class MapClickResolver implements MapboxMap.OnMapClickListener, MapboxMap.OnMapLongClickListener {

    private final SymbolManager symbolManager;

    MapClickResolver(SymbolManager symbolManager) {
        this.symbolManager = symbolManager;
    }

    @Override
    public boolean onMapClick(LatLng point) {
        Symbol symbol = symbolAt(point);
        if (symbol == null) return false;
        for (OnSymbolClickListener listener : new ArrayList<>(symbolManager.clickListeners)) {
            if (listener.onAnnotationClick(symbol)) return true;
        }
        return false;
    }

    /**
     * Long clicks go to the same OnSymbolClickListener type through onAnnotationClick, whereas the
     * plugin has a separate long-click listener interface.
     */
    @Override
    public boolean onMapLongClick(LatLng point) {
        Symbol symbol = symbolAt(point);
        if (symbol == null) return false;
        for (OnSymbolClickListener listener : new ArrayList<>(symbolManager.longClickListeners)) {
            if (listener.onAnnotationClick(symbol)) return true;
        }
        return false;
    }

    private Symbol symbolAt(LatLng point) {
        MapboxMap mapboxMap = symbolManager.mapboxMap;
        PointF screen = mapboxMap.getProjection().toScreenLocation(point);
        List<Feature> features = mapboxMap.queryRenderedFeatures(
                new RectF(screen.x, screen.y, screen.x, screen.y), symbolManager.getLayerId());
        if (features.isEmpty()) return null;
        return symbolManager.annotations.get(features.get(0).getNumberProperty("id").longValue());
    }
}
