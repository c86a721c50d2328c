package com.prirarel.inote.ui.textNote;

import androidx.lifecycle.ViewModel;

import com.prirarel.inote.util.TypeColorNote;

/**
 * The colour filter a list screen shows (a TypeColorNote name; DEFAULT is "all notes"), set from
 * the colour sheet. Written in Java so Kotlin callers may use either the property form
 * (currentTypeNote = x) or the accessor (setCurrentTypeNote(x)).
 */
public class NoteShareViewModel extends ViewModel {

    private String currentTypeNote = TypeColorNote.DEFAULT.name();

    public String getCurrentTypeNote() {
        return currentTypeNote;
    }

    public void setCurrentTypeNote(String currentTypeNote) {
        this.currentTypeNote = currentTypeNote;
    }
}
