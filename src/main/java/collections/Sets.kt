package collections

import com.squareup.moshi.`internal`.Util as MoshiInternalUtil

/**
 * The empty annotation set that the generated JSON adapters pass to Moshi.adapter(...) for a
 * property without qualifier annotations: Moshi's own (Util.NO_ANNOTATIONS).
 */
object Sets {
    /**
     * Returns the same shared set on every call.
     */
    @JvmStatic
    fun emptySet(): Set<Annotation> = MoshiInternalUtil.NO_ANNOTATIONS
}
