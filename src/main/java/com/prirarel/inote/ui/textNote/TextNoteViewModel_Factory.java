/*
 * Builds TextNoteViewModel instances from three providers: a NoteRepository, a MailRepository and
 * the Application. Every get() asks each provider for a value and constructs a new view model
 * through newInstance, which also serves callers who already hold the three arguments.
 */
package com.prirarel.inote.ui.textNote;

import android.app.Application;

import com.prirarel.inote.repository.MailRepository;
import com.prirarel.inote.repository.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextNoteViewModel_Factory implements Factory<TextNoteViewModel> {
  private final Provider<NoteRepository> noteRepositoryProvider;

  /**
   * Supplies the MailRepository that is passed as the view model's second constructor argument.
   */
  private final Provider<MailRepository> mailNoteRepositoryProvider;

  private final Provider<Application> appProvider;

  public TextNoteViewModel_Factory(Provider<NoteRepository> noteRepositoryProvider,
      Provider<MailRepository> mailNoteRepositoryProvider, Provider<Application> appProvider) {
    this.noteRepositoryProvider = noteRepositoryProvider;
    this.mailNoteRepositoryProvider = mailNoteRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TextNoteViewModel get() {
    // There is no caching, so two get() calls give two distinct TextNoteViewModel objects.
    return newInstance(noteRepositoryProvider.get(), mailNoteRepositoryProvider.get(), appProvider.get());
  }

  public static TextNoteViewModel_Factory create(
      Provider<NoteRepository> noteRepositoryProvider,
      Provider<MailRepository> mailNoteRepositoryProvider, Provider<Application> appProvider) {
    return new TextNoteViewModel_Factory(noteRepositoryProvider, mailNoteRepositoryProvider, appProvider);
  }

  public static TextNoteViewModel newInstance(NoteRepository noteRepository,
      MailRepository mailNoteRepository, Application app) {
    // The argument order follows the TextNoteViewModel constructor: note repository, mail
    // repository, application.
    return new TextNoteViewModel(noteRepository, mailNoteRepository, app);
  }
}
