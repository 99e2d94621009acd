/*
 * Converts between JSON arrays and Java arrays of one fixed component type, passing each element
 * through a runtime-type-aware element adapter. Reading first buffers elements in a list, because
 * the length is unknown until the closing bracket. Writing walks the array reflectively, so
 * primitive arrays work as well. A JSON null maps to a null array and back.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of objects or primitives.
 */
public final class ArrayTypeAdapter extends TypeAdapter<Object> {
  public static final TypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();

  public final Class<?> componentType;
  public final TypeAdapter elementAdapter;

  public ArrayTypeAdapter(Gson context, TypeAdapter componentTypeAdapter, Class<?> componentType) {
    this.elementAdapter =
        new RuntimeTypeAdapter(context, componentTypeAdapter, componentType);
    this.componentType = componentType;
  }

  @Override
  public Object readFrom(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    List<Object> list = new ArrayList<Object>();
    in.beginArray();
    while (in.hasNext()) {
      Object instance = elementAdapter.readFrom(in);
      list.add(instance);
    }
    in.endArray();

    int size = list.size();
    // Array.newInstance builds a primitive array when the component type is primitive, and
    // Array.set unboxes each element into it, so [1,2] read for int yields int[]{1,2}.
    Object array = Array.newInstance(componentType, size);
    for (int i = 0; i < size; i++) {
      Array.set(array, i, list.get(i));
    }

    return array;
  }

  @Override
  public void writeTo(JsonWriter out, Object array) throws IOException {
    if (array == null) {
      out.nullValue();
      return;
    }

    out.beginArray();
    int length = Array.getLength(array);
    for (int i = 0; i < length; ++i) {
      Object value = Array.get(array, i);
      elementAdapter.writeTo(out, value);
    }
    out.endArray();
  }
}
