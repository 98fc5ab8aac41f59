package org.obtebex.mobile.rt.alert;

import javax.microedition.media.Player;

import org.obtebex.mobile.rt.SingletonClassNames;

/**
 * Platform-neutral alerts, dialogs and vibration; the concrete type is
 * SingletonClassNames.MOBILE_ALERT. The ask variants return at once, while the askAndWait variants
 * block until the user responds.
 */
public abstract class MobileAlert {

    private static MobileAlert instance;

    /**
     * Lazily creates the instance by reflection without locking, so two threads racing on first
     * use may each build one and the last write wins. A failure prints the stack trace and is
     * rethrown as a RuntimeException with only the message.
     */
    public static MobileAlert instance() {
        if (instance == null) {
            try {
                instance = (MobileAlert) SingletonClassNames.MOBILE_ALERT.newInstance();
            } catch (Throwable e) {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }
        }
        return instance;
    }

    /**
     * Shows an informational message briefly (three seconds by default).
     *
     * @param text Message to be displayed.
     */
    public abstract void inform(String text);

    /**
     * Shows an informational message until the modal events blocks. This method
     * will not return until the ui has dismissed the modal ui element.
     *
     * @param text Message to be displayed.
     */
    public abstract void informAndWait(String text);

    /**
     * A modal dialog. Returns immediately after the modal dialog is triggered.
     *
     * @param text A message to be displayed along with the buttons.
     * @param yesLabel A label for the positive choice.
     * @param noLabel A label for the negative choice.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     */
    public abstract void ask(String text, String yesLabel, String noLabel, Runnable yesAction, Runnable noAction);

    /**
     * A modal dialog. Returns immediately after the modal dialog is triggered.
     *
     * @param text A question to be displayed.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     */
    public abstract void ask(String text, Runnable yesAction, Runnable noAction);

    /**
     * A modal dialog. Returns immediately after the modal dialog is triggered.
     *
     * @param text A question to be displayed.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     * @param timeout How long to wait for a response.
     */
    public abstract void ask(String text, Runnable yesAction, Runnable noAction, int timeout);

    /**
     * A modal dialog. Returns immediately after the modal dialog is triggered.
     *
     * @param text A message to be displayed along with the buttons.
     * @param yesLabel A label for the positive choice.
     * @param noLabel A label for the negative choice.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     * @param timeout How long to wait for a response.
     */
    public abstract void ask(String text, String yesLabel, String noLabel,
            Runnable yesAction, Runnable noAction, int timeout);
    
    /**
     * A modal dialog. Returns only after the user has acted.
     *
     * @param text A question to be displayed.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     */
    public abstract void askAndWait(String text, Runnable yesAction, Runnable noAction);

    /**
     * A modal dialog. Returns only after the user has acted.
     *
     * @param text A question to be displayed.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     * @param timeout How long to wait for a response.
     */
    public abstract void askAndWait(String text, Runnable yesAction, Runnable noAction, int timeout);

    /**
     * A modal dialog. Returns only after the user has acted.
     *
     * @param text A message to be displayed along with the buttons.
     * @param yesLabel A label for the positive choice.
     * @param noLabel A label for the negative choice.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     */
    public abstract void askAndWait(String text, String yesLabel, String noLabel,
            Runnable yesAction, Runnable noAction);

    /**
     * A modal dialog. Returns only after the user has acted.
     *
     * @param text A message to be displayed along with the buttons.
     * @param yesLabel A label for the positive choice.
     * @param noLabel A label for the negative choice.
     * @param yesAction An action to take place when the user selects yes; null permissable.
     * @param noAction An action to take place when the user selects no; null permissable.
     * @param timeout How long to wait for a response.
     */
    public abstract void askAndWait(String text, String yesLabel, String noLabel,
            Runnable yesAction, Runnable noAction, int timeout);

    /**
     * Shows a message for the specified period of time.
     * 
     * @param msg String message
     * @param duration duration to display
     */
    public abstract void show(String msg, long duration);
    
    /**
     * Shows a message. The duration that the message will be shown is dependant on the platform.
     * @param msg String message
     */
    public abstract void show(String msg);
    
    /**
     * Associates an audio file with the given Player.
     * @param player The Player to attach the file to
     * @param file The file to attach to the Player
     * @return whether or not the audiopath was set correctly.
     */
    public abstract boolean setPath(Player player, String file);

    /**
     * Whether or not this MobileAlert supports Audio Paths.
     * @return true|false
     */
    public abstract boolean supportsAudioPath();

    /**
     * Makes the device vibrate.
     */
    public abstract void vibrate(int milli);
}
