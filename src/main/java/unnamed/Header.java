/*
 * Parses a "name: value" request header into an immutable pair, splitting at the first colon and
 * trimming both sides. For example, "Accept : text/html" gives "Accept" and "text/html", and
 * "Host: a:80" keeps "a:80" as the value. "X:" and "novalue" both throw HeaderFormatException.
 */
package unnamed;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static Header parse(String header) throws HeaderFormatException {
        int i = header.indexOf(":");
        if (i == -1) {
            throw new HeaderFormatException("request header format error, header: " + header);
        }
        String name = header.substring(0, i).trim();
        String value = header.substring(i + 1).trim();
        if (name.length() == 0 || value.length() == 0) {
            throw new HeaderFormatException("request header format error, header: " + header);
        }

        return new Header(name, value);
    }

    @Override
    public String toString() {
        return "Header{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
