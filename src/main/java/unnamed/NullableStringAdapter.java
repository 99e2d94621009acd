package unnamed;

import java.io.IOException;

public final class NullableStringAdapter extends Serializer {
  @Override
  public void writeTo(JsonWriter writer, Object value) throws IOException {

    writeString(writer, (String) value);
  }

  @Override
  public String readFrom(JsonReader reader) throws IOException {

    // JSON null maps to null and booleans map to "true" or "false". Every other token goes to
    // nextString.
    JsonToken next = reader.peek();
    if (next == JsonToken.NULL) {
      reader.nextNull();
      return null;
    } else if (next == JsonToken.BOOLEAN) {
      return Boolean.toString(reader.nextBoolean());
    } else {
      return reader.nextString();
    }
  }

  public void writeString(JsonWriter writer, String value) throws IOException {

    writer.value(value);
  }
}
