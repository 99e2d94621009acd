package unnamed;

/**
 * A request that can be started, paused and cleared.
 */
public interface Request {
  /**
   * Starts the request.
   */
  void begin();

  /**
   * Pauses the request.
   */
  void pause();

  /**
   * Clears the request.
   */
  void clear();

  /**
   * Returns {@code true} if a load is in progress.
   */
  boolean isRunning();

  /**
   * Returns {@code true} if this request has completed.
   */
  boolean isComplete();

  /**
   * Returns {@code true} if this request is cleared.
   */
  boolean isCleared();

  /**
   * Returns {@code true} if this request is equivalent to the given request.
   *
   * @param other The request to compare.
   */
  boolean isEquivalentTo(Request other);

  /**
   * Returns {@code true} if a resource is set.
   */
  boolean isResourceSet();
}
