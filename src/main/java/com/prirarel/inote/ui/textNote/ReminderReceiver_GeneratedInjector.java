package com.prirarel.inote.ui.textNote;

/**
 * The Hilt singleton component implements this to inject fields into the reminder's receiver.
 */
public interface ReminderReceiver_GeneratedInjector {
  void injectReminderReceiver(ReminderReceiver reminderReceiver);
}
