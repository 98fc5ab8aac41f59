/*
 * Wraps UserDataRestApi for account, subscription, incognito and push-notification operations and
 * writes results into the shared SessionPreferences reached through CoreDagger.core(). Most
 * methods only build a Call for their caller to run. updateUserInfo,
 * getMicrotransactionPurchaseHistory, performExpirationInfoRequest, registerDevice and
 * deregisterDevice enqueue their own requests and report results through preferences and event
 * buses instead of return values. A successful user-info refresh rewrites the session profile and
 * then starts the expiration check, which fetches a feature flag before it requests expiration
 * info. Device registration saves the push token to preferences before toggleMpns reads it back
 * for the server call.
 */
package com.caldevik.retrofit2.userdata;

import android.content.Context;

import com.crashlytics.android.answers.CustomEvent;
import com.caldevik.auth.service.dto.User;
import com.caldevik.auth.service.dto.UserLoginStatus;
import com.caldevik.auth.service.dto.UserLoginStatusContainer;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.CoreApp;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.Settings;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.eventbus.IncognitoSwitchBus;
import com.caldevik.core.util.CustomLog;
import com.caldevik.deeplink.UrbanAirshipService;
import com.caldevik.dto.settings.AccountSettingsResponse;
import com.caldevik.dto.settings.CloseAccountContainer;
import com.caldevik.dto.settings.CreatePasswordContainer;
import com.caldevik.dto.settings.Recommendation;
import com.caldevik.dto.settings.UpdatePhoneNumberResponse;
import com.caldevik.dto.settings.Verification;
import com.caldevik.dto.subscription.AutomaticRenewalContainer;
import com.caldevik.dto.subscription.BillingInfoContainer;
import com.caldevik.dto.subscription.ExpirationFieldsContainer;
import com.caldevik.dto.subscription.ExpirationInfoContainer;
import com.caldevik.dto.subscription.IncognitoStatus;
import com.caldevik.dto.subscription.microtransaction.MicrotransactionType;
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionHistoryContainer;
import com.caldevik.dto.subscription.microtransaction.history.Purchase;
import com.caldevik.dto.subscription.microtransaction.incognito.MutateIncognitoStatusContainer;
import com.caldevik.dto.subscription.microtransaction.pricing.MicrotransactionPricingContainer;
import com.caldevik.dto.subscription.microtransaction.purchase.MicrotransactionPurchaseContainer;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;
import com.caldevik.notification.RegistrationResponse;
import com.caldevik.notification.dto.NotificationResponseContainer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.urbanairship.UAirship;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx_fcm.internal.RxFcm;

import timber.log.Timber;

@ApplicationScope
public class UserDataService {

    private final UserDataRestApi userDataRestApi;
    /**
     * Set from session preferences on each usable expiration-info response and read only inside
     * that same callback, so it holds the threshold used by the latest response.
     */
    private int expirationDays;

    public UserDataService(UserDataRestApi userDataRestApi) {
        this.userDataRestApi = userDataRestApi;
    }

    /**
     * Fetches the current user and posts a UserInfoEvent under UserInfoEvent.EVENT_TAG. The result
     * is 1 when preferences were updated, 0 when the response lacked a body, login status or user,
     * and -1 when the request failed outright. Callers learn the outcome only through the event
     * bus.
     */
    public void updateUserInfo() {
        userDataRestApi.getUserInfoUpdate().enqueue(new Callback<UserLoginStatusContainer>() {
            @Override
            public void onResponse(
                    Call<UserLoginStatusContainer> call,
                    Response<UserLoginStatusContainer> response) {

                // Retrofit gives a non-2xx response a null body, so an HTTP error ends in this 0
                // branch and not in onFailure.
                if (response == null || response.body() == null
                        || response.body().getUserLoginStatus() == null
                        || response.body().getUserLoginStatus().getUser() == null) {
                    EventBus.INSTANCE.getBus().post(
                            UserInfoEvent.EVENT_TAG,
                            new UserInfoEvent(0)
                    );
                } else {
                    // Preferences are rewritten, and the expiration check started, before the
                    // success event is posted.
                    updateSessionPreferences(response.body());

                    EventBus.INSTANCE.getBus().post(
                            UserInfoEvent.EVENT_TAG,
                            new UserInfoEvent(1)
                    );
                }
            }

            @Override
            public void onFailure(Call<UserLoginStatusContainer> call, Throwable t) {
                EventBus.INSTANCE.getBus().post(
                        UserInfoEvent.EVENT_TAG,
                        new UserInfoEvent(-1)
                );
            }
        });
    }

    public Call<MicrotransactionPricingContainer> getMicrotransactionPricing(int microtransactionId) {
        return userDataRestApi.getMicrotransactionPrice(microtransactionId);
    }

    public Call<MicrotransactionPurchaseContainer> purchaseMicrotransaction(
            int microtransactionId,
            int subscriptionId) {

        // The receipt body is always the empty string here, and only the two IDs vary between
        // calls.
        return userDataRestApi.purchaseMicrotransaction(
                microtransactionId,
                subscriptionId,
                "");
    }

    /**
     * Enqueues a purchase-history lookup, but it reads the response only when the type's ID equals
     * INCOGNITO's. For any other type a successful response is ignored, while a failed request
     * still posts FAILED_TO_RETRIEVE.
     */
    public void getMicrotransactionPurchaseHistory(MicrotransactionType type) {
        final long transactionId = type.getId();

        userDataRestApi
                .getPurchaseHistory(transactionId)
                .enqueue(new Callback<MicrotransactionHistoryContainer>() {
                    @Override
                    public void onResponse(
                            Call<MicrotransactionHistoryContainer> call,
                            Response<MicrotransactionHistoryContainer> response) {

                        if (transactionId == MicrotransactionType.INCOGNITO.getId()) {
                            // A null error list counts as failure just like a non-empty one. The
                            // handler calls its own onFailure, so both cases post the same
                            // FAILED_TO_RETRIEVE status.
                            if (response == null || response.body() == null
                                    || response.body().getErrors() == null
                                    || !response.body().getErrors().isEmpty()) {
                                onFailure(call, new Exception());

                            } else {
                                // These defaults stay in force when purchases exist but none is
                                // active, giving status DISABLED and purchase ID 1.
                                IncognitoStatus incognitoStatus = IncognitoStatus.DISABLED;
                                long microtransactionPurchaseId = 1L;
                                ArrayList<Purchase> purchases = response
                                        .body()
                                        .getResponse()
                                        .getPurchases();
                                if (!purchases.isEmpty()) {
                                    // The loop stops at the first active purchase. For example,
                                    // [inactive, active and enabled, active and disabled] gives
                                    // PURCHASED_ENABLED with the second purchase's ID, and an
                                    // empty list gives UNPURCHASED with ID 1.
                                    for (Purchase purchase : purchases) {
                                        if (purchase.getActive()) {
                                            incognitoStatus =
                                                    purchase.getEnabled()
                                                            ? IncognitoStatus.PURCHASED_ENABLED
                                                            : IncognitoStatus.PURCHASED_DISABLED;
                                            microtransactionPurchaseId = purchase.getMicrotransactionPurchaseId();
                                            break;
                                        }
                                    }
                                } else {
                                    incognitoStatus = IncognitoStatus.UNPURCHASED;
                                }
                                Timber.d("onRequestSuccess"
                                        + " with status " + incognitoStatus
                                        + " microtransactionPurchaseId " + microtransactionPurchaseId);
                                // The check time, status and purchase ID are stored before the
                                // status is posted on IncognitoSwitchBus.
                                CoreDagger.core().sessionPreferences().setTimeSinceLastIncognitoCheck(System.currentTimeMillis());
                                CoreDagger.core().sessionPreferences().setIncognitoStatus(incognitoStatus);
                                CoreDagger.core().sessionPreferences().setMicrotransactionPurchaseId(microtransactionPurchaseId);
                                IncognitoSwitchBus.INSTANCE.getBus().post(incognitoStatus);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MicrotransactionHistoryContainer> call, Throwable t) {
                        // Failure is posted on both the general EventBus and IncognitoSwitchBus,
                        // whereas success posts only on IncognitoSwitchBus.
                        Timber.d("onRequestFailure with status " + IncognitoStatus.FAILED_TO_RETRIEVE);
                        EventBus.INSTANCE.getBus().post(IncognitoStatus.FAILED_TO_RETRIEVE);
                        IncognitoSwitchBus.INSTANCE.getBus().post(IncognitoStatus.FAILED_TO_RETRIEVE);
                    }
                });
    }

    public Call<MutateIncognitoStatusContainer> mutateIncognitoStatus(String method, long microtransactionPurchaseId) {
        return userDataRestApi.mutateIncognito(method, microtransactionPurchaseId);
    }

    public Call<BillingInfoContainer> getBillingInfo() {
        // The user ID is whatever preferences hold when this method is called, not when the Call
        // runs.
        return userDataRestApi.getBillingInfo(CoreDagger.core().sessionPreferences().getUserId());
    }

    public Call<UserPromoResponseContainer> getUserPromos() {
        return userDataRestApi.getUserPromos();
    }

    public Call<AutomaticRenewalContainer> enableAutoRenewal() {
        // The body is empty; the enable action comes from the endpoint's fixed query.
        return userDataRestApi.enableAutomaticRenewal("");
    }

    /**
     * Requests expiration info only for subscribers and only when preferences report that a check
     * is due. It also runs at the end of each successful user-info refresh.
     */
    public void checkAutomaticRenewal() {
        if (CoreDagger.core().sessionPreferences().isSubscriber()
                && CoreDagger.core().sessionPreferences().isTimeForExpirationCheck()) {

            performExpirationInfoRequest();
        }
    }

    public void performExpirationInfoRequest() {
        final UserDataService service = this;
        // Fetches the restart-membership days feature flag first and ignores the callback's
        // argument, so the expiration request is sent only from that callback.
        AppFeatureFlag.INSTANCE.fetchRestartMembershipDaysB4Exp(r -> service.performInfoRequest());
    }

    private void performInfoRequest() {
        userDataRestApi.getExpirationInfo().enqueue(new Callback<ExpirationInfoContainer>() {
            @Override
            public void onResponse(Call<ExpirationInfoContainer> call, Response<ExpirationInfoContainer> response) {
                // A non-successful or empty response leaves every restart-membership preference as
                // it was, while a transport failure in onFailure clears the flag.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    ExpirationInfoContainer expirationInfoContainer = response.body();
                    try {
                        expirationDays = CoreDagger.core().sessionPreferences().getRestartMembershipDaysBeforeExp();
                        ExpirationFieldsContainer expirationFields = expirationInfoContainer.getFields();
                        // Restart membership applies only when auto-renew is off,
                        // isiTunesSubscriber is false, a billing profile exists and the days left
                        // are at most the threshold. With a threshold of 7, a user with 5 days
                        // left who meets the rest gets true; with 8 days left the result is false.
                        boolean shouldUseRestartMembership = !expirationFields.isUserAutorenewFlag() && !expirationFields.isiTunesSubscriber()
                                && expirationFields.isHasBillingProfile() && expirationFields.getUserExpirationDays() <= expirationDays;
                        // The flag is written first, so if a later getter throws, the catch resets
                        // it to false, but any preference written before the exception keeps its
                        // new value.
                        CoreDagger.core().sessionPreferences().setRestartMembershipFlag(shouldUseRestartMembership);
                        CoreDagger.core().sessionPreferences().setUserHasBillingProfile(expirationFields.isHasBillingProfile());
                        CoreDagger.core().sessionPreferences().setRestartMembershipFormattedPrice(expirationFields.getFormattedPaymentAmount());
                        CoreDagger.core().sessionPreferences().setRestartMembershipTermDuration(expirationFields.getPricePeriod());
                    } catch (Exception e) {
                        Timber.e("Expiration Info response caused exception");
                        CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false);
                    }
                    // Logged on both the normal path and the exception path of a usable response.
                    Timber.d("Expiration call success");
                }
            }

            @Override
            public void onFailure(Call<ExpirationInfoContainer> call, Throwable t) {
                CoreDagger.core().sessionPreferences().setRestartMembershipFlag(false);
            }
        });
    }

    /**
     * Copies profile fields from the response into session preferences; the only caller has
     * already checked that the login status and user are non-null.
     */
    private void updateSessionPreferences(UserLoginStatusContainer response) {
        UserLoginStatus userLoginStatus = response.getUserLoginStatus();
        User user = userLoginStatus.getUser();

        CoreDagger.core().sessionPreferences().setGenderPreference(userLoginStatus.getGenderPreference().getValue());
        CoreDagger.core().sessionPreferences().setGender(userLoginStatus.getUser().getGender().getValue());
        CoreDagger.core().sessionPreferences().setUserFirstName(user.getFirstName());
        CoreDagger.core().sessionPreferences().setLocale(user.getLocale());
        CoreDagger.core().sessionPreferences().setUserId(user.getId());
        CoreDagger.core().sessionPreferences().setDisplayCriminalWarning(userLoginStatus.isDisplayCriminalWarning() + "");

        // A missing user status is stored as the empty string, and that same string is passed
        // along with the roles.
        String status = user.getUserStatus() != null && user.getUserStatus().name() != null
                ? user.getUserStatus().name() : "";
        CoreDagger.core().sessionPreferences().setStatus(status);
        CoreDagger.core().sessionPreferences().setRoles(user.getRoles(), status);

        // Tags are set and the expiration check runs only after every preference above has been
        // written.
        UrbanAirshipService.INSTANCE.setUATags();
        checkAutomaticRenewal();
    }

    /**
     * Turns on push notifications. When Play Services are available it reuses the stored token or
     * fetches one, then registers with the server through toggleMpns. The UAirship push flag is
     * enabled in every case, even when Play Services are missing or the token fetch fails.
     */
    public void registerDevice() {
        if (checkPlayServices(CoreApp.getContext())) {
            // A non-empty stored token skips the fetch, and an empty one makes RxFcm obtain the
            // current token.
            if (!CoreDagger.core().sessionPreferences().getGcmRegId().isEmpty()) {
                toggleMpns(true);
            } else {
                final UserDataService service = this;
                // The token is requested on the io scheduler and handled on the main thread. It is
                // saved before toggleMpns runs because toggleMpns reads the token from
                // preferences.
                RxFcm.Notifications.currentToken()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(token -> {
                            CoreDagger.core().sessionPreferences().setGcmRegId(token);
                            service.toggleMpns(true);
                        }, throwable -> Timber.d("Push token fetch failed, registration skipped"));
            }
        } else {
            Timber.d("No valid Google Play Services APK found.");
        }
        // This runs at once and does not wait for the asynchronous token fetch or server
        // registration.
        UAirship.shared().getPushManager().setUserNotificationsEnabled(true);
    }

    /**
     * Sends the disable request with the stored token and turns off the UAirship push flag without
     * waiting for the server's answer.
     */
    public void deregisterDevice() {
        toggleMpns(false);
        UAirship.shared().getPushManager().setUserNotificationsEnabled(false);
    }

    private boolean checkPlayServices(Context ctx) {
        // Any result other than SUCCESS counts as unsupported, and the caller then skips
        // registration entirely.
        int rc = GooglePlayServicesUtil.isGooglePlayServicesAvailable(ctx);
        if (rc != ConnectionResult.SUCCESS) {
            Timber.d("This device is not supported.");
            return false;
        }
        return true;
    }

    /**
     * Chooses the enable or disable endpoint, both keyed by the stored token and application ID,
     * and records the outcome in preferences and a Crashlytics event named MPNS.
     */
    private void toggleMpns(final boolean enabled) {
        Call<NotificationResponseContainer> toggleCall = enabled
                ? userDataRestApi.enableNotfication("android",
                CoreDagger.core().sessionPreferences().getGcmRegId(), Settings.getApplicationId())
                : userDataRestApi.disableNotfication("android",
                CoreDagger.core().sessionPreferences().getGcmRegId(), Settings.getApplicationId());

        // Captured when the request is sent so that the response can be compared with the user
        // stored when it arrives.
        final long userId = CoreDagger.core().sessionPreferences().getUserId();
        toggleCall.enqueue(new Callback<NotificationResponseContainer>() {
            @Override
            public void onResponse(Call<NotificationResponseContainer> call, Response<NotificationResponseContainer> response) {
                Timber.d("registration success");
                SessionPreferences preferences = CoreDagger.core().sessionPreferences();

                long prefsUserId = preferences.getUserId();
                CustomEvent mpnsResultEvent = CustomLog.INSTANCE.getCustomEvent("MPNS");
                // Ignore the result if the user changed while the request was in flight
                if (prefsUserId == userId && response != null && response.body() != null
                        && response.body().getStatus() != null
                        && response.body().getStatus() == RegistrationResponse.SUCCESS) {

                    // On SUCCESS, the registration status follows the requested direction. The
                    // notifications-enabled preference changes only when the error array is also
                    // null or empty; otherwise the first error's code becomes the event's Result.
                    preferences.setGcmRegStatus(enabled
                            ? SessionPreferences.DeviceRegistrationStatus.REGISTERED
                            : SessionPreferences.DeviceRegistrationStatus.UNREGISTERED);

                    if (response.body().getErrors() == null || response.body().getErrors().length == 0) {
                        preferences.setNotificationsEnabled(enabled);
                        if (enabled) {
                            mpnsResultEvent.putCustomAttribute("Result", "Enabled");
                        } else {
                            mpnsResultEvent.putCustomAttribute("Result", "Disabled");
                        }
                    } else {
                        mpnsResultEvent.putCustomAttribute("Result", response.body().getErrors()[0].getCode());
                    }
                } else if (response != null && response.body() != null
                        && response.body().getStatus() == RegistrationResponse.FAILURE) {
                    mpnsResultEvent.putCustomAttribute("Result", "FAILURE");
                }
                CustomLog.INSTANCE.trackEvent(mpnsResultEvent);
            }

            @Override
            public void onFailure(Call<NotificationResponseContainer> call, Throwable t) {
                // A transport failure only logs, so preferences stay unchanged and no analytics
                // event is tracked.
                Timber.d("registration failure");
            }
        });
    }

    public Call<UpdatePhoneNumberResponse> updateUserPhoneNumber(String phoneNumber) {
        return userDataRestApi.updatePhoneNumber(phoneNumber);
    }

    public Call<CloseAccountContainer> cancelAccount(
            String optionId,
            String surveyRelationshipStatusId,
            boolean itunesSubscription,
            String otherOptionText) {

        // The referer query is always settings, and the other values come from the caller.
        return userDataRestApi.cancelAccount(
                "settings",
                optionId,
                surveyRelationshipStatusId,
                itunesSubscription,
                otherOptionText
        );
    }

    public Call<CloseAccountContainer> closeAccount() {
        return userDataRestApi.closeAccount();
    }

    public Call<AccountSettingsResponse> updatePassword(
            String oldPassword,
            String newPassword,
            String confirmPassword,
            String changePassword) {

        return userDataRestApi.updatePassword(
                oldPassword,
                newPassword,
                confirmPassword,
                changePassword);
    }

    /**
     * Builds a body with a null first argument, the two passwords, and a single verification made
     * from the stored security thumbprint and the constant 1.
     */
    public Call<AccountSettingsResponse> createPassword(String newPassword, String confirmPassword) {
        List<Verification> verifications = new ArrayList<>();
        Verification verification = new Verification(
                CoreDagger.core().sessionPreferences().getSecurityThumbprint(),
                1);
        verifications.add(verification);
        CreatePasswordContainer container = new CreatePasswordContainer(
                null,
                newPassword,
                confirmPassword,
                verifications);

        return userDataRestApi.createPassword(container);
    }

    public Call<AccountSettingsResponse> updateEmail(
            String email,
            String confirmEmail,
            String confirmPassword,
            String saveChanges) {

        return userDataRestApi.updateEmail(
                email,
                confirmEmail,
                confirmPassword,
                saveChanges
        );
    }

    public Observable<List<Recommendation>> getRecommendations() {
        // The user ID is read from preferences when this method is called, and the returned
        // Observable sends nothing until subscribed.
        return userDataRestApi.getRecommendations(CoreDagger.core().sessionPreferences().getUserId());
    }

    public Call<String> logOut(){
        return userDataRestApi.logout();
    }
}
