package unnamed

/**
 * Whether device authorisation may skip the region test. It may not: the region test stays in force.
 */
object RegionPolicy {
    fun isBypassEnabled(): Boolean = false
}
