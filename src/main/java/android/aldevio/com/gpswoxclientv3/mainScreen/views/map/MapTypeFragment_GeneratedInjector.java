/*
 * Declares one method through which an implementor receives a MapTypeFragment for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.map;

public interface MapTypeFragment_GeneratedInjector {
  void injectMapTypeFragment(MapTypeFragment mapTypeFragment);
}
