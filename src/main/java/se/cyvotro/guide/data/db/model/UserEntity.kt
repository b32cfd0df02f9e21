/*
 * Plain immutable record of a user's id, name, avatar and audio-guide count.
 */
package se.cyvotro.guide.data.db.model

data class UserEntity(
    val id: String,
    val name: String,
    val avatarId: Int,
    val audioGuideCount: Int
)
