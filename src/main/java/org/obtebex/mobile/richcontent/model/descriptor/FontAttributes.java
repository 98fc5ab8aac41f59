/*
 * Mutable font settings, a family, a size and four style flags, built from scratch or copied from
 * an existing FontDescriptor. getKey encodes all six values in one string, which is embedded in
 * textual component keys. Fonts with equal settings therefore give equal keys, and any differing
 * setting changes the key.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

import org.obtebex.mobile.util.java.Classes;

public class FontAttributes {

    private String family;
    private int size;

    private boolean bold = false;
    private boolean italic = false;
    private boolean underlined = false;
    private boolean overstrike = false;

    /**
     * Only family and size are required; all four style flags start false.
     */
    public FontAttributes(String family, int size) {
        setFamily(family);
        setSize(size);
    }

    public FontAttributes(FontDescriptor fontDescriptor) {
        this(fontDescriptor.getFamily(), fontDescriptor.getSize());
        setBold(fontDescriptor.isBold());
        setItalic(fontDescriptor.isItalic());
        setUnderlined(fontDescriptor.isUnderlined());
        setOverstrike(fontDescriptor.isOverstrike());
    }

    public String getKey() {
        // Produces the simple class name from Classes.getSimpleName, then the family and size,
        // then 1 or 0 for bold, italic, underlined and overstrike in that order. For example,
        // family Serif, size 12 and bold only end in "Serif 12 1 0 0 0".
        StringBuffer key = new StringBuffer();
        key.append(Classes.getSimpleName(getClass()) + " - ");
        key.append(getFamily() + " ");
        key.append(getSize() + " ");
        key.append(toBit(isBold()) + " ");
        key.append(toBit(isItalic()) + " ");
        key.append(toBit(isUnderlined()) + " ");
        key.append(toBit(isOverstrike()));

        return key.toString();
    }

    private int toBit(boolean flag) {
        return flag ? 1 : 0;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }

    public boolean isOverstrike() {
        return overstrike;
    }

    public void setOverstrike(boolean overstrike) {
        this.overstrike = overstrike;
    }
}
