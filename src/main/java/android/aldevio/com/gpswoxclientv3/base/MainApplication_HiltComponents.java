/*
 * Builds the dependency-injection graph for the app as a tree of Dagger components, one per
 * Android lifetime: application, service, retained activity state, activity, view model, plain
 * view, fragment, and view inside a fragment. A parent reaches each child through a small module
 * that names the child as a subcomponent and binds its Builder to the generic Hilt builder type.
 * This gives SingletonC as the root with ActivityRetainedC and ServiceC below it, ActivityC and
 * ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC
 * under FragmentC. The scope annotation on each component ties its scoped bindings to that
 * lifetime. The injector interfaces it implements decide which activities and fragments can
 * receive members from it, and the entry-point interfaces let Hilt's managers fetch child builders
 * and view model factories at runtime.
 */
package android.aldevio.com.gpswoxclientv3.base;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import android.aldevio.com.gpswoxclientv3.di.AlertModule;
import android.aldevio.com.gpswoxclientv3.di.AppModule;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.MainMapActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.DeviceServicesActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.ServiceAddEditActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments.AddEditServiceChecklistFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.addEdit.fragments.AddEditServiceFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.deviceInfo.services.checklistTemplates.ServicesChecklistTemplatesActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.map.MapTypeFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.AddEditObjectActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.IconSelectActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views.IconsFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices.add_edit_device.icon_select.views.RotatingIconsFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.devices_groups.views.SaveEditDevicesGroupsFragmentDialog_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.DetailedSetupListFragmentDialog_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.HistoryDetailsActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.graph.GraphFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log.LogDialogFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.log.LogFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.map.HistoryMapFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.detailed.route.RouteFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.history.select.HistorySelectActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.setup.SetupActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.ToolsActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts.AlertsActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.AlertsNewActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.AddAlertViewModel_HiltModules;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertListFragment_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel_HiltModules;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.gprsCommands.GprsCommandsActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing.GeofencingActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.geofencing.GeofencingDrawActivityForResult_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.PoiActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults.PoiIconSelectActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapObjects.poi.activitysForResults.PoiLocationActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.mapUtilities.MapUtilitiesActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.smsCommand.SmsCommandsActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.TasksActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.addTask.AddTaskActivity_GeneratedInjector;
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.tasks.placePicker.PlacePickerActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace: every component and builder module is a nested static type, so the
 * holder itself carries no state.
 */
public final class MainApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private MainApplication_HiltComponents() {}

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton // Reused inside this component.
  @Component(
      modules = {
          AlertModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent  {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder so that ServiceComponentManager, reaching it through the
     * ServiceComponentBuilderEntryPoint on SingletonC, can create a ServiceC for each service
     * without naming this concrete class. ServiceC lists no modules and no injector interfaces, so
     * here it offers services only the bindings inherited from SingletonC plus any that are
     * ServiceScoped.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained component.
   */
  @Subcomponent(
      modules = {
          AddAlertViewModel_HiltModules.KeyModule.class,
          AlertsListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent  {
    // Fetched through the ActivityRetainedComponentBuilderEntryPoint on SingletonC. Hilt keeps
    // this component across configuration changes such as rotation, so anything
    // ActivityRetainedScoped outlives each ActivityC instance. Its KeyModules for
    // AddAlertViewModel and AlertsListViewModel only register those classes as Hilt view models.
    // The code that actually builds them lives in the matching BindsModules on ViewModelC, so both
    // halves must be present for either view model to be created.
    // HiltWrapper_SavedStateHandleModule supplies the SavedStateHandle that each ViewModelC later
    // receives.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainMapActivity_GeneratedInjector,
      DeviceServicesActivity_GeneratedInjector,
      ServiceAddEditActivity_GeneratedInjector,
      ServicesChecklistTemplatesActivity_GeneratedInjector,
      AddEditObjectActivity_GeneratedInjector,
      IconSelectActivity_GeneratedInjector,
      HistoryDetailsActivity_GeneratedInjector,
      HistorySelectActivity_GeneratedInjector,
      SetupActivity_GeneratedInjector,
      ToolsActivity_GeneratedInjector,
      AlertsActivity_GeneratedInjector,
      AlertsNewActivity_GeneratedInjector,
      GprsCommandsActivity_GeneratedInjector,
      GeofencingActivity_GeneratedInjector,
      GeofencingDrawActivityForResult_GeneratedInjector,
      PoiActivity_GeneratedInjector,
      PoiIconSelectActivity_GeneratedInjector,
      PoiLocationActivity_GeneratedInjector,
      MapUtilitiesActivity_GeneratedInjector,
      SmsCommandsActivity_GeneratedInjector,
      TasksActivity_GeneratedInjector,
      AddTaskActivity_GeneratedInjector,
      PlacePickerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent  {
    // ActivityComponentManager creates one ActivityC per activity instance through the
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC. Each activity whose injector
    // interface is listed above can have its fields injected here.
    // DefaultViewModelFactories.ActivityEntryPoint and ActivityCreatorEntryPoint hand activities
    // the factory that resolves the Hilt view models registered in ActivityRetainedC. FragmentC
    // and ViewC builders are installed through FragmentCBuilderModule and ViewCBuilderModule, so
    // fragments and views see every activity binding.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          AddAlertViewModel_HiltModules.BindsModule.class,
          AlertsListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent  {
    // HiltViewModelFactory builds a fresh ViewModelC for each view model it creates and reads the
    // view model providers through ViewModelFactoriesEntryPoint. ViewModelScoped bindings
    // therefore last exactly as long as one view model. The BindsModules put AddAlertViewModel and
    // AlertsListViewModel into the map the factory reads, keyed by class. A view model whose
    // BindsModule is absent here cannot be produced, even when its KeyModule is present.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Serves views whose context is the activity itself, created by ViewComponentManager through
     * the ViewComponentBuilderEntryPoint on ActivityC. No modules or view injectors are declared,
     * so such views get only bindings inherited from ActivityC and its ancestors.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements AddEditServiceChecklistFragment_GeneratedInjector,
      AddEditServiceFragment_GeneratedInjector,
      MapTypeFragment_GeneratedInjector,
      IconsFragment_GeneratedInjector,
      RotatingIconsFragment_GeneratedInjector,
      SaveEditDevicesGroupsFragmentDialog_GeneratedInjector,
      DetailedSetupListFragmentDialog_GeneratedInjector,
      GraphFragment_GeneratedInjector,
      LogDialogFragment_GeneratedInjector,
      LogFragment_GeneratedInjector,
      HistoryMapFragment_GeneratedInjector,
      RouteFragment_GeneratedInjector,
      AddAlertFragment_GeneratedInjector,
      AlertListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent  {
    // FragmentComponentManager creates one FragmentC per fragment through the
    // FragmentComponentBuilderEntryPoint on ActivityC, so a fragment can use bindings scoped to
    // its host activity. Dialog fragments are injected the same way as ordinary ones.
    // DefaultViewModelFactories.FragmentEntryPoint gives fragments the same view model factory
    // path that activities use. The ViewWithFragmentComponentBuilderEntryPoint exposes the builder
    // for views nested in a fragment.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment and its view.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Shares the ViewScoped annotation with ViewC but hangs under FragmentC instead of ActivityC.
     * A view inflated with a fragment's context can therefore also see FragmentScoped bindings,
     * which a plain ViewC cannot.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC's module list, which is what makes ServiceC a child of the application
   * component and gives services access to singleton bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    /**
     * Lets callers that ask for the generic ServiceComponentBuilder receive ServiceC.Builder
     * without any cast. Only one such binding per builder type may exist in the graph, or Dagger
     * reports a duplicate binding.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed on SingletonC, so the retained-activity component is a direct child of the application
   * component.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps the generic ActivityRetainedComponentBuilder requested by the retained component
     * manager onto ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, which places ActivityC below the retained component. Activities
   * can then inject ActivityRetainedScoped objects and the SavedStateHandle module's bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to ActivityComponentBuilder, the type that ActivityComponentManager
     * requests when an activity is first injected.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed on ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than a child.
   * View models therefore cannot reach ActivityScoped or FragmentScoped bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    /**
     * Supplies ViewModelC.Builder wherever HiltViewModelFactory asks for a
     * ViewModelComponentBuilder to start a view model's component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed on ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as the ViewComponentBuilder that ViewComponentManager requests for
     * views attached directly to an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed on ActivityC, so each FragmentC is created as a child of its host activity's component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    /**
     * Routes FragmentComponentManager's request for a FragmentComponentBuilder to
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only on FragmentC, so views built through this path always sit beneath a fragment's
   * component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder as the ViewWithFragmentComponentBuilder that
     * ViewComponentManager uses when a view's context wraps a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
