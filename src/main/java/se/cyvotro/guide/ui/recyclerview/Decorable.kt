package se.cyvotro.guide.ui.recyclerview

/**
 * Items that don't implement this never get a divider from CustomDividerItemDecoration.
 */
interface Decorable {
    /**
     * When using a divider item decorator or similar you should be able to determine if this
     * RecyclerViewItem should be affected by the decoration or not
     */
    fun decorateWithDivider(): Boolean
}
