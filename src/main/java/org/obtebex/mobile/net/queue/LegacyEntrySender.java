package org.obtebex.mobile.net.queue;

import org.obtebex.mobile.net.HttpClient;
import org.obtebex.mobile.net.HttpRequest;
import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.rt.net.MobileHttpConfigurer;
import org.obtebex.mobile.util.io.IOUtility;

/**
 * An EntrySender that sends each entry directly, reconfiguring the connection
 * when the queue manager behavior asks for it.
 */
public class LegacyEntrySender extends AbstractEntrySender {

	/**
	 * Sends one entry on the current thread, whose priority is temporarily set to the request's
	 * priority and always restored afterwards, even when sending or response handling throws.
	 */
	@Override
	protected void sendHttp(final Entry entry, final QueueManagerBehavior behavior,
			final QueueDeliveryStatistics stats) {
        final Status status = entry.getStatus();
        final HttpRequest r = entry.getHttpRequest();

        // We need to set the thread priority back to what it was originally set after we've made our send.
        final int oldPriority = Thread.currentThread().getPriority();

        Thread.currentThread().setPriority(r.getRequestThreadPriority());

        if(r.getRequestThreadPriority() != Thread.NORM_PRIORITY)
            QueueManager.log.info("HttpRequest has a non-default priority set. Setting thread priority to: " + r.getRequestThreadPriority());

        HttpResponse response = null;

        try {
            try {
                // && binds tighter than ||, so the first and second attempts always go out without
                // reconfiguration; later attempts reconfigure only when there is no behavior or it
                // asks for it.
                if (behavior != null && !behavior.needsToBeReconfigured(stats) || entry.getStatus().getAttempts() <= 1) {
                    QueueManager.log.info("--Sending message to [" + entry.getHttpRequest().getUrl() + "] without reconfiguration");

                    response = HttpClient.send(entry.getHttpRequest(), null);
                } else {
                    QueueManager.log.info("--Sending message to [" + entry.getHttpRequest().getUrl() + "] with reconfiguration...");
                    response = MobileHttpConfigurer.instance().send(
                            HttpClient.getHttpSender(), entry.getHttpRequest());
                }
                
                entry.setHttpResponse(response);
            } catch (Throwable e) {
                QueueManager.log.info("Caught exception on send", e);
            } finally {
                entry.getStatus().markEndSend();
                executePostRequestCallback(entry);
            }
    
            if (response == null) {
                // No response came back; a placeholder keeps the failure handling from reading a
                // stale or null response.
                entry.setHttpResponse(new HttpResponse());
                processUnsuccessfulResponse(entry);
                return;
            }

            try {
                // A failed send was handled above, so response is non-null here; the outer
                // finally restores the priority.
                status.setHttpResponseCode(response.getCode());

                QueueManager.log.info("--Done sending message to [" + entry.getHttpRequest().getUrl() + "]");

                if (response.wasSuccessful()) {
                    processSuccessfulResponse(entry);
                } else {
                    // A cancelled response is checked only after success, so a successful response
                    // is never treated as cancelled.
                    if(response.wasCancelled()) {
                        processCancelledResponse(entry);
                    } else {
                        processUnsuccessfulResponse(entry);
                    }
                }
            } finally {
                if(response != null && response.getHttpConnection() != null) {
                    IOUtility.safeClose(response.getHttpConnection());
                }
            }
        } finally {
            // Always reset the thread priority back to what it was originally.
            if(r.getRequestThreadPriority() != Thread.NORM_PRIORITY)
                QueueManager.log.info("Resetting thread priority to original: " + oldPriority);
            
            Thread.currentThread().setPriority(oldPriority);
        }
    }

}
