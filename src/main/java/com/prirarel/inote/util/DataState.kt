/*
 * Result wrapper: Success with nullable data, Error with any value, or Loading.
 */
package com.prirarel.inote.util

sealed class DataState <out R>{
    data class Success <out T>(val data : T?): DataState<T>()
    data class Error<out T >(val ex: T ): DataState<T>()
    object Loading : DataState<Nothing>()
}
