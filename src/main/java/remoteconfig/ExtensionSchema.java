/*
 * Treats any BaseMessage.ExtendableMessage as having extensions, gives access to its extension
 * set, and finds extensions in a registry by prototype and field number. Parsing repeated, lazy or
 * message-set extensions throws NoSuchMethodError, so callers must not reach those paths with this
 * schema.
 */
package remoteconfig;

import java.io.IOException;

/**
 * Handles the extension fields of extendable messages.
 */
public final class ExtensionSchema extends AbstractExtensionSchema<Object> {

    @Override
    public final boolean hasExtensions(ProtoMessage prototype) {
        // Checks the runtime type only; the other methods cast without checking, so call this
        // first.
        return prototype instanceof BaseMessage.ExtendableMessage;
    }

    @Override
    public final ExtensionFieldSet<Object> getExtensions(Object message) {
        // Returns the message's own field, so clearExtensions empties the message's extensions.
        return ((BaseMessage.ExtendableMessage) message).extensions;
    }

    @Override
    public final ExtensionFieldSet<Object> getMutableExtensions(Object message) {
        return ((BaseMessage.ExtendableMessage) message).mutableExtensions();
    }

    @Override
    public final void clearExtensions(Object message) {
        getExtensions(message).clear();
    }

    @Override
    public final Object findExtension(ExtensionLookup extensionRegistry, ProtoMessage prototype, int number) {
        return extensionRegistry.find(prototype, number);
    }

    @Override
    public final <UT, UB> UB parseRepeated(
            Reader reader, Object extension, ExtensionLookup extensionRegistry, ExtensionFieldSet<Object> output,
            UB unknownFields, UnknownFieldsHandler<UT, UB> unknownFieldSchema)
            throws IOException {
        throw new NoSuchMethodError();
    }

    @Override
    public final void parseLazy(
            ImmutableBytes bytes, Object extension, ExtensionLookup extensionRegistry, ExtensionFieldSet<Object> output)
            throws IOException {
        throw new NoSuchMethodError();
    }

    @Override
    public final void mergeExtension(Reader reader, Object messageSetEntry, ExtensionLookup extensionRegistry,
                        ExtensionFieldSet<Object> extensions) throws IOException {
        throw new NoSuchMethodError();
    }
}
