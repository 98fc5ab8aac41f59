/*
 * Request body for the feedback POST. FeedbackFragment fills it through the setters and posts it
 * on the event bus, and FeedbackRestApi sends it as the request @Body.
 */
package com.caldevik.feedback.dto.feedback;

import com.caldevik.module.comm.chat.model.FeedbackContext;

public class FeedbackBody{
    private String producer;
    private String timestamp;
    private String appVersion;
    private String email;
    private FeedbackContext context;
    /**
     * Event bus tag under which FeedbackFragment posts a filled body.
     */
    public static final String FEEDBACK_BODY_TAG = "feedbackTag";

    public void setProducer(final String producer){
        this.producer = producer;
    }

    public void setTimestamp(final String timestamp){
        this.timestamp = timestamp;
    }

    public void setAppVersion(final String appVersion){
        this.appVersion = appVersion;
    }

    public void setEmail(final String email){
        this.email = email;
    }

    public void setContext(final FeedbackContext context){
        this.context = context;
    }
}
