/*
 * Turns a received notification into display text and the activity to open when it is tapped. The
 * text getters branch on the notification type. Generic types get a rotating title and no body,
 * several types get fixed or gender-formatted resource strings, and the rest use getContent, which
 * picks the payload text, cuts it to a maximum length and then puts it on one line.
 * getAssociatedIntent wraps getAssociatedPlainIntent, which reads a session flag to choose between
 * a screen-specific intent and the forced update screen, and records an opened event on each call.
 */
package com.caldevik.notification;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.caldevik.R;
import com.caldevik.auth.ForceUpdateActivity;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.user.Gender;
import com.caldevik.home.enums.HomeActivityTab;
import com.caldevik.notification.dto.Notification;

import timber.log.Timber;

public enum NotificationRouter {

    INSTANCE;

    /**
     * Maximum length of body text, in characters.
     */
    private static final int MAX_LARGE_NOTIFICATION_LENGTH = 512;
    /**
     * Maximum length of a title, in characters.
     */
    private static final int MAX_SMALL_NOTIFICATION_LENGTH = 64;
    /**
     * Shown as the OM body instead of the mail text when the user is not a subscriber.
     */
    private static final String SENT_YOU_EH_MAIL = "sent you an eH mail.";

    /**
     * Generic types ignore the payload title and index generic_comm_titles with the stored
     * iteration, so that value must stay within the array's bounds. Other titles are cut to 64
     * characters and then flattened, so a 70-character title keeps only its first 64 characters.
     */
    public String getTrimmedTitle(Notification notification) {
        switch (notification.getType()) {
            case AR_GENERIC:
            case QR_GENERIC:
            case CR_GENERIC:
            case IB_GENERIC:
                return CoreApp.getContext().getResources()
                        .getStringArray(R.array.generic_comm_titles)[CoreDagger.core().sessionPreferences().getGenericNotificationIteration()];
            default:
                return removeLinebreaksFromContent(trim(MAX_SMALL_NOTIFICATION_LENGTH, notification.getTitle()));
        }
    }

    /**
     * Body for the system notification. AR, FA and MF use fixed strings, and QR builds its text
     * from the question count. Every other type, including any type not listed, uses the payload
     * text capped at 512 characters.
     */
    public String getTrimmedLargeContent(Notification notification) {
        switch (notification.getType()) {
            case AR_GENERIC:
            case QR_GENERIC:
            case CR_GENERIC:
            case IB_GENERIC:
                return "";
            case AR:
                return CoreApp.getContext().getString(R.string.ar_content);
            case QR:
                return getTrimmedContent(notification.getNumberOfQuestions());
            case FA:
                return CoreApp.getContext().getString(R.string.fa_content);
            case MF:
                return CoreApp.getContext().getString(R.string.mf_content);
            case IB:
            case CR:
            case OM:
            case NU:
            default:
                return removeLinebreaksFromContent(getContent(MAX_LARGE_NOTIFICATION_LENGTH, notification));
        }
    }

    /**
     * Unlike the large content, AR and QR show the payload text here, and FA and MF insert the
     * article or the pronoun for the stored gender preference.
     */
    public String getTrimmedInAppContent(Notification notification) {
        switch (notification.getType()) {
            case AR_GENERIC:
            case QR_GENERIC:
            case CR_GENERIC:
            case IB_GENERIC:
                return "";
            case FA:
                return CoreApp.getContext().getString(R.string.fa_inapp_content,
                        Gender.fromValue(CoreDagger.core().sessionPreferences().getGenderPreference()).getArticle());
            case MF:
                return CoreApp.getContext().getString(R.string.mf_inapp_content,
                        Gender.fromValue(CoreDagger.core().sessionPreferences().getGenderPreference()).getPronoun());
            case AR:
            case QR:
            case IB:
            case CR:
            case OM:
            case NU:
            default:
                return removeLinebreaksFromContent(getContent(MAX_LARGE_NOTIFICATION_LENGTH, notification));
        }
    }

    /**
     * Starts with the single-question text and switches to the plural format only when the count
     * parses above 1. For example, "3" gives the multiple text with 3 inserted, while "1", "0",
     * null or "abc" keep the single text, and a parse failure is only logged.
     */
    private String getTrimmedContent(String numberOfQuestions) {
        String content = CoreApp.getContext().getString(R.string.qr_single_content);
        try {
            int qrCount = Integer.parseInt(numberOfQuestions);
            if (qrCount > 1) {
                content = CoreApp.getContext().getString(R.string.qr_multiple_content, numberOfQuestions);
            }
        } catch (NumberFormatException e) {
            Timber.d(e);
        }
        return content;
    }

    /**
     * OM shows the mail text only to subscribers, and every other type uses the plain content. The
     * chosen text is then cut to the given maximum.
     */
    private String getContent(int maxNotificationLength, Notification notification) {
        String content;
        switch (notification.getType()) {
            case OM:
                content = CoreDagger.core().sessionPreferences().isSubscriber()
                        ? notification.getEhMailContent()
                        : SENT_YOU_EH_MAIL;
                break;
            default:
                content = notification.getContent();
        }
        return trim(maxNotificationLength, content);
    }

    /**
     * Keeps the first lenght characters of a longer string and returns anything shorter, empty or
     * null unchanged.
     */
    private String trim(int lenght, String string) {
        return (!TextUtils.isEmpty(string) && string.length() > lenght) ? string.substring(0, lenght) : string;
    }


    /**
     * Generic types open the home screen on the inbox tab. AR, QR and CR open the splash screen
     * with the match id and a from-push flag. The profile group opens the match profile directly.
     * Whenever the session flag is false, all three groups open ForceUpdateActivity instead, and
     * unlisted types return null.
     */
    protected Intent getAssociatedPlainIntent(Context context, Notification notification) {
        Intent intent = null;
        switch (notification.getType()) {
            case AR_GENERIC:
            case QR_GENERIC:
            case CR_GENERIC:
            case IB_GENERIC:
                if (CoreDagger.core().sessionPreferences().isForceMinAppUpdate()) {
                    intent = new Intent();
                    intent.putExtra("startingScreen", HomeActivityTab.INBOX);
                    intent.setComponent(new ComponentName("com.caldevik", "com.caldevik.home.HomeActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // A per-match action makes intents for different matches unequal under
                    // Intent.filterEquals, so the system does not merge their PendingIntents.
                    intent.setAction(notification.getMatchId());
                } else {
                    intent = new Intent(context, ForceUpdateActivity.class);
                }
                break;
            case AR:
            case QR:
            case CR:
                if (CoreDagger.core().sessionPreferences().isForceMinAppUpdate()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("com.caldevik.module.comm.chat.view.ui.ARG_MATCH_ID_KEY", notification.getMatchId());
                    bundle.putBoolean("com.caldevik.module.comm.chat.view.ui.ARG_IS_COMING_FROM_PUSH_KEY", true);

                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.caldevik", "com.caldevik.SplashActivity"));
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction(notification.getMatchId());
                } else {
                    intent = new Intent(context, ForceUpdateActivity.class);
                }
                break;
            case FA:
            case MF:
            case IB:
            case CEQ:
            case CEA:
            case OEQ:
            case OEA:
            case OR:
            case NU:
            case OM:
            case SC:
            case MHCS:
                if (CoreDagger.core().sessionPreferences().isForceMinAppUpdate()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentProfilePosition", 0);
                    // The match id must be numeric for these types, because Long.parseLong throws
                    // on anything else.
                    bundle.putLong("loadMatchIdDirectly", Long.parseLong(notification.getMatchId()));

                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.caldevik",
                            "com.caldevik.mvp.ui.matchprofile.view.MatchProfileActivity"));
                    intent.setAction(notification.getMatchId());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent = new Intent(context, ForceUpdateActivity.class);
                }
                break;
            default:
                break;
        }

        // Recorded when the intent is built, even when the result is null or the update screen.
        FlurryTracker.setTracker("pushnotification.comm.opened", true);

        return intent;
    }

    /**
     * Every notification uses request code 1 and no flags, so an existing matching PendingIntent
     * is reused; only the per-match action keeps separate matches apart.
     */
    public PendingIntent getAssociatedIntent(Context context, Notification notification) {
        return PendingIntent.getActivity(context, 1, getAssociatedPlainIntent(context, notification), 0);
    }

    /**
     * CRLF is matched before a lone CR or LF, so a Windows line break becomes one space, not two.
     */
    private String removeLinebreaksFromContent(String content) {
        return content.replaceAll("\\r\\n|\\r|\\n", " ");
    }
}
