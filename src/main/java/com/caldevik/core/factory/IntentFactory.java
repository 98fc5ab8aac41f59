/*
 * Builds the Intents that move the app between its screens (profile, chat, billing, photo upload,
 * gallery, match settings, splash, force update and the store page) through one enum instance that
 * holds no state. Most builders only fill an Intent with extras under string keys the target
 * screens read and return it for the caller to start; the two force-update methods and the store
 * method start the activity themselves. Several builders take the application context instead of a
 * parameter, so they can be called without an Activity.
 */
package com.caldevik.core.factory;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldevik.CaldeVikApplication;
import com.caldevik.SplashActivity;
import com.caldevik.auth.ForceUpdateActivity;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.home.HomeActivity;
import com.caldevik.home.enums.HomeActivityTab;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.home.matches.dto.photo.PhotoData;
import com.caldevik.home.matches.dto.profile.AdditionalInfo;
import com.caldevik.module.comm.chat.view.ui.ChatWindowActivity;
import com.caldevik.module.photo.upload.ProfilePhotoUploadActivity;
import com.caldevik.module.photo.upload.RQPhotoUpload;
import com.caldevik.module.photogallery.MatchPhotoGalleryActivity;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity;
import com.caldevik.questionnaire.UrlParser;
import com.caldevik.settings.SettingsCompatActivity;
import com.caldevik.settings.account.AccountSettingsActivity;
import com.caldevik.settings.account.util.SettingType;
import com.caldevik.subscription.BillingActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public enum IntentFactory {
    INSTANCE;

    /**
     * The block and remove builders set these action strings, so any receiver must compare against
     * these same constants; REMOVE_INTENT_LONG_MATCH_ID_TO_REMOVE is the key of the long match id
     * on a remove intent.
     */
    public static final String BLOCK_INTENT_ACTION = "blockItem";
    public static final String REMOVE_INTENT_ACTION = "removeItem";
    public static final String REFRESH_INTENT_ACTION = "refreshItem";
    public static final String REMOVE_INTENT_LONG_MATCH_ID_TO_REMOVE = "matchIdToRemove";

    // Start profile Intent
    public Intent buildProfileIntent(final Context context, Class<?> clazz, final String matchId) {
        // matchId must be a decimal long, or Long.parseLong throws NumberFormatException before
        // any Intent exists. For matchId "42" the result carries currentProfilePosition 0,
        // loadMatchIdDirectly 42L and action "42". Using the id as the action makes intents for
        // different matches unequal under Intent.filterEquals, which compares actions but not
        // extras.
        Intent profileIntent;
        Bundle extras = new Bundle();
        extras.putInt("currentProfilePosition", 0);
        extras.putLong("loadMatchIdDirectly", Long.parseLong(matchId));
        profileIntent = new Intent(context, clazz);
        profileIntent.setAction(matchId);
        profileIntent.putExtras(extras);
        profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return profileIntent;
    }

    // Start profile Intent
    @Deprecated
    public Intent buildProfileIntent(final Context context, Class<?> clazz, final String matchId, int matchIndex) {
        // Older form with different keys: the parsed id goes under "id" and the list position
        // under "matchIndex" instead of loadMatchIdDirectly, with the same parse rule and the same
        // per-match action.
        Intent profileIntent;
        profileIntent = new Intent(context, clazz);
        profileIntent.putExtra("id", Long.parseLong(matchId));
        profileIntent.setAction(matchId);
        profileIntent.putExtra("matchIndex", matchIndex);
        profileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return profileIntent;
    }

    /**
     * Has no target component and carries the same "id", "matchIndex" and action as the deprecated
     * builder above, plus the profileViewed flag; matchId must still parse as a long.
     */
    @Deprecated
    public Intent buildProfileResultIntent(final String matchId, int matchIndex, boolean profileViewed) {
        Intent returnAction;
        returnAction = new Intent();
        returnAction.putExtra("id", Long.parseLong(matchId));
        returnAction.setAction(matchId);
        returnAction.putExtra("matchIndex", matchIndex);
        returnAction.putExtra("profileViewed", profileViewed);
        return returnAction;
    }

    /**
     * Holds only an action and the long matchId extra; with no component it can only be matched by
     * the exact action string "setProfileToViewed".
     */
    public Intent setProfileToViewed(long removedMatchId) {
        Intent setProfileToViewedIntent = new Intent("setProfileToViewed");
        setProfileToViewedIntent.putExtra("matchId", removedMatchId);
        return setProfileToViewedIntent;
    }

    /**
     * CLEAR_TOP finishes activities stacked above an existing HomeActivity in the task. finishedRQ
     * is always set, but startingScreen is added only when isFromRq is true, so with false no tab
     * is requested.
     */
    public Intent closeBillingActivity(Context context, boolean isFromRq) {
        Intent startIntent = new Intent(context, HomeActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent.putExtra("finishedRQ", isFromRq);
        if (isFromRq) {
            startIntent.putExtra("startingScreen", HomeActivityTab.MATCHES);
        }

        return startIntent;
    }

    /**
     * Each of the three strings is put only when it is non-null and non-empty, since
     * TextUtils.isEmpty covers both, so BillingActivity sees an absent extra rather than an empty
     * one. The entry point key contains a space.
     */
    public Intent getBillingIntent(String purposeReason, String entryPoint, String promoCode) {
        Intent billingIntent;
        billingIntent = new Intent(CaldeVikApplication.get(), BillingActivity.class);

        if (!TextUtils.isEmpty(purposeReason)) {
            billingIntent.putExtra("purchase_reason", purposeReason);
        }
        if (!TextUtils.isEmpty(entryPoint)) {
            billingIntent.putExtra("Entry Point", entryPoint);
        }
        if (!TextUtils.isEmpty(promoCode)) {
            billingIntent.putExtra("promo_code", promoCode);
        }

        return billingIntent;
    }

    /**
     * Carries no data; a receiver recognises it only by BLOCK_INTENT_ACTION.
     */
    public Intent blockItemIntent() {
        Intent blockItemIntent;
        blockItemIntent = new Intent();
        blockItemIntent.setAction(IntentFactory.BLOCK_INTENT_ACTION);
        return blockItemIntent;
    }

    public Intent removeItemIntent(long matchIdToRemove) {
        Intent removeItemIntent;
        removeItemIntent = new Intent();
        removeItemIntent.setAction(IntentFactory.REMOVE_INTENT_ACTION);
        // The id travels as a long, so a reader must use getLongExtra with this same key.
        removeItemIntent.putExtra(IntentFactory.REMOVE_INTENT_LONG_MATCH_ID_TO_REMOVE, matchIdToRemove);
        return removeItemIntent;
    }

    public void startForceUpdateIntent(Activity activity) {
        Intent forceUpgradeIntent = new Intent(activity, ForceUpdateActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a ForceUpdateActivity already in the task
        // instead of stacking a second one.
        forceUpgradeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(forceUpgradeIntent);
        // Zero for both animations makes the switch show no transition.
        activity.overridePendingTransition(0, 0);
    }

    // When no activity is available; starting from the application context needs a new task
    public void startForceUpdateIntent() {
        // Uses the same flags as the Activity variant but cannot suppress the transition, because
        // overridePendingTransition exists only on Activity.
        Intent forceUpgradeIntent = new Intent(CaldeVikApplication.get(), ForceUpdateActivity.class);
        forceUpgradeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        forceUpgradeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CaldeVikApplication.get().startActivity(forceUpgradeIntent);
    }

    public void startPlayStoreIntent(Activity activity) {
        Intent playStoreIntent = new Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=com.caldevik"));

        // If nothing resolves the market: scheme, startActivity throws ActivityNotFoundException
        // and the catch opens the same app id on the https store page instead.
        try {
            activity.startActivity(playStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            // The user does not have the play store app
            Timber.e("User has no the play store app installed: %s", anfe.getMessage());
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.caldevik")));
        }
    }

    // build RQ Next Step Intent
    public Intent buildRQNextStepIntent(final String url) {
        // Uri.parse does not validate, so an Intent is built for any url; the callback that
        // UrlParser.getCallback takes from the same url goes along under the EXTRA_CALLBACK key.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("com.caldevik.webview.rq.extra.EXTRA_CALLBACK", UrlParser.getCallback(url));
        return intent;
    }

    public Intent buildRQPhotoUploadIntent(Context context, final Bundle bundle) {
        Intent takePhotoIntent = new Intent(context, RQPhotoUpload.class);

        // A null bundle is replaced by a new one. A non-null bundle is not copied, so the caller's
        // own bundle gets the authority key written into it before its entries are copied onto the
        // Intent.
        Bundle newBundle = bundle;
        if (newBundle == null) {
            newBundle = new Bundle();
        }

        newBundle.putString("com.caldevik.module.photo.upload.ARG_AUTHORITY_KEY", "com.caldevik");
        takePhotoIntent.putExtras(newBundle);
        return takePhotoIntent;
    }

    public Intent buildRQPhotoUploadIntent(Context context) {
        // Same as passing a null bundle, so the extras hold only the authority key.
        return buildRQPhotoUploadIntent(context, null);
    }

    // Navigate to Match Preferences Intent
    public Intent buildMatchPreferences(Context context) {
        Intent intent;

        // The native AccountSettingsActivity intent opened on MATCH_PREFERENCE is built first.
        // When the native flag is off it is discarded and replaced by SettingsCompatActivity with
        // settingsTarget "matchSettings", so only one of the two extras reaches a target.
        intent = new Intent(context, AccountSettingsActivity.class);
        intent.putExtra("startingScreen", SettingType.MATCH_PREFERENCE.name());

        if (!AppFeatureFlag.INSTANCE.isNativeMatchPreferencesFlag()) {
            intent = new Intent(context, SettingsCompatActivity.class);
            intent.putExtra("settingsTarget", "matchSettings");
        }

        // Added after the branch so that whichever intent survived gets the flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public Intent buildProfileIntent(Bundle extras) {
        // Copies the given extras as they are and parses nothing, so the caller's bundle decides
        // which keys the profile screen sees.
        Intent profileIntent = new Intent(CaldeVikApplication.get(), MatchProfileActivity.class);
        profileIntent.putExtras(extras);
        profileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return profileIntent;
    }

    public Intent buildChatWindowActivityIntent(final MatchItem matchItem, final boolean isComingFromPush) {
        // The MatchItem is stored directly as an extra, which the putExtra overloads allow only
        // for Parcelable or Serializable values. CLEAR_TOP drops activities above an existing
        // ChatWindowActivity.
        Intent intent = new Intent(CoreApp.getContext(), ChatWindowActivity.class);
        intent.putExtra("com.caldevik.module.comm.chat.view.ui.ARG_MATCH_ITEM_KEY", matchItem);
        intent.putExtra("com.caldevik.module.comm.chat.view.ui.ARG_IS_COMING_FROM_PUSH_KEY", isComingFromPush);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public Intent buildChatWindowActivityIntent(final MatchItem matchItem) {
        // Convenience form with isComingFromPush set to false.
        return buildChatWindowActivityIntent(matchItem, false);
    }

    public Intent buildSplashIntent(Bundle extras) {
        // Re-enters SplashActivity with the given extras, clearing activities above it if it is
        // already in the task.
        Intent splashScreenIntent = new Intent(CaldeVikApplication.get(), SplashActivity.class);
        splashScreenIntent.putExtras(extras);
        splashScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return splashScreenIntent;
    }

    public Intent buildMatchGalleryIntent(final Context context, ArrayList<PhotoData> photoDataList,
                                          int currentPosition, @NotNull String matchName) {
        // Delegates with a null AdditionalInfo, which is then stored as a null parcelable.
        return buildMatchGalleryIntent(context, photoDataList, currentPosition, matchName, null);
    }

    public Intent buildMatchGalleryIntent(final Context context, ArrayList<PhotoData> photoDataList,
                                          int currentPosition, @NotNull String matchName,
                                          AdditionalInfo additionalInfo) {
        // Every argument goes into a nested Bundle attached as one extra under ARG_BUNDLE_KEY, so
        // the gallery must unwrap that bundle rather than read keys off the Intent.
        // currentPosition is stored as given, with no check against the list size.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("com.caldevik.module.photogallery.ARG_PHOTO_DATA_LIST_KEY",
                photoDataList);
        bundle.putInt("com.caldevik.module.photogallery.ARG_CURRENT_POSITION_KEY", currentPosition);
        // The value comes from the user factory at the moment the intent is built.
        bundle.putInt("com.caldevik.module.photogallery.ARG_IS_UI_VISIBLE_KEY",
                CoreDagger.core().userFactory().getMatchSilhouetteId());
        bundle.putString("com.caldevik.module.photogallery.ARG_MATCH_NAME_KEY", matchName);
        bundle.putParcelable("com.caldevik.module.photogallery.ARG_ADDITIONAL_INFO_KEY", additionalInfo);
        Intent intent = new Intent(context, MatchPhotoGalleryActivity.class);
        intent.putExtra("com.caldevik.module.photogallery.ARG_BUNDLE_KEY", bundle);
        return intent;
    }

    public Intent buildProfilePhotoUploadIntent() {
        Bundle extras = new Bundle();
        // Sets the same authority value as buildRQPhotoUploadIntent but targets
        // ProfilePhotoUploadActivity through CoreApp's context.
        extras.putString("com.caldevik.module.photo.upload.ARG_AUTHORITY_KEY", "com.caldevik");
        final Intent photoUploadIntent = new Intent(CoreApp.getContext(), ProfilePhotoUploadActivity.class);
        photoUploadIntent.putExtras(extras);
        return photoUploadIntent;
    }
}
