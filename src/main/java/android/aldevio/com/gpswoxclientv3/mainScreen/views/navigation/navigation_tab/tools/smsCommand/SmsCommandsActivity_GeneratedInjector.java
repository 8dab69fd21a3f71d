/*
 * One method that receives an SmsCommandsActivity so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand;

public interface SmsCommandsActivity_GeneratedInjector {
  void injectSmsCommandsActivity(SmsCommandsActivity smsCommandsActivity);
}
