/*
 * Fills WidgetService's noteRepository field. injectMembers fetches a NoteRepository from the
 * provider on each call and passes it to the static injectNoteRepository, which does the
 * assignment.
 */
package com.prirarel.inote.widget;

import com.prirarel.inote.repository.NoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetService_MembersInjector implements MembersInjector<WidgetService> {
  private final Provider<NoteRepository> noteRepositoryProvider;

  public WidgetService_MembersInjector(Provider<NoteRepository> noteRepositoryProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  public static MembersInjector<WidgetService> create(
      Provider<NoteRepository> noteRepositoryProvider) {
    return new WidgetService_MembersInjector(noteRepositoryProvider);
  }

  @Override
  public void injectMembers(WidgetService instance) {
    injectNoteRepository(instance, noteRepositoryProvider.get());
  }

  public static void injectNoteRepository(WidgetService instance,
      NoteRepository noteRepository) {
    // The field is assigned directly, so noteRepository must not be private in WidgetService.
    instance.noteRepository = noteRepository;
  }
}
