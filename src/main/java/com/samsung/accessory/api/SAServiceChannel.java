/*
 * Defines a channel that is parcelable and identified by a channel id with encrypted and
 * authenticated flags, and that can also send and receive data. The parcel constructor restores
 * only the flags and the id. The adapter constructor starts a dedicated receiver thread and binds
 * an EventCallBackResultReceiver to it, so incoming events reach the ChannelListener on that
 * thread. write sends data through the adapter using the connection id last given to
 * setConnectionId, which is null until then. close stops the receiver thread.
 */
package com.samsung.accessory.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import java.io.IOException;

public class SAServiceChannel implements Parcelable {
    private boolean encrypted;
    private boolean authenticated;
    private long channelId;
    private SAAdapter adapter;
    private ChannelListener listener;
    private HandlerThread receiverThread;
    private ReceiverHandler receiverHandler;
    private EventCallBackResultReceiver resultReceiver;
    private String connectionId;
    
    /**
     * Used only by CREATOR, so the adapter, listener, receiver thread and connection id stay unset
     * and the instance carries just the three parcelled values.
     */
    SAServiceChannel(final boolean encrypted, final boolean authenticated, final long channelId) {
        super();
        this.encrypted = encrypted;
        this.authenticated = authenticated;
        this.channelId = channelId;
    }
    
    /**
     * Builds a live channel whose receiver thread is named from the id, so channelId 5 gives a
     * thread called "DataReceiver-5".
     */
    SAServiceChannel(final long channelId, final SAAdapter adapter, final ChannelListener listener) {
        super();
        this.adapter = adapter;
        this.channelId = channelId;
        this.listener = listener;
        (this.receiverThread = new HandlerThread("DataReceiver-" + channelId)).setUncaughtExceptionHandler(new UncaughtHandler());
        this.receiverThread.start();
        // getLooper waits until the started thread has prepared its looper and returns null only
        // if the thread is not alive. When that happens receiverHandler stays null, and the result
        // receiver gets no handler and runs its callbacks on whichever thread delivers them.
        if (this.receiverThread.getLooper() != null) {
            this.receiverHandler = new ReceiverHandler(this.receiverThread.getLooper());
        }
        else {
            Log.d("SAServiceChannel", "mDataReceiver.getLooper() is null !!");
        }
        this.resultReceiver = new EventCallBackResultReceiver(this.receiverHandler, this.listener);
    }
    
    public static final Parcelable.Creator<SAServiceChannel> CREATOR;
    
    static {
        com.samsung.android.sdk.accessory.h.a = new g();
        CREATOR = new Parcelable.Creator<SAServiceChannel>() {
            @Override
            public final SAServiceChannel[] newArray(final int size) {
                return null;
            }
            
            @Override
            public final SAServiceChannel createFromParcel(final Parcel parcel) {
                // Reads two bytes and then a long, in the order writeToParcel writes them; a byte
                // of 1 means true and any other value means false.
                return new SAServiceChannel(parcel.readByte() == 1, parcel.readByte() == 1, parcel.readLong());
            }
        };
    }
    
    /**
     * Returns the receiver that turns channel event codes into ChannelListener calls.
     */
    ResultReceiver getResultReceiver() {
        return this.resultReceiver;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    void setConnectionId(final String connectionId) {
        this.connectionId = connectionId;
    }
    
    /**
     * Returns the adapter's result unchanged and converts a RemoteException into an IOException,
     * so callers only need to handle I/O failures.
     */
    boolean write(final byte[] data, final int offset, final int length) throws IOException {
        try {
            return this.adapter.a(this.connectionId, this.channelId, data, offset, length);
        }
        catch (RemoteException ex) {
            throw new IOException("Write Failed.Samsung Accessory Framework is not connected/has died.");
        }
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        byte encryptedFlag;
        if (this.encrypted) {
            encryptedFlag = 1;
        }
        else {
            encryptedFlag = 0;
        }
        // The adapter, listener, thread and connection id are never parcelled, so only the flags
        // and the id survive a round trip.
        parcel.writeByte(encryptedFlag);
        byte authenticatedFlag;
        if (this.authenticated) {
            authenticatedFlag = 1;
        }
        else {
            authenticatedFlag = 0;
        }
        parcel.writeByte(authenticatedFlag);
        parcel.writeLong(this.channelId);
    }
    
    long getChannelId() {
        return this.channelId;
    }
    
    /**
     * Pending messages are removed before the looper quits so that queued events do not run.
     * Because the fields are then cleared, a second call does nothing.
     */
    void close() {
        if (this.receiverHandler != null && this.receiverHandler.getLooper() != null) {
            this.receiverHandler.removeCallbacksAndMessages(null);
            this.receiverHandler.getLooper().quit();
        }
        this.receiverThread = null;
        this.receiverHandler = null;
    }
    
    /**
     * Has no handleMessage override and only gives the result receiver a way to post onto the
     * receiver looper.
     */
    private static final class ReceiverHandler extends Handler
    {
        public ReceiverHandler(final Looper looper) {
            super(looper);
        }
    }
    
    // Re-raises exceptions from the receiver thread on the main thread.
    static final class UncaughtHandler implements Thread.UncaughtExceptionHandler
    {
        @Override
        public final void uncaughtException(final Thread thread, final Throwable t) {
            // Throwing inside the posted runnable crashes the main thread. The message is the
            // failed thread's toString and the cause is the original throwable.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    throw new RuntimeException(thread.toString(), t);
                }
            });
        }
    }
    
    /**
     * A null bundle is dropped whatever the code. Code 201 carries data, 202 a send timeout, 203
     * an error, and any other code is only logged.
     */
    static class EventCallBackResultReceiver extends ResultReceiver
    {
        private final ChannelListener listener;
        
        public EventCallBackResultReceiver(final Handler handler, final ChannelListener listener) {
            super(handler);
            this.listener = listener;
        }
        
        @Override
        protected void onReceiveResult(final int resultCode, final Bundle bundle) {
            if (bundle != null) {
                switch (resultCode) {
                    default: {
                        Log.w("SAServiceChannel", "Unhandled channel event:" + resultCode);
                        break;
                    }
                    case 203: {
                        // getString gives null and getInt gives 0 when the matching key is absent
                        // from the bundle.
                        this.listener.onError(bundle.getString("com.samsung.accessory.adapter.extra.ERROR"), bundle.getInt("com.samsung.accessory.adapter.extra.ERROR_ID"));
                        break;
                    }
                    case 201: {
                        // Data is delivered only when the length is above zero, a listener exists
                        // and the byte array is present, so a length of 0 drops the event. The
                        // offset and length are passed on unchanged.
                        final int length = bundle.getInt("com.samsung.accessory.adapter.extra.READ_LENGHT");
                        if (length > 0 && this.listener != null) {
                            final int offset = bundle.getInt("com.samsung.accessory.adapter.extra.READ_OFFSET");
                            final byte[] byteArray = bundle.getByteArray("com.samsung.accessory.adapter.extra.READ_BYTES");
                            if (byteArray != null) {
                                this.listener.onDataReceived(byteArray, offset, length);
                                break;
                            }
                            break;
                        }
                        else {
                            break;
                        }
                    }
                    case 202:
                        // getBoolean gives false when the key is absent.
                        final boolean timeout = bundle.getBoolean("com.samsung.accessory.adapter.extra.SEND_TIMEOUT");
                        if (this.listener != null) {
                            this.listener.onSendTimeout(timeout);
                            break;
                        }
                        break;
                }
            }
        }
    }
    
    /**
     * The callbacks run on the channel's receiver thread when its handler exists. The returned
     * ints are ignored by EventCallBackResultReceiver.
     */
    public interface ChannelListener
    {
        void onSendTimeout(final boolean timeout);
        
        int onDataReceived(final byte[] data, final int offset, final int length);
        
        int onError(final String errorMessage, final int errorCode);
    }
}
