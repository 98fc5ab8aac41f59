/*
 * Declares Retrofit endpoints for password reset, account reopening, registration, login, social
 * login and linking, device info, one-time passwords and token refresh. Retrofit builds an
 * implementation whose methods return an unexecuted Call, and nothing is sent until the caller
 * executes or enqueues it. The login-style calls carry the X-caldevik-gdid header. The
 * verification, device info and OTP calls send only a converter-serialised body.
 */
package com.caldevik.retrofit2.login;

import com.caldevik.auth.service.dto.DeviceInfo;
import com.caldevik.auth.service.dto.OAuthLogin;
import com.caldevik.auth.service.dto.OAuthRefresh;
import com.caldevik.auth.service.dto.OAuthUserWithInfoContainer;
import com.caldevik.auth.service.dto.Otp;
import com.caldevik.auth.service.dto.OtpRequest;
import com.caldevik.auth.service.dto.Registration;
import com.caldevik.auth.service.dto.RegistrationResponse;
import com.caldevik.auth.service.dto.SocialLogin;
import com.caldevik.auth.service.dto.Verification;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.dto.BaseCaldeVikContainer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

@ApplicationScope
public interface LoginRestApi {

    /**
     * A path starting with a slash resolves against the host root and drops any path in the base
     * URL, unlike the relative path of reopenAccount below.
     */
    @POST("/singles/servlet/api/password/forgot")
    @FormUrlEncoded
    Call<ResponseBody> submitPasswordReset(@Field("email") String email,
                                           @Field("zipCode") String zipCode);

    /**
     * Takes no parameters, so Retrofit sends the POST with an empty body.
     */
    @POST("publicapi/v0/singles/servlet/mysettings/account/reopen")
    Call<BaseCaldeVikContainer> reopenAccount();

    /**
     * The gdid value is sent as the X-caldevik-gdid header; Retrofit omits a header whose value is
     * null.
     */
    @POST("/registration/v1/native")
    Call<RegistrationResponse> registerNewUser(@Header("X-caldevik-gdid") String gdid, @Body Registration registration);

    @POST("/registration/v1/social/native")
    Call<RegistrationResponse> registerNewFirebaseUser(@Header("X-caldevik-gdid") String gdid, @Body Registration registration);
    /**
     * Overload of registerNewUser that sends every value as a URL-encoded form field. Retrofit
     * skips a field whose value is null.
     */
    @FormUrlEncoded
    @POST("/singles/servlet/secure/mobile/register")
    Call<RegistrationResponse> registerNewUser(@Field("firstName") String firstName, @Field("gender") String gender, @Field("genderPreference") String genderPreference, @Field("country") String country, @Field("postalCode") String postalCode,
                                               @Field("emailAddress") String emailAddress, @Field("password") String password, @Field("deviceID") String deviceId, @Field("deviceOS") String deviceOs, @Field("deviceOSversion") String deviceOsVersion,
                                               @Field("deviceType") String deviceType, @Field("encryptedValue") String encryptedValue, @Field("regTime") String regTime, @Field("findEH") String findEh, @Field("platform") String platform, @Field("cid") String cid);

    @POST("/registration/v1/security/verify")
    Call<RegistrationResponse> verifyRegistration(@Body Verification verification);


    @POST("/login/v1/auth/native")
    Call<OAuthUserWithInfoContainer> oAuthLogin(@Header("X-caldevik-gdid") String gdid, @Body OAuthLogin login);

    @POST("/registration/v1/security/deviceinfo")
    Call<DeviceInfo> deviceInfo(@Body DeviceInfo deviceInfo);

    @POST("/login/v1/social/link")
    Call<OAuthUserWithInfoContainer> socialLink(@Header("X-caldevik-gdid") String gdid, @Body SocialLogin socialLogin);

    /**
     * Uses a version 2 path beside the v1 social login below, with the same arguments and result
     * type.
     */
    @POST("/login/v2/social")
    Call<OAuthUserWithInfoContainer> socialVerify(@Header("X-caldevik-gdid") String gdid, @Body SocialLogin socialLogin);
    @POST("/login/v1/social")
    Call<OAuthUserWithInfoContainer> socialLogin(@Header("X-caldevik-gdid") String gdid, @Body SocialLogin socialLogin);

    /**
     * Unlike the login calls, this one sends no gdid header.
     */
    @POST("/login/v1/otp/token")
    Call<Otp> getOneTimePassword(@Body OtpRequest otpRequest);

    /**
     * Uses the /login/v1 prefix and gdid header like oAuthLogin and returns the same container
     * type.
     */
    @POST("/login/v1/refresh/native")
    Call<OAuthUserWithInfoContainer> oAuthRefresh(@Header("X-caldevik-gdid") String gdid, @Body OAuthRefresh oAuthRefresh);
}
