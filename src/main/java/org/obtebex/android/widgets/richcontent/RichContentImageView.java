/*
 * Child view that shows the bitmap from an ImageDescriptor at its left and top padding. Its size
 * is the descriptor's width and height. Any Throwable raised while reading the size is logged with
 * the file name, and that dimension falls back to 0. Drawing errors are also logged and not
 * rethrown, so the image is simply left out instead of stopping the layout or draw pass.
 */
package org.obtebex.android.widgets.richcontent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.obtebex.android.richcontent.descriptors.ImageDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RichContentImageView extends RichContentChildView {

  private static final Logger logger = LoggerFactory.getLogger(RichContentImageView.class);
  
  public RichContentImageView(Context context, RichContentView richContentView, ImageDescriptor descriptor) {
    super(context, richContentView, descriptor);
  }

  @Override
  protected float computeContentHeight() {
    // Stays 0 if getHeight throws, so a broken image takes no vertical space.
    float height = 0;
    
    try{
      height = getImageDescriptor().getHeight();
    } catch (Throwable t){
      logger.error("Error getting image height: " + getImageDescriptor().getFilename(), t);
    }
    
    return height;
  }

  @Override
  protected float computeContentWidth() {
    // Stays 0 if getWidth throws, so a broken image takes no horizontal space.
    float width = 0;
    
    try{
      width = getImageDescriptor().getWidth();
    } catch (Throwable t){
      logger.error("Error getting image width: " + getImageDescriptor().getFilename(), t);
    }
    
    return width;
  }
  
  @Override
  protected void onDraw(Canvas canvas) {
    Paint paint = new Paint();
    // The bitmap is placed at the padding offsets inside the view, not at 0,0.
    try{
      canvas.drawBitmap(getImageDescriptor().getBitmap(), getImageDescriptor().getLeftPadding(), getImageDescriptor().getTopPadding(), paint);
    } catch (Throwable t){
      logger.error("Error displaying image: " + getImageDescriptor().getFilename(), t);
    }
  }
  
  public ImageDescriptor getImageDescriptor(){
    return (ImageDescriptor)getDescriptor();
  }

}
