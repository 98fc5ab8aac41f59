/*
 * Loads, caches, uploads and deletes user photos. The bitmap fetch methods first look for a cached
 * PNG, named by photo id, in the app's private files directory through readFromFileSystem. On a
 * miss they download with downloadBitmap, post-process the image and store it with
 * writeBitmapToFileSystem. When there is nothing to fetch they decode a placeholder chosen by the
 * session's gender preference. fetchPhotos and delete send GETs whose bodies are parsed through
 * ResponseHandler, and upload posts a multipart form built from a PhotoResponse. dumpOldPhotos
 * prunes cached PNGs by age.
 */
package com.caldevik.service.photo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.caldevik.R;
import com.caldevik.Settings;
import com.caldevik.model.Photo;
import com.caldevik.service.HttpHelper;
import com.caldevik.service.Response;
import com.caldevik.service.ResponseHandler;
import com.caldevik.service.ResponseParser;
import com.caldevik.service.registration.initial.RegistrationService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoService {
	
	private static final Logger log = LoggerFactory.getLogger(PhotoService.class);
	
	private Context context;
	
	/**
	 * Pixel bound for thumbnails; placeholders fit into 85 by 75 instead.
	 */
	private final int IMAGE_MAX_SIZE = 75;
	
	public PhotoService(Context context) {
		setContext(context);
	}
	
	/**
	 * Returns null on a protocol or I/O failure, or when decoding fails. Each call builds its own
	 * client and shuts it down in finally. When scale is set, inSampleSize 2 halves each
	 * dimension, so 800x600 decodes to 400x300.
	 */
	public Bitmap downloadBitmap(String url, boolean scale) {
		HttpGet get = new HttpHelper(getContext()).get(url);
		HttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(get);
			InputStream stream = response.getEntity().getContent();
			try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			if (scale) {
			options.inSampleSize = 2;
			}
			return BitmapFactory.decodeStream(stream, null, options);
			} finally {
				stream.close();
			}
		} catch (ClientProtocolException e) {
			log.error("Image fetch failed", e);
		} catch (IOException e) {
			log.error("Image fetch failed", e);
		} finally {
			client.getConnectionManager().shutdown();
		}
		return null;
	}
	
	/**
	 * This bitmap is smaller because it's used with displaying in the match view
	 * 
	 * @param photo
	 * @param r
	 * @param fileSuffix
	 * @param scale
	 * @return
	 */
	public Bitmap fetchThumnailBitmapForMatchView(Photo photo, Resources r, String fileSuffix, boolean scale) {
		// The cache and the download are used only for subscribers; a null photo or a
		// non-subscriber gets the placeholder.
		Bitmap image = null;
		SessionService sessionService = new SessionService(getContext());
		
		if(photo != null && sessionService.isSubscriber()) {
			// For example, id 42 with suffix ".png" gives "42.png". Only names ending in ".png"
			// are later pruned by dumpOldPhotos.
			String imageFileName = Long.toString(photo.getPhotoId()) + fileSuffix;
			File imageFile = new File(getContext().getFilesDir() + "/" + imageFileName);
			
			// A cached file that fails to decode yields null and falls through to a fresh
			// download.
			if(imageFile.exists()) {
				try {
					image = readFromFileSystem(imageFileName);
					
					if(image != null) {
						return image;
					}
				} catch (IOException ioe) {
					log.error("Image fetch from local file system failed", ioe);
				}
			}
			
			image = downloadBitmap(photo.getThumbnailImageUrl(), false);
            if(image == null) {
                Log.i("PhotoService#downloadBitmap", "Image is null and didn't download from server correctly.");
            }

			if(image != null) {
				// Both branches round the corners; only scale first fits the image within 75x75.
				if(scale) {
					image = scaleBitmap(image, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE);
					image = getRoundedCornerBitmap(image);
				} else {
					image = getRoundedCornerBitmap(image);
				}
				
				// This suffix value only skips caching; the image is still processed and returned.
				// fileSuffix must not be null.
				if (!fileSuffix.equals("uploadedPicShouldNotBeSaved")) {
					writeBitmapToFileSystem(imageFileName, image);
				}
			}
		} else {
			int defaultImageResourceId;
			if(sessionService.isGenderPreferenceMale()) {
				defaultImageResourceId = R.drawable.placeholder_male;
			} else {
				defaultImageResourceId = R.drawable.placeholder_female;
			}
			
			Bitmap stockImage = BitmapFactory.decodeResource(r, defaultImageResourceId);
			image = scaleBitmap(stockImage, 85, IMAGE_MAX_SIZE);	
		}
		return image;
	}
	
	/**
	 * Needs a non-empty normal URL. Otherwise it returns the unscaled placeholder.
	 */
	public Bitmap fetchFullSizeBitmap(Photo photo, Resources r) {
		Bitmap image = null;
		
		if(photo != null && Text.hasContent(photo.getNormalImageUrl())) {
			String imageFileName = Long.toString(photo.getPhotoId()) + ".png";
			File imageFile = new File(getContext().getFilesDir() + "/" + imageFileName);
			
			if(imageFile.exists()) {
				try {
					image = readFromFileSystem(imageFileName);
					
					if(image != null) {
						return image;
					}
				} catch (IOException ioe) {
					log.error("Image fetch from local file system failed", ioe);
				}
			}
			
			// Downloaded at half size, then cached and returned without rounding.
			image = downloadBitmap(photo.getNormalImageUrl(), true);
			
			// Asks the runtime for a collection right after the large decode.
			Runtime.getRuntime().gc();

			if(image != null) {
				writeBitmapToFileSystem(imageFileName, image);
			}
		} else {
			int defaultImageResourceId;
			if(new SessionService(getContext()).isGenderPreferenceMale()) {
				defaultImageResourceId = R.drawable.placeholder_male;
			} else {
				defaultImageResourceId = R.drawable.placeholder_female;
			}
			image = BitmapFactory.decodeResource(r, defaultImageResourceId);
		}
		return image;
	}
	
	/**
	 * The reply body is parsed by PhotoParser into a PhotoResponse, whose upload fields upload
	 * relies on. Transport errors propagate.
	 */
	public PhotoResponse fetchPhotos() throws ClientProtocolException, IOException {
		String target = Settings.BASE_URL + "singles/servlet/mobile/user/photos";
		HttpGet get = new HttpHelper(getContext()).get(target);
		HttpClient client = new DefaultHttpClient();
		return client.execute(get, new ResponseHandler<>(PhotoParser.class));
	}
	
	/**
	 * The response must come from a successful fetchPhotos, since the upload URL, callback URL and
	 * session id are read from it. The tracker event is sent before the request.
	 */
	public HttpResponse upload(PhotoResponse response, File file, String fileLocation) throws Exception {
	FlurryTracker.setTracker("photouploaded",false,getContext());
		
		ContentBody uploadedBody = new StringBody("false");
		ContentBody callbackUrlBody = new StringBody(response.getCallbackUrl());
		ContentBody jSessIdBody = new StringBody(response.getjSessId());
		// The MIME subtype is the last three characters of fileLocation: "a.jpg" gives
		// "image/jpg". A path shorter than three characters throws
		// StringIndexOutOfBoundsException.
		FileBody photo = new FileBody(file, "image/" + fileLocation.substring(fileLocation.length() - 3, fileLocation.length()));
		
		MultipartEntity entity = new MultipartEntity();
		entity.addPart("uploaded", uploadedBody);
		entity.addPart("callbackUrl", callbackUrlBody);
		entity.addPart("jSessId", jSessIdBody);
		entity.addPart("photoFile", photo);
		
		HttpPost post = new HttpHelper(getContext()).post(response.getUploadUrl(), entity);
		post.setEntity(entity);
		HttpClient client = RegistrationService.getNewHttpClient();
		
		// Returns the raw HttpResponse, unparsed.
		return client.execute(post);	
	}

	
	/**
	 * The id travels as the "pid" query parameter, and the reply is parsed by ResponseParser into
	 * a plain Response.
	 */
	public Response delete(long photoId) throws ClientProtocolException, IOException {
	FlurryTracker.setTracker("photodeleted",false,getContext());
		HttpClient client = new DefaultHttpClient();
		String target = Settings.BASE_URL + "singles/servlet/mobile/user/photos/delete?pid=" + photoId;
		HttpGet get = new HttpHelper(getContext()).get(target);
		return client.execute(get, new ResponseHandler<>(ResponseParser.class));
	}
	
	/**
	 * Paints a white rounded rectangle of radius 6 px onto a transparent ARGB_8888 canvas. It then
	 * draws the source with SRC_IN, which keeps source pixels only where the rectangle is opaque,
	 * so the corners become clear. The input bitmap is recycled, and callers must use only the
	 * returned bitmap.
	 */
	public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
	    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);

	    final int color = 0xffffffff;
	    final Paint paint = new Paint();
	    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	    final RectF rectF = new RectF(rect);
	    final float roundPx = 6;

	    paint.setAntiAlias(true);
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(color);
	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, rect, rect, paint);
	    
	    bitmap.recycle();

	    return output;
	  }
	
	  /**
	   * Uses one factor for both axes, so the aspect ratio holds. 300x150 into 75x75 gives
	   * min(0.25, 0.5) = 0.25, or 75x37 after truncation. Smaller images are enlarged: 50x50
	   * becomes 75x75. The input is recycled.
	   */
	  public Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {

	    int originalWidth = bitmap.getWidth();
	    int originalHeight = bitmap.getHeight();

	    // Fit inside the bounds while keeping the aspect ratio
	    float scale = Math.min((float) maxWidth / originalWidth, (float) maxHeight / originalHeight);
	    int newWidth = (int) (originalWidth * scale);
	    int newHeight = (int) (originalHeight * scale);

	    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth,
	        newHeight, true);
	    
	    bitmap.recycle();
	    
	    return resizedBitmap;
	  }
	  
	  /**
	   * A missing file is logged and gives null rather than an exception, and an undecodable file
	   * also gives null.
	   */
	  public Bitmap readFromFileSystem(String imageFileName) throws FileNotFoundException, IOException {
		  Bitmap bitmap        = null;
		  FileInputStream fis  = null;
		  
		  try {
		  	 fis = getContext().openFileInput(imageFileName);
		  	 bitmap = BitmapFactory.decodeStream(fis);
		  	 
		  } catch(FileNotFoundException fnf) {
			  log.error(fnf.getMessage());
		  } finally {
			  if (fis != null) {
				  try {
					fis.close();
				  } catch (IOException e) {
					log.error("Failed to close stream");
				  }
			  }
			  Runtime.getRuntime().gc();
		  }
		  
		  return bitmap;
	  }
	  
	  /**
	   * PNG is lossless, so the quality value 100 has no effect. MODE_PRIVATE overwrites any
	   * existing file of that name. Failures are only logged, so callers cannot tell whether the
	   * write succeeded.
	   */
	  public void writeBitmapToFileSystem(String imageFileName, Bitmap image) {
		  FileOutputStream fos = null;
		  try {
			  fos = getContext().openFileOutput(imageFileName, android.content.Context.MODE_PRIVATE);
			  image.compress(Bitmap.CompressFormat.PNG, 100, fos);
		  } catch (FileNotFoundException fnf) {
			  log.error(fnf.getMessage());
		  } finally {
			  if (fos != null) {
				  try {
					fos.close();
				  } catch (IOException e) {
					log.error("Failed to close stream");
				  }
			  }
		  }
	  }
	  
	  /**
	   * Looks in the same directory the bitmap cache uses.
	   */
	  public boolean fileExists(String filename) {
		  File file = new File(getContext().getFilesDir(), filename);
		  return file.exists();
	  }
	  
	  /**
	   * Deletes cached photos older than the session's photo dump interval
	   * @param appContext
	   */
	  public static void dumpOldPhotos(Context appContext){
		  // The interval is compared against millisecond timestamps. With an interval of
		  // 86,400,000 ms, every cached PNG last modified more than one day ago is deleted.
		  File appDirectory = appContext.getFilesDir();
		  FilenameFilter pngFilter = new FilenameFilter() {
			  public boolean accept(File dir, String name) {
				  return name.endsWith(".png"); 
			  }
		  };
		  
		  File[] photos = appDirectory.listFiles(pngFilter);
		  for (int i = 0; i<photos.length; i++) {
			  if (photos[i].lastModified() < (System.currentTimeMillis() - new SessionService(appContext).getPhotoDumpInterval())) {
				  photos[i].delete();
			  }
		  }
	  }

	  private void setContext(Context context) {
		this.context = context;
	}

	private Context getContext() {
		return context;
	}
}
