package org.obtebex.android;

import org.obtebex.android.util.ResourceUtility;

/**
 * Ids of the resources that the library's views use, looked up by name in the host app's
 * resources when a group is first used. An id is 0 when the app does not define the resource;
 * callers fall back to a built-in value then.
 */
public final class R2 {

	private R2() {
	}

	public static final class color {
		/**
		 * Looked up once, when this nested class is first loaded; later resource changes are not
		 * seen.
		 */
		public static final int dragndrop_background = ResourceUtility.getColorId("dragndrop_background");
		public static final int rich_content_link_color = ResourceUtility.getColorId("rich_content_link_color");
		public static final int rich_content_selection_color = ResourceUtility.getColorId("rich_content_selection_color");

		private color() {
		}
	}

	public static final class dimen {
		/**
		 * Each group loads on its own, so using dimen does not look up colors.
		 */
		public static final int normal_height = ResourceUtility.getId("normal_height", "dimen");
		public static final int expanded_height = ResourceUtility.getId("expanded_height", "dimen");

		private dimen() {
		}
	}

	public static final class id {
		public static final int dragger = ResourceUtility.getId("dragger", "id");

		private id() {
		}
	}
}
