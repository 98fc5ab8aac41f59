package org.obtebex.mobile.util.sort;

import m.java.util.Comparator;

import org.obtebex.mobile.persistence.PersistableVector;
import org.obtebex.mobile.util.accessor.ListDataAccessor;

public class BinarySearch {

	public static int binarySearch(String sortedString, char key) {
		int low, high, mid;
		low = 0;
		char temp;
		mid = -1;
		high = sortedString.length() - 1;

		while (low <= high) {
			// Both bounds are char indices, so their sum cannot overflow.
			mid = (low+high)>>1;
			temp = sortedString.charAt(mid);
			if (key == temp)
				return mid;
			else if (key < temp)
				high = mid-1;
			else low = mid+1;
		}
		return -1;
	}

	public static int binarySearchRange(String sortedString, char key) {
		int low, high, mid;
		low = 0;
		char temp = '\0';
		mid = -1;
		high = sortedString.length() - 1;

		while (low <= high) {
			mid = (low+high)>>1;
			temp = sortedString.charAt(mid);
			if (key == temp)
				return mid;
			else if (key < temp)
				high = mid-1;
			else low = mid+1;
		}
		// When key is absent, returns the index of the largest element below key: for "ACE" and
		// 'D' it gives 1; a key below all elements gives -1.
		return mid - (key < temp ? 1 : 0);
	}
	
	  /**
	   * Binary search for the first item comparing equal to o
	   *
	   * @param	a list to search; least first
	   * @param	o the object to look for first index
	   *
	   * @return	the index into a where o is first found, -1 if not there
	   */
	  public static int findFirstMatch(ListDataAccessor a, m.java.lang.Comparable o) {
	    int high = a.size();
	    int low = 0;
	    int found = -1;
	    while (low < high) {
	      // Half the width of [low, high), so m + low is the midpoint without overflow of low +
	      // high.
	      int m = (high - low) >> 1;
	      int res = o.compareTo(a.get(m + low));
	      if (res < 0) {
	        // o is less than item_at_m
	        high = m + low;
	      } else if (res > 0) {
	        // o is greater than item at mid
	        low = m + low + 1;
	      } else {
	        // a match
	        high = m + low ;
	        found = high ;
	      }
	    }
	    return found;
	  }

	  public static int findLastMatch(ListDataAccessor a, m.java.lang.Comparable o) {
	    return findLastMatch(a, o, 0, a.size()-1);
	  }

	  /**
	   * high is inclusive; it is turned into the exclusive bound high2.
	   */
	  public static int findLastMatch(ListDataAccessor a, m.java.lang.Comparable o, int low, int high) {
	    int high2 = high +1;
	    int found = -1;
	    while (low < high2)
	    {
	      int m = (high2 - low) >> 1;
	      int res = o.compareTo(a.get(m + low));
	      if (res < 0)
	      {
	        // o is less than item_at_m
	        high2 = m + low ;
	      }
	      else if (res > 0)
	      {
	        // o is greater than item at mid
	        low = m + low + 1;
	      }
	      else
	      {
	        // a match
	        low = m + low + 1;
	        found = low - 1 ;
	      }
	    }
	    return found;
	  }

	  public static int find(ListDataAccessor a, m.java.lang.Comparable o) {
	    return BinarySearch.findFirstMatch(a, o);
	  }
	  
		public static int binarySearch(PersistableVector persistentVector, int lo, int hi, Object key, Comparator comp) {
			// hi is inclusive; converted to exclusive. Returns any matching index, not necessarily
			// the first, or -1.
			hi += 1;
			while (lo < hi) {
				int mid = (hi - lo) >> 1;
				Object element = persistentVector.elementAt(lo + mid);
				int c = comp.compare(key, element);
				if (c < 0) {
					hi = lo + mid;
				} else if (c > 0) {
					lo = lo + mid + 1;
				} else {
						return lo + mid;
				}
			}
			return -1;
		}
}
