/*
 * Application-scoped pass-through that hides the Retrofit interface behind one method. With
 * Retrofit's RxJava adapter, the returned Observable sends nothing until it is subscribed to.
 */
package com.caldevik.feedback.network;

import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.feedback.dto.FeedbackResponse;
import com.caldevik.feedback.dto.feedback.FeedbackBody;

import io.reactivex.Observable;

@ApplicationScope
public class FeedbackRestService{
    private final FeedbackRestApi feedbackRestApi;

    public FeedbackRestService(final FeedbackRestApi feedbackRestApi){
        this.feedbackRestApi = feedbackRestApi;
    }

    public Observable<FeedbackResponse> getFeedbackObservable(final String feedbackType, final FeedbackBody body){
        return feedbackRestApi.sendFeedback(feedbackType, body);
    }
}
