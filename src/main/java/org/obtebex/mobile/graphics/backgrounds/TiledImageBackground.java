/*
 * Paints an image repeated over a rectangle, either as a grid, a single row or a single column,
 * with gaps between tiles and an offset for the first tile. The constructors store each setting
 * through private setters, and paint reads them back. paint saves the current clip, pushes the
 * target bounds, works out how many tiles are needed, draws the first tile and then draws or
 * copies the rest, and finally restores the saved clip. Whether tiles are copied depends on the
 * public useCopyArea flag, which paint turns off for good after the first failed copy.
 */
package org.obtebex.mobile.graphics.backgrounds;

import org.obtebex.mobile.graphics.XYPoint;
import org.obtebex.mobile.rt.graphics.MobileGraphics;
import org.obtebex.mobile.rt.graphics.MobileImages;

public class TiledImageBackground extends Background {
	
	/**
	 * When true, each tile after the first is produced with copyArea from the area already painted
	 * instead of being drawn again; it starts false and only setUseCopyArea changes it.
	 */
	private boolean useCopyArea;
	private Object image;
	private int repeatMode;
	private int anchor;
	private int horizontalGap;
	private int verticalGap;
	private boolean clipEdges;
	private int xOffset;
	private int yOffset;
	
	public TiledImageBackground( Object image , int repeatMode ) {
		// Defaults are anchor 0, no gaps, an extra clipped edge tile allowed, and no offset.
		this( image , repeatMode , 0 , 0 , 0 , true );
	}

	public TiledImageBackground( Object image , int repeatMode , int anchor , int horizontalGap , int verticalGap , boolean clipEdges ) {
		this( image , repeatMode , anchor , horizontalGap , verticalGap , clipEdges , 0 , 0 );
	}
	
	/**
	 * 
	 * @param image
	 * @param repeatMode The repeat mode of the tiled background (how the the image is laid out). 120 repeats in both
	 * directions, 110 repeats horizontally, any other value repeats vertically.
	 * 
	 * @param anchor The anchor used when drawing each tile.
	 * @param horizontalGap
	 * @param verticalGap
	 * @param clipEdges Whether an extra tile may be painted that is clipped at the edges of the background.
	 * @param xOffset
	 * @param yOffset
	 */
	public TiledImageBackground( Object image , int repeatMode , int anchor , int horizontalGap, int verticalGap , boolean clipEdges , int xOffset , int yOffset ) {
		
		super();
		
		// A null image is rejected here, so paint's null check never fails for an object built
		// through these constructors.
		if( image == null ) {
			throw new IllegalStateException( "Image must not be null" );
		}
		setImage( image );
		setRepeatMode( repeatMode );
		setAnchor( anchor );
		setHorizontalGap( horizontalGap );
		setVerticalGap( verticalGap );		
		setClipEdges( clipEdges );
		setXOffset( xOffset );
		setYOffset( yOffset );
		
	}
	
	public void paint( Object context , int x , int y , int width , int height ) {
		
		Object image = getImage();
		if( image != null ) {
			MobileImages images = MobileImages.instance();
			MobileGraphics graphics = MobileGraphics.instance();
			
			// The clip is read before pushContext so that popContext at the end can restore
			// exactly these values.
			int origClipX = graphics.getClipX( context );
			int origClipY = graphics.getClipY( context );
			int origClipWidth = graphics.getClipWidth( context );
			int origClipHeight = graphics.getClipHeight( context );
			
			graphics.pushContext( context , x , y , width , height );
			
			boolean useCopyArea = isUseCopyArea();
			
			int startX = x + getXOffset();
			int startY = y + getYOffset();
			int horizontalGap = getHorizontalGap();
			int verticalGap = getVerticalGap();
			boolean clipEdges = isClipEdges();
			
			int repeatMode = getRepeatMode();
			int anchor = getAnchor();
			
			int imageWidth  = images.getWidth( image );
			int imageHeight = images.getHeight( image );
			
			int totalXSize = imageWidth + horizontalGap;
			int totalYSize = imageHeight + verticalGap;
			
			// endX is the index of the last whole tile that fits, counting one gap after each
			// tile. For width 100, image 30 and gap 5, (100 + 5) / 35 - 1 = 2 gives tiles 0..2
			// with extentX 100; for width 110 the same endX leaves 10 pixels uncovered.
			int endX = ( ( width + horizontalGap ) / ( totalXSize ) ) - 1;
			if( endX < 0 ) {
				endX = 0;
			}
						
			int extentX = ( endX * ( totalXSize ) ) + imageWidth;
			
			// When the whole tiles leave a strip uncovered and clipEdges allows it, one more tile
			// is added that runs past the edge. In the 110-wide example endX becomes 3 and extentX
			// becomes 135.
			if( extentX < width && clipEdges ) {
				endX++;
				extentX += totalXSize;
			}
			
			// Same count as for columns, using heights and the vertical gap.
			int endY = ( ( height + verticalGap ) / ( totalYSize ) ) - 1;
			if( endY < 0 ) {
				endY = 0;
			}
					
			int extentY = ( endY * ( totalYSize ) ) + imageHeight;
			
			if( extentY < height && clipEdges ) {
				endY++;
				extentY += totalYSize;
			}

			// width and height are reused as the size of the area that copyArea copies, and only
			// the repeated direction is changed. With an exact fit such as 100 - 100 + 30 the
			// copied width is one image.
			if( repeatMode == 120 ) {
				width = ( width - extentX ) + imageWidth;
				height = ( height - extentY ) + imageHeight;
			} else if( repeatMode == 110 ) {
				width = ( width - extentX ) + imageWidth;
			} else {
				height = ( height - extentY ) + imageHeight;
			}
			
			// One XYPoint is reused by every copyArea call in this paint.
			XYPoint returnPoint = new XYPoint();
			
			if( repeatMode == 120 ) {
				for( int i = 0 , ix = startY ; i <= endY ; i++ , ix += totalYSize ) {
					for( int j = 0 , jx = startX ; j <= endX ; j++ , jx += totalXSize ) {
						// Tile (0,0) is always drawn; every other tile is copied from the area at
						// startX, startY.
						if( useCopyArea && ( j > 0 || i > 0 ) ) {
							try {
								graphics.copyArea( context , startX , startY , width , height , jx , ix , anchor , returnPoint );
							} catch( Exception e ) {
								// The flag is cleared on the object and in the local copy, so the
								// check just below draws this same tile with drawImage and later
								// paints skip copying.
								setUseCopyArea( false );
								useCopyArea = false;
							}
						}
						
						if( !useCopyArea || ( j == 0 && i == 0 ) ) {
							graphics.drawImage( context , image , jx , ix , anchor );
						}
					}
				}
			} else if( repeatMode == 110 ) {
				// Horizontal mode paints one row at startY, stepping by image width plus gap.
				for( int i = 0 , ix = startX ; i <= endX ; i++ , ix += totalXSize ) {
					if( useCopyArea && i > 0) {
						try {
							graphics.copyArea( context , startX , startY , width , height , ix , startY , anchor , returnPoint );
						} catch( Exception e ) {
							setUseCopyArea( false );
							useCopyArea = false;
						}
					}
										
					if( !useCopyArea || i == 0 ) {
						graphics.drawImage( context , image , ix , startY , anchor );	
					}
				}
			} else {
				// Vertical mode is any other repeatMode value and paints one column at startX.
				for( int i = 0 , ix = startY ; i <= endY ; i++ , ix += totalYSize ) {
					if( useCopyArea && i > 0) {
						try {
							graphics.copyArea( context , startX , startY , width , height , startX , ix , anchor , returnPoint );
						} catch( Exception e ) {
							setUseCopyArea( false );
							useCopyArea = false;
						}
					}
										
					if( !useCopyArea || i == 0 ) {
						graphics.drawImage( context , image , startX , ix , anchor );	
					}
				}
			}
			
			graphics.popContext( context , origClipX , origClipY , origClipWidth , origClipHeight );
		}
	}
	
	/**
	 * Nothing is freed; the image stays referenced by this background.
	 */
	public void releaseResources() {}

	public void setUseCopyArea( boolean useCopyArea ) {
		this.useCopyArea = useCopyArea;
	}

	public boolean isUseCopyArea() {
		return useCopyArea;
	}
	
	private Object getImage() {
		return image;
	}
	
	private void setImage( Object image ) {
		this.image = image;
	}
	
	private int getRepeatMode() {
		return repeatMode;
	}
	
	private void setRepeatMode( int repeatMode ) {
		this.repeatMode = repeatMode;
	}
	
	private int getAnchor() {
		return anchor;
	}

	private void setAnchor( int anchor ) {
		this.anchor = anchor;
	}

	private int getHorizontalGap() {
		return horizontalGap;
	}

	private void setHorizontalGap( int horizontalGap ) {
		this.horizontalGap = horizontalGap;
	}

	private int getVerticalGap() {
		return verticalGap;
	}

	private void setVerticalGap( int verticalGap ) {
		this.verticalGap = verticalGap;
	}

	private boolean isClipEdges() {
		return clipEdges;
	}

	private void setClipEdges( boolean clipEdges ) {
		this.clipEdges = clipEdges;
	}

	private int getXOffset() {
		return xOffset;
	}

	private void setXOffset( int xOffset ) {
		this.xOffset = xOffset;
	}

	private int getYOffset() {
		return yOffset;
	}

	private void setYOffset( int yOffset ) {
		this.yOffset = yOffset;
	}	
}
