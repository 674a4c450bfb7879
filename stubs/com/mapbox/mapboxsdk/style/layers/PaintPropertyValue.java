// Stand-in for the Mapbox Maps SDK 9 PaintPropertyValue: a paint (colour, width) style property.
package com.mapbox.mapboxsdk.style.layers;

public class PaintPropertyValue<T> extends PropertyValue<T> {

    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
