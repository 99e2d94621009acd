/*
 * Callback that reports collected signals as a string, or reports a failure message.
 */
package unnamed;

public interface SignalsCollectedListener {
  void onSignalsCollected(String signals);

  void onSignalsCollectionFailed(String error);
}
