// Small working replacement of thoughtbot's expandable-recycler-view ExpandableGroup: a titled group
// of child items.
package com.thoughtbot.expandablerecyclerview.models

import android.os.Parcelable

open class ExpandableGroup<T : Parcelable>(val title: String, val items: List<T>)
