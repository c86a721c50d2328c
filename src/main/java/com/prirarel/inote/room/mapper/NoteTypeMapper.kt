/*
 * Copies the id and the colour list field for field between the type_table entity and NoteType.
 * mapFromListEntity applies mapFromEntity to each row in order, so an empty input gives an empty
 * result.
 */
package com.prirarel.inote.room.mapper

import com.prirarel.inote.model.NoteType
import com.prirarel.inote.room.entities.NoteTypeEntity
import com.prirarel.inote.util.EntityMapper
import javax.inject.Inject

/**
 * Converts type_table rows to the NoteType the colour screens use and back.
 */
class NoteTypeMapper @Inject constructor() : EntityMapper<NoteTypeEntity, NoteType> {

    override fun mapFromEntity(entity: NoteTypeEntity): NoteType {
        return NoteType(ids = entity.id, listColor = entity.listColor)
    }

    override fun mapToEntity(domainModel: NoteType): NoteTypeEntity {
        return NoteTypeEntity(id = domainModel.ids, listColor = domainModel.listColor)
    }

    override fun mapFromListEntity(list: List<NoteTypeEntity>): List<NoteType> {
        return list.map { mapFromEntity(it) }
    }
}
