/*
 * Describes an image by filename and reports its size as the image's own dimensions, supplied by
 * subclasses, plus the descriptor's padding.
 */
package org.obtebex.mobile.richcontent.model.descriptor;

public abstract class AbstractImageDescriptor extends GraphicalComponentDescriptor {

    private final String filename;

    public AbstractImageDescriptor(ImageAttributes imageAttributes) {
        super(imageAttributes);
        this.filename = imageAttributes.getFilename();
    }

    public int getWidth() {
        // Example: an image 16 wide with left and right padding of 2 gives 20.
        return getImageWidth() + getPaddingWidth();
    }

    public int getHeight() {
        return getImageHeight() + getPaddingHeight();
    }

    public String getFilename() {
        return filename;
    }

    protected abstract int getImageHeight();

    protected abstract int getImageWidth();
}
