/*
 * Declares the single method used to inject a RecycleBinFragment's dependencies.
 */
package com.prirarel.inote.ui.settingNote;

public interface RecycleBinFragment_GeneratedInjector {
  void injectRecycleBinFragment(RecycleBinFragment recycleBinFragment);
}
