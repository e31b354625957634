// Stand-in for Realm's DynamicRealm: a schema kept in memory, and a count of the objects of each
// class, since the native Realm core cannot load on a JVM.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();
    private final Map<String, Integer> objects = new HashMap<>();

    public RealmSchema getSchema() {
        return schema;
    }

    public void createObject(String className) {
        // Unlike Realm, no class or transaction is required.
        objects.merge(className, 1, Integer::sum);
    }

    public long count(String className) {
        return objects.getOrDefault(className, 0);
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        objects.remove(className);
    }
}
