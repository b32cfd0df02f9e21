package se.cyvotro.guide.ui.recyclerview

/**
 * Every item submitted to DifferAdapter must implement this, since its diff callback casts items
 * to it.
 */
interface Diffable {
    /**
     * Should compare the information of this item, eg non-updatable db columns, with the other
     * object and return true if that info is the same
     */
    fun areItemsTheSame(other: Any): Boolean

    /**
     * Should compare the information, eg updated fields, with the other
     * object and return true if that info is the same
     */
    fun areContentsTheSame(other: Any): Boolean
}
