/*
 * Shows the contact list screen. After onAttach injects its fields from the application's
 * component, onCreateView inflates a data-bound layout and wires the list adapter,
 * swipe-to-refresh, an empty-state observer, the premium banner and the toolbar; user actions go
 * to ContactListViewModel. Loading runs through loadContacts, which asks the adapter for a page
 * and can post a delayed spinner through a Handler. The adapter reports back through
 * onLoadFinished, and two flags decide when the spinner is hidden. Binding, handler and adapter
 * observer live only between onCreateView and onDestroyView, so callbacks return early when the
 * binding is null.
 */
package de.bravivan.contacts.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import binding.ContactsBinding
import ui.applyStatusBarColor
import de.bravivan.contacts.domain.ContactListRepository
import de.bravivan.contacts.domain.model.Contact
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.feturetoggles.toggles.domain.MatchRequestToggle
import di.ComponentProvider
import contactlist.ContactListViewModel
import contactlist.ContactListViewModelFactory
import contactlist.ContactsListAdapter
import contactlist.RemoveContactDialogFragmentFactory
import premiumbanner.PremiumBannerViewModel
import premiumbanner.PremiumBannerViewModelFactory
import emptystate.ContactsAdapterObserver
import navigation.ContactListNavigator
import navigation.ContactSelectionListener
import base.BaseFragment
import favorites.FavoritesStateCache
import adapter.ContactHolder
import adapter.ContactListListener
import appbar.AppBarScrollBinder
import contactsres.ContactsStrings
import contactsres.R
import handler.HandlerProvider
import decoration.EnhancedDividerItemDecorationFactory
import design.ColorRes
import design.DividerRes
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the adapter's load callbacks, for contact selection and for the
 * remove-contact dialog.
 */
class ContactsFragment: BaseFragment(), ContactListListener, ContactSelectionListener, RemoveContactDialogFragment.Listener {
    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var favoritesStateCache: FavoritesStateCache

    @Inject
    lateinit var contactListRepository: ContactListRepository

    @Inject
    lateinit var contactListViewModelFactory: ContactListViewModelFactory

    @Inject
    lateinit var contactsListAdapter: ContactsListAdapter

    @Inject
    lateinit var removeContactDialogFragmentFactory: RemoveContactDialogFragmentFactory

    @Inject
    lateinit var handlerProvider: HandlerProvider

    @Inject
    lateinit var contactListNavigator: ContactListNavigator

    @Inject
    lateinit var enhancedDividerItemDecorationFactory: EnhancedDividerItemDecorationFactory

    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    @Inject
    lateinit var premiumBannerViewModelFactory: PremiumBannerViewModelFactory

    @Inject
    lateinit var triggerLoadUnreadMessageAndNewMatchRequestCountUseCase: TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase

    /**
     * Created lazily by the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    private val viewModel: ContactListViewModel by viewModels { contactListViewModelFactory }

    /**
     * A single instance, so onLoadFinished can cancel a spinner that loadContacts posted but that
     * has not run yet.
     */
    private val refreshRunnable: Runnable = Runnable { showRefreshing() }

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set 750 ms after loadContacts starts, while refreshPending is set when the load finishes.
     * The spinner is hidden by whichever comes second. If the load ends at 300 ms, the spinner
     * stays until the 750 ms callback. If it ends at 1000 ms, onLoadFinished hides it.
     */
    private var contactsHeaderLoaded: Boolean = false

    private var refreshPending: Boolean = false

    private var refreshHandler: Handler? = null

    private var adapterObserver: ContactsAdapterObserver? = null

    private var contactsBinding: ContactsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application
        // Throws IllegalStateException naming both classes when the application cannot supply the
        // component, before any lateinit field is read.
        check(app is ComponentProvider) { "${app::class.java.simpleName} does not implement ${ComponentProvider::class.java.simpleName} required by ${javaClass.simpleName}" }
        app.component().inject(target = this)
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        applyStatusBarColor(ColorRes.screenBackground, true)

        // A new handler for each view; onDestroyView clears its callbacks and drops it.
        refreshHandler = handlerProvider.provideHandler()

        val binding = DataBindingUtil
            .inflate<ContactsBinding>(inflater, R.layout.fragment_contacts, container, false)
            .also { contactsBinding = it }

        binding.listContacts.let { listContacts ->
            contactsListAdapter.bindList(
                list = listContacts,
                listener = this,
                layoutInflater = inflater,
                scope = lifecycleScope,
            )
        }

        // Each emitted contact list is handed to the navigator together with the child fragment
        // manager and the nav controller.
        viewModel.observeContacts().observe(viewLifecycleOwner) { contacts ->
            contactListNavigator.navigate(
                contacts = contacts,
                fragmentManager = childFragmentManager,
                navController = findNavController(),
                context = requireContext(),
            )
        }

        binding.swipeRefresh.setOnRefreshListener {
            // If the swipe gesture has already turned the spinner on, loadContacts skips posting
            // it again.
            loadContacts(400, refresh = true)
        }

        layoutManager = LinearLayoutManager(context)
        binding.listContacts.layoutManager = layoutManager
        binding.listContacts.addItemDecoration(enhancedDividerItemDecorationFactory.create(DividerRes.RelLineHorizontal, leftMargin = 90, rightMargin = 24))

        observeHolderSelection()

        viewLifecycleOwner.lifecycleScope.launch {
            // The observer is created only once the view lifecycle reaches CREATED. Until then
            // adapterObserver stays null, and onLoadFinished returns early.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val adapterObserver = ContactsAdapterObserver(
                    contactsListAdapter = contactsListAdapter,
                    isFeatureEnabled = isFeatureEnabled(MatchRequestToggle),
                    scrollView = binding.emptyScrollView,
                    emptyView = binding.emptyView,
                )
                contactsListAdapter.setEmptyStateObserver(adapterObserver)
                contactsListAdapter.registerAdapterDataObserver(adapterObserver)
                // Kept so that onDestroyView can unregister it from the adapter.
                this@ContactsFragment.adapterObserver = adapterObserver
            }
        }

        binding.listContacts.adapter = contactsListAdapter
        binding.listContacts.setBackgroundColor(resources.getColor(ColorRes.screenBackground, requireActivity().theme))
        binding.lifecycleOwner = viewLifecycleOwner

        setupPremiumBanner(binding)

        // Emissions of false are ignored; true reloads the adapter's data and the unread message
        // and match request counts.
        contactListRepository.listNeedsRefresh().observe(viewLifecycleOwner) { needsRefresh ->
            if (!needsRefresh) return@observe

            contactsListAdapter.refreshData()
            triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        }

        setupToolbar(binding.includeToolbar.appBarToolbarTopLevel)

        AppBarScrollBinder.bind(
            appBarLayout = binding.includeToolbar.appBarLayoutTopLevel,
            appBarScrollParticipant = viewModel,
        )

        // Starts loading each time a new view is created.
        viewModel.load()

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the pending spinner and 750 ms callbacks so they cannot touch the binding after it
        // is gone. The adapter is then detached and the observer unregistered before the adapter
        // is released.
        refreshHandler?.removeCallbacksAndMessages(null)
        refreshHandler = null
        contactsBinding?.listContacts?.adapter = null
        adapterObserver?.let(contactsListAdapter::unregisterAdapterDataObserver)
        contactsListAdapter.release()
        contactsBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isRefreshNeeded()) {
            // A delay of -1 means the spinner is posted only when the adapter holds no items, and
            // Handler treats the negative delay as zero. With 0 items the spinner shows at once;
            // with 5 items none is posted.
            loadContacts(initialDelayMillis = -1, refresh = true)
        } else {
            contactsListAdapter.refreshData()
            triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the chiffre under the USER_CHIFFRE key; a result without it is ignored.
        setFragmentResultListener(USER_LEFT_CONVERSATION_REQUEST_KEY) { _, resultBundle ->
            val userChiffre = resultBundle.getString("USER_CHIFFRE")
            if (userChiffre != null) {
                viewModel.onLeaveConversation(userChiffre)
            }
        }

        favoritesStateCache.observeFavorites().observe(viewLifecycleOwner) { favorites ->
            scheduleFavoritesUpdate(favorites)
        }
    }

    override fun onLoadFinished(isEmptyList: Boolean) {
        val viewRef = contactsBinding ?: return
        val observer = adapterObserver ?: return
        // The empty state is updated only while the list shows no items.
        if (viewRef.listContacts.adapter?.itemCount == 0) {
            observer.updateEmptyState(!isEmptyList)
        }
        refreshPending = true
        // Cancels a spinner still waiting in the queue. An already visible one is hidden below
        // only if the 750 ms mark has passed.
        refreshHandler?.removeCallbacks(refreshRunnable)
        if (contactsHeaderLoaded) {
            viewRef.swipeRefresh.isRefreshing = false
        }
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        // Only the start of loading is forwarded; the end is handled by onLoadFinished.
        if (!isLoading) return

        contactsListAdapter.showLoadingState(true)
    }

    override fun showRemoveContactDialog(userChiffre: String) {
        val dialog = removeContactDialogFragmentFactory.create(userChiffre)
        // The listener is set after show, so the dialog reports its result back to this fragment.
        dialog.show(childFragmentManager, FRAGMENT_KEY)

        dialog.setListener(contactListener = this)
    }

    override fun onContactSelected(contact: Contact) {
        viewModel.openContact(contact)
    }

    private fun observeHolderSelection() {
        // The holder's contact may be null and is passed to the view model unchanged.
        contactsListAdapter.setOnSelectionListener { holder: ContactHolder ->
            viewModel.selectContact(contact = holder.contactWithMessage?.contact)
        }
    }

    private fun scheduleFavoritesUpdate(favorites: Set<String>?) {
        // Skips the update when the view is gone or no favorites set was emitted.
        val viewRef = contactsBinding ?: return
        val safeFavorites = favorites ?: return
        // run the update from the list's message queue
        viewRef.listContacts.post {
            applyFavoritesUpdate(safeFavorites)
        }
    }

    private fun applyFavoritesUpdate(favorites: Set<String>) {
        // Guards the lateinit adapter, which is otherwise set by injection.
        if (::contactsListAdapter.isInitialized) {
            contactsListAdapter.updateFavorites(favorites)
        }
    }

    private fun loadContacts(initialDelayMillis: Long, refresh: Boolean) {
        val viewRef = contactsBinding ?: return

        // The spinner is scheduled only when it is not already showing, and then only for a
        // non-negative delay or an empty list.
        if (!viewRef.swipeRefresh.isRefreshing) {
            if (initialDelayMillis >= 0 || contactsListAdapter.itemCount == 0) {
                refreshHandler?.postDelayed(refreshRunnable, initialDelayMillis)
            }
        }
        // Resets both flags so the spinner rule starts over for this load.
        refreshPending = false
        contactsHeaderLoaded = false
        refreshHandler?.postDelayed({
            contactsHeaderLoaded = true
            if (refreshPending) {
                viewRef.swipeRefresh.isRefreshing = false
            }
        }, 750)
        // The last visible position is passed along with the refresh flag so the adapter can
        // decide which page to request.
        contactsListAdapter.loadPage(
            listener = this,
            lastVisibleItem = layoutManager.findLastVisibleItemPosition(),
            refresh = refresh,
        )
        triggerLoadUnreadMessageAndNewMatchRequestCountUseCase()
        // Turns off the view model's loading while this request runs.
        viewModel.setLoadingEnabled(enabled = false)
    }

    private fun setupPremiumBanner(binding: ContactsBinding) {
        val requireActivity = requireActivity()
        // Scoped to the activity, so fragments of the same activity share the banner view model;
        // the origin is set each time a view is created.
        ViewModelProvider(requireActivity, premiumBannerViewModelFactory)
            .get(PremiumBannerViewModel::class.java)
            .apply { setOrigin(PaywallOrigin.ChatList) }
            .let {
                binding.premiumBannerViewModel = it
            }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The title comes from the translator rather than a string resource.
        toolbar.title = translator.getTranslation(ContactsStrings.toolbarTitle)
    }

    private fun showRefreshing() {
        // Does nothing once the view has been destroyed.
        contactsBinding?.swipeRefresh?.isRefreshing = true
    }

    companion object {
        /**
         * Tag of the remove dialog in the child fragment manager.
         */
        private const val FRAGMENT_KEY = "RemoveContactDialogFragment"

        private const val USER_LEFT_CONVERSATION_REQUEST_KEY = "USER_LEFT_CONVERSATION_REQUEST"
    }
}
