/*
 * Declares three operations that each take a restore request object and return the outcome as an
 * AsyncResult.
 */
package app.parcel;

import tasks.AsyncResult;

public interface RequestFactory {
    AsyncResult<Boolean> createCheckRequest(RestoreClearRequest clearRequest);

    AsyncResult<RestoreCreateResponse> createLoadRequest(RestoreCreateRequest createRequest);

    AsyncResult<RestoreGetResponse> createFetchRequest(RestoreGetRequest getRequest);
}
