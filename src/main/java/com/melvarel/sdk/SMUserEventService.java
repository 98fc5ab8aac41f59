/*
 * Sends queued user events to the web service one at a time on its own HandlerThread, and stops
 * itself when the work runs out or keeps failing. Each start command posts an empty message. The
 * handler then moves one event from the cache manager's userEventsQueue into pendingEvents and
 * sends the head if nothing is in flight. Results come back as sendNext or retryAfter2Seconds
 * messages. Success and 4xx errors drop the head and send the next event, 5xx errors retry up to
 * three tries two seconds apart, and other errors save the events and stop. SMManager.debugFlag
 * and lastSyncTime carry the give-up state to the next start.
 */
package com.melvarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SMUserEventService extends Service {
    /**
     * True while an event is in flight; a start command that finds it set only queues its event.
     */
    boolean busy = false;
    /**
     * Events waiting to be sent, head first; the head stays queued while being sent until sendNext
     * removes it.
     */
    ConcurrentLinkedQueue<SMEvent> pendingEvents;
    /**
     * Number of the current try for the head event, reset to 1 before each new event is sent.
     */
    int retryCount;
    private WebServiceManager webServiceManager;

    ServiceHandler handler;

    /**
     * Outcomes posted back to the handler; a message whose obj is null means a new start command
     * instead.
     */
    enum ServiceOperation {
        sendNext,
        retryAfter2Seconds
    }

    @Override
    public IBinder onBind(Intent i) {
        // Started-only service; binding returns null.
        return null;
    }

    @Override
    public void onCreate() {
        SMLog.logInfo("SM_SDK", "SMUserEventService is starting");
        this.pendingEvents = new ConcurrentLinkedQueue<>();
        // A previous run gave up after repeated server errors: reload the stored user events
        if (SMManager.debugFlag) {
            SMManager.debugFlag = false;
            Iterator<SMEvent> it = getManager().getCacheManager().storedEvents.iterator();
            while (it.hasNext()) {
                SMEvent action = it.next();
                // Only stored events whose action name starts with "User" are reloaded, and they
                // enter pendingEvents before any new event is taken from userEventsQueue.
                if (action.actionEnum.toString().startsWith("User")) {
                    this.pendingEvents.add(action);
                }
            }
        }
        // Every message handled by ServiceHandler runs on this thread, one at a time.
        HandlerThread thread = new HandlerThread("SMUserEventService-thread", 5);
        thread.start();
        Looper serviceLooper = thread.getLooper();
        this.handler = new ServiceHandler(serviceLooper);
    }

    SMManager getManager() {
        return SMManager.getInstance();
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the handler thread and drops any messages still queued on it.
        this.pendingEvents = null;
        this.handler.getLooper().quit();
        SMLog.logInfo("SM_SDK", "SMUserEventService is being destroyed");
    }

    class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj == null) {
                // With nothing new queued, the service stops unless a send is in flight, since
                // that send's result continues the chain.
                if (SMUserEventService.this.getManager().getCacheManager().userEventsQueue.isEmpty()) {
                    if (!SMUserEventService.this.busy) {
                        SMUserEventService.this.stopSelf();
                    }
                    return;
                }
                SMEvent e = SMUserEventService.this.getManager().getCacheManager().userEventsQueue.remove();
                // An event already pending, compared by equals, is not added again, so it is not
                // sent twice.
                if (!SMUserEventService.this.pendingEvents.contains(e)) {
                    SMUserEventService.this.pendingEvents.add(e);
                }
                if (!SMUserEventService.this.busy) {
                    SMUserEventService.this.busy = true;
                    SMEvent nextEvent = SMUserEventService.this.pendingEvents.peek();
                    if (nextEvent != null) {
                        // Too many failures recently: wait two minutes before trying again
                        if (nextEvent.eventVersion > 3 && System.currentTimeMillis() - SMManager.lastSyncTime <= 120000) {
                            SMManager.debugFlag = true;
                            SMUserEventService.this.busy = false;
                            SMUserEventService.this.stopSelf();
                            return;
                        }
                        SMUserEventService.this.retryCount = 1;
                        SMUserEventService.this.sendEvent(nextEvent);
                    }
                }
            } else if (msg.obj == ServiceOperation.retryAfter2Seconds) {
                // new Handler() binds to the current thread's looper, here the service thread, so
                // after two seconds the head is resent there with retryCount already raised.
                SMUserEventService.this.createHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SMUserEventService.this.sendEvent(SMUserEventService.this.pendingEvents.peek());
                    }
                }, 2000L);
            } else if (msg.obj == ServiceOperation.sendNext) {
                if (!SMUserEventService.this.pendingEvents.isEmpty()) {
                    // The head is the event that was just sent, so removing it marks that event
                    // done.
                    SMUserEventService.this.pendingEvents.remove();
                    SMUserEventService.this.retryCount = 1;
                    if (!SMUserEventService.this.pendingEvents.isEmpty()) {
                        SMUserEventService.this.sendEvent(SMUserEventService.this.pendingEvents.peek());
                        return;
                    }
                }
                SMUserEventService.this.busy = false;
                SMUserEventService.this.stopSelf();
            }
        }
    }

    Handler createHandler() {
        return new Handler();
    }

    WebServiceManager getWebServiceManager() {
        if (this.webServiceManager == null) {
            this.webServiceManager = new WebServiceManager();
        }
        return this.webServiceManager;
    }

    private void sendMessage(ServiceOperation operation) {
        Message msg = this.handler.obtainMessage();
        msg.obj = operation;
        this.handler.sendMessage(msg);
    }

    void sendEvent(final SMEvent event) {
        getWebServiceManager().dispatchEvent(this, event, true, new SMCallback() {
            @Override
            public void onError(int errorCode, Exception ex) {
                // Tries count from 1, so the sequence is send, fail, retry, fail, retry, fail, and
                // the third failure, with retryCount at 3, gives up; each failure adds 1 to
                // eventVersion, which makes 3 per full round.
                if (errorCode >= 500) {
                    if (SMUserEventService.this.retryCount >= 3) {
                        event.eventVersion++;
                        // Saving keeps the failed events for the next start, and debugFlag
                        // together with lastSyncTime makes that start reload them and hold off
                        // once eventVersion is above 3.
                        SMUserEventService.this.getManager().getCacheManager().saveEvents(SMUserEventService.this.getApplicationContext());
                        SMManager.debugFlag = true;
                        SMManager.lastSyncTime = System.currentTimeMillis();
                        SMUserEventService.this.stopSelf();
                        return;
                    }
                    SMUserEventService.this.retryCount++;
                    event.eventVersion++;
                    SMUserEventService.dispatchOperation(SMUserEventService.this, ServiceOperation.retryAfter2Seconds);
                } else if (errorCode >= 400) {
                    SMUserEventService.dispatchOperation(SMUserEventService.this, ServiceOperation.sendNext);
                } else {
                    // Codes below 400 save the events and stop without retrying.
                    SMUserEventService.this.getManager().getCacheManager().saveEvents(SMUserEventService.this.getApplicationContext());
                    SMUserEventService.this.stopSelf();
                }
            }

            @Override
            public void onSuccess(String s) {
                SMUserEventService.dispatchOperation(SMUserEventService.this, ServiceOperation.sendNext);
            }
        });
    }

    /**
     * Static bridge that the anonymous callback uses to post an operation to the handler.
     */
    static void dispatchOperation(SMUserEventService service, ServiceOperation operation) {
        service.sendMessage(operation);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command moves at most one event out of userEventsQueue, so events left there
        // wait for further start commands.
        sendMessage(null);
        return 2;
    }
}
