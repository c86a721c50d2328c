/*
 * Declares the single method used to inject a WidgetMain's dependencies.
 */
package com.prirarel.inote.ui.settingNote;

public interface WidgetMain_GeneratedInjector {
  void injectWidgetMain(WidgetMain widgetMain);
}
