/*
 * Holds one onboarding page's index as observable LiveData, set through setIndex.
 */
package com.prirarel.inote.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PageViewModel : ViewModel() {

    val index = MutableLiveData<Int>()



    fun setIndex(index: Int) {
        // Assigning value directly requires the main thread.
        this.index.value = index
    }

}
