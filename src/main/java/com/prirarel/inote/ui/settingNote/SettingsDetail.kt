/*
 * Settings screen that loads stored preferences into its switches and labels, then wires each
 * control to write preferences back. Dark mode and theme color are saved, and then the host
 * activity is finished and restarted with its own intent so the new look takes effect. The lock
 * switch and the change-password row run chains of dialogs: setting a password and email, changing
 * it, or recovering it through a random four-digit code passed to viewModelTextNote.sendMail and
 * to the OTP dialog. Color and language choices come back from bottom sheets as fragment results
 * on the activity's fragment manager.
 */
package com.prirarel.inote.ui.settingNote

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.SettingsDetailFmBinding
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.getTextLanguage
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.mapIdColor
import com.prirarel.inote.util.setPreventDoubleClick
import com.prirarel.inote.util.show
import com.prirarel.inote.util.showAlertDialogTip
import com.prirarel.inote.util.showDialogChangePass
import com.prirarel.inote.util.showDialogComplete
import com.prirarel.inote.util.showDialogOtp
import com.prirarel.inote.util.showDialogSetEmail
import com.prirarel.inote.util.showDialogSetPassword
import com.prirarel.inote.util.showDialogVerify
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.launch

/**
 * Hilt must inject prefUtil before init runs, since every view state and handler here reads or
 * writes it.
 */
@AndroidEntryPoint
class SettingsDetail :
    BaseFragment<SettingsDetailFmBinding>(SettingsDetailFmBinding::inflate) {
    @Inject
    lateinit var prefUtil: PrefUtil

    private fun initView() {
        val isMode = prefUtil.isDarkMode
        // Both values are null or false when the fragment has no context, so the views fall back
        // to their defaults.
        val valueTheme = context?.let { PrefUtils.getThemeColor(it) }
        val isStatusBar =
                context?.let { PrefUtils.statusNotificationBar(it) == true } ?: false
        binding.apply {
            switchDarkMode.isChecked = isMode
            ivColor.isSelected = false
            // This placeholder stays unless the mapIdColor callback supplies a drawable id for the
            // stored theme.
            ivColor.setImageResource(R.drawable.ic_primary_option)
            // Falls back to the English string when there is no context or no stored language.
            tvValueLanguage.text = context?.getTextLanguage(
                context?.let { PrefUtils.languageApp(it) } ?: getString(R.string.english)
            )
            valueTheme.mapIdColor(true) { idNewColor, _, _, _, _ ->
                binding.ivColor.setImageResource(idNewColor)
            }
            switchNotifiBar.isChecked = isStatusBar
            tvVersion.text = "1.0.8"
            // The row is shown only for a non-null, non-empty pin. The switch handler below shows
            // it again once a password is first set.
            tvChangePassword.isVisible = !prefUtil.pin.isNullOrEmpty()
            if (prefUtil.isPremium){
                lnLock.show()
            }else{
                lnLock.gone()
            }
        }
    }


    private fun onListener() {
        binding.apply {
            switchDarkMode.setOnCheckedChangeListener { _, isMode ->
                logEvent("MoreSet_Dark mode_Click")
                // The preference is written before the activity is finished and restarted, so the
                // recreated activity reads the new mode.
                lifecycleScope.launch {
                    prefUtil.isDarkMode = isMode
                    if (isMode) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    prefUtil.putValueMode(isMode)
                    activity?.apply {
                        finish()
                        intent?.also { startActivity(it) }
                    }
                }
            }
            tvSettings.setOnClickListener {
                logEvent("MoreSet_Back_Click")
                navController?.popBackStack()
            }
            tvPrivacyPolicy.setOnClickListener {
                logEvent("MoreSet_Policy_Click")
                try {
                    activity?.apply {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://privacy.example/policy")
                            )
                        )
                    }
                } catch (_: Exception) {
                }
            }
            tvShare.setOnClickListener {
                logEvent("MoreSet_Share_App_Click")
                shareApp()
            }
            // Turning the switch off only stores false after the user confirms. Cancel sets the
            // switch back to true, which re-enters this listener through the else branch and
            // stores true, so the event at the end is logged twice.
            switchNotifiBar.setOnCheckedChangeListener { _, isStatusBar ->
                if (!isStatusBar) {
                    logEvent("Dialog_Noti_Bar_Show")
                    context?.apply {
                        showAlertDialogTip(
                            this,
                            context?.getString(R.string.reminderNotBeInTime).toString(),
                            positiveClick = {
                                logEvent("Noti_ContinueSwitch_Click")
                                context?.let { PrefUtils.putStatusNotificationBar(it, false) }
                            },
                            negativeClick = {
                                logEvent("Noti_CancelSwitch_Click")
                                binding.switchNotifiBar.isChecked = true
                            }
                        )
                    }
                } else {
                    context?.apply {
                        PrefUtils.putStatusNotificationBar(this, true)
                    }
                }
                logEvent("MoreSet_Noti_Switch_Click")
            }
            ivColor.setOnClickListener {
                logEvent("MoreSet_DefaultColor_Click")
                showBottomSheet(true, "SETTING_SCREEN")
            }
            tvValueLanguage.setOnClickListener {
                showBottomLanguage()
                logEvent("MoreSet_Language_Click")
            }
            // Only an empty, non-null pin counts as no password here. A null pin takes the else
            // branch.
            viewSwitchPass.setPreventDoubleClick {
                if (prefUtil.pin?.isEmpty() == true) {
                    if (!switchPass.isChecked) {
                        // Pin, email and isSetPin are written only after the email dialog
                        // confirms, so backing out of either dialog leaves no password stored.
                        context?.showDialogSetPassword({ pass ->
                            context?.showDialogSetEmail({ email ->
                                prefUtil.pin = pass
                                switchPass.isChecked = true
                                prefUtil.email = email
                                prefUtil.isSetPin = true
                                binding.tvChangePassword.show()
                                context?.showDialogComplete(getString(R.string.set_password_complete))
                            })
                        })
                    }
                } else {
                    // With the lock on, turning it off goes through showDialogChangePass. Its
                    // first callback toggles the lock and its second starts recovery.
                    if (prefUtil.isSetPin) {
                        context?.showDialogChangePass(prefUtil, {
                            // isSetPin takes the negated switch value before the switch flips, so
                            // both end equal. For example, switch true gives isSetPin false, then
                            // switch false.
                            prefUtil.isSetPin = !switchPass.isChecked
                            switchPass.isChecked = !switchPass.isChecked
                        }, {
                            // Recovery: a one-time code is mailed to the saved address before a new password is set
                            context?.showDialogVerify(prefUtil) {
                                // The range is inclusive, so the code always has four digits, for
                                // example 4821. SecureRandom is the source of randomness.
                                val code = (1000..9999).random(SecureRandom().asKotlinRandom())
                                // The same string is mailed to the saved address and handed to
                                // showDialogOtp. Only after that dialog's callback can a new pin
                                // be set.
                                viewModelTextNote.sendMail(
                                    code.toString(),
                                    prefUtil.email.toString()
                                )
                                context?.showDialogOtp(code.toString(), {
                                    context?.showDialogSetPassword({ pass ->
                                        prefUtil.pin = pass
                                        context?.showDialogComplete(getString(R.string.set_password_complete))
                                    })
                                })
                            }
                        })
                    } else {
                        // With a pin stored but the lock off, turning the lock on needs no dialog.
                        prefUtil.isSetPin = !switchPass.isChecked
                        switchPass.isChecked = !switchPass.isChecked
                    }
                }
            }
            // The first callback of showDialogChangePass opens a new-password dialog. The second
            // repeats the same emailed-code recovery as the lock switch.
            tvChangePassword.setPreventDoubleClick {
                context?.showDialogChangePass(prefUtil, {
                    context?.showDialogSetPassword({ pass ->
                        prefUtil.pin = pass
                        context?.showDialogComplete(getString(R.string.change_password_completed))
                    })
                }, {
                    context?.showDialogVerify(prefUtil) {
                        val code = (1000..9999).random(SecureRandom().asKotlinRandom())
                        viewModelTextNote.sendMail(code.toString(), prefUtil.email.toString())
                        context?.showDialogOtp(code.toString(), {
                            context?.showDialogSetPassword({ pass ->
                                prefUtil.pin = pass
                                context?.showDialogComplete(getString(R.string.set_password_complete))
                            })
                        })
                    }
                })
            }
            // Registered on the activity's fragment manager with viewLifecycleOwner, so results
            // from sheets shown there reach this screen only while its view exists.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_BOTTOM_TO_SETTING_SCREEN",
                viewLifecycleOwner
            ) { _, bundle ->
                val result = bundle.getString("KEY_STATUS_TYPE")
                // A missing status type is ignored. Otherwise the color is stored and shared, and
                // saveTheme restarts the activity.
                if (result != null) {
                    prefUtil.defaultColor = result
                    typeNoteShareVM.setCurrentTypeNote(result)
                    saveTheme(result)
                }
            }
            // The result bundle is not read. The label is rebuilt from the language stored in
            // preferences.
            activity?.supportFragmentManager?.setFragmentResultListener(
                "KEY_CHANGE_LANGUAGE",
                viewLifecycleOwner
            ) { _, _ ->
                binding.tvValueLanguage.text = context?.getTextLanguage(
                    context?.let { PrefUtils.languageApp(it) } ?: getString(R.string.english)
                )
            }
        }
    }

    /**
     * Stores the theme color, then finishes and restarts the host activity with its own intent,
     * the same way the dark mode change does.
     */
    private fun saveTheme(color: String) {
        activity?.apply {
            context?.let { PrefUtils.putThemeColor(it, color) }
            finish()
            intent?.also { startActivity(it) }
        }
    }

    /**
     * Sends plain text through the system chooser. Any exception while building or starting the
     * intent is only printed.
     */
    private fun shareApp() {
        try {
            val sendIntent = Intent()
            val msg = """Hi, Try This Amazing iNote APP ❤🤩App Link:  https://play.google.com/store/apps/details?id=com.example.notes"""
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "VPN Master")
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showBottomLanguage() {
        // Shown on the activity's fragment manager, the same one that holds the
        // KEY_CHANGE_LANGUAGE listener registered in onListener.
        BottomFragmentLanguage.newInstance().apply {
            this@SettingsDetail.activity?.supportFragmentManager?.also {
                show(it, this.tag)
            }
        }
    }

    /**
     * initView sets switch states before onListener attaches the listeners. Reversed, setting
     * switchDarkMode here would fire its listener and restart the activity.
     */
    override fun init(view: View) {
        initView()
        onListener()
        // switchPass has no checked-change listener, so setting it here causes no side effects.
        binding.switchPass.isChecked = prefUtil.isSetPin
    }

    override fun onSubscribeObserver(view: View) {

    }

    /**
     * Logged every time the fragment resumes, including after a theme or mode restart.
     */
    override fun onResume() {
        super.onResume()
        logEvent("MoreSetting_Show")
    }

    /**
     * Drive sign-in results are not used on this screen.
     */
    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {
    }
}
