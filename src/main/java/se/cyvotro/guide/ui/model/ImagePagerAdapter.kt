/*
 * Feeds a ViewPager2 with one fragment per image. It uses the default page when the list is empty
 * or when an image's url is null or empty. Page taps are passed to the optional listener by
 * position.
 */
package se.cyvotro.guide.ui.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import se.cyvotro.guide.data.db.model.ImageEntity

class ImagePagerAdapter(private val images: List<ImageEntity>, private val clickListener: ClickListener? = null, private val centerInside: Boolean = false, fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * An empty list still gives one page, so the pager shows the default page instead of being
     * blank.
     */
    override fun getItemCount(): Int = if (images.isEmpty()) 1 else images.size

    override fun createFragment(position: Int): Fragment {
        if (images.isEmpty()) {
            return ImageDefaultPageFragment.newInstance()
        }

        images[position].url.let {
            if (it.isNullOrEmpty()) {
                return ImageDefaultPageFragment.newInstance()
            }
        }
        return ImagePageFragment.newInstance(images[position].url, centerInside)
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // The listener keeps the position from this bind. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener {
            clickListener?.onImagePagerAdapterItemClicked(position)
        }
    }

    interface ClickListener {
        fun onImagePagerAdapterItemClicked(position: Int)
    }
}
