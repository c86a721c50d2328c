/*
 * Supplies a NoteRepository built from a NoteInfoDao and a NoteCacheMapper. The two providers are
 * stored at construction. get() resolves the DAO and then the mapper, and passes both through
 * provideTextNoteRepository to RepositoryModule.INSTANCE, where a null result raises a
 * NullPointerException.
 */
package com.prirarel.inote.di;

import com.prirarel.inote.repository.NoteRepository;
import com.prirarel.inote.room.dao.NoteInfoDao;
import com.prirarel.inote.room.mapper.NoteCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTextNoteRepositoryFactory implements Factory<NoteRepository> {
  private final Provider<NoteInfoDao> noteDaoProvider;

  private final Provider<NoteCacheMapper> noteCacheMapperProvider;

  public RepositoryModule_ProvideTextNoteRepositoryFactory(Provider<NoteInfoDao> noteDaoProvider,
      Provider<NoteCacheMapper> noteCacheMapperProvider) {
    this.noteDaoProvider = noteDaoProvider;
    this.noteCacheMapperProvider = noteCacheMapperProvider;
  }

  @Override
  public NoteRepository get() {
    // Both providers are queried on every call, so any caching is left to them and to the module.
    return provideTextNoteRepository(noteDaoProvider.get(), noteCacheMapperProvider.get());
  }

  public static RepositoryModule_ProvideTextNoteRepositoryFactory create(
      Provider<NoteInfoDao> noteDaoProvider, Provider<NoteCacheMapper> noteCacheMapperProvider) {
    return new RepositoryModule_ProvideTextNoteRepositoryFactory(noteDaoProvider, noteCacheMapperProvider);
  }

  /**
   * Callers that already hold a DAO and a mapper can use this static path directly, bypassing the
   * providers.
   */
  public static NoteRepository provideTextNoteRepository(NoteInfoDao noteDao,
      NoteCacheMapper noteCacheMapper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTextNoteRepository(noteDao, noteCacheMapper));
  }
}
