/*
 * Room table "owner", keyed by id; name and type may be null.
 */
package se.cyvotro.guide.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "owner")
data class Owner (
    @PrimaryKey val id: String,
    val name: String?,
    val type: String?
    )
