/*
 * Abstract base for note edit screens built on the shared write-screen layout. It applies a note
 * style's icon and backgrounds, and it only lets a locked note be unlocked after a PIN check,
 * which has an emailed-code path for resetting the PIN. The back icon and the system back both go
 * through handleSaveNote, which is passed showAds as its callback. Two loaders fill shared
 * interstitial slots in Constants, and showAds prefers the first slot. Listeners exist only after
 * subclasses call onListener and onBackPressHandle.
 */
package com.prirarel.inote.ui

import android.util.Log
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentWriteTextScreenBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.textNote.lockNote
import com.prirarel.inote.util.Constants
import com.prirarel.inote.util.GoogleMobileAdsConsentManager
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.changeBackgroundColor
import com.prirarel.inote.util.showDialogCheckPassword
import com.prirarel.inote.util.showDialogComplete
import com.prirarel.inote.util.showDialogOtp
import com.prirarel.inote.util.showDialogSetPassword
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch

abstract class BaseEditNote
    : BaseBindingFragmentWithLockView<FragmentWriteTextScreenBinding>(FragmentWriteTextScreenBinding::inflate) {

    var model: NoteModel? = null
    @Inject
    lateinit var prefUtil: PrefUtil
    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    // Only the back icon sets this to true, not the system back callback, so handleSaveNote can
    // tell the two exits apart.
    protected var isBackPress: Boolean = false

    // onNoteStyle hands back icon, two unused values, header background and top menu background
    protected fun bindViewCreateNote(onNoteStyle: ((Int, Int, Int, Int, Int) -> Unit) -> Unit) {
        binding.apply {
            // In dark mode only the item area switches to the dark color; the app bar still uses
            // the style's header background.
            onNoteStyle { icon, _, _, headerBackground, topMenuBg ->
                ivTypeBox.setImageResource(icon)
                llItem.changeBackgroundColor(
                    if (prefUtil.isDarkMode) R.color.bgEditNoteDark else headerBackground)
                llAppBar.setBackgroundResource(headerBackground)
                clTopBarMenu.setBackgroundResource(topMenuBg)
            }
        }
    }


    // Applies exactly the same style mapping as bindViewCreateNote.
    protected fun bindViewEditNote(onNoteStyle: ((Int, Int, Int, Int, Int) -> Unit) -> Unit) {
        binding.apply {
            onNoteStyle { icon, _, _, headerBackground, topMenuBg ->
                ivTypeBox.setImageResource(icon)
                llItem.changeBackgroundColor(
                    if (prefUtil.isDarkMode) R.color.bgEditNoteDark else headerBackground)
                llAppBar.setBackgroundResource(headerBackground)
                clTopBarMenu.setBackgroundResource(topMenuBg)
            }
        }
    }

    protected fun onFragmentListener(onNoteStyle: ((Int, Int, Int, Int, Int) -> Unit) -> Unit) {
        // Here binding is looked up when onNoteStyle runs the callback, not when this method is
        // called.
        onNoteStyle { icon, _, _, headerBackground, topMenuBg ->
            binding.apply {
                ivTypeBox.setImageResource(icon)
                llItem.changeBackgroundColor(
                    if (prefUtil.isDarkMode) R.color.bgEditNoteDark else headerBackground)
                llAppBar.setBackgroundResource(headerBackground)
                clTopBarMenu.setBackgroundResource(topMenuBg)
            }
        }
    }

    // onCompleted runs only after a correct PIN; the forgot-password path never calls it, so the
    // user must retry the action.
    protected fun handleNoteLocked(onCompleted: () -> Unit) {
        context?.showDialogCheckPassword(
            onSuccess = { onCompleted() },
            onForgotPassword = {
                // Mail a 4-digit code, then let the user set a new PIN once it is confirmed
                val number = SecureRandom().nextInt(9000) + 1000
                viewModelTextNote.sendMail(number.toString(), prefUtil.email.toString())
                context?.showDialogOtp(number.toString()) {
                    context?.showDialogSetPassword { password ->
                        prefUtil.setPin(password)
                        context?.showDialogComplete(getString(R.string.set_password_complete))
                    }
                }
            }
        )
    }

    protected open fun onListener() {
        binding.apply {
            ivLock.setOnClickListener {
                // Only unlocking needs the PIN; locking an unlocked note toggles straight away.
                if (model?.isLock == true) {
                    handleNoteLocked {
                        lifecycleScope.launch {
                            model?.changeStatusLock()
                            lockNote()
                            // The icon is read after the toggle so it shows the new state; a null
                            // model leaves it unselected.
                            binding.ivLock.isSelected = model?.isLock == true
                        }
                    }
                } else {
                    lifecycleScope.launch {
                        model?.changeStatusLock()
                        lockNote()
                        binding.ivLock.isSelected = model?.isLock == true
                    }
                }
            }
        }
        binding.ivBack.setOnClickListener {
            lifecycleScope.launch {
                // The flag is set before saving so the save logic already sees it.
                isBackPress = true
                handleSaveNote {
                    showAds()
                }
            }
        }
    }

    protected fun onBackPressHandle() {
        // The callback is removed when the view is destroyed; while it is registered, system back
        // no longer pops the screen by default.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleSaveNote {
                showAds()
            }
        }
    }

    // Wraps a lambda as an Observer, so two adapters around the same function are equal and have
    // equal hashes.
    internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            // Both checks are needed because getFunctionDelegate comes from FunctionAdapter, not
            // Observer.
            if (other !is Observer<*> || other !is FunctionAdapter) {
                return false
            }

            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    protected open fun showAds(){
        activity?.let { activity ->
            (Constants.mInterstitialAd ?: Constants.mInterstitialAdGamob)?.show(activity)
        }
    }

    protected fun loadInter() {
        context?.let {
            InterstitialAd.load(it, it.getString(R.string.ad_unit_id), AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Clearing the slot on failure lets showAds fall back to the other slot.
                        Constants.mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Constants.mInterstitialAd = interstitialAd
                    }
                })
        }
    }

    protected fun loadInterGamob() {
        context?.let {
            InterstitialAd.load(it, it.getString(R.string.ad_unit_id_gamob), AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Constants.mInterstitialAdGamob = null
                        // Only this loader logs its result.
                        Log.d("TAGBNNNN", adError.message)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Constants.mInterstitialAdGamob = interstitialAd
                        Log.d("TAGBNNNN", "ok")
                    }
                })
        }
    }

    // The default does nothing and never calls result, so no ad shows unless a subclass calls it.
    open fun handleSaveNote(result: (() -> Unit)? = null){}
}
