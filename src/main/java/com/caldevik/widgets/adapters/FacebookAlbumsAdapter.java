/*
 * Shows Facebook albums as a list, reusing recycled FacebookAlbumView rows and rebinding each to
 * the album at its position together with the stored access token.
 */
package com.caldevik.widgets.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.caldevik.model.facebook.FacebookAlbum;
import com.caldevik.widgets.views.FacebookAlbumView;

import java.util.Vector;

public class FacebookAlbumsAdapter extends ArrayAdapter<FacebookAlbum>
{
	private String fbToken;
	
	public FacebookAlbumsAdapter(Context context, Vector<FacebookAlbum> fbAlbums, String fbToken)
	{
		super(context, 0, fbAlbums);

		setFbToken(fbToken);
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent)
	{
		FacebookAlbumView view;
		
		if (convertView == null)
		{
			view = new FacebookAlbumView(getContext());
		}
		else
		{
			// The cast relies on every row this adapter hands out being a FacebookAlbumView.
			view = (FacebookAlbumView) convertView;
		}
		
		// Binding on every call, for new and recycled rows alike, keeps a reused row showing this
		// position's album.
		view.intializeViews(getItem(position), getFbToken());
				
        return view;
	}

	private void setFbToken(String fbToken) {
		this.fbToken = fbToken;
	}

	private String getFbToken() {
		return fbToken;
	}
}
