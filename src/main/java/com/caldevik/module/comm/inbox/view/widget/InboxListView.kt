/*
 * Shows the inbox as a list inside a pull-to-refresh container and ties together a RecyclerView, a
 * filter spinner and an InboxViewModel. setupInboxListData must run before onResume or any user
 * action, because it sets the lateinit fields, builds the adapter and subscribes to the view
 * model's response LiveData for the owner fragment. Each way of loading (pull to refresh,
 * scrolling to the end, choosing a filter, tapping the error screen) disables the spinner and
 * shows the refresh indicator, then calls loadInbox. The observer passes most responses to
 * showInbox, showEmptyState or showError, and each of these turns the spinner and refresh
 * indicator back to their idle state. Tapping a row either closes the match or marks it read and
 * sends a MatchItem, built from the entity, to the fragment's listener.
 */
package com.caldevik.module.comm.inbox.view.widget

import android.arch.lifecycle.Observer
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.font.TypefaceService
import com.caldevik.home.matches.dto.MatchItem
import com.caldevik.home.matches.dto.MatchStateChange
import com.caldevik.home.matches.dto.photo.PhotoThumbnail
import com.caldevik.home.matches.dto.profile.AdditionalInfo
import com.caldevik.home.matches.dto.profile.MatchProfileData
import com.caldevik.home.matches.dto.profile.PAPIMatchUserInfo
import com.caldevik.home.matches.dto.user.MatchDetail
import com.caldevik.home.matches.dto.user.MatchedUser
import com.caldevik.module.comm.R
import com.caldevik.module.comm.inbox.view.adapter.InboxAdapter
import com.caldevik.module.comm.inbox.view.holder.InboxItemHolder
import com.caldevik.module.comm.inbox.view.ui.InboxFragment
import com.caldevik.module.comm.persistence.entity.InboxEntity
import com.caldevik.module.comm.persistence.viewmodel.InboxViewModel
import com.caldevik.module.comm.service.model.InboxFilterType
import com.caldevik.module.comm.service.model.LoadingState
import com.caldevik.module.comm.service.model.Source
import com.caldevik.module.widgets.emptyscreen.BaseEmptyScreenView
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView

/**
 * Adapter rows call back into this view through OnInboxClickListener, and it forwards billing
 * requests and conversation launches to the fragment's OnInboxEventListener.
 */
class InboxListView : BaseInboxView, InboxItemHolder.OnInboxClickListener {

    private lateinit var swipeRefresh : SwipeRefreshLayout
    private lateinit var rvInbox : RecyclerView
    private lateinit var ownerFragment : Fragment
    private lateinit var onInboxEventListener : InboxFragment.OnInboxEventListener
    private lateinit var filterSpinner : AppCompatSpinner
    private lateinit var inboxViewModel : InboxViewModel
    private lateinit var inboxAdapter : InboxAdapter
    /**
     * Starts true so the first onResume takes the first branch. launchMessagingFlow sets it true
     * again, so coming back from a conversation triggers a reload.
     */
    private var shouldRefreshInbox = true

    constructor(context : Context?) : this(context, null)

    constructor(context : Context?, attrs : AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated into this view itself. The two findViewById calls use !!, so a layout
     * without these ids fails here, at construction time.
     */
    constructor(context : Context?, attrs : AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.inbox_list_view, this@InboxListView)
        swipeRefresh = findViewById(R.id.swipe_refresh)!!
        rvInbox = findViewById(R.id.rv_inbox)!!
    }

    /**
     * A blocked entry never opens messaging. It only sends a CLOSE state change for that match.
     */
    override fun onInboxItemClick(inboxEntity : InboxEntity) {
        if (inboxEntity.isBlocked) {
            blockUser(inboxEntity)
        } else {
            launchMessagingFlow(inboxEntity)
        }
    }

    override fun onLaunchBilling(purchaseReason : String, subscriptionEntry : String?, promoCode : String?) {
        onInboxEventListener.onLaunchBilling(purchaseReason, subscriptionEntry, promoCode)
    }

    /**
     * Call this once, before onResume. Every call adds another scroll listener and another divider
     * decoration to the same RecyclerView.
     */
    fun setupInboxListData(ownerFragment : Fragment,
                           inboxViewModel : InboxViewModel,
                           onInboxEventListener : InboxFragment.OnInboxEventListener,
                           filterSpinner : AppCompatSpinner,
                           additionalInfo : AdditionalInfo?) {
        this@InboxListView.ownerFragment = ownerFragment
        this@InboxListView.inboxViewModel = inboxViewModel
        this@InboxListView.onInboxEventListener = onInboxEventListener
        this@InboxListView.filterSpinner = filterSpinner
        // The adapter gets the application context instead of this view's context.
        inboxAdapter = InboxAdapter(CoreApp.getContext().applicationContext, additionalInfo, this@InboxListView)
        rvInbox.addOnScrollListener(inboxScrollListener)
        rvInbox.layoutManager = LinearLayoutManager(context)
        rvInbox.addItemDecoration(VerticalSpaceItemDecoration())
        rvInbox.adapter = inboxAdapter
        swipeRefresh.setColorSchemeResources(R.color.bottom_bar_color_comm, R.color.bottom_bar_color_matches, R.color.bottom_bar_color_whatif, R.color.bottom_bar_color_activity)
        // Pull to refresh calls the one-argument loadInbox, while the end-of-list scroll listener
        // passes false.
        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                swipeRefresh.isRefreshing = true
                filterSpinner.isEnabled = false
                inboxViewModel.loadInbox(ownerFragment)
            }
        })
        // Subscribing comes last because the observer uses inboxAdapter, filterSpinner and
        // swipeRefresh, which must already be set when the LiveData delivers a value.
        setupInboxData()
    }

    /**
     * Trace: on the first call the flag is cleared. If the adapter already has rows, only the
     * local DB reload runs and the method returns. If not, the method falls through to loadInbox.
     * On later calls the filter resets to ALL and the list scrolls to the top before loadInbox.
     */
    fun onResume() {
        if (shouldRefreshInbox) {
            shouldRefreshInbox = false
            if (!inboxAdapter.isEmpty()) {
                inboxViewModel.loadInboxFromDb(Source.LOCAL_DB)
                return
            }
        } else {
            inboxViewModel.currentFilter = InboxFilterType.ALL
            rvInbox.scrollToPosition(0)
        }

        // The flag is false by the time this line runs, so the second argument is always true
        // here.
        inboxViewModel.loadInbox(ownerFragment, !shouldRefreshInbox)
    }

    private fun setupInboxData() {
        val responseLiveData = inboxViewModel.responseList
        responseLiveData.observe(ownerFragment,
                Observer { inboxResponse ->
                    if (inboxResponse != null) {
                        if (inboxResponse.inboxList != null) {
                            if (!inboxResponse.inboxList!!.isEmpty()) {
                                showInbox(inboxResponse.inboxList!!)
                            } else if (inboxResponse.source == Source.LOCAL_DB) {
                                if (inboxViewModel.isFirstLoad) {
                                    inboxViewModel.isFirstLoad = false
                                } else {
                                    showEmptyState()
                                }
                            } else if (inboxResponse.error == null) {
                                showEmptyState()
                            } else {
                                showError()
                            }
                        } else {
                            // With no list, a reported error wins over the empty state.
                            if (inboxResponse.error != null) {
                                showError()
                            } else {
                                showEmptyState()
                            }
                        }
                    } else {
                        // A null response is treated as an error.
                        showError()
                    }
                })
    }

    private fun showInbox(inboxList : List<InboxEntity>) {
        // The filter listener is attached only after a non-empty list arrives, so spinner
        // selections made earlier start no load.
        filterSpinner.onItemSelectedListener = filterListener
        filterSpinner.isEnabled = true
        swipeRefresh.isRefreshing = false
        inboxAdapter.addAll(inboxList)
        // The observer calls this only with non-empty lists, so the views below are always updated
        // from that path.
        if (!inboxList.isEmpty()) {
            onInboxViewListener?.hideLoader()
            rvInbox.visibility = View.VISIBLE
            onInboxViewListener?.hideError()
            onInboxViewListener?.hideEmptyInboxScreen()
        }
    }

    private fun showError() {
        filterSpinner.isEnabled = true
        swipeRefresh.isRefreshing = false
        // The error screen replaces the list only when the adapter has no rows. Otherwise the rows
        // already shown stay, and only the spinner and refresh indicator are reset.
        if (inboxAdapter.itemCount <= 0) {
            onInboxViewListener?.hideLoader()
            rvInbox.visibility = View.GONE
            onInboxViewListener?.hideEmptyInboxScreen()
            val filter = inboxViewModel.currentFilter
            var errorDescription : String? = null
            // The description follows the active filter. A filter value not listed here leaves the
            // description null.
            when (filter) {
                InboxFilterType.ALL -> errorDescription = context?.getString(R.string.inbox_error_description_all)
                InboxFilterType.UNREAD -> errorDescription = context?.getString(R.string.inbox_error_description_unread)
                InboxFilterType.RECEIVED -> errorDescription = context?.getString(R.string.inbox_error_description_received)
                InboxFilterType.SENT -> errorDescription = context?.getString(R.string.inbox_error_description_sent)
            }
            val errorViewBuilder = ErrorDataScreenView.Companion.Builder(CoreApp.getContext())
                    .getCustomBuilder(TypefaceService.INSTANCE.georgia,
                            context.getString(R.string.inbox_error_header),
                            errorDescription)

            onInboxViewListener?.showError(errorViewBuilder, object : BaseEmptyScreenView.OnRootClickListener {
                override fun onClick() {
                    onInboxViewListener?.showLoader()
                    onInboxViewListener?.hideError()
                    // Setting isFirstLoad again means an empty LOCAL_DB response after a retry is
                    // skipped once more instead of showing the empty state.
                    inboxViewModel.isFirstLoad = true
                    swipeRefresh.isRefreshing = true
                    filterSpinner.isEnabled = false
                    inboxViewModel.loadInbox(ownerFragment)
                }
            })
        }
    }

    /**
     * Unlike showError, this hides the list even when the adapter still holds rows.
     */
    private fun showEmptyState() {
        filterSpinner.isEnabled = true
        swipeRefresh.isRefreshing = false
        onInboxViewListener?.hideLoader()
        rvInbox.visibility = View.GONE
        onInboxViewListener?.hideError()
        onInboxViewListener?.showEmptyInboxScreen(inboxViewModel.currentFilter)
    }

    // Loads the next page once the last item is completely visible
    private val inboxScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView : RecyclerView, dx : Int, dy : Int) {
            val manager = rvInbox.layoutManager as LinearLayoutManager
            val lastCompletelyVisible = manager.findLastCompletelyVisibleItemPosition()
            val lastPosition = inboxAdapter.itemCount
            // Example: with 20 rows and row 19 fully visible, 19 >= 19 starts a load. With no
            // rows, itemCount is 0 and findLastCompletelyVisibleItemPosition gives NO_POSITION
            // (-1), so -1 >= -1 also passes. The IDLE check stops a new request for every scroll
            // event while a load is still running.
            if (inboxViewModel.loadingState === LoadingState.IDLE && lastCompletelyVisible >= lastPosition - 1) {
                filterSpinner.isEnabled = false
                swipeRefresh.isRefreshing = true
                inboxViewModel.loadInbox(ownerFragment, false)
            }
        }
    }

    private val filterListener = object : AdapterView.OnItemSelectedListener{
        override fun onNothingSelected(parent : AdapterView<*>) {

        }

        override fun onItemSelected(parent : AdapterView<*>, view : View, position : Int, id : Long) {
            val inboxFilterType : InboxFilterType
            // Position 0 means ALL. Any other position takes the spinner's item text, uppercases
            // it and looks it up as an enum name, so the text must match an InboxFilterType name
            // or valueOf throws IllegalArgumentException.
            if (position != 0) {
                inboxFilterType = InboxFilterType.valueOf((filterSpinner.getItemAtPosition(position) as String).uppercase())
            } else {
                inboxFilterType = InboxFilterType.ALL
            }
            // If the filter has no typeString, the tracking label falls back to a fixed text.
            CoreDagger.core().uaTracker().trackEventWithLabel("Inbox",
                    "Filter",
                    inboxFilterType.typeString ?: "All Messages")
            swipeRefresh.isRefreshing = true
            filterSpinner.isEnabled = false
            inboxViewModel.currentFilter = inboxFilterType
            inboxViewModel.loadInbox(ownerFragment)
        }

    }

    /**
     * Leaves a one-dip gap under each row and draws a separator line inside that gap.
     */
    private inner class VerticalSpaceItemDecoration : RecyclerView.ItemDecoration() {

        private val divider : Paint

        init {
            divider = Paint()
            divider.color = ContextCompat.getColor(CoreApp.getContext(), R.color.comm_separator_color)
            // The 1dp width is converted to pixels, for example 3.0 px at density 3.0, and the
            // same value serves as both the gap size and the line thickness.
            divider.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, CoreApp.getContext().resources.displayMetrics)
        }

        override fun getItemOffsets(outRect : Rect, view : View, parent : RecyclerView, state : RecyclerView.State) {
            // The float width is truncated to whole pixels for the bottom offset, so 2.625 px
            // becomes a 2 px gap.
            outRect.set(0, 0, 0, divider.strokeWidth.toInt())
        }

        override fun onDraw(c : Canvas, parent : RecyclerView, state : RecyclerView.State) {
            // Half the stroke width moves the line down so it sits inside the gap instead of
            // overlapping the row. For example, 3 px gives 1.5, which truncates to 1.
            val dividerTop = (divider.strokeWidth / 2).toInt()
            val childCount = parent.childCount
            (0..childCount - 1).filter { i -> (parent.getChildAt(i).layoutParams as RecyclerView.LayoutParams).viewAdapterPosition < state.itemCount }
                    .forEach { i ->
                        val child = parent.getChildAt(i)
                        c.drawLine(child.left.toFloat(), (child.bottom + dividerTop).toFloat(),
                                child.right.toFloat(), (child.bottom + dividerTop).toFloat(), divider)
                    }
        }
    }

    private fun blockUser(inboxEntity : InboxEntity) {
        // Sends a CLOSE match state change for the entry's match through the view model.
        inboxViewModel.mutateMatchState(ownerFragment, MatchStateChange.CLOSE, inboxEntity)
    }

    private fun launchMessagingFlow(inboxEntity : InboxEntity) {
        // Setting the flag makes the next onResume take its first branch, which reloads from the
        // local DB when rows exist. encryptedMatchId is force-unwrapped, so a null id throws
        // before the conversation opens.
        shouldRefreshInbox = true
        inboxViewModel.markInboxAsRead(inboxEntity.encryptedMatchId!!)
        onInboxEventListener.onLaunchComm(getMatchItemForMessage(inboxEntity))
    }

    /**
     * Builds a MatchItem that carries only the match id, the user's name, age and city, the photo
     * URL and the encrypted user id. Every other field keeps the value its no-argument constructor
     * gives it.
     */
    private fun getMatchItemForMessage(inboxEntity : InboxEntity) : MatchItem {

        val matchItem = MatchItem()
        val matchDetail = MatchDetail()
        val matchedUser = MatchedUser()
        val matchProfileData = MatchProfileData()
        val matchUserInfo = PAPIMatchUserInfo()
        val photoThumbnail = PhotoThumbnail()

        matchDetail.id = inboxEntity.matchId

        photoThumbnail.photoUrl = inboxEntity.photoUrl

        matchedUser.firstName = inboxEntity.userName
        matchedUser.age = inboxEntity.userAge
        matchedUser.city = inboxEntity.userCity
        matchedUser.photoThumbnail = photoThumbnail

        matchUserInfo.encryptedUserId = inboxEntity.encryptedUserId

        matchProfileData.matchUserInfo = matchUserInfo

        matchItem.setMatchDetail(matchDetail)
        matchItem.matchedUser = matchedUser
        matchItem.setMatchProfile(matchProfileData)

        return matchItem
    }
}
