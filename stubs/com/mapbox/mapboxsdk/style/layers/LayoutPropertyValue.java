// Stand-in for the Mapbox Maps SDK 9 LayoutPropertyValue: a layout (placement) style property.
package com.mapbox.mapboxsdk.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {

    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
