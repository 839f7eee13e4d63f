package identity

/**
 * This device's X25519 identity key pair, raw 32-byte keys as kept (Base64) in the encrypted
 * identity preferences.
 */
class IdentityKeyPair(val privateKey: ByteArray, val publicKey: ByteArray)
