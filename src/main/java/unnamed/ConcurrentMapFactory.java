/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on every construct call; the
 * ConstructorConstructor argument is ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Constructs concurrent hash maps.
 */
public class ConcurrentMapFactory implements ObjectConstructor {

    public ConcurrentMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }
}
