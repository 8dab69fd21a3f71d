package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities;

public interface MapUtilitiesActivity_GeneratedInjector {
  void injectMapUtilitiesActivity(MapUtilitiesActivity mapUtilitiesActivity);
}
