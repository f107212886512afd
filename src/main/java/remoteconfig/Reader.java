package remoteconfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Used to read and merge fields of a message.
 */
public interface Reader {

    /**
     * Returns the tag of the current field.
     */
    int getTag();

    /**
     * Returns the number of the current field.
     */
    int getFieldNumber() throws IOException;

    /**
     * Skips the current field.
     */
    boolean skipField() throws IOException;

    /**
     * Reads a field of {@code double} type.
     */
    double readDouble() throws IOException;

    /**
     * Reads a field of {@code float} type.
     */
    float readFloat() throws IOException;

    /**
     * Reads a field of {@code uint64} type.
     */
    long readUInt64() throws IOException;

    /**
     * Reads a field of {@code int64} type.
     */
    long readInt64() throws IOException;

    /**
     * Reads a field of {@code int32} type.
     */
    int readInt32() throws IOException;

    /**
     * Reads a field of {@code fixed64} type.
     */
    long readFixed64() throws IOException;

    /**
     * Reads a field of {@code fixed32} type.
     */
    int readFixed32() throws IOException;

    /**
     * Reads a field of {@code bool} type.
     */
    boolean readBool() throws IOException;

    /**
     * Reads a field of {@code string} type.
     */
    String readString() throws IOException;

    /**
     * Reads a field of {@code string} type that must be valid UTF-8.
     */
    String readStringRequireUtf8() throws IOException;

    /**
     * Reads a field of {@code bytes} type.
     */
    ImmutableBytes readBytes() throws IOException;

    /**
     * Reads a field of {@code uint32} type.
     */

    int readUInt32() throws IOException;

    /**
     * Reads a field of {@code enum} type.
     */
    int readEnum() throws IOException;

    /**
     * Reads a field of {@code sfixed32} type.
     */
    int readSFixed32() throws IOException;

    /**
     * Reads a field of {@code sfixed64} type.
     */
    long readSFixed64() throws IOException;

    /**
     * Reads a field of {@code sint32} type.
     */
    int readSInt32() throws IOException;

    /**
     * Reads a field of {@code sint64} type.
     */
    long readSInt64() throws IOException;

    /**
     * Reads a field of {@code group} type.
     */
    @Deprecated
    <T> T readGroup(MessageSchema<T> schema, ExtensionLookup extensionRegistry)
            throws IOException;

    /**
     * Reads a field of an embedded message type.
     */
    <T> T readMessage(MessageSchema<T> schema,
                      ExtensionLookup extensionRegistry) throws IOException;

    /**
     * Reads the contents of a repeated {@code group} field into the given {@code target} list.
     */
    @Deprecated
    <T> void readGroupList(List<T> target, MessageSchema<T> schema,
                           ExtensionLookup extensionRegistry)
            throws IOException;

    /**
     * Reads the contents of a repeated embedded message field into the given {@code target} list.
     */
    <T> void readMessageList(List<T> target,
                             MessageSchema<T> schema, ExtensionLookup extensionRegistry)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code bytes} field into the output. Each list element
     * represents a single occurrence of the field in the message.
     */
    void readBytesList(List<ImmutableBytes> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code string} field into the output. Each list element
     * represents a single occurrence of the field in the message.
     */
    void readStringList(List<String> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code string} field that must be valid UTF-8 into the
     * output.
     */
    void readStringListRequireUtf8(List<String> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code bool} field into the output. Each list element
     * represents a single occurrence of the field in the message.
     */
    void readBoolList(List<Boolean> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code uint32} field into the output. Each list element
     * represents a single occurrence of the field in the message.
     */
    void readUInt32List(List<Integer> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code enum} field into the output. Each list element
     * represents a single occurrence of the field in the message.
     */
    void readEnumList(List<Integer> target)
            throws IOException;

    <K, V> void readMap(Map<K, V> target, MapEntryMetadata<K, V> metadata,
                        ExtensionLookup extensionRegistry)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code fixed32} field into the output.
     */
    void readFixed32List(List<Integer> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code int32} field into the output.
     */
    void readInt32List(List<Integer> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code sint32} field into the output.
     */
    void readSInt32List(List<Integer> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code sfixed32} field into the output.
     */
    void readSFixed32List(List<Integer> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code int64} field into the output.
     */
    void readInt64List(List<Long> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code uint64} field into the output.
     */
    void readUInt64List(List<Long> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code sint64} field into the output.
     */
    void readSInt64List(List<Long> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code fixed64} field into the output.
     */
    void readFixed64List(List<Long> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code sfixed64} field into the output.
     */
    void readSFixed64List(List<Long> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code double} field into the output.
     */
    void readDoubleList(List<Double> target)
            throws IOException;

    /**
     * Reads the contents of a repeated {@code float} field into the output.
     */
    void readFloatList(List<Float> target)
            throws IOException;
}
