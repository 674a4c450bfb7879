// Stand-in for the Mapbox annotation plugin OnAnnotationClickListener.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnAnnotationClickListener<T extends Annotation<?>> {
    boolean onAnnotationClick(T t);
}
