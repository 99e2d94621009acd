/*
 * Abstract base for Codec implementations; it adds no members of its own.
 */
package unnamed;

public abstract class BaseCodec implements Codec {
}
