/*
 * Holds an avatar id, audio guide count and type, with defaults.
 */
package se.cyvotro.guide.impl.domain.repository

data class MigrateUserProfile(
    val avatarId: Int? = 0,
    val audioGuideCount: Int? = 0,
    val type: String = ""
){
}
