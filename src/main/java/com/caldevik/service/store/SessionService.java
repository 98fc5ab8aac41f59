/*
 * Wraps the SharedPreferences file named by Preferences.PREFERENCES in typed getters and setters
 * for login, roles, the rating dialog, RQ questionnaire and onboarding state. Each accessor
 * reopens the store through getPreferences. Each setter writes its keys and commits synchronously,
 * so this object caches nothing and instances built on the same Context see the same values.
 * setRoles turns server role names into three boolean flags, which resetRoles and resetCredentials
 * clear. setCurrentRQChapter also overwrites the stored answer count, so chapter and count move
 * together.
 */
package com.caldevik.service.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldevik.model.UserProfile;

public class SessionService {

	/**
	 * Must be non-null before any accessor runs, because getPreferences calls getSharedPreferences
	 * on it and a null context would throw NullPointerException.
	 */
	private Context context;

	/**
	 * These are role names compared, case-sensitively, against UserProfile.getRoles(), not
	 * preference keys. The values differ from the Preferences constants of the same names.
	 */
	private final String FREE_GUIDED_COMM = "free_guided_comm";
	private final String FREE_COMM = "freeComm";
	private final String SUBSCRIBER = "subscriber";
	
	/**
	 * Each constant is the cumulative answer count at the start of a chapter, so
	 * setCurrentRQChapter(n) stores the constant for chapter n+1. For example,
	 * setCurrentRQChapter(3) stores 27.
	 */
	private final int CHAPTER_2_QUESTIONS = 6;
	private final int CHAPTER_3_QUESTIONS = 15;
	private final int CHAPTER_4_QUESTIONS = 27;
	private final int CHAPTER_5_QUESTIONS = 33;
	private final int CHAPTER_6_QUESTIONS = 67;
	private final int CHAPTER_7_QUESTIONS = 81;

	public SessionService( Context context ) {
		setContext( context );
	}

	/**
	 * Mode 0 is Context.MODE_PRIVATE.
	 */
	private SharedPreferences getPreferences() { 
		return getContext().getSharedPreferences( Preferences.PREFERENCES, 0 );
	}

	/**
	 * Defaults to true until setCanAsk stores false. No method here writes true back.
	 */
	public boolean canAsk() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.CAN_ASK, true);
	}

	public void setCanAsk( ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.CAN_ASK, false );
		// commit writes synchronously on the calling thread, so the value is persisted before the
		// method returns.
		editor.commit();
	}

	/**
	 * Returns 0 when the value has never been stored.
	 */
	public long getRatingDialogTime() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getLong(Preferences.TIME_UNTIL_RATING_DIALOG, 0);
	}

	public void setRatingDialogTime( long dialogTime ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putLong( Preferences.TIME_UNTIL_RATING_DIALOG, dialogTime );
		editor.commit();
	}

	public int getRatingDialogCount() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getInt(Preferences.COUNT_UNTIL_RATING_DIALOG, 0);
	}

	public void setRatingDialogCount( int dialogCount ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.COUNT_UNTIL_RATING_DIALOG, dialogCount );
		editor.commit();
	}

	/**
	 * Defaults to true, so a store that has never been written reports a first login.
	 */
	public boolean isFirstLogin() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getBoolean( Preferences.FIRST_LOGIN, true );
	}

	public void setFirstLogin( boolean firstLogin ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.FIRST_LOGIN, firstLogin );
		editor.commit();
	}

	public long getPhotoDumpInterval() {
		final SharedPreferences preferences = getPreferences();
		// The default is one day in milliseconds: 24*60*60*1000 = 86,400,000. That fits in an int
		// before being widened to long.
		return preferences.getLong( Preferences.PHOTO_DUMP_INTERVAL, 24 * 60 * 60 * 1000 );
	}

	public void setPhotoDumpInterval( long photoDumpInterval ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putLong( Preferences.PHOTO_DUMP_INTERVAL, photoDumpInterval );
		editor.commit();
	}

	/**
	 * The flag is stored as a string, and only the exact value "true" gives true. "TRUE", any
	 * other text, or an unset key (default "") gives false.
	 */
	public boolean isDisplayCriminalWarning() {
		final SharedPreferences preferences = getPreferences();
		String string = preferences.getString( Preferences.NEW_JERSEY_RULE, "" );
		return string.equals( "true" );
	}

	public void setDisplayCriminalWarning( String newJerseyWarning ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.NEW_JERSEY_RULE, newJerseyWarning );
		editor.commit();
	}

	/**
	 * The match is exact and case-sensitive, so "male", an unset key or any other value gives
	 * false.
	 */
	public boolean isGenderPreferenceMale() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getString( Preferences.GENDER_PREFERENCE, "" ).equals( "MALE" );
	}

	public void setGenderPreference( String gender ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.GENDER_PREFERENCE, gender );
		editor.commit();
	}

	/**
	 * setRoles sets this flag for either the freeComm or the subscriber role, so it is true for
	 * both kinds of account.
	 */
	public boolean isFreeCommOrSubscriber() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getBoolean( Preferences.FREE_COMM, false );
	}

	public void setFreeCommOrSubscriber( boolean freeCommOrSubscriber ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.FREE_COMM, freeCommOrSubscriber );
		editor.commit();
	}

	public boolean isFreeGuidedComm() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.FREE_GUIDED_COMM, false);
	}

	public void setFreeGuidedComm(boolean freeGuidedComm) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.FREE_GUIDED_COMM, freeGuidedComm );
		editor.commit();
	}

	public boolean isSubscriber() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getBoolean( Preferences.SUBSCRIBER, false );
	}

	public void setSubscriber( boolean subscriber ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.SUBSCRIBER, subscriber );
		editor.commit();
	}

	/**
	 * Only sets flags to true. Roles missing from the list leave any earlier stored flag as it
	 * was, so resetRoles must run first to get a fresh state. For example, roles ["subscriber"]
	 * set both the FREE_COMM and SUBSCRIBER flags, while ["free_guided_comm"] sets only the guided
	 * flag.
	 */
	public void setRoles(UserProfile user) {
		for ( String role : user.getRoles() ) {
			if ( role.equals(FREE_COMM) || role.equals(SUBSCRIBER) ) {
				setFreeCommOrSubscriber(true);
			}

			if ( role.equals(SUBSCRIBER) )
				setSubscriber(true);

			if ( role.equals(FREE_GUIDED_COMM) )
				setFreeGuidedComm(true);
		}
	}

	/**
	 * Returns "" rather than null when the value is unset.
	 */
	public String getUserFirstName() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getString( Preferences.USER_FIRST_NAME, "" );
	}

	public void setUserFirstName( String userFirstName ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.USER_FIRST_NAME, userFirstName );
		editor.commit();
	}

	public String getUserEmail() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getString( Preferences.USER_EMAIL, "" );
	}

	public void setUserEmail( String userEmail ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.USER_EMAIL, userEmail );
		editor.commit();
	}

	public String getUserPassword() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getString( Preferences.USER_PASSWORD, "" );
	}

	public void setUserPassword( String userPassword ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.USER_PASSWORD, userPassword );
		editor.commit();
	}

	/**
	 * Returns 0 when no id has been stored.
	 */
	public long getUserId() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getLong( Preferences.USER_ID, 0 );
	}

	public void setUserId( long userId ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putLong( Preferences.USER_ID, userId );
		editor.commit();
	}

	public String getStatus() {
		final SharedPreferences preferences = getPreferences();
		return preferences.getString( Preferences.STATUS, "" );
	}

	public void setStatus( String status ) {
		final SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.STATUS, status );
		editor.commit();
	}

	public String getLocale() {
		return getPreferences().getString( Preferences.LOCALE, "");
	}

	public void setLocale( String locale ) {
		SharedPreferences sp = getPreferences();
		final SharedPreferences.Editor editor = sp.edit();
		editor.putString( Preferences.LOCALE, locale);
		editor.commit();
	}

	/**
	 * Clears the three role flags, the password and the locale. User id, email, first name and
	 * every RQ value are left as they are.
	 */
	public void resetRoles() {	
		setFreeGuidedComm( false );
		setFreeCommOrSubscriber( false );
		setSubscriber( false );

		setUserPassword( "" );

		setLocale( "" );
	}
	
	// RQ Data Methods
	
	public boolean isInRQ() {
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.IN_RQ, false);
	}

	public void setInRQ(boolean isInRQ) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.IN_RQ, isInRQ );
		editor.commit();
	}
	
	public int getQuestionsAnswered() {
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(Preferences.RQ_ANSWER_COUNT, 0);
	}

	/**
	 * Reads the current count through getQuestionsAnswered, then stores that value plus one. An
	 * unset count becomes 1.
	 */
	public void incrementQuestionsAnswered() {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.RQ_ANSWER_COUNT, getQuestionsAnswered() + 1 );
		editor.commit();
	}
	
	/**
	 * There is no lower bound, so decrementing a count of 0 stores -1.
	 */
	public void decrementQuestionsAnswered() {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.RQ_ANSWER_COUNT, getQuestionsAnswered() - 1 );
		editor.commit();
	}
	
	/**
	 * Private, because callers change the count through setCurrentRQChapter or the increment and
	 * decrement methods.
	 */
	private void setRQAnswerCount(int answerCount) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.RQ_ANSWER_COUNT, answerCount );
		editor.commit();
	}
	
	public int getCurrentRQChapter() {		
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(Preferences.RQ_CURRENT_CHAPTER, 0);
	}

	/**
	 * Stores the chapter, then resets the answer count to the cumulative total for the following
	 * chapter. For example, chapter 5 gives 67. Chapter 0, any negative value or any value above 6
	 * sets the count to 0.
	 */
	public void setCurrentRQChapter(int currentChapter) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.RQ_CURRENT_CHAPTER, currentChapter );
		editor.commit();
		
		switch (currentChapter) {
			case 1:
				setRQAnswerCount(CHAPTER_2_QUESTIONS);
				break;
			case 2:
				setRQAnswerCount(CHAPTER_3_QUESTIONS);
				break;
			case 3:
				setRQAnswerCount(CHAPTER_4_QUESTIONS);
				break;
			case 4:
				setRQAnswerCount(CHAPTER_5_QUESTIONS);
				break;
			case 5:
				setRQAnswerCount(CHAPTER_6_QUESTIONS);
				break;
			case 6:
				setRQAnswerCount(CHAPTER_7_QUESTIONS);
				break;
			default:
				setRQAnswerCount(0);
				break;
			}
	}
	
	/**
	 * Increments only the chapter. Unlike setCurrentRQChapter, it leaves the answer count
	 * unchanged.
	 */
	public void advanceChapters() {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.RQ_CURRENT_CHAPTER, getCurrentRQChapter() + 1 );
		editor.commit();
	}
	
	public boolean hasShownLowMatchWarning(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.RQ_LOW_MATCH_WARNING, false);
	}

	public void setShownLowMatchWarning(boolean shownWarning) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.RQ_LOW_MATCH_WARNING, shownWarning );
		editor.commit();
	}	

	/**
	 * -1 marks an age that has not been stored yet.
	 */
	public int getUserAge(){
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(Preferences.RQ_USER_AGE, -1);
	}
	
	public void setUserAge(int age) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putInt( Preferences.RQ_USER_AGE, age);
		editor.commit();	
	}

	public boolean isUserASmoker(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.RQ_USER_SMOKES, false);
	}

	public void setUserASmoker(boolean smokes){
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.RQ_USER_SMOKES, smokes );
		editor.commit();
	}

	public boolean isUserADrinker(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.RQ_USER_DRINKS, false);
	}

	public void setUserADrinker(boolean drinks){
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.RQ_USER_DRINKS, drinks );
		editor.commit();
	}

	/**
	 * Clears the roles, password and locale through resetRoles, then blanks the password again and
	 * clears the call-to-subscribe number.
	 */
	public void resetCredentials() {	
		resetRoles();
		setUserPassword( "" );
		setCallToSubcribeNumber( "" );
	}

	/**
	 * Returns "" when unset or after resetCredentials.
	 */
	public String getCallToSubscribeNumber() {
		SharedPreferences preferences = getPreferences();		
		return preferences.getString( Preferences.CALL_TO_SUBSCRIBE_PHONE_NUMBER, "" );
	}

	public void setCallToSubcribeNumber( String number ) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putString( Preferences.CALL_TO_SUBSCRIBE_PHONE_NUMBER, number );
		editor.commit();
	}

	public boolean hasSeenPostamble() {
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.RQ_POSTAMBLE, false);
	}
	
	public void setSeenPostamble(boolean hasSeen) {
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(Preferences.RQ_POSTAMBLE, hasSeen);
		editor.commit();
	}
	
	public boolean isDownloadTracked(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.JUMP_TRACK_DOWNLOAD, false);		
	}
	
	public void setDownloadTracked(boolean tracked){
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.JUMP_TRACK_DOWNLOAD, tracked );
		editor.commit();		
	}
	
	/**
	 * Defaults to true when the flag has never been written.
	 */
	public boolean isUpgrade(){
		SharedPreferences preferences = getPreferences();
		return preferences.getBoolean(Preferences.IS_UPGRADE_REFRESH, true);		
	}
	
	public void setUpgrade(boolean tracked){
		SharedPreferences preferences = getPreferences();
		final SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean( Preferences.IS_UPGRADE_REFRESH, tracked );
		editor.commit();		
	}
	
	/**
	 * True once more than 86,400,000 ms (one day) have passed since the stored time. An unset time
	 * of 0 makes the first check true. For example, with lastTime = 1,000,000 the clock must pass
	 * 87,400,000. Because this uses the wall clock, changing the device clock moves the result.
	 */
	public boolean isTimeForNewOnboardingQuestion() {
		SharedPreferences preferences = getPreferences();
		long lastTime = preferences.getLong(Preferences.LAST_ONBOARDING_QUESTION_TIME, 0);
		
		return (System.currentTimeMillis() > (lastTime + 86400000L));
	}
	
	/**
	 * Restarts the one-day wait that isTimeForNewOnboardingQuestion checks, using the current
	 * wall-clock time.
	 */
	public void setLastOnboardingQuestionTime() {
		SharedPreferences preferences = getPreferences();
    	SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(Preferences.LAST_ONBOARDING_QUESTION_TIME, System.currentTimeMillis());
		editor.commit();
	}
	
	public int getCurrentOnboardingQuestionNumber() {
		SharedPreferences preferences = getPreferences();
		return preferences.getInt(Preferences.QUESTION_NUMBER, 0);
	}
	
	/**
	 * Starts from 0 when unset, so the first call stores 1.
	 */
	public void incrementOnboardingQuestionNumber() {
		SharedPreferences preferences = getPreferences();
    	SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(Preferences.QUESTION_NUMBER, getCurrentOnboardingQuestionNumber() + 1);
		editor.commit();
	}

	/**
	 * Replacing the context changes which Context opens the store, but the file name stays
	 * Preferences.PREFERENCES.
	 */
	public void setContext( Context context ) { this.context = context; }
	public Context getContext() { return this.context; }
}
