package com.prirarel.inote

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.prirarel.inote.di.RepositoryModule
import com.prirarel.inote.di.RetrofitModule
import com.prirarel.inote.di.RoomModule
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.room.NoteDatabase
import com.prirarel.inote.room.mapper.NoteCacheMapper_Factory
import com.prirarel.inote.ui.DashBoardFragment
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.ui.textNote.TextNoteViewModel_Factory
import com.prirarel.inote.util.DataState
import java.time.Duration
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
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

/** Runs the main looper, moving its clock on, until cond holds (Room answers from its own threads). */
fun runUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(2)
    }
}

/** Replaces the stored notes with notes. */
fun store(vararg notes: NoteModel) {
    val app = RuntimeEnvironment.getApplication()
    app.deleteDatabase(NoteDatabase.DATABASE_NAME)
    val db = RoomModule.provideNoteDb(app)
    val repository = RepositoryModule.provideTextNoteRepository(RoomModule.provideNoteDao(db), NoteCacheMapper_Factory.newInstance())
    runBlocking { notes.forEach { repository.insertNote(it) } }
    db.close()
}

fun MainActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).navController

fun MainActivity.startToDashboard(): DashBoardFragment {
    assertTrue(navController().currentDestination?.id in setOf(R.id.splashFragment, R.id.dashBoardFragment))
    runUntil { navController().currentDestination?.id == R.id.dashBoardFragment }
    val host = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
    runUntil { host.childFragmentManager.primaryNavigationFragment is DashBoardFragment }
    return host.childFragmentManager.primaryNavigationFragment as DashBoardFragment
}

inline fun <reified T> MainActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

fun RecyclerView.titles(): List<String> = (0 until childCount).map {
    getChildAt(it).findViewById<TextView>(R.id.tvTittle).text.toString()
}

/** The screen the nav host shows, once it is resumed. */
inline fun <reified T : Fragment> MainActivity.screen(): T {
    val host = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
    runUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
    return host.childFragmentManager.primaryNavigationFragment as T
}

/** Taps a home-screen widget's view and opens the app with the intent it sends. */
fun tapWidget(widgetId: Int, viewId: Int): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById<View>(viewId).performClick()
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

/** The text this activity last handed to the share chooser. */
fun MainActivity.sharedText(): String? {
    val chooser = shadowOf(this).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    return send.getStringExtra(Intent.EXTRA_TEXT)
}

/** Every stored note by title, read through the app's own note store. */
fun MainActivity.storedNotes(): Map<String?, NoteModel> = runBlocking {
    ViewModelProvider(this@storedNotes)[TextNoteViewModel::class.java].noteRepository.getAllData()
        .filterIsInstance<DataState.Success<List<NoteModel>>>().first().data!!.associateBy { it.title }
}

/** An app-open ad that has loaded (the stand-in hands none out): show() puts it on screen. */
class LoadedAd : AppOpenAd() {
    var shows = 0
    lateinit var callback: FullScreenContentCallback
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback) { this.callback = callback }
    override fun show(activity: Activity?) { shows++; callback.onAdShowedFullScreenContent() }
}

/** A private field of this object's class, readable and writable. */
fun Any.field(name: String): java.lang.reflect.Field = javaClass.getDeclaredField(name).apply { isAccessible = true }
