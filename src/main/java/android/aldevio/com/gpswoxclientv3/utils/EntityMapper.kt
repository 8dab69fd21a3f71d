/*
 * Defines a two-way conversion between an entity type and a domain model type.
 */
package android.aldevio.com.gpswoxclientv3.utils

interface EntityMapper<Entity, DomainModel> {
    fun mapFromEntity(entity: Entity): DomainModel
    /**
     * The reverse mapping may return null, so callers must handle that case.
     */
    fun entityToMap(entity: DomainModel): Entity?
}
