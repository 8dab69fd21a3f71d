// Stand-in for android-maps-utils' SphericalUtil: computeArea on a sphere of radius 6371009 m
// (the mean Earth radius the real library uses), by summing the signed areas of the spherical
// triangles each edge forms with the North Pole.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class SphericalUtil {
    static final double EARTH_RADIUS = 6371009;

    private SphericalUtil() {
    }

    /** Area in square metres of the closed polygon through the points (0 for fewer than 3). */
    public static double computeArea(List<LatLng> path) {
        return Math.abs(computeSignedArea(path));
    }

    // Signed area in square metres; positive when the points run counter-clockwise.
    private static double computeSignedArea(List<LatLng> path) {
        int size = path.size();
        if (size < 3) {
            return 0;
        }
        double total = 0;
        LatLng previous = path.get(size - 1);
        for (LatLng point : path) {
            total += poleTriangleExcess(previous, point);
            previous = point;
        }
        return total * EARTH_RADIUS * EARTH_RADIUS;
    }

    // Signed spherical excess of the triangle (North Pole, a, b). With the sides from the pole
    // being the colatitudes and the angle at the pole the longitude step C:
    // tan(E/2) = tan(ca/2) tan(cb/2) sin C / (1 + tan(ca/2) tan(cb/2) cos C).
    private static double poleTriangleExcess(LatLng a, LatLng b) {
        double ta = Math.tan((Math.PI / 2 - Math.toRadians(a.latitude)) / 2);
        double tb = Math.tan((Math.PI / 2 - Math.toRadians(b.latitude)) / 2);
        double step = Math.toRadians(b.longitude - a.longitude);
        step = Math.atan2(Math.sin(step), Math.cos(step)); // into (-pi, pi]
        double product = ta * tb;
        return 2 * Math.atan2(product * Math.sin(step), 1 + product * Math.cos(step));
    }
}
