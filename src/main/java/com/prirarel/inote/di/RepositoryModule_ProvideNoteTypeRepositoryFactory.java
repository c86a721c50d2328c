/*
 * Builds a NoteTypeRepository from a NoteTypeDao and a NoteTypeMapper. The constructor stores both
 * providers, get() resolves each one on every call, and the static provideNoteTypeRepository
 * passes them to RepositoryModule.INSTANCE, throwing if the module returns null.
 */
package com.prirarel.inote.di;

import com.prirarel.inote.repository.NoteTypeRepository;
import com.prirarel.inote.room.dao.NoteTypeDao;
import com.prirarel.inote.room.mapper.NoteTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNoteTypeRepositoryFactory implements Factory<NoteTypeRepository> {
  /**
   * Despite the names noteDaoProvider and noteCacheMapperProvider, these fields hold NoteTypeDao
   * and NoteTypeMapper providers.
   */
  private final Provider<NoteTypeDao> noteDaoProvider;

  private final Provider<NoteTypeMapper> noteCacheMapperProvider;

  public RepositoryModule_ProvideNoteTypeRepositoryFactory(Provider<NoteTypeDao> noteDaoProvider,
      Provider<NoteTypeMapper> noteCacheMapperProvider) {
    this.noteDaoProvider = noteDaoProvider;
    this.noteCacheMapperProvider = noteCacheMapperProvider;
  }

  @Override
  public NoteTypeRepository get() {
    // The DAO is resolved before the mapper, matching the parameter order of
    // provideNoteTypeRepository.
    return provideNoteTypeRepository(noteDaoProvider.get(), noteCacheMapperProvider.get());
  }

  public static RepositoryModule_ProvideNoteTypeRepositoryFactory create(
      Provider<NoteTypeDao> noteDaoProvider, Provider<NoteTypeMapper> noteCacheMapperProvider) {
    return new RepositoryModule_ProvideNoteTypeRepositoryFactory(noteDaoProvider, noteCacheMapperProvider);
  }

  /**
   * Static so that callers holding both objects can skip the providers.
   */
  public static NoteTypeRepository provideNoteTypeRepository(NoteTypeDao noteDao,
      NoteTypeMapper noteCacheMapper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNoteTypeRepository(noteDao, noteCacheMapper));
  }
}
