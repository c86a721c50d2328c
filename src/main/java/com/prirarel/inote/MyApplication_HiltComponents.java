/*
 * Declares the app's dependency-injection component tree as Dagger components and subcomponents.
 * SingletonC is the root. Each nested builder module names one subcomponent, and whichever
 * component lists that module becomes its parent. That gives the chain SingletonC,
 * ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC, with ServiceC under SingletonC,
 * ViewModelC under ActivityRetainedC and ViewC under ActivityC. Each component implements injector
 * and entry-point interfaces whose methods Dagger fills in. A child resolves any binding its
 * ancestors hold, so a type must be injected from a component at or below the one that holds its
 * dependencies.
 */
package com.prirarel.inote;

import com.prirarel.inote.base.MainNavHostFragment_GeneratedInjector;
import com.prirarel.inote.di.AppModule;
import com.prirarel.inote.di.RepositoryModule;
import com.prirarel.inote.di.RetrofitModule;
import com.prirarel.inote.di.RoomModule;
import com.prirarel.inote.ui.BaseEditNote_GeneratedInjector;
import com.prirarel.inote.ui.BaseListFragment_GeneratedInjector;
import com.prirarel.inote.ui.DashBoardFragment_GeneratedInjector;
import com.prirarel.inote.ui.MainActivity_GeneratedInjector;
import com.prirarel.inote.ui.SearchFragment_GeneratedInjector;
import com.prirarel.inote.ui.checklistNote.CheckListFragment_GeneratedInjector;
import com.prirarel.inote.ui.iap.IapFragment_GeneratedInjector;
import com.prirarel.inote.ui.settingNote.BottomFragmentLanguage_GeneratedInjector;
import com.prirarel.inote.ui.settingNote.RecycleBinFragment_GeneratedInjector;
import com.prirarel.inote.ui.settingNote.SelectNoteToWidget_GeneratedInjector;
import com.prirarel.inote.ui.settingNote.SettingFragment_GeneratedInjector;
import com.prirarel.inote.ui.settingNote.SettingsDetail_GeneratedInjector;
import com.prirarel.inote.ui.settingNote.WidgetMain_GeneratedInjector;
import com.prirarel.inote.ui.splash.SplashFm_GeneratedInjector;
import com.prirarel.inote.ui.textNote.ReminderFragment_GeneratedInjector;
import com.prirarel.inote.ui.textNote.ReminderReceiver_GeneratedInjector;
import com.prirarel.inote.ui.textNote.SelectedFragment_GeneratedInjector;
import com.prirarel.inote.ui.textNote.TextFragment_GeneratedInjector;
import com.prirarel.inote.ui.textNote.TextNoteViewModel_HiltModules;
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel_HiltModules;
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog_GeneratedInjector;
import com.prirarel.inote.widget.WidgetService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * Private so the outer class serves only as a namespace for the nested component types and is
   * never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Makes ActivityRetainedC a child of any component that installs this module; SingletonC is the
   * one that does.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Code asking for the library type ActivityRetainedComponentBuilder receives this
     * subcomponent's own Builder, so retained components can be created through the library
     * interface alone.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ViewModelC becomes a child of ActivityRetainedC, the only component that lists this module, so
   * view models can use activity-retained bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC and exposes its Builder as ActivityComponentBuilder.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Places FragmentC under ActivityC, so fragment injection can see activity-level bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Places ViewC under ActivityC, the only component that installs this module.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Places ViewWithFragmentC under FragmentC, which is the only component listing this module.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Places ServiceC directly under SingletonC, so services skip the activity-retained and activity
   * levels entirely.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          RoomModule.class,
          AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      ReminderReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component tied to a single ViewModel. The BindsModule entries for the bottom-sheet and
   * text-note view models are installed here, while their KeyModule counterparts sit in
   * ActivityRetainedC, so each of those view models appears in two components.
   */
  @Subcomponent(
      modules = {
          BottomSheetViewModel_HiltModules.BindsModule.class,
          TextNoteViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder, and the binding in ViewModelCBuilderModule is how other code
    // obtains it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity. It installs no modules and implements no injector
   * interface, so it only passes along the bindings of ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. MainActivity is the only activity injector
   * listed. Its entry-point interfaces hand out the fragment and view builders and the default
   * ViewModel factories. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC
   * its children.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC. Each fragment or dialog listed gets an inject method
   * here, and a fragment whose injector is not listed has no component method to inject it.
   * Fragments reach bindings from ActivityC, ActivityRetainedC and SingletonC, and
   * ViewWithFragmentCBuilderModule gives this component ViewWithFragmentC as a child.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements MainNavHostFragment_GeneratedInjector,
      BaseEditNote_GeneratedInjector,
      BaseListFragment_GeneratedInjector,
      DashBoardFragment_GeneratedInjector,
      CheckListFragment_GeneratedInjector,
      IapFragment_GeneratedInjector,
      BottomFragmentLanguage_GeneratedInjector,
      RecycleBinFragment_GeneratedInjector,
      SelectNoteToWidget_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SettingsDetail_GeneratedInjector,
      WidgetMain_GeneratedInjector,
      SplashFm_GeneratedInjector,
      ReminderFragment_GeneratedInjector,
      SelectedFragment_GeneratedInjector,
      TextFragment_GeneratedInjector,
      NoteBottomSheetDialog_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Exposed as FragmentComponentBuilder through FragmentCBuilderModule, so fragment code can
     * create this component by the library type alone.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, parented by FragmentC so such views can use
   * fragment-level bindings. Like ViewC, it installs no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component, with WidgetService as its only injector. As a direct child of
   * SingletonC, it can use only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements WidgetService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives an activity's configuration changes and is created through the builder
   * bound in ActivityRetainedCBuilderModule. It holds the view-model KeyModule entries, the
   * retained-lifecycle module, and the builder modules that make ActivityC and ViewModelC its
   * children. Activities and view models under one instance therefore see the same
   * activity-retained bindings.
   */
  @Subcomponent(
      modules = {
          BottomSheetViewModel_HiltModules.KeyModule.class,
          TextNoteViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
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
}
