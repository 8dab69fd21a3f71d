// Stand-in for android-maps-utils' DefaultClusterRenderer: renders each item as its own Marker on
// the map, calling onBeforeClusterItemRendered(item, options) before adding it and
// onClusterItemRendered(item, marker) after, so subclasses can set icons, titles and tags.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final Map<T, Marker> markers = new LinkedHashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /** Default: the item's title and snippet go on the marker. */
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item == null || markerOptions == null) {
            return;
        }
        String title = item.getTitle();
        String snippet = item.getSnippet();
        if (title != null) {
            markerOptions.title(title);
            if (snippet != null) {
                markerOptions.snippet(snippet);
            }
        } else if (snippet != null) {
            markerOptions.title(snippet);
        }
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /** The marker now drawn for the item, or null. */
    public Marker getMarker(T item) {
        return markers.get(item);
    }

    /** The item a marker was drawn for, or null. */
    public T getClusterItem(Marker marker) {
        for (Map.Entry<T, Marker> entry : markers.entrySet()) {
            if (entry.getValue() == marker) {
                return entry.getKey();
            }
        }
        return null;
    }

    /** Called by ClusterManager.cluster(): replaces the markers drawn before with one per item. */
    public void render(Collection<T> items) {
        removeAllMarkers();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition());
            onBeforeClusterItemRendered(item, options);
            Marker marker = map.addMarker(options);
            markers.put(item, marker);
            onClusterItemRendered(item, marker);
        }
    }

    /** Called by ClusterManager when this renderer is replaced. */
    public void removeAllMarkers() {
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        markers.clear();
    }
}
