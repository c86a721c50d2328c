/*
 * Writes a MainFragmentFactory into MainNavHostFragment.fragmentFactory. injectMembers asks the
 * held provider for a factory and passes it to the static injectFragmentFactory, which only
 * assigns the field. create is a static shortcut for the constructor.
 */
package com.prirarel.inote.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainNavHostFragment.fragmentFactory. MainFragmentFactory has no scope, so each injection
 * gets a new factory.
 */
public final class MainNavHostFragment_MembersInjector implements MembersInjector<MainNavHostFragment> {
  private final Provider<MainFragmentFactory> fragmentFactoryProvider;

  public MainNavHostFragment_MembersInjector(Provider<MainFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<MainNavHostFragment> create(
      Provider<MainFragmentFactory> fragmentFactoryProvider) {
    return new MainNavHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(MainNavHostFragment instance) {
    // The provider is asked at each injection, not when the injector is built, so the injector
    // holds no factory of its own.
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(MainNavHostFragment instance,
      MainFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
