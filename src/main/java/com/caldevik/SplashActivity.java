/*
 * Shows a fading logo while it checks the app version against a remote minimum, then settles the
 * stored account and routes the user to the right screen. In onStart the account listener is
 * registered and fires at once with the current accounts. The version check then leads to a forced
 * update, to removing a stale account, or to an auth token request. The token callback calls
 * routeApp, which picks reopen-account, questionnaire, chat or home. The picked screen is started
 * by launchNextActivity, which closes the splash. The fields args and shouldRemove carry state
 * between these callbacks, which all run on the main thread.
 */
package com.caldevik;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.caldevik.auth.ReopenAccountActivity;
import com.caldevik.auth.service.AuthConstants;
import com.caldevik.config.service.ConfigDataIntentService;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.CoreApp;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.config.dto.NonsecureProperties;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.MatchProfileEvent;
import com.caldevik.core.exception.NullAccessTokenException;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.user.dto.info.UserStatusEnum;
import com.caldevik.home.HomeActivity;
import com.caldevik.module.comm.chat.view.ui.ChatWindowActivity;
import com.caldevik.questionnaire.RelationshipQuestionnaireStartActivity;
import com.caldevik.questionnaire.rq37.RQVersion;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.urbanairship.google.PlayServicesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.Reply;

import timber.log.Timber;

public class SplashActivity extends ObservableActivity implements Animation.AnimationListener{

    /**
     * Screen name reported to the tracker on every resume; onCreate reports the class name
     * instead.
     */
    private static final String UA_SCREEN_NAME = "Splash";
    private SessionPreferences sessionPreferences;
    private AccountManager accountManager;
    /**
     * Extras of the launching intent, null when it had none; routing adds the match item to it and
     * passes it on to the next screen.
     */
    private Bundle args;

    /**
     * Set only while a stale account is being removed, so accountsRemovalListener restarts the
     * splash only after that deliberate removal and not on unrelated account changes.
     */
    private boolean shouldRemove = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // The tracker is initialised before the first trackScreen call that uses it.
        CoreDagger.core().uaTracker().init(CaldeVikApplication.get());
        CoreDagger.core().uaTracker().trackScreen(this, this.getLocalClassName());

        CaldeVikApplicationInit.INSTANCE.initializePortraitDisplayMetrics(this);

        setContentView(R.layout.activity_splash);

        CoreDagger.core().appsflyer().init(CaldeVikApplication.get());
        sessionPreferences = CoreDagger.core().sessionPreferences();
        sessionPreferences.setTooltipVisibility(true);
        args = getIntent().getExtras();

        accountManager = AccountManager.get(CoreApp.getContext());

        //On App Start Set Rotation to True and
        // Set setMatchesNotification to True
        CoreDagger.core().sessionPreferences().setShouldRotate(true);
        CoreDagger.core().sessionPreferences().setMatchesNotification(true);
    }

    @Override protected void onStart() {
        super.onStart();
        // Passing true makes AccountManager call the listener right away with the current account
        // list, so the version check starts each time the activity starts without waiting for an
        // account change.
        accountManager.addOnAccountsUpdatedListener(accountsUpdateListener, null, true);
        if (PlayServicesUtils.isGooglePlayStoreAvailable(this)) {
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }
    }

    @Override protected void onStop() {
        // Both listeners are dropped so neither callback runs on this activity after it stops.
        accountManager.removeOnAccountsUpdatedListener(accountsUpdateListener);
        accountManager.removeOnAccountsUpdatedListener(accountsRemovalListener);
        super.onStop();
    }

    @Override
    public void onResume(){
        super.onResume();

        final ImageView mCustomSplashScreen = findViewById(R.id.logo);
        // The fade is only installed when the logo has none, so a resume after a pause does not
        // restart it; alpha goes from 0 to 1 over 1000 ms.
        if(mCustomSplashScreen.getAnimation() == null){
            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setDuration(1000);
            fadeIn.setAnimationListener(this);
            mCustomSplashScreen.setAnimation(fadeIn);
            fadeIn.start();
        }

        CoreDagger.core().uaTracker().trackScreen(this, UA_SCREEN_NAME);
    }


    private final OnAccountsUpdateListener accountsUpdateListener = new OnAccountsUpdateListener() {
        @Override public void onAccountsUpdated(Account[] accounts) {
            checkMinimumVersion( accounts);
        }

        // Compares the build code 274 with the remote minimum: a minimum of 280 gives 274 >= 280
        // false and forces an update, while 270 goes on to account handling. A missing key or a
        // failed request also goes on. A non-numeric value makes Integer.valueOf throw inside
        // onNext, which RxJava routes to the error handler, so that case goes on too.
        private void checkMinimumVersion(Account[] accounts) {
            AppFeatureFlag.INSTANCE
                    .checkMinVersion()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reply -> {
                        if(reply.getData().getPropertiesMap().containsKey("android.native.appversion")) {
                            int minVersion = Integer.valueOf(reply.getData().getPropertiesMap().get("android.native.appversion"));
                            // 274 is the version code of this build
                            boolean isVersionValid = 274 >= minVersion;
                            Timber.d("minVersion "+minVersion);
                            // The minimum is stored whether or not this build meets it.
                            CoreDagger.core().sessionPreferences().setForceMinAppUpdate(minVersion);
                            if(!isVersionValid){
                                showForceUpdateAppMsg(reply);
                            }else{
                                // Inside the lambda, this is the anonymous listener, which lets
                                // onAppVersionValidated unregister it.
                                onAppVersionValidated(accounts,this);
                            }
                        }else{
                            onAppVersionValidated(accounts,this);
                        }
                    },throwable -> {
                        Timber.d(throwable);
                        onAppVersionValidated(accounts,this);
                    });
        }
    };

    /**
     * Stores the optional update message, tells in-process receivers to close through a local
     * broadcast, then starts the forced-update screen; the splash itself is not finished here.
     */
    final void showForceUpdateAppMsg(Reply<NonsecureProperties> reply){
        if(reply.getData().getPropertiesMap().containsKey("android.force.app.update.message")) {
            String forceAppUpdateMsg = reply.getData().getPropertiesMap().get("android.force.app.update.message");
            Timber.d("forceAppUpdateMsg "+forceAppUpdateMsg);

            CoreDagger.core().sessionPreferences().setForceAppUpdateMessage(forceAppUpdateMsg);
        }

        LocalBroadcastManager.getInstance(CoreApp.getContext()).sendBroadcast(
                new Intent("closeAll"));
        IntentFactory.INSTANCE.startForceUpdateIntent();
    }

    /**
     * Acts on the first account of the app's type only. A matching account stops further version
     * checks by unregistering the listener. If an account exists but no user id is stored, the
     * account is treated as stale: removal starts and the removal listener waits for it.
     * Otherwise, or when no matching account is found, a token is requested, which can prompt the
     * user to create an account.
     */
    final void onAppVersionValidated(Account[] accounts, OnAccountsUpdateListener listener) {
        for (Account account : accounts) {
            if (account.type.equalsIgnoreCase(AuthConstants.INSTANCE.getACCOUNT_TYPE())) {
                accountManager.removeOnAccountsUpdatedListener(listener);
                if (!CoreDagger.core().sessionPreferences().containsKey("com.caldevik.service.store.Preferences.userId")
                        && accountManager != null
                        && accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE()).length > 0){

                    shouldRemove = true;
                    // Registered with immediate delivery; the first call still finds the account
                    // present, so nothing happens until the removal completes.
                    accountManager.addOnAccountsUpdatedListener(accountsRemovalListener, null, true);
                    CoreDagger.core().sessionPreferences().removeExistingAccount();
                    return;
                }

                getTokenForAccountCreateIfNeeded(AuthConstants.INSTANCE.getACCOUNT_TYPE(),
                        AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());
                return;
            }
        }

        if (!isFinishing()) {
            getTokenForAccountCreateIfNeeded(AuthConstants.INSTANCE.getACCOUNT_TYPE(),
                    AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());
        }
    }

    /**
     * The animation callbacks only log; routing does not wait for the fade to end.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        Timber.d("SplashActivity animation end");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Timber.d("SplashActivity animation repeat");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Subscribe(tags = {
            @Tag("WhatIfProfileEvent")
    })
    public void requestMatchProfile(MatchProfileEvent event) {
        event.getProfileObservable()
                .compose(this.bindUntilEvent(ActivityEvent.RESUME))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable-> {
                    Timber.d("receiveMatchProfileResponse.onError: %s", throwable.getMessage());
                    launchNextActivity(HomeActivity.class, args);
                })
                .subscribe(reply -> {
                    Timber.d("receiveMatchProfileResponse.onNext");
                    if (args == null) {
                        args = new Bundle();
                    }
                    args.putParcelable("com.caldevik.module.comm.chat.view.ui.ARG_MATCH_ITEM_KEY",
                            MatchProfileEvent.Companion.getMatchItemFromMatchProfile(reply.getData()));
                    launchNextActivity(ChatWindowActivity.class, args);
                },Throwable::printStackTrace);
    }

    /**
     * Passing the activity lets AccountManager show the authenticator's screens. The flag is only
     * logged. The callback runs on the main thread because no handler is given.
     */
    private void getTokenForAccountCreateIfNeeded(String accountType, String authTokenType) {
        boolean notifyAuthFailure = false;
        Timber.d("flag: %s", String.valueOf(notifyAuthFailure));
        accountManager.getAuthTokenByFeatures(accountType, authTokenType, null, SplashActivity.this, null, null,
                future -> {
                    try{
                        Bundle result = future.getResult();
                        String accessToken = result.getString(AccountManager.KEY_AUTHTOKEN);
                        if(null!=accessToken) {
                            // A null token leaves the user nowhere to go; the finally block still
                            // closes the splash.
                            routeApp();
                        }
                    }catch (Exception e){
                        Timber.e(e);
                    }finally{
                        // Runs on success, on failure and on cancellation, so the splash always
                        // unregisters the listener and finishes once the token request returns.
                        accountManager.removeOnAccountsUpdatedListener(accountsUpdateListener);
                        SplashActivity.this.finish();
                    }
                }
                , null /* handler */);
    }

    private void routeApp() {

        // A closed account goes to reopening. A missing RQ version (0 or less) or an unfinished
        // questionnaire is refreshed from the server before deciding. Any other user goes to chat
        // or home. The config requests after the branches run in every case.
        boolean isClosed = CoreDagger.core().sessionPreferences().getUserStatusId() == UserStatusEnum.CLOSED.getCode();
        Timber.d("Route to App");
        if (isClosed){
            launchNextActivity(ReopenAccountActivity.class);

        } else if (CoreDagger.core().sessionPreferences().getRQVersion() <= 0 || !isRqComplete()) {
            DaggerWrapper.app().editProfileDataRestService()
                    .getRQUserInfo(CoreDagger.core().sessionPreferences().getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            reply-> {
                                // The fresh dates and version are stored before isRqComplete runs
                                // again, because that check reads them back from session
                                // preferences.
                                sessionPreferences.setRQCFCompletionDate(reply.getData().getRqcfDate());
                                sessionPreferences.setCQCFCompletionDate(reply.getData().getCqcfDate());
                                sessionPreferences.setRQVersion(reply.getData().getQuestionnaireId());
                                if(!isRqComplete()){
                                    launchNextActivity(RelationshipQuestionnaireStartActivity.class);
                                } else {
                                    launchNextActivity(HomeActivity.class, args);
                                }
                            },throwable-> launchNextActivity(RelationshipQuestionnaireStartActivity.class));
        } else {
            try{
                long matchId = -1;
                if(args!=null){
                    // A missing key gives Long.valueOf(null), which throws NumberFormatException
                    // and falls to the catch below, so the user lands on home; "42" opens match
                    // 42, while "0" or a negative id goes to home.
                    matchId = Long.valueOf(args.getString("com.caldevik.module.comm.chat.view.ui.ARG_MATCH_ID_KEY"));
                }
                if(matchId > 0) {
                    DaggerWrapper.app().matchProfileDataRestService()
                            .performMatchProfileDetailsCall(matchId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(throwable-> {
                                Timber.e(throwable);
                                launchNextActivity(HomeActivity.class, args);
                            })
                            .subscribe(reply -> {
                                args.putParcelable("com.caldevik.module.comm.chat.view.ui.ARG_MATCH_ITEM_KEY",
                                        MatchProfileEvent.Companion.getMatchItemFromMatchProfile(reply.getData().getData()));
                                launchNextActivity(ChatWindowActivity.class, args);
                            },throwable-> {
                                Timber.e(throwable);
                                launchNextActivity(HomeActivity.class, args);
                            });
                }
                else{
                    launchNextActivity(HomeActivity.class, args);
                }
            }catch(Exception ex){
                Timber.d("cannot parse matchId: %s", ex.getMessage());
                launchNextActivity(HomeActivity.class, args);
            }
        }

        try {
            ConfigDataIntentService.startFeaturesRequestAction();
            // The value lists are only requested when a non-blank locale is stored.
            if(!TextUtils.isEmpty(sessionPreferences.getLocale().trim())){
                CoreDagger.core().configService().getAllListOfValues();
            }

            CoreDagger.core().configService().getSupportedLanguages()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reply -> {
                    }, Throwable::printStackTrace);
        } catch (NullAccessTokenException e) {
            Timber.d(e);
        }
    }

    /**
     * For RQ38 and later, a nonzero date for either questionnaire counts as complete. Older
     * versions are complete unless the status is INCOMPLETE, NEW or INCOMPLETE_SUBSCRIBER, so an
     * empty status counts as complete while NEW does not.
     */
    private boolean isRqComplete() {
        int rqVersion = CoreDagger.core().sessionPreferences().getRQVersion();

        if (rqVersion >= RQVersion.RQ38.getRqVersion()) {
            return CoreDagger.core().sessionPreferences().getRQCFCompletionDate() != 0
                    || CoreDagger.core().sessionPreferences().getCQCFCompletionDate() != 0;
        }else {
            String status = sessionPreferences.getStatus();
            return TextUtils.isEmpty(status)
                    || !(status.equals("INCOMPLETE")
                    || status.equals("NEW")
                    || status.equals("INCOMPLETE_SUBSCRIBER"));
        }
    }

    private void launchNextActivity(Class clazz) {
        // Starts the target with no extras at all, so args and its startingScreen are not passed
        // on.
        launchNextActivity(clazz, null);
    }

    private void launchNextActivity(Class clazz, Bundle args) {
        Intent intent = new Intent(SplashActivity.this, clazz);
        // NEW_TASK is needed because callers may start the target after the splash has already
        // finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(args!=null) {
            // startingScreen is copied on its own before the whole bundle is added, so the intent
            // always has that key, null when it is absent from args.
            intent.putExtra("startingScreen",
                    args.getSerializable("startingScreen"));
            intent.putExtras(args);
        }
        // Unlike showForceUpdateAppMsg, this sends a system-wide broadcast rather than a local
        // one.
        sendBroadcast(new Intent("closeAll"));
        SplashActivity.this.startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        SplashActivity.this.finish();
    }

    /**
     * Fires at registration and on each later account change, but acts only when a removal is
     * pending and no account of the app's type is left. It then unregisters, clears the flag and
     * relaunches the splash on top of this one, so the flow reruns with no account and the token
     * request can offer account creation.
     */
    private OnAccountsUpdateListener accountsRemovalListener = new OnAccountsUpdateListener() {
        @Override public void onAccountsUpdated(Account[] accounts) {
            if (shouldRemove && accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE()).length == 0) {
                accountManager.removeOnAccountsUpdatedListener(this);
                shouldRemove = false;
                Intent intent = new Intent(CaldeVikApplication.get(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    };

}
