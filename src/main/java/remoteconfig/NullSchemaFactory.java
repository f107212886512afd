/*
 * Declares every message type unsupported and throws if a schema is requested, so callers must
 * check isSupported first.
 */
package remoteconfig;

public final class NullSchemaFactory implements SchemaInfoFactory {
    @Override
    public final SchemaInfo schemaFor(Class<?> messageType) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return false;
    }
}
