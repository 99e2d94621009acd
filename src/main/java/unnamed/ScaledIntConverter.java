/*
 * Reads a JSON number as a float, multiplies it by the scale and rounds to the nearest int.
 * Example: 1.5 at scale 3 gives 4.5, which rounds to 5.
 */
package unnamed;

import java.io.IOException;

public class ScaledIntConverter implements Converter {
    public static final ScaledIntConverter INSTANCE = new ScaledIntConverter();

    @Override
    public Integer convert(JsonSource jsonSource, float f) throws IOException {
        return Integer.valueOf(Math.round(JsonUtils.readFloat(jsonSource) * f));
    }
}
