/*
 * Holds two view ids: one written as a literal int, one read from R.id.
 */
package app.resources.ids7;

import de.bravivan.app.R;

public final class ViewResources {
	public static int viewResource = 2131361970;

	/** The id resource action_quiz_fragment_to_ralva_rel_result_fragment. */
	public static int actionQuizFragmentToRalvaRelResultFragment = R.id.action_quiz_fragment_to_ralva_rel_result_fragment;
}
