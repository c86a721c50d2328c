/*
 * Robolectric tests for the Settings hub, More settings (SettingsDetail), the app lock, the
 * premium screen, the rating prompt, onboarding, the calendar and exit screens, and the app-open
 * ad manager. start builds MainActivity, optionally from an intent, and moves it to the dashboard;
 * open navigates to a destination and returns its screen fragment. Settings that restart the app
 * are checked through restarted, which waits for the old activity to finish and starts a new one
 * from the intent it left behind. prefs and prefUtil read the same preferences file as the app.
 * The @After step resets night mode, the default locale and the mail URL property, which outlive a
 * single test.
 */
package com.prirarel.inote.ui.settingNote

import android.app.Activity
import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.prirarel.inote.LoadedAd
import com.prirarel.inote.R
import com.prirarel.inote.di.RetrofitModule
import com.prirarel.inote.field
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.navController
import com.prirarel.inote.runUntil
import com.prirarel.inote.screen
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.store
import com.prirarel.inote.storedNotes
import com.prirarel.inote.tapWidget
import com.prirarel.inote.stub.SendMailServer
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.ui.iap.IapFragment
import com.prirarel.inote.ui.recyclerview.adapter.BottomSheetColorAdapter
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog
import com.prirarel.inote.util.AppOpenManager
import com.prirarel.inote.util.Constants
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.currentType
import com.prirarel.inote.widget.NewBarWidgetProvider
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Settings, More settings, the app lock, the premium screen and the small screens, as a user works them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)
    private val prefUtil = PrefUtil(prefs, prefs.edit())

    @After
    fun resetProcessState() {
        // Night mode, the locale and system properties are process-wide, so a dark or French test
        // would otherwise leak into the next one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Locale.setDefault(Locale.US)
        System.clearProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY)
    }

    private fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { it.startToDashboard() }

    /**
     * Reified, so that screen() can wait for the fragment type the caller names.
     */
    private inline fun <reified T : Fragment> MainActivity.open(id: Int, args: Bundle? = null): T {
        navController().navigate(id, args)
        return screen()
    }

    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    /** Clicks a view whose listener drops taps within a second of the last one. */
    private fun View.tap() {
        // 1100 ms is past the one-second window in which the listener ignores a repeat tap.
        SystemClock.sleep(1100)
        performClick()
        // Runs the work the click posted before the test looks at the result.
        ShadowLooper.idleMainLooper()
    }

    private fun dialog(): Dialog {
        // Waits until the latest dialog is showing, since many dialogs appear only after posted
        // work.
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Types into an edit box, or into the code boxes of a CustomPinView. */
    private fun Dialog.type(id: Int, text: String) = findViewById<View>(id).let { it as? EditText ?: it.findViewById<EditText>(R.id.ghost_input) }.setText(text)

    /** The view of the bottom sheet T once it shows. */
    private inline fun <reified T : Fragment> MainActivity.sheet(): View {
        // Waits for exactly one fragment of type T with a created view.
        runUntil { supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.view != null }
        return supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    }
    private fun Dialog.confirm() = findViewById<View>(R.id.tvConfirm).performClick()
    /**
     * True only while the dialog is up and the given error view is visible.
     */
    private fun Dialog.shows(id: Int) = isShowing && findViewById<View>(id).isShown

    /** The activity that finished to restart: the one it started in its place. */
    private fun MainActivity.restarted(): MainActivity {
        runUntil { isFinishing }
        // Starts the next activity from the intent the finishing one started, in place of a real
        // restart.
        return start(shadowOf(this).nextStartedActivity)
    }

    private fun note(title: String, archived: Boolean = false, deleted: Boolean = false) = NoteModel(title = title,
        typeItem = TypeItem.TEXT.name, typeColor = "A_ORANGE", dateCreateNote = 1, modifiedTime = 1, isArchive = archived, isDelete = deleted)

    @Test
    fun hubShowsCountsAndOpensItsScreens() {
        // One note is archived and two are deleted, so the hub should count 1 and 2.
        store(note("Kept"), note("Old", archived = true), note("Gone", deleted = true), note("Gone too", deleted = true))
        val activity = start()
        activity.open<SettingFragment>(R.id.settingsScreen)
        runUntil { activity.view<TextView>(R.id.tvSizeArchive).text == "1" && activity.view<TextView>(R.id.tvSizeRecycleBin).text == "2" }
        val nav = activity.navController()
        // Both the archive and the bin rows open RecycleBinFragment; only the archive passes
        // TYPE_SCREEN as true.
        for ((button, screen) in listOf(R.id.clArchive to R.id.RecycleBinFragment, R.id.clRecyclerBin to R.id.RecycleBinFragment,
            R.id.clSettings to R.id.settingsDetailsScreen, R.id.clWidgets to R.id.widgetMain, R.id.clGetPremium to R.id.iapFragment)) {
            activity.view<View>(button).performClick()
            runUntil { nav.currentDestination?.id == screen }
            if (button == R.id.clArchive) assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean(SettingFragment.TYPE_SCREEN))
            nav.popBackStack()
            // Waits for the hub's views to return after popping back.
            runUntil { activity.findViewById<View>(R.id.clFeedback) != null }
        }
        activity.view<View>(R.id.clFeedback).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        // Feedback sends a SENDTO intent with one recipient.
        assertEquals(Intent.ACTION_SENDTO to "feedback@mail.example", mail.action to mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun darkModeRestartsDarkAndStays() {
        // Earlier tests' activities are still registered with AppCompat, which would recreate them too.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val activity = start()
        // Turning the switch on restarts the activity.
        activity.open<SettingsDetail>(R.id.settingsDetailsScreen).binding.switchDarkMode.isChecked = true
        val dark = activity.restarted()
        assertTrue(prefUtil.isDarkMode)
        // Only the night bits of uiMode are compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertTrue(dark.open<SettingsDetail>(R.id.settingsDetailsScreen).binding.switchDarkMode.isChecked)
    }

    @Test
    fun defaultColourAppliesTheThemeAfterRestart() {
        val activity = start()
        activity.open<SettingsDetail>(R.id.settingsDetailsScreen).binding.ivColor.performClick()
        val rv = activity.sheet<NoteBottomSheetDialog>().findViewById<RecyclerView>(R.id.rvItemType)
        runUntil { rv.childCount > 1 }
        // Finds the blue entry by name in the adapter's list.
        val blue = (0 until rv.adapter!!.itemCount).first {
            (rv.adapter as BottomSheetColorAdapter).getListColor()[it].color == "C_BLUE"
        }
        rv.findViewHolderForAdapterPosition(blue)!!.itemView.findViewById<View>(R.id.llItemType).performClick()
        val restarted = activity.restarted()
        // The chosen colour is saved both through PrefUtils and as PrefUtil's default colour.
        assertEquals("C_BLUE" to "C_BLUE", PrefUtils.getThemeColor(app) to prefUtil.defaultColor)
        assertEquals(3, MainActivity.themeIndex)
        // A new note made from "All notes" takes the default colour.
        assertEquals(TypeColorNote.DEFAULT.name, currentType)
        // A new note is made from the floating button on the restarted activity.
        restarted.view<View>(R.id.cvFB).performClick()
        runUntil { restarted.findViewById<EditText>(R.id.etTittle) != null }
        restarted.view<EditText>(R.id.etTittle).setText("Blue")
        restarted.view<View>(R.id.ivBack).performClick()
        // Leaving the editor stores the note with the chosen default colour.
        runUntil { restarted.storedNotes()["Blue"]?.typeColor == "C_BLUE" }
    }

    @Test
    fun languagePickerRestartsInTheChosenLanguage() {
        val activity = start()
        val detail = activity.open<SettingsDetail>(R.id.settingsDetailsScreen)
        assertEquals("English", detail.binding.tvValueLanguage.text.toString())
        detail.binding.tvValueLanguage.performClick()
        val rv = activity.sheet<BottomFragmentLanguage>().findViewById<RecyclerView>(R.id.rvLanguage)
        // Waits for all 10 languages and more than one laid-out row.
        runUntil { rv.adapter?.itemCount == 10 && rv.childCount > 1 }
        // Child 1 is French, as the assertions after the restart show.
        rv.getChildAt(1).performClick()
        val french = activity.restarted()
        assertEquals("fr", PrefUtils.languageApp(app))
        // After the restart, the dashboard's labels use the chosen language.
        assertEquals("Liste", french.view<TextView>(R.id.tvCheckList).text.toString())
        assertEquals("Français", french.open<SettingsDetail>(R.id.settingsDetailsScreen).binding.tvValueLanguage.text.toString())
    }

    @Test
    fun notificationBarOffAsksFirst() {
        val activity = start()
        val switch = activity.open<SettingsDetail>(R.id.settingsDetailsScreen).binding.switchNotifiBar
        switch.isChecked = true
        // Turning the bar on saves at once, without asking.
        assertTrue(PrefUtils.statusNotificationBar(app))
        switch.isChecked = false
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(switch.isChecked && PrefUtils.statusNotificationBar(app))
        switch.isChecked = false
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(PrefUtils.statusNotificationBar(app))
    }

    @Test
    fun privacyShareAndVersion() {
        val activity = start()
        val b = activity.open<SettingsDetail>(R.id.settingsDetailsScreen).binding
        assertEquals("1.0.8", b.tvVersion.text.toString())
        b.tvPrivacyPolicy.performClick()
        // Privacy opens a view intent for the policy page.
        assertEquals("https://privacy.example/policy", shadowOf(activity).nextStartedActivity.dataString)
        b.tvShare.performClick()
        // Share wraps an ACTION_SEND intent in a chooser and reads it back from EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.action == Intent.ACTION_SEND && send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("iNote"))
    }

    @Test
    fun appLockSetTurnOffOnAndChangePin() {
        val activity = start()
        prefUtil.setPremium(true) // paid, once billing has answered (unpaid) at the start
        val b = activity.open<SettingsDetail>(R.id.settingsDetailsScreen).binding
        // The lock row shows, but changing the password stays hidden until a PIN is set.
        assertTrue(b.lnLock.isShown && !b.tvChangePassword.isShown)
        b.viewSwitchPass.tap()
        // A two-digit PIN is rejected and shows the wrong-PIN label.
        dialog().apply { type(R.id.pinView, "12"); confirm() }
        assertTrue(dialog().shows(R.id.tvWrongPass))
        dialog().apply { type(R.id.pinView, "1234"); confirm() }
        // Confirming the email step with nothing typed shows the wrong-email label.
        dialog().apply { confirm() }
        assertTrue(dialog().shows(R.id.tvWrongEmail))
        dialog().apply { type(R.id.edEmail, "me@example.com"); type(R.id.edConfirmEmail, "you@example.com"); confirm() }
        // Different email and confirmation show the not-same label; matching ones finish the
        // setup.
        assertTrue(dialog().shows(R.id.tvNotSame))
        dialog().apply { type(R.id.edConfirmEmail, "me@example.com"); confirm() }
        assertTrue(b.switchPass.isChecked && prefUtil.isSetPin && b.tvChangePassword.isShown)
        assertEquals("1234" to "me@example.com", prefUtil.pin to prefUtil.email)

        b.viewSwitchPass.tap()
        // Turning the lock off asks for the PIN; a wrong one is rejected.
        dialog().apply { type(R.id.pinView, "0000"); confirm() }
        assertTrue(dialog().shows(R.id.tvWrongPass))
        dialog().apply { type(R.id.pinView, "1234"); confirm() }
        assertFalse(b.switchPass.isChecked || prefUtil.isSetPin)
        // Turning the lock back on asks for nothing and reuses the stored PIN.
        b.viewSwitchPass.tap()
        assertTrue(b.switchPass.isChecked && prefUtil.isSetPin)

        b.tvChangePassword.tap()
        // Changing the password takes the current PIN, then the new one.
        dialog().apply { type(R.id.pinView, "1234"); confirm() }
        dialog().apply { type(R.id.pinView, "5678"); confirm() }
        assertEquals("5678", prefUtil.pin)
    }

    @Test
    fun forgottenPinIsResetByTheMailedCode() {
        val server = SendMailServer().start(0)
        System.setProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY, server.baseUrl())
        val activity = start()
        // Premium and the PIN are written after start, before More settings is opened.
        prefUtil.apply { setPremium(true); setPin("1234"); setSetPin(true); setEmail("me@example.com") }
        activity.open<SettingsDetail>(R.id.settingsDetailsScreen).binding.tvChangePassword.tap()
        dialog().findViewById<View>(R.id.tvForgotPass).performClick()
        // The forgotten-PIN dialog names the stored email.
        assertTrue(dialog().findViewById<TextView>(R.id.tvContent).text.contains("me@example.com"))
        dialog().confirm()
        val mail = server.awaitMails(1, 10_000).single()
        assertEquals("me@example.com", mail.mailto)
        val otp = dialog()
        // Picks a code that always differs from the mailed one, so this entry is always wrong.
        otp.type(R.id.ghost_input, if (mail.otp == "1111") "2222" else "1111")
        otp.confirm()
        assertTrue(otp.shows(R.id.tvWrongOtp))
        otp.type(R.id.ghost_input, mail.otp)
        otp.confirm()
        // After the right code, the next dialog takes the new PIN.
        dialog().apply { type(R.id.pinView, "4321"); confirm() }
        assertEquals("4321", prefUtil.pin)
    }

    @Test
    fun premiumScreenShowsThePlansAndBuyEndsUnpaid() {
        val activity = start()
        // Waits for the two plans loaded when the app starts.
        runUntil { Constants.purchases?.size == 2 }
        val b = activity.open<IapFragment>(R.id.iapFragment).binding
        assertEquals("$1.49" to "$7.49", b.includeIapMonthly.tvPrice.text.toString() to b.includeIapYearly.tvPrice.text.toString())
        runUntil { b.tvBuy.text == app.getString(R.string.text_buy_now) }
        b.tvBuy.tap()
        // Runs a second of looper time, after which the purchase has not made the user premium.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(prefUtil.isPremium)
        b.imgClose.tap()
        runUntil { activity.navController().currentDestination?.id == R.id.dashBoardFragment }

        // Started cold from the tools-bar widget's Settings button, with no splash to load the plans.
        Constants.purchases = null
        val bar = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NewBarWidgetProvider::class.java, R.layout.new_app_widget)
        // Starting from the widget's Settings button skips the screens that normally load the
        // plans.
        val cold = tapWidget(bar, R.id.ivSetting)
        cold.screen<SettingFragment>()
        cold.view<View>(R.id.clGetPremium).performClick()
        val plans = cold.screen<IapFragment>().binding
        // The premium screen loads the plans and prices itself in this case.
        runUntil { plans.includeIapMonthly.tvPrice.text.toString() == "$1.49" && plans.tvBuy.text == app.getString(R.string.text_buy_now) }
    }

    /** Leaves a new empty note count times; the rating prompt comes at the counts the dashboard lists. */
    private fun leaveEditor(activity: MainActivity) {
        activity.view<View>(R.id.cvFB).performClick()
        // Waits for both the editor destination and its back button view.
        runUntil { activity.navController().currentDestination?.id == R.id.makeNoteScreen && activity.findViewById<View>(R.id.ivBack) != null }
        activity.view<View>(R.id.ivBack).performClick()
        runUntil { activity.navController().currentDestination?.id == R.id.dashBoardFragment }
    }

    @Test
    fun ratingPromptSendsLowRatingsToFeedbackAndHighOnesToTheStore() {
        val activity = start()
        // The first time the editor is left, the rating prompt appears.
        leaveEditor(activity)
        val rating = dialog()
        rating.findViewById<View>(R.id.start3).performClick()
        rating.findViewById<View>(R.id.tvSubmit).performClick()
        // Three stars lead to a feedback dialog, which sends SENDTO and sets the counter to -1.
        dialog().findViewById<View>(R.id.tvFeedback).performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
        assertEquals(-1, prefUtil.countShowEditNoteScreen)

        // Setting the counter to 6 makes the next leave prompt again.
        prefUtil.countShowEditNoteScreen = 6
        leaveEditor(activity)
        dialog().apply { findViewById<View>(R.id.start5).performClick(); findViewById<View>(R.id.tvSubmit).performClick() }
        // Five stars open the store listing through an ACTION_VIEW intent.
        runUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("https://play.google.com/store/apps/details"))
    }

    @Test
    fun onboardingPagesThroughToTheDashboard() {
        val activity = start()
        val pager = activity.open<com.prirarel.inote.ui.splash.NativeFragment>(R.id.nativeFragment).binding
        repeat(2) { pager.tvNext.performClick() }
        // Two Next taps reach page index 2, the third page; one more leaves to the dashboard.
        assertEquals(2, pager.vpLayout.currentItem)
        pager.tvNext.performClick()
        runUntil { activity.navController().currentDestination?.id == R.id.dashBoardFragment }
        // Skip also leads to the dashboard.
        activity.open<com.prirarel.inote.ui.splash.NativeFragment>(R.id.nativeFragment).binding.tvSkip.performClick()
        runUntil { activity.navController().currentDestination?.id == R.id.dashBoardFragment }
    }

    @Test
    fun calendarOpensMoreSettingsAndExitClosesTheApp() {
        val activity = start()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val calendar = com.prirarel.inote.ui.calendarNote.CalendarFragment()
        // The calendar screen is added straight into the nav host's child fragment manager.
        host.childFragmentManager.beginTransaction().add(R.id.fragmentContainer, calendar).commitNow()
        calendar.binding.tvText.performClick()
        runUntil { activity.navController().currentDestination?.id == R.id.settingsDetailsScreen }
        // The exit screen is placed over the activity's content view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, com.prirarel.inote.ui.exit.ExitFragment()).commitNow()
        activity.onBackPressedDispatcher.onBackPressed()
        // Back does not finish at once; the activity finishes only after 2000 ms of looper time.
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appOpenAdIsAskedForOnReturnToForeground() {
        start()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // A second start adds no second app-open ad manager.
        val observers = process.observerCount
        start()
        assertEquals(observers, process.observerCount)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        Constants.clickAds = true
        // Returning to the foreground with the ad-click flag set.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // AppOpenManager took the click flag as the reason to only load, and cleared it.
        assertFalse(Constants.clickAds)
    }

    @Test
    fun appOpenAdOverFourHoursOldIsNotShownButLoadedAnew() {
        Constants.clickAds = false
        Constants.showAdsInter = false
        // A manager is built on a plain Activity, with no MainActivity around it.
        val manager = AppOpenManager(Robolectric.buildActivity(Activity::class.java).setup().get(), prefUtil)
        manager.fetchAd()
        val old = LoadedAd()
        (manager.field("loadCallback").get(manager) as AppOpenAd.AppOpenAdLoadCallback).onAdLoaded(old)
        val loadTime = manager.field("loadTime")
        // Moves the load time back 5 hours (18,000,000 ms) so that the ad counts as too old.
        loadTime.setLong(manager, loadTime.getLong(manager) - 5 * 3_600_000L)
        val loading = manager.field("loadCallback").get(manager)
        manager.onStart()
        // Detached, so that later tests' process events don't reach this manager.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(manager)
        assertEquals(0, old.shows)
        // The old ad was never shown, and a new load callback shows that a fresh load began.
        assertTrue(loading !== manager.field("loadCallback").get(manager))
    }
}
