/*
 * Declares one method through which an implementor receives a ServiceAddEditActivity instance for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit;

public interface ServiceAddEditActivity_GeneratedInjector {
  void injectServiceAddEditActivity(ServiceAddEditActivity serviceAddEditActivity);
}
