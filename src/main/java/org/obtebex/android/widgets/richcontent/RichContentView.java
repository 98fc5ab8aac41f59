/*
 * Renders a RichContent as a vertical stack of rows, one row per display line, and lets the user
 * select text by touch or by trackball and D-pad keys. When the view has no children, onMeasure
 * builds the rows from the viewer's display information. Each row is a LineContainer whose
 * horizontal gravity comes from the descriptor of the line's first component, and each component
 * view sits in a wrapper layout that carries its indentation padding and vertical gravity. When
 * wrapping is on, a wrapped left-aligned line is justified by widening its spaces. Touch and key
 * handlers move the cursor in the Selection held by the inner viewer, and the viewer calls back
 * through invalidate(x, y) to redraw the affected text views.
 */
package org.obtebex.android.widgets.richcontent;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.obtebex.android.AlertDialogs;
import org.obtebex.android.Lists;
import org.obtebex.android.richcontent.descriptors.ImageDescriptor;
import org.obtebex.android.util.Activities;
import org.obtebex.android.util.Contexts;
import org.obtebex.android.util.DrawableText;
import org.obtebex.android.util.ViewGroups;
import org.obtebex.android.util.Views;
import org.obtebex.android.util.paint.SafePaint;
import org.obtebex.android.util.text.Text;
import org.obtebex.android.widgets.model.AndroidRichContentDisplayInformation;
import org.obtebex.android.widgets.util.PaintFactory;
import org.obtebex.android.widgets.util.RichContentTextViews;
import org.obtebex.android.widgets.util.RichContentViews;
import org.obtebex.mobile.richcontent.model.ComponentAction;
import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichContent;
import org.obtebex.mobile.richcontent.model.RichContentDisplayInformation;
import org.obtebex.mobile.richcontent.model.component.AbstractRichComponent;
import org.obtebex.mobile.richcontent.model.component.RichGraphicalComponent;
import org.obtebex.mobile.richcontent.model.component.RichTextComponent;
import org.obtebex.mobile.richcontent.model.descriptor.ComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.HorizontalRuleDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;
import org.obtebex.mobile.richcontent.util.ComponentDescriptors;
import org.obtebex.mobile.richcontent.util.RichContentViewer;
import org.obtebex.mobile.richcontent.util.RichContents;
import org.obtebex.mobile.richcontent.util.RichTextComponents;
import org.obtebex.mobile.richcontent.util.Selection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view is its own long-click listener, so a long press turns the cursor position recorded on
 * ACTION_DOWN into an active touch selection.
 */
public class RichContentView extends LinearLayout implements View.OnLongClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(RichContentView.class);

    /**
     * Holds the wrapper layout of every component view, in the order the components were created
     * across all lines; created lazily by getChildViews.
     */
    private List<View> childViews;
    /**
     * Text views in creation order, which is line order and then component order;
     * getTextViewsInRegion relies on this order to stop after the first run of matches.
     */
    private List<RichContentTextView> textViews;

    /**
     * Child found under the latest touch event, hit-tested by coordinates; it is updated on every
     * event, moves included.
     */
    private View lastTouchedView;

    /**
     * Pixels of top padding added to every row except the first; read only while rows are built.
     */
    private int leading = 0;
    /**
     * Null means no colour was set; only subclasses read it, through getTextColor.
     */
    private Integer textColor = null;

    private final MyRichContentViewer viewer;
    /**
     * Pixel width the content is laid out against; it selects the display information and drives
     * indentation and justification.
     */
    private final int availableWidth;

    /**
     * When non-null, a finished touch selection broadcasts an Intent with this action instead of
     * showing the context menu.
     */
    private String intentString = null;

    /**
     * Turns on justification of wrapped left-aligned lines in addLineView.
     */
    private final boolean wrapLines;

    /**
     * Same as the four-argument constructor with wrapping off.
     */
    public RichContentView(Context context, RichContent content, int availableWidth) {
        this(context, content, availableWidth, false);
    }

    public RichContentView(Context context, RichContent content, int availableWidth, boolean wrapLines) {
        super(context);
        this.wrapLines = wrapLines;
        // The viewer is created before anything else, since every content and selection lookup
        // goes through it.
        viewer = new MyRichContentViewer(content);
        this.availableWidth = availableWidth;
        // Fills the parent in both directions and stacks the rows vertically.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        // Focusable in touch mode as well, so key events for trackball selection reach onKeyDown
        // and onKeyUp.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnLongClickListener(this);
        // Clipping is turned off here, on every row and on every wrapper, so children may draw
        // outside their bounds.
        disableClipping(this);
    }

    /**
     * Stops the group from clipping its children and from clipping to its padding.
     */
    private void disableClipping(ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are built lazily on a measure pass that finds no children, so later measures reuse
        // them. addLineViews catches its own errors, so this catch handles failures from
        // getDisplayInformation: the user sees a dialog and measuring continues with no rows.
        if (getChildCount() == 0) {
            try {
                addLineViews(getRichContentViewer().getDisplayInformation());
            } catch (Throwable e) {
                inform("Error loading display information.");
                LOG.error("Error loading display information.", e);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base handler runs first, which keeps long-click detection working; its result is
        // only overridden to true when a selection step happens.
        boolean isHandled = super.onTouchEvent(event);

        // Event coordinates are relative to this view, so the hit test runs on its direct layout.
        View touchedView = ViewGroups.getChildViewForCoordinates(this, event.getX(), event.getY());
        setLastTouchedView(touchedView);

        if (touchedView instanceof RichContentTextView) {
            RichContentTextView textView = (RichContentTextView) touchedView;

            // ACTION_DOWN drops any earlier selection and only records a starting index; selecting
            // becomes true later, in onLongClick.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                getSelection().cancelTextSelection();
                int cursorIndex = getCharacterIndexForEvent(textView, event);
                getSelection().setStartingCursorIndex(cursorIndex);
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (getSelection().isSelecting()) {
                    int cursorIndex = getCharacterIndexForEvent(textView, event);
                    getSelection().setCursorIndex(cursorIndex);
                    getSelection().updateSelectionByCursorLocation();
                    isHandled = true;
                }
            }
            else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (getSelection().isSelecting()) {
                    String selectedText = getSelection().getSelectedText();
                    LOG.debug("Text selected: " + selectedText);
                    if (!Text.isNull(selectedText)) {
                        if (getIntentString() == null)
                            showContextMenu();
                        else {
                            Intent intent = new Intent(getIntentString());
                            Contexts.getMainContext().sendBroadcast(intent);
                        }
                    }
                    getSelection().setSelecting(false);
                    isHandled = true;
                }
            }
        }
        return isHandled;
    }

    public Selection getSelection() {
        return getRichContentViewer().getSelection();
    }

    /**
     * The touch x is made local to the text view by subtracting the view's left edge within this
     * view. For example, a touch at x 150 over a view starting at 40 asks for the character at x
     * 110. y is not used, because the view was already picked by its y position.
     */
    private int getCharacterIndexForEvent(RichContentTextView textView, MotionEvent event) {
        int x = (int) event.getX() - ViewGroups.getLeftInParent(this, textView);
        return textView.getCharacterIndexForXValue(x);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Selection keys act only when the base class did not handle the key and trackball select
        // mode is on. A RuntimeException is logged, shown to the user, and the key is reported as
        // handled.
        try {
            boolean isHandled = super.onKeyDown(keyCode, event);
            if (!isHandled && isTrackballSelectModeEnabled()) {

                // BACK cancels the selection and consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cancelTextSelection();
                    isHandled = true;
                }
                else {
                    // SHIFT starts a selection unless one is already running; releasing it is
                    // handled in onKeyUp.
                    if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                        if (!isSelecting())
                            getSelection().startTextSelection();
                    }
                    else {
                        // The cursor index from before the move is kept so the selection can be
                        // extended from the old position to the new one; keys other than D-pad
                        // directions leave the selection unchanged and unhandled.
                        int savedCursorIndex = getSelection().getCursorIndex();
                        isHandled = moveCursorForKey(keyCode);
                        if (isHandled) {
                            getSelection().updateSelectionFromCursorPosition(savedCursorIndex);
                        }
                    }
                }
            }
            return isHandled;
        }
        catch (RuntimeException e) {
            LOG.error("Error in onKeyDown()", e);
            inform("An unknown error occurred. Please report this.");
            return true;
        }

    }

    /**
     * Shows the message in a dialog on whatever activity is current.
     */
    private void inform(String message) {
        AlertDialogs.inform(message, Activities.getCurrentActivity());
    }

    private void cancelTextSelection() {
        getSelection().cancelTextSelection();
    }

    /**
     * Releasing SHIFT ends a trackball selection: the context menu opens first, then trackball
     * mode and selecting are both turned off.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isHandled = super.onKeyUp(keyCode, event);
        if (!isHandled && isTrackballSelectModeEnabled()) {
            if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                showContextMenu();
                getSelection().setTrackballSelectModeEnabled(false);
                getSelection().setSelecting(false);
                isHandled = true;
            }
        }
        return isHandled;
    }

    /**
     * Moves the cursor for the four D-pad directions only; any other key returns false, so
     * onKeyDown reports it as unhandled and skips the selection update.
     */
    private boolean moveCursorForKey(int keyCode) {
        boolean keyCodeMatched = true;
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            getSelection().moveCursorRight();
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            getSelection().moveCursorLeft();
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            getSelection().moveCursorUp();
        }
        else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            getSelection().moveCursorDown();
        }
        else {
            keyCodeMatched = false;
        }
        return keyCodeMatched;
    }

    /**
     * Returns the text views that RichContentTextViews reports as in the region, stopping at the
     * first miss after a hit. Only the first contiguous run in creation order is returned, and the
     * list is empty when nothing matches.
     */
    private List<RichContentTextView> getTextViewsInRegion(int x, int y) {
        List<RichContentTextView> textViews = new Vector<RichContentTextView>();

        List<RichContentTextView> allTextViews = getTextViews();
        for (RichContentTextView currentTextView : allTextViews) {
            boolean isViewInRegion = RichContentTextViews.isViewInRegion(currentTextView, x, y);
            if (isViewInRegion) {
                textViews.add(currentTextView);
            }
            else {
                if (!textViews.isEmpty()) {
                    break;
                }
            }
        }
        return textViews;
    }

    public boolean isSelecting() {
        return getSelection().isSelecting();
    }

    public boolean isTrackballSelectModeEnabled() {
        return getSelection().isTrackballSelectModeEnabled();
    }

    /**
     * Switches to touch selection: the cursor is placed at the index recorded on ACTION_DOWN, and
     * later ACTION_MOVE events extend from there. Returning true consumes the long click.
     */
    @Override
    public boolean onLongClick(View view) {
        getSelection().setTrackballSelectModeEnabled(false);
        getSelection().setSelecting(true);
        int cursorIndex = getSelection().getStartingCursorIndex();
        getSelection().setCursorIndex(cursorIndex);
        getSelection().updateSelectionByCursorLocation();
        return true;
    }

    /**
     * The content is read through the viewer, which received it in the constructor.
     */
    protected RichContent getContent() {
        return getRichContentViewer().getContent();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Adds one row per line in order. A failure is logged and stops the loop, leaving the rows
     * already added; no dialog is shown in that case.
     */
    private void addLineViews(RichContentDisplayInformation information) {

        try {
            Vector<Line> lines = information.getLines();

            for (int i = 0; i < lines.size(); i++) {
                addLineView(i, information);
            }
        }
        catch (Throwable e) {
            LOG.error("Error adding children", e);
        }
    }

    /**
     * Hook for subclasses to handle a component action. Returns false by default.
     */
    protected boolean performCookieAction(ComponentAction componentAction) {
        return false;
    }

    /**
     * Order matters here. Components are added first, then the line is justified, because
     * justification searches the finished row for text views. Top padding is then applied to every
     * row after the first, and the row is attached last. A null component view is logged and
     * skipped.
     */
    private void addLineView(int lineIndex, RichContentDisplayInformation information) throws Throwable {
        Line line = RichContents.getLine(information, lineIndex);
        LineContainer lineView = new LineContainer(getContext(), line);
        disableClipping(lineView);
        Vector<AbstractRichComponent> components = RichContentViews.getComponents(getContent(), line);
        for (Enumeration<AbstractRichComponent> e = components.elements(); e.hasMoreElements();) {
            AbstractRichComponent component = e.nextElement();
            View componentView = createComponentView(component, information, line, lineView);
            if (componentView != null) {
                lineView.addView(componentView);
                getChildViews().add(componentView);
            }
            else {
                LOG.error("Null view returned for " + component);
            }
        }

        if (shouldJustify(lineView)) {
            justifyWrappedLine(line, lineView);
        }

        if (lineIndex > 0) {
            Views.setPaddingTop(lineView, getLeading());
        }
        addView(lineView);
    }

    /**
     * Only left-aligned rows are justified; centred, right-aligned and NO_GRAVITY rows keep their
     * natural spacing. The gravity read here was recorded by LineContainer when its constructor
     * applied the alignment.
     */
    private boolean shouldJustify(LineContainer lineView) {
        return isWrapEnabled() && lineView.getHorizontalGravity() == Gravity.LEFT;
    }

    /**
     * Only lines marked as wrapped are stretched. For example, with an available width of 300, a
     * line width of 280 and 6 counted spaces, perSpace is 3 and leftOverSpace is 2: two spaces
     * grow by 4 and four grow by 3, adding 20 in total. With a negative extra width, integer
     * division shrinks each space, and the negative remainder is not applied because only positive
     * leftover is used.
     */
    private void justifyWrappedLine(Line line, LineContainer lineView) {
        if (line.isWrapped()) {
            List<RichContentTextView> textViews = ViewGroups.getChildrenForTypeRecursively(lineView,
                    RichContentTextView.class);
            Map<RichContentTextView, int[]> spaceIndexesForTextViews = buildSpaceIndexMap(textViews);
            int spaceCount = countSpaces(spaceIndexesForTextViews);
            if (spaceCount > 0) {
                int extraWidth = getAvailableWidth() - line.getWidth();
                int perSpace = extraWidth / spaceCount;
                int leftOverSpace = extraWidth % spaceCount;
                distributeExtraWidth(spaceIndexesForTextViews, perSpace, leftOverSpace);
            }
        }
    }

    /**
     * Total number of space entries across all text views in the map.
     */
    private int countSpaces(Map<RichContentTextView, int[]> spaceIndexesForTextViews) {
        int spaceCount = 0;
        for (Map.Entry<RichContentTextView, int[]> entry : spaceIndexesForTextViews.entrySet()) {
            int[] spaceIndexes = entry.getValue();
            spaceCount += spaceIndexes.length;
        }
        return spaceCount;
    }

    /**
     * Adds perSpace to the width entry at each space index of the array returned by
     * getCharacterWidths. It calls resetWidth and resetContentWidth on the text and the view
     * before those entries are adjusted. Leftover pixels go one per space in HashMap iteration
     * order, which need not match left-to-right order.
     */
    private void distributeExtraWidth(Map<RichContentTextView, int[]> spaceIndexesForTextViews, int perSpace,
            int leftOverSpace) {
        Set<Map.Entry<RichContentTextView, int[]>> entries = spaceIndexesForTextViews.entrySet();
        for (Map.Entry<RichContentTextView, int[]> entry : entries) {
            // Once both amounts are zero there is nothing left to add, so the loop ends.
            if (perSpace == 0 && leftOverSpace == 0) {
                break;
            }
            else {
                RichContentTextView textView = entry.getKey();
                int[] spaceIndexes = entry.getValue();
                DrawableText text = textView.getDrawableText();
                float[] positions = text.getCharacterWidths();
                text.resetWidth();
                textView.resetContentWidth();
                for (int i = 0; i < spaceIndexes.length; i++) {
                    int spaceIndex = spaceIndexes[i];

                    positions[spaceIndex] += perSpace;
                    if (leftOverSpace > 0) {
                        positions[spaceIndex] += 1;
                        leftOverSpace--;
                    }
                }
            }
        }
    }

    /**
     * Counts leading spaces by returning the first position i whose space index is not i. For
     * example, [0, 1, 4] gives 2. The result is -1 when every entry is part of the leading run, an
     * empty list included.
     */
    private int findFirstGap(List<Integer> spaceIndexes) {
        for (int i = 0; i < spaceIndexes.size(); i++) {
            if (i != spaceIndexes.get(i).intValue()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks back from the last character, returning the position of the last space that is not
     * part of the trailing run. For example, with a text of length 10 and spaces [2, 5, 8, 9], 9
     * and 8 match, then 5 is not 7, so the result is 2. The result is -1 when every space is
     * trailing or there are none.
     */
    private int findLastGap(DrawableText text, List<Integer> spaceIndexes) {
        int expectedIndex = text.getText().length() - 1;
        for (int i = spaceIndexes.size() - 1; i >= 0; i--) {
            if (expectedIndex != spaceIndexes.get(i).intValue()) {
                return i;
            }
            expectedIndex--;
        }
        return -1;
    }

    // Leading spaces of the first view and trailing spaces of the last view are left out.
    private Map<RichContentTextView, int[]> buildSpaceIndexMap(List<RichContentTextView> textViews) {
        Map<RichContentTextView, int[]> spaceIndexesForTextViews = new HashMap<RichContentTextView, int[]>();
        RichContentTextView firstTextView = Lists.getFirstItem(textViews);
        RichContentTextView lastTextView = Lists.getLastItem(textViews);
        Iterator<RichContentTextView> iterator = textViews.iterator();
        while (iterator.hasNext()) {
            RichContentTextView textView = iterator.next();
            DrawableText text = textView.getDrawableText();
            List<Integer> spaceIndexes = text.getSpaceIndexes();
            int length = spaceIndexes.size();
            int offset = 0;
            // For the first view, offset skips its leading spaces; -1 means all of its spaces are
            // leading.
            if (textView == firstTextView) {
                offset = findFirstGap(spaceIndexes);
            }
            // For the last view, length becomes the count up to and including the last
            // non-trailing space. For spaces [2, 5, 8, 9] in length 10 this is 3, giving [2, 5,
            // 8]. A view that is both first and last gets both trims: spaces [0, 3, 7] in length 8
            // give offset 1 and length 1, leaving [3].
            if (textView == lastTextView) {
                int expectedEnd = findLastGap(text, spaceIndexes);
                expectedEnd++; // the index up to which spaceIndexes are counted
                length = expectedEnd;
            }
            length -= offset;
            // A view whose offset is -1 gets no entry, so its spaces are neither counted nor
            // widened.
            if (offset != -1) {

                int[] actualSpaceIndexes = new int[length];

                for (int j = 0; j < length; j++) {
                    int index = j + offset;
                    actualSpaceIndexes[j] = spaceIndexes.get(index).intValue();
                }
                spaceIndexesForTextViews.put(textView, actualSpaceIndexes);
            }
        }
        return spaceIndexesForTextViews;
    }

    /**
     * Compares each line's stored height with the height of the child view at the same index in
     * getChildViews, and logs any mismatch together with the first grandchild's height. It always
     * returns false, so only the log output carries information.
     */
    public boolean testLineHeights() {
        try {
            RichContentDisplayInformation information = getRichContentViewer().getDisplayInformation();
            Vector<Line> lines = information.getLines();
            int i = 0;
            for (Iterator<Line> iterator = lines.iterator(); iterator.hasNext();) {
                Line line = iterator.next();
                View lineView = getChildViews().get(i);
                int lineHeight = line.getHeight();
                int viewHeight = lineView.getHeight();
                if (lineHeight != viewHeight) {
                    LOG.error("The line height stored during pagination (" + lineHeight
                            + ") is not equal to the line height computed during display (" + viewHeight + ")");
                    View view = ((LinearLayout) lineView).getChildAt(0);
                    LOG.error("first view height: " + view.getHeight());
                }
                i++;
            }
        }
        catch (Throwable e) {
            LOG.error("Error adding children", e);
        }
        return false;
    }

    /**
     * The alignment of a whole row comes from the descriptor of the component that starts the
     * line.
     */
    private void applyLineAlignment(Line line, LinearLayout lineView) throws Throwable {
        int index = line.getStartingComponentIndex();
        AbstractRichComponent component = (AbstractRichComponent) getContent().getComponents().get(index);
        String descriptorKey = component.getDescriptorKey();
        ComponentDescriptor descriptor = getComponentDescriptor(descriptorKey);
        applyHorizontalGravity(descriptor, lineView);
    }

    /**
     * Descriptors are looked up by key in the content's descriptor factory.
     */
    private ComponentDescriptor getComponentDescriptor(String key) {
        return getContent().getComponentDescriptorFactory().getComponentDescriptor(key);
    }

    /**
     * Builds a text view or a graphical view, then wraps it. The descriptor is cast to match the
     * component type, so a mismatched descriptor fails with a ClassCastException that propagates.
     * Returns null when no inner view was made.
     */
    private View createComponentView(AbstractRichComponent component, RichContentDisplayInformation information,
            Line line, LinearLayout lineView) throws Throwable {

        ComponentDescriptor descriptor = getComponentDescriptor(component.getDescriptorKey());
        View view = null;
        if (component instanceof RichTextComponent) {
            view = createTextComponentView((RichTextComponent) component, (TextualComponentDescriptor) descriptor,
                    information, line);
        }
        else if (component instanceof RichGraphicalComponent) {
            view = createGraphicalView((RichGraphicalComponent) component, (GraphicalComponentDescriptor) descriptor);
        }
        else {
            LOG.error("Unsupported component type: " + component);
        }

        LinearLayout subView = null;
        if (view != null) {
            subView = new LinearLayout(getContext());
            disableClipping(subView);
            // The wrapper wraps its width but fills the row height, so vertical gravity has room
            // to place the view within the row.
            subView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.FILL_PARENT));

            // Indentation measures the components already in the row; it runs before this wrapper
            // is added, which addLineView does after this method returns.
            applyIndentation(descriptor, lineView, subView);
            applyVerticalGravity(descriptor, subView);

            subView.addView(view);
        }

        return subView;
    }

    /**
     * The component is nudged right by the difference between its indented x position and the
     * content width already in the row. For example, an existing width of 50 and a computed
     * position of 80 give a left padding of 30.
     */
    private void applyIndentation(ComponentDescriptor descriptor, LinearLayout lineView, LinearLayout subView) {
        if (hasIndentation(descriptor)) {
            int existingWidth = measureContentWidth(lineView);

            int horizontalPosition = ComponentDescriptors.getComponentXPositionAfterIndentation(existingWidth,
                    getAvailableWidth(), descriptor);

            int nudgeXBy = horizontalPosition - existingWidth;
            Views.setPaddingLeft(subView, nudgeXBy);
        }
    }

    /**
     * Recursively sums getContentWidth of RichContentChildView leaves, so it works before layout
     * has run. Any other view counts as zero, and padding, including earlier indentation padding,
     * is not added.
     */
    private int measureContentWidth(ViewGroup group) {
        int width = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof ViewGroup) {
                width += measureContentWidth((ViewGroup) view);
            }
            else if (view instanceof RichContentChildView) {
                width += ((RichContentChildView) view).getContentWidth();
            }
        }
        return width;
    }

    /**
     * Either a positive block indentation or a positive inline indentation triggers the nudge.
     */
    private boolean hasIndentation(ComponentDescriptor descriptor) {
        return descriptor.getBlockIndentation() > 0 || descriptor.getInlineIndentation() > 0;
    }

    /**
     * Alignment codes 0, 1 and 2 map to left, centre and right. Any other value gives NO_GRAVITY,
     * which also rules out justification.
     */
    private void applyHorizontalGravity(ComponentDescriptor descriptor, LinearLayout lineView) {
        int horizontalGravity = Gravity.NO_GRAVITY;
        int horizontalAlignment = descriptor.getHorizontalAlignment();
        if (horizontalAlignment == 0) {
            horizontalGravity = Gravity.LEFT;
        }
        else if (horizontalAlignment == 1) {
            horizontalGravity = Gravity.CENTER_HORIZONTAL;
        }
        else if (horizontalAlignment == 2) {
            horizontalGravity = Gravity.RIGHT;
        }
        lineView.setHorizontalGravity(horizontalGravity);
    }

    /**
     * Alignment codes 3, 4 and 5 map to top, centre and bottom within the wrapper; any other value
     * gives NO_GRAVITY.
     */
    private void applyVerticalGravity(ComponentDescriptor descriptor, LinearLayout subView) {
        int verticalGravity = Gravity.NO_GRAVITY;
        int verticalAlignment = descriptor.getVerticalAlignment();
        if (verticalAlignment == 3) {
            verticalGravity = Gravity.TOP;
        }
        else if (verticalAlignment == 4) {
            verticalGravity = Gravity.CENTER_VERTICAL;
        }
        else if (verticalAlignment == 5) {
            verticalGravity = Gravity.BOTTOM;
        }
        subView.setVerticalGravity(verticalGravity);
    }

    /**
     * Any descriptor other than a horizontal rule or an image yields null, which becomes a null
     * wrapper that addLineView logs and skips.
     */
    private View createGraphicalView(RichGraphicalComponent component, GraphicalComponentDescriptor descriptor)
            throws Throwable {
        if (descriptor instanceof HorizontalRuleDescriptor) {
            return createHorizontalRuleView((HorizontalRuleDescriptor) descriptor);
        }
        else if (descriptor instanceof ImageDescriptor) {
            return createImageView((ImageDescriptor) descriptor);
        }
        return null;
    }

    /**
     * Overridable so subclasses can supply their own image view.
     */
    protected View createImageView(ImageDescriptor descriptor) throws Throwable {
        return new RichContentImageView(getContext(), this, descriptor);
    }

    private View createHorizontalRuleView(HorizontalRuleDescriptor descriptor) {
        return new RichContentHorizontalRuleView(getContext(), this, descriptor);
    }

    /**
     * The text view covers only this component's character range within the given line. It is
     * registered in textViews so region invalidation can find it.
     */
    private RichContentTextView createTextComponentView(RichTextComponent component, TextualComponentDescriptor descriptor,
            RichContentDisplayInformation information, Line line) {
        int startOffset = RichTextComponents.getStartingOffset(getContent(), component, line);
        int endOffset = RichTextComponents.getEndingOffset(getContent(), component, line);

        RichContentTextView view = createTextView(descriptor, getPaintFactory().getPaint(descriptor), startOffset,
                endOffset);
        getTextViews().add(view);
        return view;
    }

    private PaintFactory getPaintFactory() {
        return getAndroidDisplayInformation().getPaintFactory();
    }

    /**
     * The display information for availableWidth must be the Android subtype; any other type fails
     * the cast.
     */
    private AndroidRichContentDisplayInformation getAndroidDisplayInformation() {
        return (AndroidRichContentDisplayInformation) getContent().getDisplayInformation(getAvailableWidth());
    }

    /**
     * Overridable factory for text views, given the paint chosen for the descriptor.
     */
    protected RichContentTextView createTextView(TextualComponentDescriptor descriptor, SafePaint paint, int startOffset, int endOffset) {
        return new RichContentTextView(getContext(), this, startOffset, endOffset, descriptor, paint);
    }

    /**
     * Logs every component wrapper with its current size; sizes are zero before layout.
     */
    public void printViewInfo() {
        for (View view : getChildViews()) {
            LOG.debug("child: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
    }

    private List<View> getChildViews() {
        if (childViews == null) {
            childViews = new Vector<View>();
        }
        return childViews;
    }

    /**
     * Package-private so other classes in this package can read the layout width.
     */
    int getAvailableWidth() {
        return availableWidth;
    }

    protected List<RichContentTextView> getTextViews() {
        if (textViews == null) {
            textViews = new Vector<RichContentTextView>();
        }
        return textViews;
    }

    public MyRichContentViewer getRichContentViewer() {
        return viewer;
    }

    /**
     * Row for one line. It keeps its own copy of the horizontal gravity so shouldJustify can read
     * it back. Its constructor applies the line's alignment at once, which reads the content
     * through the outer view.
     */
    private class LineContainer extends LinearLayout {
        private int horizontalGravity;

        public LineContainer(Context context, Line line) throws Throwable {
            super(context);
            setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            applyLineAlignment(line, this);
        }

        private int getHorizontalGravity() {
            return this.horizontalGravity;
        }

        /**
         * Every gravity change goes through here, so the stored copy always matches what was set
         * on the layout.
         */
        @Override
        public void setHorizontalGravity(int hGravity) {
            super.setHorizontalGravity(hGravity);
            this.horizontalGravity = hGravity;
        }
    }

    /**
     * Connects the shared viewer logic to this view: the display width is availableWidth, the
     * focus callbacks do nothing, and invalidate(x, y) redraws only the text views in that region.
     */
    public class MyRichContentViewer extends RichContentViewer {
        public MyRichContentViewer(RichContent content) {
            super(content);
        }

        @Override
        public void addFocus() {
        }

        @Override
        public int getDisplayWidth() {
            return RichContentView.this.getAvailableWidth();
        }

        @Override
        public void invalidate(int x, int y) {
            List<RichContentTextView> textViewsInRegion = getTextViewsInRegion(x, y);
            for (Iterator<RichContentTextView> iterator = textViewsInRegion.iterator(); iterator.hasNext();) {
                RichContentTextView textView = iterator.next();
                textView.invalidate();
            }
        }

        @Override
        public void invalidateFocusedRegion() {
        }
    }

    public View getLastTouchedView() {
        return lastTouchedView;
    }

    private void setLastTouchedView(View lastTouchedView) {
        this.lastTouchedView = lastTouchedView;
    }

    public int getLeading() {
        return leading;
    }

    /**
     * Affects only rows built afterwards, because the padding is applied in addLineView.
     */
    public void setLeading(int leading) {
        this.leading = leading;
    }

    private boolean isWrapEnabled() {
        return wrapLines;
    }

    /**
     * Stored for subclasses; nothing in this class reads it besides getTextColor.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    protected Integer getTextColor() {
        return this.textColor;
    }

    /**
     * Setting null brings back the context menu at the end of a touch selection.
     */
    protected void setIntentString(String intentString) {
        this.intentString = intentString;
    }

    protected String getIntentString() {
        return this.intentString;
    }

}
