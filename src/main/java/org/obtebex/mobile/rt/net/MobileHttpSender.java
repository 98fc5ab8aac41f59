package org.obtebex.mobile.rt.net;

import org.obtebex.mobile.net.HttpResponse;
import org.obtebex.mobile.net.HttpSender;
import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

/**
 * Wrapper class for HttpSender.
 */
public abstract class MobileHttpSender implements HttpSender {

    /**
     * Used as the response code for failed requests, so it never collides with a real HTTP status.
     */
    public static final int HTTP_EXCEPTION = -1;
    /**
     * Upper bound on redirects followed, for implementations that use it.
     */
    public static final int REDIRECT_LIMIT = 5;

    private static MobileHttpSender sender;

    /**
     * Static getter to retrieve a MobileHttpSender that depending on platform
     * will return the correct implementation of MobileHttpSender. 
     * @return MobileHttpSender
     */
    public static MobileHttpSender instance() {
        if (sender == null) {
            try
            {
                // The lazy initialization is unsynchronized, like MobileHttpConfigurer.instance.
                sender = (MobileHttpSender) SingletonClassNames.MOBILE_HTTP_SENDER.newInstance();
            }
            catch (Throwable throwable)
            {
                throw new RuntimeException(throwable.getMessage() + "\nCaused by:\n" + throwable);
            }
        }
        return sender;
    }

    /**
     * Returns an HttpResponse object indicating that the request had an exception.
     * @param profile
     * @param httpRequestIdentifier The message to prepend to the exception message
     * @param exceptionMessage The exception message. May be null.
     */
    protected HttpResponse createErroredResponse(final ExecutionProfile profile, String httpRequestIdentifier, String exceptionMessage) {
        
        HttpResponse httpResponse = new HttpResponse();
        httpResponse.setCode(HTTP_EXCEPTION);
        
        StringBuffer value = new StringBuffer();
        value.append("Failed to process request: ");
        value.append(httpRequestIdentifier);
        value.append(": ");
        // A null message is shown as "(no message)", e.g. "Failed to process request: req1: (no
        // message)".
        value.append(exceptionMessage != null ? exceptionMessage : "(no message)");
        
        httpResponse.setValue(value.toString());
        httpResponse.setExecutionProfile(profile);
        
        return httpResponse;
    }
}
