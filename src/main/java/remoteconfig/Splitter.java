package remoteconfig;

import java.util.Iterator;

/**
 * An interface which defines the method used for splitting a {@link CharSequence} into
 * {@link String}s.
 */
public interface Splitter {

    /**
     * Returns an iterator over each of the split pieces.
     *
     * @param options the settings to split with.
     * @param sequence the {@link CharSequence} to split.
     * @return An iterator for split substrings.
     */
    Iterator<String> split(SplitterSettings options, CharSequence sequence);
}
