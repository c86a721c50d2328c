/*
 * Shows one onboarding page whose image and title depend on a section number. newInstance stores
 * that number in the arguments bundle, and onCreate copies it into a fragment-scoped
 * PageViewModel. Once the view exists, an observer on the view model's LiveData passes the number
 * to handleView, which fills the layout. Pages 0 and 1 show a static image, and any other number
 * shows the Lottie animation instead. The Google Drive callbacks that the base class requires do
 * nothing here.
 */
package com.prirarel.inote.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.LayoutNative2Binding
import com.prirarel.inote.util.show

class ChildNativeFragment :
    BaseFragment<LayoutNative2Binding>(LayoutNative2Binding::inflate) {


    private val pageViewModel: PageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 only when there are no arguments at all. A bundle without the key makes
        // getInt return 0, so page 0 is shown in that case.
        pageViewModel.setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
    }

    override fun init(view: View) {

    }

    override fun onSubscribeObserver(view: View) {
        // The value was already set in onCreate, so the observer receives it as soon as the view
        // lifecycle starts. It stops receiving updates when the view is destroyed.
        pageViewModel.index.observe(viewLifecycleOwner) {
            handleView(it)
        }
    }

    private fun handleView(pos: Int) {
        with(binding) {

            when (pos) {
                0 -> {

                    ivImage.show()
                    ivImage.setImageResource(R.drawable.image_native_2)
                    tvTittle.text = getString(R.string.createInAppShortCut)
                }

                1 -> {

                    ivImage.show()
                    // Only page 1 adds left padding of the dp80 dimension before it sets its
                    // image.
                    ivImage.setPadding(ivImage.resources.getDimensionPixelOffset(R.dimen.dp80), 0, 0, 0)
                    ivImage.setImageResource(R.drawable.image_native_3)
                    tvTittle.text = getString(R.string.setReminderForYou)
                }

                else -> {
                    lottieAnimation4.show()
                    tvTittle.text = getString(R.string.lightModeDarkMode)
                }
            }

        }
    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }


    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): ChildNativeFragment {
            // The number travels through arguments so that it is available again in onCreate.
            return ChildNativeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }


        }
    }


}
