/*
 * Declares the single method used to inject a SettingFragment's dependencies.
 */
package com.prirarel.inote.ui.settingNote;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
