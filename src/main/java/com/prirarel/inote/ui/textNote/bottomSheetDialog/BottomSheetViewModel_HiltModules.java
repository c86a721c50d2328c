/*
 * Registers BottomSheetViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map of ViewModel keyed by its full class name, and KeyModule adds that same class-name
 * string to a set of keys.
 */
package com.prirarel.inote.ui.textNote.bottomSheetDialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottomSheetViewModel_HiltModules {
  private BottomSheetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel")
    public abstract ViewModel binds(BottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, because both strings identify the same
      // view model.
      return "com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel";
    }
  }
}
