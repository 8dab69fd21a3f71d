// Stand-in for android-maps-utils' ClusterManager: keeps the items it is given and, on cluster(),
// has its renderer put one Marker per item on the map (no grouping: every item is its own marker),
// through the renderer's onBeforeClusterItemRendered / onClusterItemRendered hooks. As the map's
// marker-click listener it passes clicks on an item's marker to the OnClusterItemClickListener.
// performClusterClick lets a run fire the OnClusterClickListener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    /** Not in the real API: the map given to the constructor. */
    public GoogleMap getMap() {
        return map;
    }

    public DefaultClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** Replaces the renderer; the old renderer's markers are taken off the map. */
    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        if (this.renderer != null && this.renderer != renderer) {
            this.renderer.removeAllMarkers();
        }
        this.renderer = renderer;
    }

    public boolean addItem(T item) {
        return items.add(item);
    }

    public boolean addItems(Collection<T> newItems) {
        return items.addAll(newItems);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public void clearItems() {
        items.clear();
    }

    /** Not in the real API: the items now held, in the order they were added. */
    public List<T> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    /** Puts one marker per item on the map at once, replacing the markers of the previous call. */
    public void cluster() {
        renderer.render(new ArrayList<>(items));
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        this.onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        this.onClusterItemClickListener = listener;
    }

    /** The stand-in draws the same markers at every zoom, so there is nothing to redo here. */
    @Override
    public void onCameraIdle() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        if (item != null && onClusterItemClickListener != null) {
            return onClusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    /**
     * Not in the real API: a tap on a cluster of the given items (positioned at the center of their
     * bounds). Returns what the listener returned (false without one).
     */
    public boolean performClusterClick(Collection<T> clusterItems) {
        if (onClusterClickListener == null || clusterItems.isEmpty()) {
            return false;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (T item : clusterItems) {
            builder.include(item.getPosition());
        }
        final LatLng center = builder.build().getCenter();
        final List<T> members = Collections.unmodifiableList(new ArrayList<>(clusterItems));
        return onClusterClickListener.onClusterClick(new Cluster<T>() {
            @Override
            public LatLng getPosition() {
                return center;
            }

            @Override
            public Collection<T> getItems() {
                return members;
            }

            @Override
            public int getSize() {
                return members.size();
            }
        });
    }
}
