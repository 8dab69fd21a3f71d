// Stand-in for Google Maps' MapStyleOptions: holds the style JSON (and the raw resource id when it
// was loaded from one) so that a run can see which style the map was given.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {
    private final String json;
    private int resourceId;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            MapStyleOptions options = new MapStyleOptions(new String(out.toByteArray(), StandardCharsets.UTF_8));
            options.resourceId = resourceId;
            return options;
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }

    public String getJson() {
        return json;
    }

    /** The raw resource id given to loadRawResourceStyle, or 0 if made from a string. */
    public int getResourceId() {
        return resourceId;
    }
}
