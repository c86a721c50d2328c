/*
 * Declares the single method used to inject a SplashFm's dependencies.
 */
package com.prirarel.inote.ui.splash;

public interface SplashFm_GeneratedInjector {
  void injectSplashFm(SplashFm splashFm);
}
