/*
 * Tests three small settings helpers on their own: the spacing decoration for grids, Decryptor's
 * hex parsing and decryption, and the response that HttpErrorException keeps.
 */
package com.brabetor.ltq.settings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SettingsPartsTest {
    @Test
    fun everyGridOffsetIsTheSpacing() {
        val context = RuntimeEnvironment.getApplication()
        val outRect = Rect()
        // Given 12 and 3, a view that is not attached to the list still gets 12 on all four sides.
        SpacingItemDecoration(12, 3).getItemOffsets(outRect, View(context), RecyclerView(context), RecyclerView.State())
        assertEquals(Rect(12, 12, 12, 12), outRect)
    }

    @Test
    fun decryptsDataEncryptedWithTheKeyOfTheFile() {
        // FF gives -1 because Kotlin bytes are signed, and both lower and upper case hex digits
        // are read.
        assertArrayEquals(byteArrayOf(0, 10, -1, 127), Decryptor.hexToBytes("000aFF7f"))
        // Plain AES in Java means ECB mode with PKCS5 padding, so Decryptor has to decrypt with
        // that transformation and this key. The ciphertext reaches it as uppercase hex.
        val cipher = Cipher.getInstance("AES").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(ByteArray(16), "AES")) }
        val hex = cipher.doFinal("portal settings".toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals("portal settings", Decryptor.decrypt(hex))
    }

    @Test
    fun httpErrorCarriesTheResponseAndItsMessage() {
        val response = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(404).message("Not Found").build()
        val error = HttpErrorException(response)
        assertSame(response, error.response)
        assertEquals("Not Found", error.message)
    }
}
