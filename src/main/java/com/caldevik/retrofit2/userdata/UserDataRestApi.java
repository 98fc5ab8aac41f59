/*
 * Declares the Retrofit HTTP endpoints for account settings, subscription and microtransaction
 * data, push-notification registration, recommendations and logout. Each method returns a Call
 * that sends nothing until it is executed or enqueued, except getRecommendations, which returns an
 * RxJava Observable. UserDataService wraps these methods and decides when each request runs. Every
 * path begins with a slash, so Retrofit resolves it against the host of the base URL and drops any
 * path the base URL carries.
 */
package com.caldevik.retrofit2.userdata;

import com.caldevik.auth.service.dto.UserLoginStatusContainer;
import com.caldevik.dto.settings.AccountSettingsResponse;
import com.caldevik.dto.settings.CloseAccountContainer;
import com.caldevik.dto.settings.CreatePasswordContainer;
import com.caldevik.dto.settings.Recommendation;
import com.caldevik.dto.settings.UpdatePhoneNumberResponse;
import com.caldevik.dto.subscription.AutomaticRenewalContainer;
import com.caldevik.dto.subscription.BillingInfoContainer;
import com.caldevik.dto.subscription.ExpirationInfoContainer;
import com.caldevik.dto.subscription.microtransaction.history.MicrotransactionHistoryContainer;
import com.caldevik.dto.subscription.microtransaction.incognito.MutateIncognitoStatusContainer;
import com.caldevik.dto.subscription.microtransaction.pricing.MicrotransactionPricingContainer;
import com.caldevik.dto.subscription.microtransaction.purchase.MicrotransactionPurchaseContainer;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;
import com.caldevik.notification.dto.NotificationResponseContainer;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserDataRestApi {

    /**
     * No parameter names the account to close, so the request carries no user ID, query or body at
     * all.
     */
    @GET("/publicapi/v0/singles/servlet/mysettings/account/close")
    Call<CloseAccountContainer> closeAccount();

    @FormUrlEncoded
    @POST("/publicapi/v0/singles/servlet/mysettings/subscription/cancel")
    Call<CloseAccountContainer> cancelAccount(
            @Query("referer") String referer,
            @Field("optionId") String optionId,
            @Field("surveyRelationshipStatusId") String surveyRelationshipStatusId,
            @Field("itunesSubscription") boolean itunesSubscription,
            @Field("otherOptionText") String otherOptionText
    );

    /**
     * The Java parameter gcmRegId is sent under the query name device_token; enabling and
     * disabling use the same three query names and differ only in the path.
     */
    @GET("/singles/servlet/mobile/user/notifications/set")
    Call<NotificationResponseContainer> enableNotfication(
            @Query("vendor") String vendor,
            @Query("device_token") String gcmRegId,
            @Query("application_id") String appId
    );

    @GET("/singles/servlet/mobile/user/notifications/delete")
    Call<NotificationResponseContainer> disableNotfication(
            @Query("vendor") String vendor,
            @Query("device_token") String deviceToken,
            @Query("application_id") String appId
    );

    /**
     * A GET whose only input is the integer microtransactionID query value.
     */
    @GET("/singles/servlet/microtransaction/pricemodel")
    Call<MicrotransactionPricingContainer> getMicrotransactionPrice(
            @Query("microtransactionID") int microtransactionId
    );

    /**
     * Both IDs go in the URL query, while the receipt string becomes the raw request body through
     * whatever String converter the Retrofit instance has.
     */
    @POST("/singles/servlet/microtransaction/purchase")
    Call<MicrotransactionPurchaseContainer> purchaseMicrotransaction(
            @Query("microtransactionID") int microtransactionId,
            @Query("subscriptionID") int subscriptionId,
            @Body String purchaseReceipt);

    /**
     * The ID is a long here, though it is an int in the pricing and purchase calls; the service
     * passes the long it reads from MicrotransactionType.getId().
     */
    @GET("/singles/servlet/microtransaction/purchasehistory")
    Call<MicrotransactionHistoryContainer> getPurchaseHistory(
            @Query("microtransactionID") long microtransactionId
    );

    /**
     * method selects what the server changes on the purchase and is sent as a form field beside
     * the purchase ID; the service forwards its caller's string unchanged.
     */
    @FormUrlEncoded
    @POST("/singles/servlet/microtransaction/updatepurchase")
    Call<MutateIncognitoStatusContainer> mutateIncognito(
            @Field("method") String method,
            @Field("microtransactionPurchaseID") long microtransactionPurchaseId
    );

    /**
     * Callers of the service never pass userID; the service fills it from session preferences.
     */
    @GET("/singles/servlet/user/accountsettings/json")
    Call<BillingInfoContainer> getBillingInfo(
            @Query("userID") long userId
    );

    @GET("/singles/servlet/user/subscription/promocode")
    Call<UserPromoResponseContainer> getUserPromos();

    /**
     * The method=enable query is fixed in the annotation, so Retrofit sends it on every call
     * without caller input.
     */
    @POST("/singles/servlet/user/subscription/autorenew?method=enable")
    Call<AutomaticRenewalContainer> enableAutomaticRenewal(
            @Body String containerFields
    );

    /**
     * As with auto-renewal, the method query value is fixed in the path, and no argument is sent.
     */
    @GET("/singles/servlet/user/subscription/expirationinfo?method=expirationinfo")
    Call<ExpirationInfoContainer> getExpirationInfo();

    /**
     * All four values, including the changePassword field, are form fields, and the service
     * forwards them unchanged.
     */
    @FormUrlEncoded
    @POST("/publicapi/v0/singles/servlet/createPassword/json")
    Call<AccountSettingsResponse> updatePassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword,
            @Field("confirmPassword") String confirmPassword,
            @Field("changePassword") String changePassword
    );

    /**
     * Unlike updatePassword, this sends a serialized CreatePasswordContainer body to a login path
     * instead of form fields.
     */
    @POST("/login/v1/users/secure/info")
    Call<AccountSettingsResponse> createPassword(
            @Body CreatePasswordContainer createPasswordContainer
    );

    @FormUrlEncoded
    @POST("/publicapi/v0/singles/servlet/user/phonenumber")
    Call<UpdatePhoneNumberResponse> updatePhoneNumber(
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * The Java parameter save_changes is sent under the field name saveChanges.
     */
    @FormUrlEncoded
    @POST("/publicapi/v0/singles/servlet/editEmail/json")
    Call<AccountSettingsResponse> updateEmail(
            @Field("email") String email,
            @Field("confirmEmail") String confirmEmail,
            @Field("confirmPassword") String confirmPassword,
            @Field("saveChanges") String save_changes
    );

    @GET("/singles/servlet/mobile/user/info")
    Call<UserLoginStatusContainer> getUserInfoUpdate();

    /**
     * The boxed Long fills the {userId} path segment, and the request starts only when something
     * subscribes to the returned Observable.
     */
    @GET("/singles/profile/settings/v1/users/{userId}/recommendations")
    Observable<List<Recommendation>> getRecommendations(@Path("userId") Long userId);

    /**
     * The response body is read as a plain String.
     */
    @POST("/login/v1/logout")
    Call<String> logout();
}
