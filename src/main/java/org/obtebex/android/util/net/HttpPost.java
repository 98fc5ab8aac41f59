package org.obtebex.android.util.net;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpPost extends org.apache.http.client.methods.HttpPost
{
    private static final Logger log = LoggerFactory.getLogger(HttpPost.class);
    
    /**
     * The header is set explicitly because StringEntity only carries a default text content type here.
     */
    public HttpPost(String url, String contentType, String payload)
    {
        super(url);

        this.setHeader("Content-Type", contentType );
        setPayload(payload);
    }

    private void setPayload(String payload)
    {
        try
        {
            // StringEntity is encoded as UTF-8. If creation
            // fails, the error is only logged and the request is sent with no body.
            this.setEntity(new StringEntity(payload, "UTF-8"));
        }
        catch (UnsupportedCharsetException e)
        {
            log.error("Error setting HttpPost payload ", e);
        }
    }
}
