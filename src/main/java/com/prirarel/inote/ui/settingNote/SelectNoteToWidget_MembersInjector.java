/*
 * Gives a SelectNoteToWidget its PrefUtil. injectMembers draws one from the stored provider and
 * writes it through injectPrefUtil, which can also be called with an already built value.
 */
package com.prirarel.inote.ui.settingNote;

import com.prirarel.inote.util.PrefUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNoteToWidget_MembersInjector implements MembersInjector<SelectNoteToWidget> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SelectNoteToWidget_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SelectNoteToWidget> create(Provider<PrefUtil> prefUtilProvider) {
    return new SelectNoteToWidget_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SelectNoteToWidget instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  /**
   * This setter is static, so a caller can set the field without holding a provider.
   */
  public static void injectPrefUtil(SelectNoteToWidget instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
