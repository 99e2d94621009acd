/*
 * Kotlin mutable property reference bound to a receiver. Its getter, setter and delegate all come
 * from the reflected KMutableProperty0, which computeReflected obtains through
 * Reflection.mutableProperty0.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty0;

public abstract class PropertyReferenceWrapper extends MutablePropertyReference0 implements KMutableProperty0 {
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

    /**
     * These two return the same objects as getGetter and getSetter.
     */
    public KProperty.Getter getPropertyGetter() {
        return getGetter();
    }

    public KMutableProperty.Setter getPropertySetter() {
        return getSetter();
    }

    /**
     * Invoking the reference as a function reads the property through get().
     */
    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }
}
