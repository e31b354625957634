// Stand-in for Realm's RealmObjectSchema: the fields of one class (type, attributes, linked class
// of a list field) and its primary key.
package io.realm;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> types = new LinkedHashMap<>();
    private final Map<String, Set<FieldAttribute>> attributes = new LinkedHashMap<>();
    private final Map<String, String> listClasses = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... fieldAttributes) {
        if (types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        types.put(fieldName, fieldType);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(fieldAttributes));
        attributes.put(fieldName, set);
        // A second PRIMARY_KEY field here silently replaces primaryKey, whereas Realm's addField
        // throws IllegalStateException when the class already has a primary key.
        if (set.contains(FieldAttribute.PRIMARY_KEY)) primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        addField(fieldName, java.util.List.class);
        listClasses.put(fieldName, objectSchema.getClassName());
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field does not exist: " + fieldName);
        }
        if (primaryKey != null) {
            throw new IllegalStateException(className + " already has a primary key: " + primaryKey);
        }
        primaryKey = fieldName;
        attributes.get(fieldName).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!types.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        types.remove(fieldName);
        attributes.remove(fieldName);
        listClasses.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public boolean hasField(String fieldName) {
        return types.containsKey(fieldName);
    }

    /**
     * Returns a Java class, or null for an unknown field; Realm returns a RealmFieldType and
     * throws IllegalArgumentException for a field that does not exist.
     */
    public Class<?> getFieldType(String fieldName) {
        return types.get(fieldName);
    }

    public boolean isRequired(String fieldName) {
        // An unknown field throws NullPointerException here, not Realm's IllegalArgumentException.
        return attributes.get(fieldName).contains(FieldAttribute.REQUIRED);
    }

    /** The class that the list field links to. */
    public String getLinkedClass(String fieldName) {
        return listClasses.get(fieldName);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
