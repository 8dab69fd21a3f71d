/*
 * One method that receives a TasksActivity so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks;

public interface TasksActivity_GeneratedInjector {
  void injectTasksActivity(TasksActivity tasksActivity);
}
