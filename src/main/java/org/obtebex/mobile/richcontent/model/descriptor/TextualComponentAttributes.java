/*
 * Layout values plus font settings for a text component. getKey puts the font key ahead of the
 * base key, so text with the same layout but a different font gets a separate key.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public class TextualComponentAttributes extends ComponentAttributes {

    private FontAttributes fontAttributes;

    public TextualComponentAttributes(FontAttributes fontAttributes) {
        super();
        setFontAttributes(fontAttributes);
    }

    public TextualComponentAttributes(TextualComponentDescriptor textualComponentDescriptor) {
        super(textualComponentDescriptor);
        // Builds a new FontAttributes from the descriptor's font, so later changes here leave the
        // descriptor untouched.
        setFontAttributes(new FontAttributes(textualComponentDescriptor.getFontDescriptor()));
    }

    public String getKey() {
        return new StringBuffer().append("textualComponentAttributes: ")
                                 .append(getFontAttributes().getKey())
                                 .append(", " + super.getKey())
                                 .toString();
    }

    public FontAttributes getFontAttributes() {
        return fontAttributes;
    }

    public void setFontAttributes(FontAttributes fontAttributes) {
        this.fontAttributes = fontAttributes;
    }

}
