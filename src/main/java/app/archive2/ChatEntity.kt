package app.archive2

/** A chat record whose payload is packed nonce, ciphertext and HMAC under the chat's key (SecretKeyDeriveSuspend). */
class ChatEntity(@JvmField val payload: ByteArray)
