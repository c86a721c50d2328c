package com.prirarel.inote

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.prirarel.inote.di.RepositoryModule
import com.prirarel.inote.di.RetrofitModule
import com.prirarel.inote.di.RoomModule
import com.prirarel.inote.room.NoteDatabase
import com.prirarel.inote.room.mapper.NoteCacheMapper_Factory
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.ui.textNote.TextNoteViewModel_Factory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the paused main looper until cond holds (the view models post results to it). */
fun waitFor(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
    }
}

/** The next value this LiveData delivers after action runs. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<T>.next(action: () -> Unit): T {
    var count = 0
    var value: T? = null
    val observer = Observer<T> { count++; value = it }
    observeForever(observer)
    val seen = count
    action()
    waitFor { count > seen }
    removeObserver(observer)
    return value as T
}

/** TextNoteViewModel over db, wired the way the app's DI modules wire it. */
fun textNoteViewModel(db: NoteDatabase): TextNoteViewModel = TextNoteViewModel_Factory.newInstance(
    RepositoryModule.provideTextNoteRepository(RoomModule.provideNoteDao(db), NoteCacheMapper_Factory.newInstance()),
    RepositoryModule.provideMailRepository(RetrofitModule.provideRetrofitBuilder(RetrofitModule.provideGson())),
    RuntimeEnvironment.getApplication()
)
