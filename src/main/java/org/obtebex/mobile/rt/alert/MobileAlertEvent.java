/*
 * An immutable alert request that Alert fires through the event dispatcher. It is built only by
 * the three factories, which fix its kind, its actions and its timeout; the setters are private,
 * so nothing changes after construction.
 */
package org.obtebex.mobile.rt.alert;

import org.obtebex.mobile.event.Event;

public class MobileAlertEvent extends Event {
    /**
     * Status codes telling a listener which kind of alert this is; getStatus returns one of them.
     */
    public static final int INFORM = 100;
    public static final int INFORM_AND_WAIT = 110;
    public static final int ASK = 120;

    private String text;
    private Runnable yesAction;
    private Runnable noAction;
    private long timeout;
    private int status;

    public static MobileAlertEvent inform(String text){
        // 3000 matches the three seconds that MobileAlert.inform documents, so the timeout is in
        // milliseconds; both actions are null because nothing is asked.
        return new MobileAlertEvent(text, INFORM, null, null, 3000);
    }

    public static MobileAlertEvent informAndWait(String text){
        // -1 sets no fixed display time, unlike the 3000 used by inform; both actions are null.
        return new MobileAlertEvent(text, INFORM_AND_WAIT, null, null, -1);
    }

    public static MobileAlertEvent ask(String text, Runnable yesAction, Runnable noAction){
        // The caller's actions are carried unchanged, null included, with the same -1 timeout as
        // informAndWait.
        return new MobileAlertEvent(text, ASK, yesAction, noAction, -1);
    }

    private MobileAlertEvent(String text, int status, Runnable yesAction, Runnable noAction, long timeout) {
        this.setText(text);
        this.setStatus(status);
        this.setYesAction(yesAction);
        this.setNoAction(noAction);
        this.setTimeout(timeout);
    }

    public int getStatus() {
        return status;
    }

    private void setStatus(int status) {
        this.status = status;
    }

    public String getText(){
        return text;
    }

    private void setText(String text){
        this.text = text;
    }

    public long getTimeout(){
        return timeout;
    }

    private void setTimeout(long timeout){
        this.timeout = timeout;
    }

    public Runnable getYesAction(){
        return yesAction;
    }

    private void setYesAction(Runnable yesAction){
        this.yesAction = yesAction;
    }

    public Runnable getNoAction(){
        return noAction;
    }

    private void setNoAction(Runnable noAction){
        this.noAction = noAction;
    }
}
