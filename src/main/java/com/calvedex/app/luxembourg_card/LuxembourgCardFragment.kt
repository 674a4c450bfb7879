/*
 * Runs the card screen by wiring three things to the activity-scoped view model: a two-page pager,
 * dialogs whose answers come back as fragment results, and the activity's web sheet. The fragment
 * observes LiveData values and turns one-shot ones (events, cancel requests, the FAQ flag) into UI
 * actions, then reports each one handled. On first creation only, the navigation target argument
 * picks a purchase, an import, the reservation sheet or nothing. The activity is reached through a
 * safe cast to LbCardBottomSheetHandler, so a host that does not implement it gets no calls.
 */
package com.calvedex.app.luxembourg_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardReservation
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardTarget
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.luxembourg_card.databinding.FragmentLuxembourgCardBinding
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel.DetailListItemType
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel.LbCardEvents
import com.calvedex.app.presentation.settings.WebViewType
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Luxembourg Card screen: a pager with the card details (and reservations) and the QR code,
 * sharing the activity's LuxembourgCardViewModel with both pages. The shop and reservation pages
 * open in the activity's web sheet (LbCardBottomSheetHandler).
 */
class LuxembourgCardFragment : BaseFragment<LuxembourgCardViewModel, FragmentLuxembourgCardBinding>(),
    LbCardBottomSheetCallback {

    /**
     * Implemented by the activity that holds the card web sheet.
     */
    interface LbCardBottomSheetHandler {
        fun openLbCardBottomSheet(urlToLoad: String, webInterface: LbCardWebInterface, callback: LbCardBottomSheetCallback)
        fun closeLbCardBottomSheet()
        fun updateLuxembourgCardState(isSelected: Boolean)
    }

    /**
     * Scoped to the activity, so the pages and this fragment share one instance, and it survives
     * view recreation.
     */
    override val viewModel: LuxembourgCardViewModel by activityViewModel()
    private val args: LuxembourgCardFragmentArgs by navArgs()
    /**
     * Kept so that handlers run from observers can reach the views. It is nulled in onDestroyView
     * so the fragment holds no detached view tree.
     */
    private var binding: FragmentLuxembourgCardBinding? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLuxembourgCardBinding =
        FragmentLuxembourgCardBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentLuxembourgCardBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout follow the view's lifecycle instead of the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.lbCardToolbar.setTitle(R.string.title_luxembourg_card)
        binding.lbCardToolbar.setNavigationOnClickListener { viewModel.onNavigateBack() }

        // FragmentStateAdapter(this) makes the pages children of this fragment. Position 0 is the
        // details page and any other position is the QR page.
        binding.lbCardFragmentPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) CardDetailsFragment() else QrCodeFragment()
        }
        // The tab labels use the same position test as createFragment, so the two must change
        // together.
        TabLayoutMediator(binding.lbCardTabLayout, binding.lbCardFragmentPager) { tab, position ->
            tab.setText(if (position == 0) R.string.lb_card_tab_details else R.string.lb_card_tab_qr_code)
        }.attach()

        // Registered on the child fragment manager because the dialogs are shown there. A missing
        // or null code leaves the card untouched.
        childFragmentManager.setFragmentResultListener(ImportPassDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            bundle.getString(ImportPassDialogFragment.RESULT_KEY_REDEEM_CODE)?.let { viewModel.importCard(it) }
        }
        // A missing key reads as false, so closing the dialog without a result never removes the
        // card.
        childFragmentManager.setFragmentResultListener(RemoveLbCardDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean(RemoveLbCardDialogFragment.RESULT_KEY_REMOVED, false)) {
                viewModel.removeCard()
            }
        }

        // Observers are bound to the view lifecycle, so they are dropped with the view and not
        // stacked when it is recreated.
        viewModel.luxembourgCardData.observe(viewLifecycleOwner) { handleCard(it) }
        viewModel.reservations.observe(viewLifecycleOwner) { reservations: List<LuxembourgCardReservation>? ->
            handleReservations(reservations)
        }
        viewModel.lbCardEvents.observe(viewLifecycleOwner) { event -> event?.let { handleEvent(it) } }
        viewModel.reservationToCancel.observe(viewLifecycleOwner) { serviceNumber ->
            serviceNumber?.let {
                openCardWebSheet()
                viewModel.reservationCanceled()
            }
        }
        // Only true triggers navigation. Null and false are ignored.
        viewModel.openFaq.observe(viewLifecycleOwner) { open ->
            if (open == true) {
                navigationHandler.navigateTo(NavigationTarget.SettingsWebViewScreen(WebViewType.FAQ.ordinal))
                viewModel.faqEventHandled()
            }
        }

        // Asks for fresh card data every time the view is built, after all observers are in place.
        viewModel.updateLuxembourgCardData()

        // The target is acted on once, when the screen is first opened.
        if (savedInstanceState == null) {
            when (LuxembourgCardTarget.fromValue(args.target)) {
                LuxembourgCardTarget.CARD_BUY -> viewModel.buyLbCard()
                LuxembourgCardTarget.CARD_IMPORT -> viewModel.importLbCard()
                // RESERVATION needs a service number in the arguments. Without one, nothing opens.
                LuxembourgCardTarget.RESERVATION -> args.reservationServiceNumber?.let { openCardWebSheet() }
                LuxembourgCardTarget.DEFAULT -> {}
            }
        }
    }

    private fun handleCard(luxembourgCard: LuxembourgCard?) {
        // A null card, a null id, an empty id and an id of only spaces all count as no card.
        val hasCard = !luxembourgCard?.cardId.isNullOrBlank()
        binding?.lbCardTabLayout?.isVisible = hasCard
        binding?.lbCardFragmentPager?.isUserInputEnabled = hasCard
        if (!hasCard) {
            // Without a card the tabs are hidden and swiping is off. The pager is therefore sent
            // back to the details page, since the user could not leave the QR page otherwise.
            binding?.lbCardFragmentPager?.currentItem = 0
        }
        // Details and reservations are refreshed on every card change, including the first value
        // delivered.
        viewModel.updateDetails()
        viewModel.updateReservations()
    }

    /**
     * The details list is the card row followed by one row per reservation (DetailsAdapter reads
     * reservation position - 1), or by the no-reservations row.
     */
    private fun handleReservations(reservations: List<LuxembourgCardReservation>?) {
        viewModel.updateDetails()
        // With no card, the list stays as updateDetails left it.
        if (viewModel.luxembourgCardData.value?.cardId.isNullOrBlank()) return
        val items = viewModel.detailItems.value.orEmpty().toMutableList()
        if (reservations.isNullOrEmpty()) {
            items.add(DetailListItemType.NO_RESERVATIONS)
        } else {
            // Adds one row per reservation after the existing rows. For example, with the card row
            // at 0 and three reservations, rows 1 to 3 map to reservations 0 to 2.
            reservations.forEach { _ -> items.add(DetailListItemType.RESERVATIONS) }
        }
        // The write happens on the main thread, because observers run there, as setting a LiveData
        // value requires.
        viewModel.detailItems.value = items
    }

    private fun handleEvent(event: LbCardEvents) {
        when (event) {
            LbCardEvents.BUY_LB_CARD -> {
                viewModel.logLuxCardBuyToFirebase()
                openCardWebSheet()
            }
            LbCardEvents.IMPORT_LB_CARD -> {
                viewModel.logLuxCardImportToFirebase()
                ImportPassDialogFragment.getDialog()
                    .show(childFragmentManager, ImportPassDialogFragment.IMPORT_DIALOG_FRAGMENT_TAG)
            }
            LbCardEvents.PURCHASE_SUCCESS -> {
                (activity as? LbCardBottomSheetHandler)?.closeLbCardBottomSheet()
                // Validity falls back to 0 days when no card data is loaded.
                PurchaseSuccessDialogFragment.getDialog(viewModel.luxembourgCardData.value?.validityDays ?: 0)
                    .show(childFragmentManager, PurchaseSuccessDialogFragment.PURCHASE_SUCCESS_DIALOG_FRAGMENT_TAG)
            }
            LbCardEvents.PURCHASE_ERROR, LbCardEvents.IMPORT_ERROR -> {
                // context is null once the fragment is detached, and then no toast is shown.
                context?.let { Toast.makeText(it, R.string.failed_to_request_data, Toast.LENGTH_LONG).show() }
            }
            LbCardEvents.REMOVE_LB_CARD -> {
                RemoveLbCardDialogFragment.getDialog()
                    .show(childFragmentManager, RemoveLbCardDialogFragment.REMOVE_LB_CARD_DIALOG_FRAGMENT_TAG)
            }
            LbCardEvents.REMOVE_LB_CARD_SUCCESS -> {}
        }
        // Every branch, including REMOVE_LB_CARD_SUCCESS, reaches this call exactly once.
        viewModel.eventHandled()
    }

    /**
     * The card's web pages (shop and reservations) open in the activity's sheet with the
     * "Android" bridge; the only card page the code names is the shop link.
     */
    private fun openCardWebSheet() {
        (activity as? LbCardBottomSheetHandler)?.openLbCardBottomSheet(
            urlToLoad = viewModel.getLuxembourgCardShopLink(),
            webInterface = LbCardWebInterface(viewModel),
            callback = this
        )
    }

    /**
     * Called by the web sheet when its process finishes, and reloads the reservations.
     */
    override fun onFinishedProcess() {
        viewModel.updateReservations()
    }

    /**
     * The activity mirrors the stored card (Home's card tile) whenever this screen comes and goes.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LbCardBottomSheetHandler)?.updateLuxembourgCardState(true)
    }

    override fun onPause() {
        super.onPause()
        (activity as? LbCardBottomSheetHandler)?.updateLuxembourgCardState(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Handlers that run after this see a null binding and skip their view updates.
        binding = null
    }
}
