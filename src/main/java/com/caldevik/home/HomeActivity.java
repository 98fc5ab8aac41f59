/*
 * Hosts the signed-in home screen: a bottom navigation bar swaps one tab fragment at a time into a
 * frame container, and tab badges, snackbars and dialogs are driven by results from services and
 * by event bus messages. onCreate wires injection, layout and the navigation listeners, then sends
 * the launch intent through processDeepLinkIntent and navigateToScreenAsPerIntent; onNewIntent
 * repeats those two steps for later intents. Every tab change goes through switchToScreen, which
 * tags each fragment with its tab name so onBackPressed can tell whether the matches tab is
 * showing. Request code 1 ties billing and profile launches to onActivityResult, which restarts
 * through the splash screen on success.
 */
package com.caldevik.home;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.SplashActivity;
import com.caldevik.auth.LoginActivity;
import com.caldevik.auth.service.dto.UserLoginStatusContainer;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.event.BadgeUpdateEvent;
import com.caldevik.core.event.OfflineEvent;
import com.caldevik.core.event.TraceableEvent;
import com.caldevik.core.event.UpsellEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.eventbus.message.EventSinkMessage;
import com.caldevik.core.eventbus.message.Message;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.tracking.ApptentiveTracker;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.ActionBarUtil;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.SnackBarEventType;
import com.caldevik.core.util.TextUtils;
import com.caldevik.core.util.UrbanAirshipTag;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.event.CreateUpsellFlow;
import com.caldevik.core.widget.event.ServiceUnavailableEvent;
import com.caldevik.deeplink.AppDeepLink;
import com.caldevik.deeplink.DeepLink;
import com.caldevik.deeplink.UrbanAirshipService;
import com.caldevik.deeplink.WebDeepLink;
import com.caldevik.deeplink.WebTargets;
import com.caldevik.dto.subscription.microtransaction.MicrotransactionType;
import com.caldevik.editprofile.ProfilePreviewActivity;
import com.caldevik.home.activityfeed.ActivityFragment;
import com.caldevik.home.activityfeed.event.LaunchIntentEvent;
import com.caldevik.home.activityfeed.event.ScrollToTopForActivityEvent;
import com.caldevik.home.enums.HomeActivityTab;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.home.matches.dto.MatchItemType;
import com.caldevik.home.whatif.WhatIfFragment;
import com.caldevik.home.whatif.WhatIfModule;
import com.caldevik.home.whatif.data.source.DaggerWhatIfRepositoryComponent;
import com.caldevik.home.whatif.data.source.WhatIfDataSource;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.widget.NavigationBottomBar;
import com.caldevik.module.comm.inbox.view.ui.InboxFragment;
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel;
import com.caldevik.module.comm.xmpp.ChatConnection;
import com.caldevik.module.comm.xmpp.ChatConnectionForegroundService;
import com.caldevik.module.comm.xmpp.util.ChatConnectionState;
import com.caldevik.mvp.ui.home.matches.event.ReloginEvent;
import com.caldevik.mvp.ui.home.matches.event.ScrollToTopForCommMatchesEvent;
import com.caldevik.mvp.ui.home.matches.event.ScrollToTopForMatchesEvent;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragment;
import com.caldevik.mvp.ui.home.matches.view.MatchesFragment;
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchCardFragment;
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchFragment;
import com.caldevik.mvp.ui.home.matches.view.daily.DailyMatchesOutroFragment;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity;
import com.caldevik.photoupload.util.PhotoUploadResultReceiver;
import com.caldevik.questionnaire.RelationshipQuestionnaireStartActivity;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;
import com.caldevik.settings.account.AccountSettingsActivity;
import com.caldevik.settings.account.util.SettingType;
import com.caldevik.settings.me.MeFragment;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx_fcm.internal.RxFcm;

import timber.log.Timber;

/**
 * The web patterns route member pages here and the app patterns route the newsfeed, matches and
 * comm hosts here. The {path} placeholder has the same name as the "path" extra that
 * processDeepLinkIntent reads to pick a starting tab.
 */
@WebDeepLink({"/member/{path}", "/member/matchprofile/{path}", "/member/settings/{path}"})
@AppDeepLink({"newsfeed/", "matches/", "comm/"})
public class HomeActivity extends ObservableActivity implements HasSupportFragmentInjector,
        DailyMatchCardFragment.OnMatchCardEventListener, DailyMatchesOutroFragment.OnOutroClickListener,
        DailyMatchFragment.OnDailyMatchEventListener, InboxFragment.OnInboxEventListener, MatchCardFragment.OnMatchesEventListener {

    // Tag under which a bus post of a user id reaches performInboxBadgeRequest.
    public static final String BADGES_EVENT_BUS_TAG = "newCommBadge";
    // Tag under which a bus post reaches onMatchesEvent, which selects and shows the matches tab.
    public static final String GO_TO_MATCHES_EVENT = "goToMatchesEvent";
    // Returned by supportFragmentInjector, so fragments in this activity get their dependencies
    // from this dispatcher.
    @Inject
    protected DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    // Holds the indefinite offline banner. It is kept apart from snackbar so that ordinary
    // messages never replace it, and snackbarMessenger stays silent while it is shown.
    protected Snackbar offlineSnackbar;
    @BindView(R.id.bottom_navigation_view)
    NavigationBottomBar bottomNavigationView;
    @BindView(R.id.coordinator_layout)
    protected CoordinatorLayout coordinatorLayout;
    // Public view group field. No shown code assigns it.
    public ViewGroup container;
    // The most recent message snackbar from snackbarMessenger. It is replaced each time a new
    // message arrives, and dismissSnackBarMessage reads it.
    private Snackbar snackbar;
    // Collects the push token subscription and the internet observation disposables, and all of
    // them are disposed together in onDestroy.
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ChatViewModel chatViewModel;
    // True until the first bottom navigation selection event. That first event only tracks and
    // animates the badge, because navigateToScreenAsPerIntent has already put the starting
    // fragment in place.
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate so that fragments restored by the superclass
        // can find fragmentDispatchingAndroidInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity, so it lives through configuration changes and
        // feeds the inbox badge in performInboxBadgeRequest.
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);

        // Marks in session preferences that the home screen has been launched again.
        CoreDagger.core().sessionPreferences().setIsRelaunchHome(true);
        ActionBarUtil.INSTANCE.enableStatusBarColor(this);
        ApptentiveTracker.INSTANCE.homeDataAttribution(getResources());
        AppFeatureFlag.INSTANCE.fetchCommTimeout();
        AppFeatureFlag.INSTANCE.fetchCEQRandomizationCaching();
        CoreDagger.core().userService().checkAutomaticRenewal();

        // Track the UA screen
        CoreDagger.core().uaTracker().trackScreen(this, getClass().getSimpleName());

        // Inflates the tab layout into the container that the app container supplies for this
        // activity. ButterKnife.bind must follow it, because the bound views exist only after
        // inflation.
        getLayoutInflater().inflate(R.layout.base_tab_activity,
                CoreDagger.core().appContainer().get(this));
        ButterKnife.bind(this);

        // Needs the bound bottomNavigationView, and must run before navigateToScreenAsPerIntent
        // selects a tab so that the selection reaches the listener.
        initBottomNavigationView();

        Intent intent = getIntent();
        // The order matters: processDeepLinkIntent writes the "startingScreen" extra onto this
        // intent, and navigateToScreenAsPerIntent reads it next.
        processDeepLinkIntent(intent);
        navigateToScreenAsPerIntent(intent);

        // Purchase history is requested only for subscribers.
        if (CoreDagger.core().sessionPreferences().isSubscriber()) {
            CoreDagger.core().userService().getMicrotransactionPurchaseHistory(MicrotransactionType.INCOGNITO);
        }
        //Check connection
        if (ChatConnectionForegroundService.Companion.getChatConnectionState() != ChatConnectionState.CONNECTED) {
            // Starts a chat login unless the foreground service already reports a CONNECTED state.
            ChatConnection.Companion.login();
        }

        fetchTheBadges();

        // On each current push token, the device is registered only when the stored status is
        // UNREGISTERED and the user has notifications enabled. The token is saved before
        // registerDevice is called, because registerDevice takes no arguments.
        compositeDisposable.add(RxFcm.Notifications.currentToken()
                .doOnError(Timber::e)
                .subscribe(tokenMsg -> {
                    if (tokenMsg != null) {
                        if (CoreDagger.core()
                                .sessionPreferences()
                                .getGcmRegStatus() == SessionPreferences.DeviceRegistrationStatus.UNREGISTERED) {

                            if (CoreDagger.core().sessionPreferences().isNotificationsEnabled()) {
                                CoreDagger.core()
                                        .sessionPreferences()
                                        .setGcmRegId(tokenMsg);
                                CoreDagger.core()
                                        .userService()
                                        .registerDevice();
                            }
                        }
                    }
                }, Timber::e));

        // Listens for the photo upload success broadcast with PhotoUploadResultReceiver, through
        // the addBroadcastReceiver helper of the base activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.caldevik.module.photo.upload.service.REQUEST_UPLOAD_SUCCESS");
        addBroadcastReceiver(new PhotoUploadResultReceiver(), intentFilter);
    }

    // Starts the three badge requests, inbox, matches and what-if, and each fills its own tab
    // badge independently when its answer arrives.
    private void fetchTheBadges() {
        performInboxBadgeRequest(CoreDagger.core().sessionPreferences().getEncryptedUserId());
        performMatchesBadgeRequest();
        performWhatifBadgeRequest();
    }

    // Picks what to show from the intent. A "loadMatchIdDirectly" extra opens a match profile for
    // a logged-in user, or sends a logged-out user to login. Otherwise the tab from
    // "startingScreen" is selected and shown, with MATCHES when that extra is absent.
    private void navigateToScreenAsPerIntent(Intent intent) {
        HomeActivityTab startingScreen = (HomeActivityTab) intent.getSerializableExtra("startingScreen");

        if (startingScreen == null) {
            startingScreen = HomeActivityTab.MATCHES;
        }

        if (intent.hasExtra("loadMatchIdDirectly")) {
            if (CoreDagger.core().sessionPreferences().isUserLoggedIn()) {
                launchMatchProfileActivity(intent);
                // Removing the extra keeps this same intent object from opening the profile a
                // second time if it is processed again.
                intent.removeExtra("loadMatchIdDirectly");
            } else {
                Intent loadMatchIdDirectlyIntent = new Intent(this, LoginActivity.class);
                // The new task starts with login on a cleared stack, and finish removes the home
                // screen, so back cannot return to it without a login.
                loadMatchIdDirectlyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(loadMatchIdDirectlyIntent);
                finish();
            }

        } else {
            // Both steps are needed: the selection only highlights the bar item, because the first
            // listener event is swallowed by isFirstLoad, while switchToScreen puts in the
            // fragment and passes along every intent extra as arguments.
            bottomNavigationView.setSelectedItemId(startingScreen.getActionId());
            switchToScreen(startingScreen, intent.getExtras());
        }
    }

    // Sets up tab clicks and reselection. After the first selection event, each selection switches
    // the fragment. Reselecting the current tab posts a scroll-to-top event for that tab's list
    // instead.
    private void initBottomNavigationView() {
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            HomeActivityTab tab = HomeActivityTab.fromActionId(item.getItemId());
            if (isFirstLoad) {
                isFirstLoad = false;
                CoreDagger.core().uaTracker().trackEvent("Click", "Home.Tab." + tab.toString());
                // The first event only records the click and animates the badge. No fragment is
                // swapped.
                bottomNavigationView.animateBadge(item.getItemId());
            } else {
                switchToScreen(tab);
            }
            return true;
        });

        bottomNavigationView.setOnNavigationItemReselectedListener(item -> {
            HomeActivityTab tab = HomeActivityTab.fromActionId(item.getItemId());
            EventMessage<Message<String>> eventMessage = null;
            // Maps the reselected tab to a scroll event. ME has no list, so it posts nothing and
            // eventMessage stays null.
            switch (tab) {
                case INBOX:
                    eventMessage = new ScrollToTopForCommMatchesEvent();
                    break;

                case MATCHES:
                    eventMessage = new ScrollToTopForMatchesEvent();
                    break;

                case ACTIVITY_FEED:
                    eventMessage = new ScrollToTopForActivityEvent();
                    break;

                case WHATIF:
                    eventMessage = new ScrollToTopForCommMatchesEvent();
                    break;

                case ME:
                    break;
            }

            if (eventMessage != null) {
                EventBus.INSTANCE.getBus().post(eventMessage);
            }
        });

        // Always show labels
        bottomNavigationView.setLabelVisibilityMode(1);
    }

    // Runs only for intents marked with "is_deep_link_flag". A web "path" extra is mapped through
    // WebTargets, and when it is absent the intent data host is mapped through DeepLink. Either
    // way the chosen tab is written back as the "startingScreen" extra for
    // navigateToScreenAsPerIntent. For example, a MESSAGES web target becomes INBOX, and an
    // unknown app host becomes ACTIVITY_FEED.
    private void processDeepLinkIntent(Intent intent) {
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {

            String intentDataValue = intent.getStringExtra("path");
            if (intentDataValue != null) {

                WebTargets webTarget = WebTargets.Companion.fromString(intent.getStringExtra("path"));

                switch (webTarget) {

                    case DASHBOARD:
                        intent.putExtra("startingScreen", HomeActivityTab.ACTIVITY_FEED);
                        break;

                    case MATCHES:
                        intent.putExtra("startingScreen", HomeActivityTab.MATCHES);
                        break;

                    case WHATIF:
                        intent.putExtra("startingScreen", HomeActivityTab.WHATIF);
                        break;

                    case MESSAGES:
                        intent.putExtra("startingScreen", HomeActivityTab.INBOX);
                        break;

                    // Settings targets put the ME tab underneath and also open the settings or
                    // profile screen on top of it. MATCH_PREF passes the match preference setting
                    // name so the settings screen can start there.
                    case MATCH_PREF:
                        intent.putExtra("startingScreen", HomeActivityTab.ME);
                        Intent settingsIntent = new Intent(this, AccountSettingsActivity.class);
                        settingsIntent.putExtra("startingScreen", SettingType.MATCH_PREFERENCE.name());
                        startActivity(settingsIntent);
                        break;

                    case USERPROFILE:
                        intent.putExtra("startingScreen", HomeActivityTab.ME);
                        startActivity(new Intent(this, ProfilePreviewActivity.class));
                        break;

                    default:
                        intent.putExtra("startingScreen", HomeActivityTab.MATCHES);
                        break;
                }
            } else {
                // This branch needs intent data. Without a "path" extra, the host of that data
                // picks the tab.
                DeepLink deepLink = DeepLink.fromHost(intent.getData().getHost());
                switch (deepLink) {
                    case COMM_INBOX:
                        intent.putExtra("startingScreen", HomeActivityTab.INBOX);
                        break;

                    case MATCHES:
                        intent.putExtra("startingScreen", HomeActivityTab.MATCHES);
                        break;

                    default:
                        intent.putExtra("startingScreen", HomeActivityTab.ACTIVITY_FEED);
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The offline banner is dismissed here only when the network is back. Any exception from
        // the check is logged and not thrown.
        try {
            if (DeviceUtils.INSTANCE.isNetworkAvailable() && offlineSnackbar != null) {
                offlineSnackbar.dismiss();
            }
        } catch (Exception e) {
            Timber.d(e);
        }

        // Check for changes in device level notification settings when returning from the background
        if (NotificationManagerCompat.from(HomeActivity.this).areNotificationsEnabled() !=
                CoreDagger.core().sessionPreferences().areDeviceNotificationsEnabled()) {
            // System Notifications changed so send UA event to indicate opted out and generate
            // trackEvent
            if (!NotificationManagerCompat.from(HomeActivity.this).areNotificationsEnabled()) {
                // A push opt-out event is tracked only when the change is from enabled to
                // disabled. The stored value is then updated, so each change is reported once and
                // not on every resume.
                UrbanAirshipService.INSTANCE.track(UrbanAirshipTag.PUSH_OPT_OUT.getValue());
            }
            CoreDagger.core().sessionPreferences().setDeviceNotificationsEnabled(
                    NotificationManagerCompat.from(HomeActivity.this).areNotificationsEnabled()
            );
        }
    }

    // Intents that reach an existing instance go through the same two steps as in onCreate, in the
    // same order.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        processDeepLinkIntent(intent);
        navigateToScreenAsPerIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Internet observation may return null. Otherwise its disposable joins the composite so
        // onDestroy can release it.
        Disposable disposable = DeviceUtils.INSTANCE.initiateInternetObservation();
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }

        try {
            // An analytics session opens here and closes in onDestroy. Failures are only logged.
            FlurryTracker.startSession(this);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        try {
            FlurryTracker.endSession(this);

            // Disposing releases the push token and internet observation subscriptions. It sits in
            // the same try as endSession, so an exception from endSession skips it.
            compositeDisposable.dispose();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    // Request code 1 comes from billing in onLaunchBilling and from match profiles in
    // launchIntent. On RESULT_OK the app restarts on the current tab, and other result codes for 1
    // do nothing. Any other request code goes to the superclass.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult from Sub Flow - ResultCode = %s -- RequestCode = %s", resultCode, requestCode);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (bottomNavigationView != null) {
                    // The selected item id is turned back into a tab so that restartApplication
                    // can reopen that same tab after the splash screen.
                    restartApplication(HomeActivityTab.fromActionId(bottomNavigationView.getSelectedItemId()));
                } else {
                    switchToScreen(HomeActivityTab.MATCHES);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Timber.d(" back pressed  ");
        try {

            // When the matches fragment tag is not in the fragment manager, back switches to
            // matches instead of leaving. Only from matches does back close the activity, after
            // tracking the close.
            if (getSupportFragmentManager().findFragmentByTag(HomeActivityTab.MATCHES.getTagName()) == null) {
                bottomNavigationView.setSelectedItemId(HomeActivityTab.MATCHES.getActionId());

                switchToScreen(HomeActivityTab.MATCHES);

            } else {
                super.onBackPressed();
                ApptentiveTracker.INSTANCE.track(this, getString(R.string.app_close_tracking));
                finish();
            }
        } catch (Exception e) {
            Timber.e(e, "Home Activity throwing exception on back pressed!!");
        }
    }

    @Deprecated
    public void launchMatchProfileActivity(Intent parentIntent) {
        // The intent is built on the application context, so NEW_TASK is among the flags.
        Intent profileIntent = new Intent(CaldeVikApplication.get(), MatchProfileActivity.class);
        profileIntent.putExtras(parentIntent);
        profileIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.startActivity(profileIntent);
        finish();
    }

    // Passes the tab to the splash intent under "startingScreen" and finishes, so the app is
    // rebuilt and comes back on that tab.
    private void restartApplication(HomeActivityTab startingScreen) {
        Bundle launchBundle = new Bundle();
        launchBundle.putSerializable("startingScreen", startingScreen);
        startActivity(IntentFactory.INSTANCE.buildSplashIntent(launchBundle));
        finish();
    }

    // The card pager callbacks below only log their input.
    @Override
    public void onMatchCardClick(int currentItem) {
        Timber.d("Page Selected: %d", currentItem);
    }

    @Override
    public void onMatchCardRemoved(int currentItem) {
        Timber.d("Page Removed: %d", currentItem);
    }

    @Override
    public void onOutroClick() {
        Timber.d("onOutroClick");
    }

    @Override
    public void goToAllMatches() {
        Timber.d("goToAllMatches");
    }

    // Billing is started for a result with code 1, so a successful purchase brings
    // onActivityResult to restart the app on the current tab.
    @Override
    public void onLaunchBilling(@NotNull String purchaseReason, @Nullable String subscriptionEntry, @Nullable String promoCode) {
        Intent intent =
                IntentFactory.INSTANCE.getBillingIntent(purchaseReason, subscriptionEntry, promoCode);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLaunchComm(@NotNull MatchItem matchItem) {
        startActivity(IntentFactory.INSTANCE.buildChatWindowActivityIntent(matchItem));
    }

    // Gets new counts from the matches REST service and sets the MATCHES badge to the new match
    // count on the main thread. Errors only print a stack trace.
    private void performMatchesBadgeRequest() {
        DaggerWrapper.app().matchesRestService().getNewCounts()
                .doOnError(Throwable::printStackTrace)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(container -> {
                    // The bound view is checked for null before each badge update here and in the
                    // other badge callbacks.
                    if (bottomNavigationView != null) {
                        bottomNavigationView.addBadgeViewAt(bottomNavigationView, HomeActivityTab.MATCHES.getActionId(), container.getNewMatch());
                    }
                }, Throwable::printStackTrace);
    }

    // Builds a what-if repository component on each call, then asks whether a pairing is
    // available.
    private void performWhatifBadgeRequest() {
        WhatIfDataSource whatIfRepo = DaggerWhatIfRepositoryComponent.builder()
                .whatIfModule(new WhatIfModule())
                .build()
                .whatIfRepo();

        whatIfRepo.hasPairing(new WhatIfDataSource.LoadPairingsCallback() {
            @Override
            public void onFetchNextPairing(FetchNextPairingResponse fetchNextPairingResponse) {
                if (bottomNavigationView != null) {
                    // A pairing is shown as a badge of 1, with the extra true argument, and none
                    // as a badge of 0.
                    bottomNavigationView.addBadgeViewAt(bottomNavigationView, HomeActivityTab.WHATIF.getActionId(), 1,true);
                }
            }

            @Override
            public void onNoPairings() {
                if (bottomNavigationView != null) {
                    bottomNavigationView.addBadgeViewAt(bottomNavigationView, HomeActivityTab.WHATIF.getActionId(), 0);
                }
            }


        });
    }

    /*
     * <p>
     * MESSAGE HANDLERS
     * </p>
     */

    @Subscribe
    public void consumeMessage(EventMessage message) {

        // Create the consume message
        Runnable run = null;
        // Builds the follow-up step that is wrapped into an EventSinkMessage. A ReloginEvent
        // defers a switch to the activity feed. A ServiceUnavailableEvent whose payload class is
        // exactly BaseCaldeVikContainer, with subclasses not matching because getClass is
        // compared, shows the error screen right away and leaves run null. Runtime exceptions are
        // logged and not thrown.
        try {

            if (message.getMessage().isSameMessageType(ReloginEvent.class)) {

                run = () -> switchToScreen(HomeActivityTab.ACTIVITY_FEED);
            } else if (message.getMessage().isSameMessageType(ServiceUnavailableEvent.class)
                    && message.getMessage().getMessage().getClass() == BaseCaldeVikContainer.class) {
                showFullScreenErrorScreen((BaseCaldeVikContainer) message.getMessage().getMessage());
            }

            consumeMessage(new EventSinkMessage(message, run));
        } catch (RuntimeException e) {
            Timber.d(e);
        }
    }

    // Shows the relationship quiz reminder on set days after the first check. The first call only
    // stores the current time, because the stored value 0 means no timestamp yet. Later calls
    // count whole days since then, with toDays rounding down so 47 hours counts as 1 day.
    @Subscribe(tags = {@Tag(value = "showRQDialog")})
    public void showRQDialog(TraceableEvent traceableEvent) {
        long regDateFirstDisplayMillis = CoreDagger.core().sessionPreferences().getRQReminderFirstTimestamp();
        long regDateCurrentDayMillis = System.currentTimeMillis();
        if (regDateFirstDisplayMillis != 0) { // NON-ZERO regDateFirstDisplayMillis
            int daysSinceFirstDisplay = (int) TimeUnit.MILLISECONDS.toDays(regDateCurrentDayMillis - regDateFirstDisplayMillis);
            // The dialog appears only on days 0, 2, 4, 7, 10, 13, 20 and 40, and only once per
            // day. For example, a second event on day 4 matches the stored marker 4 and shows
            // nothing, while day 3 is not in the list at all.
            if ((daysSinceFirstDisplay == 0 || daysSinceFirstDisplay == 2 || daysSinceFirstDisplay == 4 || daysSinceFirstDisplay == 7 || daysSinceFirstDisplay == 10 || daysSinceFirstDisplay == 13 || daysSinceFirstDisplay == 20 || daysSinceFirstDisplay == 40)
                    && daysSinceFirstDisplay != CoreDagger.core().sessionPreferences().getRQReminderLastDayMarker()) { // set cases where RQ dialog is to shown
                // The day marker is stored before the dialog is built, so a repeat event on the
                // same day is filtered out even if the dialog is never acted on.
                CoreDagger.core().sessionPreferences().setRQReminderLastDayMarker(daysSinceFirstDisplay);

                // Days 2, 7, 13 and 40 give variation 1 and the perfect-fit title, and days 0, 4,
                // 10 and 20 give variation 0 and the compatibility title.
                int variation = (daysSinceFirstDisplay == 2 || daysSinceFirstDisplay == 7 || daysSinceFirstDisplay == 13 || daysSinceFirstDisplay == 40) ? 1 : 0;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                HomeActivity activityInstance = this;
                alertDialogBuilder.setTitle(getString(variation != 0 ? R.string.looking_for_the_perfect_fit : R.string.see_who_is_compatible))
                        .setMessage(getString(R.string.complete_the_quiz))
                        .setPositiveButton(getString(R.string.take_quiz), (dialog, which) -> {
                            FlurryTracker.setTracker("Compatibility_Overlay_Impression", "Selection", "Take_It", false);
                            Intent startRQIntent = new Intent(activityInstance, RelationshipQuestionnaireStartActivity.class);
                            activityInstance.startActivity(startRQIntent);
                        })
                        .setNegativeButton(getString(R.string.do_it_later), (dialog, which) -> FlurryTracker.setTracker("Compatibility_Overlay_Impression", "Selection", "Do_It_Later", false))
                        .setCancelable(true)
                        .show();
            }
        } else {
            CoreDagger.core().sessionPreferences()
                    .setRQReminderFirstTimestamp(regDateCurrentDayMillis); // save first instance when this check is made
        }
    }

    @Subscribe(tags = {@Tag(value = "compatibilityQuizClickEvent")})
    public void compatibilityQuizClickEvent(MatchItemType matchItemType) {
        // Only the two compatibility item types open the dialog. Continue broadcasts "closeAll",
        // starts the questionnaire and finishes this activity. Cancel has a null listener, so it
        // only closes the dialog.
        if (matchItemType == MatchItemType.COMPATIBILITY_TYPE_ONE || matchItemType == MatchItemType.COMPATIBILITY_TYPE_TWO) {
            HomeActivity activityInstance = this;
            new AlertDialogFragment.Builder(this)
                    .setTitle(getString(R.string.compatibility_quiz_dialog_title))
                    .setMessage(getString(R.string.compatibility_quiz_dialog_message))
                    .setPositiveButton(getString(R.string.continue_text), (dialog, which) -> {
                        Intent intent = new Intent(activityInstance, RelationshipQuestionnaireStartActivity.class);
                        // Send the broadcast message to close all the activities on stack
                        activityInstance.sendBroadcast(new Intent("closeAll"));
                        activityInstance.startActivity(intent);
                        activityInstance.finish();
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();
        }
    }

    // An upsell click from anywhere in the app goes through the same billing launch as
    // onLaunchBilling, so its result also comes back with code 1.
    @Subscribe(tags = {@Tag("upsellClickedEvent")})
    public void onUpgradeEvent(UpsellEvent upsellEvent) {
        onLaunchBilling(upsellEvent.getPurchaseReason().getValue(), upsellEvent.getSubscriptionEntry(), upsellEvent.getPromoCode());
    }

    @Subscribe(tags = {@Tag(GO_TO_MATCHES_EVENT)})
    public void onMatchesEvent(TraceableEvent traceableEvent) {

        // Both the event and the bound bar are checked. The selection highlights the tab and
        // switchToScreen shows the fragment.
        if (traceableEvent != null && bottomNavigationView != null) {
            bottomNavigationView.setSelectedItemId(HomeActivityTab.MATCHES.getActionId());
            switchToScreen(HomeActivityTab.MATCHES);
        }
    }

    // Runs for each post under BADGES_EVENT_BUS_TAG and once from fetchTheBadges. It observes the
    // view model's inbox count with this activity as lifecycle owner, so updates stop when the
    // activity is destroyed. The userId argument is not read.
    @Subscribe(tags = {@Tag(BADGES_EVENT_BUS_TAG)})
    public void performInboxBadgeRequest(String userId) {
        chatViewModel.getInboxBadgeCount().observe(this, newCountContainer -> {
            if (bottomNavigationView != null) {
                bottomNavigationView.addBadgeViewAt(bottomNavigationView, HomeActivityTab.INBOX.getActionId(), newCountContainer.getNewCount());
            }
        });
    }

    // Changes a badge by a delta: MATCHES subtracts the count and INBOX adds it. Any other tab
    // name leaves the badges as they are.
    @Subscribe(tags = {@Tag(value = "BadgeUpdateEvent")})
    public void updateBadgeCounter(BadgeUpdateEvent badgeUpdateEvent) {
        if (bottomNavigationView != null && badgeUpdateEvent != null) {
            switch (HomeActivityTab.fromString(badgeUpdateEvent.getBadgeTab())) {
                case MATCHES:
                    bottomNavigationView.removeBadgeCountAt(bottomNavigationView, HomeActivityTab.MATCHES.getActionId(), badgeUpdateEvent.getCount());
                    break;
                case INBOX:
                    bottomNavigationView.addBadgeCountAt(bottomNavigationView, HomeActivityTab.INBOX.getActionId(), badgeUpdateEvent.getCount());
                    break;
                default:
                    break;
            }
        }
    }

    /*
     * <p>
     * SCREEN SWITCH HANDLERS
     * </p>
     */

    public void switchToScreen(HomeActivityTab screenToLaunch) {
        switchToScreen(screenToLaunch, null);
    }

    // Each call makes a new fragment for the tab, with ACTIVITY_FEED for any unlisted tab, and
    // replaces whatever is in the frame container with it. The tab's tag name is set on the
    // fragment, and onBackPressed looks it up by that tag.
    public void switchToScreen(HomeActivityTab screenToLaunch, Bundle extras) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ftn = fm.beginTransaction();
        Fragment fragment;

        switch (screenToLaunch) {
            case INBOX:
                fragment = new InboxFragment();
                break;

            case MATCHES:
                fragment = new MatchesFragment();
                break;

            case WHATIF:
                fragment = new WhatIfFragment();
                break;

            case ME:
                fragment = new MeFragment();
                break;

            case ACTIVITY_FEED:
            default:
                fragment = new ActivityFragment();
                break;
        }

        // Every tab except the activity feed sets the rotate flag in session preferences.
        if (screenToLaunch != HomeActivityTab.ACTIVITY_FEED) {
            CoreDagger.core().sessionPreferences().setShouldRotate(true);
        }

        // Extras become the fragment's arguments only when present. The one-argument overload
        // passes null, so clicks and bus events create fragments without arguments.
        if (extras != null) {
            fragment.setArguments(extras);
        }

        apptentiveEvent(screenToLaunch);
        ftn.replace(R.id.frame_container, fragment, screenToLaunch.getTagName());
        // Allowing state loss lets switches triggered by bus events or activity results run even
        // after the state has been saved, where a plain commit would throw. The replacement may
        // then be lost if the activity is recreated.
        ftn.commitAllowingStateLoss();
    }

    // Only the matches, inbox and activity feed tabs send a navigation tracking event. What-if and
    // ME send none.
    private void apptentiveEvent(HomeActivityTab screenToLaunch) {
        switch (screenToLaunch) {
            case MATCHES:
                ApptentiveTracker.INSTANCE.track(this, getString(R.string.my_matches_nav_tracking));
                break;
            case INBOX:
                ApptentiveTracker.INSTANCE.track(this, getString(R.string.messages_nav_tracking));
                break;
            case ACTIVITY_FEED:
                ApptentiveTracker.INSTANCE.track(this, getString(R.string.activity_feed_nav_tracking));
                break;
        }
    }

    // Clears credentials first so no screen reopens with the old session, broadcasts "closeAll" to
    // the other activities, then opens the splash screen, with the optional error message under
    // "ERROR_MESSAGE", and finishes this one.
    public void logoffAndCloseActivities(String errorMessage) {
        // Invalidate the user token
        CoreDagger.core()
                .sessionPreferences()
                .resetCredentials();

        // Create the splash intent
        Intent redirectToSplashActivity = new Intent(this, SplashActivity.class);

        // Send the broadcast message to close all the activities on stack
        this.sendBroadcast(new Intent("closeAll"));

        // Check if the error message is not null
        if (errorMessage != null) {

            // Set the error message
            redirectToSplashActivity.putExtra("ERROR_MESSAGE", errorMessage);
        }

        // Start the activity
        startActivity(redirectToSplashActivity);

        // Remove the activity
        finish();
    }

    @Subscribe
    public void consumeUserLoginStatus(UserLoginStatusContainer userLoginStatusContainer) {
        try {
            // Only the first error's code is read, parsed from text. A code of 404 logs the user
            // off with that error's message. An empty error list or a code that is not a number
            // throws, and the exception is caught and logged.
            int errorCode = Integer.valueOf(userLoginStatusContainer.getErrors().get(0).getCode());
            if (errorCode == 404) {
                logoffAndCloseActivities(userLoginStatusContainer.getErrors().get(0).getMessage());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Subscribe(tags = {@Tag("OfflineMode")})
    public void toggleOfflineMode(OfflineEvent offlineEvent) {
        try {
            // When offline, a new indefinite banner is made only if none exists or the old one is
            // hidden, so repeated offline events do not stack banners. The online event dismisses
            // it, and if no banner was ever made, the exception from that call is caught and
            // logged.
            if (offlineEvent.isOffline()) {
                if (offlineSnackbar == null || !offlineSnackbar.isShown()) {
                    offlineSnackbar = Snackbar.make(coordinatorLayout, SnackBarEventType.OFFLINE_MODE.getStringId(), Snackbar.LENGTH_INDEFINITE);
                    View view = offlineSnackbar.getView();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                    // The banner gets a fixed 55dp height and is raised by a 55dp bottom margin,
                    // the same layout that snackbarMessenger applies to its messages.
                    params.height = (int) getResources().getDimension(R.dimen.dimen_55dp);
                    params.bottomMargin = (int) getResources().getDimension(R.dimen.dimen_55dp);
                    view.setLayoutParams(params);
                    view.requestLayout();
                    offlineSnackbar.show();
                }
            } else {
                offlineSnackbar.dismiss();
            }
        } catch (Exception e) {
            Timber.d(e.getCause());
        }
    }

    @Subscribe(tags = {@Tag(value = "snackbarMessengerEventBusTag")})
    public void snackbarMessenger(SnackBarEventType snackBarEventType) {

        // The offline banner wins: a message that arrives while it shows is dropped. Otherwise any
        // pending or visible message is dismissed and replaced with the new one.
        if (offlineSnackbar != null && offlineSnackbar.isShown()) {
            return;
        }

        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
            snackbar = null;
        }

        snackbar = Snackbar.make(coordinatorLayout, snackBarEventType.getStringId(), snackBarEventType.getDuration());

        View view = snackbar.getView();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen.dimen_55dp);
        params.bottomMargin = (int) getResources().getDimension(R.dimen.dimen_55dp);
        view.setLayoutParams(params);
        view.requestLayout();

        // The no-photo alert gets a leading icon, padding and a background color. Its type is
        // stored as the text view's tag, so dismissSnackBarMessage can recognise it and keep it.
        if (snackBarEventType == SnackBarEventType.NO_PHOTO_ALERT) {
            TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
            snackbarText.setCompoundDrawablesWithIntrinsicBounds(snackBarEventType.getIconId(), 0, 0, 0);
            snackbarText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_10dp));
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.maggie_color_6));
            snackbarText.setTag(snackBarEventType);
        }

        // An action id of -1 means the message type has no action button. For the others, the
        // action reposts a refresh or an upsell flow on the bus, or opens photo upload for both
        // photo message types.
        if (snackBarEventType.getActionId() != -1) {
            HomeActivity currentActivity = this;
            snackbar.setActionTextColor(Color.WHITE)
                    .setAction(getString(snackBarEventType.getActionId()), view1 -> {
                        switch (snackBarEventType) {
                            case REFRESH_LIST:
                                EventBus.INSTANCE.getBus().post(SnackBarEventType.REFRESH_LIST);
                                break;
                            case PURCHASE_DIALOG:
                                EventBus.INSTANCE.getBus().post(new CreateUpsellFlow("Retry_Snackbar"));
                                break;
                            case PHOTO_UPLOAD_FAILURE:
                            case NO_PHOTO_ALERT:
                                currentActivity.startActivity(IntentFactory.INSTANCE.buildProfilePhotoUploadIntent());
                                break;
                            default:
                                break;
                        }
                    });
            TextView snackbarActionText = snackbar.getView().findViewById(R.id.snackbar_action);
            snackbarActionText.setTypeface(null, Typeface.BOLD);
            snackbarActionText.setAllCaps(false);
        }

        try {
            // Turns off swipe-to-dismiss before the first draw. A NullPointerException from a
            // missing view is logged, and the snackbar is still shown.
            hackSnackBar();
        } catch (NullPointerException e) {
            Timber.d(e);
        }

        snackbar.show();
    }

    // Dismisses the current message unless its text view is tagged as NO_PHOTO_ALERT, so that
    // alert stays up until the user acts on it or another message replaces it.
    public void dismissSnackBarMessage() {
        if (snackbar != null && snackbar.isShownOrQueued()) {
            TextView snackbarText = this.snackbar.getView().findViewById(R.id.snackbar_text);
            if (snackbarText.getTag() != null && snackbarText.getTag() instanceof SnackBarEventType) {
                SnackBarEventType messageType = (SnackBarEventType) snackbarText.getTag();
                if (messageType == SnackBarEventType.NO_PHOTO_ALERT) {
                    return;
                }
            }
            snackbar.dismiss();
        }
    }

    // Waits for the first pre-draw, when the snackbar's layout params are in place, and clears its
    // CoordinatorLayout behavior there. This disables the swipe gesture for that snackbar.
    private void hackSnackBar() throws NullPointerException {
        snackbar.getView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so it runs for one frame only. Returning true
                // lets that frame draw.
                snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
                ((CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams())
                        .setBehavior(null);//should disable default swipe to dismiss gesture
                return true;
            }
        });
    }

    // Opens the screen named by the event's intent type. Match profiles start for result code 1,
    // so a successful return restarts the app on the current tab. Chat and gallery screens start
    // plainly, and unknown types do nothing.
    @Subscribe(tags = {@Tag(value = "launchIntentEvent")})
    public void launchIntent(LaunchIntentEvent launchIntentEvent) {
        Bundle launchBundle = new Bundle();
        Intent launchIntent = null;

        switch (launchIntentEvent.getIntentType()) {
            case MATCH_PROFILE:
                launchBundle.putInt("currentProfilePosition", 0); // default value
                // The profile data's match id wins when it is present and not empty, and it is
                // parsed with Long.valueOf, so a value that is not a number throws here. Otherwise
                // the event's own match id is used. For example, profile data with id "42" gives
                // 42 no matter what getMatchId returns.
                launchBundle.putLong("loadMatchIdDirectly", (launchIntentEvent.getProfileData() != null && !TextUtils.INSTANCE.isEmpty(launchIntentEvent.getProfileData().getMatchId()))
                        ? Long.valueOf(launchIntentEvent.getProfileData().getMatchId())
                        : launchIntentEvent.getMatchId());
                launchBundle.putParcelable("profileData", launchIntentEvent.getProfileData());
                launchIntent = IntentFactory.INSTANCE.buildProfileIntent(launchBundle);

                startActivityForResult(launchIntent, 1);
                break;

            case COMM:
                launchIntent = IntentFactory.INSTANCE.buildChatWindowActivityIntent(launchIntentEvent.getMatchItem());
                // Only an empty bundle is added to the chat intent here, so it gets no extras
                // beyond what buildChatWindowActivityIntent set.
                launchIntent.putExtras(launchBundle);
                startActivity(launchIntent);
                break;

            case GALLERY:
                startActivity(IntentFactory.INSTANCE.buildMatchGalleryIntent(this, launchIntentEvent.getPhotoDataList(), launchIntentEvent.getIndex(), launchIntentEvent.getMatchName()));
                break;

            default:
                break;
        }
    }

    // Fragments attached to this activity that ask for injection are served by the dispatcher
    // injected in onCreate.
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}
