/*
 * Sends a random code by mail, then opens a chain of dialogs, each started in the previous one's
 * callback: code entry, new password, completion notice.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.R
import com.prirarel.inote.util.showDialogComplete
import com.prirarel.inote.util.showDialogOtp
import com.prirarel.inote.util.showDialogSetPassword

import java.security.SecureRandom

import kotlin.random.asKotlinRandom

internal class SendOtpAction(
    private val fragment: SelectedFragment
) : () -> Unit {
    override fun invoke() {
        // Four-digit one-time code mailed to the stored address before a new PIN may be set
        val randomNumber = (1000..9999).random(SecureRandom().asKotlinRandom())
        fragment.viewModelTextNote.sendMail(randomNumber.toString(), fragment.prefUtil.email.toString())
        // Each step reads fragment.context again, so once the fragment has no context, the
        // remaining dialogs are skipped.
        fragment.context?.let { context ->
            context.showDialogOtp(randomNumber.toString()) {
                fragment.context?.let { context ->
                    context.showDialogSetPassword {
                        fragment.prefUtil.pin = it
                        fragment.context?.let { context ->
                            context.showDialogComplete(fragment.getString(R.string.set_password_complete))
                        }
                    }
                }
            }
        }
    }
}
