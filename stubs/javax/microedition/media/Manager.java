// Stands in for javax.microedition.media.Manager of the J2ME Mobile Media API (JSR 135; not served by the registry).
package javax.microedition.media;

import android.media.MediaDataSource;
import android.media.MediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.media.control.VolumeControl;

/** Creates players; a player plays its bytes through android.media.MediaPlayer. */
public final class Manager {
  private Manager() {
  }

  /** A player of the stream's content; the stream is read to its end and closed. */
  public static Player createPlayer(InputStream stream, String type)
      throws IOException, MediaException {
    // The type argument is ignored here; JSR 135 uses it to choose a player and throws
    // MediaException when the type is not supported.
    if (stream == null) {
      throw new IllegalArgumentException("stream is null");
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream in = stream) {
      byte[] buffer = new byte[8192];
      int count;
      while ((count = in.read(buffer)) != -1) {
        out.write(buffer, 0, count);
      }
    }
    return new BytesPlayer(out.toByteArray());
  }

  private static final class BytesPlayer implements Player, VolumeControl {
    private final byte[] data;
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer mediaPlayer;
    private int state = UNREALIZED;
    private int level = 100;
    private boolean muted;
    private int loopCount = 1;

    BytesPlayer(byte[] data) {
      this.data = data;
    }

    @Override
    public synchronized void realize() throws MediaException {
      checkNotClosed();
      if (state >= REALIZED) {
        return;
      }
      mediaPlayer = new MediaPlayer();
      try {
        mediaPlayer.setDataSource(new MediaDataSource() {
          @Override
          public int readAt(long position, byte[] buffer, int offset, int size) {
            if (position >= data.length) {
              return -1;
            }
            int count = (int) Math.min(size, data.length - position);
            System.arraycopy(data, (int) position, buffer, offset, count);
            return count;
          }

          @Override
          public long getSize() {
            return data.length;
          }

          @Override
          public void close() {
          }
        });
      } catch (RuntimeException e) {
        mediaPlayer.release();
        mediaPlayer = null;
        throw new MediaException("Cannot realize: " + e);
      }
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          synchronized (BytesPlayer.this) {
            state = PREFETCHED;
          }
          notifyListeners(PlayerListener.END_OF_MEDIA, null);
        }
      });
      state = REALIZED;
    }

    @Override
    public synchronized void prefetch() throws MediaException {
      realize();
      if (state >= PREFETCHED) {
        return;
      }
      try {
        mediaPlayer.prepare();
      } catch (IOException | RuntimeException e) {
        throw new MediaException("Cannot prefetch: " + e);
      }
      applyVolume();
      // Only -1 loops here, so a count above 1 still plays once, unlike JSR 135, which plays that
      // many times.
      mediaPlayer.setLooping(loopCount == -1);
      state = PREFETCHED;
    }

    @Override
    public void start() throws MediaException {
      synchronized (this) {
        prefetch();
        if (state == STARTED) {
          return;
        }
        mediaPlayer.start();
        state = STARTED;
      }
      // This stub always reports media time 0, even when resuming, where JSR 135 gives the time
      // playback started from.
      notifyListeners(PlayerListener.STARTED, 0L);
    }

    @Override
    public void stop() throws MediaException {
      synchronized (this) {
        checkNotClosed();
        if (state != STARTED) {
          return;
        }
        mediaPlayer.pause();
        state = PREFETCHED;
      }
      notifyListeners(PlayerListener.STOPPED, 0L);
    }

    @Override
    public synchronized void deallocate() {
      if (state == PREFETCHED || state == STARTED) {
        mediaPlayer.stop();
        state = REALIZED;
      }
    }

    @Override
    public void close() {
      synchronized (this) {
        if (state == CLOSED) {
          return;
        }
        if (mediaPlayer != null) {
          mediaPlayer.release();
          mediaPlayer = null;
        }
        state = CLOSED;
      }
      notifyListeners(PlayerListener.CLOSED, null);
    }

    @Override
    public synchronized int getState() {
      return state;
    }

    @Override
    public synchronized long getDuration() {
      return state >= PREFETCHED ? mediaPlayer.getDuration() * 1000L : -1L;
    }

    @Override
    public synchronized void setLoopCount(int count) {
      if (count == 0) {
        throw new IllegalArgumentException("count must not be 0");
      }
      loopCount = count;
    }

    @Override
    public void addPlayerListener(PlayerListener playerListener) {
      if (playerListener != null) {
        listeners.addIfAbsent(playerListener);
      }
    }

    @Override
    public void removePlayerListener(PlayerListener playerListener) {
      listeners.remove(playerListener);
    }

    @Override
    public Control[] getControls() {
      return new Control[] {this};
    }

    @Override
    public Control getControl(String controlType) {
      return controlType != null && controlType.endsWith("VolumeControl") ? this : null;
    }

    @Override
    public synchronized void setMute(boolean mute) {
      muted = mute;
      applyVolume();
    }

    @Override
    public synchronized boolean isMuted() {
      return muted;
    }

    @Override
    public int setLevel(int newLevel) {
      synchronized (this) {
        level = Math.max(0, Math.min(100, newLevel));
        applyVolume();
      }
      notifyListeners(PlayerListener.VOLUME_CHANGED, this);
      return level;
    }

    @Override
    public synchronized int getLevel() {
      return level;
    }

    private void applyVolume() {
      if (mediaPlayer != null) {
        float volume = muted ? 0f : level / 100f;
        mediaPlayer.setVolume(volume, volume);
      }
    }

    private void checkNotClosed() {
      if (state == CLOSED) {
        throw new IllegalStateException("Player is closed");
      }
    }

    private void notifyListeners(String event, Object eventData) {
      for (PlayerListener listener : listeners) {
        listener.playerUpdate(this, event, eventData);
      }
    }
  }
}
