/*
 * Filters are equal only when their ids match and their runtime classes are identical; hashing
 * uses the id alone.
 */
package se.cyvotro.guide.domain.model

abstract class Filter(val id: String, val label: String, val iconId: String, val type: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Filter

    if (id != other.id) return false

    return true
  }

  override fun hashCode() = id.hashCode()
}
