/*
 * Declares the method a component implements to inject a MainNavHostFragment; FragmentC implements
 * it.
 */
package com.prirarel.inote.base;

public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
