/*
 * Declares the single method used to inject a BottomFragmentLanguage's dependencies.
 */
package com.prirarel.inote.ui.settingNote;

public interface BottomFragmentLanguage_GeneratedInjector {
  void injectBottomFragmentLanguage(BottomFragmentLanguage bottomFragmentLanguage);
}
