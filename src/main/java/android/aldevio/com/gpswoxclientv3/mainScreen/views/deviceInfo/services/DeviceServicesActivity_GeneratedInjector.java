/*
 * Declares one method through which an implementor receives a DeviceServicesActivity for
 * injection.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services;

public interface DeviceServicesActivity_GeneratedInjector {
  void injectDeviceServicesActivity(DeviceServicesActivity deviceServicesActivity);
}
