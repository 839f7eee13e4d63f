// Stands in for androidx.security:security-crypto's EncryptedSharedPreferences (not on Maven
// Central): keys are encrypted with the deterministic AEAD, string values with the AEAD, both
// Base64 in the wrapped preferences. Only strings are kept (the callers store strings only).
package androidx.security.crypto

import android.content.SharedPreferences
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import java.util.Base64

class EncryptedSharedPreferences(
    private val prefs: SharedPreferences,
    private val valueAead: Aead,
    private val keyAead: DeterministicAead,
) : SharedPreferences {
    /**
     * Keys take empty associated data and values take the plain key here; the library uses the
     * file name for keys and the encrypted key for values, so their stored data are not
     * interchangeable.
     */
    private fun encKey(key: String): String =
        Base64.getEncoder().encodeToString(keyAead.encryptDeterministically(key.toByteArray(), ByteArray(0)))

    private fun encValue(key: String, value: String): String =
        Base64.getEncoder().encodeToString(valueAead.encrypt(value.toByteArray(), key.toByteArray()))

    override fun getString(key: String, defValue: String?): String? {
        val stored = prefs.getString(encKey(key), null) ?: return defValue
        return String(valueAead.decrypt(Base64.getDecoder().decode(stored), key.toByteArray()))
    }

    override fun contains(key: String): Boolean = prefs.contains(encKey(key))
    override fun getAll(): MutableMap<String, *> = throw UnsupportedOperationException("getAll")
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? = defValues
    override fun getInt(key: String, defValue: Int): Int = getString(key, null)?.toInt() ?: defValue
    override fun getLong(key: String, defValue: Long): Long = getString(key, null)?.toLong() ?: defValue
    override fun getFloat(key: String, defValue: Float): Float = getString(key, null)?.toFloat() ?: defValue
    override fun getBoolean(key: String, defValue: Boolean): Boolean = getString(key, null)?.toBoolean() ?: defValue
    /**
     * Listeners are dropped here, while the library registers them and reports each change with
     * its decrypted key.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {}
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {}

    override fun edit(): SharedPreferences.Editor {
        val editor = prefs.edit()
        return object : SharedPreferences.Editor {
            override fun putString(key: String, value: String?) = apply {
                if (value == null) editor.remove(encKey(key)) else editor.putString(encKey(key), encValue(key, value))
            }
            override fun putStringSet(key: String, values: MutableSet<String>?) = this
            override fun putInt(key: String, value: Int) = putString(key, value.toString())
            override fun putLong(key: String, value: Long) = putString(key, value.toString())
            override fun putFloat(key: String, value: Float) = putString(key, value.toString())
            override fun putBoolean(key: String, value: Boolean) = putString(key, value.toString())
            override fun remove(key: String) = apply { editor.remove(encKey(key)) }
            override fun clear() = apply { editor.clear() }
            override fun commit(): Boolean = editor.commit()
            override fun apply() = editor.apply()
        }
    }
}
