/*
 * Holds the PIN-lock dialogs, each shown through showContentDialog. In every dialog the close view
 * only dismisses, and the confirm view validates the input. A valid entry dismisses the dialog
 * before calling its callback; an invalid one shows an error view and leaves the dialog open.
 * Stored values come from PrefUtil: the PIN for the check dialogs and the protect e-mail for the
 * verify dialog.
 */
package com.prirarel.inote.util

import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prirarel.inote.R
import com.prirarel.inote.databinding.DialogEnterPasswordBinding
import com.prirarel.inote.databinding.DialogOtpBinding
import com.prirarel.inote.databinding.DialogSetPassCompleteBinding
import com.prirarel.inote.databinding.DialogSetPasswordBinding

/** Asks for the current PIN (dialog_enter_password / dialog_change_password: same ids); a wrong one keeps the dialog open. */
private fun Context.showDialogCheckPin(root: View, pin: String?, onSuccess: () -> Unit, onForgot: () -> Unit) {
    val pinView = root.findViewById<EditText>(R.id.pinView)
    val dialog = showContentDialog(this, root)
    // Only the close view may be missing from the layout; tvForgotPass, tvConfirm and tvWrongPass
    // are dereferenced directly.
    root.findViewById<View>(R.id.ivCloseDialog)?.setOnClickListener { dialog.dismiss() }
    root.findViewById<View>(R.id.tvForgotPass).setOnClickListener {
        dialog.dismiss()
        onForgot()
    }
    root.findViewById<View>(R.id.tvConfirm).setOnClickListener {
        // A null or empty stored PIN never matches, so no entry passes. A stored "1234" passes
        // only on exactly "1234".
        if (!pin.isNullOrEmpty() && pinView.text.toString() == pin) {
            dialog.dismiss()
            onSuccess()
        } else {
            // The entry is cleared for another try and the dialog stays open.
            pinView.setText("")
            root.findViewById<View>(R.id.tvWrongPass).show()
        }
    }
}

/** The PIN of a locked note, checked against the stored PIN. */
fun Context.showDialogCheckPassword(onSuccess: () -> Unit, onForgotPassword: () -> Unit) {
    // Opens the same file PrefUtil uses and builds a PrefUtil here, so callers need no injected
    // instance.
    val prefs = getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)
    showDialogCheckPin(DialogEnterPasswordBinding.inflate(LayoutInflater.from(this)).root,
        PrefUtil(prefs, prefs.edit()).pin, onSuccess, onForgotPassword)
}

/** Confirms the current PIN before it is changed or the lock is turned off. */
fun Context.showDialogChangePass(prefUtil: PrefUtil, onSuccess: () -> Unit, onForgot: () -> Unit) =
    showDialogCheckPin(LayoutInflater.from(this).inflate(R.layout.dialog_change_password, null),
        prefUtil.pin, onSuccess, onForgot)

/** Shows where the recovery code will be mailed; confirming (with a protect e-mail set) calls onVerified. */
fun Context.showDialogVerify(prefUtil: PrefUtil, onVerified: () -> Unit) {
    val root = LayoutInflater.from(this).inflate(R.layout.dialog_verify, null)
    val tvContent = root.findViewById<TextView>(R.id.tvContent)
    val email = prefUtil.email
    // append keeps the layout's own text and adds the address on a new line after it.
    if (email.isNullOrBlank()) tvContent.setText(R.string.please_enter_the_protect_email) else tvContent.append("\n$email")
    val dialog = showContentDialog(this, root)
    root.findViewById<View>(R.id.ivCloseDialog).setOnClickListener { dialog.dismiss() }
    root.findViewById<View>(R.id.tvConfirm).setOnClickListener {
        // Confirm always closes the dialog; without a protect e-mail it closes with no callback.
        dialog.dismiss()
        if (!email.isNullOrBlank()) onVerified()
    }
}

/** The code mailed to the protect e-mail must equal otp. */
fun Context.showDialogOtp(otp: String, onSuccess: () -> Unit) {
    val binding = DialogOtpBinding.inflate(LayoutInflater.from(this))
    val dialog = showContentDialog(this, binding.root)
    binding.ivCloseDialog.setOnClickListener { dialog.dismiss() }
    binding.tvConfirm.setOnClickListener {
        // A wrong code shows tvWrongOtp and leaves the dialog open.
        if (binding.pinView.text == otp) {
            dialog.dismiss()
            onSuccess()
        } else binding.tvWrongOtp.show()
    }
}

/** A new 4-digit PIN; onSet gets it. */
fun Context.showDialogSetPassword(onSet: (pin: String) -> Unit) {
    val binding = DialogSetPasswordBinding.inflate(LayoutInflater.from(this))
    val dialog = showContentDialog(this, binding.root)
    binding.ivCloseDialog.setOnClickListener { dialog.dismiss() }
    binding.tvConfirm.setOnClickListener {
        val pin = binding.pinView.text
        // Exactly four digits are accepted; "123" and "12a4" both show the error.
        if (pin.length == 4 && pin.all { it.isDigit() }) {
            dialog.dismiss()
            onSet(pin)
        } else binding.tvWrongPass.apply { setText(R.string.please_enter_4_digit_password) }.show()
    }
}

/** The protect e-mail for PIN recovery, typed twice. */
fun Context.showDialogSetEmail(onSet: (email: String) -> Unit) {
    val root = LayoutInflater.from(this).inflate(R.layout.dialog_set_protect_email, null)
    val dialog = showContentDialog(this, root)
    root.findViewById<View>(R.id.ivCloseDialog).setOnClickListener { dialog.dismiss() }
    root.findViewById<View>(R.id.tvConfirm).setOnClickListener {
        // Both fields are trimmed, so surrounding spaces neither break the format check nor the
        // comparison.
        val email = root.findViewById<EditText>(R.id.edEmail).text.toString().trim()
        val valid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val same = email == root.findViewById<EditText>(R.id.edConfirmEmail).text.toString().trim()
        root.findViewById<View>(R.id.tvWrongEmail).visibility = if (valid) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.tvNotSame).visibility = if (!valid || same) View.GONE else View.VISIBLE
        if (valid && same) {
            dialog.dismiss()
            onSet(email)
        }
    }
}

/** Confirms a PIN change; a tap closes it. */
fun Context.showDialogComplete(message: String) {
    val binding = DialogSetPassCompleteBinding.inflate(LayoutInflater.from(this))
    binding.tvContent.text = message
    val dialog = showContentDialog(this, binding.root)
    // A tap anywhere on the content closes it.
    binding.root.setOnClickListener { dialog.dismiss() }
}
