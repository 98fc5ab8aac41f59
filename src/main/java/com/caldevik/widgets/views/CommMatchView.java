/*
 * Builds one row of a match list for a given Match: a placeholder thumbnail that a background task
 * replaces with a photo, the match's first name with city and state, and, for matches with a
 * communication stage, a right-aligned block with an optional new-message badge, a stage label and
 * an arrow. The row is assembled in a separate LinearLayout held in the main field. Nothing is
 * added to this View itself, so callers display the row through getMain. Tapping the row is
 * handled by a MatchListClickListener built from the same match.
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

public class CommMatchView extends View {
    /**
     * Root of the built row; set at the start of the constructor and returned by getMain.
     */
    private LinearLayout main;

    /**
     * listItem is cast to Match with no check, so it must be a Match. parent's current width
     * becomes the row's minimum width, so it should already be laid out. index must be a valid
     * position in matches because the thumbnail is taken from that entry rather than from
     * listItem.
     */
    public CommMatchView(final Object listItem, final Activity activity, ViewGroup parent, final int index,
            final List<Match> matches) {
        super(activity);
        final Match match = (Match) listItem;
        LinearLayout mainLayout;
        LinearLayout imageContainer;
        final ImageView image;
        LinearLayout matchInfoContainerLayout;
        TextView matchName;
        TextView matchLocation;
        TextView notificationTextView;
        TextView stageTextView;

        setMain(new LinearLayout(activity));
        mainLayout = getMain();
        // The click listener goes on the inner layout, which is the view callers show, not on this
        // View.
        getMain().setOnClickListener(new MatchListClickListener(match, activity, false));
        mainLayout.setMinimumHeight(78);
        mainLayout.setMinimumWidth(parent.getWidth());
        // Vertical gradient from white at the top to a pale blue at the bottom.
        mainLayout.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.WHITE, Color.rgb(232, 242, 248) }));
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);

        imageContainer = new LinearLayout(activity);
        // Fills the row's height and sizes to the image width, with 75 pixels as the minimum each
        // way, so the slot keeps its size while only the placeholder is shown.
        imageContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        imageContainer.setMinimumWidth(75);
        imageContainer.setMinimumHeight(75);
        imageContainer.setGravity(Gravity.CENTER);

        image = new ImageView(activity);
        image.setMaxHeight(75);
        image.setMaxWidth(75);
        image.setAdjustViewBounds(true);
        image.setPadding(3, 3, 3, 3);
        // The thumbnail is capped at 75 pixels each way and cropped to fill, inside 3 pixels of
        // padding on every side.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        image.setImageDrawable(PlaceholderImageDrawable.getOppositeSexPlaceHolderImage(activity));

        // Download the match's thumbnail in the background, replacing the placeholder when done
        image.invalidate();
        // The fetch runs off the UI thread; onPostExecute runs on it, so the ImageView is touched
        // only there.
        new AsyncTask<Void, Void, Bitmap>() {
            protected Bitmap doInBackground(Void... values) {
                PhotoService photoService = new PhotoService(activity);
                return photoService.fetchThumnailBitmapForMatchView(matches.get(index).getPhoto(), activity
                        .getResources(), "-thumbnail.png", true);
            }

            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap leaves the placeholder in place.
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                }
            }
        }.execute();

        imageContainer.addView(image);

        mainLayout.addView(imageContainer);

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        matchInfoContainerLayout = new LinearLayout(activity);
        matchInfoContainerLayout.setOrientation(LinearLayout.VERTICAL);

        // Exact float match: only a density of 1.5 gets a 200-pixel-wide text column, and every
        // other density, such as 1.0 or 2.0, gets 95. Both widths are raw pixels, not dp.
        if (metrics.density == 1.5) {
            matchInfoContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(200,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            matchInfoContainerLayout.setLayoutParams(new LinearLayout.LayoutParams(95,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        matchInfoContainerLayout.setGravity(Gravity.CENTER_VERTICAL);

        matchName = new TextView(activity);
        matchName.setTextColor(Color.BLACK);

        matchName.setText(match.getFirstName());
        matchName.setTextSize(16);
        matchName.setTypeface(Typeface.DEFAULT_BOLD);
        matchInfoContainerLayout.addView(matchName);

        matchLocation = new TextView(activity);
        matchLocation.setText(match.getMatchingCity() + ", " + match.getMatchingStateCode());
        matchLocation.setTextColor(Color.BLACK);
        matchLocation.setSingleLine(true);
        matchLocation.setEllipsize(TextUtils.TruncateAt.END);
        matchLocation.setTextSize(12);
        matchLocation.setTypeface(Typeface.SERIF);
        matchInfoContainerLayout.addView(matchLocation);

        mainLayout.addView(matchInfoContainerLayout);

        final LinearLayout matchUpdateContainer = new LinearLayout(activity);
        // Fills the rest of the row so its right gravity pushes the badge, stage label and arrow
        // to the right edge.
        matchUpdateContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        matchUpdateContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        // A code below 1 adds no update block, leaving only the photo, name and location in the
        // row.
        if (match.getCommSectionCode() >= 1) {
            // The badge appears only when isOpenOwnerTurn is true, and it comes before the stage
            // label.
            if (match.isOpenOwnerTurn()) {
                notificationTextView = new TextView(activity);
                notificationTextView.setText("New Message!");
                notificationTextView.setTextColor(Color.rgb(221, 129, 19));
                notificationTextView.setTextSize(9);
                notificationTextView
                        .setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(
                                R.drawable.match_update_notification), null, null);
                notificationTextView.setPadding(3, 3, 3, 3);

                matchUpdateContainer.addView(notificationTextView);
            }

            stageTextView = new TextView(activity);
            // Codes 1 to 4 read as a stage, e.g. code 3 shows "Stage 3"; 5 and above show the mail
            // label with one pixel less horizontal padding.
            if (match.getCommSectionCode() < 5) {
                stageTextView.setText("Stage " + match.getCommSectionCode());
                stageTextView.setPadding(10, 4, 10, 4);
            } else {
                stageTextView.setText("eH Mail");
                stageTextView.setPadding(9, 4, 9, 4);
            }
            stageTextView.setTypeface(Typeface.DEFAULT_BOLD);
            stageTextView.setTextSize(10);
            stageTextView.setTextColor(Color.WHITE);
            stageTextView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.stage_background));

            matchUpdateContainer.addView(stageTextView);

            ImageView arrowImage = new ImageView(activity);

            arrowImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.arrow_image));
            arrowImage.setPadding(10, 5, 10, 5);
            arrowImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            matchUpdateContainer.addView(arrowImage);

            // The update block is attached to the row only inside this branch.
            mainLayout.addView(matchUpdateContainer);

        }

        this.setMain(mainLayout);

    }

    private void setMain(LinearLayout main) {
        this.main = main;
    }

    public LinearLayout getMain() {
        return main;
    }
}
