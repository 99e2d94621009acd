/*
 * Wraps one boolean, string or number and stores a char as a one-character string. Equality
 * compares numbers by value, not by boxed type: integral kinds compare as long and other numbers
 * as double, with NaN equal to NaN. String values are turned into numbers through a new LazyNumber
 * on each request. Non-boolean values are read as booleans by parsing their string form.
 */
package unnamed;

import java.math.BigInteger;

public final class ScalarValue extends ValueBase {

  /**
   * Besides String, these are the accepted types. A boxed value matches its wrapper entry through
   * isAssignableFrom.
   */
  public static final Class[] supportedTypes = new Class[]{
      int.class, long.class, short.class, float.class, double.class, byte.class,
      boolean.class, char.class,
      Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class,
      Boolean.class, Character.class,
  };

  /**
   * BigInteger, Long, Integer, Short and Byte count as integral. Float, Double, other Number
   * subclasses and numeric strings do not.
   */
  public static boolean isIntegral(ScalarValue primitive) {
    Object value = primitive.value;
    return value instanceof Number
        && (value instanceof BigInteger
        || value instanceof Long
        || value instanceof Integer
        || value instanceof Short
        || value instanceof Byte);
  }

  /**
   * A null argument throws NullPointerException at getClass.
   */
  public static boolean isSupportedType(Object value) {
    if (value instanceof String) return true;
    Class valueType = value.getClass();
    for (Class supportedType : supportedTypes) {
      if (supportedType.isAssignableFrom(valueType)) return true;
    }
    return false;
  }

  public Object value;

  public ScalarValue(Boolean bool) {
    setValue(bool);
  }

  public ScalarValue(String string) {
    setValue(string);
  }

  public ScalarValue(Number number) {
    setValue(number);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || ScalarValue.class != obj.getClass()) return false;
    ScalarValue other = (ScalarValue) obj;
    // A null value equals only another null value.
    if (this.value == null) {
      return other.value == null;
    }
    // Example: Integer 5 and Long 5 both reduce to long 5, so they are equal.
    if (isIntegral(this) && isIntegral(other)) {
      return asNumber().longValue() == other.asNumber().longValue();
    }
    // Mixed kinds such as Integer 5 and Double 5.0 compare as 5.0 == 5.0 and are equal. Two NaNs
    // are also equal here, though NaN == NaN is false in plain Java.
    if (this.value instanceof Number && other.value instanceof Number) {
      double a = asNumber().doubleValue();
      double b = other.asNumber().doubleValue();
      return a == b || Double.isNaN(a) && Double.isNaN(b);
    }
    // Strings and booleans use their own equals. A string "1" never equals a number 1, since the
    // string is not a Number.
    return this.value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    long longBits;
    if (isIntegral(this)) {
      longBits = this.asNumber().longValue();
    } else {
      // Non-integral numbers hash by the bits of their double value
      if (this.value instanceof Number) {
        longBits = Double.doubleToLongBits(this.asNumber().doubleValue());
      } else {
        return this.value.hashCode();
      }
    }
    // Folds the 64 bits into 32 by XOR of the high and low halves. For example, long 5 hashes to
    // 5.
    return (int) (longBits ^ (longBits >>> 32));
  }

  public boolean asBoolean() {
    if (isBoolean()) {
      return asBooleanValue();
    }
    // Parsing is case-insensitive, so only "true" in any case gives true. A number such as 5
    // parses "5" and gives false.
    return Boolean.parseBoolean(asString());
  }

  public Boolean asBooleanValue() {
    return (Boolean) value;
  }

  public Number asNumber() {
    Object value = this.value;
    // A string value is wrapped in a new LazyNumber on every call.
    return (value instanceof String)
        ? new LazyNumber((String) value)
        : (Number) value;
  }

  /**
   * Returns the String representation of this value.
   */
  public String asString() {

    if (isNumber()) {
      return asNumber().toString();
    } else if (isBoolean()) {
      return asBooleanValue().toString();
    } else {
      // Only a string value reaches this branch, and it is returned unchanged.
      return (String) value;
    }
  }

  public boolean isBoolean() {
    return value instanceof Boolean;
  }

  /**
   * Indicates whether this value is a number.
   *
   * @return {@code true} if this value is a number, {@code false} otherwise
   */
  public boolean isNumber() {
    return value instanceof Number;
  }

  public boolean isString() {
    return value instanceof String;
  }

  public void setValue(Object value) {
    // A Character is stored as a one-character String, so 'a' later equals a value built from "a".
    if (value instanceof Character) {
      this.value = String.valueOf((char) (Character) value);
    } else {
      // Anything that is not a Number must pass isSupportedType before it is stored. A null throws
      // NullPointerException inside isSupportedType.
      Preconditions.checkArgument(value instanceof Number || isSupportedType(value));
      this.value = value;
    }
  }
}
