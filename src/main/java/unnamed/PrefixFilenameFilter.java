/*
 * Accepts names that start with the prefix followed by a dot; prefix "log" accepts "log.txt" but
 * not "logs.txt" or "log".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(prefix + '.');
    }



}
