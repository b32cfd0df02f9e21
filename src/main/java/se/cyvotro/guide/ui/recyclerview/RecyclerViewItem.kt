package se.cyvotro.guide.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * DifferAdapter uses getLayout() as the view type and calls bind() for each position; recycle()
 * does nothing unless overridden.
 */
interface RecyclerViewItem {
    /**
     * An item should always be linked to a certain layout. Usually, this value is what e g
     * binding.category.id returns. However, if you'd like to inflate different layouts for different
     * items in your adapter it could be the binding.category.id + something or random id:s like
     * if(hot) R.layout_hot etc...
     */
    fun getLayout(): Int

    /**
     * Do the binding the way binding is normally done but using the viewHolder-parameter binding.
     * It is as simple as "my_view_holder_binding_object.someTextView.text = "mydata"
     */
    fun bind(viewHolder: RecyclerView.ViewHolder)

    /**
     * @param viewHolder The view holder whose item is being removed
     */
    fun recycle(viewHolder: RecyclerView.ViewHolder) {
        // no-op
    }
}
