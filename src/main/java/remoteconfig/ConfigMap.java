package remoteconfig;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A map whose keys are strings. Keys that match a declared field of the class read and write that
 * field, all other keys are kept in {@link #values}. Using {@code IGNORE_CASE} in
 * {@link ConfigMap#ConfigMap(EnumSet)} will cause the case of the keys to be ignored.
 */
public class ConfigMap extends AbstractMap implements Cloneable {

    /**
     * Options fixed at construction. They decide how declared fields and values keys are matched
     * for the life of the map.
     */
    public enum ConfigOption {
        /**
         * Field names and map keys are looked up ignoring the case of their letters.
         */
        IGNORE_CASE
    }

    /**
     * Values whose keys don't match a declared field.
     *
     * @see #copy
     */
    public Map<String, Object> values = new CompactMap<String, Object>();

    /**
     * Field information associated with this data class.
     */
    public final DeclaredFields fieldInfo;

    /**
     * Sets the value of the matching declared field, or else stores it in {@link #values}, with the
     * key lower-cased when case is ignored.
     */
    public ConfigMap set(String key, Object value) {
        // Unlike put, this never reads the previous value. putAll goes through here.
        Field field = fieldInfo.getField(key);
        if (field != null) {
            field.setValue(this, value);
        } else {
            // Lower-casing with Locale.US gives the same stored key under any default locale. get,
            // put and remove fold keys the same way, so "Foo" and "foo" reach one entry.
            key = fieldInfo.ignoresCase() ? key.toLowerCase(Locale.US) : key;
            values.put(key, value);
        }
        return this;
    }

    /** Returns the declared field information of this class. */
    public final DeclaredFields getFieldInfo() {
        return fieldInfo;
    }

    /** Constructs a map that doesn't ignore the case of keys. */
    public ConfigMap() {
        this(EnumSet.noneOf(ConfigOption.class));
    }

    /**
     * Constructs a map with the given options.
     *
     * @param options may be set to any of the {@link ConfigOption}s
     */
    public ConfigMap(EnumSet<ConfigOption> options) {
        boolean ignoreCase = options.contains(ConfigOption.IGNORE_CASE);
        // Fields are looked up from getClass(), so the declared fields of a subclass become keys
        // too.
        this.fieldInfo = DeclaredFields.of(getClass(), ignoreCase);
    }

    /**
     * Put the given key-value pair into this data object and return the previous value.
     * <p>
     * If the key matches a field in this data class it will be set. Otherwise it will be set in an
     * internal map of {@link #values}.
     */
    public final Object put(String key, Object value) {
        // Returns the previous field value, or the previous values entry, which is null if the key
        // was absent.
        Field field = fieldInfo.getField(key);
        Object oldValue;
        if (field != null) {
            oldValue = field.getValue(this);
            field.setValue(this, value);
        } else {
            key = fieldInfo.ignoresCase() ? key.toLowerCase(Locale.US) : key;
            oldValue = values.put(key, value);
        }
        return oldValue;
    }

    /**
     * Returns a copy of this map with its fields and {@link #values} copied.
     */
    public ConfigMap copy() {
        ConfigMap result;
        try {
            // The shallow clone still shares values with this map. It is replaced below, so edits
            // to the copy don't reach the original's entries.
            result = (ConfigMap) super.clone();
        } catch (CloneNotSupportedException e) {
            // should never happen
            throw new IllegalStateException(e);
        }
        CopyUtil.copyFields(this, result);
        // deep copy "values"
        result.values = CopyUtil.deepCopy(values);
        return result;
    }

    /**
     * If there is a pre-existing matching field by name, this will return its value.
     * <p>
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object get(Object key) {
        // A non-String key can never match, so this returns null rather than throwing
        // ClassCastException.
        if (!(key instanceof String)) {
            return null;
        }
        String field = (String) key;
        // A declared field wins over a values entry with the same name.
        Field fieldObject = fieldInfo.getField(field);
        if (fieldObject != null) {
            return fieldObject.getValue(this);
        } else {
            field = fieldInfo.ignoresCase() ? field.toLowerCase(Locale.US) : field;
            return values.get(field);
        }
    }

    @Override
    public Set<java.util.Map.Entry<String, Object>> entrySet() {
        // Each call builds a new view over the current fields and values.
        return new EntrySet();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so clones also get their own values map.
        return copy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void putAll(Map x) {
        // Goes through set, so entries whose keys match fields write those fields instead of
        // values.
        for (Entry<String, Object> entry : ((Map<String, Object>) x).entrySet()) {
            set(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Object put(Object x0, Object x1) {
        // A non-String key throws ClassCastException here.
        return put((String) x0, x1);
    }

    /**
     * If there is a pre-existing matching field by name, removing it is not supported.
     * <p>
     * {@inheritDoc}
     */
    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        String field = (String) key;
        Field fieldObject = fieldInfo.getField(field);
        if (fieldObject != null) {
            // Declared fields belong to the object and cannot be removed. Only values entries can
            // be removed.
            throw new UnsupportedOperationException();
        } else {
            field = fieldInfo.ignoresCase() ? field.toLowerCase(Locale.US) : field;
            return values.remove(field);
        }
    }

    /**
     * A view on the declared fields of this object together with the {@link #values}.
     */
    public final class EntrySet extends AbstractSet<java.util.Map.Entry<String, Object>> {

        /**
         * A view on the declared fields of this object.
         */
        public final FieldEntrySet extras =
            (FieldEntrySet) new FieldMap(ConfigMap.this, fieldInfo.ignoresCase())
                .entrySet();

        /**
         * Clears both parts of the view: the values entries and the field view.
         */
        @Override
        public final void clear() {
            values.clear();
            extras.clear();
        }

        @Override
        public final Iterator<java.util.Map.Entry<String, Object>> iterator() {
            return new CombinedEntryIterator(extras);
        }

        @Override
        public final int size() {
            // This is the sum of both parts, so a key present in both is counted twice.
            return values.size() + extras.size();
        }
    }

    /**
     * Returns field entries first, then values entries.
     */
    public final class CombinedEntryIterator implements Iterator<java.util.Map.Entry<String, Object>> {

        /**
         * Set once the field entries run out. From then on next reads only from values.
         */
        public boolean fromFirst;
        public final Iterator<java.util.Map.Entry<String, Object>> firstIterator;
        public final Iterator<java.util.Map.Entry<String, Object>> secondIterator;

        public CombinedEntryIterator(FieldEntrySet first) {
            this.firstIterator = first.iterator();
            this.secondIterator = values.entrySet().iterator();
        }

        @Override
        public final boolean hasNext() {
            return firstIterator.hasNext() || secondIterator.hasNext();
        }

        @Override
        public final java.util.Map.Entry<String, Object> next() {
            if (!fromFirst) {
                if (firstIterator.hasNext()) {
                    return firstIterator.next();
                }
                fromFirst = true;
            }
            // Throws NoSuchElementException once both iterators are exhausted.
            return secondIterator.next();
        }

        @Override
        public final void remove() {
            if (fromFirst) {
                secondIterator.remove();
            } else {
                firstIterator.remove();
            }
        }
    }

}
