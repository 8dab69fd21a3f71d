/*
 * Declares one method through which an implementor receives a GraphFragment for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.graph;

public interface GraphFragment_GeneratedInjector {
  void injectGraphFragment(GraphFragment graphFragment);
}
