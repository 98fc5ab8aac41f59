/*
 * Helpers for rich content rendering that collect the components a line spans and resolve the
 * selection highlight color. The color is looked up once and cached in a static field.
 */
package org.obtebex.android.widgets.util;

import android.graphics.Color;

import java.util.Vector;

import org.obtebex.android.R2;
import org.obtebex.android.util.ResourceUtility;
import org.obtebex.mobile.richcontent.model.Line;
import org.obtebex.mobile.richcontent.model.RichContent;
import org.obtebex.mobile.richcontent.model.component.AbstractRichComponent;

public class RichContentViews {
	
	/**
	 * Null until the first getSelectionBackgroundColor call, then holds the resolved color for
	 * later calls.
	 */
	private static Integer selectionColor;
	
	public static Vector<AbstractRichComponent> getComponents(RichContent richContent, Line line) {		
		// The capacity is one less than the element count because the loop includes the ending
		// index; Vector grows as needed, so this only affects preallocation.
		Vector<AbstractRichComponent> components = new Vector<AbstractRichComponent>(line.getEndingComponentIndex() - line.getStartingComponentIndex());
		// Both bounds are inclusive: a line with start 3 and end 5 yields components 3, 4 and 5,
		// in that order.
		for (int i=line.getStartingComponentIndex(); i<=line.getEndingComponentIndex(); i++) {
			components.addElement((AbstractRichComponent) richContent.getComponents().get(i));
		}
		return components;
	}
	
	public static int getSelectionBackgroundColor(){
		if(selectionColor == null){
			int resId = R2.color.rich_content_selection_color;
	        if(resId == 0) {                // selection color resource not found in app resources, use default
	            selectionColor = Color.rgb(24, 130, 239);
	        } else {                        // use App resources
	        	selectionColor = ResourceUtility.getResources().getColor(resId);
	        }
		}
		return selectionColor;
	}
}
