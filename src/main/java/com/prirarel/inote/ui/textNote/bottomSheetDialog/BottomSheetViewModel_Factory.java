/*
 * Builds BottomSheetViewModel instances for Dagger. Each get() pulls a NoteTypeRepository from the
 * held provider and passes it to the view model's constructor, while create and newInstance build
 * the factory or the view model directly.
 */
package com.prirarel.inote.ui.textNote.bottomSheetDialog;

import com.prirarel.inote.repository.NoteTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  private final Provider<NoteTypeRepository> noteRepositoryProvider;

  public BottomSheetViewModel_Factory(Provider<NoteTypeRepository> noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public BottomSheetViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider is scoped.
    return newInstance(noteRepositoryProvider.get());
  }

  public static BottomSheetViewModel_Factory create(
      Provider<NoteTypeRepository> noteRepositoryProvider) {
    return new BottomSheetViewModel_Factory(noteRepositoryProvider);
  }

  public static BottomSheetViewModel newInstance(NoteTypeRepository noteRepository) {
    return new BottomSheetViewModel(noteRepository);
  }
}
