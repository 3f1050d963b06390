/*
 * Keeps a nested navigation graph and the bottom tab bar in step. Tab taps go through selectTab.
 * Every destination change reaches onDestinationChanged through the listener, which is added in
 * onViewCreated and removed in onDestroyView, so it only runs while a view exists. The selected
 * index goes into the activity-scoped MainViewModel, and the static instance points at this
 * fragment from onCreate until its own onDestroy.
 */
package com.dradera.recoverdata.core.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.h_2
import androidx.navigation.NavOptions
import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository
import mainnav.MainFragmentProvider
import views.FragmentMainBinding

/**
 * The bottom-navigation host: a nested nav host (main_nav_graph: home, WhatsApp, recovered files,
 * settings and the screens they open) above the tab bar. The tab bar shows only on the tabs'
 * own screens.
 */
class MainFragment : Fragment() {

    lateinit var binding: FragmentMainBinding

    /** The nested NavHostFragment. */
    val navHostHelper: Lazy<Any> = lazy(MainFragmentProvider(this, 0))

    private val navController: NavController by lazy { MainFragmentProvider(this, 1).invoke() as NavController }

    private val destinationChangeListener by lazy { MainFragmentProvider(this, 2).invoke() as MainDestinationListener }

    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // Made in the activity's store, so the tabs' activityViewModels() find this one.
        viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MainViewModel(LocalChatsRepository.getInstance(requireContext().applicationContext)) as T
        })[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomNav.setOnItemSelectedListener { item -> selectTab(item.itemId) }
        // Because a reselect listener is set, tapping the current tab again never reaches
        // selectTab, so it neither navigates nor pops that tab's stack.
        binding.bottomNav.setOnItemReselectedListener { }
        navController.addOnDestinationChangedListener(destinationChangeListener)
    }

    override fun onDestroyView() {
        navController.removeOnDestinationChangedListener(destinationChangeListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if it still points here, so a newer MainFragment that was created first
        // keeps its entry.
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Goes to a tab the way the bottom navigation does: the tab's destination on top of the start
     * destination, each tab's back stack kept and restored. False when the tab is unknown.
     */
    private fun selectTab(tabId: Int): Boolean {
        // Popping to the innermost start destination with saveState, together with restoreState,
        // keeps one back stack per tab. singleTop avoids stacking the same tab twice.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
            .build()
        return try {
            navController.navigate(tabId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    private fun NavGraph.findStartDestination(): NavDestination {
        var destination: NavDestination = this
        // Descends through nested graphs to their start. If a graph's start id is not one of its
        // nodes, the loop stops at that graph.
        while (destination is NavGraph) {
            destination = destination.findNode(destination.startDestinationId) ?: break
        }
        return destination
    }

    /**
     * Shows the tab bar on a tab's screen (a menu item's destination, or the first screen of a tab
     * graph) and hides it elsewhere; records the selected tab.
     */
    fun onDestinationChanged(destination: h_2) {
        // The binding belongs to the last created view, so nothing is updated without one.
        if (view == null) return
        val menu = binding.bottomNav.menu
        val tabId = tabIdOf(destination.a)
        // Stays -1 unless a menu item has the tab id. For example, if the third item matches,
        // tabIndex is 2, the bar shows, that item is checked and _tabIndex becomes 2. With no
        // match the bar hides and _tabIndex keeps its old value.
        var tabIndex = -1
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).itemId == tabId) tabIndex = i
        }
        binding.bottomNav.visibility = if (tabIndex >= 0) View.VISIBLE else View.GONE
        if (tabIndex >= 0) {
            menu.getItem(tabIndex).isChecked = true
            viewModel._tabIndex.value = tabIndex
        }
    }

    private fun tabIdOf(destination: NavDestination): Int {
        val parent: NavGraph? = destination.parent
        // The first screen of a nested tab graph maps to that graph's id, so a menu item carrying
        // the graph's id matches it. The main graph is excluded, so its own start screen is
        // matched by its own id instead.
        if (parent != null && parent.id != R_MAIN_GRAPH && parent.startDestinationId == destination.id) {
            return parent.id
        }
        return destination.id
    }

    companion object {
        /** The shown main screen, or null while none is. */
        @JvmField
        var instance: MainFragment? = null

        private val R_MAIN_GRAPH =
            com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R.id.main_nav_graph
    }
}
