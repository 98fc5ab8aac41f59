/*
 * Links one adapter connection to its channels. setConnectionId stores the id and pushes it to
 * every channel, and channel writes then use that id. disconnect hands the same id to the adapter,
 * so it should follow setConnectionId. Until then the id is null. The nested result receiver turns
 * connection event codes into ConnectionCallback calls.
 */
package com.samsung.accessory.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;

import java.util.List;

public class SAServiceConnection {
    private SAAdapter adapter;
    private String connectionId;
    private List<SAServiceChannel> channels;
    private ConnectionCallback callback;
    private ConnectionEventResultReceiver eventReceiver;
    
    static {
        com.samsung.android.sdk.accessory.j.a = new i();
    }
    
    SAServiceConnection(final SAAdapter adapter, final List<SAServiceChannel> channels, final ConnectionCallback callback) {
        super();
        this.adapter = adapter;
        this.channels = channels;
        this.callback = callback;
        this.eventReceiver = new ConnectionEventResultReceiver();
    }
    
    /**
     * Passes the stored id to the adapter's a method.
     */
    void disconnect() {
        this.adapter.a(this.connectionId);
    }
    
    /**
     * Walks the list supplied to the constructor, so channels added to that list later also get
     * the id on the next call. It always returns true.
     */
    boolean setConnectionId(final String connectionId) {
        this.connectionId = connectionId;
        for (final SAServiceChannel channel : this.channels) {
            Log.i("Channel", "setting connection id for THIS channel " + channel.getChannelId() + " with " + this.connectionId + " local variable value is : " + connectionId);
            channel.setConnectionId(this.connectionId);
        }
        return true;
    }
    
    ResultReceiver getResultReceiver() {
        return this.eventReceiver;
    }
    
    /**
     * Because it is built with a null handler, onReceiveResult runs on the thread that delivers
     * the result and not on any looper.
     */
    public class ConnectionEventResultReceiver extends ResultReceiver
    {
        private SAServiceConnection connection;
        
        public ConnectionEventResultReceiver() {
            super((Handler)null);
            this.connection = SAServiceConnection.this;
        }
        
        @Override
        protected void onReceiveResult(final int resultCode, final Bundle bundle) {
            try {
                switch (resultCode) {
                    default: {
                        Log.w("SAServiceConnection", "Unhandled connection event:" + resultCode);
                        break;
                    }
                    // A missing bundle or an ErrorKey of 203 reports 521. Any other ErrorKey,
                    // including an absent one read as 0, reports 522. For example, ErrorKey 7
                    // leads to onError(522).
                    case 203: {
                        Log.i("SAServiceConnection", "onError");
                        if (this.connection.callback != null) {
                            if (bundle == null) {
                                Log.i("SAServiceConnection", "Accessory Detached");
                                this.connection.callback.onError(521);
                                break;
                            }
                            if (bundle.getInt("ErrorKey") == 203) {
                                Log.i("SAServiceConnection", "Accessory Detached");
                                this.connection.callback.onError(521);
                                break;
                            }
                            Log.i("SAServiceConnection", "Re transmission failed");
                            this.connection.callback.onError(522);
                        }
                        break;
                    }
                    // Code 300 calls onDisconnected only. The stored connection id and the
                    // channels are left as they are.
                    case 300: {
                        Log.i("SAServiceConnection", "DISCONNECT received");
                        if (this.connection.callback != null) {
                            this.connection.callback.onDisconnected();
                            break;
                        }
                        break;
                    }
                }
            }
            catch (RuntimeException ex) {
                // Re-raise callback failures on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        // The wrapper's message is the caught exception's toString and its cause
                        // is the original, so the main-thread crash shows both.
                        throw new RuntimeException(ex.toString(), ex);
                    }
                });
            }
        }
    }
    
    /**
     * The int results of these callbacks are ignored by ConnectionEventResultReceiver.
     */
    public interface ConnectionCallback
    {
        int onError(final int errorCode);
        
        int onDisconnected();
    }
}
