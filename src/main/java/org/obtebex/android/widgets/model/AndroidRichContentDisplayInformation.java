/*
 * Adds a PaintFactory to the shared display information (width, content height, lines), so a
 * RichContentDelineator built from this object measures with the same factory instead of creating
 * its own.
 */
package org.obtebex.android.widgets.model;

import java.util.Vector;

import org.obtebex.android.widgets.util.PaintFactory;
import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;

public class AndroidRichContentDisplayInformation extends RichContentDisplayInformation {

  private final PaintFactory paintFactory;

  public AndroidRichContentDisplayInformation(int availableWidth, int contentHeight, Vector<Line> lines, final PaintFactory paintFactory) {
    super(availableWidth, contentHeight, lines);
    this.paintFactory = paintFactory;
  }

  public PaintFactory getPaintFactory() {
    return paintFactory;
  }
}
