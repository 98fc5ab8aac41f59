/*
 * Declares the Retrofit call that uploads a LoggingContainer with a PUT to the log service,
 * sending locale and method as headers, the encrypted user id in the path and the category as a
 * query parameter.
 */
package com.caldevik.core.logging.provider;

import com.caldevik.core.logging.dto.LoggingContainer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoggingRestApi {

    @PUT("/log-service/v1/users/{encryptedUserId}")
    Call<Void> logEvent(@Header("X-caldevik-user-locale") String userLocale,
                        @Header("X-caldevik-method") String method,
                        @Path("encryptedUserId") String encryptedUserId,
                        @Query("category") String category,
                        @Body LoggingContainer body);
}
