/*
 * Gson adapter for strings that also accepts JSON booleans, turning them into "true" or "false",
 * and maps JSON null to Java null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class NullableStringAdapter extends TypeAdapter {
  @Override
  public void write(JsonWriter writer, Object value) throws IOException {

    writeString(writer, (String) value);
  }

  @Override
  public String read(JsonReader reader) throws IOException {

    JsonToken next = reader.peek();
    if (next == JsonToken.NULL) {
      reader.nextNull();
      return null;
    } else if (next == JsonToken.BOOLEAN) {
      return Boolean.toString(reader.nextBoolean());
    } else {
      // Numbers also arrive here, because nextString returns them as text; any other token makes
      // it throw.
      return reader.nextString();
    }
  }

  public void writeString(JsonWriter writer, String value) throws IOException {

    writer.value(value);
  }
}
