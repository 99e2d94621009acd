package unnamed;

/**
 * Mutable property reference whose getter, setter and delegate all come from the lazily resolved
 * reflected property.
 */
public abstract class PropertyReferenceWrapper extends MutablePropertyReference implements KMutableProperty0 {
    public PropertyReferenceWrapper(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object getDelegate() {
        return ((KMutableProperty0) getReflected()).getDelegate();
    }

    public KPropertyGetter getPropertyGetter() {
        return getGetter();
    }

    public KMutablePropertySetter getPropertySetter() {
        return getSetter();
    }

    @Override
    public Object invoke() {
        // Calling the reference reads the property's current value.
        return get();
    }

    @Override
    public KProperty0Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty0Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }
}
