package com.caldevik.widgets.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.caldevik.ui.registration.rq.TableOfContentsActivity;

/**
 * The full-screen pages of the questionnaire's preamble and postamble, one drawable each. In the
 * preamble (continueToQuestionnaire) a tap on the last page goes on to the questionnaire's table of
 * contents.
 */
public class FullScreenImageAdapter extends BaseAdapter {

    private final Activity activity;
    private final int[] images;
    private final boolean continueToQuestionnaire;

    public FullScreenImageAdapter(Activity activity, int[] images, boolean continueToQuestionnaire) {
        this.activity = activity;
        this.images = images;
        this.continueToQuestionnaire = continueToQuestionnaire;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The drawable resource id doubles as the item id, so two pages showing the same drawable
        // share an id.
        return images[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled ImageView when there is one; anything else is replaced by a new view.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageResource(images[position]);
        // Only the last page of the preamble is tappable.
        if (continueToQuestionnaire && position == images.length - 1) {
            image.setOnClickListener(v -> {
                activity.startActivity(new Intent(activity, TableOfContentsActivity.class));
                // Finishing means Back from the table of contents does not return to these pages.
                activity.finish();
            });
        } else {
            // A recycled view may still carry the last page's listener, so it is cleared here.
            image.setOnClickListener(null);
        }
        return image;
    }
}
