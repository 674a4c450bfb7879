// Stand-in for the Mapbox Maps SDK 9 Style and Style.Builder. The real style is parsed and drawn by native code that
// cannot run on this JVM; this one keeps the style JSON or URI it was built from and the images, sources and layers
// the app adds, by id and in drawing order.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {

    private final String json;
    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();

    Style(String json, String uri) {
        this.json = json;
        this.uri = uri;
    }

    public String getJson() {
        return json;
    }

    public String getUri() {
        return uri;
    }

    public void addImage(String name, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        images.put(name, bitmap);
    }

    public Bitmap getImage(String name) {
        return name == null ? null : images.get(name);
    }

    public void addSource(Source source) {
        // A second source with the same id replaces the first here; the SDK throws
        // CannotAddSourceException instead.
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return id == null ? null : sources.get(id);
    }

    public void addLayer(Layer layer) {
        // A duplicate id is added again here; the SDK throws CannotAddLayerException for a layer
        // id already in the style.
        layers.add(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(below)) {
                layers.add(i, layer);
                return;
            }
        }
        layers.add(layer);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) return layer;
        }
        return null;
    }

    /** The layers from the bottom one up. */
    public List<Layer> getLayers() {
        return Collections.unmodifiableList(layers);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {

        private String json;
        private String uri;

        public Builder fromJson(String styleJson) {
            this.json = styleJson;
            return this;
        }

        public Builder fromUri(String styleUri) {
            this.uri = styleUri;
            return this;
        }

        Style build() {
            return new Style(json, uri);
        }
    }
}
