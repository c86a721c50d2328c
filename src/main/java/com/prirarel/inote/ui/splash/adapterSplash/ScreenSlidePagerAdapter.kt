package com.prirarel.inote.ui.splash.adapterSplash

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prirarel.inote.ui.splash.ChildNativeFragment

/** The three onboarding pages of NativeFragment, each a ChildNativeFragment for its position. */
class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = ChildNativeFragment.newInstance(position)
}
