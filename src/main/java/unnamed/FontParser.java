/*
 * Reads one JSON font object into a Lottie Font, matching keys by their position in FONT_FIELDS.
 * Unknown keys are skipped along with their values. Missing string fields stay null and a missing
 * ascent stays 0.
 */
package unnamed;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Parses a json object into a {@link FontInfo}.
 */
public abstract class FontParser {
  public static final JsonReader.Options FONT_FIELDS =
      JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

  public static Font parseFont(JsonReader source) throws IOException {
    source.beginObject();
    String fontFamily = null;
    String fontName = null;
    String fontStyle = null;
    float ascent = 0f;
    while (source.hasNext()) {
      // selectName returns the matched option's index (0 for fFamily through 3 for ascent) or -1
      // for an unlisted name. It consumes the name only on a match, so the default branch must
      // skip both the name and the value.
      switch (source.selectName(FONT_FIELDS)) {
        case 0:
          fontFamily = source.nextString();
          break;
        case 1:
          fontName = source.nextString();
          break;
        case 2:
          fontStyle = source.nextString();
          break;
        case 3:
          ascent = (float) source.nextDouble();
          break;
        default:
          source.skipName();
          source.skipValue();
      }
    }
    source.endObject();
    return new Font(fontFamily, fontName, fontStyle, ascent);
  }
}
