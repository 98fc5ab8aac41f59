/*
 * A ListView that lets the user drag a row to a new position, and can remove a row when a remove
 * listener is set. A down event on a row far enough to the right copies the row's drawing into a
 * bitmap shown in a floating window. Later move events slide that window, recompute the drop
 * position, resize rows to open a gap and auto-scroll near the edges. On up or cancel the window
 * is removed, the drop or remove listener gets list positions, and row sizes are restored. A
 * non-null dragView marks an active drag and is the state shared by both touch methods.
 */
package org.obtebex.android.util.touch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import org.obtebex.android.R2;

public class TouchInterceptor extends ListView {
	
	private final static int MODE_NONE = 0;
	private final static int MODE_REMOVE = 1;
	
	/**
	 * This is the horizontal fling speed the gesture detector must exceed, in pixels per second,
	 * before a fling can remove a row.
	 */
	private final static int MIN_FLING_VELOCITY = 1000;

	private DragListener dragListener;
	private DropListener dropListener;
	private RemoveListener removeListener;
	/**
	 * Auto-scrolling starts when the finger moves above upScrollBound or below downScrollBound,
	 * both measured in the list's own y coordinates.
	 */
	private int upScrollBound;
	private int downScrollBound;
	private ImageView dragView;
	private GestureDetector gestureDetector;
	private WindowManager.LayoutParams windowParams;
	/**
	 * dragPos is the current drop target and srcPos is the row the drag started from, both as
	 * adapter positions.
	 */
	private int dragPos;
	private int srcPos;
	/**
	 * touchOffset is the finger's distance from the top of the grabbed row; rawOffset converts
	 * list y to screen y for the floating window.
	 */
	private int touchOffset;
	private int rawOffset;
	private int height;
	private int mode = MODE_NONE;
	private Rect tempRect = new Rect();
	private Bitmap dragBitmap;
	private final int touchSlop;
	/**
	 * normalHeight is a row's height at rest; expandedHeight is the height of the row that opens
	 * the gap at the insertion point.
	 */
	private int normalHeight;
	private int expandedHeight;
	private WindowManager windowManager;

	/**
	 * Only the attribute-set constructor exists, so the view is meant to be inflated from a
	 * layout.
	 */
	public TouchInterceptor(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		
		Resources res = getResources();
		normalHeight = res.getDimensionPixelSize(R2.dimen.normal_height);
		expandedHeight = res.getDimensionPixelSize(R2.dimen.expanded_height);
	}

	public interface DragListener {
		void drag(int from, int to);
	}

	public interface DropListener {
		void drop(int from, int to);
	}

	public interface RemoveListener {
		void remove(int which);
	}

	public void setDragListener(DragListener l) {
		dragListener = l;
	}

	public void setDropListener(DropListener l) {
		dropListener = l;
	}

	public void setRemoveListener(RemoveListener l) {
		removeListener = l;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The detector is created once, on the first intercepted event after a remove listener is
		// set, and is kept from then on.
		if (removeListener != null && gestureDetector == null) {
			if (mode == MODE_NONE) {
				gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
						if (dragView != null) {
							if (velocityX > MIN_FLING_VELOCITY) {
								Rect r = tempRect;
								dragView.getDrawingRect(r);
								// A fling removes the row only if it ends past two thirds of the
								// drag view's width; for a 600 px wide view, x must exceed 400.
								if (e2.getX() > r.right * 2 / 3) {
									stopDrag();
									removeListener.remove(srcPos);
									resetItemViews(true);
								}
							}

							// Any fling during a drag is consumed, even one too slow or too short
							// to remove.
							return true;
						}

						return false;
					}
				});
			}
		}

		// Only ACTION_DOWN is handled here, and only when a drag or drop listener is set.
		if (dragListener != null || dropListener != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				
				int x = (int) ev.getX();
				int y = (int) ev.getY();
				int itemNum = pointToPosition(x, y);
				
				if (itemNum == AdapterView.INVALID_POSITION) {
					break;
				}

				// getChildAt takes an on-screen index, so the first visible position is subtracted
				// from the adapter position.
				ViewGroup item = (ViewGroup) getChildAt(itemNum - getFirstVisiblePosition());
				touchOffset = y - item.getTop();
				rawOffset = (int) ev.getRawY() - y;
				
				// Each row layout must contain this view, or the rect lookup below fails.
				View dragger = item.findViewById(R2.id.dragger);
				Rect r = tempRect;
				dragger.getDrawingRect(r);
				
				// A drag starts only when x is beyond six times the dragger view's drawn width;
				// for a 40 px wide view, x must exceed 240.
				if (x > r.right * 6) {
					item.setDrawingCacheEnabled(true);
					
					// The drawing cache is copied so the snapshot stays valid on its own; stopDrag
					// recycles it later.
					Bitmap bitmap = Bitmap.createBitmap(item.getDrawingCache());
					startDrag(bitmap, y);
					
					dragPos = itemNum;
					srcPos = dragPos;
					height = getHeight();
					
					int touchSlop = this.touchSlop;
					// With height 900, y 200 and slop 16, upScrollBound is 184 and downScrollBound
					// is 600. A drag that starts near an edge therefore does not scroll until the
					// finger moves past the slop.
					upScrollBound = Math.min(y - touchSlop, height / 3);
					downScrollBound = Math.max(y + touchSlop, height * 2 / 3);
					
					// Returning false leaves event delivery to the list, and onTouchEvent drives
					// the drag because dragView is now set.
					return false;				
				}
				
				// A touch outside the drag area clears dragView, so onTouchEvent falls through to
				// normal list handling.
				dragView = null;
				break;
			}
		}
		
		return super.onInterceptTouchEvent(ev);
	}

	// move the drag view
	private void updateDragView(int x, int y) {
		// In remove mode, alpha fades linearly from 1 at half the width to 0 at the right edge;
		// with width 600 and x 450, alpha is 150 / 300 = 0.5.
		if (mode == MODE_REMOVE) {
			int width = dragView.getWidth();
			
			if (x > width / 2) {
				windowParams.alpha = ((float) (width - x)) / (width / 2);
			} else {
				windowParams.alpha = 1.0f;
			}
		}
		
		// The window follows the finger while keeping the original grab offset, in screen
		// coordinates.
		windowParams.y = y - touchOffset + rawOffset;
		windowManager.updateViewLayout(dragView, windowParams);
	}

	/**
	 * The probe y subtracts the grab offset and a fixed 32 px. A hit at or above srcPos is shifted
	 * down by one, so with srcPos 3 a hit on row 2 returns 3. A point above the list gives 0, and
	 * a point below every row stays -1, which onTouchEvent ignores.
	 */
	private int getDropPosition(int y) {
		int position = y - touchOffset - 32;
		
		int target = findPositionAt(0, position);
		
		if (target >= 0) {
			if (target <= srcPos) {
				target++;
			}
		} else if (position < 0) {
			target = 0;
		}
		
		return target;
	}

	/**
	 * Once the finger crosses a third mark, that bound snaps back to the fixed third, undoing the
	 * widening set on ACTION_DOWN.
	 */
	private void adjustScrollBounds(int y) {
		if (y >= height / 3) {
			upScrollBound = height / 3;
		}
		
		if (y <= height * 2 / 3) {
			downScrollBound = height * 2 / 3;
		}
	}

	/*
	 * Restore size and visibility for all list items
	 */
	private void resetItemViews(boolean removing) {
		// Running past the last child triggers one relayout and a retry, because restoring row
		// heights can bring more rows on screen. The loop stops when the retry still finds no
		// child. When removing, the adapter is set again to rebuild the rows, and the scroll
		// position is restored first.
		int i = 0;
		
		while (true) {
			
			View child = getChildAt(i);
			
			if (child == null) {
				if (removing) {
					int position = getFirstVisiblePosition();
					int y = getChildAt(0).getTop();
					
					setAdapter(getAdapter());
					setSelectionFromTop(position, y);
				}
				
				layoutChildren();
				child = getChildAt(i);
				
				if (child == null) {
					break;
				}
			}

			ViewGroup.LayoutParams params = child.getLayoutParams();
			params.height = normalHeight;
			child.setLayoutParams(params);
			child.setVisibility(View.VISIBLE);
			
			i++;
		}
	}

	/*
	 * Adjust visibility and size to make it appear as though an item is being dragged around and other items are making room for it. If dropping the item would
	 * result in it still being in the same place, then keep the dragged list item's normal size, but make the item invisible.
	 * 
	 * Otherwise, if the dragged list item is still on screen, make it as small as possible and expand the item below the insert point.
	 * 
	 * If the dragged item is not on screen, expand the list item following the insert point.
	 */
	private void adjustItemHeights() {
		
		// This is the on-screen index of the row to expand. It is one lower when moving upward,
		// offsetting the extra one getDropPosition adds for rows at or above the source.
		int position = dragPos - getFirstVisiblePosition();
		
		if (dragPos < srcPos) {
			position--;
		}

		// The result is null when the source row is scrolled off screen; then no child matches and
		// only the gap row changes.
		View sourceView = getChildAt(srcPos - getFirstVisiblePosition());

		for (int i = 0;; i++) {
			
			View child = getChildAt(i);

			if (child == null) {
				return;
			}

			int height = normalHeight;
			int visibility = View.VISIBLE;
			
			if (child.equals(sourceView)) {
				// This view is being dragged
				if (dragPos == srcPos) {
					// No movement
					visibility = View.INVISIBLE;
				} else {
					// Movement
					height = 1;
				}
			} else if (i == position) {
				// This view is at the insertion point
				if (dragPos < getCount() - 1) {
					// Expand if you're not at the end
					height = expandedHeight;
				}
			}

			ViewGroup.LayoutParams params = child.getLayoutParams();
			params.height = height;
			child.setLayoutParams(params);
			child.setVisibility(visibility);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		
		// The detector sees every event first, so flings are caught alongside drag handling.
		if (gestureDetector != null) {
			gestureDetector.onTouchEvent(ev);
		}

		// During a drag every event is consumed, so the list does not scroll or select on its own.
		if ((dragListener != null || dropListener != null) && dragView != null) {
			int action = ev.getAction();

			switch (action) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:

				// The rect is read before stopDrag clears dragView.
				Rect r = tempRect;
				dragView.getDrawingRect(r);
				stopDrag();

				// In remove mode, releasing past three quarters of the drag view's width removes
				// the row instead of dropping it.
				if (mode == MODE_REMOVE && ev.getX() > r.right * 3 / 4) {
					if (removeListener != null) {
						removeListener.remove(srcPos);
					}
					resetItemViews(true);
				} else {
					// The drop callback fires only for a target inside the adapter's range, but
					// row sizes are reset either way.
					if (dropListener != null && dragPos >= 0 && dragPos < getCount()) {
						dropListener.drop(srcPos, dragPos);
					}
					
					resetItemViews(false);
				}

				break;

			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				
				int x = (int) ev.getX();
				int y = (int) ev.getY();
				
				updateDragView(x, y);
				int position = getDropPosition(y);
				
				if (position >= 0) {
					// The drag callback gets the old and new targets only on down or when the
					// target changes; then the gap is redrawn.
					if (action == MotionEvent.ACTION_DOWN || position != dragPos) {
						if (dragListener != null) {
							dragListener.drag(dragPos, position);
						}
						dragPos = position;
						adjustItemHeights();
					}
					int speed = 0;
					adjustScrollBounds(y);
					// With height 900 and downScrollBound 600, the midpoint is 750, so y 700
					// scrolls 4 px per event and y 800 scrolls 16. Upward scrolling mirrors this
					// with negative speeds.
					if (y > downScrollBound) {
						if (y > (height + downScrollBound) / 2) {
							speed = 16;
						} else {
							speed = 4;
						}
					} else if (y < upScrollBound) {
						if (y < upScrollBound / 2) {
							speed = -16;
						} else {
							speed = -4;
						}
					}
					
					if (speed != 0) {
						// Scrolling re-anchors the row at the vertical middle with its top shifted
						// by speed. If the middle falls between rows, a point lower down is probed
						// instead.
						int first = pointToPosition(0, height / 2);
						
						if (first == AdapterView.INVALID_POSITION) {
							first = pointToPosition(0, height / 2 + getDividerHeight() + 64);
						}
						
						View firstView = getChildAt(first - getFirstVisiblePosition());
						if (firstView != null) {
							setSelectionFromTop(first, firstView.getTop() - speed);
						}
					}
				}

				break;
			}

			return true;
		}

		return super.onTouchEvent(ev);
	}

	/**
	 * Children are checked from last to first. The method returns the adapter position of the
	 * first child whose hit rect contains the point, or -1 if none does.
	 */
	private int findPositionAt(int x, int y) {
		Rect r = tempRect;
		
		for (int i = getChildCount() - 1; i >= 0; i--) {
			
			getChildAt(i).getHitRect(r);

			if (r.contains(x, y)) {
				return getFirstVisiblePosition() + i;
			}
		}
		return -1;
	}

	/*
	 * Starts a drag operation for the given item.
	 */
	private void startDrag(Bitmap bitmap, int y) {
		
		// Any earlier floating view and bitmap are released before a new one is added.
		stopDrag();

		windowParams = new WindowManager.LayoutParams();
		windowParams.gravity = Gravity.TOP;
		
		windowParams.x = 0;
		windowParams.y = y - touchOffset + rawOffset;

		windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		// Because the window is not touchable, touches pass through to the list underneath;
		// because it is not focusable, it never takes focus.
		windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
		                   | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
		                   | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
		                   | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		windowParams.format = PixelFormat.TRANSLUCENT;
		windowParams.windowAnimations = 0;

		ImageView iv = new ImageView(getContext());
		iv.setBackgroundColor(getContext().getResources().getColor(R2.color.dragndrop_background));
		
		iv.setImageBitmap(bitmap);
		
		dragBitmap = bitmap;

		// "window" is the value of Context.WINDOW_SERVICE.
		windowManager = (WindowManager) getContext().getSystemService("window");
		windowManager.addView(iv, windowParams);
		dragView = iv;
	}

	/**
	 * Both checks make this a no-op when no drag is active, so it can be called repeatedly.
	 */
	private void stopDrag() {
		
		if (dragView != null) {
			WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(dragView);
			dragView.setImageDrawable(null);
			dragView = null;
		}
		
		if (dragBitmap != null) {
			dragBitmap.recycle();
			dragBitmap = null;
		}
	}
}
