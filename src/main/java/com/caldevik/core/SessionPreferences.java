/*
 * Keeps the app's per-user session state in one private SharedPreferences file, mostly through
 * get/set pairs that read or write a fixed key and fall back to a per-key default when that key is
 * absent. Role flags, login identity, maintenance timing, questionnaire progress and display
 * metrics all share that file, so the single clear on logout resets every one of them together.
 * Account and OAuth token work goes through Android's AccountManager, and only the first account
 * of the configured type is used. Logout runs in stages: resetCredentials enqueues a server
 * logout, clears cookies, starts account removal on background threads, and waits for an
 * account-update callback reporting zero accounts before it wipes preferences and broadcasts.
 * Several checks compare stored timestamps against windows taken from resources or fixed defaults
 * to decide whether work is due.
 */
package com.caldevik.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OnAccountsUpdateListener;
import android.accounts.OperationCanceledException;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.crashlytics.android.answers.CustomEvent;
import com.caldevik.auth.service.AuthConstants;
import com.caldevik.auth.service.dto.Role;
import com.caldevik.authentication.R;
import com.caldevik.config.preference.ConfigPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.user.Gender;
import com.caldevik.core.util.CustomLog;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.LocalFeatureFlagManager;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.dto.chat.ChatReceiverAction;
import com.caldevik.dto.subscription.IncognitoStatus;
import com.caldevik.questionnaire.rq37.RQVersion;
import com.caldevik.retrofit2.errorhandler.RetrofitException;
import com.facebook.login.LoginManager;

import hirondelle.date4j.DateTime;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Fields hold the preferences handle and settings read from resources once in the constructor. The
 * static returningUser flag is shared by every instance and is guarded by class-level
 * synchronization in its two accessors.
 */
public class SessionPreferences {

    /**
     * How old isTimeForExpirationCheck info can be and still be used.
     * 24 hours in MS
     */
    private static final long EXPIRATION_CHECK_WINDOW = 86400000;

    /**
     * Pattern that getDateTimeFromString uses to parse the stored maintenance start window. It is
     * read from resources once, in the constructor.
     */
    private String maintenanceTimeFormat;
    /**
     * All three maintenance checks pass this value to isPastTimeWindow, which treats it as
     * milliseconds. It is read once from an integer resource, so changing the resource takes
     * effect only in a new instance.
     */
    private long maintenanceCheckInterval;

	/**
	 * setGcmRegStatus stores these constants by name and getGcmRegStatus reads them back with
	 * valueOf, so renaming a constant makes previously stored values fail to parse.
	 */
	public enum DeviceRegistrationStatus {
		REGISTERED, UNREGISTERED;
	}

	private SharedPreferences sharedPreferences;
	private Context ctx;
	private boolean shouldRemove;
	/**
	 * Starts as true in each process and becomes false once a logout has seen the last account
	 * removed. It is static, so it is shared across instances, and it is not persisted.
	 */
	private static boolean returningUser = true;

	public SessionPreferences(Application application) {

		// Installs a process-wide default cookie handler that accepts cookies from any server.
		// Each construction replaces the previous default with a fresh CookieManager.
		CookieManager cookieManager = new CookieManager();
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
		CookieHandler.setDefault(cookieManager);

		ctx = application;
		// Every key below lives in this one private file, and clearSharedPreferences wipes the
		// whole file on logout.
		sharedPreferences = ctx.getSharedPreferences("com.caldevik.service.store.Preferences", Context.MODE_PRIVATE);

		maintenanceTimeFormat = ctx.getResources().getString(R.string.maintenance_time_format);
		maintenanceCheckInterval = ctx.getResources().getInteger(R.integer.maintenance_message_check_interval);
	}

	public Context getContext() {
		return ctx;
	}

	public void setBadgeUpdateInterval(int badgeUpdateInterval) {
		sharedPreferences.edit().putInt(".badgeUpdateInterval", badgeUpdateInterval).apply();
	}

	/**
	 * Returns 0 when no interval has been stored.
	 */
	public int getBadgeUpdateInterval() {
		return sharedPreferences.getInt(".badgeUpdateInterval", 0);
	}

	/**
	 * Counts every stored key, including keys written through getCookie-style free-form names or
	 * by other code using the same file.
	 */
	public int getKeySetSize() {
		return sharedPreferences.getAll().keySet().size();
	}

	public boolean containsKey(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * Matches exactly and case-sensitively against the supported_locales resource array, so a
     * difference in case or separator makes a locale unsupported.
     */
    public boolean isLocaleSupported(String locale) {
        List<String> supportedLocales = Arrays.asList(ctx.getResources().getStringArray(R.array.supported_locales));
        return supportedLocales.contains(locale);
    }

    public void setRestartMembershipFlag(boolean showRestartYourMembership) {
        sharedPreferences.edit()
                .putBoolean("com.caldevik.service.store.Preferences.showRestartYourMembership", showRestartYourMembership)
                .apply();
    }

    /**
     * Returns true only when the stored flag is set and the subscriber flag from setRoles is also
     * true. Clearing subscriber through setRoles or resetRoles therefore hides this flag without
     * changing it.
     */
    public boolean getShowRestartYourMembership() {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.showRestartYourMembership", false)
                && isSubscriber();
    }

    @Deprecated
    public boolean isUserBillingProfile(){
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.userHasBillingProfile", false);
    }
    public void setUserHasBillingProfile(boolean userHasBillingProfile){
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.userHasBillingProfile", userHasBillingProfile).apply();
    }
    public void setRestartMembershipTermDuration(int restartMembershipTermDuration){
        sharedPreferences.edit().putInt(".restart.membership.term", restartMembershipTermDuration).apply();
    }

	public void setRestartMembershipFormattedPrice(String formattedPrice) {
		// A literal "&pound;" entity becomes the pound sign before storing, so the getter returns
		// display-ready text. A null price throws here before anything is stored.
		formattedPrice = formattedPrice.replace("&pound;", "£");
		sharedPreferences.edit().putString(".restart.membership.price", formattedPrice).apply();
	}

    /**
     * Falls back to the restart_membership_days_left_to_show_banner resource until
     * setRestartMembershipDaysBeforeExp writes a value. The key has no package prefix, so it must
     * match the setter's key exactly.
     */
    public int getRestartMembershipDaysBeforeExp() {
        int daysBeforeExp = ctx.getResources().getInteger(R.integer.restart_membership_days_left_to_show_banner);
        return sharedPreferences.getInt("restart.membership.days.b4.exp", daysBeforeExp);
    }

	public String getRestartMembershipFormattedPrice() {
		return sharedPreferences.getString(".restart.membership.price", ctx.getResources().getString(R.string.empty_string));
	}

	public int getRestartMembershipTermDuration() {
		return sharedPreferences.getInt(".restart.membership.term", 0);
	}

    public void setRestartMembershipDaysBeforeExp(int restartMembershipDaysBeforeExp){
        sharedPreferences.edit().putInt("restart.membership.days.b4.exp", restartMembershipDaysBeforeExp).apply();
    }

    /**
     * The first call ever, or the first after the logout wipe, stores the current time and answers
     * true. Only that branch writes the stamp; later calls measure from it. Example: a stamp 25
     * hours old gives 90,000,000 > 86,400,000 and returns true, while a stamp 23 hours old returns
     * false.
     */
    public boolean isTimeForExpirationCheck() {
        long now = System.currentTimeMillis();
        long lastCheck = sharedPreferences.getLong("com.caldevik.service.store.Preferences.timeSinceLastExpirationCheck", 0L);

        if (lastCheck == 0) {
            // Never checked, record now as test point.
            setTimeSinceLastExpirationCheck(now);
            return true;
        }

        // Tests how long it has been since the last check
        // has run, to see if we need to run it again.
        return (now - lastCheck) > EXPIRATION_CHECK_WINDOW;
    }

    private void setTimeSinceLastExpirationCheck(long timeSinceLastExpirationCheck) {
        sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.timeSinceLastExpirationCheck", timeSinceLastExpirationCheck).apply();
    }

    public void setTimeSinceLastIncognitoCheck(long timeSinceLastIncognitoCheck) {
        sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.timeSinceLastIncognitoCheck", timeSinceLastIncognitoCheck).apply();
    }

	public void setMicrotransactionPurchaseId(long id) {
		sharedPreferences.edit().putLong(".microtransactionPurchaseId", id).apply();
	}

	/**
	 * Defaults to 1, not 0, when no purchase id has been stored.
	 */
	public long getMicrotransactionPurchaseId() {
		return sharedPreferences.getLong(".microtransactionPurchaseId", 1L);
	}

    /**
     * Reads the caller-supplied key verbatim, with no prefix added, and returns "" when it is
     * absent.
     */
    public String getCookie(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getLastMdsRefreshDate() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferenceslast_mds_refresh_date", "");
    }

    public void setLastMdsRefreshDate(String date) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferenceslast_mds_refresh_date", date).apply();
    }

    public void setMaintenanceModeMockTime(long mockTime) {
        sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.maintenance.mockTest", mockTime).apply();
    }

    /**
     * Returns 0 when no mock time has been set.
     */
    public long getMaintenanceModeMockTime() {
        return sharedPreferences.getLong("com.caldevik.service.store.Preferences.maintenance.mockTest", 0);
    }

	/**
	 * Display	
	 */
	public void setPortraitDisplayHeight(int displayHeight) {
        sharedPreferences.edit().putInt(".displayHeight", displayHeight).apply();
	}

	public int getPortraitDisplayHeight() {
		return sharedPreferences.getInt(".displayHeight", 0);
	}

	public void setPortraitDisplayWidth(int displayWidth) {
        sharedPreferences.edit().putInt(".displayWidth", displayWidth).apply();
	}

	public int getPortraitDisplayWidth() {
		return sharedPreferences.getInt(".displayWidth", 0);
	}

	public void setDisplayDensityFactor(float displayDensityFactor) {
        sharedPreferences.edit().putFloat(".displayDensityFactor", displayDensityFactor).apply();
	}
	
	/**
	 * Defaults to a factor of 1 when no density has been stored.
	 */
	public float getDisplayDensityFactor(){
        return sharedPreferences.getFloat(".displayDensityFactor", 1);
	}
	
	/**
	 * Criminal Warning	
	 */
	public boolean isDisplayCriminalWarning() {
		// The flag is stored as text. Only a value equal to "true" ignoring case, such as "TRUE"
		// or "True", yields true; an absent value or any other text yields false.
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.newJerseyRule", "").equalsIgnoreCase("true");
	}

	public void setDisplayCriminalWarning(String criminalWarning) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.newJerseyRule", criminalWarning).apply();		
	}

	/**
	 * Gender preference
	 */
	public boolean isGenderPreferenceMale() {
		// Compares exactly with Gender.MALE's value, so an unset preference ("") is never male.
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.genderPreference", "").equals(Gender.MALE.getValue());
	}

	public void setGenderPreference(String genderPref) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.genderPreference", genderPref).apply();
	}

	public String getGenderPreference() {
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.genderPreference", "");
	}
	
	/** 
	* Gender
	*/

    public void setGender(String gender) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.gender", gender).apply();
    }
    
	public String getGender() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.gender", "");
	}


	/**
	 * Free communication/messaging access
	 */
	public boolean isFreeCommOrSubscriber(){
		// setRoles sets this when either the free-communication role or the subscriber role is
		// present, so subscribers also read true here.
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.freeComm", false);
	}
	
	public void setDailyMatchIntroViewed(boolean intro){
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.dailyMatch", intro).apply();
	}
	
	public boolean getDailyMatchIntroViewed() {
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.dailyMatch", false);
	}

	public void setFreeCommOrSubscriber(boolean freeCommOrSubscriber) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.freeComm", freeCommOrSubscriber).apply();
	}

	/**
	 * 'Free Guided Communication' access
	 */
	public void setFreeGuidedComm(boolean freeGuidedComm) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.freeGuidedComm", freeGuidedComm).apply();
	}
	/**
	 * whatIF access
	 */
    public void setWhatIfUser(boolean isWhatifUser) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.isWhatIfUser", isWhatifUser).apply();
    }
    public void setWhatIfIntroTriggered(){
        sharedPreferences.edit().putBoolean(".whatifIntro", true).apply();

    }
    public boolean hasSeenWhatIfIntro(){
        return sharedPreferences.getBoolean(".whatifIntro", false);

    }

	public boolean canViewMatchPhoto() {
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.viewMatchPhoto", false);
	}

	public void setViewMatchPhoto(boolean canViewMatchPhoto) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.viewMatchPhoto", canViewMatchPhoto).apply();
	}

	/**
	 * Subscriber access
	 */
	public boolean isSubscriber() {
		// setRoles clears and recomputes this flag, and resetRoles clears it.
		// getShowRestartYourMembership depends on it.
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.subscriber", false);
	}

	public void setSubscriber(boolean subscriber) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.subscriber", subscriber).apply();
	}


    /**
     * EHAccess Role access
     */

    public void setEHAccess(boolean hasEHAccess) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.ehaccess", hasEHAccess).apply();
    }

    /**
     * sets Roles based on the list passed in
     * @param roles
     */
    public void setRoles(List<String> roles, String rolesHash){
        // All six flags are cleared first, so a role missing from the new list leaves its flag
        // false, and an empty list leaves all six false. A null list throws in the loop after the
        // flags have already been cleared.
        setFreeGuidedComm(false);
		setFreeCommOrSubscriber(false);
		setSubscriber(false);
		setEHAccess(false);
		setWhatIfUser(false);
		setViewMatchPhoto(false);

        // Each role is tested against every check independently, so one role can set several
        // flags; a SUBSCRIBER role sets both freeComm and subscriber. Matching ignores case for
        // every role except WHAT_IF, which needs an exact match.
        for (String role : roles) {
			if (role.equalsIgnoreCase(Role.FREE_COMM.getName()) || role.equalsIgnoreCase(Role.SUBSCRIBER.getName())) {
				setFreeCommOrSubscriber(true);
			}

			if (role.equalsIgnoreCase(Role.EH_ACCESS.getName())) {
        		setEHAccess(true);
			}

			if (role.equalsIgnoreCase(Role.SUBSCRIBER.getName())) {
				setSubscriber(true);
			}

            if (role.equalsIgnoreCase(Role.FREE_GUIDED_COMM.getName())) {
                setFreeGuidedComm(true);
            }

        	if (role.equals(Role.WHAT_IF.getName())) {
				setWhatIfUser(true);
			}

			if (role.equalsIgnoreCase(Role.VIEW_MATCH_PHOTO.getName())) {
				setViewMatchPhoto(true);
			}
        }
    }
	
	/**
	 * Login/Account	
	 */

    public String getUserFirstName() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.userFirstName", "");
    }

    public void setUserFirstName(String firstName) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.userFirstName", firstName).apply();
    }

	/**
	 * Returns the name of the first account of the configured type, or "" when there is none. Any
	 * further accounts are ignored.
	 */
	public String getUserEmail(){
		AccountManager accountManager = AccountManager.get(CoreApp.getContext());
		Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());

		return accounts.length != 0 ? accounts[0].name : "";
	}

	/**
	 * Removes each account on its own new thread, because getResult blocks until that removal
	 * completes. Failures are only logged, and the method returns without waiting for any removal.
	 */
	public void removeExistingAccount() {
		final AccountManager accountManager = AccountManager.get(CoreApp.getContext());
		final Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
		if (accounts.length > 0) {
			for (int i = 0; i < accounts.length; i++) {
				final Account account = accounts[i];
				new Thread(() -> {
					try {
						accountManager.removeAccount(account, null, null).getResult();
					} catch (OperationCanceledException | IOException | AuthenticatorException e) {
						Timber.e(e);
					}
				}).start();
			}
		}
	}

	public boolean contains(String key) {
		return sharedPreferences.contains(key);
	}

    /**
     * The user counts as logged in when the stored user id is non-zero. After the logout wipe, the
     * id falls back to 0.
     */
    public boolean isUserLoggedIn() {
        long userId = getUserId();
        return userId != 0;
    }

	public long getUserId(){
		return sharedPreferences.getLong("com.caldevik.service.store.Preferences.userId", 0);
	}

    public void setUserId(long userId) {
        sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.userId", userId).apply();
    }

    public void setEncryptedUserId(String encryptedUserId) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.encryptedUserId", encryptedUserId).apply();
    }

    public String getEncryptedUserId(){
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.encryptedUserId", "");
	}
	
	public String getStatus(){
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.status", "");
	}
	
	public void setStatus(String status){
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.status", status).apply();

	}

    public String getLocale() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.locale", "");
    }

    public void setLocale(String locale) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.locale", locale).apply();
    }

	public String getLocation() {
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.userLocationInfo", "");
	}

	public void setLocation(String location) {
		sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.userLocationInfo", location).apply();
	}
    /**
     * Unlike setRoles(), this also resets the locale to "".
     */
    public void resetRoles(){
        // Clears the same six role flags as setRoles, without needing a role list.
        setFreeGuidedComm(false);
        setFreeCommOrSubscriber(false);
        setSubscriber(false);
        setEHAccess(false);
        setWhatIfUser(false);
        setViewMatchPhoto(false);
        setLocale("");
    }

    public int getUserAge() {
        // Returns -1 when no age has been stored.
        return sharedPreferences.getInt("com.caldevik.service.store.Preferences.rquserage", -1);
    }

    public void setUserAge(int userAge) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.rquserage", userAge).apply();
    }
    
    public boolean isUserASmoker() {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.rqUserSmokes", false);
    }

    public void setUserASmoker(boolean smoker) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.rqUserSmokes", smoker).apply();
    }

    public boolean isUserADrinker() {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.rqUserDrinks", false);
    }

    public void setUserADrinker(boolean drinks) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.rqUserDrinks", drinks).apply();
    }

	public void resetCredentials() {
		resetCredentials(true);
	}

    public void resetCredentials(boolean shouldBroadcast) {
        // The server logout is enqueued first and runs asynchronously. Cookies are cleared next,
        // and account removal starts only after that.
        logoutCall();
        // Clear stored cookies
        CoreDagger.core().cookieService().clearCookie();

        final AccountManager accountManager = AccountManager.get(CoreApp.getContext());
        Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
        Timber.d("Accounts Count: %s", accounts.length);
        // With no account of the configured type, nothing more happens: preferences, the badge and
        // config are left unchanged.
        if (accounts.length > 0) {
            // The listener is registered before removeExistingAccount starts the background
            // removals, so the update from the last removal reaches it. Passing true makes
            // AccountManager call it once right away with the current accounts, and the null
            // handler delivers callbacks on the main thread.
            accountManager.addOnAccountsUpdatedListener(new OnAccountsUpdateListener() {

                @Override
                public void onAccountsUpdated(Account[] accounts) {
                    Timber.d("Accounts Updated Count: %s", accounts.length);
                    Timber.d("Accounts Current Should Remove: %s", shouldRemove);

                    // The callback's own array is replaced by a fresh query of the configured
                    // type. Cleanup runs only when no such account remains, so with two accounts
                    // it waits for the update after the second removal.
                    accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
                    if (accounts.length == 0) {
                        // Unregistering first stops later account changes from repeating the wipe
                        // and the broadcasts.
                        accountManager.removeOnAccountsUpdatedListener(this);
                        shouldRemove = false;
                        setReturningUserFlag(false);

                        // Wipes every key in the file, including the user id and the generated
                        // GDID, so getGDID creates a new id on its next call.
                        clearSharedPreferences();
                        // Resets the launcher badge count to 0.
                        ShortcutBadger.applyCount(ctx, 0);

                        Intent localIntSocket = new Intent();
                        localIntSocket.setAction(ChatReceiverAction.LOGOUT.getAction());
                        // Sent through LocalBroadcastManager, so only receivers registered with
                        // that manager in this process get the LOGOUT action. Config preferences,
                        // device registration and the Facebook SDK login session are cleared after
                        // it.
                        LocalBroadcastManager.getInstance(CoreApp.getContext()).sendBroadcast(localIntSocket);
                        ConfigPreferences.INSTANCE.clearConfigPreferences();
                        CoreDagger.core().userService().deregisterDevice();
                        LoginManager.getInstance().logOut();

						// "closeAll" goes out as a normal global broadcast, and SplashActivity is
						// started as a new task that clears activities above it. Both steps are
						// skipped when the caller passes false.
						if (shouldBroadcast) {
							// kill all activities in the backstack
							Intent localIntent = new Intent("closeAll");
							Intent intent = new Intent("com.caldevik.SplashActivity");
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							CoreApp.getContext().sendBroadcast(localIntent);
							CoreApp.getContext().startActivity(intent);
						}

                    }

                }
            }, null, true);

            removeExistingAccount();
        }
    }

    /**
     * Reports the outcome of the logout request as a "logout" analytics event with result and code
     * attributes. One CustomEvent is created when the call is enqueued and is filled by whichever
     * callback runs.
     */
    private void logoutCall() {
		CustomEvent customEvent = CustomLog.INSTANCE.getCustomEvent("logout");

		CoreDagger.core().userService().logOut().enqueue(new Callback<String>() {
			// Retrofit calls onResponse for any HTTP reply, so error statuses such as 500 are also
			// tracked as "success" with their code. A null response records code 0.
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				Timber.d("logout call success");
				trackResult("success", response != null ? response.code() : 0);
			}

			// Throwables other than HttpException and RetrofitException keep code 0 and report
			// "failure". A 302 carried by either exception type is counted as "success".
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				Timber.d("logout call failure");
				int code = 0;
				if (t instanceof HttpException) {
					code = ((HttpException) t).code();
				} else if (t instanceof RetrofitException) {
					code = ((RetrofitException) t).getCodeStatus();
				}
				trackResult(code == 302 ? "success" : "failure", code);
			}

			private void trackResult(String result, int code) {
				customEvent.putCustomAttribute("result", result);
				customEvent.putCustomAttribute("code", code);
				CustomLog.INSTANCE.trackEvent(customEvent);
			}
		});
        
    }

    /**
     * apply() updates the in-memory map at once and writes to disk asynchronously, so reads made
     * right after already see the cleared values.
     */
    private void clearSharedPreferences() {
        sharedPreferences.edit().clear().apply();
    }

	public String getCallToSubscribeNumber(){
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.phoneNumber", "");
	}
	
	public void setCallToSubcribeNumber(String phoneNumber){
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.phoneNumber", phoneNumber).apply();
	}

	public boolean isDownloadTracked() {
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.jumpTrack", false);
	}

	public void setDownloadTracked(boolean downloadTracked) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.jumpTrack", downloadTracked).apply();
	}
	
	/**
	 * Static and synchronized on the class, so all instances share the flag and each read sees the
	 * latest write from any thread.
	 */
	public synchronized static void setReturningUserFlag(boolean flag){
		returningUser = flag;
	}
	
	public synchronized static boolean isReturningUser(){
		return returningUser;
	}
	
	/**
	 * GCM Notifications	
	 */
	public boolean isNotificationsEnabled(){
		// Defaults to true, unlike most flags here, so notifications count as enabled until they
		// are switched off.
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.notificationsettings", true);
	}

    public void setNotificationsEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.notificationsettings", enabled).apply();
    }

	public String getGcmRegId(){
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.notificationRegId", "");
	}

	public void setGcmRegId(String regId){
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.notificationRegId", regId).apply();
	}

	public DeviceRegistrationStatus getGcmRegStatus(){
		// Defaults to UNREGISTERED. valueOf throws IllegalArgumentException if the stored text
		// matches no constant.
		return DeviceRegistrationStatus.valueOf(sharedPreferences.getString("com.caldevik.service.store.Preferences.notificationRegStatus", DeviceRegistrationStatus.UNREGISTERED.toString()));
	}

	public void setGcmRegStatus(DeviceRegistrationStatus status){
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.notificationRegStatus", status.toString()).apply();
	}
	
	/**
	 * Passcode Settings	
	 */
	public boolean isPasscodeActivated() {
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.passcodesettings", false);
	}

	public void setPasscodeActivated(boolean activated) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.passcodesettings", activated).apply();
	}

	public String getPasscode() {
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.passcodeText", "");
	}
	
	public void setPasscode(String passcode) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.passcodeText", passcode).apply();
	}
	
	/**
	 * Device
	 */
	public boolean isTablet() {
		// Comes from a boolean resource rather than from preferences, so the logout wipe does not
		// affect it.
		return ctx.getResources().getBoolean(R.bool.isTablet);
	}

	public String getDeviceId() {
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.deviceid", "");
	}
	
	public void setDeviceID(String id){
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.deviceid", id).apply();
	}

	public int getDeviceType() {
		return sharedPreferences.getInt("com.caldevik.service.store.Preferences.devicetype", 0);
	}

	public void setDeviceType(int type){
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.devicetype", type).apply();
	}

    public String getVersionName(){
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.appVersionName", "");
    }

    public void setVersionName(String name){
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.appVersionName", name).apply();
    }


    /**
	 * Maintenance mode 
	 */
    public void setMaintenanceStartWindow(String timeWindow) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.maintenance.startWindow", timeWindow).apply();
    }

    public String getMaintenanceStartWindow() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.maintenance.startWindow", "");
    }

    /**
     * Delegates to isDateAfterStartTime, which returns false for an unset or unparsable window.
     */
    public boolean isMaintenanceStartTimeInTheFuture() {
		return isDateAfterStartTime();
	}

    public boolean getMaintenanceCallRequired(){
        // Returns true when no check time is stored yet, or when the last check is older than
        // maintenanceCheckInterval; see isPastTimeWindow.
        return isPastTimeWindow("com.caldevik.service.store.Preferences.maintenance.lastCheckTime", maintenanceCheckInterval);
    }

    public void setMaintenanceLastCheckTime(String time) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.maintenance.lastCheckTime", time).apply();
    }

    public boolean getMaintenanceRefreshRequired() {
        return isPastTimeWindow("com.caldevik.service.store.Preferences.maintenance.lastRefreshTime", maintenanceCheckInterval);
    }

    public void setMaintenanceDialogLastShown(String time) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.maintenance.lastTimeShown", time).apply();
    }

    /**
     * Follows the same rule as getMaintenanceCallRequired, but measures from the time the dialog
     * was last shown.
     */
    public boolean isMaintenanceDialogRequired() {
        return isPastTimeWindow("com.caldevik.service.store.Preferences.maintenance.lastTimeShown", maintenanceCheckInterval);
    }

    public void setMaintenanceLastRefreshTime(String time) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.maintenance.lastRefreshTime", time).apply();
    }

	public void setMaintenancPostRQMsgShown(boolean isShown){
		sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.maintenance.postRQMaintenanceShown", isShown).apply();
	}
	public boolean getMaintenancPostRQMsgShown(){
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.maintenance.postRQMaintenanceShown", false);
	}

	/**
	 * CommBar 
	 */
	public String getCommBarPreviousCommStatus(){
		// Falls back to null rather than "", as getUserAgentString does, so callers must handle
		// null.
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.commbar.previousCommStatus", null);
	}

	/**
	 * User Agent String 
	 */
	public String getUserAgentString(){
		return sharedPreferences.getString(".userAgentString", null);
	}
	
	public void setUserAgentString(String userAgentString){
        sharedPreferences.edit().putString(".userAgentString", userAgentString).apply();
	}

	/**
	 * Incognito
	 */
	@Deprecated
	public void setIncognitoStatus(IncognitoStatus status){
		sharedPreferences.edit().putString(".incognitoStatus", status.name()).apply();
	}

	@Deprecated
	public IncognitoStatus getIncognitoStatus(){
		// When the local feature flag is off, this always reports DISABLED whatever was stored.
		// Otherwise fromValue maps the stored name, with UNINTIALIZED as the default when nothing
		// is stored.
		return LocalFeatureFlagManager.INSTANCE.isIncognitoEnabled() ?
				IncognitoStatus.fromValue(sharedPreferences.getString(".incognitoStatus", IncognitoStatus.UNINTIALIZED.name())) :
				IncognitoStatus.DISABLED;
	}

	/**
	 * OAuth Token functions
	 */

	public String peekOAuthAccessToken() {
		// Returns "" when no account exists. With an account, peekAuthToken returns only a cached
		// token, or null when none is cached, and never contacts the authenticator.
		String token = "";
		final AccountManager accountManager = AccountManager.get(CoreApp.getContext());
		final Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
		if (accounts.length != 0) {
			token = accountManager.peekAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());
		}

		return token;
	}

	public Observable<String> checkAuthAccessToken() {
		// Nothing runs until a subscriber arrives. Then the loop re-reads the cached token on an
		// io thread until it is non-null and non-empty. If no token appears within 3 seconds,
		// timeout sends a TimeoutException to the subscriber.
		return Observable.<String>create(emitter -> {
			String token = peekOAuthAccessToken();
			while ((token==null) ||(token.isEmpty())){
				Timber.d(" null/empty token before call a service");
				token = peekOAuthAccessToken();
			}
			Timber.d("Got a valid token to call a service");
			emitter.onNext(token);
			emitter.onComplete();
		})
				.subscribeOn(Schedulers.io())
				.timeout(3, TimeUnit.SECONDS);
	}

	public void invalidateAuthToken() {
		final AccountManager accountManager = AccountManager.get(CoreApp.getContext());
		final Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());

		// Does nothing when offline or when no account exists. Otherwise it invalidates the cached
		// token and calls getAuthToken with notifyAuthFailure false, so the authenticator can
		// fetch a new one. The callback reads the result only so that errors are logged; the
		// bundle is discarded.
		if (DeviceUtils.INSTANCE.isNetworkAvailable() && accounts.length != 0) {
			String token = accountManager.peekAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS());
			if (token != null) {
				accountManager.invalidateAuthToken(AuthConstants.INSTANCE.getACCOUNT_TYPE(), token);
			}
			accountManager.getAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS(), false, future -> {
				try {
					Bundle bundle = future.getResult();
				} catch (Exception e) {
					e.printStackTrace();
					Timber.e(e);
				}
			}, null);
		}
	}

	/**
	 * Blocks on the authenticator, so it must not run on the main thread. It is synchronized, so
	 * concurrent callers fetch one at a time. Returns null when no account exists or the fetch
	 * fails; notifyAuthFailure true lets AccountManager post a notification when sign-in is
	 * needed.
	 */
	public synchronized String getOAuthAccessToken() {
		String token = null;
		final AccountManager accountManager = AccountManager.get(getContext());
		final Account[] accounts = accountManager.getAccountsByType(AuthConstants.INSTANCE.getACCOUNT_TYPE());
		if (accounts.length != 0) {
			try {
				Timber.d("calling accountManager.blockingGetAuthToken");
				token = accountManager.blockingGetAuthToken(accounts[0], AuthConstants.INSTANCE.getAUTHTOKEN_TYPE_FULL_ACCESS(), true);
			} catch (IOException | OperationCanceledException | AuthenticatorException e) {
				Timber.e(e);
			}
		}

		return token;
	}

	public void setUserStatusId(int statusId) {
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.loginStatusId", statusId).apply();
	}

	public int getUserStatusId() {
		return sharedPreferences.getInt("com.caldevik.service.store.Preferences.loginStatusId", -1);
	}

	public void setLastRefreshTime(long timeInMs) {
		sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.tokenRefreshed", timeInMs).apply();
	}

	public long getLastRefreshTime() {
		return sharedPreferences.getLong("com.caldevik.service.store.Preferences.tokenRefreshed", 0);
	}

	/**
	 * Returns false for an empty window. Any exception while parsing or comparing is logged and
	 * also yields false.
	 */
	private boolean isDateAfterStartTime() {
		boolean result = false;
		String timeWindow = sharedPreferences.getString("com.caldevik.service.store.Preferences.maintenance.startWindow", "");
		try {
			if (!TextUtils.isEmpty(timeWindow)) {
				DateTime startTime = getDateTimeFromString(timeWindow);
				result = DateTimeUtil.afterNow(startTime);
			}
		} catch (Exception e) {
			Timber.e(e);
		}

		return result;
	}

	/**
	 * An unset key leaves delta at 0, which counts as past the window, so the first check always
	 * runs. Example with a 3,600,000 ms interval: a stamp 30 minutes old gives 1,800,000 and
	 * returns false, while one 61 minutes old gives 3,660,000 and returns true. Stored strings
	 * must be in a form that date4j's DateTime accepts.
	 */
	private boolean isPastTimeWindow(String prefKey, long timeIntervalInMillis) {
		String lastTimeString = sharedPreferences.getString(prefKey, "");
		long delta = 0;

		if (!TextUtils.isEmpty(lastTimeString)) {
			DateTime lastTime = new DateTime(lastTimeString);
			DateTime now = DateTime.now(TimeZone.getDefault());
			delta = now.getMilliseconds(TimeZone.getDefault()) - lastTime.getMilliseconds(TimeZone.getDefault());
		}

		return delta > timeIntervalInMillis || delta == 0;
	}

	/**
	 * Converts a maintenance time string in the configured format into a DateTime
	 */

	private DateTime getDateTimeFromString(String timeWindow) {
		SimpleDateFormat simpleDateFormat = DateTimeUtil.getSimpleDateFormat(maintenanceTimeFormat);
		simpleDateFormat.setTimeZone(TimeZone.getDefault());
		DateTime convertedDate = null;
		try {
			Date date = simpleDateFormat.parse(timeWindow);
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(date.getTime());
			// Calendar months are zero-based, DateTime months start at 1
			convertedDate = new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
					calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
					calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), 0);
		} catch (ParseException pe) {
			// The maintenance window was not able to be parsed correctly
			Timber.d("Maintenance message -- parse exception occurred");
		}

		return convertedDate;
	}

	public void setRQVersion(int rqVersion) {
		sharedPreferences.edit().putInt(".rqVersion", rqVersion).apply();
	}

	public int getRQVersion() {
		// Defaults to RQ36's version number until setRQVersion stores a value.
		return sharedPreferences.getInt(".rqVersion", RQVersion.RQ36.getRqVersion());
	}

    public int getNetworkType() {
		return sharedPreferences.getInt("com.caldevik.service.store.Preferences.networktype", 0);
	}

	public void setNetworkType(int networkType) {
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.networktype", networkType).apply();
	}

	public void setInRQ(boolean inRq) {
		sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.isinrq", inRq).apply();
	}

	public int getQuestionsAnswered() {
		return sharedPreferences.getInt("com.caldevik.service.store.Preferences.rqanswercount", 0);
	}

	public int getCurrentRQChapter() {
		return sharedPreferences.getInt("com.caldevik.service.store.Preferences.rqcurrentchapter", 0);
	}

	public void setCurrentRQChapter(int currentRQChapter) {
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.rqcurrentchapter", currentRQChapter).apply();
	}

	/**
	 * Reads the chapter and then writes it plus one as a separate step; starting from the default
	 * 0, the first call stores 1.
	 */
	public void advanceChapters() {
		int chapter = getCurrentRQChapter();
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.rqcurrentchapter", ++chapter).apply();
	}
    public void setRQVersionOld(int rqVersionOld) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferencesrq_version", rqVersionOld).apply();
    }

    public int getRQVersionOld() {
        return sharedPreferences.getInt("com.caldevik.service.store.Preferencesrq_version", Preferences.RQ_DEFAULT_VERSION);
    }


    /**
	 * XMPP 
	 */

	public void setXMPPJid(String jid) throws Exception {
		// Empty input throws before anything is stored. "user@host/res" keeps "user@host", the
		// text before the first "/". "user@host" is stored unchanged. "user" is expanded through
		// the jid_prod string resource. "user/res", with no "@", throws with the jid as its
		// message.
		if (com.caldevik.core.util.TextUtils.INSTANCE.isEmpty(jid)) {
			throw new Exception();
		}
        // Drop the resource part, or expand a bare name into a full jid
        if (jid.contains("@") && jid.contains("/")) {
            jid = jid.split("/")[0];
        } else if (!jid.contains("@")) {
            if (jid.contains("/")) {
                throw  new Exception(jid);
            } else {
                jid = CoreApp.getContext().getString(R.string.jid_prod, jid);
            }
        }
		sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.xmpp_jid", jid).apply();
	}

	public String getXMPPJid() {
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.xmpp_jid", null);
	}

	public String getXMPPPassword() {
		// The XMPP password is the cached OAuth token, so it is "" without an account and may be
		// null when no token is cached.
		return this.peekOAuthAccessToken();
	}

	public void setXMPPRetryPolicyCount(int count) {
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferencesxmpp_retry_policy", count).apply();
	}

	public int getXMPPRetryPolicyCount() {
		return sharedPreferences.getInt("com.caldevik.service.store.Preferencesxmpp_retry_policy", 0);
	}

	public boolean isXMPPRetryPolicyCount() {
		// Returns true while fewer than 3 retries are recorded, that is, for counts 0, 1 and 2.
		return getXMPPRetryPolicyCount() < 3;
	}

	/**
	 * MA Tooltip and Favorite People Announcement
	 */
	public void incrementTooltipCounter() {
	    // The counter starts at 1 when unset, so the first call stores 2. shouldShowTooltip allows
	    // values up to 5, so the tooltip still shows after four increments and is hidden after the
	    // fifth.
	    int count = sharedPreferences.getInt("com.caldevik.service.store.Preferences.tooltip_counter", 1) + 1;
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.tooltip_counter", count).apply();
	}

	public boolean shouldShowTooltip() {
		// Also requires tooltip visibility, which defaults to true.
		return sharedPreferences.getInt("com.caldevik.service.store.Preferences.tooltip_counter", 1) <= 5 && isTooltipVisible();
	}

	public void setTooltipVisibility(boolean visibility){
		sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.tooltip_visibility", visibility).apply();
	}

	private boolean isTooltipVisible(){
	    return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.tooltip_visibility", true);
	}

	public boolean isCommFeatureAnnouncement(){
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.commFeatureAnnouncement", true);
	}

    public void setNumRecentCeqs(int numRecentCeqs) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.numRecentCeqs", numRecentCeqs).apply();
    }
    
    public int getNumRecentCeqs() {
        return sharedPreferences.getInt("com.caldevik.service.store.Preferences.numRecentCeqs", 0);
    }
	
	public void setIdListOfRecentCeqs(ArrayList<String> ceqIDs) {
        // Joins the ids with commas and no trailing separator: ["a","b","c"] becomes "a,b,c", and
        // an empty list stores "". An id that contains a comma comes back from
        // getIdListOfRecentCeqs split into two.
        StringBuffer ceqStringBuffer = new StringBuffer();
        
		for (int i = 0; i < ceqIDs.size(); i++) {
			ceqStringBuffer.append(ceqIDs.get(i));
			if (i < ceqIDs.size()-1) {
				ceqStringBuffer.append(",");
			}
		}
		sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.idListOfNumRecentCeqs", ceqStringBuffer.toString()).apply();
	}
    
	public ArrayList<String> getIdListOfRecentCeqs() {
        
        String ceqIDString = sharedPreferences.getString("com.caldevik.service.store.Preferences.idListOfNumRecentCeqs", "");

        // Returns an empty list for an empty string, because splitting "" yields one empty
        // element. Both branches return a new ArrayList, so callers can add to the result.
        if (ceqIDString.isEmpty()) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(Arrays.asList(ceqIDString.split(",")));
        }
	}

	public void setNumRecentFlag(boolean flag) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.numRecentsEnabled", flag).apply();
	}
    
    // Device Notification Preferences
	public void setDeviceNotificationsEnabled(boolean isEnabled) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.areDeviceNotificationsEnabled", isEnabled).apply();
	}

	public boolean areDeviceNotificationsEnabled() {
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.areDeviceNotificationsEnabled", false);
	}

    public void setRQReminderLastDayMarker(int marker) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.rqReminderLastDayMarker", marker).apply();
	}
    
    public long getRQReminderLastDayMarker() {
        // The value is stored as an int and widened to long on return; -1 means no marker has been
        // stored.
        return sharedPreferences.getInt("com.caldevik.service.store.Preferences.rqReminderLastDayMarker", -1);
	}

	public void setRQReminderFirstTimestamp(long marker) {
		sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.rqReminderFirstTimestamp", marker).apply();
	}

	public long getRQReminderFirstTimestamp() {
		return sharedPreferences.getLong("com.caldevik.service.store.Preferences.rqReminderFirstTimestamp", 0);
	}

	public boolean isFavoritesAnnouncement() {
		// Returns true only once. The first call writes false, so every later call returns false
		// until the logout wipe.
		boolean isAnnouncement = sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.favoritesAnnouncement", true);

		if(isAnnouncement) {
			sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.favoritesAnnouncement", false).apply();
		}

		return isAnnouncement;
	}

    //Settings for whatIF view
    public void setWhatIfTimeStamp(final Context context, long daysUntilTrialEnd) {
        sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.timeStampWhatIf", daysUntilTrialEnd).apply();
    }

    public boolean hasSeenAreYouSure(final Context context) {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.areYouSure", false);
    }

    public void setHasSeenAreYouSure(final Context context, boolean bo) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.areYouSure", bo).apply();
    }

    public boolean isNewFeature(final Context context) {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.newFeature", true);
    }

    public void setNewFeature(final Context context, boolean bo) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.newFeature", bo).apply();

    }

    public int getCurrentQuestion(final Context context) {
        return sharedPreferences.getInt("com.caldevik.service.store.Preferences.whatIfSTTA", 0);
    }

    public void setCurrentQuestion(final Context context, int number) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.whatIfSTTA" , number).apply();

	}

	public void setRQCFCompletionDate(long dateMillis){
		sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.rqcfCompletionDate", dateMillis).apply();

	}
	public long getRQCFCompletionDate(){
		return sharedPreferences.getLong("com.caldevik.service.store.Preferences.rqcfCompletionDate", 0);
	}

	public void setCQCFCompletionDate(long dateMillis){
		sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.cqcfCompletionDate", dateMillis).apply();

	}
	public long getCQCFCompletionDate(){
		return sharedPreferences.getLong("com.caldevik.service.store.Preferences.cqcfCompletionDate", 0);
	}

	public void setCurrentBanner(String message){
		sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.currentBanner", message).apply();

	}
	public String getCurrentBanner(){
		// Both banner getters fall back to "UNKNOWN".
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.currentBanner", "UNKNOWN");
	}

	public void setPreviousBanner(String message){
		sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.previousBanner", message).apply();

	}
	public String getPreviousBanner(){
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.previousBanner", "UNKNOWN");
	}

	public void setShouldRotate(boolean rotate){
		sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.shouldRotateBanner", rotate).apply();
	}
	public boolean shouldRotate(){
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.shouldRotateBanner", false);
	}


    public void setCountryCode(int countryId) {
        sharedPreferences.edit().putInt(".countryId", countryId).apply();
    }

    public int getCountryCode() {
        return sharedPreferences.getInt(".countryId", -1);
    }


    /**
	 * User Location data setters/getters for Registration
	 */
	public void setPostalCode(String postalCode) {
		sharedPreferences.edit().putString(".postalCode", postalCode).apply();
	}

	public String getPostalCode() {
		return sharedPreferences.getString(".postalCode", "");
	}

	public void setRegCity(String city) {
		sharedPreferences.edit().putString(".city", city).apply();
	}

	public String getRegCity() {
		return sharedPreferences.getString(".city", "");
	}

	/***
	 * Profile Photo
	 */
	public boolean hasPhotos() {
		return sharedPreferences.getBoolean(".hasPhotos", false);
	}

	public void setHasPhotos(boolean hasPhotos) {
		sharedPreferences.edit().putBoolean(".hasPhotos", hasPhotos).apply();
	}

	public void setPhotoCount(int photoCount) {
		sharedPreferences.edit().putInt(".photoCount", photoCount).apply();
	}

	public int getPhotoCount() {
		return sharedPreferences.getInt(".photoCount", 0);
	}

	/**
	 * Fragment navigation/rotation
	 */
	public String getHomeCurrentScreen() {
		// Defaults to "ACTIVITY_FEED" when no screen has been stored.
		return sharedPreferences.getString("com.caldevik.service.store.Preferences.homeCurrentScreen", "ACTIVITY_FEED");
	}

	/**
	 * Minimum app version for hard updates
	 */
	public void setForceMinAppUpdate(final int minAppVersion){
		sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.forceMinAppVersionUpdate", minAppVersion).apply();
	}

	public boolean isForceMinAppUpdate() {
		// Compares the fixed value 274 with the stored minimum, which also defaults to 274, so an
		// unset value returns true. A stored minimum of 280 returns false, and 270 returns true.
		int minAppVersion = sharedPreferences.getInt("com.caldevik.service.store.Preferences.forceMinAppVersionUpdate", 274);
		Timber.d("SessionPreferences.isForceMinAppUpdate() - minAppVersion Required: %d", minAppVersion);
		return 274 >= minAppVersion;
	}


	/**
     * Thumbprint
	 */
	public synchronized void setSecurityThumbprint(String securityThumbprint) {
		sharedPreferences.edit().putString(".thumbprint", securityThumbprint).apply();
	}

	public String getSecurityThumbprint() {
		return sharedPreferences.getString(".thumbprint", "");
	}

    public synchronized String getGDID()
    {
        // Created once from a random UUID and persisted, so it stays the same until the logout
        // wipe removes it. Synchronization ensures that two first-time callers sharing this
        // instance get the same id.
        String gdid = sharedPreferences.getString(".udid", null);
        if (TextUtils.isEmpty(gdid))
        {
            gdid = UUID.randomUUID().toString();
            sharedPreferences.edit().putString(".udid", gdid).apply();
        }
        return gdid;
    }

    /*
CEQs CACHING IMPLEMENTATION
*/
    public void setCommTimeout(int timeout) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.CommTimeout", timeout).apply();
    }

    public int getCommTimeout(){
        // Returns 15000 when no timeout has been stored.
        return sharedPreferences.getInt("com.caldevik.service.store.Preferences.CommTimeout", 15000);
    }



    public void setCEQLastTimeRequestSuccess() {
    // Records the current wall-clock time, which isCEQRandomizationRequest later reads.
    long lastTimeRequestSuccess = System.currentTimeMillis();
    Timber.d("lastTimeRequestSuccess: %d", lastTimeRequestSuccess);
    sharedPreferences.edit().putLong("com.caldevik.service.store.Preferences.ceqLastTimeRequestSuccess", lastTimeRequestSuccess).apply();
    }
    //This call is where the comparison between sharedPreference last request success stamp is
    //compared against the request timeframe.
    public boolean isCEQRandomizationRequest(){
        // Hours are truncated toward zero. With the default 24-hour cache, a success 23 hours 59
        // minutes ago gives 23 and returns false, while one 24 hours ago returns true. A success
        // that was never recorded (0) always returns true.
        int ceqCache = getCEQRandomizationCaching();
        Date endDate = new Date(System.currentTimeMillis());
        long ceqLastTimeRequestSuccessTime = sharedPreferences.getLong("com.caldevik.service.store.Preferences.ceqLastTimeRequestSuccess", 0);
        long difference = (endDate.getTime() - ceqLastTimeRequestSuccessTime);
        long hoursCacheExpired = TimeUnit.MILLISECONDS.toHours(difference);
        return (ceqLastTimeRequestSuccessTime == 0 || hoursCacheExpired >= ceqCache);
    }

    public void setCEQRandomizationCaching(int ceqCaching) {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.ceqRandomizationCaching", ceqCaching).apply();
    }

    /**
     * isCEQRandomizationRequest reads this value, default 24, as a number of hours.
     */
    public int getCEQRandomizationCaching(){return sharedPreferences.getInt("com.caldevik.service.store.Preferences.ceqRandomizationCaching", 24);
    }

    public boolean isMatchOnboardingComplete()  {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.matchOnboardingComplete", false);
    }

    public void setMatchOnboardingComplete() {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.matchOnboardingComplete", true).apply();
    }

    public void setOfflineExpirationTimeout(int timeout)  {
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.offlineExpirationTimeout", timeout).apply();
    }

    public int getOfflineExpirationTimeout()
    {
        // Falls back to the action_expiration_seconds resource when no timeout has been stored.
        return sharedPreferences.getInt("com.caldevik.service.store.Preferences.offlineExpirationTimeout",
                ctx.getResources().getInteger(R.integer.action_expiration_seconds));
    }

    public void setForceAppUpdateMessage(String message) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.forceUpdateMessage", message).apply();
    }

    public String getForceAppUpdateMessage() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.forceUpdateMessage", "");
    }

    public void setOfflineActions(boolean offlineActions) {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.offlineActions", offlineActions).apply();
    }

    public boolean isOfflineActions() {
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.offlineActions", false);
    }

    public void setRolesHash(String rolesHash) {
        sharedPreferences.edit().putString("com.caldevik.service.store.Preferences.rolehash", rolesHash).apply();
    }

    public String getRolesHash() {
        return sharedPreferences.getString("com.caldevik.service.store.Preferences.rolehash", "");
    }

    public Integer getGenericNotificationIteration() {
        // Returns the stored value and advances it for the next call. Starting from the default 0,
        // successive calls return 0, 1, 2, then 0 again.
        int notifType = sharedPreferences.getInt("com.caldevik.service.store.Preferences.genericNotifType", 0);
        int nextNotifType;
        if(notifType == 2){
            nextNotifType = 0;
        } else{
            nextNotifType = notifType + 1;
        }
        sharedPreferences.edit().putInt("com.caldevik.service.store.Preferences.genericNotifType", nextNotifType).apply();
        return notifType;
    }

    public void setIsRelaunchHome(boolean isRelaunchingHome)
    {
        sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.isRelaunchingHome", isRelaunchingHome).apply();
    }

    public boolean isRelaunchHome()
    {
        // Defaults to true until set explicitly.
        return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.isRelaunchingHome", true);
    }

    public void setMatchesNotification(boolean isMatchesNotification){
		sharedPreferences.edit().putBoolean("com.caldevik.service.store.Preferences.isMatchesNotification", isMatchesNotification).apply();
	}

    public boolean isMatchesNotification() {
		return sharedPreferences.getBoolean("com.caldevik.service.store.Preferences.isMatchesNotification", false);
    }

}
