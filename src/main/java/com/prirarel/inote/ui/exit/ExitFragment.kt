/*
 * Shows an exit screen that blocks back navigation and closes the host activity two seconds after
 * init runs. The observer and Google Drive sign-in hooks that BaseFragment requires are left
 * empty.
 */
package com.prirarel.inote.ui.exit

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentExitBinding

class ExitFragment : BaseFragment<FragmentExitBinding>(FragmentExitBinding::inflate) {

    override fun init(view: View) {
        /**
         * Swallow back presses while the app is closing
         */
        activity?.onBackPressedDispatcher?.addCallback(this, true) {

        }
        /**
         * Delay 2 seconds to close app
         */
        Handler(Looper.getMainLooper()).postDelayed({
            // If the fragment has detached before the delay ends, activity is null and nothing is
            // finished.
            activity?.finish()
        }, 2000)
    }

    override fun onSubscribeObserver(view: View) {

    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }
}
