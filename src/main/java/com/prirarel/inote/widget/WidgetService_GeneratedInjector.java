/*
 * Declares the hook the dependency graph uses to inject WidgetService's fields.
 */
package com.prirarel.inote.widget;

public interface WidgetService_GeneratedInjector {
  void injectWidgetService(WidgetService widgetService);
}
