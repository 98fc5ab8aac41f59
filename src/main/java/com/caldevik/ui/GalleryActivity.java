/*
 * Shows a swipeable gallery of the photos passed in the launching intent, starting at an optional
 * index and optionally allowing the shown photo to be deleted. onCreate fills the photo list and
 * builds the adapter, then wires the arrow buttons and a selection listener that updates the
 * caption, the arrows and the "Photo n (of m)" label. Each "open" broadcast shows the counter and
 * delete label, and a once-a-second timer hides them about five seconds after the last broadcast.
 * The timer shares lastTouchedTime and timerActive with the receiver. Deleting asks for
 * confirmation, calls the photo service, broadcasts "updatePhotos" and closes the screen.
 */
package com.caldevik.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Photo;
import com.caldevik.service.Response;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.SwipeGallery;
import com.caldevik.widgets.adapters.GalleryAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.timer.FixedRateTimerTask;
import org.obtebex.mobile.util.timer.Timers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GalleryActivity extends FlurryActivity {
	private static final Logger log = LoggerFactory.getLogger(GalleryActivity.class);
	
	private SwipeGallery gallery;
	private List<Photo> photos;
	/**
	 * True while a hide timer is scheduled, so further broadcasts only refresh lastTouchedTime
	 * instead of starting another timer.
	 */
	private boolean timerActive;
	private boolean deleteEnabled;
	/**
	 * Milliseconds of the most recent "open" broadcast, which the timer compares with the current
	 * time.
	 */
	private long lastTouchedTime;
	/**
	 * Starting position from the intent, or -1 when none was given.
	 */
	private int index;
	private boolean photoDeleted = false;
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		setContentView(R.layout.gallery);
		// The receiver reads its views in field initialisers when it is constructed, so it must be
		// created after setContentView. The filter, not the null constructor arguments, decides
		// which broadcasts reach the overridden onReceive.
		addBroadcastReceiver(new OpenBars(null, null), new IntentFilter("open"));
		
		gallery = (SwipeGallery)getView(R.id.Gallery);
		photos = new ArrayList<Photo>();
		
		// The launcher must supply "photos" as an array whose elements are all Photo, or the casts
		// below fail.
		Object[] photoArray = (Object[])getIntent().getSerializableExtra("photos");
		for(int i = 0; i < photoArray.length; i++){
			Photo photo = (Photo)photoArray[i];
			photos.add(photo);
		}
		
		ProgressDialog dialog = ProgressDialog.show(this, "", "Loading pictures...", true);

		setIndex(getIntent().getIntExtra("index", -1));

		gallery.setAdapter(new GalleryAdapter(photos, this, getIndex(), gallery.getWidth()));
		
		dialog.cancel();
		setDeleteEnabled(getIntent().getBooleanExtra("deleteEnabled", false));
		
		initFooterButtons();
		initializeIndexMonitor();
		
		// With -1 no selection is made, so the gallery stays on its default item.
		if(getIndex() != -1)
			gallery.setSelection(getIndex());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		//If the Back key is pressed close the gallery
		if (keyCode == KeyEvent.KEYCODE_BACK){
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}
	
	private void initFooterButtons() {
		ImageView backPhoto = (ImageView)getView(R.id.nav_back);
		ImageView forwardPhoto = (ImageView)getView(R.id.nav_forward);
		
		//Set the images correctly for high resolution devices (density ~ 1.5)
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		
		// This is an exact comparison, so any other density keeps the images set in the layout.
		if(outMetrics.density == 1.5) {
			backPhoto.setImageResource(R.drawable.photo_arrow_left_highres_selector);
			forwardPhoto.setImageResource(R.drawable.photo_arrow_right_highres_selector);
		}
		
		backPhoto.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The selection listener hides the back arrow on the first item and the forward
				// arrow on the last, so a tap only moves one step within the list.
				gallery.setSelection(gallery.getSelectedItemPosition() - 1);
			}
		});

		forwardPhoto.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				gallery.setSelection(gallery.getSelectedItemPosition() + 1);
			}
		});
		
		TextView delete = (TextView)getView(R.id.delete_photo);
		
		if(isDeleteEnabled()){
			delete.setVisibility(TextView.VISIBLE);
			
			delete.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setPhotoDeleted(true);
					final ProgressDialog dialog = ProgressDialog.show(GalleryActivity.this, "", "Deleting Photo", true);
					
					// Runs if the user confirms. It deletes whichever photo is selected at that
					// moment, not when the label was tapped.
					Runnable askAndRun = new Runnable() {
						@Override
						public void run() {
							try {
								Response response = new PhotoService(GalleryActivity.this).delete(photos.get(gallery.getSelectedItemPosition()).getPhotoId());
								
								if (!response.hasErrors()) {
									// The broadcast and finish are posted to the UI thread.
									// Finishing then clears the adapter's image cache.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {	
											Intent intent = new Intent("updatePhotos");
											sendBroadcast(intent);
											finish();
										}
									});
								} else {
									Alerts.error(GalleryActivity.this, "Deletion of photo failed");
								}

							} catch (IOException e) {
								// An IOException is only logged. The finally block still dismisses
								// the progress dialog.
								log.error(e.getMessage());
							} finally {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										dialog.cancel();
									}
								});
							}
						}
					};
						
					// Runs if the user declines, and only dismisses the progress dialog.
					Runnable onNoMatch = new Runnable() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									dialog.cancel();
								}
							});
						}
					};
					
					Alerts.ask("Are you sure you would like to delete this photo?", askAndRun, onNoMatch, GalleryActivity.this);
				}
			});
		}
	}
	
	private void initializeIndexMonitor() {
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				TextView caption = (TextView)getView(R.id.caption);
				
				// A missing photo or a caption without content leaves the caption empty rather
				// than showing stale text.
				Photo photo = (Photo)parent.getAdapter().getItem(position);
				String captionString = (photo == null) ? null : photo.getCaption();
				
				if (Text.hasContent(captionString)) {
					caption.setText(captionString);
				} else {
					caption.setText("");
				}
				
				ImageView backPhoto = (ImageView)getView(R.id.nav_back);
				ImageView forwardPhoto = (ImageView)getView(R.id.nav_forward);
				
				// With 5 photos, position 0 hides back, position 4 hides forward and position 2
				// shows both. A single photo hides both arrows.
				if (position == 0 && parent.getAdapter().getCount() == 1){
					backPhoto.setVisibility(View.GONE);
					forwardPhoto.setVisibility(View.GONE);
				}
				else if(position == 0){
					backPhoto.setVisibility(View.GONE);
					forwardPhoto.setVisibility(View.VISIBLE);
				}
				else if(position == parent.getAdapter().getCount() - 1){
					backPhoto.setVisibility(View.VISIBLE);
					forwardPhoto.setVisibility(View.GONE);
				}
				else{
					backPhoto.setVisibility(View.VISIBLE);
					forwardPhoto.setVisibility(View.VISIBLE);
				}
				
				TextView photoIndex = (TextView)getView(R.id.photo_index_view);
				// Position is zero-based, so position 2 of 5 shows "Photo 3 (of 5)".
				photoIndex.setText("Photo " + (position+1) + " (of " + parent.getAdapter().getCount() + ")");
			}
			
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}
	
	/** Opens MyPhotos and closes the gallery **/
	public void returnToMyPhotos(){
		// Starts a new MyPhotosActivity before closing this one.
		Intent intent = new Intent(this, MyPhotosActivity.class);
		startActivity(intent);
		finish();
	}
	
	@Override
	public void finish() {
		((GalleryAdapter)gallery.getAdapter()).getImagecache().clear();
		super.finish();
	}
	
	private void setDeleteEnabled(boolean deleteEnabled){
		this.deleteEnabled = deleteEnabled;
	}
	
	private boolean isDeleteEnabled(){
		return deleteEnabled;
	}
	
	private void setIndex(int index){
		this.index = index;
	}
	
	private int getIndex(){
		return index;
	}
	
	public void setTimerActive(boolean active) {
		this.timerActive = active;
	}
	
	public boolean isTimerActive() {
		return timerActive;
	}
	
	public void setLastTouchedTime(long time){
		this.lastTouchedTime = time;
	}
	
	public long getLastTouchedTime(){
		return lastTouchedTime;
	}	
	
	private void setPhotoDeleted(boolean deleted) {
		this.photoDeleted = deleted;
	}
	
	private boolean isPhotoDeleted() {
		return photoDeleted;
	}
	
	private class OpenBars extends IntentListenerBroadcastReceiver {
		final FrameLayout galleryHeader = (FrameLayout)getView(R.id.gallery_header);
		final FrameLayout galleryFooter = (FrameLayout)getView(R.id.gallery_footer);
		
		final Animation.AnimationListener collapseListener = new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				galleryHeader.setVisibility(FrameLayout.GONE);
				galleryFooter.setVisibility(FrameLayout.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationStart(Animation animation) {}
		};
		
		public OpenBars(IntentListener intentListener, String intentAction) {
			super(intentListener, intentAction);
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Refreshed on every broadcast, even while the timer runs, which keeps the bars
			// visible longer.
			setLastTouchedTime(System.currentTimeMillis());
				
			if(!isTimerActive()){
				setTimerActive(true);
				TextView counter = (TextView)getView(R.id.photo_index_view);
				counter.setVisibility(TextView.VISIBLE);

				if(isDeleteEnabled()){
					TextView delete = (TextView)getView(R.id.delete_photo);
					delete.setVisibility(TextView.VISIBLE);
				}
				
				// The first check comes after 5000 ms, then one every 1000 ms. With a broadcast at
				// t=0, the check at 5000 fails (5000 < 5000 is false) and the one at 6000 hides
				// the views. Another broadcast at t=3000 delays hiding until the check at 9000.
				Timers.scheduleAtFixedRate(new FixedRateTimerTask(1000) { 
					@Override protected void onRun() {
						if(getLastTouchedTime() + 5000 < System.currentTimeMillis()){
							// Reset on the timer's thread, while the view changes are posted to
							// the UI thread.
							setTimerActive(false);
							
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									TextView counter = (TextView)getView(R.id.photo_index_view);
									counter.setVisibility(TextView.GONE);
									
									if(isDeleteEnabled()){
										TextView delete = (TextView)getView(R.id.delete_photo);
										delete.setVisibility(TextView.GONE);
									}
								}
							});
							
							// Stops this task, so the next broadcast schedules a fresh timer
							// because timerActive is now false.
							cancel();
						}
					}
				}, 5000, 1000);
			}
		}
	}
}
