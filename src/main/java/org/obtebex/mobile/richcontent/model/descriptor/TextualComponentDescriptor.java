/*
 * Descriptor for text that resolves its font once at construction, keeping whatever FontDescriptor
 * the given factory returns for the attributes' font settings.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

import org.obtebex.mobile.richcontent.util.FontDescriptorFactory;

public class TextualComponentDescriptor extends ComponentDescriptor {

	private final FontDescriptor fontDescriptor;

	public TextualComponentDescriptor(
	        TextualComponentAttributes textualComponentAttributes,
	        FontDescriptorFactory fontDescriptorFactory) {
		super(textualComponentAttributes);
		this.fontDescriptor = fontDescriptorFactory.getFontDescriptor(textualComponentAttributes.getFontAttributes());
	}

	public FontDescriptor getFontDescriptor() {
		return fontDescriptor;
	}

}
