/*
 * Runs the home hub screen shown after sign-in: it starts a background login with the stored
 * credentials, then draws the new-match badge and sets up the subscribe button, then may send the
 * user to an onboarding question. The order matters: onCreate stores a SessionService before
 * anything else because the login thread, the dashboard setup, the badge task, onboarding, logout
 * and the rating prompt all read it through getSessionService. Login hands its progress dialog to
 * drawBadges, whose onPostExecute closes it and only then starts the onboarding check, so
 * onboarding always follows the badge fetch. Dashboard buttons open the list and profile screens,
 * and the bottom drawer holds logout and a feedback email. A HIDE_SUBSCRIBE_BUTTON broadcast
 * reruns the whole login chain.
 */
package com.caldevik.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.caldevik.R;
import com.caldevik.model.UserProfile;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.Response;
import com.caldevik.service.badge.BadgeResponse;
import com.caldevik.service.badge.BadgeService;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.login.LoginResponse;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.photo.PhotoResponse;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.service.store.DeviceService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.stta.SomethingToTalkAboutFlagResponse;
import com.caldevik.service.stta.SomethingToTalkAboutResponse;
import com.caldevik.service.stta.SomethingToTalkAboutService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.matchlist.CommListActivity;
import com.caldevik.ui.matchlist.MatchesListActivity;
import com.caldevik.ui.personalityprofile.PersonalityProfileActivity;
import com.caldevik.ui.profileedit.EditProfileActivity;
import com.caldevik.ui.profileedit.OnboardingActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.BadgedImageButton;
import com.caldevik.editprofile.widget.WrapContentSlidingDrawer;

import java.io.IOException;

import org.json.JSONException;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeActivity extends FlurryActivity
{
    /**
     * Shared by the badge task, the logout thread and the feedback handler to record failures.
     */
    private static final Logger log                = LoggerFactory.getLogger( HomeActivity.class );
    /**
     * showRatingDialog prompts when its call counter lands exactly on this value. The "Rate it!"
     * button pushes the counter to 21, so from then on only the five-day rule can trigger the
     * prompt.
     */
    private static final int SHOW_RATING_THRESHOLD = 20;

    /**
     * Set once in onCreate before any other step runs; every later reader goes through
     * getSessionService.
     */
    private SessionService sessionService;

    /**
     * Copied from the launching intent's "finishedRQ" extra. It is read only in the badge task,
     * where it decides whether a zero new-match count also shows the no-matches dialog.
     */
    private boolean finishedRQ;

    /**
     * A Back press that finds the bottom drawer open only closes it and stops there. Only a press
     * with the drawer closed reaches the default handling, which finishes the activity. onKeyDown
     * checks the same drawer state to decide whether to start its background logout.
     */
    @Override
    public void onBackPressed()
    {
        WrapContentSlidingDrawer bottomMenu = getView( R.id.bottom_menu );
        if( bottomMenu.isOpened() )
        {
            bottomMenu.close();
            return;
        }
        super.onBackPressed();
    }

    /**
     * setContentView must come before any getView lookup. The session service must be stored
     * before the login and dashboard setup, which read it. Login returns at once because its work
     * runs on a separate thread, so the buttons are wired while the "Logging in" dialog is still
     * showing.
     */
    @Override
    protected void onCreate( Bundle savedInstance )
    {
        super.onCreate( savedInstance );
        setContentView( R.layout.home );

        setSessionService( new SessionService( this ) );
        FlurryTracker.setTracker( "hub", true, this );
        Intent resultIntent = getIntent();
        // The extra defaults to false when the launching intent does not carry it.
        setFinishedRQ( resultIntent.getBooleanExtra( "finishedRQ", false ) );

        loginAndSetSubscribeStatus();
        initializeDashboardButtons();
        initializeBottomButtons();
        initializeHideSubscribeReceiver();
    }

    /**
     * Wires the menu button to toggle the bottom drawer, plus the two buttons inside the drawer:
     * logout and feedback.
     */
    private void initializeBottomButtons()
    {
        ImageButton menuButton = getView( R.id.menu_button );
        final WrapContentSlidingDrawer bottomMenu = getView( R.id.bottom_menu );
        menuButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                bottomMenu.animateToggle();
            }
        } );

        Button logoutButton = getView( R.id.logout_button );
        logoutButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                // The logout runs on a background thread and always ends by returning to the login
                // screen.
                HomeActivity.this.logout();
            }
        } );

        Button submitFeedbackButton = getView( R.id.feedback_button );
        submitFeedbackButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                // If the package lookup fails, packageInfo stays null. The email is still built,
                // with an empty value after "App version: ", and nothing is aborted.
                PackageInfo packageInfo = null;
                try
                {
                    packageInfo = getPackageManager().getPackageInfo( getPackageName(), 0 );
                }
                catch( PackageManager.NameNotFoundException e )
                {
                    log.error( "NNFE while sending mail message" );
                    e.printStackTrace();
                }
                // The body is assembled as HTML and converted with Html.fromHtml before it goes
                // into EXTRA_TEXT, so each "<br>" becomes a line break. For example, a versionName
                // of "2.1" yields the line "App version: 2.1" followed by a break.
                String htmlNewLine = "<br>";
                StringBuilder bodyBuilder = new StringBuilder(
                        HomeActivity.this.getResources().getString( R.string.feedback_body ) );
                // The OS line is appended directly after the feedback_body resource text, with no
                // separator, so any break before it has to come from that resource.
                bodyBuilder.append( "OS Version: " + android.os.Build.VERSION.RELEASE );
                bodyBuilder.append( htmlNewLine );
                bodyBuilder.append( "App version: " );
                if( packageInfo != null )
                {
                    bodyBuilder.append( packageInfo.versionName );
                }
                bodyBuilder.append( htmlNewLine );
                // The "caldeVik ID" line carries the stored user email.
                bodyBuilder.append( "caldeVik ID: " + getSessionService().getUserEmail() );
                bodyBuilder.append( htmlNewLine );
                bodyBuilder.append( "Device Type: " + new DeviceService( HomeActivity.this ).getDeviceType() );

                // ACTION_SEND with the type "plain/text" lets the system offer the apps that can
                // send the message. The recipient array and the subject both come from string
                // resources.
                Intent intent = new Intent( android.content.Intent.ACTION_SEND );
                intent.setType( "plain/text" );
                intent.putExtra(
                        android.content.Intent.EXTRA_EMAIL,
                        new String[] { HomeActivity.this.getResources()
                                .getString( R.string.feedback_email ) } );
                intent.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        HomeActivity.this.getResources().getString( R.string.feedback_subject ) );
                intent.putExtra( android.content.Intent.EXTRA_TEXT,
                        Html.fromHtml( bodyBuilder.toString() ) );
                HomeActivity.this.startActivity( intent );
                FlurryTracker.setTracker( "feedback", true, HomeActivity.this );
            }
        } );
    }

    /**
     * A HIDE_SUBSCRIBE_BUTTON broadcast reruns the full login. That refreshes the stored status,
     * the badge and the subscribe button in one pass. The work is posted to the UI thread because
     * login begins by showing a ProgressDialog.
     */
    private void initializeHideSubscribeReceiver()
    {
        BroadcastReceiver hideSubscribeReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive( Context context, Intent intent )
            {
                runOnUiThread( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loginAndSetSubscribeStatus();
                    }
                } );
            }
        };
        IntentFilter filter = new IntentFilter( IntentConstants.HIDE_SUBSCRIBE_BUTTON );
        addBroadcastReceiver( hideSubscribeReceiver, filter );
    }

    /**
     * Each dashboard button starts one screen. The two badged buttons also clear their own count
     * at the same moment.
     */
    private void initializeDashboardButtons()
    {
        final BadgedImageButton newMatchButton = getView( R.id.NewMatchesButton );
        newMatchButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                Intent myMatchesIntent = new Intent( HomeActivity.this, MatchesListActivity.class );
                // These extras, including the sort value passed as the string "3" rather than a
                // number, are read by MatchesListActivity.
                myMatchesIntent.putExtra( "new", true );
                myMatchesIntent.putExtra( "sort", "3" );
                myMatchesIntent.putExtra( "isArchiveList", false );
                HomeActivity.this.startActivity( myMatchesIntent );
                // The badge is zeroed locally without contacting the server. The next drawBadges
                // run sets it again from the server's count.
                newMatchButton.setCount( 0 );
            }
        } );

        final BadgedImageButton communicationButton = getView( R.id.CommunicationButton );
        communicationButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                Intent commIntent = new Intent( HomeActivity.this, CommListActivity.class );
                HomeActivity.this.startActivity( commIntent );
                // Same local reset as the new-matches badge. No server count is ever drawn on this
                // button in the code here.
                communicationButton.setCount( 0 );
            }
        } );

        final BadgedImageButton myProfileButton = getView( R.id.MyProfileButton );
        myProfileButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                Intent myProfileIntent = new Intent( HomeActivity.this,
                        EditProfileActivity.class );
                HomeActivity.this.startActivity( myProfileIntent );
            }
        } );

        final BadgedImageButton activityFeedButton = getView( R.id.MatchUpdatesButton );
        activityFeedButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {
                Intent activityFeedIntent = new Intent( HomeActivity.this,
                        MatchUpdatesActivity.class );
                HomeActivity.this.startActivity( activityFeedIntent );
            }
        } );

        final BadgedImageButton personalityProfileButton = getView( R.id.PersonalityProfileButton );
        personalityProfileButton.setOnClickListener( new View.OnClickListener()
        {
            public void onClick( View v )
            {

                Intent myProfileIntent = new Intent( HomeActivity.this,
                        PersonalityProfileActivity.class );
                HomeActivity.this.startActivity( myProfileIntent );
            }
        } );

        // When the stored gender preference is male, four button backgrounds are swapped for the
        // female drawables. Otherwise the layout defaults stay. This runs once per creation, so a
        // change of preference shows only after the activity is recreated.
        boolean isMale = this.getSessionService().isGenderPreferenceMale();
        if( isMale )
        {
            changeButtonBackgroundToFemale();
        }
    }

    /**
     * Only the new-matches, my-profile, personality-profile and match-updates buttons change. The
     * communication and subscribe buttons keep their layout backgrounds.
     */
    private void changeButtonBackgroundToFemale()
    {
        BadgedImageButton newMatchButton = getView( R.id.NewMatchesButton );
        newMatchButton.setBackgroundDrawable( this.getResources().getDrawable(
                R.drawable.my_matches_female ) );
        BadgedImageButton myProfileButton = getView( R.id.MyProfileButton );
        myProfileButton.setBackgroundDrawable( this.getResources().getDrawable(
                R.drawable.my_profile_female ) );
        BadgedImageButton personalityProfileButton = getView( R.id.PersonalityProfileButton );
        personalityProfileButton.setBackgroundDrawable( this.getResources().getDrawable(
                R.drawable.personality_profile_female ) );
        BadgedImageButton userButton = getView( R.id.MatchUpdatesButton );
        userButton.setBackgroundDrawable( this.getResources().getDrawable(
                R.drawable.activity_feed_female ) );
    }

    /**
     * Delegates to login, whose finally block both draws the badges and sets up the subscribe
     * button.
     */
    private void loginAndSetSubscribeStatus()
    {
        login();
    }

    /**
     * Signs in on a plain thread with the stored email and password. On success it stores the id,
     * status and roles. Whatever the outcome, the finally block posts a UI runnable that starts
     * drawBadges and decides the subscribe button.
     */
    private void login()
    {
        // The dialog is indeterminate. It is not closed here but passed to drawBadges, which
        // cancels it in onPostExecute once the badge count is back.
        final ProgressDialog dialog = ProgressDialog.show( this, "", "Logging in", true );
        new Thread( new Runnable()
        {
            @Override
            public void run()
            {
                SessionService sessionService = getSessionService();
                try
                {
                    LoginResponse loginResponse = LoginService.login(
                            sessionService.getUserEmail(), sessionService.getUserPassword(),
                            HomeActivity.this );
                    if( loginResponse.hasErrors() )
                    {
                        // Only the first error in the list is shown.
                        ErrorResponse error = loginResponse.getErrors().get( 0 );
                        String errorMessage = error.getMessage();
                        Alerts.error( HomeActivity.this, errorMessage );
                    }
                    else
                    {
                        UserProfile profile = loginResponse.getUserProfile();
                        // The stored status is read right after this in the finally block, and
                        // again by goToOnboardingProcess to skip users whose status is
                        // "INCOMPLETE".
                        getSessionService().setUserId( profile.getId() );
                        getSessionService().setStatus( profile.getStatus() );
                        getSessionService().setRoles( profile );
                    }
                }
                catch( Exception e )
                {
                    // String.valueOf turns a null exception message into the text "null", so Log.e
                    // always gets a non-null string.
                    Log.e( "HomeActivity", String.valueOf( e.getMessage() ) );
                    Alerts.error( HomeActivity.this, "Unable to locate server" );
                }
                finally
                {
                    // The finally block also runs after an error or an exception. In that case the
                    // subscribe decision uses whatever status was stored earlier, because no new
                    // status was saved.
                    runOnUiThread( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            drawBadges( dialog );
                            BadgedImageButton subscribeButton = HomeActivity.this
                                    .getView( R.id.SubscribeNowButton );
                            // Only the exact status "SUBSCRIBER" hides the button. Any other value
                            // gets a click listener that opens the subscription flow. The
                            // non-subscriber branch never makes the button visible again, so once
                            // it is GONE it stays hidden in this activity instance.
                            if( !Text.equals( HomeActivity.this.getSessionService().getStatus(),
                                    "SUBSCRIBER" ) )
                            {
                                subscribeButton.setOnClickListener( new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick( View v )
                                    {
                                        new CallToSubscribeService( HomeActivity.this )
                                                .goToSubscription();
                                    }
                                } );
                            }
                            else
                            {
                                subscribeButton.setVisibility( View.GONE );
                            }
                        }
                    } );
                }
            }
        } ).start();
    }

    /**
     * Fetches the new-match count off the UI thread. A service error or any exception produces 0,
     * and then the rest of onPostExecute runs exactly as it would for a real zero.
     */
    private void drawBadges( final ProgressDialog dialog )
    {
        new AsyncTask<Void, Void, Integer>()
        {
            @Override
            protected Integer doInBackground( Void... params )
            {
                try
                {
                    BadgeResponse badgeResponse = BadgeService.fetchNewMatchCount( HomeActivity.this );
                    if( !badgeResponse.hasErrors() )
                    {
                        return badgeResponse.getCount();
                    }
                    else
                    {
                        // Only the first error is logged. Execution then falls through to the
                        // final return of 0.
                        log.error( badgeResponse.getErrors().get( 0 ).getMessage() );
                    }
                }
                catch( Exception e )
                {
                    // Fall back to a count of zero
                }
                return 0;
            }

            // Runs on the UI thread. For example, a count of 0 with finishedRQ set to true shows
            // the no-matches dialog, while a count of 3 just draws 3 on the badge. In both cases
            // the login dialog is cancelled and the onboarding check starts.
            protected void onPostExecute( Integer badgeCount )
            {
                BadgedImageButton newMatchButton = getView( R.id.NewMatchesButton );
                newMatchButton.setCount( badgeCount );
                // Forces the button to redraw so the new count appears right away.
                newMatchButton.invalidate();
                if( badgeCount == 0 && isFinishedRQ() )
                {
                    Alerts.inform(
                            getResources().getString( R.string.no_matches_dialog_message ),
                            getResources().getString( R.string.no_matches_dialog_title ),
                            HomeActivity.this );
                }

                dialog.cancel();
                // Onboarding is checked only after the progress dialog is gone, so a launched
                // OnboardingActivity does not open under it.
                goToOnboardingProcess();
            };
        }.execute();
    }

    /**
     * Runs only when the stored status is not "INCOMPLETE" and the session says a new question is
     * due. getStatus() is dereferenced directly, so a status must already be stored when this
     * runs.
     */
    private void goToOnboardingProcess()
    {
        final SessionService sessionService = getSessionService();
        if( !sessionService.getStatus().equals( "INCOMPLETE" )
                && sessionService.isTimeForNewOnboardingQuestion() )
        {
            // The flag, photo, profile and question requests all run on this thread. Nothing in it
            // touches views.
            new Thread( new Runnable()
            {

                public void run()
                {
                    try
                    {
                        SomethingToTalkAboutFlagResponse response = SomethingToTalkAboutService
                                .isOnboardingOnline( HomeActivity.this );
                        // When the service reports onboarding as offline, nothing changes, and the
                        // stored question number stays where it is.
                        if( response.isOnline() )
                        {
                            SessionService sessionService = getSessionService();
                            // The stored question number chooses the check. 0 and 6 check photos,
                            // 1, 2, 4 and 5 check topic questions, 3 and 7 check the profile's
                            // own-words fields, and 8 and 9 call incrementQuestionsAnswered. Any
                            // other number does nothing. Each "already done or switched off" path
                            // advances the number, so the next due visit moves on. For example,
                            // number 2 with entry 2 of the flags false becomes 3.
                            int onboardingNumber = sessionService.getCurrentOnboardingQuestionNumber();
                            if( onboardingNumber == 0 || onboardingNumber == 6 )
                            {
                                PhotoService photoService = new PhotoService(
                                        HomeActivity.this );
                                PhotoResponse photoResponse = photoService.fetchPhotos();
                                // The photo question is launched only when there are no photos and
                                // entry 0 of the flags is true. Both number 0 and number 6 read
                                // entry 0.
                                if( photoResponse.getPhotos().isEmpty()
                                        && response.getIsQuestionOnline()[0] )
                                {
                                    goToOnboardingQuestion( sessionService );
                                }
                                else
                                {
                                    sessionService.incrementOnboardingQuestionNumber();
                                }
                            }
                            else if( onboardingNumber == 1 )
                            {
                                if( response.getIsQuestionOnline()[1] )
                                {
                                    checkSTTAQuestion( SomethingToTalkAboutService.COLLEGE_QUESTION,
                                            sessionService );
                                }
                                else
                                {
                                    sessionService.incrementOnboardingQuestionNumber();
                                }
                            }
                            else if( onboardingNumber == 2 )
                            {
                                if( response.getIsQuestionOnline()[2] )
                                {
                                    checkSTTAQuestion( SomethingToTalkAboutService.SPORTS_QUESTION,
                                            sessionService );
                                }
                                else
                                {
                                    sessionService.incrementOnboardingQuestionNumber();
                                }
                            }
                            else if( onboardingNumber == 4 )
                            {
                                if( response.getIsQuestionOnline()[4] )
                                {
                                    checkSTTAQuestion( SomethingToTalkAboutService.MUSIC_QUESTION,
                                            sessionService );
                                }
                                else
                                {
                                    sessionService.incrementOnboardingQuestionNumber();
                                }
                            }
                            else if( onboardingNumber == 5 )
                            {
                                if( response.getIsQuestionOnline()[5] )
                                {
                                    checkSTTAQuestion( SomethingToTalkAboutService.READING_QUESTION,
                                            sessionService );
                                }
                                else
                                {
                                    sessionService.incrementOnboardingQuestionNumber();
                                }
                            }
                            else if( onboardingNumber == 8 )
                            {
                                // Numbers 8 and 9 call incrementQuestionsAnswered instead of
                                // advancing the onboarding number, and they launch no screen.
                                sessionService.incrementQuestionsAnswered();
                            }
                            else if( onboardingNumber == 9 )
                            {
                                sessionService.incrementQuestionsAnswered();
                            }
                            else if( onboardingNumber == 3 || onboardingNumber == 7 )
                            {

                                // A null array leaves the number unchanged. Element 2 is cast to
                                // the own-words response. If it has another type, the
                                // ClassCastException lands in the catch below and is only logged.
                                EditProfileService editProfileService = new EditProfileService(
                                        HomeActivity.this );
                                Response[] profileResponses = editProfileService
                                        .requestProfileInformation();

                                Log.e( "OnboardingActivity", "Failed to fetch profile information, finishing activity." );
                                if( profileResponses != null )
                                {
                                    EditProfileInMyOwnWordsResponse imowResponse =
                                            (EditProfileInMyOwnWordsResponse) profileResponses[2];
                                    if( onboardingNumber == 3 )
                                    {
                                        // Question 3 counts as done when "most important" has
                                        // content or entry 3 of the flags is false. Otherwise the
                                        // question is launched.
                                        if( Text.hasContent( imowResponse.getMostImportant() )
                                                || !response.getIsQuestionOnline()[3] )
                                        {
                                            sessionService.incrementOnboardingQuestionNumber();
                                        }
                                        else
                                        {
                                            goToOnboardingQuestion( sessionService );
                                        }
                                    }
                                    else
                                    // onboardingNumber == 7
                                    {
                                        // Question 7 counts as done when any one of the five
                                        // can't-live-without fields has content, or when entry 3
                                        // of the flags is false. Otherwise the question is
                                        // launched.
                                        if( Text.hasContent( imowResponse.getCantLiveWithout1() )
                                                || Text.hasContent( imowResponse
                                                        .getCantLiveWithout2() )
                                                || Text.hasContent( imowResponse
                                                        .getCantLiveWithout3() )
                                                || Text.hasContent( imowResponse
                                                        .getCantLiveWithout4() )
                                                || Text.hasContent( imowResponse
                                                        .getCantLiveWithout5() )
                                                || !response.getIsQuestionOnline()[3] )
                                        {
                                            sessionService.incrementOnboardingQuestionNumber();
                                        }
                                        else
                                        {
                                            goToOnboardingQuestion( sessionService );
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch( Exception e )
                    {
                        // Any network, JSON, index or cast failure ends the check here. It is
                        // logged, and the stored number is not advanced.
                        Log.e( "HomeActivity#goToOnboardingProcess",
                                "Onboarding failed: " + e.getMessage() );
                    }
                }

                // Fetches the topic question for the given key. An answer with content advances
                // the number, and an empty one launches the question. A null response changes
                // nothing. A non-null response is expected to carry a question object.
                private void checkSTTAQuestion( String onBoardingQuestion,
                        SessionService sessionService ) throws IOException, IllegalStateException,
                        JSONException
                {
                    SomethingToTalkAboutResponse response = SomethingToTalkAboutService
                            .fetchQuestion(
                                    onBoardingQuestion, HomeActivity.this );
                    if( response != null )
                    {
                        if( Text.hasContent( response.getQuestion().getAnswer() ) )
                        {
                            sessionService.incrementOnboardingQuestionNumber();
                        }
                        else
                        {
                            goToOnboardingQuestion( sessionService );
                        }
                    }

                }

                // Passes the current number as the "onboarding" extra so OnboardingActivity knows
                // which question to show. The number is not advanced here.
                private void goToOnboardingQuestion( final SessionService sessionService )
                {
                    Intent intent = new Intent( HomeActivity.this, OnboardingActivity.class );
                    intent.putExtra( "onboarding", sessionService.getCurrentOnboardingQuestionNumber() );
                    startActivity( intent );
                }
            } ).start();
        }

    }

    /**
     * The server logout runs off the UI thread. The finally block returns to the login screen even
     * when that call throws.
     */
    private void logout()
    {
        new Thread( new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    LoginService.logout( HomeActivity.this );
                }
                catch( Exception e )
                {
                    log.error( "Logout Failed: " + e.getMessage() );
                }
                finally
                {
                    returnToLoginScreen();
                }
            }

        } ).start();
    }

    /**
     * Marks the next login as a first login and pre-fills the login screen with the stored email.
     * It then finishes this activity, so Back from the login screen cannot return here.
     */
    private void returnToLoginScreen()
    {
        SessionService sessionService = getSessionService();
        sessionService.setFirstLogin( true );
        Intent returnToLoginIntent = new Intent( this, LoginActivity.class );
        returnToLoginIntent.putExtra( IntentConstants.USERNAME, sessionService.getUserEmail() );
        startActivity( returnToLoginIntent );
        finish();
    }

    /**
     * Every call increments the stored counter first. The dialog appears when the new count equals
     * 20 or the stored time is more than five days old, since 5*24*60*60*1000 = 432,000,000 ms.
     * The user must also be a subscriber and canAsk must be true. For example, a count going from
     * 19 to 20 qualifies, while 21 qualifies only through the time rule.
     */
    public void showRatingDialog()
    {
        final SessionService sessionService = getSessionService();
        int ratingDialogCount = sessionService.getRatingDialogCount();
        sessionService.setRatingDialogCount( ratingDialogCount + 1 );

        if( sessionService.getRatingDialogCount() == SHOW_RATING_THRESHOLD
                || sessionService.getRatingDialogTime() + 5 * 24 * 60 * 60 * 1000 < System
                        .currentTimeMillis() )
        {
            if( sessionService.isSubscriber() && sessionService.canAsk() )
            {
                AlertDialog alertDialog = new AlertDialog.Builder( this ).create();
                alertDialog
                        .setMessage( "Share the love. If you like caldeVik, please rate it." );

                // The positive button records a rating: it pushes the counter past the threshold,
                // stamps the time and opens the app's store listing through a market URI.
                alertDialog.setButton( "Rate it!",
                        new DialogInterface.OnClickListener()
                        {

                            public void onClick( DialogInterface dialog,
                                    int which )
                            {
                                sessionService.setRatingDialogCount( SHOW_RATING_THRESHOLD + 1 );
                                sessionService.setRatingDialogTime( System.currentTimeMillis() );
                                Intent goToMarket = new Intent( Intent.ACTION_VIEW ).setData( Uri
                                        .parse( "market://details?id=com.caldevik" ) );
                                startActivity( goToMarket );
                            }
                        } );

                // "Ask me later" only restarts the five-day timer. A counter still below 20 can
                // still trigger the prompt when it reaches 20.
                alertDialog.setButton2( "Ask me later",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick( DialogInterface dialog,
                                    int which )
                            {
                                sessionService.setRatingDialogTime( System.currentTimeMillis() );
                            }
                        } );

                // "No thanks" calls setCanAsk. Whether later prompts are blocked depends on what
                // canAsk then returns.
                alertDialog.setButton3( "No thanks",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick( DialogInterface dialog,
                                    int which )
                            {
                                sessionService.setCanAsk();
                            }
                        } );
                alertDialog.show();

            }
        }
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // The background logout without credential reset starts on every back key. Presses that
        // only close the drawer in onBackPressed skip it. The key is still passed to super
        // afterwards.
        WrapContentSlidingDrawer bottomMenu = getView( R.id.bottom_menu );
        if( keyCode == KeyEvent.KEYCODE_BACK && !bottomMenu.isOpened() )
        {
            new Thread( new Runnable()
            {

                @Override
                public void run()
                {
                    try
                    {
                        // This variant signs out on the server without resetting the stored
                        // credentials. Only IOException is caught, and its failure is logged.
                        LoginService.logoutWithoutCredentialReset( HomeActivity.this );
                    }
                    catch( IOException e )
                    {
                        Log.e( "HomeActivity", "Logging out without credential reset failed" );
                    }
                }
            } ).start();
        }
        return super.onKeyDown( keyCode, event );
    }

    private void setFinishedRQ( boolean finishedRQ )
    {
        this.finishedRQ = finishedRQ;
    }

    private boolean isFinishedRQ()
    {
        return finishedRQ;
    }

    /**
     * Every other method reads the service through the getter, so a replacement set here is used
     * from the next read onward.
     */
    public void setSessionService( SessionService sessionService )
    {
        this.sessionService = sessionService;
    }

    public SessionService getSessionService()
    {
        return sessionService;
    }

}
