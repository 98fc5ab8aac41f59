package com.caldevik.widgets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.caldevik.model.facebook.FacebookPicture;
import com.caldevik.widgets.views.FacebookPictureCaptionView;

import java.util.ArrayList;

/**
 * Upload grid adapter; each caption view is tied to the picture it was built with.
 */
public class FacebookUploadGridAdapter extends ArrayAdapter<FacebookPicture>
{
    private ArrayList<FacebookPicture> pictures;
    Context context;

    private String fbToken;

    public FacebookUploadGridAdapter(Context context, ArrayList<FacebookPicture> pictures, String fbToken)
    {
        super(context, 0, pictures);

        this.pictures = pictures;

        setFbToken(fbToken);
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent)
	{
		FacebookPictureCaptionView view;
		
		// A recycled view keeps the picture it was built with, so it is reused only when that is the
		// picture for this position; otherwise a new view is built for it.
		if (convertView == null || convertView.getTag() != pictures.get(position))
		{
			view = new FacebookPictureCaptionView(getContext(), getFbToken(), pictures.get(position));
			view.setTag(pictures.get(position));
		}
		else
		{
			// Any recycled view must be a FacebookPictureCaptionView, or this cast throws.
			view = (FacebookPictureCaptionView) convertView;
		}

        return view;
	}

	private void setFbToken(String fbToken) {
		this.fbToken = fbToken;
	}

	private String getFbToken() {
		return fbToken;
	}
}
