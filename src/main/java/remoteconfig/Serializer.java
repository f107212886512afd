package remoteconfig;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes payloads to a stream.
 * <p>
 * Instances actually implement the specific serialization format.
 */
public interface Serializer {

    /**
     * The name of this serializer.
     *
     * @return The name of this serializer.
     */
    String getName();

    /**
     * Serializes the payload and writes the result to the stream.
     */
    void writeTo(Payload event, OutputStream stream) throws IOException;
}
