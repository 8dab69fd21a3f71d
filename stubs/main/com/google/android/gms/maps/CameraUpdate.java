// Stand-in for Google Maps' CameraUpdate: holds the camera move it describes (a target and zoom,
// a bounds to fit in a view of a given size, or a zoom step) and can apply it to a CameraPosition.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, float zoomBy, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The new camera target, or null (bounds updates use the bounds' center; zoom steps keep the target). */
    public LatLng getTarget() {
        return target;
    }

    /** The new zoom level, or null if this update does not set one. */
    public Float getZoom() {
        return zoom;
    }

    /** The zoom step (+1 for zoomIn, -1 for zoomOut, 0 otherwise). */
    public float getZoomBy() {
        return zoomBy;
    }

    /** The bounds to fit, or null. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPadding() {
        return padding;
    }

    CameraPosition applyTo(CameraPosition current, float minZoom, float maxZoom) {
        LatLng newTarget = current.target;
        float newZoom = current.zoom;
        if (bounds != null) {
            newTarget = bounds.getCenter();
            newZoom = zoomToFit(maxZoom);
        }
        if (target != null) {
            newTarget = target;
        }
        if (zoom != null) {
            newZoom = zoom;
        }
        newZoom = Math.max(minZoom, Math.min(maxZoom, newZoom + zoomBy));
        return new CameraPosition(newTarget, newZoom, current.tilt, current.bearing);
    }

    // The largest Web Mercator zoom (256-px world at zoom 0) at which the bounds fit the view less padding.
    private float zoomToFit(float maxZoom) {
        double usableWidth = Math.max(1, width - 2 * padding);
        double usableHeight = Math.max(1, height - 2 * padding);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360.0;
        }
        double latSpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = lngSpan > 0 ? log2(usableWidth / 256.0 / (lngSpan / 360.0)) : Double.POSITIVE_INFINITY;
        double zoomY = latSpan > 0 ? log2(usableHeight / 256.0 / latSpan) : Double.POSITIVE_INFINITY;
        double fit = Math.min(zoomX, zoomY);
        return Double.isInfinite(fit) ? maxZoom : (float) fit;
    }

    private static double mercatorY(double latitude) {
        double clamped = Math.max(-85.05112878, Math.min(85.05112878, latitude));
        double radians = Math.toRadians(clamped);
        return Math.log(Math.tan(Math.PI / 4 + radians / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    @Override
    public String toString() {
        return "CameraUpdate{target=" + target + ", zoom=" + zoom + ", zoomBy=" + zoomBy + ", bounds=" + bounds
                + ", size=" + width + "x" + height + ", padding=" + padding + "}";
    }
}
