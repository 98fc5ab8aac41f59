/*
 * Defines one shared drawing facade. instance() builds the concrete implementation through
 * SingletonClassNames.MOBILE_GRAPHICS on first use and keeps it in a static field. Callers pass
 * the platform graphics object as the first argument of every abstract operation, so the facade
 * holds no drawing state of its own. Anchor flags are single bits combined with OR. The two static
 * helpers turn an anchor point plus a width or height into the left or top coordinate of the box.
 */
package org.obtebex.mobile.rt.graphics;

import org.obtebex.mobile.graphics.XYPoint;
import org.obtebex.mobile.rt.SingletonClassNames;
import org.obtebex.mobile.util.MobileUtil;

public abstract class MobileGraphics
{
   public static final int SOLID = 0x0000;
   public static final int DOTTED = 0x0001;

   /**
    * Each anchor flag is its own bit (1, 2, 4 … 64), so a horizontal and a vertical flag can be
    * OR-ed together, e.g. HCENTER | BOTTOM is 33, and computeAdjustedX and computeAdjustedY each
    * test only their own bits.
    */
   public static final int HCENTER   = 1;
   public static final int VCENTER   = 1 << 1; // vertical center
   public static final int LEFT      = 1 << 2;
   public static final int RIGHT     = 1 << 3;
   public static final int TOP       = 1 << 4;
   public static final int BOTTOM    = 1 << 5;
   public static final int BASELINE  = 1 << 6;

   private static MobileGraphics sInstance;

   /**
    * Creates the implementation on the first call. A creation failure is printed and rethrown as a
    * RuntimeException carrying only the message, so callers get an unchecked error rather than a
    * null instance.
    */
   public static MobileGraphics instance()
   {
      if( sInstance == null )
      {
         try
         {
            sInstance = (MobileGraphics)SingletonClassNames.MOBILE_GRAPHICS.newInstance();
         }
         catch( Throwable th )
         {
            th.printStackTrace();
            throw new RuntimeException( th.getMessage() );
         }
      }

      return sInstance;
   }

   /**
    * Every operation takes the target graphics object first, because this single shared instance
    * keeps no per-surface state and serves every surface.
    */
   public abstract int getBlueComponent( Object graphics );
   public abstract int getGreenComponent( Object graphics );
   public abstract int getRedComponent( Object graphics );
   public abstract int getGrayScale( Object graphics );
   public abstract int getColor( Object graphics );
   public abstract void setColor( Object graphics, int RGB );
   public abstract void setColor( Object graphics, int red, int green, int blue );
   public abstract void setGrayScale( Object graphics, int value );
   public abstract Object getFont( Object graphics );
   public abstract void setFont( Object graphics, Object font );
   public abstract void drawArc( Object graphics, int x, int y, int width, int height, int startAngle, int arcAngle );
   public abstract void drawChar( Object graphics, char character, int x, int y, int anchor );
   public abstract void drawChars( Object graphics, char[] data, int offset, int length, int x, int y, int anchor );
   public abstract void drawImage( Object graphics, Object mutableImage, int x, int y, int anchor );
   public abstract void drawLine( Object graphics, int x1, int y1, int x2, int y2 );
   public abstract void drawRegion( Object graphics, Object mutableImage, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor );
   public abstract void drawRGB( Object graphics, int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha );
   public abstract void drawRoundRect( Object graphics, int x, int y, int width, int height, int arcWidth, int arcHeight );
   public abstract void drawString( Object graphics, String str, int x, int y, int anchor );
   public abstract void drawString( Object graphics, String str, int x, int y, int anchor, int startLetter );
   public abstract void drawSubstring( Object graphics, String str, int offset, int len, int x, int y, int anchor );
   public abstract int getClipHeight( Object graphics );
   public abstract int getClipWidth( Object graphics );
   public abstract int getClipX( Object graphics );
   public abstract int getClipY( Object graphics );
   public abstract int getStrokeStyle( Object graphics );
   public abstract int getTranslateX( Object graphics );
   public abstract int getTranslateY( Object graphics );
   public abstract void setStrokeStyle( Object graphics, int style );
   public abstract void translate( Object graphics, int x, int y );
   public abstract void fillArc( Object graphics, int x, int y, int width, int height, int startAngle, int arcAngle );
   public abstract void fillRect( Object graphics, int x, int y, int width, int height );
   public abstract void fillRoundRect( Object graphics, int x, int y, int width, int height, int arcWidth, int arcHeight );
   public abstract void fillTriangle( Object graphics, int x1, int y1, int x2, int y2, int x3, int y3 );
   public abstract void drawRect( Object graphics, int x, int y, int width, int height );
   public abstract int hashCode( Object graphics );
   public abstract boolean equals( Object graphics, Object obj );
   public abstract String toString( Object graphics );
   public abstract void pushContext( Object graphics, int x, int y, int w, int h );
   public abstract void popContext( Object graphics, int x, int y, int w, int h );
   public abstract void copyArea( Object graphics, int x, int y, int w, int h, int toX, int toY, int anchor, XYPoint clip );

   /**
    * Returns the left edge of a box of width aW anchored at aX. The checks run in the order LEFT,
    * HCENTER, RIGHT and the first one set wins. An anchor of 0, or one with no horizontal bit,
    * leaves aX unchanged.
    */
   public static int computeAdjustedX( int aX, int aW, int anchor )
   {
      if( anchor == 0 )
      {
         return aX;
      }
      else if( MobileUtil.isSet( LEFT, anchor ) )
      {
         return aX;
      }
      else if( MobileUtil.isSet( HCENTER, anchor ) )
      {
         // Integer division rounds the half-width down: aX 100 and aW 41 give 100 - 20 = 80.
         return aX - aW / 2;
      }
      else if( MobileUtil.isSet( RIGHT, anchor ) )
      {
         return aX - aW;
      }

      return aX;
   }

   /**
    * Uses the same scheme vertically, checked in the order TOP, BASELINE, VCENTER, BOTTOM. TOP and
    * BASELINE both return aY unchanged, so a baseline anchor is treated like a top anchor here.
    */
   public static int computeAdjustedY( int aY, int aH, int anchor )
   {
      if( anchor == 0 )
      {
         return aY;
      }
      else if( MobileUtil.isSet( TOP, anchor ) )
      {
         return aY;
      }
      else if( MobileUtil.isSet( BASELINE, anchor ) )
      {
         return aY;
      }
      else if( MobileUtil.isSet( VCENTER, anchor ) )
      {
         return aY - aH / 2;
      }
      else if( MobileUtil.isSet( BOTTOM, anchor ) )
      {
         // Bottom anchoring moves up by the full height: aY 200 and aH 30 give 170.
         return aY - aH;
      }

      return aY;
   }

}
