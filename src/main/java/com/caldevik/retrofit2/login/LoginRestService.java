/*
 * Builds and sends the authentication requests of the app through the injected Retrofit API:
 * registration and its HMAC-signed verification, password login, token refresh, social login, link
 * and verify, one-time passwords, password reset and account reopening. Most methods fill a
 * request object with values from the session preferences, such as the device thumbprint and the
 * GDID, and hand back an unexecuted Call for the caller to run. oAuthLogin instead enqueues its
 * own call, saves the user through storeUserInfo on success and posts the outcome as a "LOGIN"
 * event on the EventBus. The two refresh helpers work through AccountManager by invalidating the
 * cached token and then asking for a new one, and the last two methods parse failed response
 * bodies with Gson.
 */
package com.caldevik.retrofit2.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;

import com.crashlytics.android.answers.CustomEvent;
import com.caldevik.auth.service.AuthConstants;
import com.caldevik.auth.service.RolesCacheProvider;
import com.caldevik.auth.service.dto.DeviceInfo;
import com.caldevik.auth.service.dto.OAuthLogin;
import com.caldevik.auth.service.dto.OAuthRefresh;
import com.caldevik.auth.service.dto.OAuthUser;
import com.caldevik.auth.service.dto.OAuthUserWithInfoContainer;
import com.caldevik.auth.service.dto.Otp;
import com.caldevik.auth.service.dto.OtpRequest;
import com.caldevik.auth.service.dto.Registration;
import com.caldevik.auth.service.dto.RegistrationResponse;
import com.caldevik.auth.service.dto.RegistrationSupport;
import com.caldevik.auth.service.dto.SocialLogin;
import com.caldevik.auth.service.dto.Verification;
import com.caldevik.auth.service.dto.Verifications;
import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dagger.scope.ApplicationScope;
import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.UserStatusException;
import com.caldevik.core.user.Gender;
import com.caldevik.core.user.dto.info.UserStatusEnum;
import com.caldevik.core.util.CustomLog;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.deeplink.UrbanAirshipService;
import com.caldevik.dto.chat.ChatReceiverAction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.iovation.mobile.android.DevicePrint;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@ApplicationScope
public class LoginRestService {

    /**
     * Gson instance shared by getStatusError and getSupportCodeBody to turn buffered error bodies
     * into objects.
     */
    private GsonBuilder gsonBuilder = new GsonBuilder();
    private Gson gson = gsonBuilder.create();

    /**
     * Client id values written into a registration by registerNewUser; exactly one of the three is
     * chosen per call, depending on the kind of device.
     */
    private static final String KINDLE_FIRE = "75858";
    private static final String OTHER_TABLET = "75857";
    private static final String ANDROID_PHONE = "75856";
    private static final String DEFAULT_CHARSET = "UTF-8";
    /**
     * Used both as the Mac algorithm and as the key algorithm in hash, so the two stay in step.
     */
    private static final String DEFAULT_HMAC_ALGORITHM = "HmacSHA256";

    private LoginRestApi restApi;
    private RolesCacheProvider rolesCacheProvider;

    public LoginRestService(LoginRestApi restApi, RolesCacheProvider rolesCacheProvider) {
        this.restApi = restApi;
        this.rolesCacheProvider = rolesCacheProvider;
    }

    /**
     * Mutates the passed registration (cid, verification, cleared fields) and returns the call
     * without running it.
     */
    public Call<RegistrationResponse> registerNewUser(Registration registrationObject) {
        // If we are on a phone add the phone cid else if it's a kindle we send the kindle tablet cid
        // otherwise it's a general tablet and we send the general tablet cid
        if (DeviceUtils.INSTANCE.isPhone(CoreApp.getContext())) {
            registrationObject.setCid(ANDROID_PHONE);
        } else {
            // Any non-phone device whose model string contains "Kindle Fire" gets the Kindle cid;
            // every other tablet gets the general tablet cid.
            registrationObject.setCid(Build.MODEL.contains("Kindle Fire") ? KINDLE_FIRE : OTHER_TABLET);
        }

        // since we are always sending the device thumbprint we will always send the verification provider
        Verifications verifications = new Verifications(CoreDagger.core().sessionPreferences().getSecurityThumbprint(), AuthConstants.INSTANCE.getVERIFICATION_PROVIDER_IOVATION());
        // The verification list always holds exactly one entry, built from whatever thumbprint is
        // currently stored in the session preferences.
        registrationObject.setVerification(new Verifications[]{verifications});

        // Both fields are cleared on the caller's object before it is sent, so values set by the
        // caller never reach the server.
        registrationObject.setFirebasePhotoUrl(null);

        registrationObject.setCountryString(null);

        Call<RegistrationResponse> call;

        // The Firebase id token picks the endpoint: null goes to the plain registration endpoint,
        // any non-null token goes to the Firebase one.
        if (registrationObject.getFirebaseIdToken() == null) {
            call = restApi.registerNewUser(CoreDagger.core().sessionPreferences().getGDID(), registrationObject);
        } else {
            call = restApi.registerNewFirebaseUser(CoreDagger.core().sessionPreferences().getGDID(), registrationObject);
        }
        return call;
    }

    /**
     * The verification code is an HMAC of the username keyed by the registration key resource,
     * with the salt fed in first; the salt itself travels alongside so both values belong
     * together, and the pin is sent as the correlation id.
     */
    public Call<RegistrationResponse> verifyRegistration(String username, String pin, Verification verification) {
        // Current time in milliseconds as a decimal string, so each call produces a different salt
        // and therefore a different code for the same username.
        String salt = String.valueOf(System.currentTimeMillis());
        verification.setCode(hash(CoreApp.getContext().getString(R.string.registration_key), salt, username));
        verification.setSalt(salt);
        verification.setCorrelationId(pin);
        verification.setVerificationType(AuthConstants.INSTANCE.getVERIFICATION_TYPE_HMAC());

        return restApi.verifyRegistration(verification);
    }

    /**
     * Sends whichever thumbprint was last stored, so it reflects the most recent
     * setSecurityThumbprint call, such as the one in oAuthLogin.
     */
    public Call<DeviceInfo> sendDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo(new Verifications(CoreDagger.core().sessionPreferences().getSecurityThumbprint(), AuthConstants.INSTANCE.getVERIFICATION_PROVIDER_IOVATION()));
        return restApi.deviceInfo(deviceInfo);
    }

    public Call<ResponseBody> submitPasswordReset(String emailAddr, String countryCode) {
        return restApi.submitPasswordReset(emailAddr, countryCode);
    }

    /**
     * Runs the login asynchronously; callers learn the result only through the "LOGIN" event,
     * never through a return value.
     */
    public void oAuthLogin(final String originalPassword, String userEmail, final String password) {
        // A fresh device print must be stored before getAuthLogin runs, because that method reads
        // the thumbprint back from the session preferences rather than taking it as an argument.
        CoreDagger.core().sessionPreferences().setSecurityThumbprint(DevicePrint.getBlackbox(CoreApp.getContext()));

        // required to get the device thumbprint
        String deviceThumbprint = CoreDagger.core().sessionPreferences().getSecurityThumbprint();

        Call<OAuthUserWithInfoContainer> call = getAuthLogin(userEmail, password);

        call.enqueue(new Callback<OAuthUserWithInfoContainer>() {
            @Override
            public void onResponse(Call<OAuthUserWithInfoContainer> call, Response<OAuthUserWithInfoContainer> response) {
                OAuthUserWithInfoContainer oAuthUserWithInfoContainer = response.body();
                // User data is stored only for a successful response with a body; error responses
                // still fall through to the event below.
                if (oAuthUserWithInfoContainer != null && response.isSuccessful()) {
                    storeUserInfo(oAuthUserWithInfoContainer, password);
                }
                // Posted for every HTTP response, successful or not, carrying the response and its
                // status code so listeners can tell them apart.
                EventBus.INSTANCE.getBus().post("LOGIN", new LoginEvent(response, response.code()));
            }

            @Override
            public void onFailure(Call<OAuthUserWithInfoContainer> call, Throwable t) {
                // The error code is taken from the exception message when it is numeric
                int errorCode = 0;
                try {
                    if (call.isCanceled()) {
                    }
                    if (call.isExecuted()) {
                    }

                    errorCode = Integer.valueOf(t.getMessage());
                } catch (NumberFormatException e) {
                    Timber.d(e.getMessage());
                }
                // Network failures post a null response, so listeners must check for null before
                // reading the body.
                EventBus.INSTANCE.getBus().post("LOGIN", new LoginEvent(null, errorCode));
            }
        });
    }

    /**
     * The stored thumbprint goes in as a separate argument next to the login body, which carries
     * email, password and GDID.
     */
    public Call<OAuthUserWithInfoContainer> getAuthLogin(String userEmail, String password) {
        return restApi.oAuthLogin(CoreDagger.core().sessionPreferences().getSecurityThumbprint(), buildOAuthLoginObject(userEmail, password));
    }

    public Call<OAuthUserWithInfoContainer> getOAuthRefresh(String userEmail) {
        Timber.e("RefreshRequested from AccountManager");
        // The argument given as userEmail is placed into the refresh token field by
        // buildOAuthRefreshObject.
        return restApi.oAuthRefresh(CoreDagger.core().sessionPreferences().getGDID(), buildOAuthRefreshObject(userEmail));
    }

    public Call<OAuthUserWithInfoContainer> socialLogin(SocialLogin socialLogin) {
        // A copy is sent so the caller's SocialLogin keeps its own values while the photo URL is
        // blanked for the request.
        SocialLogin formattedSocialLogin = getSocialLoginCopy(socialLogin);

        return restApi.socialLogin(CoreDagger.core().sessionPreferences().getGDID(), formattedSocialLogin);
    }

    public Call<OAuthUserWithInfoContainer> socialLink(SocialLogin socialLogin) {
        SocialLogin formattedSocialLogin = getSocialLoginCopy(socialLogin);

        return restApi.socialLink(CoreDagger.core().sessionPreferences().getGDID(), formattedSocialLogin);
    }

    public Call<OAuthUserWithInfoContainer> socialVerify(SocialLogin socialLogin) {
        SocialLogin formattedSocialLogin = getSocialLoginCopy(socialLogin);

        return restApi.socialVerify(CoreDagger.core().sessionPreferences().getGDID(), formattedSocialLogin);
    }

    /**
     * Copies only the fields listed here onto a new object; any other field of SocialLogin is left
     * at its default in the copy.
     */
    private SocialLogin getSocialLoginCopy(SocialLogin socialLogin) {
        SocialLogin formattedSocialLogin = new SocialLogin();
        formattedSocialLogin.setUserEmail(socialLogin.getUserEmail());
        formattedSocialLogin.setGdid(socialLogin.getGdid());
        formattedSocialLogin.setPassword(socialLogin.getPassword());
        formattedSocialLogin.setToken(socialLogin.getToken());
        formattedSocialLogin.setProvider(socialLogin.getProvider());
        formattedSocialLogin.setPid(socialLogin.getPid());
        formattedSocialLogin.setPlatform(socialLogin.getPlatform());
        formattedSocialLogin.setMobileFGC(socialLogin.getMobileFGC());
        formattedSocialLogin.setTuuid(socialLogin.getTuuid());
        formattedSocialLogin.setEer(socialLogin.getEer());
        // Always cleared, matching registerNewUser, so no photo URL is sent with social requests.
        formattedSocialLogin.setFirebasePhotoUrl(null);
        formattedSocialLogin.setGender(socialLogin.getGender());
        formattedSocialLogin.setIoTestIncomingField(socialLogin.getIoTestIncomingField());
        return formattedSocialLogin;
    }

    public Call<Otp> getOneTimePassword(final OtpRequest request) {
        return restApi.getOneTimePassword(request);
    }

    /**
     * Refresh for httphelper.We don't have the callback yet for that
     */
    public OAuthUserWithInfoContainer httpHelperRefresh() {

        // One event per call, sent in the finally block whether the synchronous part succeeds or
        // throws.
        final CustomEvent httpHelperRefreshEvent = CustomLog.INSTANCE.getCustomEvent("HttpHelperRefresh");

        try {
            String gdid = CoreDagger.core().sessionPreferences().getGDID();
            AccountManager accountManager = AccountManager.get(CoreApp.getContext());
            Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
            // If accounts exist, get auth token.
            if (accounts.length != 0) {
                String accessToken = accountManager.peekAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());

                // Invalidate the token to force a refresh.
                if (DeviceUtils.INSTANCE.isNetworkAvailable() && null != accessToken) {
                    accountManager.invalidateAuthToken(AuthConstants.INSTANCE.getACCOUNT_TYPE(), accessToken);
                }

                // Passing false means AccountManager does not raise a notification on failure; the
                // null handler makes the callback run on the main thread.
                accountManager.getAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS(), false, new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> future) {
                        try {
                            // this seems to be the best way to make it work. (calling getResult, makes the token available.
                            Bundle bundle = future.getResult();
                            // Set from the asynchronous callback, while "Fail" is set only when
                            // the synchronous part above throws.
                            httpHelperRefreshEvent.putCustomAttribute("RESULT", "Success");
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                }, null);
            }
        } catch (Throwable throwable) {
            Timber.e(throwable.getMessage());
            httpHelperRefreshEvent.putCustomAttribute("RESULT", "Fail");
        } finally {
            CustomLog.INSTANCE.trackEvent(httpHelperRefreshEvent);
        }

        return null;
    }

    /**
     * Does nothing when the container or its user is null; otherwise writes the user's fields into
     * the session preferences one by one.
     */
    public void storeUserInfo(OAuthUserWithInfoContainer oAuthUserWithInfoContainer, String originalPassword) {
        if (null != oAuthUserWithInfoContainer && null != oAuthUserWithInfoContainer.getUser()) {
            OAuthUser oAuthUserData = oAuthUserWithInfoContainer.getUser();

            CoreDagger.core().sessionPreferences().setUserStatusId(oAuthUserData.getUserStatus());

            // Gender ids from the server are mapped through Gender.fromId and stored as that
            // enum's value, not as the raw id.
            CoreDagger.core().sessionPreferences().setGenderPreference(Gender.fromId(oAuthUserWithInfoContainer.getUser().getGenderPreference()).getValue());

            // Store Gender in sessionPreferences
            CoreDagger.core().sessionPreferences().setGender(Gender.fromId(oAuthUserWithInfoContainer.getUser().getGender()).getValue());

            // Store some data in sessionPreferences.
            CoreDagger.core().sessionPreferences().setUserFirstName(oAuthUserData.getFirstName());

            CoreDagger.core().sessionPreferences().setLocale(oAuthUserData.getLocale());

            CoreDagger.core().sessionPreferences().setUserId(Long.valueOf(oAuthUserData.getEhUserId()));
            CoreDagger.core().sessionPreferences().setEncryptedUserId(oAuthUserData.getEncryptedUserId());

            // The boolean is stored as the string "true" or "false".
            CoreDagger.core().sessionPreferences().setDisplayCriminalWarning(String.valueOf(oAuthUserWithInfoContainer.isDisplayCriminalWarning()));

            //store roles and user status in sharedPrefs
            try {
                // If the status code is unknown to UserStatusEnum, the exception skips both roles
                // and status, leaving earlier stored values while the fields above are already
                // updated.
                CoreDagger.core().sessionPreferences().setRoles(oAuthUserWithInfoContainer.getUserRoles(), UserStatusEnum.fromCode(oAuthUserWithInfoContainer.getUser().getUserStatus()).toString());
                CoreDagger.core().sessionPreferences().setStatus(UserStatusEnum.fromCode(oAuthUserWithInfoContainer.getUser().getUserStatus()).toString());
            } catch (UserStatusException e) {
                e.printStackTrace();
            }

            //we need to update UA tags for the current user logged in. Atm we update on every login
            UrbanAirshipService.INSTANCE.setUATags();
        }
    }

    /**
     * Either forces a chat logout or refreshes the token and asks the chat layer to log in again,
     * depending on the stored retry policy flag.
     */
    public void oAuthLoginForXMPP() {

        final SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();
        // When the retry flag is false, the counter is reset to 0 and a logout broadcast goes out
        // instead of any token work.
        if (!sessionPreferences.isXMPPRetryPolicyCount()) {
            sessionPreferences.setXMPPRetryPolicyCount(0);
            Intent i = new Intent();
            i.setAction(ChatReceiverAction.SHOULD_LOGOUT.getAction());
            LocalBroadcastManager.getInstance(CoreApp.getContext()).sendBroadcast(i);
        } else {

            AccountManager accountManager = AccountManager.get(CoreApp.getContext());
            Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());

            // Unlike httpHelperRefresh, both the invalidation and the token request here need the
            // network and an account; otherwise the method does nothing.
            if (DeviceUtils.INSTANCE.isNetworkAvailable() && accounts.length != 0) {

                String accessToken = accountManager.peekAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());

                // Invalidate the token to force a refresh.
                if (null != accessToken) {
                    accountManager.invalidateAuthToken(AuthConstants.INSTANCE.getACCOUNT_TYPE(), accessToken);
                }

                // Calling getAuthToken will refresh auth token if it has expired
                accountManager.getAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS(), false, new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> future) {
                        try {
                            // this seems to be the best way to make it work. (calling getResult, makes the token available.
                            Bundle bundle = future.getResult();
                            Intent i = new Intent();
                            i.setAction(ChatReceiverAction.LOGIN.getAction());
                            LocalBroadcastManager.getInstance(CoreApp.getContext()).sendBroadcast(i);
                            // The counter grows by one only after the token result is obtained, so
                            // a failed getResult neither broadcasts LOGIN nor counts as a retry.
                            sessionPreferences.setXMPPRetryPolicyCount(sessionPreferences.getXMPPRetryPolicyCount() + 1);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e(e);
                        }
                    }
                }, null);
            }
        }
    }

    public Call<BaseCaldeVikContainer> reopenAccount() {
        return restApi.reopenAccount();
    }

    /**
     * A failure to read the GDID is logged and the login body is sent without it rather than
     * aborting.
     */
    private OAuthLogin buildOAuthLoginObject(String userEmail, String password) {
        OAuthLogin oAuthLogin = new OAuthLogin();
        oAuthLogin.setUserEmail(userEmail);
        oAuthLogin.setPassword(password);
        try {
            oAuthLogin.setGdid(CoreDagger.core().sessionPreferences().getGDID());
        } catch (Exception e) {
            Timber.d(e);
        }
        return oAuthLogin;
    }

    private OAuthRefresh buildOAuthRefreshObject(String userEmail) {
        CoreDagger.core().sessionPreferences();
        OAuthRefresh oAuthRefresh = new OAuthRefresh();
        oAuthRefresh.setRefreshToken(userEmail);
        return oAuthRefresh;
    }

    /**
     * HMAC-SHA256 over the salt bytes followed by the email bytes, keyed with the UTF-8 bytes of
     * key; any failure is logged and the empty string is returned.
     */
    private String hash(String key, String salt, String useremail) {
        String hash = "";

        try {
            Mac mac = Mac.getInstance(DEFAULT_HMAC_ALGORITHM);
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    key.getBytes(DEFAULT_CHARSET), DEFAULT_HMAC_ALGORITHM);
            mac.init(secretKeySpec);
            mac.update(salt.getBytes(DEFAULT_CHARSET));
            byte[] digest = mac.doFinal(useremail.getBytes(DEFAULT_CHARSET));

            // A 32-byte digest becomes 44 Base64 characters plus the newline that Base64.DEFAULT
            // appends, which the trim below removes.
            hash = encodeToString(digest);
        } catch (Exception e) {
            Timber.d(e);
        }

        return hash.trim();
    }

    private String encodeToString(byte[] bytes) {
        try {
            return new String(Base64.encode(bytes, Base64.DEFAULT), DEFAULT_CHARSET);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch cannot be
            // reached in practice.
            throw new AssertionError(e);
        }
    }

    /**
     * Read the error message directly from the request but don't close the body (okhttp library is already doing that automatically).
     *
     * @param responseBody the error body to parse
     * @return the parsed BaseCaldeVikContainer, or null
     */
    public BaseCaldeVikContainer getStatusError(ResponseBody responseBody) {
        BaseCaldeVikContainer errorObject = null;
        if (responseBody != null) {
            try {
                BufferedSource source = responseBody.source();
                if (source != null) {
                    // Buffer the entire body.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    // Uses the content type's charset when it declares one, falling back to the
                    // platform default otherwise.
                    Charset charset = Charset.defaultCharset();
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    // Reading from a clone leaves the original buffer unconsumed, so other readers
                    // of the same body still see all of it.
                    String json = buffer.clone().readString(charset);
                    // An empty body yields null, as does malformed JSON, which is caught and
                    // logged below.
                    if (!TextUtils.isEmpty(json)) {
                        errorObject = gson.fromJson(json, BaseCaldeVikContainer.class);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Impossible to get Error stream");
            }
        }
        return errorObject;
    }

    /**
     * Same buffering and parsing steps as getStatusError, but maps the body to
     * RegistrationSupport; returns null for a null, empty or unparsable body.
     */
    public RegistrationSupport getSupportCodeBody(ResponseBody responseBody) {
        RegistrationSupport supportObject = null;
        if (responseBody != null) {
            try {
                BufferedSource source = responseBody.source();
                if (source != null) {
                    // Buffer the entire body.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.defaultCharset();
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    String json = buffer.clone().readString(charset);
                    if (!TextUtils.isEmpty(json)) {
                        supportObject = gson.fromJson(json, RegistrationSupport.class);
                    }
                }
            } catch (Exception e) {
                Timber.e(e, "Impossible to get Error stream");
            }
        }
        return supportObject;
    }
}
