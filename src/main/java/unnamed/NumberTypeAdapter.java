package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void writeTo(JsonWriter writer, Number number) throws IOException {
      writer.value(number);
    }

    @Override
    public Number readFrom(JsonReader reader) throws IOException {
      // A JSON null is consumed and returned as null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      try {
        // Every number is read as a Double, so 3 comes back as 3.0.
        return Double.valueOf(reader.nextDouble());
      } catch (NumberFormatException numberFormatException) {
        throw new JsonSyntaxException(numberFormatException);
      }
    }
  }
