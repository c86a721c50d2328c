/*
 * Registers TextNoteViewModel under its fully qualified class name. BindsModule puts it in a
 * string-keyed ViewModel map, and KeyModule adds the same name to a string set.
 */
package com.prirarel.inote.ui.textNote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TextNoteViewModel_HiltModules {
  private TextNoteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.prirarel.inote.ui.textNote.TextNoteViewModel")
    public abstract ViewModel binds(TextNoteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prirarel.inote.ui.textNote.TextNoteViewModel";
    }
  }
}
