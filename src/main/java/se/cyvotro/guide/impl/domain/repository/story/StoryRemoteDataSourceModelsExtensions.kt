/*
 * Maps the nullable storage models to domain models, replacing null strings with "" and a null
 * place list with an empty list. Priority, promotion, publish times and hidden are not carried
 * over.
 */
package se.cyvotro.guide.impl.domain.repository.story

internal fun Story.toDomainModel() =
    se.cyvotro.guide.domain.model.Story(
        id = id ?: "",
        title = title ?: "",
        description = description ?: "",
        imageUrl = imageUrl ?: "",
        type = type ?: "",
        places = places?.map { it.toDomainModel() } ?: emptyList()
    )

internal fun Place.toDomainModel() =
    se.cyvotro.guide.domain.model.Story.Place(
        placeId = placeId ?: "",
        name = name ?: "",
        description = description ?: ""
    )
