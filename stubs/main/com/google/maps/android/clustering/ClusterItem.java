// Stand-in for android-maps-utils' ClusterItem (2.x): an item the ClusterManager puts on the map.
// Java, so that Kotlin implementers' getPosition() is also readable as `item.position`.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
