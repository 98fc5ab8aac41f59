// Stands in for javax.microedition.media.Player of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media;

/** Plays one piece of media through the states UNREALIZED, REALIZED, PREFETCHED, STARTED, CLOSED. */
public interface Player extends Controllable {
  int UNREALIZED = 100;
  int REALIZED = 200;
  int PREFETCHED = 300;
  int STARTED = 400;
  int CLOSED = 0;

  void realize() throws MediaException;

  void prefetch() throws MediaException;

  void start() throws MediaException;

  void stop() throws MediaException;

  void deallocate();

  void close();

  int getState();

  long getDuration();

  void setLoopCount(int count);

  void addPlayerListener(PlayerListener playerListener);

  void removePlayerListener(PlayerListener playerListener);
}
