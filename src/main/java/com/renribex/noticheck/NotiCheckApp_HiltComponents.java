/*
 * Defines the Dagger component tree that the app's injection runs through. SingletonC is the root,
 * and its builder modules make ActivityRetainedC and ServiceC its children. ActivityRetainedC is
 * the parent of ActivityC and ViewModelC, ActivityC is the parent of FragmentC and ViewC, and
 * FragmentC is the parent of ViewWithFragmentC. Each child is created through its Builder, which a
 * small @Binds module exposes under the Hilt builder interface that the component managers
 * request. A binding is visible in its own component and in every component below it, so the
 * component a module is installed in decides who can inject what.
 */
package com.renribex.noticheck;

import com.renribex.noticheck.api.NetworkModule;
import com.renribex.noticheck.base.BaseActivity_GeneratedInjector;
import com.renribex.noticheck.di.ApiServiceEntryPoint;
import com.renribex.noticheck.di.AppModule;
import com.renribex.noticheck.ui.AppsActivity_GeneratedInjector;
import com.renribex.noticheck.ui.AppsViewModel_HiltModules;
import com.renribex.noticheck.ui.LoginActivity_GeneratedInjector;
import com.renribex.noticheck.ui.RegisterActivity_GeneratedInjector;
import com.renribex.noticheck.ui.UsuarioActivity_GeneratedInjector;
import com.renribex.noticheck.ui.colaboradores.AceptarInvitacionActivity_GeneratedInjector;
import com.renribex.noticheck.ui.colaboradores.ColaboradoresViewModel_HiltModules;
import com.renribex.noticheck.ui.colaboradores.CompartirActivity_GeneratedInjector;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class NotiCheckApp_HiltComponents {
  /**
   * The private constructor keeps this class a pure namespace for the nested component types.
   */
  private NotiCheckApp_HiltComponents() {
  }

  /**
   * Activity-scoped component. Because it implements each activity's injector interface, those
   * activities, including BaseActivity and MainActivity, receive their fields from this graph,
   * which also sees the bindings of ActivityRetainedC and SingletonC. Its FragmentC and ViewC
   * builder modules make those two components its children.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NotiCheckApp_HiltComponents.FragmentCBuilderModule.class,
          NotiCheckApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      AppsActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      UsuarioActivity_GeneratedInjector,
      AceptarInvitacionActivity_GeneratedInjector,
      CompartirActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder through which an ActivityC is created; ActivityCBuilderModule exposes it as the
    // ActivityComponentBuilder type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-scoped child of ActivityC. It installs only the builder module that makes
   * ViewWithFragmentC its child, so fragments draw every other binding from their ancestors.
   */
  @FragmentScoped
  @Subcomponent(
      modules = NotiCheckApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component for views tied to a fragment. It sits under FragmentC and adds no modules of
   * its own.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * View component for views tied only to an activity. It sits under ActivityC and, like
   * ViewWithFragmentC, adds no modules.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component under ActivityRetainedC. The BindsModule entries for AppsViewModel and
   * ColaboradoresViewModel let the ViewModel factory entry point build those two view models here,
   * so their dependencies must resolve in this graph or in an ancestor.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AppsViewModel_HiltModules.BindsModule.class,
          ColaboradoresViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component that outlives activity configuration changes and is the parent of ActivityC and
   * ViewModelC. It holds the two view models' KeyModule entries and the SavedStateHandle module,
   * so key lookup happens one level above the place where the view models are built.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AppsViewModel_HiltModules.KeyModule.class,
          ColaboradoresViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          NotiCheckApp_HiltComponents.ActivityCBuilderModule.class,
          NotiCheckApp_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component under SingletonC. It has no scope annotation and no modules, so every
   * binding it supplies comes from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root, singleton-scoped component. AppModule, NetworkModule and the application context module
   * supply the app-wide bindings that every other component inherits. Implementing
   * ApiServiceEntryPoint lets code fetch the ApiService binding straight from this root, and
   * NotiCheckApp_GeneratedInjector lets the root inject the application object.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          NotiCheckApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          NotiCheckApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements NotiCheckApp_GeneratedInjector,
      ApiServiceEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
