/*
 * One method that receives an AddTaskActivity so its dependencies can be injected.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.addTask;

public interface AddTaskActivity_GeneratedInjector {
  void injectAddTaskActivity(AddTaskActivity addTaskActivity);
}
