/*
 * Opens the action's string value as a VIEW intent from the application context, in a new task
 * with clear-top set, and returns that same value as the action result. Acceptance is limited to a
 * single situation code.
 */
package com.caldevik.notification;

import android.content.Intent;
import android.net.Uri;

import com.caldevik.dto.subscription.SubscriptionEntry;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionResult;
import com.urbanairship.actions.DeepLinkAction;
import com.urbanairship.push.PushMessage;
import com.urbanairship.util.UriUtils;

/**
 * A custom {@link com.urbanairship.actions.Action} used to handle deep links,
 * adding the push's "promo_code" value and the entry point to the launched intent.
 */
public class CustomDeepLinkAction extends DeepLinkAction {

    public final static String DEFAULT_REGISTRY_NAME = "deep_link_action";
    public final static String DEFAULT_REGISTRY_SHORT_NAME = "^d";

    private final static String DEFAULT_BUNDLE_NAME = "com.urbanairship.PUSH_MESSAGE";

    @Override
    public boolean acceptsArguments(ActionArguments arguments) {
        // Accepts only when the situation code equals 2. Every other situation is refused, so
        // perform never runs for it.
        return arguments.getSituation() == 2;
    }

    @Override
    public ActionResult perform(ActionArguments arguments) {
        Uri uri = UriUtils.parse(arguments.getValue().getString());

        Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // If the metadata holds no push message under DEFAULT_BUNDLE_NAME, the
        // NullPointerException skips both extras and the intent still starts without them. A push
        // bundle lacking "promo_code" only stores a null extra, and the entry point is still
        // added.
        try {
            PushMessage pushMessage = (PushMessage) arguments.getMetadata().get(DEFAULT_BUNDLE_NAME);
            intent.putExtra("promo_code", pushMessage.getPushBundle().getString("promo_code"));
            intent.putExtra("Entry Point", SubscriptionEntry.PUSH_NOTIFICATION.getValue());
        } catch (NullPointerException e) {
            // Do nothing
        }

        // Start the intent
        UAirship.getApplicationContext().startActivity(intent);

        return ActionResult.newResult(arguments.getValue());
    }
}
