package se.cyvotro.guide.ui.recyclerview

/**
 * CustomDividerItemDecoration casts the RecyclerView's adapter to this to look up the item behind
 * each child.
 */
interface Itemable {
    /**
     * Helper function for getting access to the item on a given position
     */
    fun getItemAtPosition(position: Int): RecyclerViewItem
}
