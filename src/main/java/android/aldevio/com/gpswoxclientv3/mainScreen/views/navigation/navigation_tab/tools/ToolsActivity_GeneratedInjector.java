/*
 * Declares one method through which an implementor receives a ToolsActivity for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools;

public interface ToolsActivity_GeneratedInjector {
  void injectToolsActivity(ToolsActivity toolsActivity);
}
