/*
 * Draws a framed background in up to nine parts. Corner images are drawn once at their own size,
 * the top and bottom edges and the left and right sides are tiled between the corners through
 * TiledImageBackground, and the fill image is tiled over what remains. Each image getter fetches
 * the subclass path once, loads the bitmap through MobileImages and keeps both in fields for later
 * calls. The five flags set by the constructors or setters decide which parts are looked up and
 * painted, and each part is drawn under its own clip, with the clip read at the start of paint
 * restored after each one.
 */
package org.obtebex.mobile.graphics.backgrounds;

import java.io.IOException;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.rt.graphics.MobileGraphics;
import org.obtebex.mobile.rt.graphics.MobileImages;
import org.obtebex.mobile.util.text.Text;

/**
 * Background assembled from corner, edge and fill images, each supplied by a subclass as an image path.
 */
public abstract class SegmentedBackground {

    private static final Logger log = Logger.getLogger(SegmentedBackground.class);

    /**
     * Loaded bitmaps, null until the first successful load; a failed or skipped load leaves them
     * null, so the next getter call tries again.
     */
    private Object leftMiddleImage;
    private Object middleFillImage;
    private Object rightMiddleImage;
    private Object bottomLeftImage;
    private Object bottomMiddleImage;
    private Object bottomRightImage;

    /**
     * Paths returned by the abstract getters, cached by the cached...ImagePath methods so each
     * subclass getter is normally asked only once.
     */
    private String topLeftImagePath;

    private String topMiddleImagePath;

    private String topRightImagePath;

    private String leftMiddleImagePath;

    private String middleFillImagePath;

    private String rightMiddleImagePath;

    private String bottomLeftImagePath;

    private String bottomMiddleImagePath;

    private String bottomRightImagePath;

    /**
     * Tiler for the middle fill, created on the first paint that has a fill image and reused by
     * later paints, unlike the edge and side tilers, which are rebuilt on every paint.
     */
    private TiledImageBackground fillBackground;

    /**
     * Flags for which parts are drawn: the top and bottom edges follow their two corners, while
     * the sides and the fill all follow middleFill.
     */
    private boolean topLeft;
    private boolean topRight;
    private boolean middleFill;
    private boolean bottomLeft;
    private boolean bottomRight;

    private Object topLeftImage;

    private Object topMiddleImage;

    private Object topRightImage;

    /**
     * Instantiate a SegmentedBackground with all corners and edges set.
     */
    public SegmentedBackground() {
        this(true, true, true);
    }

    /**
     * Instantiate a SegmentedBackground specifying whether or not to include the edges.
     * 
     * @param includeTop    If true, both top corners are included.
     * @param middle        If true, the full middle field is filled with the repeated image
     * @param includeBottom If true, both bottom corners are included.
     */
    public SegmentedBackground(boolean includeTop, boolean middle, boolean includeBottom) {
        // The one top flag sets both top corners and the one bottom flag sets both bottom corners,
        // so the edges between them are on or off together with them.
        this(includeTop, includeTop, middle, includeBottom, includeBottom);
    }

    /**
     * Flags are stored through the public setters, which can also be called later; changing a flag
     * does not clear images already loaded.
     */
    public SegmentedBackground(boolean topLeft, boolean topRight, boolean middleFill, boolean bottomLeft, boolean bottomRight) {
        this.setTopLeft(topLeft);
        this.setTopRight(topRight);
        this.setMiddleFill(middleFill);
        this.setBottomLeft(bottomLeft);
        this.setBottomRight(bottomRight);
    }

    private Object loadImage(String path) {
        Object result = null;

        // A null path, or one ending in "/", yields no image without touching the image cache.
        if (Text.isNull(path) || path.endsWith("/")) {
            result = null;
        } else {
            try {
                result = MobileImages.instance().getBitmapWithCache(path, getClass());
            } catch (IOException e) {
                log.warn("Unable to load image[" + path + "]: " + e.getMessage());
            }
        }

        return result;
    }

    public void paint(Object graphics, int x, int y, int width, int height) {

        // The clip is read once before drawing because each part narrows it through pushContext,
        // and every popContext must put back the clip the caller had.
        int cliporgx = MobileGraphics.instance().getClipX(graphics);
        int cliporgy = MobileGraphics.instance().getClipY(graphics);
        int clipwidth = MobileGraphics.instance().getClipWidth(graphics);
        int clipheight = MobileGraphics.instance().getClipHeight(graphics);

        //////
        // TOP
        //////
        Object topLeftImg = this.getTopLeft() ? this.getTopLeftImage() : null;

        // A corner is fetched only when its flag is on; a null image, from no path or a failed
        // load, skips that part and counts as zero width and height in the sums below.
        if (topLeftImg != null) {
            int topleftwidth = MobileImages.instance().getWidth(topLeftImg);
            int topleftheight = MobileImages.instance().getHeight(topLeftImg);

            // Each corner is clipped to its own bounds before drawing, so nothing spills into the
            // neighbouring parts.
            MobileGraphics.instance().pushContext(graphics, x, y, topleftwidth, topleftheight);
            MobileGraphics.instance().drawImage(graphics, topLeftImg, x, y, 20);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        Object topRightImg = this.getTopRight() ? this.getTopRightImage() : null;

        if (topRightImg != null) {
            int toprightwidth = MobileImages.instance().getWidth(topRightImg);
            // The top-right corner is right-aligned: for width 200 and a 12-pixel-wide image it is
            // drawn at x + 188.
            int fillwidth = width - toprightwidth;

            int toprightheight = MobileImages.instance().getHeight(topRightImg);

            MobileGraphics.instance().pushContext(graphics, x + fillwidth, y, toprightwidth, toprightheight);
            MobileGraphics.instance().drawImage(graphics, topRightImg, x + fillwidth, y, 20);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        Object topMiddleImg = null;

        if (this.getTopLeft() || this.getTopRight()) {
            topMiddleImg = this.getTopMiddleImage();
        }

        if (topMiddleImg != null) {
            // The edge spans the gap between the corners that loaded: width 200 with corners 10
            // and 12 wide gives a 178-pixel strip starting at x + 10, as tall as the edge image
            // itself.
            int fillwidth = (width - (topLeftImg != null ? MobileImages.instance().getWidth(topLeftImg) : 0) - (topRightImg != null ? MobileImages.instance().getWidth(topRightImg) : 0));
            int fillheight = MobileImages.instance().getHeight(topMiddleImg);

            MobileGraphics.instance().pushContext(graphics, x + (topLeftImg != null ? MobileImages.instance().getWidth(topLeftImg) : 0), y, fillwidth, fillheight);
            TiledImageBackground background = new TiledImageBackground(topMiddleImg, 110, 20, 0, 0, true);
            background.setUseCopyArea(false);
            background.paint(graphics, x + (topLeftImg != null ? MobileImages.instance().getWidth(topLeftImg) : 0), y, fillwidth, fillheight);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        //////
        // BOTTOM
        //////
        Object bottomLeftImg = this.getBottomLeft() ? this.getBottomLeftImage() : null;

        if (bottomLeftImg != null) {
            int bottomleftwidth = MobileImages.instance().getWidth(bottomLeftImg);
            int bottomleftheight = MobileImages.instance().getHeight(bottomLeftImg);
            // Bottom parts are aligned to the bottom: a 6-pixel-high corner in a 100-pixel-high
            // area starts at y + 94.
            int fillheight = height - bottomleftheight;

            MobileGraphics.instance().pushContext(graphics, x, y + fillheight, bottomleftwidth, bottomleftheight);
            MobileGraphics.instance().drawImage(graphics, bottomLeftImg, x, y + fillheight, 20);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        Object bottomRightImg = this.getBottomRight() ? this.getBottomRightImage() : null;

        if (bottomRightImg != null) {
            int bottomrightwidth = MobileImages.instance().getWidth(bottomRightImg);
            int fillwidth = width - bottomrightwidth;
            int bottomrightheight = MobileImages.instance().getHeight(bottomRightImg);
            int fillheight = height - bottomrightheight;

            MobileGraphics.instance().pushContext(graphics, x + fillwidth, y + fillheight, bottomrightwidth, bottomrightheight);
            MobileGraphics.instance().drawImage(graphics, bottomRightImg, x + fillwidth, y + fillheight, 20);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        Object bottomMiddleImg = null;

        // As at the top, the bottom edge is looked up when either bottom corner is on, and its
        // strip is placed so that its lower border meets y + height.
        if (this.getBottomLeft() || this.getBottomRight()) {
            bottomMiddleImg = this.getBottomMiddleImage();
        }

        if (bottomMiddleImg != null) {
            int fillwidth = (width - ((bottomLeftImg == null ? 0 : MobileImages.instance().getWidth(bottomLeftImg)) + (bottomRightImg == null ? 0 : MobileImages.instance().getWidth(bottomRightImg))));
            int fillheight = MobileImages.instance().getHeight(bottomMiddleImg);

            MobileGraphics.instance().pushContext(graphics, x + (bottomLeftImg != null ? MobileImages.instance().getWidth(bottomLeftImg) : 0), (y + height) - fillheight, fillwidth, fillheight);
            TiledImageBackground background = new TiledImageBackground(bottomMiddleImg, 110, 20, 0, 0, true);
            background.setUseCopyArea(false);
            background.paint(graphics, x + (bottomLeftImg != null ? MobileImages.instance().getWidth(bottomLeftImg) : 0), (y + height) - fillheight, fillwidth, fillheight);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        //////
        // MIDDLE
        //////
        Object leftMiddleImg = this.getMiddleFill() ? this.getLeftMiddleImage() : null;

        if (leftMiddleImg != null) {
            // The left side fills the height left between the left corners: height 100 with
            // corners 8 and 6 high gives an 86-pixel strip at y + 8, as wide as the side image.
            int fillheight = (height - ((topLeftImg == null ? 0 : MobileImages.instance().getHeight(topLeftImg)) + (bottomLeftImg == null ? 0 : MobileImages.instance().getHeight(bottomLeftImg))));
            int middlewidth = MobileImages.instance().getWidth(leftMiddleImg);

            MobileGraphics.instance().pushContext(graphics, x, y + (topLeftImg == null ? 0 : MobileImages.instance().getHeight(topLeftImg)), middlewidth, fillheight);
            TiledImageBackground background = new TiledImageBackground(leftMiddleImg, 100, 20, 0, 0, true);
            background.setUseCopyArea(false);
            background.paint(graphics, x, y + (topLeftImg == null ? 0 : MobileImages.instance().getHeight(topLeftImg)), middlewidth, fillheight);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        Object rightMiddleImg = this.getMiddleFill() ? this.getRightMiddleImage() : null;

        if (rightMiddleImg != null) {
            // The right side uses the right corners for its gap and is right-aligned at x + width
            // minus its own width.
            int fillheight = (height - ((topRightImg == null ? 0 : MobileImages.instance().getHeight(topRightImg)) + (bottomRightImg == null ? 0 : MobileImages.instance().getHeight(bottomRightImg))));
            int middlewidth = MobileImages.instance().getWidth(rightMiddleImg);

            MobileGraphics.instance().pushContext(graphics, (x + width) - middlewidth, y + (topRightImg == null ? 0 : MobileImages.instance().getHeight(topRightImg)), middlewidth, fillheight);
            TiledImageBackground background = new TiledImageBackground(rightMiddleImg, 100, 20, 0, 0, true);
            background.setUseCopyArea(false);
            background.paint(graphics, (x + width) - middlewidth, y + (topRightImg == null ? 0 : MobileImages.instance().getHeight(topRightImg)), middlewidth, fillheight);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }

        // TO FILL IN THE REST
        Object middleFillImg = this.getMiddleFill() ? this.getMiddleFillImage() : null;

        if (middleFillImg != null) {
            int xfill = x + (leftMiddleImg == null ? 0 : MobileImages.instance().getWidth(leftMiddleImg));
            // The fill starts right of the left side image and below the top-left corner, or below
            // the top-right one when only that one loaded.
            int yfill = y + (topLeftImg != null ? MobileImages.instance().getHeight(topLeftImg) : topRightImg == null ? 0 : MobileImages.instance().getHeight(topRightImg));

            int fillwidth = (width - ((leftMiddleImg == null ? 0 : MobileImages.instance().getWidth(leftMiddleImg)) + (rightMiddleImg == null ? 0 : MobileImages.instance().getWidth(rightMiddleImg))));
            // Height removes one top and one bottom corner height, preferring the left corner in
            // each row, and width removes both side widths: a 200 by 100 area with 10-wide sides
            // and corners 8 and 6 high leaves 180 by 86.
            int fillheight = (height - ((topLeftImg != null ? MobileImages.instance().getHeight(topLeftImg) : topRightImg == null ? 0 : MobileImages.instance().getHeight(topRightImg)) + (bottomLeftImg != null ? MobileImages.instance().getHeight(bottomLeftImg) : bottomRightImg == null ? 0 : MobileImages.instance().getHeight(bottomRightImg))));

            MobileGraphics.instance().pushContext(graphics, xfill, yfill, fillwidth, fillheight);

            TiledImageBackground background = this.getFillBackground();

            // The tiler is built only once, from the first fill image that loaded, and every later
            // paint reuses it.
            if (background == null) {
                background = new TiledImageBackground(middleFillImg, 120, 0, 0, 0, true);
                this.setFillBackground(background);
            }

            background.setUseCopyArea(false);
            background.paint(graphics, xfill, yfill, fillwidth, fillheight);
            MobileGraphics.instance().popContext(graphics, cliporgx, cliporgy, clipwidth, clipheight);
        }
    }

    private boolean getTopLeft() {
        return this.topLeft;
    }

    public void setTopLeft(boolean topLeft) {
        this.topLeft = topLeft;
    }

    private boolean getTopRight() {
        return this.topRight;
    }

    public void setTopRight(boolean topRight) {
        this.topRight = topRight;
    }

    private boolean getMiddleFill() {
        return this.middleFill;
    }

    public void setMiddleFill(boolean middleFill) {
        this.middleFill = middleFill;
    }

    private boolean getBottomLeft() {
        return this.bottomLeft;
    }

    public void setBottomLeft(boolean bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    private boolean getBottomRight() {
        return this.bottomRight;
    }

    public void setBottomRight(boolean bottomRight) {
        this.bottomRight = bottomRight;
    }

    /**
     * Returns the stored image when one is loaded, even if its flag has since been turned off.
     * Otherwise, with the flag on and a non-null path, it loads and stores the image. With the
     * flag off and nothing loaded, it returns null without asking the subclass for a path.
     */
    public Object getTopLeftImage() {
        Object result = this.topLeftImage;

        String path = null;

        if (this.getTopLeft()) {
            path = this.cachedTopLeftImagePath();
        }

        if (!Text.isNull(path) && this.topLeftImage == null) {
            this.setTopLeftImage(this.loadImage(path));
            result = this.topLeftImage;
        }

        return result;
    }

    private void setTopLeftImage(Object topLeft) {
        this.topLeftImage = topLeft;
    }

    /**
     * Same lazy pattern as getTopLeftImage, but gated on either top corner flag, so a top edge can
     * be drawn with only one corner enabled.
     */
    public Object getTopMiddleImage() {
        Object result = this.topMiddleImage;

        String path = null;

        if (this.getTopLeft() || this.getTopRight()) {
            path = this.cachedTopMiddleImagePath();
        }

        if (!Text.isNull(path) && this.topMiddleImage == null) {
            this.setTopMiddleImage(this.loadImage(path));
            result = this.topMiddleImage;
        }

        return result;
    }

    private void setTopMiddleImage(Object topMiddle) {
        this.topMiddleImage = topMiddle;
    }

    public Object getTopRightImage() {
        Object result = this.topRightImage;

        String path = null;

        if (this.getTopRight()) {
            path = this.cachedTopRightImagePath();
        }

        if (!Text.isNull(path) && this.topRightImage == null) {
            this.setTopRightImage(this.loadImage(path));
            result = this.topRightImage;
        }

        return result;
    }

    private void setTopRightImage(Object topRight) {
        this.topRightImage = topRight;
    }

    /**
     * The left side image is gated on middleFill rather than on a corner flag.
     */
    public Object getLeftMiddleImage() {
        Object result = this.leftMiddleImage;

        String path = null;

        if (this.getMiddleFill()) {
            path = this.cachedLeftMiddleImagePath();
        }

        if (!Text.isNull(path) && this.leftMiddleImage == null) {
            this.setLeftMiddleImage(this.loadImage(path));
            result = this.leftMiddleImage;
        }

        return result;
    }

    private void setLeftMiddleImage(Object leftMiddle) {
        this.leftMiddleImage = leftMiddle;
    }

    /**
     * A fill image that once loaded is never replaced, since its setter runs only while the field
     * is null.
     */
    public Object getMiddleFillImage() {
        Object result = this.middleFillImage;

        String path = null;

        if (this.getMiddleFill()) {
            path = this.cachedMiddleFillImagePath();
        }

        if (!Text.isNull(path) && this.middleFillImage == null) {
            this.setMiddleFillImage(this.loadImage(path));
            result = this.middleFillImage;
        }

        return result;
    }

    private void setMiddleFillImage(Object middleFill) {
        this.middleFillImage = middleFill;
    }

    public Object getRightMiddleImage() {
        Object result = this.rightMiddleImage;

        String path = null;

        if (this.getMiddleFill()) {
            path = this.cachedRightMiddleImagePath();
        }

        if (!Text.isNull(path) && this.rightMiddleImage == null) {
            this.setRightMiddleImage(this.loadImage(path));
            result = this.rightMiddleImage;
        }

        return result;
    }

    private void setRightMiddleImage(Object rightMiddle) {
        this.rightMiddleImage = rightMiddle;
    }

    public Object getBottomLeftImage() {
        Object result = this.bottomLeftImage;

        String path = null;

        if (this.getBottomLeft()) {
            path = this.cachedBottomLeftImagePath();
        }

        if (!Text.isNull(path) && this.bottomLeftImage == null) {
            this.setBottomLeftImage(this.loadImage(path));
            result = this.bottomLeftImage;
        }

        return result;
    }

    private void setBottomLeftImage(Object bottomLeft) {
        this.bottomLeftImage = bottomLeft;
    }

    /**
     * Gated on either bottom corner flag, like the top edge.
     */
    public Object getBottomMiddleImage() {
        Object result = this.bottomMiddleImage;

        String path = null;

        if (this.getBottomLeft() || this.getBottomRight()) {
            path = this.cachedBottomMiddleImagePath();
        }

        if (!Text.isNull(path) && this.bottomMiddleImage == null) {
            this.setBottomMiddleImage(this.loadImage(path));
            result = this.bottomMiddleImage;
        }

        return result;
    }

    private void setBottomMiddleImage(Object bottomMiddle) {
        this.bottomMiddleImage = bottomMiddle;
    }

    public Object getBottomRightImage() {
        Object result = this.bottomRightImage;

        String path = null;

        if (this.getBottomRight()) {
            path = this.cachedBottomRightImagePath();
        }

        if (!Text.isNull(path) && this.bottomRightImage == null) {
            this.setBottomRightImage(this.loadImage(path));
            result = this.bottomRightImage;
        }

        return result;
    }

    private void setBottomRightImage(Object bottomRight) {
        this.bottomRightImage = bottomRight;
    }

    /**
     * The subclass getter is called only while the cached field is null, so a subclass that
     * returns null is asked again on every call, and a non-null path is kept even if the subclass
     * would later return another.
     */
    private String cachedTopLeftImagePath() {

        if (this.topLeftImagePath == null) {
            this.setTopLeftImagePath(this.getTopLeftImagePath());
        }

        return this.topLeftImagePath;
    }

    private void setTopLeftImagePath(String topLeftImagePath) {
        this.topLeftImagePath = topLeftImagePath;
    }

    private String cachedTopMiddleImagePath() {

        if (this.topMiddleImagePath == null) {
            this.setTopMiddleImagePath(this.getTopMiddleImagePath());
        }

        return this.topMiddleImagePath;
    }

    private void setTopMiddleImagePath(String topMiddleImagePath) {
        this.topMiddleImagePath = topMiddleImagePath;
    }

    private String cachedTopRightImagePath() {

        if (this.topRightImagePath == null) {
            this.setTopRightImagePath(this.getTopRightImagePath());
        }

        return this.topRightImagePath;
    }

    private void setTopRightImagePath(String topRightImagePath) {
        this.topRightImagePath = topRightImagePath;
    }

    private String cachedLeftMiddleImagePath() {

        if (this.leftMiddleImagePath == null) {
            this.setLeftMiddleImagePath(this.getLeftMiddleImagePath());
        }

        return this.leftMiddleImagePath;
    }

    private void setLeftMiddleImagePath(String leftMiddleImagePath) {
        this.leftMiddleImagePath = leftMiddleImagePath;
    }

    private String cachedMiddleFillImagePath() {

        if (this.middleFillImagePath == null) {
            this.setMiddleFillImagePath(this.getMiddleFillImagePath());
        }

        return this.middleFillImagePath;
    }

    private void setMiddleFillImagePath(String middleFillImagePath) {
        this.middleFillImagePath = middleFillImagePath;
    }

    private String cachedRightMiddleImagePath() {

        if (this.rightMiddleImagePath == null) {
            this.setRightMiddleImagePath(this.getRightMiddleImagePath());
        }

        return this.rightMiddleImagePath;
    }

    private void setRightMiddleImagePath(String rightMiddleImagePath) {
        this.rightMiddleImagePath = rightMiddleImagePath;
    }

    private String cachedBottomLeftImagePath() {

        if (this.bottomLeftImagePath == null) {
            this.setBottomLeftImagePath(this.getBottomLeftImagePath());
        }

        return this.bottomLeftImagePath;
    }

    private void setBottomLeftImagePath(String bottomLeftImagePath) {
        this.bottomLeftImagePath = bottomLeftImagePath;
    }

    private String cachedBottomMiddleImagePath() {

        if (this.bottomMiddleImagePath == null) {
            this.setBottomMiddleImagePath(this.getBottomMiddleImagePath());
        }

        return this.bottomMiddleImagePath;
    }

    private void setBottomMiddleImagePath(String bottomMiddleImagePath) {
        this.bottomMiddleImagePath = bottomMiddleImagePath;
    }

    private String cachedBottomRightImagePath() {

        if (this.bottomRightImagePath == null) {
            this.setBottomRightImagePath(this.getBottomRightImagePath());
        }

        return this.bottomRightImagePath;
    }

    private void setBottomRightImagePath(String bottomRightImagePath) {
        this.bottomRightImagePath = bottomRightImagePath;
    }

    private TiledImageBackground getFillBackground() {
        return fillBackground;
    }

    private void setFillBackground(TiledImageBackground fillBackground) {
        this.fillBackground = fillBackground;
    }

    /**
     * Each abstract getter names the image for one part; returning null, or a path ending in "/",
     * leaves that part out of paint.
     */
    abstract protected String getBottomLeftImagePath();

    abstract protected String getBottomMiddleImagePath();

    abstract protected String getBottomRightImagePath();

    abstract protected String getLeftMiddleImagePath();

    abstract protected String getMiddleFillImagePath();

    abstract protected String getRightMiddleImagePath();

    /**
     * These are read only through the cache methods, so each is normally called once, on the first
     * paint or image getter call that needs it.
     */
    abstract protected String getTopLeftImagePath();

    abstract protected String getTopMiddleImagePath();

    abstract protected String getTopRightImagePath();
}
