/*
 * Callback that receives a SimpleEvent through its single onResult method.
 */
package unnamed;

public interface SimpleEventCallback {
    void onResult(SimpleEvent simpleEvent);
}
