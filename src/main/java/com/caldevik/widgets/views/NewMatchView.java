/*
 * Builds one match-list row from a Match: a thumbnail, the first name and "city, state", a status
 * notice, an arrow, and an archive button for archivable matches. Tapping the row is handled by a
 * MatchListClickListener. The thumbnail starts as a placeholder and is replaced when a background
 * task fetches the photo of matches.get(index). The archive button asks for confirmation; the
 * confirm runnable calls MatchService.archiveMatch and posts its dialog work back with
 * runOnUiThread. On success, tapping OK sends a "matchMoved" broadcast with the match id. The
 * finished row lives in main and is read through getMain.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Match;
import com.caldevik.service.Response;
import com.caldevik.service.match.MatchService;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.ui.matchlist.MatchesListActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.MatchListClickListener;
import com.caldevik.widgets.PlaceholderImageDrawable;

import java.util.List;

@SuppressWarnings("deprecation")
public class NewMatchView extends View {

	private LinearLayout main;
	
	/**
	 * Ids given to the archive button, the notification text and the arrow, so code holding the
	 * row can look them up by id.
	 */
	public static final int ARCHIVE_ID = 50;
	public static final int NOTIFICATION_ID = 51;
	public static final int ARROW_ID = 52;
	
	/**
	 * object must be a Match or the cast throws ClassCastException. The photo is taken from
	 * matches.get(index), not from object, so index must be within matches when the background
	 * task runs.
	 */
	public NewMatchView( Object object, final Activity activity, ViewGroup parentViewGroup, final int index, final List<Match> matches ) {
		super( activity );
		final Match match = ( Match ) object;

		setMain( new LinearLayout( activity.getApplicationContext() ) );
		final LinearLayout mainLayout = getMain();
		// The whole row is clickable and hands this match to MatchListClickListener.
		getMain().setOnClickListener( new MatchListClickListener( match, activity, true ) );
		mainLayout.setMinimumHeight( 78 );
		// getWidth is the parent's current width. It is 0 if the parent has not been laid out yet,
		// and then this minimum has no effect.
		mainLayout.setMinimumWidth( parentViewGroup.getWidth() );
		mainLayout.setBackgroundDrawable( new GradientDrawable( GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.rgb( 232, 242, 248 )} ) );
		mainLayout.setOrientation( LinearLayout.HORIZONTAL );
		mainLayout.setGravity( Gravity.CENTER_VERTICAL );

		//image layout
		LinearLayout leftLayout = new LinearLayout( activity );
		leftLayout.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT ) );
		leftLayout.setMinimumWidth( 75 );
		leftLayout.setMinimumHeight( 75 );
		leftLayout.setGravity( Gravity.CENTER );

		final ImageView matchImage = new ImageView( activity );
		matchImage.setMaxHeight( 75 );
		matchImage.setMaxWidth( 75 );
		matchImage.setAdjustViewBounds( true );
		matchImage.setPadding( 3, 3, 3, 3 );
		matchImage.setScaleType( ImageView.ScaleType.CENTER_CROP );

		// The placeholder is shown at once so the row has an image before the fetch finishes. A
		// null bitmap from the fetch leaves the placeholder in place.
		matchImage.setImageDrawable( PlaceholderImageDrawable.getOppositeSexPlaceHolderImage( activity ) );
		matchImage.invalidate();

		// doInBackground runs on a worker thread. onPostExecute runs on the UI thread, which is
		// where matchImage is updated.
		new AsyncTask<Void, Void, Bitmap>(){
			protected Bitmap doInBackground( Void... params ) {
				return new PhotoService( getContext() ).fetchThumnailBitmapForMatchView( matches.get( index ).getPhoto(), 
						activity.getResources(),
						"-thumbnail.png",
						true );
			}

			protected void onPostExecute( Bitmap bitmap ){
				if( bitmap != null )
					matchImage.setImageBitmap( bitmap );
			}
		}.execute();

		leftLayout.addView( matchImage );
		mainLayout.addView( leftLayout );

		//middle layout
		DisplayMetrics display = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics( display );

		LinearLayout middleLayout = new LinearLayout( activity );		
		middleLayout.setOrientation( LinearLayout.VERTICAL );
		// A density of exactly 1.5 gives a 200-pixel middle column. Every other density, such as
		// 1.0 or 2.0, gives 95 pixels.
		if( display.density == 1.5 )
			middleLayout.setLayoutParams( new LinearLayout.LayoutParams( 200, LinearLayout.LayoutParams.WRAP_CONTENT ) );
		
		else
			middleLayout.setLayoutParams( new LinearLayout.LayoutParams( 95, LinearLayout.LayoutParams.WRAP_CONTENT ) );
	
		middleLayout.setGravity( Gravity.CENTER_VERTICAL );

		TextView matchName = new TextView( activity );
		matchName.setTextColor( Color.BLACK );
		matchName.setText( match.getFirstName() );
		matchName.setTextSize( 16 );
		matchName.setTypeface( Typeface.DEFAULT_BOLD );
		middleLayout.addView( matchName );

		TextView matchLocation = new TextView( activity );
		matchLocation.setText( match.getMatchingCity() + ", " + match.getMatchingStateCode() );
		// Kept to one line with an ellipsis at the end, so a long "City, ST" is cut to fit the
		// fixed column width.
		matchLocation.setSingleLine( true );
		matchLocation.setEllipsize( TextUtils.TruncateAt.END );
		matchLocation.setTextColor( Color.BLACK );
		matchLocation.setTextSize( 12 );
		matchLocation.setTypeface( Typeface.SERIF );
		middleLayout.addView( matchLocation );

		mainLayout.addView( middleLayout );

		//icon layout
		LinearLayout rightLayout = new LinearLayout( activity );
		// rightLayout takes the remaining width and pushes the notice, the archive button and the
		// arrow to the right.
		rightLayout.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT ) );
		rightLayout.setGravity( Gravity.CENTER_VERTICAL | Gravity.RIGHT );

		TextView notification = new TextView( activity );
		notification.setId( NOTIFICATION_ID );
		
		// Both checks run in order. A match that is both unviewed and the owner's turn shows "New
		// Message!", because the second block overwrites the text and icon. If neither holds, the
		// notification TextView is added empty.
		if( !match.isMatchesViewed() ){
			notification.setText( "New Match!" );
			notification.setTextColor( Color.rgb( 221, 129, 19 ) );
			notification.setTextSize( 9 );
			notification.setCompoundDrawablesWithIntrinsicBounds( null, activity.getResources().getDrawable( R.drawable.new_match_notification ), null, null );		
			notification.setPadding( 3, 3, 3, 3 );
		}
		
		if( match.isOpenOwnerTurn() ){
			notification.setText( "New Message!" );
			notification.setTextColor( Color.rgb( 221, 129, 19 ) );
			notification.setTextSize( 9 );
			notification.setCompoundDrawablesWithIntrinsicBounds( null, activity.getResources().getDrawable( R.drawable.match_update_notification ), null, null );		
			notification.setPadding( 3, 3, 3, 3 );
		}
		
		rightLayout.addView( notification );
		
		final ImageView arrowIcon = new ImageView( activity );
		arrowIcon.setId( ARROW_ID );
		arrowIcon.setImageDrawable( activity.getResources().getDrawable( R.drawable.arrow_image ) );
		arrowIcon.setPadding( 10, 5, 10, 5 );
		arrowIcon.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		
		// The button exists only for archivable matches. IS_ARCHIVE_ACTIVE, read once here,
		// decides whether the row shows the button or the notice and arrow, never both at once.
		// Rows that are not archivable always keep the notice and arrow visible.
		if( match.isArchivable() ){
			Button archiveIcon = new Button( activity );
			archiveIcon.setId( ARCHIVE_ID );
			
			if( MatchesListActivity.IS_ARCHIVE_ACTIVE ){
				
				archiveIcon.setVisibility( View.VISIBLE );
				notification.setVisibility( View.GONE );
				arrowIcon.setVisibility( View.GONE );
			} else {
				
				archiveIcon.setVisibility( View.GONE );
				notification.setVisibility( View.VISIBLE );
				arrowIcon.setVisibility( View.VISIBLE );
			}
			
			archiveIcon.setMaxHeight( 32 );
			archiveIcon.setBackgroundDrawable( getResources().getDrawable( R.drawable.archive_option_statechange ) );
			
			// A click first opens an indeterminate progress dialog and then asks for confirmation.
			// The confirm and cancel runnables each end by cancelling that dialog on the UI
			// thread.
			archiveIcon.setOnClickListener( new View.OnClickListener() {
				public void onClick( View v ) {
					
					// create dialog
					final ProgressDialog dialog = ProgressDialog.show( activity, "", "Archiving Match", true );

					// set up the runnable which will be used if the user chooses ok
					Runnable runnable = new Runnable(){
						public void run(){
							// The finally block cancels the progress dialog whether archiving
							// succeeded, returned errors or threw.
							try {

								// archive the match
								Response response = new MatchService( activity ).archiveMatch( String.valueOf( match.getId() ) );

								// On success the alert is built inside runOnUiThread, since
								// dialogs are created on the UI thread. On failure the response's
								// errors are shown instead.
								if( !response.hasErrors() ){
									
									activity.runOnUiThread( new Runnable() {
										public void run() {
											
											AlertDialog.Builder builder = new AlertDialog.Builder( activity );
											builder.setIcon( android.R.drawable.ic_dialog_alert );
											builder.setMessage( "Match Archived Successfully" );
											// The broadcast is sent only when OK is tapped, not
											// when archiving completes.
											builder.setPositiveButton( "OK", new DialogInterface.OnClickListener() {
												public void onClick( DialogInterface dialog, int which ) {
													
													// broadcast that the match was moved
													Intent intent = new Intent( "matchMoved" );
													intent.putExtra( "matchId", match.getId() );
													activity.sendBroadcast( intent );
												}
											} ).show();
										}
									} );
								} else
									Alerts.error( activity, response.getErrors().toString() );

							} catch( Exception exception ) {
								// Any exception, including one from the service call, is reported
								// with this fixed message.
								Alerts.error( activity, "Match archiving failed." );
							} finally {
								
								// cancel the progress dialog
								activity.runOnUiThread( new Runnable(){
									
									public void run(){
										dialog.cancel();
									}
								} );
							}
						}
					};

					// set up the runnable which will be used if the user chooses cancel
					Runnable cancelRunnable = new Runnable(){
						
						// The cancel action only dismisses the progress dialog. The cast of
						// getContext() to Activity holds because this view was constructed with
						// activity.
						public void run(){
							
							( ( Activity ) getContext() ).runOnUiThread( new Runnable(){
								
								public void run(){
									dialog.cancel();
								}
							} );
						}
					};

					// ask the question
					Alerts.ask( "Are you sure you would like to archive " + match.getFirstName() + "?", runnable, cancelRunnable, getContext() );
				}
			} );
			
			rightLayout.addView( archiveIcon );
		}

		// The arrow is added after the archive button, so it stays rightmost.
		rightLayout.addView( arrowIcon );
		mainLayout.addView( rightLayout );

		setMain( mainLayout );
	}
	
	private void setMain( LinearLayout linearLayout ) {
		main = linearLayout;
	}
	
	public LinearLayout getMain(){
		return main;
	}

}
