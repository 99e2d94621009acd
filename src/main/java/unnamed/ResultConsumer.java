/*
 * Callback with a single method that receives one ResultData.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ResultData result);
}
