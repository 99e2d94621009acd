/*
 * Presents several byte arrays as one byte string without joining them. The directory holds two
 * runs of segments.size entries: first the cumulative end offset of each segment in the logical
 * string, then the start position of each segment inside its own array. getByte, rangeEquals,
 * write, hashCode and getInternalArray all work out where a logical offset falls from these two
 * runs. base64, hex, toString and toAsciiLowercase first copy everything into one contiguous
 * ByteString, and serialization writes that copy through writeReplace.
 */
package unnamed

class SegmentedByteString (
  /** Holds the encoded data. Each element is a [Segment.data]. **/
  @Transient val segments: Array<ByteArray>,

  /**
   * Holds the byte offset in the decoded data after each segment, followed by the start position
   * of each segment in its array. The last offset is the size of the byte string.
   */
  @Transient val directory: IntArray
) : ByteString (ByteString.EMPTY.data) {

  /**
   * The last cumulative end offset is the total length.
   */
  override fun size(): Int = directory[segments.size - 1]

  override fun base64(): String {
    return toByteString().base64()
  }

  override fun hex(): String {
    return toByteString().hex()
  }

  override fun digest(algorithm: String): ByteString {
    return digestOf(this, algorithm)
  }

  override fun toString(): String {
    return toByteString().toString()
  }

  /**
   * Example: a directory of [3, 5, 2, 0] means segment 0 holds 3 bytes starting at index 2, and
   * segment 1 holds 2 bytes starting at index 0. If pos 4 lies in segment 1, segmentOffset is 3
   * and segmentPos is 0, so the byte read is segments[1][4 - 3 + 0], which is segments[1][1].
   */
  override fun getByte(pos: Int): Byte {
    checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    val segment = segmentIndex(this, pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun rangeEquals(
    offset: Int, other: ByteString, otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Only this string's bounds are checked here; the other string's bounds are checked by its own
    // rangeEquals call in the loop.
    if (offset < 0 || offset > size - byteCount) return false
    var offset = offset
    var otherOffset = otherOffset
    var s = segmentIndex(this, offset)
    var byteCount = byteCount
    while (byteCount > 0) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      // segmentSize + segmentOffset equals directory[s], so each step takes the bytes left in this
      // segment, capped by byteCount. With a segment ending at 5, offset 3 and byteCount 4, the
      // step is 2 and the loop goes on in segment s + 1.
      val stepSize = kotlin.math.min(byteCount, segmentSize + segmentOffset - offset)
      // Hands this segment's slice to the other string's comparison, so segment boundaries on both
      // sides are handled without copying.
      if (!other.rangeEquals(otherOffset, segments[s], segmentPos + (offset - segmentOffset), stepSize)
      ) {
        return false
      }
      offset += stepSize
      otherOffset += stepSize
      byteCount -= stepSize
      s++
    }
    return true
  }

  override fun rangeEquals(
    offset: Int, other: kotlin.ByteArray, otherOffset: Int,
    byteCount: Int
  ): Boolean {
    var offset = offset
    var otherOffset = otherOffset
    // Both ranges are checked up front, and a negative or too-large range returns false instead of
    // throwing.
    if (offset < 0 || offset > size - byteCount || otherOffset < 0 || otherOffset > other.size - byteCount
    ) {
      return false
    }
    var s = segmentIndex(this, offset)
    var byteCount = byteCount
    while (byteCount > 0) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      val stepSize = kotlin.math.min(byteCount, segmentSize + segmentOffset - offset)
      if (!rangeEquals(
          segments[s], segmentPos + (offset - segmentOffset), other, otherOffset,
          stepSize
        )
      ) {
        return false
      }
      offset += stepSize
      otherOffset += stepSize
      byteCount -= stepSize
      s++
    }
    return true
  }

  override fun write(buffer: Buffer2, offset: Int, byteCount: Int) {
    var offset = offset
    // offset2 is the exclusive end of the range to write.
    val offset2 = offset + byteCount
    var s = segmentIndex(this, offset)
    val byteCount = byteCount
    while (offset < offset2) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      val stepSize = kotlin.math.min(offset2, segmentSize + segmentOffset) - offset
      val start = segmentPos + (offset - segmentOffset)
      val end = start + stepSize
      // Each step wraps the slice start..end of the segment's array in a new Segment instead of
      // copying the bytes.
      val copy = Segment(segments[s], start, end, true, false)
      val currentHead = buffer.head
      // For an empty buffer, the one segment links to itself and forms a circular list of one.
      if (currentHead == null) {
        buffer.head = copy
        copy.prev = copy
        copy.next = copy
      } else {
        // Append the shared copy after the buffer's current tail.
        val currentTail = currentHead.prev!!
        currentTail.push(copy)
      }
      offset += stepSize
      s++
    }
    // The buffer size is raised once, by the whole byteCount, after all segments are linked.
    buffer._setSize( buffer.size + byteCount.toLong())
  }

  private fun writeReplace(): Any {
    return toByteString()
  }

  fun toByteString(): ByteString {
    return ByteString(getInternalArray())
  }

  override fun toAsciiLowercase(): ByteString {
    return toByteString().toAsciiLowercase()
  }

  /**
   * A cached value of 0 counts as not computed, so a hash that really is 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = hashCodeCache()
    if (result != 0) return result
    result = 1
    var segmentOffset = 0
    val segmentsCount = segments.size
    var s = 0
    while (s < segmentsCount) {
      val segmentPos = directory[segmentsCount + s]
      val nextSegmentOffset = directory[s]
      val segment = segments[s]
      val segmentSize = nextSegmentOffset - segmentOffset
      var i = segmentPos
      val limit = segmentPos + segmentSize
      while (i < limit) {
        // Works out the same 31-based value as one pass over the bytes joined together, so equal
        // content gives an equal hash however it is split.
        result = result * 31 + segment[i]
        i++
      }
      segmentOffset = nextSegmentOffset
      s++
    }
    setHashCodeCache(result)
    return result
  }

  override fun equals(other: Any?): Boolean {
    return if (other === this) {
      true
    } else (
        other is ByteString && other.size == size && rangeEquals(
          0,
          other,
          0,
          size
        ))
  }

  override fun toByteArray(): kotlin.ByteArray {
    return getInternalArray()
  }

  /**
   * Every call allocates a new array and copies each segment's slice to its logical offset.
   */
  override fun getInternalArray(): kotlin.ByteArray {
    val result = kotlin.ByteArray(size)
    var segmentOffset = 0
    val segmentCount = segments.size
    var s = 0
    while (s < segmentCount) {
      val segmentPos = directory[segmentCount + s]
      val nextSegmentOffset = directory[s]
      val segment = segments[s]
      val segmentSize = nextSegmentOffset - segmentOffset
      segment.copyInto(
        result, segmentOffset, segmentPos, segmentPos + segmentSize
      )
      segmentOffset += segmentSize
      s++
    }
    return result
  }

}
