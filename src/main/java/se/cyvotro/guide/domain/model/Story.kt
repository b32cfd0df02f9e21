/*
 * Holds a story's text fields and image URL together with the nested places it lists, each place
 * kept as an id, a name and a description.
 */
package se.cyvotro.guide.domain.model

data class Story(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val type: String,
    val places: List<Place>
) {

    data class Place(
        val placeId: String,
        val name: String,
        val description: String
    )
}
