/*
 * Android implementation of MobileAlert. show uses a Toast on the application context and vibrate
 * uses the system Vibrator. inform, informAndWait and the three-argument ask draw nothing
 * themselves: each hands a MobileAlertEvent to EventDispatcher for a listener to display.
 */
package org.obtebex.mobile.rt.android.alert;

import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

import javax.microedition.media.Player;

import org.obtebex.mobile.event.dispatcher.EventDispatcher;
import org.obtebex.mobile.rt.alert.MobileAlert;
import org.obtebex.mobile.rt.alert.MobileAlertEvent;
import org.obtebex.mobile.rt.android.system.DefaultApplication;

public class Alert extends MobileAlert {

    public void show(String msg) {
        // Uses the application context rather than the stored context itself; LENGTH_SHORT leaves
        // the actual display time to the platform, as MobileAlert.show describes.
        Toast.makeText(DefaultApplication.getContext().getApplicationContext(),
                msg,
                Toast.LENGTH_SHORT).show();
    }

    public void show(String msg, long duration) {
        // The long duration is narrowed to int and passed straight through as Toast's duration
        // argument.
        Toast.makeText(DefaultApplication.getContext().getApplicationContext(),
                msg,
                (int) duration).show();
    }

    public void inform(String text) {
        // Returns as soon as the event is fired; the event carries a 3000 timeout and no actions.
        EventDispatcher.instance().fireEvent(MobileAlertEvent.inform(text));
    }

    public void informAndWait(String text) {
        EventDispatcher.instance().fireEvent(MobileAlertEvent.informAndWait(text));
    }

    public void ask(String text, String yesLabel, String noLabel, Runnable yesAction, Runnable noAction) {
        throw new RuntimeException();
    }

    public void ask(String text, Runnable yesAction, Runnable noAction) {
        // The actions go into the event as given, null included, so only whatever handles the ASK
        // event can run them.
        EventDispatcher.instance().fireEvent(MobileAlertEvent.ask(text, yesAction, noAction));
    }

    public boolean setPath(Player player, String file) {
        // No path is set on the player, and false tells the caller so, in line with
        // supportsAudioPath.
        return false;
    }

    public boolean supportsAudioPath(){
        return false; // audio paths are not supported here
    }

    public void vibrate(int milli){
        // The Vibrator is fetched from DefaultApplication's context on every call and cast from
        // the VIBRATOR_SERVICE lookup.
        Vibrator v = (Vibrator) DefaultApplication.getContext().getSystemService( Context.VIBRATOR_SERVICE );
        v.vibrate( 300 );
    }

    public void ask(String text, Runnable yesAction, Runnable noAction,
            int timeout) {
        throw new RuntimeException("Not implemented");
    }

    public void ask(String text, String yesLabel, String noLabel,
            Runnable yesAction, Runnable noAction, int timeout) {
        throw new RuntimeException("Not Implemented.");
    }

    public void askAndWait(String text, String yesLabel, String noLabel,
            Runnable yesAction, Runnable noAction) {
        throw new RuntimeException("Not Implemented.");
    }

    public void askAndWait(String text, String yesLabel, String noLabel,
            Runnable yesAction, Runnable noAction, int timeout) {
        throw new RuntimeException("Not Implemented.");
    }

    public void askAndWait(String text, Runnable yesAction, Runnable noAction) {
        throw new RuntimeException("Not Implemented.");

    }

    public void askAndWait(String text, Runnable yesAction, Runnable noAction, int timeout) {
        throw new RuntimeException("Not Implemented.");
    }

}
