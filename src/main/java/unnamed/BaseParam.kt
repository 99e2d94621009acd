package unnamed

/**
 * Base of the request bodies.
 */
open class BaseParam
