// Stand-in for android-maps-utils' IconGenerator: keeps the content view it is given; makeIcon()
// returns a small blank bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class IconGenerator {
    private View contentView;

    public IconGenerator(Context context) {
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /** Not in the real API: the view given to setContentView. */
    public View getContentView() {
        return contentView;
    }

    public Bitmap makeIcon() {
        // The library draws the content view into the icon; this stub always returns a blank 1x1
        // bitmap.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
