/*
 * Declares the hook the dependency graph uses to inject NoteBottomSheetDialog's fields.
 */
package com.prirarel.inote.ui.textNote.bottomSheetDialog;

public interface NoteBottomSheetDialog_GeneratedInjector {
  void injectNoteBottomSheetDialog(NoteBottomSheetDialog noteBottomSheetDialog);
}
