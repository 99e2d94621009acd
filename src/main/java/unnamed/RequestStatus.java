package unnamed;

/** Lifecycle states a request can be in. */
public enum RequestStatus {
	/**
	 * Ordinals follow declaration order, so reordering constants changes them.
	 */
	PENDING,
	RUNNING,
	WAITING_FOR_SIZE,
	COMPLETE,
	FAILED,
	CLEARED
}
