/*
 * Shows a paged activity feed in a three-column RecyclerView, with tabs that filter one in-memory
 * list, pull-to-refresh, and empty, error and upsell screens. Pages come from the REST service as
 * "all" plus a page number. Each success appends to feedItems (page 1 clears it first) and hands a
 * copy to the adapter, while the scroll listener asks for later pages as long as feedLoadingState
 * is SCROLLING. Switching tabs does not refetch; it re-renders the stored items for the chosen
 * tab. The fragment is on the event bus from onCreate to onDestroy, so bus handlers can run while
 * no view is bound, and its Rx subscriptions share one CompositeDisposable disposed in onDestroy.
 */
package com.caldevik.home.activityfeed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.animation.Animation;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.OfflineEvent;
import com.caldevik.core.event.RemoveBannersEvent;
import com.caldevik.core.event.UpsellEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.rbac.RbacPermissionManager;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.PurchaseReason;
import com.caldevik.core.util.SnackBarEventType;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.HeartLoader;
import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.core.widget.base.BaseTabFragment;
import com.caldevik.core.widget.event.CreateUpsellFlow;
import com.caldevik.core.widget.event.EventNetworkRetry;
import com.caldevik.core.widget.event.MicrotransactionPurchaseEvent;
import com.caldevik.dto.subscription.AutomaticRenewalContainer;
import com.caldevik.dto.subscription.IncognitoStatus;
import com.caldevik.dto.subscription.SubscriptionEntry;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;
import com.caldevik.home.activityfeed.adapter.ActivityFeedAdapter;
import com.caldevik.home.activityfeed.dto.ActivitiesData;
import com.caldevik.home.activityfeed.dto.ActivityFeedItem;
import com.caldevik.home.activityfeed.dto.ActivityFeedResponse;
import com.caldevik.home.activityfeed.dto.GroupCount;
import com.caldevik.home.activityfeed.event.ScrollToTopForActivityEvent;
import com.caldevik.home.activityfeed.util.ActivityFeedItemDecoration;
import com.caldevik.home.activityfeed.util.SubscriberBanner;
import com.caldevik.home.activityfeed.widget.BannerView;
import com.caldevik.home.enums.ActivityFragmentTab;
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView;
import com.caldevik.module.widgets.emptyscreen.upsell.ActivityFeedUpsell;
import com.caldevik.module.widgets.emptyscreen.upsell.UpsellDataScreenView;
import com.caldevik.retrofit2.activityfeed.ActivityFeedDataRestService;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Matches Activity Feed Fragment
 */
public class ActivityFragment extends BaseTabFragment {
    /**
     * Screen name reported to the UA tracker each time the fragment starts.
     */
    private static final String UA_SCREEN_NAME = "Activity_Feed";
    /**
     * Page size that marks the end of the feed: a response with 39 activities sets COMPLETE, while
     * one with 40 keeps SCROLLING so another page can be requested.
     */
    private static final int MAX_PAGE_COUNT = 40;
    /**
     * Delay in milliseconds between a refresh being triggered and the page-1 request being sent;
     * the swipe gesture stays disabled in between.
     */
    private static final int REFRESH_LOADING_DELAY = 1000;

    /**
     * Every activity fetched so far, across all pages. The adapter only ever receives copies from
     * getFeedClone, so changes it makes to its list's contents do not reach this one; the item
     * objects themselves are shared.
     */
    private final ArrayList<ActivityFeedItem> feedItems = new ArrayList<>();

    @BindView(R.id.activity_feed_list) RecyclerView activityFeedList;

   /**
    * Reassigned from activityFeedList.getLayoutManager() in several handlers, which returns the
    * grid set in setupActivityFeedList.
    */
   private GridLayoutManager layoutManager;
   /**
    * When true, the next successful response empties feedItems before appending.
    * performFeedRequestWithPageNumber sets it from page == 1, and the refresh and tab paths also
    * set it.
    */
   private boolean clearPreviousData = false;

    @BindView(com.caldevik.module.photogallery.R.id.heart_loader) HeartLoader heartLoader;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefresh;
    @BindView(2131297057) NoDataScreen noDataScreen;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.tabs_container) AppBarLayout tabContainer;
    @BindView(com.caldevik.module.photo.R.id.error_data_screen_view) ErrorDataScreenView errorDataScreenView;
    @BindView(R.id.upsell_data_screen_view) UpsellDataScreenView upsellDataScreenView;
    /**
     * Tab whose filter the adapter applies to feedItems; updateFeedByPage changes it, and each
     * response passes it to the adapter.
     */
    @NonNull private ActivityFragmentTab currentTab = ActivityFragmentTab.ALL_UPDATES;
    /**
     * Last page requested. The scroll listener pre-increments it for the next page, and a failed
     * later page steps it back so the same page is asked for again.
     */
    private int currentPage;
    private int loadingFadeInDuration;
    private ActivityFeedAdapter activityFeedAdapter;
    /**
     * Guards paging. Only SCROLLING lets the scroll listener request a page: LOADING is set while
     * a page is in flight, COMPLETE after a short page, ERROR after a first-page failure, and
     * coming back online resets it to SCROLLING.
     */
    @NonNull private ActivityFeedLoadingState feedLoadingState = ActivityFeedLoadingState.SCROLLING;
    /**
     * Set by performPullToRefresh and read only on the failure path, where it decides whether a
     * refresh snackbar is posted and is then cleared.
     */
    private boolean isPullToRefresh;

    @NonNull private ArrayList<ActivityFeedItem> getFeedClone()
    {
        // Shallow copy: a new list holding the same item objects.
        return new ArrayList<>(feedItems);
    }
    /**
     * Holds the feed and promo subscriptions so onDestroy can cancel any still running.
     */
    @NonNull private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register to receive from rx bus
        EventBus.INSTANCE.getBus().register(this);
        // Fade-in duration used by showLoadingScreen for the loader.
        loadingFadeInDuration = getResources().getInteger(R.integer.loading_fadein_duration);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_feed_layout, container, false);
        // Must run before any bound view is used below, otherwise the fields are null.
        ButterKnife.bind(this, view);
        int spaceFromTop = getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
        int spaceFromBottom = getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
        activityFeedList.addItemDecoration(new ActivityFeedItemDecoration(spaceFromTop, spaceFromBottom));

        activityFeedList.addOnScrollListener(new ActivityFeedOnScrollListener());
        setUpTabs();
        // The adapter survives view recreation, so a rebuilt view is attached to the same adapter
        // and its items.
        if(activityFeedAdapter == null) {
            activityFeedAdapter = new ActivityFeedAdapter();
        }
        setupActivityFeedList();
        activityFeedList.setAdapter(activityFeedAdapter);
        // Only non-subscribers request a promo; the result ends up on the adapter.
        if(!CoreDagger.core().sessionPreferences().isSubscriber())
        {
            requestUserPromo();
        }
        FlurryTracker.setTracker("matchupdates", false);

        return view;
    }

    private void requestUserPromo()
    {
      // The subject is handed to the factory and then subscribed. Each value emitted on it becomes
      // the adapter's promo object, and an error is only logged.
      final Subject<UserPromoResponseContainer> trigger = PublishSubject.create();
      DaggerWrapper.app().activityFeedFactory().performUserPromoRequest(trigger);
        disposable.add(
          trigger
                  .subscribe(
                          trigger1 -> activityFeedAdapter.setPromoObject(trigger1),
                          trigger2-> Timber.d("cannot get the PromoObject")
                  )
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        if(currentTab == null) {
            currentTab = ActivityFragmentTab.ALL_UPDATES;
        }

        //we have no data, so show loading screen and make the network request
        if(feedItems.isEmpty()) {
			showLoadingScreen();
            performFeedRequestWithPageNumber(1);
        //update the feed the currentTab which is already set by this point
        } else {
            // With cached items, the stored list is re-rendered for the current tab without a
            // network call.
            clearPreviousData = false;
            updateFeedByPage(currentTab);
        }
        // setup uaTracker for this fragment
        CoreDagger.core().uaTracker().trackScreen(getActivity(), UA_SCREEN_NAME);


    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the loader and swipe spinner from staying up while the fragment is stopped.
        hideLoaders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.INSTANCE.getBus().unregister(this);
        // Cancels in-flight feed and promo subscriptions so their callbacks no longer run.
        disposable.dispose();
    }

    private void setupActivityFeedList() {
        // Three spans per row, so a full-width item takes a span size of 3.
        layoutManager = new GridLayoutManager(CaldeVikApplication.get(), 3, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // If the factory reports a non-subscriber banner for the current tab, positions 0
                // to 2 take one span each and share the first row. Every other position spans all
                // 3 columns: position 1 gives 1, position 3 gives 3.
                return DaggerWrapper.app().activityFeedFactory().isNonSubscriberBanner(currentTab) && position >= 0 && position <= 2 ? 1 : 3;
            }
        });
        activityFeedList.setHasFixedSize(true);
        activityFeedList.setLayoutManager(layoutManager);

        swipeRefresh.setColorSchemeResources(R.color.bottom_bar_color_comm, R.color.bottom_bar_color_matches, R.color.bottom_bar_color_whatif, R.color.bottom_bar_color_activity);
        // Pulling down follows the same path as a REFRESH_LIST bus event.
        swipeRefresh.setOnRefreshListener(swipeListener);
    }
    private void setUpTabs() {
        // Tab order is fixed, but MESSAGES is added only with comm permission, so later tabs shift
        // by one position without it; the selection listener maps tabs by text, not position.
        tabLayout.addTab(tabLayout.newTab().setText(ActivityFragmentTab.ALL_UPDATES.getTabNameId()));
        if (RbacPermissionManager.INSTANCE.isCommPermission()) {
            tabLayout.addTab(tabLayout.newTab().setText(ActivityFragmentTab.MESSAGES.getTabNameId()));
        }
        tabLayout.addTab(tabLayout.newTab().setText(ActivityFragmentTab.VISITORS.getTabNameId()));
        tabLayout.addTab(tabLayout.newTab().setText(ActivityFragmentTab.PROFILE_UPDATES.getTabNameId()));
        tabLayout.addTab(tabLayout.newTab().setText(ActivityFragmentTab.PHOTO_UPDATES.getTabNameId()));
        tabLayout.addTab(tabLayout.newTab().setText(ActivityFragmentTab.FAVORITES.getTabNameId()));
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Unselected tabs use color_primary_dark and the selected tab uses color_accent.
        tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.color_primary_dark), ContextCompat.getColor(getActivity(), R.color.color_accent));
    }

    private void performFeedRequestWithPageNumber(int page) {
         // A page-1 request marks the next success to replace the list rather than append to it.
         clearPreviousData = page == 1;
         currentPage = page;

        ActivityFeedDataRestService dataRestService = DaggerWrapper.app().activityFeedRestService();
        disposable.add(
        dataRestService.getActivities("all", page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rxRetrofitCallAdapter -> {
                            // Runs on the main thread because of observeOn, before the null check,
                            // so loaders are hidden even when the view is gone.
                            hideLoaders();

                         // The response can arrive after the view is torn down; then nothing more
                         // is done.
                         if(null == activityFeedAdapter || null == activityFeedList) { return; }
                            activityFeedAdapter.setCurrentTab(currentTab);

                            Timber.d("ActivityFeedResponse success");
                            activityFeedList.setVisibility(View.VISIBLE);
                            // Stores the page and updates paging state; see
                            // performActivityRequestSuccess.
                            performActivityRequestSuccess(rxRetrofitCallAdapter.getData());
                            activityFeedAdapter.removeLoader();
                        },
                        error -> {
                            Timber.d("ActivityFeedResponse error");
                            hideLoaders();

                            // A failure on the first page goes to the error handling. A failure on
                            // a later page leaves the list showing and steps the page back, so the
                            // next scroll to the bottom requests the same page again.
                            if(page == 1) {
                                performActivityRequestFailure(error);
                            }
                            else {
                                activityFeedList.setVisibility(View.VISIBLE);
                                currentPage = page - 1;
                                feedLoadingState = ActivityFeedLoadingState.SCROLLING;
                            }
                            // Drops the adapter's loader row on every failure, first page or not.
                            activityFeedAdapter.removeLoader();
                        }));
    }

    /**
     * Null-checked because it is called from onStop and from async callbacks that can outlive the
     * bound views.
     */
    private void hideLoaders() {
        hideLoadingScreen();
       if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
            swipeRefresh.setEnabled(true);
        }
        if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }


    public void showLoadingScreen() {
        heartLoader.setVisibility(View.VISIBLE);
        // The loader covers the list with an opaque background while it fades in.
        heartLoader.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.matches_background));
        Animation.INSTANCE.fadeInView(heartLoader, loadingFadeInDuration);
    }

    public void hideLoadingScreen() {
        if (heartLoader != null) {
            heartLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the list with a full error view. Its retry action hides the error, shows the loader
     * and runs the same refresh path as pull-to-refresh.
     */
    private void showFullNetworkErrorScreen() {
        activityFeedList.setVisibility(View.GONE);
        noDataScreen.displayMessage(NoDataScreen.ScreenMessage.GONE);
        ErrorDataScreenView.Companion.Builder builder = new ErrorDataScreenView.Companion.Builder(CoreApp.getContext())
                .getDefaultBuilderLight(TypefaceService.INSTANCE.getGeorgia());
        errorDataScreenView.setupView(builder, () -> {
            errorDataScreenView.setVisibility(View.GONE);
            showLoadingScreen();
            performPullToRefresh(SnackBarEventType.REFRESH_LIST);
        });
        errorDataScreenView.setVisibility(View.VISIBLE);
        // Swipe stays disabled while the error view is up, so retry goes only through its button;
        // hideLoaders enables it again after the next response.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Subscribers get a NoDataScreen greeting them by first name. Non-subscribers get an upsell
     * whose button toasts when offline and otherwise posts upsellClickedEvent. Both branches
     * re-enable swipe and hide the other screen.
     */
    private void showEmptyFeedTabScreen() {
        if(activityFeedAdapter == null || noDataScreen == null || swipeRefresh == null) { return; }

        boolean isSubscriber = CoreDagger.core().sessionPreferences().isSubscriber();
        swipeRefresh.setEnabled(false);
        // Empties the adapter so no stale rows show behind the empty screen.
        activityFeedAdapter.clearAll();
        if(isSubscriber){
            swipeRefresh.setEnabled(true);
            NoDataScreen.Builder builder = new NoDataScreen.Builder();
            builder.withCustomTextArgInHeader(CoreDagger.core().sessionPreferences().getUserFirstName());
            builder.withScreenMessage(NoDataScreen.ScreenMessage.ACTIVITY_FEED);
            noDataScreen.displayMessage(builder);
            noDataScreen.setVisibility(View.VISIBLE);
            noDataScreen.setClickable(true);

            upsellDataScreenView.setVisibility(View.GONE);
        }else{
            swipeRefresh.setEnabled(true);
            ActivityFeedUpsell upsellWidget = new ActivityFeedUpsell(getContext());
            UpsellDataScreenView.Companion.Builder builder = new UpsellDataScreenView.Companion.Builder(CoreApp.getContext())
                    .setTitle(getString(R.string.hi_name, CoreDagger.core().sessionPreferences().getUserFirstName()), TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA))
                    .setDescription(R.string.activity_feed_upgrade)
                    .setContent(upsellWidget)
                    .setCtaText(R.string.upsell_subscribe_cta);

            upsellDataScreenView.setupView(builder, () -> {
                if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                    Toast.makeText(CaldeVikApplication.get(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                } else {
                    UpsellEvent upsellEvent = new UpsellEvent.Builder()
                            .withPurchaseReason(PurchaseReason.DASHBOARD_EMPTY_STATE)
                            .withSubscriptionEntry(SubscriptionEntry.DASHBOARD_EMPTY_STATE)
                            .build();
                    // The upsell itself is started by whoever listens to this tag on the bus.
                    EventBus.INSTANCE.post("upsellClickedEvent", upsellEvent);
                }
            });

            upsellDataScreenView.setVisibility(View.VISIBLE);
            noDataScreen.setVisibility(View.GONE);

        }
        swipeRefresh.setBackgroundResource(android.R.color.transparent);
        swipeRefresh.invalidate();
    }

    /**
     * Switches to the given tab and re-renders a copy of feedItems through the adapter, hiding
     * every overlay screen. If the adapter then reports an empty feed for that tab, the empty
     * screen is shown instead; otherwise the loader row is removed. A null tab or missing adapter
     * or list leaves everything unchanged.
     */
    private void updateFeedByPage(@Nullable ActivityFragmentTab updateTab) {
        if (updateTab == null || activityFeedAdapter == null || activityFeedList == null) { return; }
        currentTab = updateTab;
        ArrayList<ActivityFeedItem> feedItemsCopy = getFeedClone();
        activityFeedAdapter.refreshFeed(updateTab, feedItemsCopy);
        activityFeedList.setVisibility(View.VISIBLE);
        noDataScreen.setVisibility(View.GONE);
        errorDataScreenView.setVisibility(View.GONE);
        upsellDataScreenView.setVisibility(View.GONE);

        // Records the tab's tracking string each time the tab is rendered.
        FlurryTracker.setTracker(updateTab.getTrackingString(), false);

        if (!activityFeedAdapter.isActivityFeedEmpty()) {
            activityFeedAdapter.removeLoader();
        } else {
            showEmptyFeedTabScreen();
        }
    }

    /**
     * Handles a first-page failure. It posts a refresh snackbar only when the user pulled to
     * refresh and the list is scrolled to the top, then shows the full error screen if nothing is
     * cached, or re-renders the cached items if some are. Paging then stops at ERROR until an
     * online event resets it.
     */
    private void performActivityRequestFailure(Throwable error) {
        hideLoaders();

        layoutManager = (GridLayoutManager) activityFeedList.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // isPullToRefresh is cleared only when the snackbar is posted.
        if (firstVisibleItem == 0 && isPullToRefresh) {
            EventBus.INSTANCE.getBus().post("snackbarMessengerEventBusTag",
                    SnackBarEventType.REFRESH_LIST);
            isPullToRefresh = false;
        }
        // when the feed response fails, hide the loading heart
        // if we have no information, show error screen
        if (feedItems.isEmpty()) {
            showFullNetworkErrorScreen();
            if (tabSelectedListener != null && tabLayout != null) {
                // Passes the currently selected tab to the listener's reselect callback.
                tabSelectedListener.onTabReselected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
            }

        } else {
            // Keeps showing the cached items from before the failed refresh.
            ArrayList<ActivityFeedItem> feedItemsCopy = getFeedClone();
            activityFeedAdapter.addAll(feedItemsCopy);
            activityFeedAdapter.notifyDataSetChanged();
            activityFeedAdapter.removeLoader();
        }
        feedLoadingState = ActivityFeedLoadingState.ERROR;
        Timber.e(error, "activity feed request failed with %s", error.toString());
    }

    /**
     * when the activity feed response is successful, store the activities
     * and show them on the current tab
     *
     * @param data the activity feed response
     */
    private void performActivityRequestSuccess(ActivityFeedResponse data) {
        ActivitiesData activitiesData = data.getData();
        GroupCount groupCount = activitiesData.getGroupCount();
        // Clearing happens only after a response has arrived, so a failed refresh keeps the old
        // items.
        if(clearPreviousData) {
            feedItems.clear();
        }
        feedItems.addAll(activitiesData.getActivities());
        // The empty screen is shown for an empty first page, but the empty copy is still pushed to
        // the adapter below.
        if(currentPage == 1 && feedItems.isEmpty()) {
            showEmptyFeedTabScreen();
        }

        // Counts come from the latest page each time, not summed across pages.
        activityFeedAdapter.setGroupCount(groupCount);

        ArrayList<ActivityFeedItem> feedItemsCopy = getFeedClone();
        activityFeedAdapter.addAll(feedItemsCopy);
        activityFeedAdapter.notifyDataSetChanged();

        // A short page ends paging: 25 activities give COMPLETE, and the scroll listener will not
        // request page currentPage + 1.
        if(activitiesData.getActivities().size() < MAX_PAGE_COUNT) {
            feedLoadingState = ActivityFeedLoadingState.COMPLETE;
            activityFeedAdapter.removeLoader();
        }
        else {
            feedLoadingState = ActivityFeedLoadingState.SCROLLING;
            layoutManager = (GridLayoutManager) activityFeedList.getLayoutManager();
            // Even on a full page, the loader row is removed when the last adapter position is
            // already completely visible, e.g. lastVisible 40 with getItemCount() 41.
            int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
            if(lastVisible >= activityFeedAdapter.getItemCount() - 1) {
                activityFeedAdapter.removeLoader();
            }
        }
    }

    /**
     * notify all variables of the activity feed that we are
     * beginning to refresh the list
     */
    private void refreshActivityList() {
        // Called from bus handlers that can run while no view is bound; a null swipeRefresh is
        // caught and logged.
        try {
            swipeRefresh.setEnabled(false);
            // The page-1 request is posted on the swipe view after REFRESH_LOADING_DELAY, not sent
            // straight away.
            swipeRefresh.postDelayed(() -> {
                Timber.d("refreshing activities");
                performFeedRequestWithPageNumber(1);
            }, REFRESH_LOADING_DELAY);
        } catch (NullPointerException e) {
            Timber.d(e);
        }
    }

    /**
     * Shows the restart membership dialog upon user click of the banner that contains restart membership button.
     * @param type the type of subscriber banner
     */
    private void showRenewalDialog(BannerView.BannerType type) {
        // Builds the term part of the message, e.g. 3 gives "3 " plus month_plural, and 1 gives "1
        // " plus month_singular.
        String message = String.valueOf(CoreDagger.core().sessionPreferences()
                .getRestartMembershipTermDuration()).concat(" ");
        // Only values above 1 take the plural; 0 and 1 take the singular.
        if(CoreDagger.core().sessionPreferences().getRestartMembershipTermDuration() > 1 ) {
            message= message.concat(getResources().getString(R.string.month_plural));
        } else {
            message= message.concat(getResources().getString(R.string.month_singular));
        }

        new AlertDialogFragment.Builder((FragmentActivity) getContext())
                .setTitle(getContext().getString(R.string.restart_your_subscription_title))
                .setMessage(getContext().getString(R.string.restart_your_subscription_message,
                        message, CoreDagger.core().sessionPreferences().getRestartMembershipFormattedPrice()))
                .setPositiveButton(getContext().getString(R.string.yes_restart), (dialog, id) -> {
                    // Only the two restart banner types are tracked; any other type skips tracking
                    // but still enables renewal.
                    switch (type) {
                        case RESTART_ONE:
                            FlurryTracker.setTracker("RestartMembership.ActivityFeed", "restart_banner_type", SubscriberBanner.RESTART_TIME_OUT.getValue(), true);
                            Timber.d("RestartMembership.ActivityFeed " + SubscriberBanner.RESTART_TIME_OUT.getValue());
                            break;
                        case RESTART_TWO:
                            FlurryTracker.setTracker("RestartMembership.ActivityFeed", "restart_banner_type", SubscriberBanner.RESTART_SUBSCRIPTION_ENDING.getValue(), true);
                            Timber.d("RestartMembership.ActivityFeed " + SubscriberBanner.RESTART_SUBSCRIPTION_ENDING.getValue());
                            break;
                        default:
                            break;
                    }
                    if (activityFeedAdapter != null) {

                        // The renewal request runs asynchronously. The restart flag is cleared on
                        // both outcomes, so the banner condition ends either way; the callback
                        // then shows a success or failure dialog.
                        CoreDagger.core().userService().enableAutoRenewal().enqueue(new Callback<AutomaticRenewalContainer>() {
                            @Override
                            public void onResponse(Call<AutomaticRenewalContainer> call, Response<AutomaticRenewalContainer> response) {
                                CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false);
                                    showRenewalConfirmationInfo();
                            }

                            @Override
                            public void onFailure(Call<AutomaticRenewalContainer> call, Throwable throwable) {
                                CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false);
                                Timber.e(throwable, "Failed to enable auto-renewal");
                                showRenewalConfirmationFailure(throwable);
                            }
                        });

                        // Runs right after the request is queued, before its response, so the
                        // adapter shows the confirmation state immediately.
                        activityFeedAdapter.updateRenewalConfirmation();
                    }
                })
                .setNegativeButton(getContext().getString(R.string.no_thanks), null)
                .show();
    }

    /**
     * Shows info dialog upon user restarting their membership.
     */
    final void showRenewalConfirmationInfo() {
        // Exceptions here, such as a context that is no longer an activity, are logged and
        // swallowed.
        try {
            new AlertDialogFragment.Builder((FragmentActivity) getContext())
                    .setTitle(getContext().getString(R.string.congratulations))
                    .setMessage(getContext().getString(R.string.your_subscribtion_has_been_restarted))
                    .setPositiveButton(getContext().getString(R.string.got_it), (dialog, id) -> {
                        // empty listener
                    })
                    .show();
        } catch (Exception ex) {
            Timber.d(ex);
        }
    }

    /**
     * Shows fail dialog upon user failed to restart their membership.
     */
    final void showRenewalConfirmationFailure(Throwable error) {
        try {
            // Unlike the other dialogs, this one is built without an activity and shown through
            // the fragment manager.
            final AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .setTitle(R.string.oops)
                    .setMessage(R.string.restart_membership_error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog1, which) -> dialog1.dismiss())
                    .build();
            dialog.show(getFragmentManager(), "expirationErrorDialog");
        } catch (Throwable throwable) {
            Timber.d(throwable, "Failed to show dialog");
        }
    }

    /**
     * EventBus consumer for event where activity feed list can be scrolled to top.
     * @param message event message for all other events
     */
    @Subscribe
    public void consumeMessage(@NonNull EventMessage message) {
        // Every other message type reaching this subscriber is ignored.
        if (message.getMessage().isSameMessageType(ScrollToTopForActivityEvent.class)) {
            if (activityFeedList != null) {

                Runnable scrollTopRunnable = () -> {
                    try {
                        layoutManager = (GridLayoutManager) activityFeedList.getLayoutManager();
                        layoutManager.scrollToPosition(0);
                    } catch (NullPointerException ex) {
                        Timber.d(ex);
                    }
                };
                // Runs synchronously on the calling thread; a missing layout manager is caught and
                // logged.
                scrollTopRunnable.run();

            }
        }
    }

    /**
     * Eventbus method to handle if the user is currently offline.
     *
     * @param event OfflineEvent containing offline in {@link OfflineEvent}
     */
    @Subscribe(tags = {@Tag("OfflineMode")})
    public void toggleListOfflineMode(OfflineEvent event) {
        Timber.d("Activity Feed received offlineEvent %s", event.isOffline());
        // Going online re-arms paging after an ERROR or LOADING state; going offline changes
        // nothing.
        if (!event.isOffline()) {
            feedLoadingState = ActivityFeedLoadingState.SCROLLING;
        }
    }

    @Subscribe
    public void performPullToRefresh(SnackBarEventType event) {
        // Any other snack bar event type is ignored.
        if (event != null && event == SnackBarEventType.REFRESH_LIST) {
            // Marks the next success to replace the list and to count as a pull-to-refresh for the
            // failure snackbar.
            clearPreviousData = true;
            isPullToRefresh = true;
            refreshActivityList();
        }
    }

    @Subscribe(tags = {@Tag("bannerTypeEventTag")})
    public void bannerClickListener(@Nullable BannerView.BannerType bannerType) {
        if(activityFeedAdapter == null) { return; }

        // With no network, an offline dialog is shown and no banner action runs.
        if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
            new AlertDialogFragment.Builder((FragmentActivity) getContext())
                    .setTitle(getContext().getString(R.string.oops))
                    .setMessage(getString(R.string.offline_prefix, getString(R.string.offline_restart_fail_suffix)))
                    .setPositiveButton(getContext().getString(R.string.ok), (dialog, id) -> dialog.dismiss())
                    .show();
            return;
        }
        // Restart banners open the renewal dialog; confirmation banners re-push the cached items
        // so the adapter redraws them.
        switch (bannerType) {
            case RESTART_ONE:
            case RESTART_TWO:
                showRenewalDialog(bannerType);
                break;
            case RESTART_ONE_CONFIRMATION:
            case RESTART_TWO_CONFIRMATION:
                ArrayList<ActivityFeedItem> feedItemsCopy = getFeedClone();
                activityFeedAdapter.addAll(feedItemsCopy);
                activityFeedAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(tags = {@Tag("removeBannersEvent")})
    public void removeBanners(RemoveBannersEvent event) {
        if (activityFeedList != null) {
            // Empties both the cached list and the adapter, then reloads page 1 behind the full
            // loader.
            showLoadingScreen();
            feedItems.clear();
            // Passes feedItems itself, which is empty at this point.
            activityFeedAdapter.addAll(feedItems);
            activityFeedAdapter.notifyDataSetChanged();
            performFeedRequestWithPageNumber(1);
        }
    }

    @Subscribe
    public void onCreateUpsellFlow(CreateUpsellFlow event) {

        if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
            new AlertDialogFragment.Builder((FragmentActivity) getContext())
                    .setTitle(getContext().getString(R.string.oops))
                    .setMessage(getString(R.string.offline_prefix, getString(R.string.offline_incognito_fail_suffix)))
                    .setPositiveButton(getContext().getString(R.string.ok), (dialog, id) -> dialog.dismiss())
                    .show();
            return;
        }

        // The upsell dialog opens only for a non-null event with a non-empty entry point, which is
        // tracked first.
        if (null != event && !TextUtils.INSTANCE.isEmpty(event.getFlurryEntryPoint())) {

            //Flurry called here to track that user is going into the upsell process
            FlurryTracker.setTracker("Incognito.PurchaseFlow", "Entry Points", event.getFlurryEntryPoint(), false);

            requestMicrotransactionDialog();
        }
    }

    /**
     * Loading states for paging; see feedLoadingState.
     */
    private enum ActivityFeedLoadingState {
        LOADING,
        COMPLETE,
        SCROLLING,
        ERROR
    }

    @Subscribe
    public void incognitoPurchaseFinished(MicrotransactionPurchaseEvent event) {

        if (null != event) {
            // FAILURE uses a fixed body text and UNKNOWN uses the event's own message. Each first
            // dismisses the upsell dialog, and any exception along the way is logged.
            switch (event.getMicrotransactionPurchaseStatus()) {
                case FAILURE:
                    try {
                        dismissUpsellFlowDialog();
                        showMicrotransactionPurchaseFailureDialog(getString(R.string.incognito_purchase_failure_body));
                    } catch (Exception e) {
                        Timber.d(e);
                    }
                    break;
                case UNKNOWN:
                    try {
                        dismissUpsellFlowDialog();
                        showMicrotransactionPurchaseFailureDialog(event.getBodyMessage());
                    } catch (Exception e) {
                        Timber.d(e);
                    }
                    break;
                case SUCCESS:
                    // Stores the purchase before redrawing so the adapter renders with incognito
                    // enabled.
                    CoreDagger.core().sessionPreferences().setIncognitoStatus(IncognitoStatus.PURCHASED_ENABLED);
                    if (activityFeedAdapter != null) {
                        ArrayList<ActivityFeedItem> feedItemsCopy = getFeedClone();
                        activityFeedAdapter.addAll(feedItemsCopy);
                        activityFeedAdapter.notifyDataSetChanged();
                    }
                    setDialogConfirmationState();
                    break;

            }
        }

        // Runs for every event, a null one included, so the loader never stays up after a purchase
        // attempt.
        hideLoadingScreen();
    }

    @Subscribe(tags = {@Tag("networkRetryEventBusTag")})
    public void tapToRetry(EventNetworkRetry event) {
        // Shows the loader, clears the no-data message and follows the pull-to-refresh path; an
        // IllegalStateException from these steps is logged and swallowed.
        try {
            showLoadingScreen();
            noDataScreen.displayMessage(NoDataScreen.ScreenMessage.GONE);
            performPullToRefresh(SnackBarEventType.REFRESH_LIST);
        } catch (IllegalStateException ex) {
            Timber.d(ex);
        }
    }

    private class ActivityFeedOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                layoutManager = (GridLayoutManager)activityFeedList.getLayoutManager();
                // The last completely visible item, so a partly visible loader row does not count
                // as reached.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                // only request the next page while the feed is in the scrolling state
                if (feedLoadingState != ActivityFeedLoadingState.COMPLETE && feedLoadingState != ActivityFeedLoadingState.LOADING && feedLoadingState != ActivityFeedLoadingState.ERROR) {

                    //if last completely visible view is the end of a non-empty list, load the next page
                    if (lastVisibleItem == activityFeedAdapter.getItemCount() - 1) {
                        // Requires position above 0, so an empty list (both sides -1) or a single
                        // item does not trigger paging. With 41 items and position 40 fully
                        // visible, the next page is requested.
                        if (lastVisibleItem > 0) {
                            // Set before the request so further scroll events do not send the same
                            // page twice.
                            feedLoadingState = ActivityFeedLoadingState.LOADING;
                            // currentPage is incremented here, then set again to the same value
                            // inside performFeedRequestWithPageNumber.
                            performFeedRequestWithPageNumber(++currentPage);
                        }
                    }
                } else {
                    //if we have hit the end of the list, loader won't be visible and last item can be
                    //partially visible
                    activityFeedAdapter.removeLoader();
                }
            }
    }


    /**
     * Uses the same path as a REFRESH_LIST bus event: flags are set and page 1 is reloaded after
     * the delay.
     */
    private SwipeRefreshLayout.OnRefreshListener swipeListener = () -> {
        Timber.d("pull to refresh, refreshing activity feed");
        performPullToRefresh(SnackBarEventType.REFRESH_LIST);
    };

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Timber.d("onTabSelected position: %s", tab.getPosition());
            // Affects only the next successful response: it replaces the list while currentPage is
            // 1.
            clearPreviousData = currentPage == 1;
            // The tab is resolved from its label rather than its index, so the optional MESSAGES
            // tab does not shift the mapping.
            ActivityFragmentTab updateTo = ActivityFragmentTab.fromTabName(tab.getText().toString());
            updateFeedByPage(updateTo);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        // Empty, so a reselect, including the one from the failure path, changes nothing.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

}
