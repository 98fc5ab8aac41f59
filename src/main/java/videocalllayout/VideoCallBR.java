// Id holder for the binding classes (written by /work/tools/bind/ids.py).
package videocalllayout;

import de.bravivan.app.R;

/**
 * Resource and data-binding ids by name for the binding classes; the fields are not final,
 * like the other id holders.
 */
public final class VideoCallBR {
    /**
     * Not instantiable: the class only holds the static ids below.
     */
    private VideoCallBR() {
    }

    /** The layout resource call_activity. */
    public static int callActivity = R.layout.call_activity;

    /** The layout resource outgoing_call_overlay_fragment. */
    public static int outgoingCallOverlayFragment = R.layout.outgoing_call_overlay_fragment;

    /** The layout resource video_call_notification_small. */
    public static int videoCallNotificationSmall = R.layout.video_call_notification_small;
}
