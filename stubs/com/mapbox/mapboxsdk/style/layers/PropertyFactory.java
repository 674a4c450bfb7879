// Stand-in for the Mapbox Maps SDK 9 PropertyFactory: the line properties of the tour route layer.
package com.mapbox.mapboxsdk.style.layers;

public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static PropertyValue<String> lineCap(String value) {
        return new LayoutPropertyValue<>("line-cap", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new LayoutPropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PaintPropertyValue<>("line-width", value);
    }

    public static PropertyValue<String> lineColor(String value) {
        return new PaintPropertyValue<>("line-color", value);
    }
}
