/*
 * Forwards an error and its popup position unchanged to ButtonSettings.report.
 */
package util.errors;

public final class ErrorReporting {

    public static final void report(PopupPosition<?> position, Throwable error) {
        ButtonSettings.report(position, error);
    }

}
