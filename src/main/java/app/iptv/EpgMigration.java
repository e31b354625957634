/*
 * Upgrades the app's Realm schema one version at a time, starting from the stored version. Each
 * block handles one version and then increments oldVersion, so a database at version 0 passes
 * through every step up to 4. A null realm or schema skips the schema edits, but the counter still
 * advances. newVersion is never read. The equals and hashCode overrides make every instance
 * compare equal, so Realm configurations built with separate instances still match.
 */
package app.iptv;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import app.iptv.config.EpgSettings;

import org.jetbrains.annotations.Nullable;

public final class EpgMigration implements RealmMigration {
   @Override
   public void migrate(@Nullable DynamicRealm realm, long oldVersion, long newVersion) {
      // A null schema disables every schema step below, including the last one.
      RealmSchema schema = realm != null ? realm.getSchema() : null;

      if (oldVersion == 0L) {
         if (schema != null) {
            RealmObjectSchema epg = schema.get("Epg");
            if (epg != null) {
               epg.addField("jobId", Integer.TYPE);
            }
         }

         // Incrementing here lets the next block run in the same call rather than waiting for
         // another migration.
         ++oldVersion;
      }

      // Version 1 has no schema changes of its own
      if (oldVersion == 1L) {
         ++oldVersion;
      }

      // Every Epg row is deleted before Epg is reshaped, so no channel values need carrying into
      // the new list. The last-update setting is then reset to 0.
      if (oldVersion == 2L) {
         if (realm != null) {
            realm.delete("Epg");
         }

         EpgSettings.INSTANCE.setLastUpdate(0L);
         if (schema != null) {
            RealmObjectSchema position = schema.create("PlayerPosition");
            if (position != null) {
               position = position.addField("url", String.class, FieldAttribute.REQUIRED);
               if (position != null) {
                  // addPrimaryKey needs the field to exist already, which is why url is added
                  // first.
                  position = position.addPrimaryKey("url");
                  if (position != null) {
                     position = position.addField("position", Long.TYPE);
                     if (position != null) {
                        position.addField("percent", Integer.TYPE);
                     }
                  }
               }
            }
         }

         if (schema != null) {
            RealmObjectSchema category = schema.get("Category");
            if (category != null) {
               category.addField("order", Integer.TYPE);
            }
         }

         if (schema != null) {
            RealmObjectSchema epg = schema.get("Epg");
            if (epg != null) {
               // The channels list of Stream is added before the single channel field is removed.
               epg = epg.addRealmListField("channels", schema.get("Stream"));
               if (epg != null) {
                  epg.removeField("channel");
               }
            }
         }

         ++oldVersion;
      }

      if (oldVersion == 3L) {
         if (schema != null) {
            RealmObjectSchema category = schema.get("Category");
            if (category != null) {
               category.addField("locked", Boolean.TYPE);
            }
         }

         ++oldVersion;
      }

      // This is the final step, so the counter is not incremented. status is dropped and re-added
      // as a String without REQUIRED, and old values are not kept.
      if (oldVersion == 4L && schema != null) {
         RealmObjectSchema userInfo = schema.get("UserInfo");
         if (userInfo != null) {
            RealmObjectSchema withoutStatus = userInfo.removeField("status");
            if (withoutStatus != null) {
               withoutStatus.addField("status", String.class);
            }
         }
      }
   }

   @Override
   public boolean equals(@Nullable Object other) {
      return other instanceof EpgMigration;
   }

   @Override
   public int hashCode() {
      return 37;
   }
}
