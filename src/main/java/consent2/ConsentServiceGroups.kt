/*
 * Arranges up to five optional consent services into layout lists in fixed orders. Unset services
 * are dropped, and a group with nothing set becomes null.
 */
package consent2

import consent.model.ConsentService

class ConsentServiceGroups(
   private val primarySet: ConsentService? = null,
   private val secondarySet: ConsentService? = null,
   private val tertiarySet: ConsentService? = null,
   private val quaternarySet: ConsentService? = null,
   private val quinarySet: ConsentService? = null
) {

   /**
    * Yields four entries: secondary then primary together, then quaternary, tertiary and quinary
    * alone. For example, with only primary set the result is [[primary], null, null, null].
    */
   fun buildPrimaryLayouts(): List<List<ConsentService>?> {
      return listOf(
         copyGroups(secondarySet, primarySet),
         copyGroups(quaternarySet),
         copyGroups(tertiarySet),
         copyGroups(quinarySet)
      )
   }

   /**
    * Yields a single entry listing every set service from quinary back to primary, or null when
    * none is set.
    */
   fun buildReversedLayouts(): List<List<ConsentService>?> {
      return listOf(
         copyGroups(quinarySet, quaternarySet, tertiarySet, secondarySet, primarySet)
      )
   }

   // Copies the groups that are set; null when none of them is set
   private fun copyGroups(vararg groups: ConsentService?): List<ConsentService>? {
      val layoutList = mutableListOf<ConsentService>()
      groups.filterNotNull().forEach {
         // Each element is a new ConsentService built from the id, category and layout of the
         // input.
         layoutList.add(ConsentService(it.id, it.category, it.layout))
      }

      return layoutList.takeIf { it.isNotEmpty() }
   }
}
