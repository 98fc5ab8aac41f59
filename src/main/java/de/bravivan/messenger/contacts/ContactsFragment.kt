/*
 * Runs the contact list screen. Dependencies are injected when the fragment attaches, and
 * onCreateView then wires the list adapter, empty state, swipe-to-refresh, toolbar, premium banner
 * and the observers for navigation and refresh triggers. Every refresh goes through
 * refreshContacts, which posts a delayed loading indicator and a minimum-duration timer on one
 * handler before asking the adapter to load. onLoadStateChanged and onRefreshDelayElapsed share
 * the refreshPending and refreshDelayElapsed flags, so the spinner stops only after the load has
 * reported and the minimum time has passed. Scroll state is saved in onPause and restored after
 * refreshes through the presenter.
 */
package de.bravivan.messenger.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ap.UnreadMessageCountRepository
import base.BaseFragment
import bb.MainActivityViewModel
import bb.MainActivityViewModelFactory
import com.caldevik.R
import com.google.android.material.appbar.AppBarLayout
import de.bravivan.messenger.model.Contact
import de.bravivan.core.android.model.PaywallOrigin
import dg.ContactListNavigator.Destination
import dg.ContactListNavigator.Destination.ContactClick
import dg.ContactListNavigator
import dg.ContactListUpdateStateManager
import dg.ContactListViewModel
import dg.ContactListViewModelFactory
import dg.ContactsRepository
import dg.DaggerContactsComponent
import hg.RemoveContactDialogFragment
import hg.RemoveContactDialogFragmentFactory
import hh.EventEngine
import javax.inject.Inject
import jh.FavoritesStateCache
import jl.PartnerListViewStateCache
import mg.ContactsLoadStateListener
import pf.PushGuidanceHelper
import r9.StatusBarHelper
import rr.ResultHelper
import s9.HandlerProvider
import tg.ContactsBinding
import tk.UserNotificationOptionsDataSource
import ua.ContactListItems
import ua.EmptyStateHelper
import ug.AppComponentProvider
import wa.ContactViewHolder
import ws.Translator
import xg.Onboarding
import yc.ListStateCache
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory

/**
 * The adapter reports clicks and load states back through these interfaces, and the remove-contact
 * dialog reports back through its callback.
 */
class ContactsFragment : BaseFragment(),
    ContactListItems.ContactClickListener,
    ContactsLoadStateListener,
    RemoveContactDialogFragment.Callback {

    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var eventEngine: EventEngine

    @Inject
    lateinit var userNotificationOptionsDataSource: UserNotificationOptionsDataSource

    @Inject
    lateinit var favoritesStateCache: FavoritesStateCache

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var unreadMessageCountRepository: UnreadMessageCountRepository

    private lateinit var contactsFragmentPresenter: ContactsPresenter
    private lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var contactsRepository: ContactsRepository

    /**
     * The factory lambda reads contactListViewModelFactory only on first access, which happens
     * after onAttach has injected it.
     */
    private val contactListViewModel: ContactListViewModel by viewModels(
        factoryProducer = { contactListViewModelFactory },
    )

    /**
     * The instance is scoped to the hosting activity, so toolbar scroll flags and the
     * contacts-opened signal go to the activity-wide view model.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>(
        factoryProducer = { mainActivityViewModelFactory },
    )

    @Inject
    lateinit var contactListViewModelFactory: ContactListViewModelFactory

    @Inject
    lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory

    @Inject
    lateinit var partnerListViewStateCache: PartnerListViewStateCache

    @Inject
    lateinit var listStateCache: ListStateCache

    @Inject
    lateinit var contactListUpdateStateManager: ContactListUpdateStateManager

    @Inject
    lateinit var contactsListAdapter: ContactsListAdapter

    @Inject
    lateinit var removeContactDialogFragmentFactory: RemoveContactDialogFragmentFactory

    @Inject
    lateinit var handlerProvider: HandlerProvider

    @Inject
    lateinit var contactListNavigator: ContactListNavigator

    /**
     * Passed to ContactsPresenter as its page size when the view is created.
     */
    private val initialPageSize = 1
    /**
     * Set by onLoadStateChanged once a load reports and cleared when a refresh starts; the spinner
     * may stop only when this flag and refreshDelayElapsed are both true.
     */
    private var refreshPending: Boolean = false
    /**
     * Becomes true MINIMUM_REFRESHING_TIME after a refresh starts.
     */
    private var refreshDelayElapsed: Boolean = false
    /**
     * Exists only between onCreateView and onDestroyView; refreshContacts dereferences it with !!,
     * relying on its binding null check to return early outside that window.
     */
    private var handler: Handler? = null
    private var emptyStateHelper: EmptyStateHelper? = null
    private var binding: ContactsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must finish here, before onCreateView, because nearly every step there reads
        // an injected field.
        DaggerContactsComponent.builder()
            .appComponent(AppComponentProvider.get(requireContext()))
            .build()
            .inject(this)
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        StatusBarHelper.setStatusBarColor(this, R.color.colorPrimaryDark)
        handler = handlerProvider.createHandler()

        @Suppress("UnsafeCallOnNullableType")
        val contactsBinding: ContactsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contacts,
            container,
            false,
        )!!
        this.binding = contactsBinding

        // The fragment is passed in as the listener for the list's contact clicks.
        contactsListAdapter.bind(contactsBinding.contactList, this, inflater)

        // Observing with viewLifecycleOwner ends the subscription with the view, so navigation is
        // never attempted on a destroyed view.
        contactListViewModel
            .navigationEvents()
            .observe(
                viewLifecycleOwner,
                Observer {
                    handleNavigation(it)
                },
            )

        contactsBinding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }

        val highlightColor = resources.getColor(R.color.main_100)
        // The same color is passed four times so the spinner stays a single color.
        contactsBinding.swipeRefreshLayout.setColorSchemeColors(highlightColor, highlightColor, highlightColor, highlightColor)
        contactsBinding.swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE)

        mLayoutManager = LinearLayoutManager(context)
        // The value passed here is the one stored by saveListPosition in onPause, so a recreated
        // view starts from the saved position.
        mLayoutManager.G1(contactListViewModel.getListPosition())
        val contactListView = contactsBinding.contactList
        contactListView.setLayoutManager(mLayoutManager)
        val emptyView = contactsBinding.empty

        val adapter = contactsListAdapter
        setupContactClickListener()

        // The helper is kept in a field because the same instance has to be handed to the adapter
        // here and again in onDestroyView.
        val stateHelper = EmptyStateHelper(adapter, emptyView)
        stateHelper.setEmptyText(translator.getTranslation(R.string.tk_lists_contacts_empty))
        stateHelper.setErrorText(translator.getTranslation(R.string.tk_lists_contacts_error))
        stateHelper.setImage(R.drawable.contactlist_status_image)
        emptyStateHelper = stateHelper

        val contactListAdapter = contactsListAdapter
        contactListAdapter.E(emptyStateHelper!!)
        contactsBinding.contactList.setAdapter(contactListAdapter)
        contactsBinding.contactList.setBackgroundColor(resources.getColor(R.color.support_light_100))
        contactsBinding.lifecycleOwner = viewLifecycleOwner

        setupPaywallBanner(contactsBinding)

        // A fresh presenter is made with each view. onPause, restoreScrollPosition and the refresh
        // paths all use it, so none of them may run before this line.
        contactsFragmentPresenter = ContactsPresenter(partnerListViewStateCache, initialPageSize)
        // Every emitted value reaches onRefreshTriggered, which ignores false.
        contactsRepository.refreshTrigger().observe(
            viewLifecycleOwner,
            Observer { shouldRefresh ->
                onRefreshTriggered(shouldRefresh)
            },
        )

        val toolbar = contactsBinding.includeToolbar.appBarMainToolbar
        setupToolbar(toolbar)

        // Called only after the navigation and refresh observers are registered.
        contactListViewModel.initialize()

        return contactsBinding.root
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setTitle(
            translator.getTranslation(
                R.string.tk_menu_nav_messages,
            ),
        )
        mainActivityViewModel.toolbarScrollFlags().observe(viewLifecycleOwner) { scrollFlag ->
            applyToolbarScrollFlags(toolbar, scrollFlag)
        }
    }

    private fun applyToolbarScrollFlags(toolbar: Toolbar, scrollFlag: Int) {
        // The cast throws if the toolbar is not a direct child of an AppBarLayout. Assigning the
        // params back makes the view pick up the changed flags.
        val toolbarLayoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        toolbarLayoutParams.d(scrollFlag)
        toolbar.layoutParams = toolbarLayoutParams
    }

    override fun onDestroyView() {
        // Drops the pending indicator and minimum-time runnables, so neither fires after the view
        // is gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        // The adapter is detached from the RecyclerView before it is released.
        binding?.contactList?.apply {
            this.adapter = null
        }
        contactsListAdapter.apply {
            G(emptyStateHelper!!)
            release()
        }

        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stores both the list position and the pixel scroll state, which onCreateView and
        // restoreScrollPosition later read back.
        contactListViewModel.saveListPosition(mLayoutManager.i2())
        contactsFragmentPresenter.saveScrollState(verticalScrollOffset, firstChildHeight)
    }

    override fun onResume() {
        super.onResume()
        contactListViewModel.onResume()

        // A delay of -1 means the loading indicator is posted only when contactsListAdapter.g()
        // returns 0. The presenter is not reset here, so stored scroll state survives a resume.
        refreshContacts(-1, refresh = true, refreshMessages = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Result bundles that carry no USER_CHIFFRE string are ignored.
        setFragmentResultListener("USER_LEFT_CONVERSATION_REQUEST") { _, bundle ->
            bundle.getString("USER_CHIFFRE")?.let { chiffre ->
                contactListViewModel.onUserLeftConversation(
                    chiffre,
                )
            }
        }
        favoritesStateCache.favoriteIds().observe(viewLifecycleOwner, Observer { onFavoriteIdsChanged(it) })
        mainActivityViewModel.onContactsOpened()
    }

    /**
     * Both getters fall back to 0 when the view is gone or the list has no children, so onPause
     * still saves a value.
     */
    private val verticalScrollOffset: Int
        get() = binding?.contactList?.computeVerticalScrollOffset() ?: 0

    private val firstChildHeight: Int
        get() = binding?.contactList?.getChildAt(0)?.measuredHeight ?: 0

    private fun setupContactClickListener() {
        contactsListAdapter.setOnContactClickListener { viewHolder ->
            onContactClicked(viewHolder)
        }
    }

    private fun onContactClicked(viewHolder: ContactViewHolder) {
        val contact = viewHolder.getItem() as Contact
        contactListViewModel.onContactClicked(contact)
    }

    private fun showRefreshing() {
        binding?.swipeRefreshLayout?.setRefreshing(true)
    }

    private fun handleNavigation(destination: Destination) =
        contactListNavigator.navigate(destination, requireActivity(), childFragmentManager, findNavController())

    /**
     * Pull-to-refresh posts the indicator after 400 ms. If the load reports sooner, for example at
     * 200 ms, onLoadStateChanged removes the runnable before it runs.
     */
    private fun onRefreshRequested() {
        contactsFragmentPresenter.reset()
        refreshContacts(LOADING_INDICATOR_DELAY, refresh = true, refreshMessages = true)
    }

    private fun onRefreshTriggered(shouldRefresh: Boolean) {
        if (!shouldRefresh) return
        refreshContacts(-1, refresh = true, refreshMessages = true)
    }

    private fun updateHighlightedContacts(ids: Set<String>?) {
        val contactListView = binding?.contactList

        // Nothing happens if the view is gone or no set was emitted.
        if (contactListView == null || ids == null) {
            return
        }

        // Posting defers the update to the list's message queue instead of applying it during the
        // observer callback.
        contactListView.post {
            applyHighlightedContacts(ids)
        }
    }

    private fun applyHighlightedContacts(ids: Set<String>) {
        if (::contactsListAdapter.isInitialized) {
            contactsListAdapter.setFavoriteIds(ids)
        }
    }

    private fun onFavoriteIdsChanged(ids: Set<String>?) = updateHighlightedContacts(ids)

    private fun refreshContacts(
        loadingIndicatorDelay: Long,
        refresh: Boolean,
        refreshMessages: Boolean,
    ) {
        // Makes late triggers, such as a refresh signal arriving after onDestroyView, a no-op.
        if (binding == null) {
            return
        }

        // Worked cases: with a delay of 400 the indicator is posted unless swipeRefreshLayout.h()
        // is true. With a delay of -1 it is posted only when h() is false and the adapter's g()
        // returns 0.
        if (!binding!!.swipeRefreshLayout.h() &&
            (loadingIndicatorDelay >= 0 || contactsListAdapter.g() == 0)
        ) {
            handler!!.postDelayed(refreshIndicatorRunnable, loadingIndicatorDelay)
        }

        // Both flags are cleared so the results of the previous refresh cannot end this one's
        // spinner early.
        refreshPending = false
        refreshDelayElapsed = false

        // Example with a 750 ms timer: if the load reports at 100 ms, the spinner stays on and
        // onRefreshDelayElapsed stops it at 750 ms. If the load reports at 1000 ms, the timer only
        // sets the flag and onLoadStateChanged stops the spinner.
        handler!!.postDelayed({ onRefreshDelayElapsed() }, MINIMUM_REFRESHING_TIME)

        // This fragment is passed in as the load-state listener, so onLoadStateChanged receives
        // the outcome.
        contactsListAdapter.loadContacts(this, mLayoutManager.k2(), refresh)

        unreadMessageCountRepository.refresh()

        // Only the pull-to-refresh and trigger paths reset the presenter; the onResume path keeps
        // its scroll state.
        if (refreshMessages) {
            contactsFragmentPresenter.reset()
        }

        restoreScrollPosition()

        // Clears the update flag once a refresh has been issued.
        contactListUpdateStateManager.setUpdateNeeded(false)
    }

    private fun onRefreshDelayElapsed() {
        refreshDelayElapsed = true
        // If the load has not reported yet, stopping the spinner is left to onLoadStateChanged.
        if (!refreshPending) return

        binding?.let {
            it.swipeRefreshLayout.setRefreshing(false)
            restoreScrollPosition()
        }
    }

    private fun restoreScrollPosition() {
        if (binding == null || !this::contactsListAdapter.isInitialized) return
        // The presenter receives the adapter's g() value to compute the first visible index.
        val firstVisibleIndex = contactsFragmentPresenter.getScrollPosition(contactsListAdapter.g())
        val headerOffset = contactsFragmentPresenter.getScrollOffset()

        // -1 means there is no stored position to restore
        if (firstVisibleIndex == -1) return
        (binding?.contactList?.layoutManager as? LinearLayoutManager)?.I2(firstVisibleIndex, headerOffset)
    }

    private fun setupPaywallBanner(contactsBinding: ContactsBinding) {
        // Scoped to the activity, so the banner shares one view model with other screens of that
        // activity.
        val premiumBannerViewModel = ViewModelProvider(
            requireActivity(),
            premiumBannerViewModelFactory,
        )[PremiumBannerViewModel::class.java]
        premiumBannerViewModel.setPaywallOrigin(PaywallOrigin.ChatList)
        contactsBinding.premiumBanner.setViewModel(premiumBannerViewModel)
    }

    override fun onFragmentVisible(isVisible: Boolean) {
        super.onFragmentVisible(isVisible)
        val context = context
        // The push-guidance dialog shows only when the screen is visible, a context exists,
        // message-received notifications are off, the event is ready and not blocked, and
        // onboarding is not already running.
        if (!isVisible ||
            context == null ||
            userNotificationOptionsDataSource.getOptions().isMessageReceivedEnabled ||
            !eventEngine.isEventReady(R.string.event_display_push_guidance) ||
            onboarding.isRunning() ||
            eventEngine.isEventBlocked(R.string.event_display_push_guidance)
        ) {
            return
        }

        // The showing is tracked before the dialog opens.
        eventEngine.trackEvent(R.string.event_display_push_guidance)
        onboarding.showDialog(
            context,
            object : Onboarding.Callback() {
                override fun onSafeAction() {
                    PushGuidanceHelper.show(context, translator)
                }

                // Choosing never calls blockEvent on the same event that the guard above checks
                // with isEventBlocked.
                override fun onSafeNever() {
                    eventEngine.blockEvent(R.string.event_display_push_guidance)
                }
            },
        )
    }

    override fun onLoadStateChanged(state: Int) {
        if (binding == null || emptyStateHelper == null) {
            return
        }

        val adapter = binding!!.contactList.adapter
        // Error visibility is changed only when the adapter's g() returns 0; it is set from
        // ResultHelper.isSuccess on the reported state.
        if (adapter!!.g() == 0) {
            emptyStateHelper!!.setErrorVisible(!ResultHelper.isSuccess(state))
        }

        refreshPending = true
        // Cancels a still-pending delayed indicator so it does not appear after the load has
        // already reported.
        handler?.removeCallbacks(refreshIndicatorRunnable)

        // If the minimum time has not passed yet, onRefreshDelayElapsed stops the spinner later.
        if (refreshDelayElapsed) {
            binding!!.swipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onContactClick(contact: Contact) {
        // Returning early when detached avoids requireActivity throwing.
        if (context == null) {
            return
        }

        contactListNavigator.navigate(
            ContactClick(contact),
            requireActivity(),
            childFragmentManager,
            findNavController(),
        )
    }

    override fun onSwipeRefresh(isRefreshing: Boolean) {
        // Only the start of a swipe triggers a reload; a false value does nothing.
        if (isRefreshing) {
            contactsListAdapter.reload(true, null)
        }
    }

    override fun onRemoveContactRequested(chiffre: String) {
        // The callback is set on the dialog so its result comes back to this fragment.
        val dialog = removeContactDialogFragmentFactory.create(chiffre)
        dialog.N0(childFragmentManager, REMOVE_CONTACT_DIALOG_FRAGMENT_TAG)
        dialog.setCallback(this)
    }

    companion object {
        /**
         * Both values are milliseconds used with postDelayed.
         */
        private const val MINIMUM_REFRESHING_TIME = 750L
        private const val LOADING_INDICATOR_DELAY = 400L

        const val REMOVE_CONTACT_DIALOG_FRAGMENT_TAG = "RemoveContactDialogFragment"
    }

    /**
     * Kept as one stored instance so removeCallbacks in onLoadStateChanged can cancel exactly the
     * runnable that refreshContacts posted.
     */
    private val refreshIndicatorRunnable = Runnable {
        showRefreshing()
    }
}
