/*
 * Computes a Kotlin-style simple name for a Java class. Anonymous classes give null, and local
 * classes lose their enclosing-member prefix. Primitive arrays get a typed Array name, and other
 * classes use PrimitiveNames' map before falling back to getSimpleName.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** Resolves the simple name of a class; anonymous classes have none. */
public final class TypeNameResolver {

	public TypeNameResolver() {
	}

	/**
	 * Overload taking Kotlin's DefaultConstructorMarker, which is ignored.
	 */
	public TypeNameResolver(DefaultConstructorMarker marker) {
		this();
	}

	public final String displayName(Class jClass) {
		if (jClass.isAnonymousClass()) {
			return null;
		}
		if (jClass.isLocalClass()) {
			String name = jClass.getSimpleName();
			Method enclosingMethod = jClass.getEnclosingMethod();
			if (enclosingMethod != null) {
				// Keeps the text after the enclosing method name plus $; e.g. run$Helper gives
				// Helper.
				return Substrings.afterString(name, Intrinsics.stringPlus(enclosingMethod.getName(), "$"), null, 2, null);
			} else {
				Constructor enclosingConstructor = jClass.getEnclosingConstructor();
				// With no enclosing method it tries the enclosing constructor's name, and
				// otherwise keeps the text after $.
				return enclosingConstructor != null ? Substrings.afterString(name, Intrinsics.stringPlus(enclosingConstructor.getName(), "$"), null, 2, null) : Substrings.afterChar(name, '$', null, 2, null);
			}
		}
		if (jClass.isArray()) {
			Class componentType = jClass.getComponentType();
			// Only primitive components with a map entry get a typed name, e.g. an entry for int
			// yields that name plus Array; all other arrays become Array.
			if (componentType.isPrimitive()) {
				String name = (String) PrimitiveNames.getMap().get(componentType.getName());
				if (name != null) {
					return Intrinsics.stringPlus(name, "Array");
				}
			}
			return "Array";
		}
		// Non-array classes use the mapped name when one exists, and otherwise the Java simple
		// name.
		String name = (String) PrimitiveNames.getMap().get(jClass.getName());
		return name != null ? name : jClass.getSimpleName();
	}

}
