package com.ralnovel.efsmobileapp.utility.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Gives each tab its own NavHostFragment (one per graph in navGraphIds), so every tab keeps its
 * own back stack. The menu item ids must be the graph ids. Selecting a tab detaches the shown
 * host and attaches the selected one; Back at the root of another tab returns to the first tab.
 * Safe to call again (e.g. on every resume): existing hosts are found by tag and reused.
 *
 * Returns the NavController of the selected tab, updated on every tab change.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val tagsByGraphId = mutableMapOf<Int, String>()
    val firstTag = navHostTag(0)
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = navHostTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) {
            firstGraphId = graphId
        }
        tagsByGraphId[graphId] = tag

        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            fragmentManager.beginTransaction()
                .attach(navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        } else {
            fragmentManager.beginTransaction()
                .detach(navHostFragment)
                .commitNow()
        }
    }

    // The listener runs before the view changes its selection, so selectedItemId is still the
    // tab being left
    setOnItemSelectedListener { item ->
        val newTag = tagsByGraphId[item.itemId]
        if (fragmentManager.isStateSaved || newTag == null) {
            false
        } else {
            if (newTag != tagsByGraphId[selectedItemId]) {
                // Going back to the first tab drops the tab switches from the back stack
                fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
                if (newTag != firstTag) {
                    // Other tabs sit on top of the first one, so Back at their root returns there.
                    // After the pop above only the first tab is attached, so only it is detached.
                    fragmentManager.beginTransaction()
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)
                        .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                        .addToBackStack(firstTag)
                        .setReorderingAllowed(true)
                        .commit()
                }
                selectedNavController.value = selectedFragment.navController
            }
            true
        }
    }

    // Reselecting a tab returns it to its start destination
    setOnItemReselectedListener { item ->
        tagsByGraphId[item.itemId]?.let { tag ->
            val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
            navController.popBackStack(navController.graph.startDestination, false)
        }
    }

    // A deep link selects the tab whose graph handles it
    navGraphIds.indices.forEach { index ->
        val navHostFragment = fragmentManager.findFragmentByTag(navHostTag(index)) as NavHostFragment
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    // Back out of a tab pops the tab switch; select the first tab again, which the listener above
    // handles without another transaction
    backStackListeners[this]?.get()?.let { fragmentManager.removeOnBackStackChangedListener(it) }
    val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (fragmentManager.backStackEntryCount == 0 && selectedItemId != firstGraphId) {
            selectedItemId = firstGraphId
        }
    }
    fragmentManager.addOnBackStackChangedListener(backStackListener)
    backStackListeners[this] = WeakReference(backStackListener)

    return selectedNavController
}

private fun navHostTag(index: Int) = "bottomNavigation#$index"

private val backStackListeners =
    WeakHashMap<BottomNavigationView, WeakReference<FragmentManager.OnBackStackChangedListener>>()

/**
 * The NavHostFragment with this tag, or a new one for the graph, added to the container now so
 * that its graph is set when this returns.
 */
private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}
