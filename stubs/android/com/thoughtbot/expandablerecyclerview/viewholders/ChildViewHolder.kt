// Small working replacement of thoughtbot's expandable-recycler-view ChildViewHolder: the holder of
// a child item's row.
package com.thoughtbot.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
