package com.prirarel.inote.ui.textNote.bottomSheetDialog

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirarel.inote.R
import com.prirarel.inote.model.Language
import com.prirarel.inote.model.NoteType
import com.prirarel.inote.repository.NoteTypeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The colour categories of type_db (one NoteType row, seeded on first run) for the colour sheet,
 * and the languages the app offers.
 */
@HiltViewModel
class BottomSheetViewModel @Inject constructor(
    private val noteRepository: NoteTypeRepository
) : ViewModel() {

    private val _colorLD = MutableLiveData<NoteType>()

    /** The stored categories, posted by getColorType. */
    val colorLD: LiveData<NoteType> = _colorLD

    private val _languageLiveData = MutableLiveData<List<Language>>()

    /** The languages, posted by getListLanguage. */
    val languageLiveData: LiveData<List<Language>> = _languageLiveData

    /** Posts the stored categories to colorLD; nothing is posted before they are seeded. */
    fun getColorType() {
        viewModelScope.launch {
            noteRepository.getColorType()?.let { _colorLD.postValue(it) }
        }
    }

    /** Saves the edited categories; null changes nothing. */
    fun updateType(noteType: NoteType?) {
        noteType ?: return
        viewModelScope.launch { noteRepository.updateType(noteType) }
    }

    /** Stores the categories (the first run's seed); an existing row with the same ids is kept. */
    fun addType(noteType: NoteType) {
        viewModelScope.launch { noteRepository.addType(noteType) }
    }

    /** Posts the languages: each key (as PrefUtils.languageApp stores it) with its label. */
    fun getListLanguage(context: Context) {
        _languageLiveData.postValue(
            listOf(
                R.string.englishKey to R.string.english,
                R.string.frenchKey to R.string.francais,
                R.string.germanKey to R.string.germanText,
                R.string.spanishKey to R.string.espanol,
                R.string.portugueseKey to R.string.portugueseText,
                R.string.indoKey to R.string.indoText,
                R.string.japanKey to R.string.japanText,
                R.string.koreanKey to R.string.koreanText,
                R.string.thaiKey to R.string.thaiText,
                R.string.turkishKey to R.string.turkishText
            ).map { (key, text) -> Language(context.getString(key), context.getString(text)) }
        )
    }
}
