package com.prirarel.inote.base;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.prirarel.inote.R;
import com.prirarel.inote.google.DriveServiceHelper;
import com.prirarel.inote.google.GoogleDriveApiDataRepository;
import com.prirarel.inote.model.NoteModel;
import com.prirarel.inote.model.UserEmail;
import com.prirarel.inote.room.NoteDatabase;
import com.prirarel.inote.ui.textNote.NoteShareViewModel;
import com.prirarel.inote.ui.textNote.TextNoteViewModel;
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog;
import com.prirarel.inote.util.ConstantKt;
import com.prirarel.inote.util.PrefUtil;
import com.prirarel.inote.util.PrefUtils;
import com.prirarel.inote.widget.NoteItemWidgetProvider;
import com.prirarel.inote.widget.WidgetSuccessReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The base of the app's screens: it inflates the binding from the lambda it is given (XBinding::inflate),
 * keeps it for the fragment's life, and after the view exists calls init, onSubscribeObserver and
 * loadData in that order. It also holds what every screen shares: the activity's
 * TextNoteViewModel and NoteShareViewModel, navigation, analytics events, the reload signal, the
 * colour sheet and the Drive sign-in state.
 *
 * <p>Written in Java so that Kotlin subclasses may use both the property and the accessor form
 * (binding / getBinding(), navController / getNavController()) and may override the Drive callbacks
 * with or without nullable parameters.
 *
 * <p>Hilt: hosted by MainActivity, each screen gets a FragmentComponent of its own. The screens are
 * @AndroidEntryPoint, and most extend this class (or BaseListFragment) directly rather than a
 * Hilt_X class, the Hilt Gradle plugin's rewrite not being there; so this class does what Hilt_X
 * would: in onAttach it injects the screen through the injector the component offers for it (the
 * nearest class up from the screen's own whose X_GeneratedInjector the component implements), it
 * wraps the context as Hilt does and makes the default view model factory Hilt's. A Hilt_X class
 * between this one and the screen overrides {@link #inject()} with the typed call.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment implements GeneratedComponentManagerHolder {
  private static final String TAG = "BaseFragment";

  /** The system property that points the Drive client at another server (its root URL). */
  public static final String DRIVE_ROOT_URL_PROPERTY = "inote.drive.rootUrl";

  /** The name of the notes database's backup on Drive (SettingFragment.importBackup reads it). */
  public static final String DRIVE_BACKUP_NAME = "backup_database_inote";

  private final ActivityResultLauncher<Intent> signInLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSignInResult);

  private final Function3<LayoutInflater, ViewGroup, Boolean, B> inflate;

  private B binding;

  private TextNoteViewModel viewModelTextNote;

  private NoteShareViewModel typeNoteShareVM;

  private GoogleDriveApiDataRepository repository;

  private DriveServiceHelper driveServiceHelper;

  private GoogleSignInClient googleSignInClient;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public BaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> inflate) {
    super();
    this.inflate = inflate;
  }

  // ---- Screen life ----

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = inflate.invoke(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init(view);
    onSubscribeObserver(view);
    loadData();
  }

  /**
   * The binding made by the last onCreateView. It is kept after the view is destroyed, so a
   * screen that reuses its view (DashBoardFragment) can return binding.root again.
   */
  public B getBinding() {
    return binding;
  }

  /** Sets up the views; called once per view, first. */
  public abstract void init(View view);

  /** Starts observing the view models for the view's life; called after init. */
  public abstract void onSubscribeObserver(View view);

  /** Asks for the screen's data; called after onSubscribeObserver, so the answer is observed. */
  public void loadData() {
  }

  // ---- Shared view models (the activity's, so every screen sees the same lists) ----

  public TextNoteViewModel getViewModelTextNote() {
    if (viewModelTextNote == null) {
      viewModelTextNote = new ViewModelProvider(requireActivity()).get(TextNoteViewModel.class);
    }
    return viewModelTextNote;
  }

  public NoteShareViewModel getTypeNoteShareVM() {
    if (typeNoteShareVM == null) {
      typeNoteShareVM = new ViewModelProvider(requireActivity()).get(NoteShareViewModel.class);
    }
    return typeNoteShareVM;
  }

  // ---- Navigation ----

  /**
   * The controller of the nav host this screen sits in, found through the parent fragments or
   * the view tree (the dashboard's pages are not destinations themselves); null when there is
   * none.
   */
  @Nullable
  public NavController getNavController() {
    try {
      return NavHostFragment.findNavController(this);
    } catch (IllegalStateException e) {
      return null;
    }
  }

  public void navigationWithAnim(@IdRes int destinationId) {
    navigationWithAnim(destinationId, null);
  }

  /**
   * Navigates to destinationId with args, sliding the new screen in from the right. Nothing
   * happens when that destination is already the current one, so a screen that asks twice (the
   * splash has several paths to the dashboard) does not stack it twice.
   */
  public void navigationWithAnim(@IdRes int destinationId, @Nullable Bundle args) {
    NavController navController = getNavController();
    if (navController == null) {
      return;
    }
    NavDestination current = navController.getCurrentDestination();
    if (current != null && current.getId() == destinationId) {
      return;
    }
    NavOptions options = new NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .build();
    navController.navigate(destinationId, args, options);
  }

  // ---- Events, messages, sheets ----

  public void logEvent(String event) {
    Context context = getContext();
    if (context != null) {
      FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }
  }

  /**
   * Tells the note lists and the settings screen to load their data again (after a note was
   * changed elsewhere). The results go through the activity's fragment manager; a screen not
   * started yet gets them when it starts.
   */
  public void putListenLoadData() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    activity.getSupportFragmentManager().setFragmentResult(ConstantKt.KEY_RELOAD_DATA_TEXT, new Bundle());
    activity.getSupportFragmentManager().setFragmentResult(ConstantKt.KEY_RELOAD_DATA_CL, new Bundle());
    activity.getSupportFragmentManager().setFragmentResult(ConstantKt.KEY_RELOAD_DATA_SETTING, new Bundle());
  }

  /**
   * Shows the colour sheet over the activity. fromScreen names the caller ("TEXT_SCREEN",
   * "CHECK_LIST_SCREEN", "SETTING_SCREEN" ...); the sheet answers with a fragment result keyed
   * for that screen.
   */
  public void showBottomSheet(boolean isNotShowAll, String fromScreen) {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    NoteBottomSheetDialog.Companion.newInstance(isNotShowAll, fromScreen, null)
        .show(activity.getSupportFragmentManager(), NoteBottomSheetDialog.class.getSimpleName());
  }

  public void showMessage(@StringRes int messageId) {
    Context context = getContext();
    if (context != null) {
      showMessage(context.getString(messageId));
    }
  }

  public void showMessage(String message) {
    Context context = getContext();
    if (context != null) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Asks the launcher to pin a sticky-note widget for the note. The note waits in PrefUtils
   * (createWidget) until the new widget is bound to it, by NoteItemWidgetProvider or by
   * WidgetSuccessReceiver, which then draws it from the extras it is handed here.
   */
  public void addWidgetNote(NoteModel note) {
    Context context = getContext();
    AppWidgetManager manager = context == null ? null : context.getSystemService(AppWidgetManager.class);
    if (note.getIds() == null || manager == null || !manager.isRequestPinAppWidgetSupported()) {
      return;
    }
    PrefUtils.INSTANCE.createWidget(context, note.getIds());
    Intent success = NoteItemWidgetProvider.putNote(new Intent(context, WidgetSuccessReceiver.class), note,
        note.getModifiedTime() == null ? System.currentTimeMillis() : note.getModifiedTime());
    manager.requestPinAppWidget(new ComponentName(context, NoteItemWidgetProvider.class), null,
        PendingIntent.getBroadcast(context, 2, success,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE)); // takes the new widget's id
  }

  // ---- Google Drive (sign-in, backup and restore) ----

  public abstract void onGoogleDriveSignedInSuccess(Drive driveApi);

  public abstract void onGoogleDriveSignedInFailed(ApiException exception);

  @Nullable
  public GoogleDriveApiDataRepository getRepository() {
    return repository;
  }

  public void setRepository(@Nullable GoogleDriveApiDataRepository repository) {
    this.repository = repository;
  }

  @Nullable
  public DriveServiceHelper getDriveServiceHelper() {
    return driveServiceHelper;
  }

  public void setDriveServiceHelper(@Nullable DriveServiceHelper driveServiceHelper) {
    this.driveServiceHelper = driveServiceHelper;
  }

  /** The Google sign-in client, made when a sign-in starts or a signed-in account is found. */
  @Nullable
  public GoogleSignInClient getGoogleSignInClient() {
    return googleSignInClient;
  }

  /** Starts Google sign-in with access to the files this app makes on Drive. */
  public void startGoogleDriveSignIn() {
    signInLauncher.launch(signInClient().getSignInIntent());
  }

  private GoogleSignInClient signInClient() {
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail().requestScopes(new Scope(DriveScopes.DRIVE_FILE)).build();
    googleSignInClient = GoogleSignIn.getClient(requireActivity(), options);
    return googleSignInClient;
  }

  /** The sign-in's answer: the account is kept as the signed-in user and its Drive client made. */
  private void onSignInResult(ActivityResult result) {
    GoogleSignIn.getSignedInAccountFromIntent(result.getData())
        .addOnSuccessListener(account -> {
          SharedPreferences prefs = requireContext().getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE);
          Uri photo = account.getPhotoUrl();
          new PrefUtil(prefs, prefs.edit()).setStatusEmailUser(new Gson().toJson(
              new UserEmail(account.getDisplayName(), account.getEmail(), photo == null ? null : photo.toString())));
          initializeDriveClient(account);
        })
        .addOnFailureListener(e -> onGoogleDriveSignedInFailed(
            e instanceof ApiException ? (ApiException) e : new ApiException(Status.RESULT_INTERNAL_ERROR)));
  }

  /**
   * Builds the Drive client of a signed-in account and hands it to onGoogleDriveSignedInSuccess.
   * Its root URL is the system property inote.drive.rootUrl when set, else Google's.
   */
  public void initializeDriveClient(GoogleSignInAccount account) {
    if (googleSignInClient == null) {
      signInClient();
    }
    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
        requireContext(), Collections.singleton(DriveScopes.DRIVE_FILE));
    credential.setSelectedAccount(account.getAccount());
    Drive drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
        .setRootUrl(System.getProperty(DRIVE_ROOT_URL_PROPERTY, Drive.DEFAULT_ROOT_URL))
        .setApplicationName(getString(R.string.app_name))
        .build();
    onGoogleDriveSignedInSuccess(drive);
  }

  /**
   * Backs the notes database up to Drive (it replaces the earlier backup), then calls onDone.
   * Without a signed-in Drive client the user is told so and onDone is not called.
   */
  public void handleSyncData(Function0<Unit> onDone) {
    Context context = getContext();
    if (driveServiceHelper == null || context == null) {
      showMessage(R.string.message_google_sign_in_failed);
      return;
    }
    driveServiceHelper.uploadFile(context.getDatabasePath(NoteDatabase.DATABASE_NAME), DRIVE_BACKUP_NAME)
        .addOnSuccessListener(id -> {
          showMessage(R.string.notesSyncedSuccessfully);
          onDone.invoke();
        })
        .addOnFailureListener(e -> {
          Log.e(TAG, "backup failed", e);
          showMessage(String.valueOf(e.getMessage()));
        });
  }

  // ---- Hilt ----

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  /** Hilt applies only under an activity that has a component (MainActivity). */
  private boolean hasHiltHost() {
    return getHost() instanceof GeneratedComponentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null && hasHiltHost()) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext != null ? componentContext : super.getContext();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    if (!hasHiltHost()) {
      return inflater;
    }
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this screen once. Walks up from the screen's class to the first class X whose
   * X_GeneratedInjector the fragment component implements and calls its injectX(this); the
   * component's injectX sets the fields of X and of the classes X extends. A screen with no such
   * injector has nothing to inject.
   */
  protected void inject() {
    if (injected || !hasHiltHost()) {
      return;
    }
    injected = true;
    Object component = generatedComponent();
    for (Class<?> type = getClass(); type != null && type != BaseFragment.class; type = type.getSuperclass()) {
      Class<?> injector;
      try {
        injector = Class.forName(type.getName() + "_GeneratedInjector", false, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        continue;
      }
      if (!injector.isInstance(component)) {
        continue;
      }
      try {
        Method method = injector.getMethod("inject" + type.getSimpleName(), type);
        method.invoke(component, this);
      } catch (NoSuchMethodException | IllegalAccessException e) {
        throw new IllegalStateException("Cannot inject " + type.getName(), e);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
          throw (RuntimeException) cause;
        }
        throw new IllegalStateException("Cannot inject " + type.getName(), cause);
      }
      return;
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    if (!hasHiltHost()) {
      return super.getDefaultViewModelProviderFactory();
    }
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
