// Stand-in for the Mapbox annotation plugin DraggableAnnotationController: the one controller shared by the
// annotation managers of a map view. Symbols are not dragged here (the stand-in map has no drag gesture); it keeps the
// view, the map and the managers that share it, which MapBoxFragment reads and clears.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public final class DraggableAnnotationController {

    public static DraggableAnnotationController INSTANCE;

    public MapView mapView;
    public MapboxMap mapboxMap;
    public final List<SymbolManager> annotationManagers = new ArrayList<>();

    public DraggableAnnotationController(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }
}
