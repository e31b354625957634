/*
 * Tests EpgMigration against a dynamic realm built to match version 0 in three cases. A full run
 * from 0 to 5 is checked, as is a run from 3 that may change only the later steps. A run without a
 * realm must still clear the guide's update time.
 */
package app.iptv

import app.iptv.config.EpgSettings
import io.realm.DynamicRealm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EpgMigrationTest {
    // The schema of version 0, as Realm hands it to the migration.
    private fun versionZero() = DynamicRealm().apply {
        schema.create("Stream").addField("id", Int::class.javaPrimitiveType)
        schema.create("Epg").addField("title", String::class.java).addField("channel", String::class.java)
        schema.create("Category").addField("name", String::class.java)
        schema.create("UserInfo").addField("status", Int::class.javaPrimitiveType)
        // One Epg row lets the tests tell whether a migration step deleted the guide's entries.
        createObject("Epg")
    }

    @Test
    fun migratesFromVersionZeroToFive() {
        val realm = versionZero()
        // A non-zero update time shows whether the migration resets it.
        EpgSettings.lastUpdate = 1_600_000_000_000L
        EpgMigration().migrate(realm, 0, 5)

        val epg = realm.schema.get("Epg")
        assertTrue(epg.hasField("jobId"))
        assertFalse(epg.hasField("channel"))
        assertEquals("Stream", epg.getLinkedClass("channels"))
        // From version 0, the Epg entries are deleted and the update time is reset along with the
        // change to Epg's schema.
        assertEquals(0L, realm.count("Epg"))
        assertEquals(0L, EpgSettings.lastUpdate)

        val position = realm.schema.get("PlayerPosition")
        assertEquals("url", position.primaryKey)
        assertTrue(position.isRequired("url"))
        assertEquals(Long::class.javaPrimitiveType, position.getFieldType("position"))
        assertEquals(Int::class.javaPrimitiveType, position.getFieldType("percent"))

        val category = realm.schema.get("Category")
        assertTrue(category.hasField("order") && category.hasField("locked"))
        assertEquals(String::class.java, realm.schema.get("UserInfo").getFieldType("status"))
    }

    @Test
    fun migratesFromAMiddleVersionOnlyWhatFollowsIt() {
        val realm = versionZero()
        EpgSettings.lastUpdate = 1_600_000_000_000L
        // Starting at 3 applies only the later steps. Category gains locked but not order, and
        // UserInfo.status becomes a string. Epg, PlayerPosition and the update time are left
        // untouched.
        EpgMigration().migrate(realm, 3, 5)

        assertTrue(realm.schema.get("Category").hasField("locked"))
        assertFalse(realm.schema.get("Category").hasField("order"))
        assertEquals(String::class.java, realm.schema.get("UserInfo").getFieldType("status"))
        assertTrue(realm.schema.get("Epg").hasField("channel"))
        assertNull(realm.schema.get("PlayerPosition"))
        assertEquals(1L, realm.count("Epg"))
        assertEquals(1_600_000_000_000L, EpgSettings.lastUpdate)
    }

    @Test
    fun stopsAtVersionFiveWithoutARealm() {
        EpgSettings.lastUpdate = 5L
        // A null realm must not throw, and the update time is still reset to 0.
        EpgMigration().migrate(null, 0, 5)
        assertEquals(0L, EpgSettings.lastUpdate)
    }
}
