package com.prirarel.inote.ui.textNote

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Matches equals; lambdas compare by identity, so keep the instance for removal.
     */
    override fun hashCode(): Int = function.hashCode()
}
