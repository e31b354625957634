/*
 * Checks PreferenceStore on Robolectric's application. One test reads every getter before anything
 * is written. Another writes each setting and reads it back through a second PreferenceStore,
 * which shows that the values live in stored preferences and not in one instance's fields. The
 * last two tests cover the remembered login and the parental PIN.
 */
package com.brabetor.ltq.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    @Test
    fun defaultsComeFromTheResources() {
        assertEquals("blue", store.getDefaultTheme())
        assertEquals("ts", store.getStreamFormat())
        assertEquals(12, store.getTimeFormat())
        assertFalse(store.isShowAllChannels())
        assertFalse(store.isSmodeEnabled())
        assertTrue(store.isAutoSyncPlaylist())
        assertTrue(store.isAutoSyncEpg())
        assertFalse(store.isAutoStart())
        assertEquals("", store.getPortalUrl())
        // The five player and VPN values are compared as one list, so a failure shows them all;
        // the VPN server default is the string 1.
        assertEquals(listOf("Default", "HardDecoder", "", "1", ""),
            listOf(store.getPlayerName(), store.getPlayerSettings(), store.getVpnUser(), store.getVpnServer(), store.getVpnPass()))
        assertNull(store.getRememberedLogin())
        assertFalse(store.hasParentalPin())
    }

    @Test
    fun everySettingIsReadBack() {
        store.setDefaultTheme("red")
        store.setStreamFormat("m3u8")
        store.setTimeFormat(24)
        store.setShowAllChannels(true)
        store.setSmodeEnabled(true)
        store.setAutoSyncPlaylist(false)
        store.setAutoSyncEpg(false)
        store.setAutoStart(true)
        store.setPortalUrl("http://localhost:8080/")
        store.setPlayerName("Ijk")
        store.setPlayerSettings("SoftDecoder")
        store.setVpnUser("u")
        store.setVpnServer("2")
        store.setVpnPass("p")
        val again = PreferenceStore(RuntimeEnvironment.getApplication())
        assertEquals("red", again.getDefaultTheme())
        assertEquals("m3u8", again.getStreamFormat())
        assertEquals(24, again.getTimeFormat())
        assertTrue(again.isShowAllChannels())
        assertTrue(again.isSmodeEnabled())
        assertFalse(again.isAutoSyncPlaylist())
        assertFalse(again.isAutoSyncEpg())
        assertTrue(again.isAutoStart())
        assertEquals("http://localhost:8080/", again.getPortalUrl())
        assertEquals(listOf("Ijk", "SoftDecoder", "u", "2", "p"),
            listOf(again.getPlayerName(), again.getPlayerSettings(), again.getVpnUser(), again.getVpnServer(), again.getVpnPass()))
    }

    @Test
    fun remembersALoginOnlyWithBothParts() {
        store.saveRememberedLogin(Pair("demo", "demo123"))
        assertEquals(Pair("demo", "demo123"), store.getRememberedLogin())
        // A password that is only a space also clears the earlier demo login, so nothing is
        // remembered rather than half a pair.
        store.saveRememberedLogin(Pair("demo", " "))
        assertNull(store.getRememberedLogin())
        store.saveRememberedLogin(Pair("demo", "demo123"))
        store.saveRememberedLogin(null)
        assertNull(store.getRememberedLogin())
    }

    @Test
    fun parentalPinIsCheckedIgnoringCase() {
        assertFalse(store.checkParentalPin("abcd"))
        store.setParentalPin("AbCd")
        assertTrue(store.hasParentalPin())
        // AbCd stored and abcd checked match, so case is ignored; abce, one letter off, still
        // fails.
        assertTrue(store.checkParentalPin("abcd"))
        assertFalse(store.checkParentalPin("abce"))
    }
}
