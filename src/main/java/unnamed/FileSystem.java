package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Access to read and write files.
 */
public interface FileSystem {
    /**
     * Shared default instance backed by SystemFileSystem.
     */
    FileSystem SYSTEM = new SystemFileSystem();

    /** Opens {@code file} for reading. */
    Source source(File file) throws FileNotFoundException;

    Sink b(File file) throws FileNotFoundException;

    void c(File file) throws IOException;

    /** Returns true if {@code file} exists. */
    boolean exists(File file);

    /** Renames {@code from} to {@code to}. */
    void rename(File from, File to) throws IOException;

    void f(File file) throws IOException;

    Sink g(File file) throws FileNotFoundException;

    /** Returns the number of bytes stored in {@code file}. */
    long size(File file);
}
