/*
 * Backs a grid of Facebook pictures held in a replaceable Vector. Each position gets a new
 * FacebookPictureGridItem built with the owning grid activity, the picture and the stored token,
 * and the grid's size and items always follow whatever Vector setPictures last stored.
 */
package com.caldevik.widgets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldevik.model.facebook.FacebookPicture;
import com.caldevik.ui.facebook.FacebookPictureGridActivity;
import com.caldevik.widgets.views.FacebookPictureGridItem;

import java.util.Vector;

public class FacebookPictureGridAdapter extends BaseAdapter
{
    private FacebookPictureGridActivity activity;
    Context context;
    private Vector<FacebookPicture> pictures;
    private String fbToken;

    public FacebookPictureGridAdapter(FacebookPictureGridActivity activity, Vector<FacebookPicture> pictures, String fbToken)
    {
        this.activity = activity;
        setPictures(pictures);
        setFbToken(fbToken);
    }

    public int getCount()
    {
        // The Vector must be non-null, since size() is called on it with no check.
        return getPictures().size();
    }

    @Override
    public FacebookPicture getItem(int position)
    {
        return getPictures().get(position);
    }

    public long getItemId(int position)
    {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v;

        // A fresh grid item is built on every call, whatever convertView holds.
        if(convertView == null)
        {
            v = new FacebookPictureGridItem(activity, getItem(position), getFbToken());
        }
        else
        {
            v = new FacebookPictureGridItem(activity, getItem(position), getFbToken());
        }

        return v;

    }

	private void setFbToken(String fbToken) {
		this.fbToken = fbToken;
	}

	private String getFbToken() {
		return fbToken;
	}

	/**
	 * Nothing is notified here; the grid sees the new Vector only the next time it queries the
	 * adapter.
	 */
	public void setPictures(Vector<FacebookPicture> pictures) {
		this.pictures = pictures;
	}

	public Vector<FacebookPicture> getPictures() {
		return pictures;
	}
}
