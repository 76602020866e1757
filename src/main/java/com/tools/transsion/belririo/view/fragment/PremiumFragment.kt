/*
 * Shows the premium subscription screen. It inflates a data-bound plan list, attaches listener
 * objects to its buttons and radio group, and gives callbacks to the premium view model. onCreate
 * puts a progress callback on the billing manager, so payment success and failure go through
 * GooglePayViewModel order confirmation, and errors stop loading and show a toast. onCreateView
 * has to run before onViewCreated, because it assigns the lateinit binding and recycler view that
 * onViewCreated uses.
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
import app.adapter.PlanAdapter
import app.binding.PlanListBaseBinding
import app.common.PayManager
import app.common.ProgressCallback
import app.belririo.callbacks.OrderActionFunction1
import app.belririo.callbacks.PremiumActionFunction
import app.belririo.callbacks.PremiumNavigationAction
import app.belririo.callbacks.PremiumSupplierTask
import app.belririo.callbacks.ResultHandler
import app.belririo.callbacks.ThunkAction
import app.premium2.GooglePayViewModel
import app.premium2.PremiumViewModel
import app.resource.LayoutRes
import app.resource.ViewIds
import app.ui2.CancelRenewalClickListener
import app.ui2.SubscribeClickListener
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.util.FragmentActionHandler

class PremiumFragment : HiltPremiumFragmentBase(){

    internal lateinit var binding: PlanListBaseBinding
    internal lateinit var navController: NavController
    private lateinit var premiumRecyclerView: RecyclerView
    internal lateinit var premiumAdapter: PlanAdapter
    /**
     * Created on first access, which is in onCreate, and cast to PayManager, so a different result
     * type throws ClassCastException; payManager returns this same instance.
     */
    internal val billingManager: PayManager by lazy { PremiumNavigationAction(this, 2)() as PayManager }
    internal val payManager: PayManager get() = billingManager
    val premiumViewModel: PremiumViewModel by viewModels()
    internal val paymentViewModel: GooglePayViewModel by viewModels()
    /**
     * Resolved lazily on first use in onViewCreated, where it is locked closed while this screen
     * shows.
     */
    private val drawerLayout: DrawerLayout by lazy { PremiumActionFunction(this, 5)() as DrawerLayout }

    /**
     * Starts at ViewIds.rb1 and is mutable and internal, so other classes in this module can read
     * or replace the selected state.
     */
    internal var defaultState = ViewIds.rb1

    // Adapts a function to a LiveData observer.
    class FunctionObserver(
        private val function: FragmentActionHandler
    ): Observer<Any?>{
        /**
         * Passes every emitted value, null included, to the wrapped handler unchanged.
         */
        override fun onChanged(it:Any?){
            function.invoke(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Installed in onCreate, before any view exists, so payment results can arrive
        // independently of the view lifecycle.
        billingManager.pendingCallback = object : ProgressCallback{
            override fun onSuccess(id: String, orderNo: String, token: String){
                // Success and failure both confirm the order with the same id and token and differ
                // only in the result handler passed; orderNo is not forwarded.
                paymentViewModel.confirmGooglePayOrder(id, token, ResultHandler(this@PremiumFragment, 5)::invoke)
            }

            override fun onFailure(id: String, orderNo: String, token: String){
                paymentViewModel.confirmGooglePayOrder(id, token, OrderActionFunction1(this@PremiumFragment, 5))
            }

            override fun onProgress(id: String, orderNo: String, error: String){
                // Here the third argument is an error message: the loading flag is cleared first,
                // then the message is shown as a toast.
                premiumViewModel.loading.setValue(false)
                CustomToastUtil.showToastMessage(error)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_premium, container, false, null)
        // Binding to the view's lifecycle lets bound LiveData stop updating once the view is
        // destroyed, even if the fragment survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setUiState(premiumViewModel)
        premiumRecyclerView = binding.planList
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        navController = NavHostFragment.findNavController(this)
        premiumRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty mutable list, and item clicks go to
        // PlanItemClickListener holding this fragment.
        premiumAdapter = PlanAdapter().apply {
            plans = mutableListOf()
            listener = PlanItemClickListener(this@PremiumFragment)
        }
        premiumRecyclerView.adapter = premiumAdapter
        binding.backIcon.setOnClickListener(SubscribeClickListener(this@PremiumFragment, 2))
        binding.radioGroup.setOnCheckedChangeListener(PremiumRadioListener(this@PremiumFragment))
        binding.actionText.setOnClickListener(PlanActionClickListener(this@PremiumFragment, 1))
        binding.hintText.setOnClickListener(CancelRenewalClickListener(this@PremiumFragment, 1))
        premiumViewModel.onDismiss = PremiumSupplierTask(this@PremiumFragment, 3)::invoke
        premiumViewModel.onPlanChanged = ChangePlanHandler(this@PremiumFragment, 0)
        premiumViewModel.onRetry = ThunkAction(this@PremiumFragment, 4)::invoke
        // The activity is the lifecycle owner here, so type changes keep arriving for as long as
        // the activity is active, not just the view.
        premiumViewModel.typeLiveData.observe(requireActivity(), FunctionObserver(FragmentActionHandler(this@PremiumFragment, 2)))
        // Called last, after the dismiss, plan-change and retry callbacks and the observer are
        // set, so results from the refresh can reach them.
        premiumViewModel.refreshPremiumInfo()
    }
}
