/*
 * Hosts the onboarding pager. A ScreenSlidePagerAdapter fills the ViewPager, and a
 * TabLayoutMediator links the pager to the tab indicator. Next moves forward one page up to index
 * 2. Past that point Next, like Skip, navigates to the dashboard.
 */
package com.prirarel.inote.ui.splash

import android.view.View
import com.google.android.gms.common.api.ApiException
import com.google.android.material.tabs.TabLayoutMediator
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.NativeFragmentBinding
import com.prirarel.inote.ui.splash.adapterSplash.ScreenSlidePagerAdapter

class NativeFragment : BaseFragment<NativeFragmentBinding>(NativeFragmentBinding::inflate) {


    override fun init(view: View) {
        // The adapter is built from the hosting activity. If there is none, the adapter is null
        // and the pager gets no pages.
        val pagerAdapter = activity?.let {
            ScreenSlidePagerAdapter(it)
        }
        binding.vpLayout.adapter = pagerAdapter

        TabLayoutMediator(
            binding.tabLayoutRadio,
            binding.vpLayout,
        ) { tab, position ->

        }.attach()

        with(binding) {
            tvSkip.setOnClickListener {
                navigationWithAnim(R.id.dashBoardFragment)
            }
            tvNext.setOnClickListener {

                // Indices 0 and 1 advance the pager. At index 2 the pages are treated as finished
                // and Next navigates to the dashboard.
                if (vpLayout.currentItem < 2) {
                    vpLayout.currentItem = vpLayout.currentItem + 1
                } else navigationWithAnim(R.id.dashBoardFragment)
            }
        }


    }

    override fun onSubscribeObserver(view: View) {

    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {}

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }

}
