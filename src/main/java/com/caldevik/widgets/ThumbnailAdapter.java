/*
 * Supplies Photo cells to an Android grid from a replaceable photo list, building a
 * MyPhotoPictureGridItem for each position and handing it the stored context as an Activity.
 */
package com.caldevik.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldevik.model.Photo;
import com.caldevik.widgets.views.MyPhotoPictureGridItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThumbnailAdapter extends BaseAdapter
{
	private static final Logger log = LoggerFactory.getLogger(ThumbnailAdapter.class);

    private Context mContext;
    private List<Photo> photos;

    public ThumbnailAdapter(Context c, List<Photo> photos)
    {
    	this.photos = photos;
        mContext = c;
    }

    public int getCount()
    {
        // A null list counts as zero items, so the widget asks for no cells until setPhotos
        // supplies a list.
        return photos == null ? 0 : getPhotos().size();
    }

    @Override
    public Photo getItem(int position)
    {
        return getPhotos().get(position);
    }

    public long getItemId(int position)
    {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        View v;

        if(convertView == null)
        {
            // The context is cast to Activity, so the adapter must be built with an Activity or
            // this cast throws.
            v = new MyPhotoPictureGridItem((Activity) mContext, getItem(position));
        }
        else
        {
            v = new MyPhotoPictureGridItem((Activity) mContext, getItem(position));
        }

        return v;
    }

	public List<Photo> getPhotos() {
		return photos;
	}

	/**
	 * Replacing the list changes what getCount and getItem return on their next call.
	 */
	public void setPhotos(List<Photo> photos) {
		this.photos = photos;
	}
}
