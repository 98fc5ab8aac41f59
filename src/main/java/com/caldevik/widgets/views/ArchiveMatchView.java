/*
 * Builds one row of a match list as a horizontal LinearLayout, kept in main and returned by
 * getMain. The row shows a thumbnail, the match's first name and city with state code, a
 * notification label and an arrow. Taps on the row go to a MatchListClickListener for the match.
 * The thumbnail starts as a placeholder and is replaced when a background fetch of the photo
 * finishes. The View subclass itself is given no children, so callers place getMain() in the list.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Match;
import com.caldevik.service.photo.PhotoService;
import com.caldevik.widgets.MatchListClickListener;
import com.caldevik.widgets.PlaceholderImageDrawable;

import java.util.List;

public class ArchiveMatchView extends View {
	private LinearLayout main;

	/**
	 * item is cast to Match. The photo is looked up separately as matches.get(index), so index
	 * must point at that same match in matches.
	 */
	public ArchiveMatchView(Object item, final Activity activity, final ViewGroup parent, final int index, final List<Match> matches) {
		super(activity);
		final Match match = (Match) item;
		this.setMain(new LinearLayout(activity));
		LinearLayout mainLayout = getMain();
		getMain().setOnClickListener(new MatchListClickListener(match, activity, true));
		mainLayout.setMinimumHeight(78);
		// If parent has not been laid out yet, getWidth() returns 0 and no minimum width is
		// imposed.
		mainLayout.setMinimumWidth(parent.getWidth());
		mainLayout.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -1, Color.rgb(232, 242, 248) }));
		mainLayout.setOrientation(0x00000000);
		mainLayout.setGravity(Gravity.CENTER_VERTICAL);

		LinearLayout thumbnailLayout = new LinearLayout(activity);
		thumbnailLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT));
		thumbnailLayout.setMinimumWidth(75);
		thumbnailLayout.setMinimumHeight(75);
		// Adding these gravity flags gives the same result as OR-ing them, because their bits
		// don't overlap.
		thumbnailLayout.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);

		final ImageView matchImage = new ImageView(activity);
		matchImage.setMaxHeight(75);
		matchImage.setMaxWidth(75);
		matchImage.setAdjustViewBounds(true);
		matchImage.setPadding(3, 3, 3, 3);
		matchImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		matchImage.setImageDrawable(PlaceholderImageDrawable.getOppositeSexPlaceHolderImage(activity));
		matchImage.invalidate();

		// The photo is fetched off the UI thread. onPostExecute runs on the UI thread and swaps in
		// the bitmap only when one was returned; otherwise the placeholder stays.
		new AsyncTask<Void, Void, Bitmap>() {
			protected Bitmap doInBackground(Void... params) {
				return new PhotoService(activity).fetchThumnailBitmapForMatchView(matches.get(index).getPhoto(), activity.getResources(), "-thumbnail.png", true);
			}

			protected void onPostExecute(Bitmap result) {
				if (result != null) {
					matchImage.setImageBitmap(result);
				}
			}
		}.execute();
		thumbnailLayout.addView(matchImage);
		mainLayout.addView(thumbnailLayout);

		// Find screen density
		float dpi;
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		dpi = metrics.density;
		LinearLayout detailLayout = new LinearLayout(activity);
		detailLayout.setOrientation(0x00000001);

		// At a density of exactly 1.5, the details column is 200 pixels wide; at any other
		// density, including 2.0, it is 100 pixels.
		if (dpi == 1.5)
			detailLayout.setLayoutParams(new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT));
		else
			detailLayout.setLayoutParams(new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.WRAP_CONTENT));

		detailLayout.setGravity(Gravity.CENTER_VERTICAL);

		TextView name = new TextView(activity);
		name.setTextColor(Color.BLACK);
		name.setText(match.getFirstName());
		name.setTextSize(16);
		name.setTypeface(Typeface.DEFAULT_BOLD);
		detailLayout.addView(name);

		TextView location = new TextView(activity);
		location.setText(match.getMatchingCity() + ", " + match.getMatchingStateCode());
		location.setTextColor(Color.BLACK);
		location.setSingleLine(true);
		// A long location is cut to one line ending in an ellipsis, so it does not grow the row's
		// height.
		location.setEllipsize(TextUtils.TruncateAt.END);
		location.setTextSize(12);
		location.setTypeface(Typeface.SERIF);
		detailLayout.addView(location);

		mainLayout.addView(detailLayout);

		// Add on top textview for notifications
		LinearLayout iconLayout = new LinearLayout(activity);
		// Filling the remaining width and using right gravity push the notification and the arrow
		// to the row's right edge.
		iconLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		iconLayout.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);

		// This view is added even when neither flag below is set, in which case it shows nothing.
		TextView notification = new TextView(activity);

		if (!match.isMatchesViewed()) {
			notification.setText("New Match!");
			notification.setTextColor(Color.rgb(221, 129, 19));
			notification.setTextSize(9);
			notification.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.new_match_notification), null, null);
			notification.setPadding(3, 3, 3, 3);
		}

		// This check runs after the new-match one. A match that is both unviewed and waiting on
		// the owner therefore shows "New Message!" and its icon, replacing the first label.
		if (match.isOpenOwnerTurn()) {
			notification.setText("New Message!");
			notification.setTextColor(Color.rgb(221, 129, 19));
			notification.setTextSize(9);
			notification.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(R.drawable.match_update_notification), null, null);
			notification.setPadding(3, 3, 3, 3);
		}

		iconLayout.addView(notification);

		// Add the arrow to the right
		ImageView arrowImage = new ImageView(activity);
		arrowImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.arrow_image));
		arrowImage.setPadding(10, 5, 10, 5);
		arrowImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		iconLayout.addView(arrowImage);

		mainLayout.addView(iconLayout);

		setMain(mainLayout);
	}

	private void setMain(LinearLayout main) {
		this.main = main;
	}

	public LinearLayout getMain() {
		return main;
	}
}
