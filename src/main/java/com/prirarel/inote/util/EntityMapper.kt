/*
 * Converts between entity E and model M, one item or a whole list.
 */
package com.prirarel.inote.util

interface EntityMapper<E,M>  {

    fun mapFromEntity(entity: E): M
    fun mapToEntity(domainModel: M): E

    fun mapFromListEntity(list: List<E>): List<M>
    /**
     * Defaults to null unless an implementer overrides it.
     */
    fun mapFromListLocal(list: List<M>): List<E>? = null
}
