/*
 * Converts FontAttributes into the two Android bitmasks a paint needs: bold and italic go into a
 * Typeface style, and underline and strike-through go into Paint flags. Anti-aliasing and device
 * kerning flags are always present. The boolean getters store nothing themselves; each one checks
 * its bit in the stored mask through MobileUtil.isSet. The style value and the flags value are
 * therefore the only record of those four attributes, and they cannot disagree with the getters.
 */
package org.obtebex.android.widgets.model;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.obtebex.mobile.richcontent.model.descriptor.FontAttributes;
import org.obtebex.mobile.util.MobileUtil;

public class FontDescriptor implements org.obtebex.mobile.richcontent.model.descriptor.FontDescriptor {

  private final String key;
  private final String family;
  private final int typefaceStyle;
  private final int size;
  private final int paintFlags;
  
  public FontDescriptor(final FontAttributes fontAttributes) {
    key = fontAttributes.getKey();
    family = fontAttributes.getFamily();
    size = fontAttributes.getSize();

    /* Typeface style */
    int typeFaceStyle = 0;
    // The styles combine by OR: a font that is both bold and italic gets BOLD | ITALIC, which is
    // Typeface.BOLD_ITALIC (1 | 2 = 3); a font with neither gets 0, which is NORMAL.
    if (fontAttributes.isBold())
      typeFaceStyle = typeFaceStyle | Typeface.BOLD;
    if (fontAttributes.isItalic())
      typeFaceStyle = typeFaceStyle | Typeface.ITALIC;
    this.typefaceStyle = typeFaceStyle;

    // Paint Flags
    int paintFlags = Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG;
    // Underline and strike-through are only added on top of the anti-alias and kerning base, so
    // every font gets at least those two flags.
    if (fontAttributes.isUnderlined()) 
      paintFlags = paintFlags | Paint.UNDERLINE_TEXT_FLAG;
    if (fontAttributes.isOverstrike())
      paintFlags = paintFlags | Paint.STRIKE_THRU_TEXT_FLAG;
    this.paintFlags = paintFlags;
  }
  
  @Override
  public String getFamily() {
    return family;
  }

  public int getTypefaceStyle() {
    return typefaceStyle;
  }

  @Override
  public int getSize() {
    return size;
  }
  
  @Override
  public boolean isBold(){
    return MobileUtil.isSet(Typeface.BOLD, getTypefaceStyle());
  }
  
  @Override
  public boolean isItalic(){
    return MobileUtil.isSet(Typeface.ITALIC, getTypefaceStyle());
  }
  
  public int getPaintFlags() {
    return paintFlags;
  }
  
  @Override
  public boolean isUnderlined() {
    return MobileUtil.isSet(Paint.UNDERLINE_TEXT_FLAG, getPaintFlags());
  }
  
  @Override
  public boolean isOverstrike() {
    return MobileUtil.isSet(Paint.STRIKE_THRU_TEXT_FLAG, getPaintFlags());
  }
  
  @Override
  public String getKey(){
    return key;
  }
}
