package se.cyvotro.guide.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import se.cyvotro.guide.R

/**
 * Gives each tab of the bar its own NavHostFragment (one per graph in navGraphIds, in menu order;
 * each graph's id is its menu item's id), so every tab keeps its own back stack. Only the selected
 * tab's host is attached. The tab at index i is drawn by indicators[i], textViews[i] and
 * imageViews[i]: the selected one shows its indicator and takes the selected colour.
 *
 * Returns the selected tab's NavController, updated on every switch.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    indicators: List<View?>,
    textViews: List<TextView?>,
    imageViews: List<ImageView?>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val graphIds = mutableListOf<Int>()
    val selectedNavController = MutableLiveData<NavController>()

    fun styleTabs(selectedIndex: Int) {
        val selected = ContextCompat.getColor(context, R.color.nav_item_selected)
        val unselected = ContextCompat.getColor(context, R.color.nav_item_unselected)
        for (index in navGraphIds.indices) {
            val isSelected = index == selectedIndex
            indicators.getOrNull(index)?.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            textViews.getOrNull(index)?.setTextColor(if (isSelected) selected else unselected)
            imageViews.getOrNull(index)?.let {
                ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(if (isSelected) selected else unselected))
            }
        }
    }

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        // A recreated activity finds its hosts restored by the fragment manager.
        val navHostFragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val graphId = navHostFragment.navController.graph.id
        graphIdToTag.put(graphId, tag)
        graphIds.add(graphId)

        val transaction = fragmentManager.beginTransaction()
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            transaction.attach(navHostFragment).setPrimaryNavigationFragment(navHostFragment)
        } else {
            transaction.detach(navHostFragment)
        }
        transaction.commitNow()
    }

    var selectedTag = graphIdToTag[selectedItemId]
    styleTabs(graphIds.indexOf(selectedItemId))

    setOnItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId]
        // After onSaveInstanceState no transaction may run, so the selection is refused.
        if (fragmentManager.isStateSaved || newTag == null) {
            return@setOnItemSelectedListener false
        }
        if (newTag != selectedTag) {
            val newHost = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.findFragmentByTag(selectedTag)?.let { transaction.detach(it) }
            transaction.attach(newHost)
                .setPrimaryNavigationFragment(newHost)
                .setReorderingAllowed(true)
                .commit()
            selectedTag = newTag
            selectedNavController.value = newHost.navController
            styleTabs(graphIds.indexOf(item.itemId))
        }
        true
    }

    // A deep link into a tab's graph selects that tab.
    graphIds.forEach { graphId ->
        val host = fragmentManager.findFragmentByTag(graphIdToTag[graphId]) as NavHostFragment
        if (host.navController.handleDeepLink(intent) && selectedItemId != graphId) {
            selectedItemId = graphId
        }
    }

    return selectedNavController
}
