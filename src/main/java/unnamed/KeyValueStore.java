package unnamed;

/**
 * Adds loading and storing of one value per owner to Store.
 */
public interface KeyValueStore extends Store {
    Object load(Owner owner);

    void store(Owner owner, Object value);
}
