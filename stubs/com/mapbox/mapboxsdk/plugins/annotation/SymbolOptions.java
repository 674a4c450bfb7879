// Stand-in for the Mapbox annotation plugin SymbolOptions: what a new symbol is made of.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;

/**
 * Has no build method and only six of the plugin's options, so no Symbol can be made from these
 * options here.
 */
public class SymbolOptions {

    private JsonElement data;
    private Point geometry;
    private Float symbolSortKey;
    private Float iconSize;
    private String iconImage;
    private String textField;

    public SymbolOptions withData(JsonElement data) {
        this.data = data;
        return this;
    }

    public JsonElement getData() {
        return data;
    }

    public SymbolOptions withGeometry(Point geometry) {
        this.geometry = geometry;
        return this;
    }

    public Point getGeometry() {
        return geometry;
    }

    public SymbolOptions withSymbolSortKey(Float symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
        return this;
    }

    public Float getSymbolSortKey() {
        return symbolSortKey;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public String getIconImage() {
        return iconImage;
    }

    public SymbolOptions withTextField(String textField) {
        this.textField = textField;
        return this;
    }

    public String getTextField() {
        return textField;
    }
}
