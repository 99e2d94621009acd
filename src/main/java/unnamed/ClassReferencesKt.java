/*
 * Static helpers moving between Kotlin KClass and Java Class: the Java class behind a reference,
 * its boxed form for primitives, and a KClass for a Java class.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class ClassReferencesKt {

	/** 类引用的 {@code java.lang.Class} 实例。 */
	public static final Class javaClassOf(KClass kClass) {
		// Throws if kClass is null, reporting the receiver as <this>.
		Intrinsics.checkNotNullParameter(kClass, "<this>");
		// Casts to ClassReference, so a KClass of any other implementation throws
		// ClassCastException.
		return ((ClassReference) kClass).getJClass();
	}

	/**
	 * 对于具有基础类型的类，返回其相应的包装类；否则返回对应的 Java 类。
	 */
	public static final Class javaObjectType(KClass kClass) {
		Intrinsics.checkNotNullParameter(kClass, "<this>");
		Class javaClass = ((ClassReference) kClass).getJClass();
		if (!javaClass.isPrimitive()) {
			return javaClass;
		}
		// Maps each primitive name, void included, to its wrapper class; e.g. int becomes Integer
		// and void becomes Void.
		switch (javaClass.getName()) {
			case "double":
				javaClass = Double.class;
				break;
			case "int":
				javaClass = Integer.class;
				break;
			case "byte":
				javaClass = Byte.class;
				break;
			case "char":
				javaClass = Character.class;
				break;
			case "long":
				javaClass = Long.class;
				break;
			case "void":
				javaClass = Void.class;
				break;
			case "boolean":
				javaClass = Boolean.class;
				break;
			case "float":
				javaClass = Float.class;
				break;
			case "short":
				javaClass = Short.class;
				break;
			default:
				break;
		}
		return javaClass;
	}

	public static final KClass toKClass(Class jClass) {
		Intrinsics.checkNotNullParameter(jClass, "<this>");
		// Kotlin reflection returns a cached or newly created KClass for this Java class.
		return Reflection.getOrCreateKotlinClass(jClass);
	}

}
