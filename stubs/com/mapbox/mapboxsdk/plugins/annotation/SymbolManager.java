// Stand-in for the Mapbox annotation plugin SymbolManager (0.x, for Maps SDK 9): keeps the symbols of a map, draws
// them as features of its own GeoJSON source under its own symbol layer, and sends map clicks that hit a symbol to
// its click listeners. Symbols are made by the caller (MapBoxFragment builds them itself and registers them in
// annotations); update and updateSource write them back into the source.
package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.collection.LongSparseArray;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

public class SymbolManager {

    public final MapView mapView;
    public final MapboxMap mapboxMap;
    public final LongSparseArray<Symbol> annotations = new LongSparseArray<>();
    public final List<Object> dragListeners = new ArrayList<>();
    public final List<OnSymbolClickListener> clickListeners = new ArrayList<>();
    public final List<OnSymbolClickListener> longClickListeners = new ArrayList<>();
    public long currentId;
    public final SymbolLayer layer;
    public final MapClickResolver mapClickResolver;
    public final DraggableAnnotationController draggableAnnotationController;

    private final GeoJsonSource geoJsonSource;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style, SymbolElementProvider coreElementProvider,
                         DraggableAnnotationController draggableAnnotationController) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.layer = coreElementProvider.getLayer();
        this.geoJsonSource = new GeoJsonSource(coreElementProvider.getSourceId());
        style.addSource(geoJsonSource);
        style.addLayer(layer);
        this.mapClickResolver = new MapClickResolver(this);
        mapboxMap.addOnMapClickListener(mapClickResolver);
        mapboxMap.addOnMapLongClickListener(mapClickResolver);
        this.draggableAnnotationController = draggableAnnotationController;
        if (draggableAnnotationController != null) {
            draggableAnnotationController.annotationManagers.add(this);
        }
        updateSource();
    }

    public String getLayerId() {
        return layer.getId();
    }

    /**
     * Any symbol goes into annotations and is redrawn, whether held or not; the plugin's update
     * changes only a symbol the manager already holds and logs an error for any other.
     */
    public void update(Symbol symbol) {
        if (symbol == null) return;
        annotations.put(symbol.getId(), symbol);
        updateSource();
    }

    public void deleteAll() {
        annotations.clear();
        updateSource();
    }

    /**
     * Writes only each symbol's geometry and JSON properties; the plugin's updateSource also turns
     * on the data-driven layer properties that its symbols set.
     */
    public void updateSource() {
        List<Feature> features = new ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            Symbol symbol = annotations.valueAt(i);
            features.add(Feature.fromGeometry(symbol.getGeometry(), symbol.jsonObject));
        }
        geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features));
    }
}
