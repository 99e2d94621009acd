/*
 * Single-method callback that receives a Result through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Result result);
}
