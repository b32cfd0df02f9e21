package se.cyvotro.guide.ui.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class DifferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = object : DiffUtil.ItemCallback<RecyclerViewItem>() {
        // Called to decide whether two objects represent the same item
        override fun areItemsTheSame(
            oldItem: RecyclerViewItem,
            newItem: RecyclerViewItem
        ): Boolean {
            // Both items must be Diffable, otherwise this cast throws during diffing.
            val diff = (oldItem as Diffable)
            return diff.areItemsTheSame(newItem as Diffable)
        }

        // Called when comparing two items that occupy the same
        // position in the adapter
        override fun areContentsTheSame(
            oldItem: RecyclerViewItem,
            newItem: RecyclerViewItem
        ): Boolean {
            val diff = (oldItem as Diffable)
            return diff.areContentsTheSame(newItem as Diffable)
        }
    }

    /**
     * The adapter reads only currentList, which changes once the background diff has finished.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * By default this adapter dispatches the same list that is set using this function to the adapter.
     * This means that it will share changes. The only situation when you should create a copy is if you
     * need to differentiate between your "API" list and the list being dispatched to the adapter
     */
    fun submitList(list: List<RecyclerViewItem>, copyList: Boolean = false) {
        // AsyncListDiffer ignores a list that is the same instance as the current one, so a
        // mutated and resubmitted list shows no change unless copied.
        if(copyList) {
            val listCopy = mutableListOf<RecyclerViewItem>()
            listCopy.addAll(list)
            differ.submitList(listCopy)
        } else differ.submitList(list)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's layout id is the view type, so onCreateViewHolder receives a layout id.
        return differ.currentList[position].getLayout()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        differ.currentList[position].bind(holder)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
