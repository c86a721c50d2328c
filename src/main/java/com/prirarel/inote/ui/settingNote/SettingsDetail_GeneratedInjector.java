/*
 * Declares the single method used to inject a SettingsDetail's dependencies.
 */
package com.prirarel.inote.ui.settingNote;

public interface SettingsDetail_GeneratedInjector {
  void injectSettingsDetail(SettingsDetail settingsDetail);
}
