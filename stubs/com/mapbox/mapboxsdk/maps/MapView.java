// Stand-in for the Mapbox Maps SDK 9 MapView. The real view renders the map with native OpenGL code that cannot run
// on this JVM; this is a plain view that owns the MapboxMap stand-in, follows the lifecycle calls the fragments make
// and turns a tap on it into a map click at that point.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public class MapView extends FrameLayout {

    /**
     * A flag MapBoxFragment.setupMap sets on the view before asking for the map. It is known only by its R8 name; which
     * member of the real MapView it is has not been identified, so nothing here reads it.
     */
    public boolean p;

    private MapboxMap mapboxMap;
    private boolean destroyed;
    private boolean started;
    private boolean resumed;
    private float downX;
    private float downY;
    private long downTime;

    public MapView(Context context) {
        super(context);
        initialize();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setClickable(true);
        setLongClickable(true);
        setWillNotDraw(false);
    }

    /** The stand-in has no render surface to wait for: the map is ready once asked for, unless the view is destroyed. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) return;
        if (mapboxMap == null) {
            mapboxMap = new MapboxMap(this);
        }
        callback.onMapReady(mapboxMap);
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        started = false;
    }

    /**
     * Does nothing here; the real view passes this on to its native map so it can free memory.
     */
    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        if (mapboxMap != null) {
            mapboxMap.onDestroy();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapboxMap != null) {
            CameraPosition camera = mapboxMap.getCameraPosition();
            outState.putBoolean("mapbox_savedState", true);
            outState.putDouble("mapbox_cameraLatitude", camera.target.getLatitude());
            outState.putDouble("mapbox_cameraLongitude", camera.target.getLongitude());
            outState.putDouble("mapbox_cameraZoom", camera.zoom);
            outState.putDouble("mapbox_cameraTilt", camera.tilt);
            outState.putDouble("mapbox_cameraBearing", camera.bearing);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mapboxMap == null || destroyed) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    PointF point = new PointF(event.getX(), event.getY());
                    // A long click fires only when the finger lifts here; the real map reports it
                    // while the finger is still held past the timeout.
                    if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                        mapboxMap.onMapLongClick(point);
                    } else {
                        performClick();
                        mapboxMap.onMapClick(point);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
