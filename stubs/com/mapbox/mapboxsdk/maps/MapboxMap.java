// Stand-in for the Mapbox Maps SDK 9 MapboxMap. The real map renders with native code that cannot run on this JVM;
// this one keeps the style (images, sources, layers), the camera, the UI settings and the listeners the app adds,
// hands taps from the MapView to the click listeners, and answers rendered-feature queries from the sources' GeoJSON
// projected onto the view.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.android.gestures.StandardScaleGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MapboxMap {

    public static final double MIN_ZOOM = 0.0;
    public static final double MAX_ZOOM = 25.5;
    public static final double MAX_TILT = 60.0;

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0, null);
    private Style style;
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();

    private final List<OnMapClickListener> onMapClickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> onMapLongClickListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> onCameraIdleListeners = new ArrayList<>();
    private final List<OnScaleListener> onScaleListeners = new ArrayList<>();

    MapboxMap(MapView mapView) {
        this.projection = new Projection(this, mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Style getStyle() {
        return style;
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyle.add(onStyleLoaded);
        }
    }

    public void setStyle(Style.Builder builder) {
        // The style is ready on return here, while the SDK loads it asynchronously and getStyle()
        // stays null until loading ends.
        style = builder.build();
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
        awaitingStyle.clear();
        for (Style.OnStyleLoaded onStyleLoaded : waiting) {
            onStyleLoaded.onStyleLoaded(style);
        }
    }

    /** Sets the style and hands it to onStyleLoaded once it is loaded (here at once). */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded onStyleLoaded) {
        setStyle(builder);
        onStyleLoaded.onStyleLoaded(style);
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(this);
        if (next == null) return;
        LatLng target = next.target != null ? next.target : cameraPosition.target;
        double zoom = next.zoom >= 0 ? Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)) : cameraPosition.zoom;
        double tilt = next.tilt >= 0 ? Math.min(MAX_TILT, next.tilt) : cameraPosition.tilt;
        double bearing = next.bearing >= 0 ? next.bearing : cameraPosition.bearing;
        cameraPosition = new CameraPosition(target, zoom, tilt, bearing, next.padding);
        // Idle listeners run synchronously inside moveCamera here, with no move-started or move
        // callbacks first; the SDK reports idle later, once the move has rendered, so code that
        // expects moveCamera to return before idle behaves differently.
        for (OnCameraIdleListener listener : new ArrayList<>(onCameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    /** Nothing is drawn here, so the eased move ends where it is going at once. */
    public void easeCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        onMapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListeners.remove(listener);
    }

    public void addOnScaleListener(OnScaleListener listener) {
        onScaleListeners.add(listener);
    }

    public void removeOnScaleListener(OnScaleListener listener) {
        onScaleListeners.remove(listener);
    }

    /**
     * The features of the given layers (all layers if none are given) whose drawn extent on the view meets the
     * rectangle, topmost layer first. A symbol's extent is its icon image scaled by its icon-size, centred on its point.
     */
    public List<Feature> queryRenderedFeatures(RectF rect, String... layerIds) {
        List<Feature> result = new ArrayList<>();
        if (style == null) return result;
        List<String> wanted = layerIds == null ? new ArrayList<>() : Arrays.asList(layerIds);
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!wanted.isEmpty() && !wanted.contains(layer.getId())) continue;
            Source source = style.getSource(layer.getSourceId());
            // Only point features of GeoJSON sources are found here; the SDK also returns lines,
            // polygons and vector-tile features drawn in the rectangle.
            if (!(source instanceof GeoJsonSource)) continue;
            for (Feature feature : ((GeoJsonSource) source).getFeatures()) {
                if (!(feature.geometry() instanceof Point)) continue;
                Point point = (Point) feature.geometry();
                PointF screen = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                float halfWidth = 0f;
                float halfHeight = 0f;
                // Icon image and size come only from the feature's own properties, not from
                // constants set on the layer, and non-symbol layers such as circles get no extent,
                // so a feature counts here only if its point itself falls in the rectangle, where
                // the SDK uses what it actually drew.
                if (layer instanceof SymbolLayer) {
                    Bitmap icon = style.getImage(stringProperty(feature, "icon-image"));
                    float size = floatProperty(feature, "icon-size", 1f);
                    if (icon != null) {
                        halfWidth = icon.getWidth() * size / 2f;
                        halfHeight = icon.getHeight() * size / 2f;
                    }
                }
                if (screen.x + halfWidth >= rect.left && screen.x - halfWidth <= rect.right
                        && screen.y + halfHeight >= rect.top && screen.y - halfHeight <= rect.bottom) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    boolean onMapClick(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(onMapClickListeners)) {
            if (listener.onMapClick(latLng)) return true;
        }
        return false;
    }

    boolean onMapLongClick(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : new ArrayList<>(onMapLongClickListeners)) {
            if (listener.onMapLongClick(latLng)) return true;
        }
        return false;
    }

    void onDestroy() {
        onMapClickListeners.clear();
        onMapLongClickListeners.clear();
        onCameraIdleListeners.clear();
        onScaleListeners.clear();
        awaitingStyle.clear();
    }

    private static String stringProperty(Feature feature, String name) {
        JsonObject properties = feature.properties();
        JsonElement value = properties == null ? null : properties.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static float floatProperty(Feature feature, String name, float fallback) {
        JsonObject properties = feature.properties();
        JsonElement value = properties == null ? null : properties.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsFloat();
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnScaleListener {
        void onScaleBegin(StandardScaleGestureDetector detector);

        void onScale(StandardScaleGestureDetector detector);

        void onScaleEnd(StandardScaleGestureDetector detector);
    }
}
