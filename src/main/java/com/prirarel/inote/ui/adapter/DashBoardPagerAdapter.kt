/*
 * Feeds a two-page ViewPager2 and builds a new fragment for each page through that fragment's
 * newInstance.
 */
package com.prirarel.inote.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.textNote.TextFragment


class DashBoardPagerAdapter(fa: FragmentActivity) :
    FragmentStateAdapter(fa) {
    private val NUM_PAGES = 2

    override fun getItemCount(): Int = NUM_PAGES

    override fun createFragment(position: Int): Fragment {
        // Only position 1 gets CheckListFragment; position 0 and any page added by raising
        // NUM_PAGES get TextFragment.
        return if (position == 1) CheckListFragment.newInstance() else TextFragment.newInstance()
    }


}
