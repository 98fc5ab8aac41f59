/*
 * A Paint configured from a descriptor's font: size, flags, typeface and a color, with black when
 * none is given. Every overridden setter checks the locked flag and throws RuntimeException before
 * delegating to Paint. A link color is resolved once from resources and cached statically for all
 * instances.
 */
package org.obtebex.android.util.paint;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rasterizer;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.Xfermode;

import org.obtebex.android.R2;
import org.obtebex.android.util.ResourceUtility;
import org.obtebex.android.widgets.model.FontDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;

public class SafePaint extends Paint
{
	private static final String immutableMessage = "This Paint object is immutable.";
	/**
	 * While true, each guarded setter throws with immutableMessage instead of changing the paint.
	 */
	private boolean locked;

	// Color constants used by rich content
	private static Integer linkColor;

	/**
	 * The color argument is applied as the paint's color.
	 */
	public SafePaint(TextualComponentDescriptor tcd, int color)
	{
		// The guarded setters called below succeed only while locked is false.
		locked = false;
		// The cast fails with ClassCastException if the descriptor holds another FontDescriptor
		// type.
		FontDescriptor fontDescriptor = (FontDescriptor) tcd.getFontDescriptor();
		setTextSize(fontDescriptor.getSize());
		// setFlags replaces the whole flag set with the font's rather than adding to it.
		setFlags(fontDescriptor.getPaintFlags());

		// The typeface is built from the family name plus the style bits, such as bold or italic,
		// that the font descriptor gives.
		setTypeface(Typeface.create(fontDescriptor.getFamily(), fontDescriptor.getTypefaceStyle()));
		setColor(color);

		setLocked(false);
	}
	
	public SafePaint(TextualComponentDescriptor tcd)
	{
		// Black is used when no color is given.
		this(tcd, Color.BLACK);
	}

	private boolean isLocked()
	{
		return locked;
	}

	private void setLocked(boolean locked)
	{
		this.locked = locked;
	}

	/**
	 * Every override below follows the same pattern: check the lock, throw if set, otherwise
	 * delegate. Setters that return a value pass Paint's return value through.
	 */
	@Override
	public void clearShadowLayer()
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.clearShadowLayer();
	}

	@Override
	public void set(Paint src)
	{
		// Copying another paint would overwrite every attribute, so it is guarded like the
		// individual setters.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.set(src);
	}

	@Override
	public void setAlpha(int a)
	{
		// Changing alpha alters the color's alpha byte, so it is guarded just as setColor is.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setAlpha(a);
	}

	@Override
	public void setAntiAlias(boolean aa)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setAntiAlias(aa);
	}

	@Override
	public void setARGB(int a, int r, int g, int b)
	{
		// Sets all four color channels at once, which is the same effect as setColor.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setARGB(a, r, g, b);
	}

	@Override
	public void setColor(int color)
	{
		// The constructor calls this with its color argument.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setColor(color);
	}

	@Override
	public ColorFilter setColorFilter(ColorFilter filter)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setColorFilter(filter);
	}

	@Override
	public void setDither(boolean dither)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setDither(dither);
	}

	@Override
	public void setFakeBoldText(boolean fakeBoldText)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setFakeBoldText(fakeBoldText);
	}

	@Override
	public void setFilterBitmap(boolean filter)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setFilterBitmap(filter);
	}

	@Override
	public void setFlags(int flags)
	{
		// The constructor calls this with the font's paint flags. Setters such as setAntiAlias and
		// setDither also change flags and are guarded separately.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setFlags(flags);
	}

	@Override
	public void setLinearText(boolean linearText)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setLinearText(linearText);
	}

	@Override
	public MaskFilter setMaskFilter(MaskFilter maskfilter)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setMaskFilter(maskfilter);
	}

	@Override
	public PathEffect setPathEffect(PathEffect effect)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setPathEffect(effect);
	}

	@Override
	public Rasterizer setRasterizer(Rasterizer rasterizer)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setRasterizer(rasterizer);
	}

	@Override
	public Shader setShader(Shader shader)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setShader(shader);
	}

	@Override
	public void setShadowLayer(float radius, float dx, float dy, int color)
	{
		// Paired with clearShadowLayer, and both are guarded.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setShadowLayer(radius, dx, dy, color);
	}

	@Override
	public void setStrikeThruText(boolean strikeThruText)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setStrikeThruText(strikeThruText);
	}

	@Override
	public void setStrokeCap(Cap cap)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setStrokeCap(cap);
	}

	@Override
	public void setStrokeJoin(Join join)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setStrokeJoin(join);
	}

	@Override
	public void setStrokeMiter(float miter)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setStrokeMiter(miter);
	}

	@Override
	public void setStrokeWidth(float width)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setStrokeWidth(width);
	}

	@Override
	public void setStyle(Style style)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setStyle(style);
	}

	@Override
	public void setSubpixelText(boolean subpixelText)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setSubpixelText(subpixelText);
	}

	@Override
	public void setTextAlign(Align align)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setTextAlign(align);
	}

	@Override
	public void setTextScaleX(float scaleX)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setTextScaleX(scaleX);
	}

	@Override
	public void setTextSize(float textSize)
	{
		// The constructor calls this with the font size.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setTextSize(textSize);
	}

	@Override
	public void setTextSkewX(float skewX)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setTextSkewX(skewX);
	}

	@Override
	public Typeface setTypeface(Typeface typeface)
	{
		// The constructor calls this with the typeface built from the font descriptor.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setTypeface(typeface);
	}

	@Override
	public void setUnderlineText(boolean underlineText)
	{
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		super.setUnderlineText(underlineText);
	}

	@Override
	public Xfermode setXfermode(Xfermode xfermode)
	{
		// This is the last guarded setter; getLinkColor below does not touch the lock.
		if (isLocked())
		{
			throw new RuntimeException(immutableMessage);
		}
		return super.setXfermode(xfermode);
	}

	public static Integer getLinkColor()
	{
		// Resolved once on the first call. Later calls return the cached value for every instance.
		if (linkColor == null)
		{
			int linkColorInt = R2.color.rich_content_link_color;

			/*
			 * A resource id of 0 means the color resource is not
			 * available, so fall back to blue
			 */
			int blue = Color.BLUE;
			// For a nonzero id, ResourceUtility must be able to supply resources by the time of
			// the first call.
			linkColor = linkColorInt == 0 ? blue : ResourceUtility.getResources().getColor(linkColorInt);
		}

		return linkColor;
	}
}
