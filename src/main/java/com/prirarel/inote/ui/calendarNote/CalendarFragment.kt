/*
 * Shows the calendar screen, where tapping the text view opens the settings details destination;
 * the observer hook and both Google Drive sign-in callbacks that this fragment overrides from
 * BaseFragment do nothing.
 */
package com.prirarel.inote.ui.calendarNote

import android.view.View
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentCalendarBinding

class CalendarFragment :
    BaseFragment<FragmentCalendarBinding>(FragmentCalendarBinding::inflate) {


    override fun onSubscribeObserver(view: View) {

    }

    override fun init(view: View) {
      binding.tvText.setOnClickListener {
          // navController is nullable, so the tap does nothing while it is null.
          navController?.navigate(R.id.settingsDetailsScreen)
      }
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }


}
