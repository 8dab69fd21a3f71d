/*
 * Maps fourteen layout resources to their binding classes, and maps binding identifiers to names.
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, whose keys repeat the values of the BR constants.
 * collectDependencies returns one further mapper, from the library's baseAdapters package.
 */
package android.aldevio.com.gpswoxclientv3;

import android.aldevio.com.gpswoxclientv3.databinding.CustomEventsBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.DistanceBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.DriverChangeBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.FragmentAddAlertBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.FragmentAlertListBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.GeofenceInBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.GeofenceInOutBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.GeofenceOutBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.IdleDurationBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.IgnitionDurationBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.ItemAlertBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.NotificationViewBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.PoiIdleDurationBindingImpl;
import android.aldevio.com.gpswoxclientv3.databinding.PoiStopDurationBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts" to the > 0 checks in both getDataBinder overloads.
   */
  private static final int LAYOUT_CUSTOMEVENTS = 1;

  private static final int LAYOUT_DISTANCE = 2;

  private static final int LAYOUT_DRIVERCHANGE = 3;

  private static final int LAYOUT_FRAGMENTADDALERT = 4;

  private static final int LAYOUT_FRAGMENTALERTLIST = 5;

  private static final int LAYOUT_GEOFENCEIN = 6;

  private static final int LAYOUT_GEOFENCEINOUT = 7;

  private static final int LAYOUT_GEOFENCEOUT = 8;

  private static final int LAYOUT_IDLEDURATION = 9;

  private static final int LAYOUT_IGNITIONDURATION = 10;

  private static final int LAYOUT_ITEMALERT = 11;

  private static final int LAYOUT_NOTIFICATIONVIEW = 12;

  private static final int LAYOUT_POIIDLEDURATION = 13;

  private static final int LAYOUT_POISTOPDURATION = 14;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants; the capacity of 14 equals the number of
   * put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_events, LAYOUT_CUSTOMEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distance, LAYOUT_DISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_change, LAYOUT_DRIVERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_alert, LAYOUT_FRAGMENTADDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_in, LAYOUT_GEOFENCEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_in_out, LAYOUT_GEOFENCEINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_out, LAYOUT_GEOFENCEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idle_duration, LAYOUT_IDLEDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ignition_duration, LAYOUT_IGNITIONDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_view, LAYOUT_NOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_idle_duration, LAYOUT_POIIDLEDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_stop_duration, LAYOUT_POISTOPDURATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, skips the block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the root view must carry a tag; a missing one throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0" and throws IllegalArgumentException
      // naming the layout otherwise. For example, R.layout.distance maps to 2, which selects
      // LAYOUT_DISTANCE, and a tag of "layout/distance_0" produces a DistanceBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMEVENTS: {
          if ("layout/custom_events_0".equals(tag)) {
            return new CustomEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_events is invalid. Received: " + tag);
        }
        case  LAYOUT_DISTANCE: {
          if ("layout/distance_0".equals(tag)) {
            return new DistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for distance is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERCHANGE: {
          if ("layout/driver_change_0".equals(tag)) {
            return new DriverChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDALERT: {
          if ("layout/fragment_add_alert_0".equals(tag)) {
            return new FragmentAddAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTLIST: {
          if ("layout/fragment_alert_list_0".equals(tag)) {
            return new FragmentAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCEIN: {
          if ("layout/geofence_in_0".equals(tag)) {
            return new GeofenceInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofence_in is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCEINOUT: {
          if ("layout/geofence_in_out_0".equals(tag)) {
            return new GeofenceInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofence_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCEOUT: {
          if ("layout/geofence_out_0".equals(tag)) {
            return new GeofenceOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofence_out is invalid. Received: " + tag);
        }
        case  LAYOUT_IDLEDURATION: {
          if ("layout/idle_duration_0".equals(tag)) {
            return new IdleDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idle_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_IGNITIONDURATION: {
          if ("layout/ignition_duration_0".equals(tag)) {
            return new IgnitionDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ignition_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERT: {
          if ("layout/item_alert_0".equals(tag)) {
            return new ItemAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEW: {
          if ("layout/notification_view_0".equals(tag)) {
            return new NotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POIIDLEDURATION: {
          if ("layout/poi_idle_duration_0".equals(tag)) {
            return new PoiIdleDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_idle_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_POISTOPDURATION: {
          if ("layout/poi_stop_duration_0".equals(tag)) {
            return new PoiStopDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_stop_duration is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a null tag throws. No binding
    // is built in this overload, so every other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null from the map, which becomes 0 rather than failing when it is
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry; a new list and a new mapper instance are created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static initializer runs only on the first access to sKeys, so the table is
   * built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys must stay equal to the values of the BR fields of the same names, or ids will resolve
      // to the wrong names.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmodel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call, by the same holder pattern as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder accepts, so the
      // two tables must change together.
      sKeys.put("layout/custom_events_0", R.layout.custom_events);
      sKeys.put("layout/distance_0", R.layout.distance);
      sKeys.put("layout/driver_change_0", R.layout.driver_change);
      sKeys.put("layout/fragment_add_alert_0", R.layout.fragment_add_alert);
      sKeys.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
      sKeys.put("layout/geofence_in_0", R.layout.geofence_in);
      sKeys.put("layout/geofence_in_out_0", R.layout.geofence_in_out);
      sKeys.put("layout/geofence_out_0", R.layout.geofence_out);
      sKeys.put("layout/idle_duration_0", R.layout.idle_duration);
      sKeys.put("layout/ignition_duration_0", R.layout.ignition_duration);
      sKeys.put("layout/item_alert_0", R.layout.item_alert);
      sKeys.put("layout/notification_view_0", R.layout.notification_view);
      sKeys.put("layout/poi_idle_duration_0", R.layout.poi_idle_duration);
      sKeys.put("layout/poi_stop_duration_0", R.layout.poi_stop_duration);
    }
  }
}
