/*
 * Builds and holds the object graph for MyApplication, from application-wide objects down to each
 * activity, fragment, view, view model and service. Builder takes the ApplicationContextModule,
 * and build() creates SingletonCImpl. From there each component hands out builders for its
 * children, and every child keeps references to all its ancestors, so injection code at any depth
 * reaches the application-wide providers through singletonCImpl. Those providers are created once
 * in SingletonCImpl.initialize and shared by every descendant, so screens, the widget service and
 * the reminder receiver all get the same SharedPreferences, Glide manager and repositories. A
 * child builder that takes a seed object must receive it before build(), or build() throws.
 */
package com.prirarel.inote;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.prirarel.inote.base.MainFragmentFactory;
import com.prirarel.inote.base.MainFragmentFactory_Factory;
import com.prirarel.inote.base.MainNavHostFragment;
import com.prirarel.inote.base.MainNavHostFragment_MembersInjector;
import com.prirarel.inote.di.AppModule_ProvideGlideFactory;
import com.prirarel.inote.di.AppModule_ProvideGoogleMobileAdsConsentManagerFactory;
import com.prirarel.inote.di.AppModule_ProvideSharedPreferencesEditorFactory;
import com.prirarel.inote.di.AppModule_ProvideSharedPreferencesFactory;
import com.prirarel.inote.di.RepositoryModule_ProvideMailRepositoryFactory;
import com.prirarel.inote.di.RepositoryModule_ProvideNoteTypeRepositoryFactory;
import com.prirarel.inote.di.RepositoryModule_ProvideTextNoteRepositoryFactory;
import com.prirarel.inote.di.RetrofitModule_ProvideGsonFactory;
import com.prirarel.inote.di.RetrofitModule_ProvideRetrofitBuilderFactory;
import com.prirarel.inote.di.RoomModule_ProvideNoteDaoFactory;
import com.prirarel.inote.di.RoomModule_ProvideNoteDbFactory;
import com.prirarel.inote.di.RoomModule_ProvideNoteTypeFactory;
import com.prirarel.inote.di.RoomModule_ProvideTypeNoteDbFactory;
import com.prirarel.inote.repository.MailRepository;
import com.prirarel.inote.repository.NoteRepository;
import com.prirarel.inote.repository.NoteTypeRepository;
import com.prirarel.inote.retrofit.ApiRetrofit;
import com.prirarel.inote.room.NoteDatabase;
import com.prirarel.inote.room.NoteTypeDatabase;
import com.prirarel.inote.room.dao.NoteInfoDao;
import com.prirarel.inote.room.dao.NoteTypeDao;
import com.prirarel.inote.room.mapper.NoteCacheMapper_Factory;
import com.prirarel.inote.room.mapper.NoteTypeMapper_Factory;
import com.prirarel.inote.ui.BaseEditNote;
import com.prirarel.inote.ui.BaseEditNote_MembersInjector;
import com.prirarel.inote.ui.BaseListFragment;
import com.prirarel.inote.ui.BaseListFragment_MembersInjector;
import com.prirarel.inote.ui.DashBoardFragment;
import com.prirarel.inote.ui.DashBoardFragment_MembersInjector;
import com.prirarel.inote.ui.SearchFragment;
import com.prirarel.inote.ui.SearchFragment_MembersInjector;
import com.prirarel.inote.ui.MainActivity;
import com.prirarel.inote.ui.MainActivity_MembersInjector;
import com.prirarel.inote.ui.checklistNote.CheckListFragment;
import com.prirarel.inote.ui.iap.IapFragment;
import com.prirarel.inote.ui.iap.IapFragment_MembersInjector;
import com.prirarel.inote.ui.settingNote.BottomFragmentLanguage;
import com.prirarel.inote.ui.settingNote.BottomFragmentLanguage_MembersInjector;
import com.prirarel.inote.ui.settingNote.RecycleBinFragment;
import com.prirarel.inote.ui.settingNote.RecycleBinFragment_MembersInjector;
import com.prirarel.inote.ui.settingNote.SelectNoteToWidget;
import com.prirarel.inote.ui.settingNote.SelectNoteToWidget_MembersInjector;
import com.prirarel.inote.ui.settingNote.SettingFragment;
import com.prirarel.inote.ui.settingNote.SettingFragment_MembersInjector;
import com.prirarel.inote.ui.settingNote.SettingsDetail;
import com.prirarel.inote.ui.settingNote.SettingsDetail_MembersInjector;
import com.prirarel.inote.ui.settingNote.WidgetMain;
import com.prirarel.inote.ui.splash.SplashFm;
import com.prirarel.inote.ui.splash.SplashFm_MembersInjector;
import com.prirarel.inote.ui.textNote.ReminderFragment;
import com.prirarel.inote.ui.textNote.ReminderReceiver;
import com.prirarel.inote.ui.textNote.SelectedFragment;
import com.prirarel.inote.ui.textNote.SelectedFragment_MembersInjector;
import com.prirarel.inote.ui.textNote.TextFragment;
import com.prirarel.inote.ui.textNote.TextNoteViewModel_Factory;
import com.prirarel.inote.ui.textNote.TextNoteViewModel_HiltModules;
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel_Factory;
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel_HiltModules;
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog;
import com.prirarel.inote.util.GoogleMobileAdsConsentManager;
import com.prirarel.inote.util.PrefUtil;
import com.prirarel.inote.util.PrefUtil_Factory;
import com.prirarel.inote.widget.WidgetService;
import com.prirarel.inote.widget.WidgetService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The implementation of {@link MyApplication_HiltComponents.SingletonC} and of every subcomponent
 * under it, in the shape Dagger 2.42 gives a Hilt root in fast-init mode: one nested *CImpl per
 * component, one *CBuilder per subcomponent builder, and per component a SwitchingProvider that
 * builds each binding held behind a Provider. Written by hand, since no annotation processor runs.
 *
 * <p>Bindings:
 * <ul>
 *   <li>SingletonC holds every module binding. All of them are @Singleton, so each sits behind a
 *   DoubleCheck and is built once per application. PrefUtil, NoteCacheMapper, NoteTypeMapper and
 *   MainFragmentFactory carry no scope: each request builds a new one through its _Factory.</li>
 *   <li>ActivityRetainedC holds the retained lifecycle, once per retained component.</li>
 *   <li>ViewModelC builds TextNoteViewModel and BottomSheetViewModel, keyed by the class names the
 *   two HiltModules give, for HiltViewModelFactory.</li>
 *   <li>ActivityC, FragmentC and ServiceC inject the classes their GeneratedInjector interfaces
 *   name, each by the static methods of that class's _MembersInjector. A class without fields of
 *   its own (CheckListFragment, TextFragment) still gets the fields of the class it extends.</li>
 * </ul>
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  // Private, so the class is never instantiated; the graph is reached only through builder().
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new, empty Builder; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to run while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here with NullPointerException, so the check in build() only catches
      // the case where this setter was never called.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is still checked for null, but it is then dropped and nothing in the builder
      // changes.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // ApplicationContextModule is the one module that needs an instance: it holds the
      // Application every context binding comes from.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() makes a fresh SingletonCImpl with its own DoubleCheck providers, so two calls
      // would give two separate graphs, each with its own database and preferences instances.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no seed object: it carries only the singleton parent, so build() has no precondition to
  // check.
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // A new retained component per call, each with its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder(); it carries both ancestors so the
  // ActivityC it builds can pass them on to fragment, view and view model builders.
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is called; build() throws IllegalStateException if it is still
     * null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null here, so a null never reaches the component.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder(), so every fragment component hangs under
  // one activity component and shares its view model factory.
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is set; build() throws while it is missing.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Created by FragmentCImpl.viewWithFragmentComponentBuilder(); it is the only builder that
  // carries all three ancestor components, including the fragment.
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is set; build() requires it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Unlike ViewWithFragmentCBuilder, it has no fragment ancestor: its views hang directly under
  // the activity component.
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Created for each view model request by the factory that
  // ActivityCImpl.getHiltInternalFactoryFactory() returns; it has no ActivityC ancestor, so a view
  // model can reach only retained and application-wide objects.
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() throws if it was skipped.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // HiltViewModelFactory always passes the handle of the view model being created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Services hang directly under SingletonC with no activity ancestor, so this builder carries
  // only singletonCImpl.
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null; build() then checks that the setter was called at all.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Defines no bindings and no injection methods of its own; it keeps its ancestors so the view it
  // was built for lives inside the fragment's component chain.
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Injects fragments: each public inject method hands the instance to a private helper, which
  // sets the fields through the static methods of the matching _MembersInjector, fetching each
  // value from singletonCImpl.
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment) {
      // Delegates to the helper, which sets the fields and returns the same instance.
      injectMainNavHostFragment2(mainNavHostFragment);
    }

    @Override
    public void injectBaseEditNote(BaseEditNote object) {
      injectBaseEditNote2(object);
    }

    @Override
    public void injectBaseListFragment(BaseListFragment object) {
      injectBaseListFragment2(object);
    }

    @Override
    public void injectDashBoardFragment(DashBoardFragment object) {
      injectDashBoardFragment2(object);
    }

    @Override
    public void injectCheckListFragment(CheckListFragment checkListFragment) {
      // Routed to a helper that uses BaseListFragment's injector, since the fields this fragment
      // receives are declared in the class it extends.
      injectCheckListFragment2(checkListFragment);
    }

    @Override
    public void injectIapFragment(IapFragment iapFragment) {
      // IapFragment receives only a PrefUtil, through its own injector.
      injectIapFragment2(iapFragment);
    }

    @Override
    public void injectBottomFragmentLanguage(BottomFragmentLanguage bottomFragmentLanguage) {
      injectBottomFragmentLanguage2(bottomFragmentLanguage);
    }

    @Override
    public void injectRecycleBinFragment(RecycleBinFragment recycleBinFragment) {
      injectRecycleBinFragment2(recycleBinFragment);
    }

    @Override
    public void injectSelectNoteToWidget(SelectNoteToWidget selectNoteToWidget) {
      injectSelectNoteToWidget2(selectNoteToWidget);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectSettingsDetail(SettingsDetail settingsDetail) {
      injectSettingsDetail2(settingsDetail);
    }

    @Override
    public void injectWidgetMain(WidgetMain widgetMain) {
      // WidgetMain declares no injected field and extends BaseFragment, which declares none
      // either: there is nothing to set.
    }

    @Override
    public void injectSplashFm(SplashFm splashFm) {
      injectSplashFm2(splashFm);
    }

    @Override
    public void injectReminderFragment(ReminderFragment reminderFragment) {
      // No ReminderFragment_MembersInjector exists: the class has no injected field.
    }

    @Override
    public void injectSelectedFragment(SelectedFragment selectedFragment) {
      injectSelectedFragment2(selectedFragment);
    }

    @Override
    public void injectTextFragment(TextFragment textFragment) {
      // Like checkListFragment, the helper fills only the field inherited from BaseListFragment.
      injectTextFragment2(textFragment);
    }

    @Override
    public void injectNoteBottomSheetDialog(NoteBottomSheetDialog noteBottomSheetDialog) {
      // No NoteBottomSheetDialog_MembersInjector exists: the dialog has no injected field.
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so view models requested from a fragment use the same key set
      // and the same kind of ViewModelCBuilder as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, carrying this fragment component as the parent of the view.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The factory is unscoped: each injection gets a new MainFragmentFactory built from the shared
     * Glide manager and a new PrefUtil.
     */
    private MainNavHostFragment injectMainNavHostFragment2(MainNavHostFragment instance) {
      MainNavHostFragment_MembersInjector.injectFragmentFactory(instance, singletonCImpl.mainFragmentFactory());
      return instance;
    }

    /**
     * BaseEditNote gets its own PrefUtil but the one application-wide consent manager, which
     * DoubleCheck builds on its first get().
     */
    private BaseEditNote injectBaseEditNote2(BaseEditNote instance) {
      BaseEditNote_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      BaseEditNote_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.provideGoogleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    private BaseListFragment injectBaseListFragment2(BaseListFragment instance) {
      BaseListFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    /**
     * Same pair of fields as BaseEditNote; the consent manager is the same instance that
     * BaseEditNote and SplashFm receive.
     */
    private DashBoardFragment injectDashBoardFragment2(DashBoardFragment instance) {
      DashBoardFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      DashBoardFragment_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.provideGoogleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    private CheckListFragment injectCheckListFragment2(CheckListFragment instance) {
      // The only injected field is the one CheckListFragment inherits from BaseListFragment.
      BaseListFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    private IapFragment injectIapFragment2(IapFragment instance) {
      IapFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    /**
     * PrefUtil objects differ per fragment, but each wraps the shared SharedPreferences and
     * Editor.
     */
    private BottomFragmentLanguage injectBottomFragmentLanguage2(BottomFragmentLanguage instance) {
      BottomFragmentLanguage_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    private RecycleBinFragment injectRecycleBinFragment2(RecycleBinFragment instance) {
      RecycleBinFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    private SelectNoteToWidget injectSelectNoteToWidget2(SelectNoteToWidget instance) {
      SelectNoteToWidget_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    /**
     * The Glide RequestManager is application-wide: it is built once from the application context,
     * not from this fragment.
     */
    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      SettingFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      SettingFragment_MembersInjector.injectGlide(instance, singletonCImpl.provideGlideProvider.get());
      return instance;
    }

    private SettingsDetail injectSettingsDetail2(SettingsDetail instance) {
      SettingsDetail_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    /**
     * The three fields are set in this order; the only effect of the order is which DoubleCheck
     * provider builds its object first if none has been requested yet.
     */
    private SplashFm injectSplashFm2(SplashFm instance) {
      SplashFm_MembersInjector.injectGlide(instance, singletonCImpl.provideGlideProvider.get());
      SplashFm_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      SplashFm_MembersInjector.injectGoogleMobileAdsConsentManager(instance, singletonCImpl.provideGoogleMobileAdsConsentManagerProvider.get());
      return instance;
    }

    /**
     * SelectedFragment receives only a PrefUtil.
     */
    private SelectedFragment injectSelectedFragment2(SelectedFragment instance) {
      SelectedFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    private TextFragment injectTextFragment2(TextFragment instance) {
      // As for CheckListFragment: the field comes from BaseListFragment.
      BaseListFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }

    /**
     * SearchFragment likewise receives only a PrefUtil, through its own injector.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }
  }

  // Holds its ancestors only; it defines no bindings and no injection methods.
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Injects MainActivity and acts as the parent for fragment, view and view model builders; every
  // child builder it creates carries singletonCImpl and activityRetainedCImpl onward.
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectMainActivity(MainActivity object) {
      // Passes the activity to the helper below, which sets its single field.
      injectMainActivity2(object);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new InternalFactoryFactory from the Application, the current key set
      // and a fresh ViewModelCBuilder; the factory later uses that builder to create a ViewModelC
      // for each listed view model it is asked for.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The keys of the @HiltViewModel classes: HiltViewModelFactory creates a view model through
     * ViewModelC only when its class name is in this set, and hands any other class to the
     * default factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Built with an expected size of two, one key per view model module; adding a view model
      // means adding its key here and its provider to ViewModelCImpl's map.
      return SetBuilder.<String>newSetBuilder(2).add(BottomSheetViewModel_HiltModules.KeyModule.provide()).add(TextNoteViewModel_HiltModules.KeyModule.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; its savedStateHandle must be set before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder each time, so each fragment gets its own FragmentC under this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity gets a new PrefUtil over the shared preferences.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPrefUtil(instance, singletonCImpl.prefUtil());
      return instance;
    }
  }

  // One instance exists per view model creation, since ViewModelCBuilder.build() always makes a
  // new one; the providers below are created in initialize and read through getHiltViewModelMap().
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize during construction, so it is never null once the constructor
     * returns.
     */
    private Provider<com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel> bottomSheetViewModelProvider;

    private Provider<com.prirarel.inote.ui.textNote.TextNoteViewModel> textNoteViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor so both providers exist before getHiltViewModelMap() can hand
      // them out.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unscoped: a ViewModelC lives for one view model, and each get() builds a new instance.
      this.bottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.textNoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The keys are fully qualified class names, and the factory looks a view model up by its
      // class's name; they must match the names in ActivityCImpl.getViewModelKeys() for a listed
      // view model to be found here.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2).put("com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel", ((Provider) bottomSheetViewModelProvider)).put("com.prirarel.inote.ui.textNote.TextNoteViewModel", ((Provider) textNoteViewModelProvider)).build();
    }

    /**
     * One class serves both view model bindings: the id chosen in initialize selects which
     * constructor get() calls, and no result is cached.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids follow initialize: 0 yields BottomSheetViewModel and 1 yields TextNoteViewModel.
        switch (id) {
          case 0: // com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel 
          // The view model is new on each get(), but the NoteTypeRepository it receives is the
          // application-wide one, so every instance works on the same note-type database.
          return (T) BottomSheetViewModel_Factory.newInstance(singletonCImpl.provideNoteTypeRepositoryProvider.get());

          case 1: // com.prirarel.inote.ui.textNote.TextNoteViewModel 
          // Takes the shared NoteRepository and MailRepository plus the Application from the
          // context module; on a first-ever call this get() builds the whole chain of database,
          // DAO and repository behind those providers.
          return (T) TextNoteViewModel_Factory.newInstance(singletonCImpl.provideTextNoteRepositoryProvider.get(), singletonCImpl.provideMailRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Only ids 0 and 1 are ever assigned, so reaching here means the wiring in initialize
          // and this switch disagree; the error carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per retained scope; its only binding is the lifecycle object, and it creates the builders
  // for activity components.
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw: it holds ActivityRetainedComponentManager.Lifecycle, a class this package cannot name.
     */
    @SuppressWarnings("rawtypes")
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs in the constructor so lifecycleProvider is set before any caller can ask for the
      // lifecycle.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle() on this component
      // returns the same object, created on the first call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component created here shares this retained component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw provider's result is cast back to the public ActivityRetainedLifecycle type.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Same switch-on-id design as the other SwitchingProvider classes, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.Lifecycle 
          // Built with no arguments; DoubleCheck in initialize keeps the one instance.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 is used; any other id is a wiring error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects WidgetService, the only service handled here; it reaches application-wide objects
  // through singletonCImpl.
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectWidgetService(WidgetService widgetService) {
      injectWidgetService2(widgetService);
    }

    private WidgetService injectWidgetService2(WidgetService instance) {
      // The service gets the same NoteRepository instance as TextNoteViewModel and
      // ReminderReceiver, so all of them read and write through one DAO and one NoteDatabase.
      WidgetService_MembersInjector.injectNoteRepository(instance, singletonCImpl.provideTextNoteRepositoryProvider.get());
      return instance;
    }
  }

  // Owns every application-wide binding: each provider field wraps a SwitchingProvider in
  // DoubleCheck, and the child components reach them through their singletonCImpl reference.
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * All these provider fields are assigned once in initialize and then only read; each returns
     * the same object on every get().
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SharedPreferences.Editor> provideSharedPreferencesEditorProvider;

    private Provider<RequestManager> provideGlideProvider;

    private Provider<GoogleMobileAdsConsentManager> provideGoogleMobileAdsConsentManagerProvider;

    private Provider<NoteDatabase> provideNoteDbProvider;

    private Provider<NoteInfoDao> provideNoteDaoProvider;

    private Provider<NoteRepository> provideTextNoteRepositoryProvider;

    private Provider<NoteTypeDatabase> provideTypeNoteDbProvider;

    private Provider<NoteTypeDao> provideNoteTypeProvider;

    private Provider<NoteTypeRepository> provideNoteTypeRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ApiRetrofit> provideRetrofitBuilderProvider;

    private Provider<MailRepository> provideMailRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // Stored before initialize so the SwitchingProvider cases that need a Context or Application
      // can read it.
      this.applicationContextModule = applicationContextModuleParam;
      // Called from the constructor, so every provider field exists before build() returns and
      // before any child component can be created.
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped, so every injection site gets its own PrefUtil; all of them read and write the one
     * preferences file through the shared SharedPreferences and Editor.
     */
    private PrefUtil prefUtil() {
      // The Editor provider itself calls the SharedPreferences provider (case 1), so the editor
      // passed in always belongs to the same SharedPreferences instance.
      return PrefUtil_Factory.newInstance(provideSharedPreferencesProvider.get(), provideSharedPreferencesEditorProvider.get());
    }

    private MainFragmentFactory mainFragmentFactory() {
      // Calls prefUtil() again, so the factory gets its own PrefUtil, not one shared with the
      // fragment it is injected into.
      return MainFragmentFactory_Factory.newInstance(provideGlideProvider.get(), prefUtil());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Nothing is built here: each DoubleCheck builds its binding on the first get().
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      // Numeric ids only have to match the switch cases below, not the order of these lines; for
      // example, the database gets id 5 and its DAO gets id 4.
      this.provideSharedPreferencesEditorProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences.Editor>(singletonCImpl, 1));
      this.provideGlideProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(singletonCImpl, 2));
      this.provideGoogleMobileAdsConsentManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleMobileAdsConsentManager>(singletonCImpl, 3));
      // Declaration order does not matter either, because a case reads another provider field only
      // when get() runs, after all fields are set.
      this.provideNoteDbProvider = DoubleCheck.provider(new SwitchingProvider<NoteDatabase>(singletonCImpl, 5));
      this.provideNoteDaoProvider = DoubleCheck.provider(new SwitchingProvider<NoteInfoDao>(singletonCImpl, 4));
      // First get() traced: case 6 asks provideNoteDaoProvider, whose case 4 asks
      // provideNoteDbProvider, whose case 5 builds NoteDatabase; the DAO and then the repository
      // are built and cached, and later gets return the cached repository.
      this.provideTextNoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoteRepository>(singletonCImpl, 6));
      this.provideTypeNoteDbProvider = DoubleCheck.provider(new SwitchingProvider<NoteTypeDatabase>(singletonCImpl, 8));
      this.provideNoteTypeProvider = DoubleCheck.provider(new SwitchingProvider<NoteTypeDao>(singletonCImpl, 7));
      this.provideNoteTypeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoteTypeRepository>(singletonCImpl, 9));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 11));
      this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ApiRetrofit>(singletonCImpl, 10));
      // Same chaining for mail: case 12 needs ApiRetrofit (case 10), which needs Gson (case 11),
      // so the first get() here builds all three once.
      this.provideMailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MailRepository>(singletonCImpl, 12));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    @Override
    public void injectReminderReceiver(ReminderReceiver reminderReceiver) {
      // Assigned directly instead of through a _MembersInjector, so the field has to stay visible
      // to this class; the receiver gets the shared NoteRepository.
      reminderReceiver.noteRepository = provideTextNoteRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to the set, so the fix stays enabled: a removed fragment's
      // getContext() returns null.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained builder; the singleton providers stay shared.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New ServiceCBuilder per call; the service must be set before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    private MyApplication injectMyApplication2(MyApplication instance) {
      // The application receives a PrefUtil of its own, wrapping the shared SharedPreferences and
      // Editor.
      MyApplication_MembersInjector.injectPrefUtil(instance, prefUtil());
      return instance;
    }

    /**
     * One class covers all thirteen application bindings; DoubleCheck around each instance does
     * the caching, so get() here runs at most once per id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 through 12 are the values given in initialize; each case builds its object from
        // module factories and from other providers.
        switch (id) {
          case 0: // android.content.SharedPreferences 
          // Uses the application Context, so the preferences are not tied to any activity.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // android.content.SharedPreferences.Editor 
          // Obtains the Editor from the shared SharedPreferences provider, never from a second
          // instance.
          return (T) AppModule_ProvideSharedPreferencesEditorFactory.provideSharedPreferencesEditor(singletonCImpl.provideSharedPreferencesProvider.get());

          case 2: // com.bumptech.glide.RequestManager 
          // Glide is bound to the application Context, so the RequestManager is the same for all
          // screens.
          return (T) AppModule_ProvideGlideFactory.provideGlide(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.prirarel.inote.util.GoogleMobileAdsConsentManager 
          return (T) AppModule_ProvideGoogleMobileAdsConsentManagerFactory.provideGoogleMobileAdsConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.prirarel.inote.room.dao.NoteInfoDao 
          return (T) RoomModule_ProvideNoteDaoFactory.provideNoteDao(singletonCImpl.provideNoteDbProvider.get());

          case 5: // com.prirarel.inote.room.NoteDatabase 
          // Built from the application Context; the DAO in case 4 is taken from this single
          // database.
          return (T) RoomModule_ProvideNoteDbFactory.provideNoteDb(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.prirarel.inote.repository.NoteRepository 
          // NoteCacheMapper is unscoped, but this case runs only once because the repository
          // provider is a DoubleCheck.
          return (T) RepositoryModule_ProvideTextNoteRepositoryFactory.provideTextNoteRepository(singletonCImpl.provideNoteDaoProvider.get(), NoteCacheMapper_Factory.newInstance());

          case 7: // com.prirarel.inote.room.dao.NoteTypeDao 
          return (T) RoomModule_ProvideNoteTypeFactory.provideNoteType(singletonCImpl.provideTypeNoteDbProvider.get());

          case 8: // com.prirarel.inote.room.NoteTypeDatabase 
          // A second database, separate from NoteDatabase, that backs only the note-type DAO.
          return (T) RoomModule_ProvideTypeNoteDbFactory.provideTypeNoteDb(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.prirarel.inote.repository.NoteTypeRepository 
          // Like case 6, the mapper is created once, because the repository is cached.
          return (T) RepositoryModule_ProvideNoteTypeRepositoryFactory.provideNoteTypeRepository(singletonCImpl.provideNoteTypeProvider.get(), NoteTypeMapper_Factory.newInstance());

          case 10: // com.prirarel.inote.retrofit.ApiRetrofit 
          return (T) RetrofitModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(singletonCImpl.provideGsonProvider.get());

          case 11: // com.google.gson.Gson 
          // Takes no inputs; cached by provideGsonProvider for the ApiRetrofit in case 10.
          return (T) RetrofitModule_ProvideGsonFactory.provideGson();

          case 12: // com.prirarel.inote.repository.MailRepository 
          return (T) RepositoryModule_ProvideMailRepositoryFactory.provideMailRepository(singletonCImpl.provideRetrofitBuilderProvider.get());

          // Reached only if an id outside 0 to 12 were assigned in initialize; the error reports
          // the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
