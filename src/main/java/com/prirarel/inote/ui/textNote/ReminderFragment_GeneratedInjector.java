/*
 * Declares the single method used to inject a ReminderFragment's dependencies.
 */
package com.prirarel.inote.ui.textNote;

public interface ReminderFragment_GeneratedInjector {
  void injectReminderFragment(ReminderFragment reminderFragment);
}
