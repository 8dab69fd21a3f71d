/*
 * Declares one method through which an implementor receives a MainMapActivity for injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views;

public interface MainMapActivity_GeneratedInjector {
  void injectMainMapActivity(MainMapActivity mainMapActivity);
}
