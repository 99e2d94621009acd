package unnamed;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.enums.RandomAccessFileMode;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Read zip file, alternatively from a split file.
 * It delegates/aggregates the InputStream {@link RandomAccessFile} for reading and
 * adds support for reading split zip files.
 */
public abstract class ZipSplitInputStream extends InputStream {

  public RandomAccessFile raf;
  public File file;
  public boolean split;
  public int currentPart = 0;
  public byte[] singleByte = new byte[1];

  /**
   * Opens the given file at once, so a missing first file fails here. currentPart takes
   * rootSplitSuffix only when split; otherwise it stays 0.
   */
  public ZipSplitInputStream(File file, boolean split, int rootSplitSuffix)
      throws FileNotFoundException {

    this.raf = new RandomAccessFile(file, RandomAccessFileMode.READ.getValue());
    this.file = file;
    this.split = split;
    if (split) {
      this.currentPart = rootSplitSuffix;
    }
  }

  /**
   * Get a file handler for a split file part with the number {num}.
   * 
   * @param num
   *          number of the split file part
   * @return file handler/descriptor
   * @throws IOException
   *           if an I/O error occurs
   */
  public abstract File getPartFile(int num) throws IOException;

  /**
   * Checks that the part exists before closing the current handle. A missing part throws and
   * leaves the old handle open. Callers update currentPart only after this returns.
   */
  public void openPart(int part) throws IOException {
    File partFile = getPartFile(part);
    if (!partFile.exists()) {
      throw new FileNotFoundException("zip split file does not exist: " + partFile);
    }
    raf.close(); // close current read handle
    raf = new RandomAccessFile(partFile, RandomAccessFileMode.READ.getValue());
  }

  @Override
  public void close() throws IOException {
    if (raf != null) {
      raf.close();
    }
  }

  /**
   * Switches parts only when the entry starts on a different disk, then seeks to the local header
   * offset inside that part.
   */
  public void seek(FileHeader fileHeader) throws IOException {
    if (split) {
      if (currentPart != fileHeader.getDiskNumberStart()) {
        openPart(fileHeader.getDiskNumberStart());
        currentPart = fileHeader.getDiskNumberStart();
      }
    }
    raf.seek(fileHeader.getOffsetLocalHeader());
  }

  /**
   * Masks the byte to 0..255 so that a 0xFF byte is not mistaken for the -1 end marker.
   */
  @Override
  public int read() throws IOException {
    if (read(singleByte) == -1) {
      return -1;
    }
    return singleByte[0] & 0xff;
  }

  @Override
  public int read(byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  /**
   * When a split archive returns fewer bytes than asked, this opens the next part and reads the
   * rest from it. At most one part boundary is crossed per call, and a -1 counts as 0 bytes before
   * continuing.
   */
  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int bytesRead = raf.read(b, off, len);
    if (bytesRead != len || bytesRead == -1) {
      if (split) {
        openPart(currentPart + 1);
        currentPart++;
        if (bytesRead < 0) {
          bytesRead = 0;
        }
        int newLen = raf.read(b, off + bytesRead, len - bytesRead);
        if (newLen > 0) {
          bytesRead += newLen;
        }
      }
    }
    return bytesRead;
  }
}
