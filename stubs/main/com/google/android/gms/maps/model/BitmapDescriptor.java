// Stand-in for Google Maps' BitmapDescriptor: remembers what the icon was made from
// (a Bitmap or a drawable resource id) so that a run can tell icons apart.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap it was made from, or null if it came from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource id it was made from, or 0 if it came from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    @Override
    public String toString() {
        return bitmap != null ? "BitmapDescriptor{bitmap=" + bitmap.getWidth() + "x" + bitmap.getHeight() + "}"
                : "BitmapDescriptor{resourceId=0x" + Integer.toHexString(resourceId) + "}";
    }
}
