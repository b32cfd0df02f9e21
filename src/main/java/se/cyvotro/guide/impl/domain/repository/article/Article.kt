/*
 * Holds one article decoded by a Moshi-generated adapter. Only documentId is non-null, so its
 * absence fails decoding, while any other missing field becomes null.
 */
package se.cyvotro.guide.impl.domain.repository.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Article(
    val documentId: Long,
    val headline: String?,
    val subtitle: String?,
    val description: String?,
    val virtualUrl: String?,
    val eventUsePosition: Boolean?,
    val eventSearchText: String?,
    val tagsCategoriesFilterAnd: Boolean?,
    val imageCrops: List<String>?,
    val placeInfo: PlaceInfo?,
    val eventTags: List<Tag>?,
    val eventCategories: List<Tag>?,
    val eventUnitIds: List<Int>?,
    val publishDate: String?,
    val ranking: Int?
)
