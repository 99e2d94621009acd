/*
 * Reads through the type adapter held by an AdapterHolder and checks that the decoded value is an
 * instance of the expected class; otherwise it throws JsonSyntaxException naming both classes.
 * Null passes unchecked, and writing delegates with no check.
 */
package unnamed;

import java.io.IOException;

public class ClassCheckingAdapter<T> extends TypeAdapter<T> {
  public final AdapterHolder delegate;
  public final Class<T> clazz;

  public ClassCheckingAdapter(AdapterHolder delegate, Class<T> clazz) {
    this.delegate = delegate;
    this.clazz = clazz;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T readFrom(JsonReader reader) throws IOException {
    Object obj = delegate.typeAdapter.readFrom(reader);
    if (obj != null && !clazz.isInstance(obj)) {
      throw new JsonSyntaxException(
          "Expected a "
              + clazz.getName()
              + " but was "
              + obj.getClass().getName());
    }
    return  (T)obj;
  }

  @Override
  public void writeTo(JsonWriter writer, T value) throws IOException {
    delegate.typeAdapter.writeTo(writer, value);
  }
}
