// Stands in for javax.microedition.media.PlayerListener of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media;

/** Hears a player's events. */
public interface PlayerListener {
  String STARTED = "started";
  String STOPPED = "stopped";
  String END_OF_MEDIA = "endOfMedia";
  String ERROR = "error";
  String CLOSED = "closed";
  String VOLUME_CHANGED = "volumeChanged";

  void playerUpdate(Player player, String event, Object eventData);
}
