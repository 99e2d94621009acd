/*
 * Holds one ServiceRegistry, created when the class loads and returned by getInstance.
 */
package unnamed;

public abstract class SharedInstances {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public static ServiceRegistry getInstance() {
        return instance;
    }
}
