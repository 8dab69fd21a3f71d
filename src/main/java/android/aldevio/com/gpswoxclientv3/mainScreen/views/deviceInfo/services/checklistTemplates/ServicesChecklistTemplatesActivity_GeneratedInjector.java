/*
 * Declares one method through which an implementor receives a ServicesChecklistTemplatesActivity
 * instance so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates;

public interface ServicesChecklistTemplatesActivity_GeneratedInjector {
  void injectServicesChecklistTemplatesActivity(
      ServicesChecklistTemplatesActivity servicesChecklistTemplatesActivity);
}
