/*
 * Shows a list of history entries and loads it through the view model only when its LiveData holds
 * no value yet. onCreateView inflates the binding and keeps the list view. onViewCreated then
 * locks the drawer closed, attaches an empty adapter, observes the LiveData and points the retry
 * and back buttons at home.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HistoryAdapter
import app.belririo.callbacks.ActivityActionHandler
import app.binding.ServerListBinding2 as ServerListBinding
import app.history.LoadHistoryLambda
import com.tools.transsion.belririo.R
import app.history.HistoryViewModel
import app.resource.LayoutRes

class HistoryFragment : HistoryBaseFragment() {

  internal lateinit var binding: ServerListBinding
  internal lateinit var historyRecyclerView: RecyclerView

  internal lateinit var historyAdapter: HistoryAdapter
  internal val viewModel: HistoryViewModel by viewModels()
  internal lateinit var navController: NavController
  /**
   * Looked up lazily from the hosting activity, so it is only read once the fragment is attached:
   * in onViewCreated and the click handlers.
   */
  private val drawerLayout: DrawerLayout by lazy {
    requireActivity().findViewById(R.id.drawer_layout)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The fragment manager adds the returned view to the container itself, so it is not attached
    // here.
    binding =
      DataBindingUtil.inflate(inflater, LayoutRes.fragment_history, container, false)
    historyRecyclerView = binding.serversList
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    navController = NavHostFragment.findNavController(this)
    binding.progressIndicator.setVisibilityAfterHide(View.GONE)

    historyRecyclerView.layoutManager = LinearLayoutManager(context)

    historyAdapter = HistoryAdapter()
    // An empty list lets the RecyclerView bind before any history arrives.
    historyAdapter.histories = ArrayList()
    historyRecyclerView.adapter = historyAdapter

    val historyLiveData = viewModel.historyLiveData
    // Load the history only once; later views reuse the cached value
    if (historyLiveData.value == null) {
      viewModel.launchWithLoading(block = LoadHistoryLambda(viewModel))
    }

    historyLiveData.observe(
      viewLifecycleOwner,
      Observer {
        // Null or empty values keep whatever list the adapter already holds.
        if (!it.isNullOrEmpty()) {
          historyAdapter.histories = it
          historyAdapter.notifyDataSetChanged()
        }
        // Hides the progress bar, and shows the no-history layout for an empty list.
        ActivityActionHandler(this, 2).invoke(it)
      }
    )

    binding.retryButton.setOnClickListener {
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
      navController.navigate(R.id.historyToHome)
    }

    // Back does the same as retry: it keeps the drawer locked and returns home.
    binding.ivBack.setOnClickListener {
      drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
      navController.navigate(R.id.historyToHome)
    }

  }
}
