package app.logging3;

import U5.k_2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Writes log messages to the standard Android {@link Log} framework under a fixed tag.
 * <p>
 * Each message is prefixed with the scope prefixes given at construction, e.g. "[foo,bar] ".
 * Debug messages are only written when {@link Log#DEBUG} is loggable for the tag,
 * error messages are always written.
 *
 * @see Log#VERBOSE
 * @see Log#DEBUG
 * @see Log#INFO
 * @see Log#WARN
 * @see Log#ERROR
 */
public class Logger {

    private final String prefix;
    private final k_2 safeTag;
    private final int logLevel;
    private final String tag;

    ////////////////////////////////////
    // Constructor
    ////////////////////////////////////

    /**
     * @param prefix  Log tag for the {@link Logger} instance
     * @param prefixes additional prefixes to indicate the scope of the logs (e.g. class instance)
     */
    public Logger(@Nullable final String prefix, @Nullable final String... prefixes) {
        final int prefixesLength = prefixes.length;
        if (prefixesLength == 0) {
            this.prefix = "";
        }
        else {
            final StringBuilder tmp = new StringBuilder();
            tmp.append('[');
            // Joins prefixes with commas inside brackets, e.g. {"foo","bar"} gives "[foo,bar] ".
            // No comma follows an empty first prefix, so {"","bar"} gives "[bar] ".
            for (int i = 0; i < prefixesLength; i++) {
                final String override = prefixes[i];
                if (tmp.length() > 1) {
                    tmp.append(",");
                }

                tmp.append(override);
            }
            this.prefix = tmp.append("] ").toString();
        }
        this.tag = prefix;
        this.safeTag = new k_2(prefix);
        // Lowest level from VERBOSE up that is loggable for the tag, ASSERT + 1 if none is
        int level;
        for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable(tag, level); level++) {
        }
        logLevel = level;
    }

    ////////////////////////////////////
    // Public methods
    ////////////////////////////////////

    public void d2(@NonNull final String message, @Nullable final Object... args) {
        // The level is fixed at construction, so later changes to the tag's log level are not
        // picked up.
        if(isLoggable(Log.DEBUG)) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    public void e(@NonNull final String message, @Nullable final Object... args) {
        // Errors skip the level check and are always written.
        Log.e(tag, formatMessage(message, args));
    }

    ////////////////////////////////////
    // Protected methods
    ////////////////////////////////////

    protected String formatMessage(@NonNull final String message, @Nullable final Object... args) {
        // Without args the message is used verbatim, so '%' needs no escaping. With args,
        // Locale.US keeps number formatting the same on every device locale.
        final String output = args == null || args.length <= 0
                ? message
                : String.format(Locale.US, message, args);
        return prefix.concat(output);
    }

    /**
     * True when the given level is at or above the lowest loggable level found for the tag. If
     * none was loggable, false for every level up to ASSERT.
     */
    public boolean isLoggable(final int logLevel) {
        return this.logLevel <= logLevel;
    }
}
