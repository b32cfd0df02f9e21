/*
 * Feeds county groups and their municipalities to an expandable RecyclerView, with a header row
 * per county and a child row per municipality. The library base adapter tracks which groups are
 * open and turns flat positions into a group and child index before calling the bind methods.
 * Tapping a municipality row passes its title and identifiers to the supplied ClickListener.
 */
package se.cyvotro.guide.ui.placesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.util.Locale
import se.cyvotro.guide.R

class PlaceAdapter(
    groups: List<ExpandableGroup<*>>,
    private val clickListener: ClickListener
) : ExpandableRecyclerViewAdapter<CountyViewHolder, MunicipalViewHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CountyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_county, parent, false)
        return CountyViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MunicipalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_municipal, parent, false)
        return MunicipalViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: MunicipalViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // Every group given to the constructor must be a County, or this cast fails.
        val municipal = (group as County).items[childIndex]
        // Lowercases and then capitalises the first letter, so "SOLNA" is shown as "Solna".
        holder.titleTextView.text = municipal.title.toLowerCase(Locale.ROOT).capitalize()
        holder.subTitleTextView.text = "${municipal.count} kyrkor och platser"
        // The listener is set again on every bind because a recycled row would otherwise report an
        // earlier municipality.
        holder.itemView.setOnClickListener { clickListener.onMunicipalClicked(municipal.title, municipal.items) }
    }

    override fun onBindGroupViewHolder(holder: CountyViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.setCountyTitle(group)
    }

    interface ClickListener {

        fun onMunicipalClicked(name: String, ids: List<String>)

    }

}
