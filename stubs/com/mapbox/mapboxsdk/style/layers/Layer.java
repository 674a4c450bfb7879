// Stand-in for the Mapbox Maps SDK 9 Layer: a style layer with its id, the source it draws and its properties.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {

    private final String id;
    private final String sourceId;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Only records each value under its name; the SDK's layer hands the value to the native map,
     * which changes what is drawn.
     */
    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }
}
