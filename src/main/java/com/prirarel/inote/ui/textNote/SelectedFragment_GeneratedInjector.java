/*
 * Declares the single method used to inject a SelectedFragment's dependencies.
 */
package com.prirarel.inote.ui.textNote;

public interface SelectedFragment_GeneratedInjector {
  void injectSelectedFragment(SelectedFragment selectedFragment);
}
