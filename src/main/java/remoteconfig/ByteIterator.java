package remoteconfig;

import java.util.NoSuchElementException;

/**
 * An iterator over the bytes of an {@link ImmutableBytes}.
 */
public final class ByteIterator extends AbstractByteIterator {
    /**
     * Index used by nextByte() to get the next byte in the bytes.
     */
    public int position = 0;
    /**
     * The size is captured once, when the iterator is built.
     */
    public final int limit;
    public final ImmutableBytes bytes;

    /**
     * Constructs an iterator over {@code bytes}.
     */
    public ByteIterator(ImmutableBytes bytes) {
        super();
        this.bytes = bytes;
        limit = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }

    @Override
    public final byte nextByte() {
        // position advances only after the bounds check, so a failed call leaves it unchanged.
        int i = position;
        if (i >= limit) {
            throw new NoSuchElementException();
        }
        position = i + 1;
        return bytes.byteAt(i);
    }
}
