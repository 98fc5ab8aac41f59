package com.caldevik.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Parser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Dispatches the link that started an activity to the entry of the registry that matches it (the
 * class that DeepLinkDispatch's processor generates beside the {@link Parser}): a CLASS entry
 * starts its activity, a METHOD entry calls its static method with the context and starts the
 * Intent or the back stack it returns. The path and query parameters go into the extras, with
 * {@link DeepLink#IS_DEEP_LINK} and the link itself. The result is also sent as a local broadcast
 * ({@link DeepLinkHandler#ACTION}).
 */
public final class DeepLinkDelegate {
    private static final String TAG = "DeepLinkDelegate";

    private final Parser loader;

    public DeepLinkDelegate(Parser loader) {
        this.loader = loader;
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        // Dispatches the intent that started the activity.
        return dispatchFrom(activity, activity.getIntent());
    }

    public DeepLinkResult dispatchFrom(Activity activity, Intent sourceIntent) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
        if (sourceIntent == null) {
            throw new NullPointerException("sourceIntent == null");
        }
        Uri uri = sourceIntent.getData();
        if (uri == null) {
            // A missing link still notifies listeners and returns a failed result with a null uri.
            return createResultAndNotify(activity, false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkEntry entry = loader.parseUri(uriString);
        if (entry == null) {
            return createResultAndNotify(activity, false, uri,
                    "No registered entity to handle deep link: " + uri.toString());
        }
        DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
        Map<String, String> parameterMap = entry.getParameters(uriString);
        // Query parameters go in after the path ones. A query name equal to a path name replaces
        // it, with a warning. For a repeated query name the last value wins.
        for (String queryParameter : deepLinkUri.queryParameterNames()) {
            for (String queryParameterValue : deepLinkUri.queryParameterValues(queryParameter)) {
                if (parameterMap.containsKey(queryParameter)) {
                    Log.w(TAG, "Duplicate parameter name in path and query param: " + queryParameter);
                }
                parameterMap.put(queryParameter, queryParameterValue);
            }
        }
        // Put last, so the link itself wins over any parameter of the same name.
        parameterMap.put(DeepLink.URI, uri.toString());
        Bundle parameters;
        if (sourceIntent.getExtras() != null) {
            // A copy of the incoming extras, so link parameters override same-named extras and the
            // source intent stays unchanged.
            parameters = new Bundle(sourceIntent.getExtras());
        } else {
            parameters = new Bundle();
        }
        for (Map.Entry<String, String> parameterEntry : parameterMap.entrySet()) {
            parameters.putString(parameterEntry.getKey(), parameterEntry.getValue());
        }
        try {
            Class<?> c = entry.getActivityClass();
            Intent newIntent;
            TaskStackBuilder taskStackBuilder = null;
            if (entry.getType() == DeepLinkEntry.Type.CLASS) {
                newIntent = new Intent(activity, c);
            } else {
                // The method must take exactly one Context. Without one, NoSuchMethodException
                // ends in a failed result.
                Method method = c.getMethod(entry.getMethod(), Context.class);
                if (method.getReturnType().equals(TaskStackBuilder.class)) {
                    // Method.invoke ignores the receiver argument for a static method.
                    taskStackBuilder = (TaskStackBuilder) method.invoke(c, activity);
                    // Checked before editIntentAt, whose index would be -1 for an empty stack.
                    if (taskStackBuilder.getIntentCount() == 0) {
                        return createResultAndNotify(activity, false, uri,
                                "Could not deep link to method: " + entry.getMethod()
                                        + " intents length == 0");
                    }
                    // The last intent is the top of the stack. editIntentAt hands back that intent
                    // itself, so the extras added below land in the stack.
                    newIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
                } else {
                    newIntent = (Intent) method.invoke(c, activity);
                }
            }
            // Action and data set by the entry are kept; only missing ones come from the source
            // intent.
            if (newIntent.getAction() == null) {
                newIntent.setAction(sourceIntent.getAction());
            }
            if (newIntent.getData() == null) {
                newIntent.setData(sourceIntent.getData());
            }
            // Added after the method built its intent, so link parameters replace its extras with
            // the same keys.
            newIntent.putExtras(parameters);
            newIntent.putExtra(DeepLink.IS_DEEP_LINK, true);
            newIntent.putExtra(DeepLink.REFERRER_URI, uri);
            // With a caller waiting for a result, the reply goes to that caller instead of this
            // activity.
            if (activity.getCallingActivity() != null) {
                newIntent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            }
            if (taskStackBuilder != null) {
                // Starts the whole stack, whose top is newIntent.
                taskStackBuilder.startActivities();
            } else {
                activity.startActivity(newIntent);
            }
            return createResultAndNotify(activity, true, uri, null);
        } catch (NoSuchMethodException exception) {
            return createResultAndNotify(activity, false, uri,
                    "Deep link to non-existent method: " + entry.getMethod());
        } catch (IllegalAccessException exception) {
            return createResultAndNotify(activity, false, uri,
                    "Could not deep link to method: " + entry.getMethod());
        } catch (InvocationTargetException exception) {
            return createResultAndNotify(activity, false, uri,
                    "Could not deep link to method: " + entry.getMethod());
        }
    }

    private static DeepLinkResult createResultAndNotify(Context context, boolean successful,
                                                        Uri uri, String error) {
        notifyListener(context, !successful, uri, error);
        return new DeepLinkResult(successful, uri != null ? uri.toString() : null, error);
    }

    private static void notifyListener(Context context, boolean isError, Uri uri,
                                       String errorMessage) {
        Intent intent = new Intent();
        intent.setAction(DeepLinkHandler.ACTION);
        // With no link this sends an empty string, while the result holds null.
        intent.putExtra(DeepLinkHandler.EXTRA_URI, uri != null ? uri.toString() : "");
        intent.putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, !isError);
        // The error message is sent only on failure.
        if (isError) {
            intent.putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, errorMessage);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
