// Stand-in for Realm's RealmMigration (Realm's native core loads only on Android devices).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
