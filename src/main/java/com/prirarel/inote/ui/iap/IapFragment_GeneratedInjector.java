/*
 * Declares the single method used to inject an IapFragment's dependencies.
 */
package com.prirarel.inote.ui.iap;

public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment iapFragment);
}
