/*
 * A SlidingDrawer that measures to the size of its handle and content instead of filling its
 * parent. The constructors read orientation and topOffset from XML attributes into fields that
 * onMeasure uses. onMeasure measures the handle first. It then gives the content the space left
 * along the sliding axis after the handle and offset. The result sums the sizes along that axis
 * and takes the larger of handle and content across it.
 */
package com.caldevik.editprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

import com.caldevik.core.util.DeviceUtils;

public class WrapContentSlidingDrawer extends SlidingDrawer {

   /**
    * True for vertical orientation; chooses which axis the sizes are summed along.
    */
   private boolean mVertical;
   /**
    * The topOffset dimension in whole pixels, added to the measured size along the sliding axis.
    */
   private int mTopOffset;

   public WrapContentSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);

      // Reads orientation and topOffset from the android attribute namespace; a missing attribute
      // gives a vertical drawer with offset 0.
      int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation",
            ORIENTATION_VERTICAL);
      mTopOffset = readTopOffset(context, attrs, defStyle);

      mVertical = (orientation == SlidingDrawer.ORIENTATION_VERTICAL);
   }

   public WrapContentSlidingDrawer(Context context, AttributeSet attrs) {
      super(context, attrs);
      int orientation = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation",
            ORIENTATION_VERTICAL);
      mTopOffset = readTopOffset(context, attrs, 0);

      mVertical = (orientation == SlidingDrawer.ORIENTATION_VERTICAL);
   }

   /**
    * getDimension returns float pixels, truncated here. recycle comes after the read because the
    * TypedArray must not be used once recycled.
    */
   private static int readTopOffset(Context context, AttributeSet attrs, int defStyle) {
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.topOffset }, defStyle, 0);
      int offset = (int) a.getDimension(0, 0.0f);
      a.recycle();
      return offset;
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

      int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
      int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

      if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
         int[] dimensions = DeviceUtils.INSTANCE.getScreenDimensions(getContext());
         MeasureSpec.makeMeasureSpec(dimensions[0], MeasureSpec.EXACTLY);
         MeasureSpec.makeMeasureSpec(dimensions[1], MeasureSpec.EXACTLY);
      }

      View handle = getHandle();
      View content = getContent();

      int height = 0;
      int width = 0;

      // The handle must be measured first because its measured size is subtracted from the
      // content's space.
      measureChild(handle, widthMeasureSpec, heightMeasureSpec);

      if (mVertical) {
         int contentWidthSpec = widthMeasureSpec;
         // Example: height 800 AT_MOST, handle 100, offset 20 gives the content an AT_MOST 680
         // spec. Content measuring 300 makes the total 100 + 20 + 300 = 420.
         int contentHeightSpec = MeasureSpec.makeMeasureSpec(heightSpecSize - handle.getMeasuredHeight() - mTopOffset,
               heightSpecMode);
         content.measure(contentWidthSpec, contentHeightSpec);

         height = handle.getMeasuredHeight() + mTopOffset + content.getMeasuredHeight();
         width = content.getMeasuredWidth();

         // Width is the wider of content and handle.
         if (handle.getMeasuredWidth() > width) {
            width = handle.getMeasuredWidth();
         }
      } else {
         // The horizontal case mirrors the vertical one, with width and height swapped.
         int contentWidthSpec = MeasureSpec.makeMeasureSpec(widthSpecSize - handle.getMeasuredWidth() - mTopOffset,
               widthSpecMode);
         int contentHeightSpec = heightMeasureSpec;
         getContent().measure(contentWidthSpec, contentHeightSpec);

         width = handle.getMeasuredWidth() + mTopOffset + content.getMeasuredWidth();
         height = content.getMeasuredHeight();

         if (handle.getMeasuredHeight() > height) {
            height = handle.getMeasuredHeight();
         }
      }

      // These summed sizes replace SlidingDrawer's own full-size measurement.
      setMeasuredDimension(width, height);
   }
}
