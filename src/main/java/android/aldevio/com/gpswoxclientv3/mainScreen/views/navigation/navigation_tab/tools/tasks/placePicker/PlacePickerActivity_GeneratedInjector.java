/*
 * One method that receives a PlacePickerActivity so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.placePicker;

public interface PlacePickerActivity_GeneratedInjector {
  void injectPlacePickerActivity(PlacePickerActivity placePickerActivity);
}
