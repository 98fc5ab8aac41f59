/*
 * Attributes for an image, adding a filename that is included in the key.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public class ImageAttributes extends GraphicalComponentAttributes {

	private String filename;

	public ImageAttributes() {
		super();
		// Each side defaults to 2.
		setTopPadding(2);
		setRightPadding(2);
		setBottomPadding(2);
		setLeftPadding(2);
	}

	public ImageAttributes(String filename, ComponentAttributes attributes) {
		// Copies only the base values, so the paddings come from the given attributes and not from
		// the defaults of 2.
		super(attributes);
		setFilename(filename);
	}

	public String getKey() {
		return "imageAttributes: filename " + getFilename() + ", " + super.getKey();
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

}
