/*
 * Supplies a DateTypeAdapter only when the requested raw type is exactly Date.
 */
package unnamed;

import java.util.Date;

public final class DateAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        // Raw types are compared by identity, so subclasses of Date and every other type get null
        // here.
        if (typeToken.getRawType() == Date.class) {
            return new DateTypeAdapter();
        }
        return null;
    }
}
