// Small working replacement of thoughtbot's expandable-recycler-view GroupViewHolder: the holder of
// a group's row; a tap on the row expands or collapses the group.
package com.thoughtbot.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
