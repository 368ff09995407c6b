/*
 * Adapts a blocking InputStream to okio's Source by reading straight into the sink's tail segment
 * after a timeout check; close and timeout pass through.
 */
package okio

import java.io.IOException
import java.io.InputStream

/** A source that reads from the JVM's built-in blocking [java.io.InputStream]. */
private class InputStreamSource(
  private val input: InputStream,
  private val timeout: Timeout,
) : Source {
  override fun read(sink: Buffer, byteCount: Long): Long {
    // A zero count returns before the negative-count check runs.
    if (byteCount == 0L) return 0L
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

    try {
      timeout.throwIfReached()
      val tail = sink.writableSegment(1)
      // One call fills at most the tail's free space, so it may return fewer bytes than asked.
      val maxToCopy = minOf((Segment.SIZE - tail.limit), byteCount).toInt()
      val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        // Only an empty tail is unlinked and recycled; a tail that already held data stays.
        if (tail.pos == tail.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1
      }
      tail.limit += bytesRead
      sink.size += bytesRead
      return bytesRead.toLong()
    } catch (e: AssertionError) {
      // Android getsockname assertion failures become IOException; others propagate.
      if (e.isAndroidGetsocknameError) throw IOException(e)
      throw e
    }
  }

  override fun close() = input.close()

  override fun timeout(): Timeout = timeout

  override fun toString() = "source($input)"
}
