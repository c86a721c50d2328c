package com.prirarel.inote.base

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The NavHostFragment of activity_main (fragmentContainer). Its child fragment manager, where the
 * nav graph's destinations live, creates them through the injected MainFragmentFactory.
 */
@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {

    @Inject
    lateinit var fragmentFactory: MainFragmentFactory

    override fun onAttach(context: Context) {
        // super.onAttach injects; the factory must be in place before onCreate, where the child
        // fragment manager restores or creates the destinations.
        super.onAttach(context)
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
