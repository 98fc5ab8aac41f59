/*
 * Builds a one-entry LoggingContainer from the caller's fields, sends it to this service in an
 * Intent, and on the service's worker thread passes it on to LoggingDataRestService for upload.
 * The static start methods are the entry point: they put the container, the logging method's int
 * value and the category into extras under fixed keys, and onHandleIntent reads them back. The
 * Intent action picks the branch, so only the four real levels lead to an upload, while UNKNOWN or
 * an unrecognised action is dropped.
 */
package com.caldevik.core.logging.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.json.JsonSerializer;
import com.caldevik.core.logging.dto.LoggingContainer;
import com.caldevik.core.logging.dto.LoggingModel;
import com.caldevik.core.logging.util.LoggingMethod;

public class LoggingDataIntentService extends IntentService {

    public static final String EXTRA_LOGGING_CATEGORY_KEY = "com.caldevik.logging.service.EXTRA_LOGGING_CATEGORY_KEY";
    private static final String EXTRA_LOGGING_BODY_KEY = "com.caldevik.logging.service.EXTRA_LOGGING_BODY_KEY";
    private static final String EXTRA_LOGGING_METHOD_KEY = "com.caldevik.logging.service.EXTRA_LOGGING_METHOD_KEY";

    /**
     * Taken from the Dagger graph when the service object is constructed, so CoreDagger.core()
     * must already be set up before the service first starts.
     */
    private final LoggingDataRestService loggingDataRestService = CoreDagger.core().loggingDataRestService();

    public LoggingDataIntentService() {
        super(LoggingDataIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null Intent carries no extras, so there is nothing to send.
        if (intent == null) {
            return;
        }
        LogLevelType logLevel = LogLevelType.fromAction(intent.getAction());

        // Holds the category extra, which ends up as the category query parameter of the request.
        String description = intent.getStringExtra(EXTRA_LOGGING_CATEGORY_KEY);

        switch (logLevel) {
            case INFO:
            case DEBUG:
            case WARN:
            case ERROR:
                LoggingContainer loggingContainer = intent.getParcelableExtra(EXTRA_LOGGING_BODY_KEY);
                // If the method extra is missing, it defaults to LoggingMethod.UNKNOWN's value
                // before the conversion.
                LoggingMethod loggingMethod = LoggingMethod.fromValue(intent.getIntExtra(EXTRA_LOGGING_METHOD_KEY, LoggingMethod.UNKNOWN.getValue()));
                handleLoggingAction(loggingContainer, loggingMethod, description);
                break;
            default:
                break;
        }
    }

    public static void startLoggingInfoAction(Context context, String category, String logMessage, int statusCode, String uri, LoggingMethod loggingMethod) {
        startLoggingAction(context, category, logMessage, statusCode, uri, "", "", LogLevelType.INFO, loggingMethod);
    }

    public static void startLoggingInfoAction(Context context, String category, String logMessage, String uri, String matchId, String additionalInfo, LoggingMethod loggingMethod) {
        // Unlike the status-code overload, this one sends status code 0 and passes additionalInfo
        // through JsonSerializer.toJson before storing it.
        startLoggingAction(context, category, logMessage, 0, uri, matchId, JsonSerializer.INSTANCE.toJson(additionalInfo), LogLevelType.INFO, loggingMethod);
    }

    public static void startLoggingErrorAction(Context context, String category, String logMessage, int statusCode, String uri, String additionalInfo, LoggingMethod loggingMethod) {
        // Sends an empty match id and stores additionalInfo as given, without JSON conversion.
        startLoggingAction(context, category, logMessage, statusCode, uri, "", additionalInfo, LogLevelType.ERROR, loggingMethod);
    }

    public static void startLoggingErrorAction(Context context, String category, String logMessage, int statusCode, String uri, String matchId, String additionalInfo, LoggingMethod loggingMethod) {
        startLoggingAction(context, category, logMessage, statusCode, uri, matchId, JsonSerializer.INSTANCE.toJson(additionalInfo), LogLevelType.ERROR, loggingMethod);
    }

    private static void startLoggingAction(Context context, String category, String logMessage, int statusCode, String uri, String matchId, String additionalInfo, LogLevelType logLevel, LoggingMethod loggingMethod) {
        LoggingContainer loggingContainer = new LoggingContainer();
        LoggingModel loggingModel = new LoggingModel();
        loggingModel.setLogMessage(logMessage);
        loggingModel.setStatusCode(statusCode);
        loggingModel.setUri(uri);
        loggingModel.setMatchId(matchId);
        loggingModel.setLogLevel(logLevel);
        loggingModel.setAdditionalInfo(additionalInfo);
        loggingContainer.add(loggingModel);
        Intent intent = new Intent(context, LoggingDataIntentService.class);
        // The action is INFO for every level; the real level travels inside the model, and this
        // action only steers onHandleIntent into its upload branch.
        intent.setAction(LogLevelType.INFO.getAction());
        intent.putExtra(EXTRA_LOGGING_BODY_KEY, loggingContainer);
        intent.putExtra(EXTRA_LOGGING_METHOD_KEY, loggingMethod.getValue());
        intent.putExtra(EXTRA_LOGGING_CATEGORY_KEY, category);
        // startService returns at once, and the upload happens later on the service's worker
        // thread.
        context.startService(intent);
    }

    private void handleLoggingAction(LoggingContainer loggingContainer, LoggingMethod loggingMethod, String category) {
        loggingDataRestService.logEvent(loggingContainer, loggingMethod, category);
    }
}
