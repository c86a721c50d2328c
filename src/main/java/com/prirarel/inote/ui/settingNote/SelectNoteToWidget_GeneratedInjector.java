/*
 * Declares the single method used to inject a SelectNoteToWidget's dependencies.
 */
package com.prirarel.inote.ui.settingNote;

public interface SelectNoteToWidget_GeneratedInjector {
  void injectSelectNoteToWidget(SelectNoteToWidget selectNoteToWidget);
}
