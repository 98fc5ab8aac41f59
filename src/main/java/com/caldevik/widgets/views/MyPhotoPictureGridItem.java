/*
 * A grid cell that inflates my_photo_picturegrid_item and shows a placeholder until the photo's
 * thumbnail arrives. A background task reads "<photoId>-thumbnail.png" from local storage when
 * present. Otherwise it downloads the thumbnail URL and saves the bitmap under that name, so the
 * next load is served from storage.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.Photo;
import com.caldevik.service.photo.PhotoService;

import java.io.IOException;
import java.net.MalformedURLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyPhotoPictureGridItem extends LinearLayout
{
    private static final Logger log = LoggerFactory.getLogger(MyPhotoPictureGridItem.class);

    public MyPhotoPictureGridItem(final Activity activity, final Photo photo)
    {
    	super(activity);

        //Inflating the grid item layout
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the XML root's layout attributes are not applied as layout params; the
        // inflated view is then added to this layout.
        View theLinearLayoutView = inflater.inflate(R.layout.my_photo_picturegrid_item, null);

        addView(theLinearLayoutView);

        // findViewById searches this layout's children, so it can only find the image after the
        // addView above.
        final ImageView image = (ImageView) findViewById(R.id.picturegrid_image_item);

        image.setImageDrawable(getResources().getDrawable(R.drawable.facebook_background));

		new AsyncTask<Void, Void, Bitmap>(){

		        	@Override
			        protected Bitmap doInBackground(Void... params) {
		        		PhotoService photoService = new PhotoService(getContext());
		        		// The cache key comes from the photo id, so a photo id of 42 gives
		        		// "42-thumbnail.png".
		        		String filename = Long.toString(photo.getPhotoId()) + "-thumbnail.png";
		        		 try {
		        			 Bitmap bitmap;
		        			 // If the file exists, then we just need to use it
			        		 if (photoService.fileExists(filename)) {
			        			 bitmap = photoService.readFromFileSystem(filename);
			        		 } else {
			        			 log.info("File miss for "+photo.getPhotoId()+ "\n Requesting new image from "+photo.getThumbnailImageUrl());
			        			 bitmap = photoService.downloadBitmap(photo.getThumbnailImageUrl(), false);
			        			 // Only a non-null bitmap is written, so a failed download leaves
			        			 // no file and is retried on the next load.
			        			 if (bitmap != null) {
			        				 photoService.writeBitmapToFileSystem(filename, bitmap);
			        			 }
			        			 // Explicitly asks the runtime for a garbage collection after a
			        			 // download.
			        			 Runtime.getRuntime().gc();				
			        		 }
			        		 return bitmap;

		        		 } catch (MalformedURLException e) {
		        			 
		        			 // MalformedURLException extends IOException, so it must be caught
		        			 // first. Either failure is logged and falls through to return null,
		        			 // which leaves the placeholder showing.
		        			 log.error("MalformedURLException error retrieving facebook picture", e);
		        			 
		        		 } catch (IOException e) {
		        			 
		        			 log.error("IOException error retrieving facebook picture", e);
		        		 }
					
					return null;
			        }

			        @Override
			        protected void onPostExecute(Bitmap result){
			        	if(result != null){
			        		// Wraps the bitmap in a BitmapDrawable to replace the placeholder
			        		// drawable.
			        		image.setImageDrawable(new BitmapDrawable(result));
			        	}
			        }

		 }.execute();
    }
}
