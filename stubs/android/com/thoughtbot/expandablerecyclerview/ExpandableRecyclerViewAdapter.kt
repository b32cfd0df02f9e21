// Small working replacement of thoughtbot's expandable-recycler-view ExpandableRecyclerViewAdapter,
// on androidx.recyclerview: each group's row is followed by its children's rows while the group is
// expanded. Groups start collapsed; toggleGroup, or a tap on a group's row, expands or collapses it.
package com.thoughtbot.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * Maps flat row positions to groups and children by walking the groups and summing their rows;
 * toggleGroup flips a group's flag and reports the inserted or removed child range.
 */
abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(
    val groups: List<ExpandableGroup<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expanded state lives only here; the public adapter also saves and restores it through
     * onSaveInstanceState and onRestoreInstanceState, which this stub lacks.
     */
    private val expanded = BooleanArray(groups.size)

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: ExpandableGroup<*>)

    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

    fun toggleGroup(group: ExpandableGroup<*>) {
        val index = groups.indexOf(group)
        val firstChild = flatPositionOf(index) + 1
        expanded[index] = !expanded[index]
        if (expanded[index]) {
            notifyItemRangeInserted(firstChild, group.items.size)
        } else {
            notifyItemRangeRemoved(firstChild, group.items.size)
        }
    }

    private fun rowCount(index: Int) = 1 + if (expanded[index]) groups[index].items.size else 0

    private fun flatPositionOf(index: Int) = (0 until index).sumOf { rowCount(it) }

    /** The group index and the child index at [flatPosition]; the child index is -1 on a group's row. */
    private fun locate(flatPosition: Int): Pair<Int, Int> {
        var start = 0
        for (index in groups.indices) {
            if (flatPosition < start + rowCount(index)) return index to flatPosition - start - 1
            start += rowCount(index)
        }
        throw IndexOutOfBoundsException("No row at $flatPosition")
    }

    override fun getItemCount() = groups.indices.sumOf { rowCount(it) }

    override fun getItemViewType(position: Int) = if (locate(position).second < 0) GROUP_VIEW_TYPE else CHILD_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GROUP_VIEW_TYPE) {
            onCreateGroupViewHolder(parent, viewType).also { holder ->
                holder.itemView.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) toggleGroup(groups[locate(position).first])
                }
            }
        } else {
            onCreateChildViewHolder(parent, viewType)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, childIndex) = locate(position)
        if (childIndex < 0) {
            onBindGroupViewHolder(holder as GVH, position, groups[index])
        } else {
            onBindChildViewHolder(holder as CVH, position, groups[index], childIndex)
        }
    }

    private companion object {
        const val CHILD_VIEW_TYPE = 1
        const val GROUP_VIEW_TYPE = 2
    }
}
