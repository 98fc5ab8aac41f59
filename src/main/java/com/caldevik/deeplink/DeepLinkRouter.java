/*
 * Turns a deep-link host plus its path segments into one screen launch. The public route checks
 * the segments for each known host, picks a target DeepLink or null, and may add extras to the
 * given Intent. The private route then maps that target to a launcher that starts an Activity from
 * the stored context. A null target, a missing segment or an unrecognised first segment falls back
 * to the home screen, while an empty host starts nothing. Every launcher adds CLEAR_TOP and
 * NEW_TASK; NEW_TASK is needed when an Activity is started from a non-Activity context such as the
 * application context.
 */
package com.caldevik.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.caldevik.CaldeVikApplicationInit;
import com.caldevik.SplashActivity;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.UserScope;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.util.PurchaseReason;
import com.caldevik.core.util.TextUtils;
import com.caldevik.dto.subscription.SubscriptionEntry;
import com.caldevik.editprofile.ProfilePreviewActivity;
import com.caldevik.home.HomeActivity;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity;

import java.util.List;

import timber.log.Timber;

@UserScope
public class DeepLinkRouter {
    /**
     * Used for every Intent and startActivity call in this class.
     */
    private final Context context;

    /**
     * @param context Application context
     */
    public DeepLinkRouter(Context context) {
        this.context = context;
    }

    /**
     * Opens the correct screen for the specified deeplink.
     *
     * @param deepLink The deeplink (i.e., myprofile, subscription)
     * @param extras   The data passed to the activity
     */
    public void route(String deepLink, final List<String> extrasList, Intent extras) {
        // An empty host returns before anything is launched, not even the home screen.
        if (TextUtils.INSTANCE.isEmpty(deepLink)) {
            return;
        }

        Timber.d("Deeplink host = %s", deepLink);

        // The fromHost result only selects the case below; each case either confirms a target or
        // sets null, and only null turns into HOME at the end.
        DeepLink nextScreen = DeepLink.fromHost(deepLink);
        switch (nextScreen) {
            case ROUTE:
                // ROUTE matches its first segment by substring with contains, while the other
                // cases compare with equals.
                if (!extrasList.isEmpty()) {
                    if (extrasList.get(0).contains(DeepLink.PHOTO_UPLOAD.getDeepLink())) {
                        nextScreen = DeepLink.PHOTO_UPLOAD; // Open RQ Photo Activity
                    } else if (extrasList.get(0).contains(DeepLink.SUBSCRIPTION.getDeepLink())) {
                        nextScreen = DeepLink.BILLING; // Open Billing Activity
                        // The flag is put into a bundle read from the Intent and then written back
                        // with putExtras, so it reaches extras.getExtras() at the end; if the
                        // Intent has no extras, getExtras returns null and no flag is set.
                        Bundle ro = extras.getExtras();
                        if (ro != null) {
                            ro.putBoolean("finishedRQ", true);
                            extras.putExtras(ro);
                        }
                    } else {
                        nextScreen = null;
                    }
                } else {
                    nextScreen = null;
                }
                break;
            case MY_PROFILE:
                if (extrasList != null && !extrasList.isEmpty()) {
                    if (extrasList.get(0).equals(DeepLink.MY_PROFILE.getSectionOne())) {
                        nextScreen = DeepLink.MY_PROFILE;
                    } else {
                        nextScreen = null;
                    }
                } else {
                    nextScreen = null;
                }
                break;
            case MATCH_PROFILE:
                if (extrasList == null || extrasList.isEmpty()) {
                    nextScreen = null;
                } else {
                    nextScreen = DeepLink.MATCH_PROFILE;
                    // Stored as a String here; launchMatchProfile parses it with Long.valueOf, so
                    // a non-numeric id falls back to the home screen there.
                    extras.putExtra("matchId", extrasList.get(0));
                }
                break;
            case RQ:
                if (extrasList != null && !extrasList.isEmpty()) {
                    if (extrasList.get(0).equals(DeepLink.RQ.getSectionOne())) {
                        nextScreen = DeepLink.RQ;
                    } else {
                        nextScreen = null;
                    }

                } else {
                    nextScreen = null;
                }
                break;
            // Any non-empty segment list is enough here; the segments themselves are not
            // inspected.
            case COMM_INBOX:
                if (extrasList != null && !extrasList.isEmpty()) {
                    nextScreen = DeepLink.COMM_INBOX;
                } else {
                    nextScreen = null;
                }
                break;
            // LOGOUT and APP are accepted without looking at the segments.
            case LOGOUT:
                nextScreen = DeepLink.LOGOUT;
                break;
            case APP:
                nextScreen = DeepLink.APP;
                break;
            case SUBSCRIPTION:
                if (extrasList != null && !extrasList.isEmpty()) {
                    if (extrasList.get(0).equals(DeepLink.SUBSCRIPTION.getSectionOne())) {
                        nextScreen = DeepLink.BILLING;
                    } else if (extrasList.get(0).equals(DeepLink.SUBSCRIPTION.getSectionTwo())) {
                        nextScreen = DeepLink.BILLING;
                        if (extrasList.size() >= 2) {
                            extras.putExtra("promo_code", extrasList.get(1));
                        }
                    } else {
                        nextScreen = null;
                    }
                } else {
                    nextScreen = null;
                }
                break;
            // A BILLING host keeps nextScreen as BILLING without checking any segments.
            case BILLING:
                // no-op
                break;
            default:
                nextScreen = null;
        }
        // Any matchId, promo_code or finishedRQ added above is passed on in the Bundle taken from
        // the Intent.
        route(nextScreen == null ? DeepLink.HOME : nextScreen, extras.getExtras());
    }

    private void route(DeepLink location, Bundle extras) {
        switch (location) {
            case HOME:
                launchHomeScreen();
                break;
            case MY_PROFILE:
                launchMyProfileScreen();
                break;
            case LOGOUT:
                CaldeVikApplicationInit.INSTANCE.logoffAndCloseActivities(context);
                break;
            // RQ and APP both restart the app at the splash screen.
            case RQ:
                launchSplashActivity();
                break;
            case APP:
                launchSplashActivity();
                break;
            case MATCH_PROFILE:
                launchMatchProfile(extras);
                break;
            case PHOTO_UPLOAD:
                launchPhotoUpload(extras);
                break;
            case BILLING:
                // Subscribers are sent home rather than into the purchase flow; finishedRQ stays
                // false when there is no bundle.
                final boolean isSubscriber = CoreDagger.core().sessionPreferences().isSubscriber();
                boolean finishedRQ = false;
                if (extras != null) {
                    finishedRQ = extras.getBoolean("finishedRQ", false);
                }
                if (isSubscriber) {
                    Timber.e("Subscriber account identified. So launching Home screen! ");
                    launchHomeScreen();
                } else {
                    Timber.d("Active account!! So launching Subflow! ");
                    launchBillingActivity(extras, finishedRQ);
                }
                break;
            // Targets without a case here, COMM_INBOX among them, open the home screen.
            default:
                launchHomeScreen();
        }
    }

    private void launchMatchProfile(final Bundle extras) {
        final Intent deepLinkIntent = new Intent(context, MatchProfileActivity.class);
        deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no bundle or an empty matchId the profile screen opens without loadMatchIdDirectly.
        if (extras != null) {
            final String matchId = extras.getString("matchId");
            if (!android.text.TextUtils.isEmpty(matchId)) {
                try {
                    // Example: "42" is stored as the long 42; "abc" throws NumberFormatException,
                    // so home opens instead of the profile.
                    deepLinkIntent.putExtra("loadMatchIdDirectly", Long.valueOf(matchId));
                } catch (NumberFormatException e) {
                    launchHomeScreen();
                    return;
                }
            }
        }
        context.startActivity(deepLinkIntent);
    }

    private void launchSplashActivity() {
        final Intent splashIntent = new Intent(context, SplashActivity.class);
        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(splashIntent);
    }

    private void launchMyProfileScreen() {
        final Intent profilePreviewIntent = new Intent(context, ProfilePreviewActivity.class);
        profilePreviewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Marks the launch for the receiving screen with fromDeepLinkNotification set to true.
        profilePreviewIntent.putExtra("fromDeepLinkNotification", true);
        context.startActivity(profilePreviewIntent);
    }

    private void launchBillingActivity(Bundle bundle, boolean finishedRQ) {
        // The purchase reason is always the push-notification value, whatever the bundle holds.
        String purchaseReason = PurchaseReason.PUSH_NOTIFICATION.getValue();
        String entryPoint;
        String promoCode = null;

        // With a bundle, the entry point and promo code come from it and either may be null; only
        // a missing bundle gets the push-notification entry point.
        if (bundle != null) {
            entryPoint = bundle
                    .getString("Entry Point");
            promoCode = bundle.getString("promo_code");
        } else {
            entryPoint = SubscriptionEntry.PUSH_NOTIFICATION.getValue();
        }

        Intent intent = IntentFactory.INSTANCE.getBillingIntent(purchaseReason,
                entryPoint, promoCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // finishedRQ is added as its own extra, apart from the bundle passed to getBillingIntent.
        intent.putExtra("finishedRQ", finishedRQ);
        context.startActivity(intent);

    }

    private void launchPhotoUpload(Bundle bundle) {
        // With a null context nothing is launched.
        if (context != null) {
            // Reading with a "" default and writing it back guarantees the callback key is
            // present, at worst as an empty string. A missing bundle is replaced by an empty one.
            if (bundle == null) {
                bundle = new Bundle();
            }
            String callback = bundle.getString("com.caldevik.webview.rq.extra.EXTRA_CALLBACK", "");
            bundle.putString("com.caldevik.webview.rq.extra.EXTRA_CALLBACK", callback);
            Intent intent = IntentFactory.INSTANCE.buildRQPhotoUploadIntent(context, bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void launchHomeScreen() {
        final Intent homeActivityIntent = new Intent(context, HomeActivity.class);
        homeActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(homeActivityIntent);
    }
}
