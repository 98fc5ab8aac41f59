package org.obtebex.android.util.net;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpPost extends org.apache.http.client.methods.HttpPost
{
    private static final Logger log = LoggerFactory.getLogger(HttpPost.class);
    
    /**
     * The header is set explicitly because StringEntity is created without a content type here.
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
            // StringEntity without a charset argument uses its default encoding. If creation
            // fails, the error is only logged and the request is sent with no body.
            this.setEntity(new StringEntity(payload));
        }
        catch (UnsupportedEncodingException e)
        {
            log.error("Error setting HttpPost payload ", e);
        }
    }
}
