// Stands in for io.agora.rtc.RtcEngine of Agora RTC 3.4.0. The served SDK is on the classpath, but its
// engine is native code (System.loadLibrary("agora-core") in RtcEngine.create and CreateRendererView) that
// this host can't load; the engine is a device here. This class takes the served one's place (only the
// served RtcEngineEx, its own subclass, refers to it); the SDK's other classes that the app uses
// (RtcEngineConfig, IRtcEngineEventHandler, VideoCanvas, VideoEncoderConfiguration, EncryptionConfig,
// Constants) are the served ones.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.internal.EncryptionConfig;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one video engine of the process, with the members the app calls. It keeps its settings
 * (video on, channel profile, dual stream, encoder configuration, encryption, the local and remote
 * canvases), joins and leaves one channel at a time and tells its event handler as the SDK does
 * (onJoinChannelSuccess, onLeaveChannel, onError). No media flows: nothing is captured, sent or
 * drawn, and no remote user ever joins.
 */
public class RtcEngine {
  /** The SDK's return codes that this engine gives. */
  private static final int OK = 0;
  private static final int ERR_INVALID_ARGUMENT = -2;
  private static final int ERR_REFUSED = -5;

  private static RtcEngine instance;
  private static final AtomicInteger nextUid = new AtomicInteger(1000);

  private String appId;
  private IRtcEngineEventHandler handler;
  private boolean videoEnabled;
  private int channelProfile;
  private boolean dualStream;
  private VideoEncoderConfiguration encoderConfiguration;
  private EncryptionConfig encryption;
  private VideoCanvas localCanvas;
  private VideoCanvas remoteCanvas;
  private String channel;
  private int uid;
  private long joinedAt;

  protected RtcEngine() {
  }

  /**
   * The engine for the configuration's app: created once, then set to the new app and handler (as
   * the SDK does). Null without a configuration or context; an empty app id fails, as the SDK's
   * initialisation does.
   */
  public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
    if (config == null || config.mContext == null) {
      return null;
    }
    if (config.mAppId == null || config.mAppId.trim().isEmpty()) {
      throw new IllegalArgumentException("Failed to initialize the engine: no app id ("
          + IRtcEngineEventHandler.ErrorCode.ERR_INVALID_APP_ID + ")");
    }
    if (instance == null) {
      instance = new RtcEngine();
    } else {
      instance.leaveChannel();
    }
    instance.appId = config.mAppId;
    instance.handler = config.mEventHandler;
    return instance;
  }

  /** Leaves the channel and frees the engine; the next create makes a new one. */
  public static synchronized void destroy() {
    if (instance != null) {
      instance.leaveChannel();
      instance = null;
    }
  }

  /** A surface for a canvas (the SDK's renderer view; nothing is drawn into it here). */
  public static SurfaceView CreateRendererView(Context context) {
    return context == null ? null : new SurfaceView(context);
  }

  public synchronized int enableVideo() {
    videoEnabled = true;
    return OK;
  }

  public synchronized int setChannelProfile(int profile) {
    channelProfile = profile;
    return OK;
  }

  public synchronized int enableDualStreamMode(boolean enabled) {
    dualStream = enabled;
    return OK;
  }

  public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
    if (configuration == null) {
      return ERR_INVALID_ARGUMENT;
    }
    encoderConfiguration = configuration;
    return OK;
  }

  /** Binds the local video to the canvas's view; null unbinds it. */
  public synchronized int setupLocalVideo(VideoCanvas canvas) {
    localCanvas = canvas;
    return OK;
  }

  /** Binds a remote user's video to the canvas's view; null unbinds it. */
  public synchronized int setupRemoteVideo(VideoCanvas canvas) {
    remoteCanvas = canvas;
    return OK;
  }

  /** Encrypts the channel's media with the configuration's mode and key; to be set before joining. */
  public synchronized int enableEncryption(boolean enabled, EncryptionConfig config) {
    if (enabled && (config == null || config.encryptionKey == null || config.encryptionKey.isEmpty())) {
      return ERR_INVALID_ARGUMENT;
    }
    encryption = enabled ? config : null;
    return OK;
  }

  /**
   * Joins the channel as the user (0: the engine picks a user id) and tells the handler. Refused
   * while in a channel; a missing channel name or token is an invalid argument.
   */
  public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
    IRtcEngineEventHandler listener;
    String joined;
    int joinedUid;
    synchronized (this) {
      // A null or empty token is refused here, unlike the SDK, which accepts a null token for a
      // project without an app certificate.
      if (channelName == null || channelName.isEmpty() || token == null || token.isEmpty()) {
        return ERR_INVALID_ARGUMENT;
      }
      if (channel != null) {
        return ERR_REFUSED;
      }
      channel = channelName;
      uid = optionalUid != 0 ? optionalUid : nextUid.getAndIncrement();
      joinedAt = System.currentTimeMillis();
      listener = handler;
      joined = channel;
      joinedUid = uid;
    }
    if (listener != null) {
      // The handler hears of the join on the calling thread before joinChannel returns, unlike the
      // SDK, which calls back later on its own thread.
      listener.onJoinChannelSuccess(joined, joinedUid, 0);
    }
    return OK;
  }

  /** Leaves the channel, if in one, and tells the handler with the call's duration. */
  public int leaveChannel() {
    IRtcEngineEventHandler listener;
    IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
    synchronized (this) {
      if (channel == null) {
        return OK;
      }
      stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
      channel = null;
      uid = 0;
      listener = handler;
    }
    if (listener != null) {
      listener.onLeaveChannel(stats);
    }
    return OK;
  }
}
