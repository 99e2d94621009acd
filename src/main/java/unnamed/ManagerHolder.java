/*
 * Holds an AdLoadParams value that subclasses can read once setManager has stored it.
 */
package unnamed;

public abstract class ManagerHolder {
    public AdLoadParams manager;

    public void setManager(AdLoadParams adLoadParams) {
        manager = adLoadParams;
    }
}
