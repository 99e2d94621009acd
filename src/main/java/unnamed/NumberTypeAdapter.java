/*
 * Gson adapter that writes any Number as a JSON number and reads every number back as a Double.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter writer, Number number) throws IOException {
      writer.value(number);
    }

    @Override
    public Number read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      try {
        // Every number becomes a Double, so 3 reads as 3.0; a NumberFormatException from
        // nextDouble is rethrown as JsonSyntaxException.
        return Double.valueOf(reader.nextDouble());
      } catch (NumberFormatException numberFormatException) {
        throw new JsonSyntaxException(numberFormatException);
      }
    }
  }
