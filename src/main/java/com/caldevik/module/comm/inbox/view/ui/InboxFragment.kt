/*
 * Hosts the inbox screen: it inflates a layout with a toolbar, loader, error view and empty-filter
 * view, adds a filter spinner to the toolbar, and asks InboxViewModel to load the inbox. The first
 * response that does not come from the local database decides what fills the container. That is
 * FreeInboxView when RbacPermissionManager denies comm permission, otherwise InboxListView wired
 * to the spinner. Both child views call back through OnInboxViewListener to toggle the loader,
 * error and empty screens held here. The host activity must implement OnInboxEventListener, and
 * the fragment stays on the event bus from onCreate to onDestroy to receive badge counts.
 */
package com.caldevik.module.comm.inbox.view.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.event.BadgeUpdateEvent
import com.caldevik.core.event.TraceableEvent
import com.caldevik.core.eventbus.EventBus
import com.caldevik.core.rbac.RbacPermissionManager
import com.caldevik.core.widget.HeartLoader
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.module.comm.R
import com.caldevik.module.comm.inbox.view.ui.widget.EmptyFilterView
import com.caldevik.module.comm.inbox.view.widget.BaseInboxView
import com.caldevik.module.comm.inbox.view.widget.FreeInboxView
import com.caldevik.module.comm.inbox.view.widget.InboxListView
import com.caldevik.module.comm.persistence.viewmodel.InboxViewModel
import com.caldevik.module.comm.service.model.InboxFilterType
import com.caldevik.module.comm.service.model.Source
import com.caldevik.module.comm.xmpp.ChatConnection
import com.caldevik.module.comm.xmpp.ChatConnectionForegroundService
import com.caldevik.module.comm.xmpp.util.ChatConnectionState
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

class InboxFragment : Fragment(), BaseInboxView.OnInboxViewListener {

    // region #Private fields

    private lateinit var inboxContainer: FrameLayout
    private lateinit var toolbar: Toolbar
    private lateinit var errorDataScreenView: ErrorDataScreenView
    private lateinit var heartLoader: HeartLoader
    private lateinit var emptyFilterView: EmptyFilterView
    private lateinit var inboxViewModel: InboxViewModel
    private var onInboxEventListener: OnInboxEventListener? = null
    private var freeExperienceView: FreeInboxView? = null
    private var inboxListView: InboxListView? = null
    private lateinit var filterSpinner: AppCompatSpinner

    // endregion

    // region #Overriden methods

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Failing fast here is what lets the list branch below pass onInboxEventListener with !!
        // and never meet null.
        if (context !is OnInboxEventListener) {
            throw RuntimeException("the parent activity of this fragment should implement {OnInboxEventListener} interface")
        }
        onInboxEventListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the fragment's life rather than its view's, so updateBadgeCounter can
        // run while no view exists; it only touches freeExperienceView through a safe call.
        EventBus.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        CoreDagger.core().uaTracker().trackScreen(activity, this::class.java.simpleName)

        val rootView = inflater.inflate(R.layout.fragment_inbox, container, false)

        // Scoped to this fragment, so the same InboxViewModel, with its isFirstLoad flag and
        // spinner position, survives configuration changes and view recreation.
        inboxViewModel = ViewModelProviders.of(this).get(InboxViewModel::class.java)

        //view init
        toolbar = rootView.findViewById(R.id.toolbar)!!
        inboxContainer = rootView.findViewById(R.id.inbox_container)!!
        heartLoader = rootView.findViewById(R.id.heart_loader)!!
        errorDataScreenView = rootView.findViewById(R.id.error_data_screen_view)!!
        emptyFilterView = rootView.findViewById(R.id.empty_filter_view)!!

        // The loader starts visible and stays so until a child view calls hideLoader through the
        // listener.
        heartLoader.visibility = View.VISIBLE
        emptyFilterView.setupListener(object : EmptyFilterView.OnMatchesClickListener {
            override fun onMatchesClick() {
                EventBus.post("goToMatchesEvent", TraceableEvent())
            }
        })

        // log in to chat if it is not connected yet
        if (ChatConnectionForegroundService.chatConnectionState != ChatConnectionState.CONNECTED) {
            ChatConnection.login()
        }

        filterSpinner = AppCompatSpinner(context)
        // The spinner stays disabled until the observer picks a view, and only the list branch
        // enables it.
        filterSpinner.isEnabled = false

        // offset the drop-down relative to the toolbar height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The drop-down opens at the toolbar's minimum height less 2dp in pixels; a 168px
            // toolbar at density 3 gives 168 - 6 = 162. The setter only exists from API 16, hence
            // the version guard.
            filterSpinner.dropDownVerticalOffset = toolbar.minimumHeight - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                activity!!.resources.displayMetrics
            ).toInt()
        }

        var spinneradapter = ArrayAdapter.createFromResource(
            context, R.array.filter_options, R.layout.inbox_spinner_item
        )
        filterSpinner.adapter = spinneradapter

        toolbar.addView(filterSpinner)

        inboxContainer.removeAllViews()

        // region #InboxList init
        inboxViewModel.responseList.observe(this, Observer {
            // Acts at most once per load: a LOCAL_DB emission is skipped, so cached data never
            // picks the view. A null response also passes this check and reaches the setup calls
            // with null stats and info.
            if (inboxViewModel.isFirstLoad && it?.source != Source.LOCAL_DB) {
                // Clearing the flag makes later emissions fall through, so the chosen view is not
                // rebuilt on each update.
                inboxViewModel.isFirstLoad = false
                inboxContainer.removeAllViews()
                if (!RbacPermissionManager.isCommPermission()) {
                    freeExperienceView = FreeInboxView(context)
                    freeExperienceView?.onInboxViewListener = this
                    freeExperienceView?.setupFreeInbox(
                        it?.stats,
                        it?.additionalInfo,
                        object : FreeInboxView.OnFreeInboxEventListener {
                            override fun onUpgradeClickClick(purchaseReason: String) {
                                onInboxEventListener?.onLaunchBilling(purchaseReason)
                            }

                            override fun onRefresh() {
                                // Setting the flag again lets the next response rebuild the
                                // container, which can switch to the list view if permission has
                                // changed since.
                                inboxViewModel.isFirstLoad = true
                                filterSpinner.isEnabled = false
                                inboxViewModel.loadInbox(this@InboxFragment)
                            }
                        })
                    inboxContainer.addView(freeExperienceView)
                    filterSpinner.isEnabled = false
                } else {
                    inboxListView = InboxListView(context)
                    inboxListView?.onInboxViewListener = this
                    // The list view gets the view model and the spinner, so filtering is driven
                    // from inside it rather than from this fragment.
                    inboxListView?.setupInboxListData(
                        this,
                        inboxViewModel,
                        onInboxEventListener!!,
                        filterSpinner,
                        it?.additionalInfo
                    )
                    inboxContainer.addView(inboxListView)
                    filterSpinner.isEnabled = true
                }
            }
        })
        // endregion
        inboxViewModel.loadInbox(this, shouldClearInbox = true)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // restore the spinner filter position
        filterSpinner.setSelection(inboxViewModel.getSpinnerPosition())
        inboxListView?.onResume()
        CoreDagger.core().uaTracker().trackScreen(activity, UA_SCREEN_NAME)
        // Posts the current user id as a string on the "newCommBadge" tag.
        EventBus.bus.post("newCommBadge", CoreDagger.core().sessionPreferences().userId.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.bus.unregister(this)
    }

    override fun showLoader() {
        heartLoader.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        heartLoader.visibility = View.GONE
    }

    override fun showError(
        builder: ErrorDataScreenView.Companion.Builder,
        onRootClickListener: BaseEmptyScreenView.OnRootClickListener
    ) {
        // The view is configured before it is shown, so it never appears with stale content.
        errorDataScreenView.setupView(builder, onRootClickListener)
        errorDataScreenView.visibility = View.VISIBLE
    }

    override fun hideError() {
        errorDataScreenView.visibility = View.GONE
    }

    override fun showEmptyInboxScreen(inboxFilterType: InboxFilterType) {
        emptyFilterView.visibility = View.VISIBLE
        // The filter type sets which empty message is shown, e.g. one per spinner option.
        emptyFilterView.updateView(inboxFilterType)
    }

    override fun hideEmptyInboxScreen() {
        emptyFilterView.visibility = View.GONE
    }

    // endregion

    // region #EventBus methods

    @Subscribe(tags = [Tag("BadgeUpdateEvent")])
    fun updateBadgeCounter(badgeUpdateEvent: BadgeUpdateEvent?) {
        if (badgeUpdateEvent != null) {
            // Only the free view shows counts; when the list view is active the event changes
            // nothing.
            freeExperienceView?.updateCount(badgeUpdateEvent.count)
        }
    }

    // endregion

    // region #Listener

    interface OnInboxEventListener {
        fun onLaunchComm(matchItem: MatchItem)
        /**
         * Defaults let callers such as the free inbox's upgrade button pass only a purchase
         * reason.
         */
        fun onLaunchBilling(
            purchaseReason: String,
            subscriptionEntry: String? = null,
            promoCode: String? = null
        )
    }
    // endregion

    companion object {
        const val UA_CATEGORY_TAG = "Inbox"
        const val UA_FILTER_ACTION_TAG = "Filter"
        const val ALL_MESSAGE_TRACKING_KEY = "All Messages"
        /**
         * Used by onResume, while onCreateView tracks the class's simple name instead, so one
         * screen visit can report under two names.
         */
        private const val UA_SCREEN_NAME = "Inbox"
    }
}
