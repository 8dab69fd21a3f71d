// Stand-in for android-maps-utils' Cluster: a group of items at one position, as handed to an
// OnClusterClickListener.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
