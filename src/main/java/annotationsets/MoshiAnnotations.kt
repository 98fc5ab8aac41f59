package annotationsets

import com.squareup.moshi.`internal`.Util as MoshiInternalUtil

/**
 * The empty annotation set that the generated JSON adapters pass to Moshi.adapter(...) for a
 * property without qualifier annotations: Moshi's own (Util.NO_ANNOTATIONS).
 */
object MoshiAnnotations {
    /**
     * JvmStatic lets Java adapters call MoshiAnnotations.noAnnotations() without going through
     * INSTANCE.
     */
    @JvmStatic
    fun noAnnotations(): Set<Annotation> = MoshiInternalUtil.NO_ANNOTATIONS
}
