/*
 * Holds rich content as one growing text buffer plus an ordered list of components that refer into
 * it, and lays those components out into lines for a given display width. Text components record
 * the start and end offsets of their slice of the shared buffer, while graphical components carry
 * only a descriptor key. Both kinds find their descriptors by key through a lazily created
 * ComponentDescriptorFactory. getDisplayInformation(int) builds the layout on demand by feeding
 * each component in order to a delineator and collecting the lines it reports. It caches the
 * result until a different width is asked for.
 */
package org.obtebex.mobile.richcontent.model;

import java.util.Vector;

import m.java.util.Iterator;

import org.obtebex.mobile.persistence.PersistableVector;
import org.obtebex.mobile.richcontent.model.component.AbstractRichComponent;
import org.obtebex.mobile.richcontent.model.component.RichGraphicalComponent;
import org.obtebex.mobile.richcontent.model.component.RichTextComponent;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.GraphicalComponentDescriptor;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentAttributes;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;
import org.obtebex.mobile.richcontent.util.AbstractRichContentDelineator;
import org.obtebex.mobile.richcontent.util.ComponentDescriptorFactory;
import org.obtebex.mobile.richcontent.util.RichContentObjectFactories;
import org.obtebex.mobile.util.iterator.VectorIterator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RichContent implements RichComponentHandler {

	private static final Logger logger = LoggerFactory.getLogger(RichContent.class);

	/**
	 * Holds the text of every textual component back to back; components keep offsets into it
	 * rather than their own strings.
	 */
	private final StringBuffer textBuffer = new StringBuffer();
	/**
	 * Snapshot of textBuffer returned by getText; reset to null on every append so the next read
	 * rebuilds it.
	 */
	private String cachedText;

	private PersistableVector components;
	private ComponentDescriptorFactory componentDescriptorFactory;

	/**
	 * Layout for the most recently requested width, or null before the first call to
	 * getDisplayInformation(int).
	 */
	private RichContentDisplayInformation displayInformation;

	public RichContent() {
	}

	/**
	 * This method is synchronized to allow asynchronous calls to
	 * {@link #appendText(String)}.
	 */
	public synchronized String getText() {
		// The string is only rebuilt after an append has cleared the cache, so repeated reads
		// between appends return the same String instance.
		String buffer = getCachedText();
		if (buffer == null) {
			buffer = getTextBuffer().toString();
			setCachedText(buffer);
		}
		return getCachedText();
	}

	protected int getTextLength() {
		return getTextBuffer().length();
	}

	/**
	 * This method is synchronized to allow asynchronous calls to
	 * {@link #getText()} and {@link #appendText(String)}.
	 */
	protected synchronized void appendText(String text) {
		// Clearing the cache under the same lock as getText means no read after this call can
		// return text that lacks the new part.
		setCachedText(null);
		getTextBuffer().append(text);
	}

	private StringBuffer getTextBuffer() {
		return textBuffer;
	}

	/**
	 * The width passed in and the previously cached display information are both handed to the
	 * factory; that cached value may be null or belong to another width. Total height is the sum
	 * of the line heights.
	 */
	private RichContentDisplayInformation buildDisplayInformation(int displayWidth) {
		AbstractRichContentDelineator delineator = RichContentObjectFactories.getObjectFactory().createRichContentDelineator(displayWidth,
		        getDisplayInformation());
		Vector lines = layoutLines(delineator);
		RichContentDisplayInformation delineatorDisplayInformation = delineator.createRichContentDisplayInformation(lines,
		        computeTotalHeight(lines));
		return delineatorDisplayInformation;
	}

	/**
	 * Rebuilds the display information if none has been built yet or the
	 * displayWidth has changed, otherwise it returns the previously built
	 * instance.
	 */
	public RichContentDisplayInformation getDisplayInformation(int displayWidth) {
		// The cache is keyed on width alone. For example, a second call with 240 returns the same
		// object, while a call with 320 lays out every component again and replaces the cache.
		if ((getDisplayInformation() == null) || (getDisplayInformation().getWidth() != displayWidth)) {
			setDisplayInformation(buildDisplayInformation(displayWidth));
		}
		return getDisplayInformation();
	}

	private int computeTotalHeight(Vector lines) {
		int totalHeight = 0;
		for (Iterator iterator = new VectorIterator(lines); iterator.hasNext();) {
			Line line = (Line) iterator.next();
			totalHeight += line.getHeight();
		}
		return totalHeight;
	}

	/**
	 * After each component the lines the delineator reports as added are appended, so the result
	 * keeps component order.
	 */
	private Vector layoutLines(AbstractRichContentDelineator delineator) {
		Vector lines = new Vector();

		for (Iterator iterator = new VectorIterator(getComponents()); iterator.hasNext();) {
			AbstractRichComponent component = (AbstractRichComponent) iterator.next();
			delineateComponent(delineator, component);
			collectLinesAdded(delineator, lines);
		}
		// Pick up the last line:
		Line currentLine = delineator.getCurrentLine();
		// A current line with zero width is left out, since Line.isEmpty checks width only.
		if (!currentLine.isEmpty()) {
			lines.addElement(currentLine);
		}
		return lines;
	}

	/**
	 * Components of any other subclass are skipped and add no lines.
	 */
	private void delineateComponent(AbstractRichContentDelineator delineator, AbstractRichComponent component) {
		if (component instanceof RichTextComponent) {
			delineateTextComponent(delineator, (RichTextComponent) component);
		} else if (component instanceof RichGraphicalComponent) {
			delineateGraphicalComponent(delineator, (RichGraphicalComponent) component);
		}
	}

	private void collectLinesAdded(AbstractRichContentDelineator delineator, Vector lines) {
		for (Iterator linesAdded = new VectorIterator(delineator.getLinesAdded()); linesAdded.hasNext();) {
			lines.addElement(linesAdded.next());
		}
	}

	private void delineateGraphicalComponent(AbstractRichContentDelineator delineator, RichGraphicalComponent component) {
		// lookup the corresponding descriptor key
		String key = component.getDescriptorKey();
		GraphicalComponentDescriptor descriptor = getComponentDescriptorFactory().getGraphicalComponentDescriptor(
		        key);

		// Anything thrown while adding the graphic, errors included, is logged and swallowed, so
		// layout continues with the remaining components.
		try {
			delineator.addGraphicalComponent(descriptor);
		} catch (Throwable th) {
			logger.error("Error adding graphical component", th);
		}

	}

	private void delineateTextComponent(AbstractRichContentDelineator delineator, RichTextComponent component) {

		// Cuts this component's slice out of the full text using the offsets recorded when it was
		// added; getText may rebuild the cached string first if text was appended since the last
		// read.
		String text = getText().substring(component.getStartingOffset(), component.getEndingOffset());
		delineator.addTextualComponent(text, getComponentDescriptorFactory().getTextualComponentDescriptor(component.getDescriptorKey()));
	}

	public void addTextualComponent(String text, TextualComponentAttributes componentAttributes) {
		if (text.length() == 0) {
			throw new IllegalArgumentException("The text added must not be empty, so that component indexes are accurate.");
		}

		TextualComponentDescriptor descriptor = getComponentDescriptorFactory().getTextualComponentDescriptor(componentAttributes);

		// Offsets are read around the append. For example, with 5 characters already buffered,
		// adding "abc" records 5 and 8, the slice substring(5, 8).
		int startingOffset = getTextLength();
		appendText(text);
		int endingOffset = getTextLength();

		RichTextComponent component = new RichTextComponent(descriptor.getKey(), startingOffset, endingOffset);

		// Appended at the end, so getLastComponentIndex now refers to this component.
		getComponents().addElement(component);

	}

	/**
	 * Only the descriptor key is stored; layout looks the descriptor up again by that key.
	 */
	public void addGraphicalComponent(GraphicalComponentAttributes attributes) {
		GraphicalComponentDescriptor descriptor = getGraphicalComponentDescriptor(attributes);

		RichGraphicalComponent component = new RichGraphicalComponent(descriptor.getKey());
		getComponents().addElement(component);
	}

	private GraphicalComponentDescriptor getGraphicalComponentDescriptor(GraphicalComponentAttributes attributes) {
		return getComponentDescriptorFactory().getGraphicalComponentDescriptor(attributes);

	}

	/**
	 * Returns -1 when no components have been added.
	 */
	public int getLastComponentIndex() {
		return getComponents().size() - 1;
	}

	private RichContentDisplayInformation getDisplayInformation() {
		return displayInformation;
	}

	private void setDisplayInformation(RichContentDisplayInformation displayInformation) {
		this.displayInformation = displayInformation;
	}

	public PersistableVector getComponents() {
		// Created on first access, so callers never receive null.
		if (components == null) {
			components = new PersistableVector();
		}
		return components;
	}

	private String getCachedText() {
		return cachedText;
	}

	private void setCachedText(String cachedText) {
		this.cachedText = cachedText;
	}

	public ComponentDescriptorFactory getComponentDescriptorFactory() {
		// Created lazily and then reused, because this one factory maps the stored keys back to
		// descriptors during layout.
		if (componentDescriptorFactory == null) {
			componentDescriptorFactory = new ComponentDescriptorFactory();
		}
		return componentDescriptorFactory;
	}

}
