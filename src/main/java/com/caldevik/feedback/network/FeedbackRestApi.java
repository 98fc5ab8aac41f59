/*
 * Retrofit declaration of the feedback POST: the feedback type fills the category path segment and
 * the body becomes the request body.
 */
package com.caldevik.feedback.network;

import com.caldevik.feedback.dto.FeedbackResponse;
import com.caldevik.feedback.dto.feedback.FeedbackBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FeedbackRestApi{
    @POST("/publicapi/v1/event/categories/{category}")
    Observable<FeedbackResponse> sendFeedback(@Path("category") String feedbackType, @Body FeedbackBody body);
}
