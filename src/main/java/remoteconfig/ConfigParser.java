package remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Parses a stream after first moving past the wrapper keys, so that only the data object inside
 * them is bound to the data class.
 */
public final class ConfigParser implements StreamParser {

    /** Underlying parser. */
    public final ParserFactory parser;

    /** Wrapper keys that must exist in the input in order to parse the data object. */
    public final Set<String> wrapperKeys;

    public ConfigParser(final ConfigParserBuilder builder) {
        parser = builder.parser;
        // The keys are copied, so later changes to the builder's set don't affect this parser.
        wrapperKeys = new HashSet<String>(builder.wrapperKeys);
    }

    @Override
    public final <T> T parse(InputStream inputStream, Charset charset, Class<T> dataClass)
        throws IOException {
        TokenParser parser = this.parser.createParser(inputStream, charset);

        if (!wrapperKeys.isEmpty()) {
            try {
                // The wrapper counts as found only if a key is reached and the parser is not
                // already at the end of the enclosing object.
                boolean wrappersExists = parser.skipToKey(wrapperKeys) != null
                                         && parser.getCurrentToken() != Token.END_OBJECT;

                if (!wrappersExists) {
                    throw new IllegalArgumentException(StringFormatter
                                                           .format("wrapper key(s) not found: %s", new Object[] {wrapperKeys}));
                }
            } catch (Throwable e) {
                // the parser is only closed when the wrapper keys can't be found
                parser.close();
                // Any failure while skipping closes the parser before it is rethrown. On success
                // the parser stays open for the parse below.
                throw e;
            }
        }

        return (T) parser.parse(dataClass, true, null);
    }

    /** Returns an unmodifiable view of the wrapper keys. */
    public final Set<String> getWrapperKeys() {
        return Collections.unmodifiableSet(wrapperKeys);
    }

    /** Returns the parser. */
    public final ParserFactory getParser() {
        return parser;
    }
}
