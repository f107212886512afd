/*
 * Represents one immutable byte sequence spread over several byte arrays, read in place without
 * joining them. Range operations call SegmentLookup.segment to find the segment holding the start
 * offset, then walk forward one segment at a time: the previous cumulative end gives the segment's
 * logical start, and the second half of directory gives where its bytes begin in its array.
 * Whole-content operations (toByteArray, hashCode, digest) walk every segment from the first. Text
 * and encoding conversions first copy everything into a flat ByteString. The superclass receives
 * EMPTY.data, so the overrides here read segments and directory instead.
 */
package bytestring

import internals.SegmentLookup
import java.security.MessageDigest

/**
 * A ByteString backed by a list of segments. The first half of [directory] holds the
 * cumulative end offset of each segment, the second half holds where each segment's
 * data starts inside its byte array.
 */
class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(EMPTY.data) {

    /**
     * Only this side's range is checked up front; the other side's bounds are left to
     * other.rangeEquals. Example with directory [3, 8, 0, 2]: comparing offset 2, byteCount 4
     * gives end 6, 1 byte from segment 0 at array index 2, then 3 bytes from segment 1 starting at
     * index 2.
     */
    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        val n0 = offset
        var n1 = otherOffset
        var n2 = byteCount
        var n = n0
        if (n < 0 || n > (this.size - n2)) {
            return false
        }
        val end = n + n2
        // The start segment is found once; following segments are reached by incrementing, because
        // logical ranges are contiguous.
        var segment = SegmentLookup.segment(this, n)
        while (n < end) {
            // A segment's logical start is the cumulative end of the one before it, or 0 for the
            // first.
            val segmentOffset: Int = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize: Int = directory[segment] - segmentOffset

            val segmentAdjustment = directory[segments.size + segment]
            val offsetInSegment = n - segmentOffset
            // Clipped to whichever comes first: the end of the requested range or the end of this
            // segment.
            val length = minOf(end, segmentOffset + segmentSize) - n

            // n1 and n advance by the same length, so both sides stay aligned across segment
            // boundaries.
            if (!other.rangeEquals(n1, segments[segment], segmentAdjustment + offsetInSegment, length)) {
                return false
            }
            n1 += length
            n += length
            ++segment
        }
        return true
    }

    /**
     * Both ranges are bounds-checked here, because the loop hands raw indices straight to
     * arrayRangeEquals.
     */
    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        val n0 = offset
        var n1 = otherOffset
        val n2 = byteCount
        var n = n0
        if (n < 0 || n > (this.size - n2)) {
            return false
        }
        val n3 = n1
        if (n3 < 0 ||
            n3 > (other.size - n2)) {
            return false
        }
        val end = n + n2
        var segment = SegmentLookup.segment(this, n)
        while (n < end) {
            val segmentOffset: Int = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize: Int = directory[segment] - segmentOffset

            val segmentAdjustment = directory[segments.size + segment]

            val length = minOf(end, segmentOffset + segmentSize) - n

            if (!arrayRangeEquals(segments[segment],
                    segmentAdjustment + (n - segmentOffset),
                    other,
                    n1, length)) {
                return false
            }


            n1 += length
            n += length
            ++segment
        }
        return true
    }

    /**
     * The last cumulative end is the total length; with directory [3, 8, 0, 2] the size is 8.
     */
    override val size: Int
        get() = directory[segments.size - 1]

    override fun toByteArray(): ByteArray {
        val disposableByteArray =
            ByteArray(this.size)
        var dstIndex = 0

        var prevDirIndexValue = 0

        for (i in segments.indices) {
            val currDirValue = directory[segments.size + i]
            val currDirIndexValue = directory[i]

            // Length of segment i is its cumulative end minus the previous one; for [3, 8, 0, 2]
            // this copies 3 bytes from index 0, then 5 bytes from index 2.
            val segmentSize = currDirIndexValue - prevDirIndexValue
            prevDirIndexValue = currDirIndexValue

            System.arraycopy(
                segments[i],
                currDirValue,
                disposableByteArray,
                dstIndex,
                segmentSize
            )

            dstIndex += segmentSize
        }

        return disposableByteArray
    }

    /**
     * Appends one Segment per touched segment to the buffer, pointing at these arrays rather than
     * copying bytes.
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        var n0 = offset
        val n = byteCount
        val end = n0 + n
        var segment = SegmentLookup.segment(this, n0)
        while (n0 < end) {
            val segmentOffset: Int = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize: Int = directory[segment] - segmentOffset

            val segmentAdjustment = directory[segments.size + segment]

            val length = minOf(end, segmentOffset + segmentSize) - n0

            val data = segments[segment]
            val pos = segmentAdjustment + (n0 - segmentOffset)
            val limit = pos + length
            // Shared segment: the buffer reads from this byte string's arrays without copying
            val s = Segment(data, pos, limit, true, false)
            val head = buffer.head
            // An empty buffer gets a one-element circular list linked to itself; otherwise the new
            // segment is pushed onto head.prev, the last segment of the list.
            if (head == null) {
                s.prev = s
                s.next = s
                buffer.head = s
            } else {
                requireNotNull(head.prev).push(s)
            }

            n0 += length
            ++segment
        }
        // The buffer's size grows once, by the full byteCount, after all segments are linked.
        buffer._size += byteCount
    }

    /**
     * A cached value of 0 means not yet computed, so content whose hash is 0 is rehashed on every
     * call. Bytes are signed, so values of 0x80 and above add negative terms; for bytes [1, 2] the
     * result is 31 * (31 * 1 + 1) + 2 = 994.
     */
    override fun hashCode(): Int {
        var h = hash
        if (h != 0) {
            return h
        }
        h = 1
        var prevDirIndexValue = 0
        for (i in segments.indices) {
            val currDirValue = directory[segments.size + i]
            val currDirIndexValue = directory[i]
            val segment = segments[i]
            // Runs over this segment's physical indices, from its start for its length; this i
            // shadows the outer loop's i.
            for (i in currDirValue until currDirValue + currDirIndexValue - prevDirIndexValue) {
                h = 31 * h + segment[i]
            }
            prevDirIndexValue = currDirIndexValue
        }

        hash = h
        return h
    }

    /**
     * Slices are fed in logical order, so the digest matches one taken over the flat bytes;
     * MessageDigest.getInstance throws NoSuchAlgorithmException for an unknown name.
     */
    override fun digest(algorithm: String): ByteString {
        val digest = MessageDigest.getInstance(algorithm)
        var prevDirIndexValue = 0

        for (i in segments.indices) {
            val currDirValue = directory[segments.size + i]
            val currDirIndexValue = directory[i]
            val offset = currDirValue
            digest.update(segments[i], offset, currDirIndexValue - prevDirIndexValue)
            prevDirIndexValue = currDirIndexValue

        }
        return ByteString(digest.digest())
    }

    /**
     * With directory [3, 8, 0, 2], pos 4 lies in segment 1 (logical start 3, array start 2) and is
     * read from index 3 of that array.
     */
    override fun getByte(pos: Int): Byte {
        checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
        val segment = SegmentLookup.segment(this, pos)
        val segmentOffset: Int = if (segment == 0) 0 else directory[segment - 1]
        val segmentAdjustment = directory[segments.size + segment]
        val offsetInSegment = pos - segmentOffset

        return segments[segment][segmentAdjustment + offsetInSegment]
    }


    /**
     * Each of these conversions copies the whole content into a new flat ByteString before
     * delegating.
     */
    override fun toAsciiLowercase(): ByteString {
        return toByteString().toAsciiLowercase()
    }

    fun toByteString() : ByteString {
        return ByteString(toByteArray())
    }

    override fun utf8(): String {
        return toByteString().utf8()
    }

    /**
     * Accepts any ByteString of equal size, flat or segmented, and compares all bytes through
     * rangeEquals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ByteString) {
            other === this || (other.size == this.size && rangeEquals(
                0,
                other,
                0,
                this.size
            ))
        } else {
            false
        }
    }

    override fun toString(): String {
        return toByteString().toString()
    }

    override fun base64(): String {
        return toByteString().base64()
    }

    /**
     * Returns a fresh copy on each call, not backing storage.
     */
    override fun internalArray(): ByteArray {
        return toByteArray()
    }

}
