package com.prirarel.inote.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.util.JSON_TYPE_UPDATE_NOTE
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.UPDATE_NOTE_WIDGET
import com.prirarel.inote.widget.NoteItemWidgetProvider

/**
 * The base of the note editor: the state of the note being edited that BaseEditNote and its
 * extensions (EditNoteExt) read, and what the concrete editor builds from its views.
 */
abstract class BaseBindingFragmentWithLockView<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseFragment<B>(inflate) {

    /** The note's colour, a TypeColorNote name. */
    var currentColor: String? = null

    /** The checklist rows as edited (copies: the stored rows stay as loaded). */
    val listCheckList = arrayListOf<CheckList>()

    var isNoteText = true

    /** True while the note is new and not stored yet. */
    var isFromCreateNote: Boolean? = null

    /** The ids of the deleted note whose widget opened this editor; the new note takes its widget. */
    var idReCreateNoteWidget: Int? = null

    /** The note as edited, to store: isUpdate is its sync mark, update the token of a note that has none. */
    abstract fun getDataNote(update: String, isUpdate: String, typeItem: String): NoteModel

    /** Whether a text note equals the stored one. */
    abstract fun isSame(title: String, content: String, isPinned: Boolean, type: String, currentColor: String?): Boolean

    /** Whether a checklist (title, pin, type, colour and rows) equals the stored one. */
    abstract fun isSameCheckList(title: String, isPinned: Boolean, type: String, currentColor: String?): Boolean

    /** Turns a text note into a checklist (a row a line) or back. */
    abstract fun swapNote()

    abstract fun shareNote()

    /**
     * Sends the saved note to its home-screen widget, if it has one (the widget provider redraws
     * it); a new note first takes the widget of idReCreateNoteWidget.
     */
    fun updateWidgetWithId(note: NoteModel) {
        val context = context ?: return
        val ids = note.ids ?: return
        idReCreateNoteWidget?.let { old ->
            PrefUtils.getIdWidget(context, old)?.let { PrefUtils.saveIdWidget(context, ids, it) }
        }
        if (PrefUtils.getIdWidget(context, ids) == null) return
        context.sendBroadcast(NoteItemWidgetProvider.putNote(Intent(UPDATE_NOTE_WIDGET).setPackage(context.packageName),
            note, note.modifiedTime ?: 0L).putExtra(JSON_TYPE_UPDATE_NOTE, UPDATE_NOTE_WIDGET))
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {}

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {}
}
