/*
 * Wraps one untyped delegate object and offers many unrelated operations, most of which cast
 * delegate to the type they need, so a holder only works for the methods that match what it was
 * built with. The Int constructor picks the delegate by a code, such as an empty collection or the
 * loaded Android keystore, and the no-argument constructor leaves it null. getOrCreateKey supplies
 * the AES key to encryptAes and decryptAes, and the string variants wrap those with UTF-8 and
 * Base64. The file, heap, map and chunk methods read or change their delegate in place.
 */
package app.secure

import A.E0_2
import A.i0_2
import A.m0_2
import A.n0_2
import C1.v_2
import E.O_2
import F0.H_2
import K6.t_2
import L0.z_2
import O2.w_2
import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import j.A_2
import j.x_2
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.util.ArrayList
import java.util.Base64
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import stun.StunClient
import stun.StunCodec
import app.ice.StunMessage

/** Holds a single object and runs operations against it. */
open class DelegatingHolder(var delegate: Any?) :
  m0_2,
  C2.e_2,
  H1.n_2,
  K1.e_2 {
  constructor() : this(null)

  /**
   * Codes 9, 10, 11, 14 and 15 give empty collections for the map, heap and chunk methods, and
   * code 20 gives the keystore that getOrCreateKey casts to. Any code not listed, including 0,
   * takes the else branch, which depends on the API level.
   */
  constructor(function: Int) : this(
    when (function) {
      8 -> u3.f_2(20, false)
      9 -> ConcurrentHashMap<Any, Any>(16)
      10 -> arrayListOf<Any>()
      11 -> CopyOnWriteArrayList<Any>()
      12 -> M4.a_2.e
      13 -> x_2()
      14 -> hashMapOf<Any, Any>()
      15 -> LinkedHashMap<Any, Any>()
      20 -> {
        KeyStore.getInstance("AndroidKeyStore").apply {
          // A KeyStore must be loaded before getKey or other queries, and the Android keystore
          // takes a null parameter here.
          load(null)
        }
      }
      else -> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          d4.d_2()
        } else {
          r3.g_2(6)
        }
      }
    }
  )

  /**
   * Calls h with the two components that d0.c_2.e and d0.c_2.f take from pivotPosition, then c
   * with the factors, then h again with both components negated. The two h calls mirror each other
   * around c, so their order must stay as written.
   */
  fun scaleAroundOffset(scaleX: Float, scaleY: Float, pivotPosition: Long) {
    val canvas = (delegate as Z4.i_2).g()
    canvas.h(
            d0.c_2.e(pivotPosition),
            d0.c_2.f(pivotPosition)
    )
    canvas.c(scaleX, scaleY)
    canvas.h(
            -d0.c_2.e(pivotPosition),
            -d0.c_2.f(pivotPosition)
    )
  }

  /**
   * Hands a filled input buffer to the codec as encrypted input, using the crypto info stored in
   * encryptionInfo.i. The data always starts at offset 0 of the buffer.
   */
  override fun b(
    index: Int,
    encryptionInfo: B1.c_2,
    presentationTimeUs: Long,
    flags: Int
  ) {
    val codec = delegate as MediaCodec
    codec.queueSecureInputBuffer(
      index,
      0,
      encryptionInfo.i as MediaCodec.CryptoInfo,
      presentationTimeUs,
      flags
    )
  }

  override fun shutdown() {
  }

  override fun flush() {
  }

  fun hideKeyboard() {
    val view = delegate as View?
    if (view != null) {
      val imm =
              view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                      as InputMethodManager
      imm.hideSoftInputFromWindow(
              view.windowToken,
              0
      )
    }
  }

  /** Shrinks the drawing size by the given insets and moves the origin to the top-left inset. */
  fun moveWithinBounds(left: Float, top: Float, right: Float, bottom: Float) {
    val drawContext = delegate as Z4.i_2
    val canvas = drawContext.g()
    val newSize = o0.c_2.o(
            d0.f_2.d(drawContext.l()) - (right + left),
            d0.f_2.b(drawContext.l()) - (bottom + top)
    )
    // The test is written as !(x >= 0) so that a NaN width or height also fails. For example, a
    // width of 100 with left 10 and right 20 gives 70, but right 120 gives -30 and throws.
    if (!(d0.f_2.d(newSize) >= 0.0f) || !(d0.f_2.b(newSize) >= 0.0f)) {
      throw IllegalArgumentException("Width and height must be greater than or equal to zero")
    }
    // x receives the reduced size before h receives the offset, and both act on the same
    // drawContext.
    drawContext.x(newSize)
    canvas.h(left, top)
  }

  fun setFailure(exception: Exception) {
    val future = delegate as V3.h_2
    val failure = W0.b_2(exception)
    // d runs on the future only when s returns true for this call, so completing it depends on
    // that result.
    if (W0.g_2.n.s(
        future,
        null,
        failure
      )
    ) {
      W0.g_2.d(future)
    }
  }

  fun translate(left: Float, top: Float) {
    (delegate as Z4.i_2).g().h(
            left,
            top
    )
  }

  /**
   * Codes 9, 12 and any unknown status get an empty name but are still logged and stored.
   */
  override fun c(profileInstallStatus: Int, exception: Serializable?) {
    val resultName = when (profileInstallStatus) {
      1 -> "RESULT_INSTALL_SUCCESS"
      2 -> "RESULT_ALREADY_INSTALLED"
      3 -> "RESULT_UNSUPPORTED_ART_VERSION"
      4 -> "RESULT_NOT_WRITABLE"
      5 ->
        "RESULT_DESIRED_FORMAT_UNSUPPORTED"

      6 ->
        "RESULT_BASELINE_PROFILE_NOT_FOUND"

      7 -> "RESULT_IO_EXCEPTION"
      8 -> "RESULT_PARSE_EXCEPTION"

      10 ->
        "RESULT_INSTALL_SKIP_FILE_SUCCESS"

      11 ->
        "RESULT_DELETE_SKIP_FILE_SUCCESS"

      else -> ""
    }

    // Missing profile, I/O and parse failures are logged as errors together with their cause
    if (profileInstallStatus == 6 ||
      profileInstallStatus == 7 ||
      profileInstallStatus == 8
    ) {
      // The exception is cast to Throwable, so a Serializable that is not a Throwable causes a
      // ClassCastException at this point.
      Log.e("ProfileInstaller", resultName, exception as Throwable?)
    } else {
      Log.d("ProfileInstaller", resultName)
    }

    (delegate as ProfileInstallReceiver).resultCode = profileInstallStatus
  }

  /**
   * Only the bare name is returned, such as "42.bin" for id "42"; readFile and deleteFile resolve
   * it against the same directory later.
   */
  fun saveMessageFile(messageId: String, ciphertext: ByteArray): String {
    val fileName: String = "$messageId.bin"
    val target: java.io.File = java.io.File(delegate as File, fileName)
    e7.d_2.R(
            target,
            ciphertext
    )
    return fileName
  }

  /** Writes to a temporary file first and then renames it over the target. */
  fun saveMessageFileAtomically(messageId: String, ciphertext: ByteArray): String {
    val fileName: String = "$messageId.bin"
    val directory = delegate as File
    val target = File(directory, fileName)
    val temporary = File(directory, "$fileName.tmp")
    // The bytes are flushed and synced to the device before the rename, so the renamed file holds
    // complete data. The temporary name for id "42" is "42.bin.tmp".
    FileOutputStream(temporary).use { stream ->
      stream.write(ciphertext)
      stream.flush()
      stream.fd.sync()
    }
    // The move replaces an existing target in one atomic step, so the old file stays intact
    // until the new one takes its name.
    try {
      // An IOException also covers a file system that cannot move atomically. The temporary file
      // is then deleted and an IllegalStateException is thrown, so the target is left as it was.
      Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    } catch (e: IOException) {
      temporary.delete()
      throw IllegalStateException("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0430\u0442\u043e\u043c\u0430\u0440\u043d\u043e \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u044b\u0439 \u0444\u0430\u0439\u043b")
    }
    return fileName
  }

  fun focusEditor() {
    // A null delegate makes the method return without doing anything.
    val view = delegate as View? ?: return
    if (view.isInEditMode || view.onCheckIsTextEditor()) {
      view.requestFocus()
    }

    val root = view.rootView
    // The target is the view itself when it edits text, otherwise the view that holds focus under
    // the root, otherwise the root's content view. A target is only posted to while it has window
    // focus.
    val target = if (view.isInEditMode || view.onCheckIsTextEditor()) {
      view
    } else {
      root.findFocus()
    } ?: root.findViewById<View>(android.R.id.content)

    target?.let { focusView ->
      if (focusView.hasWindowFocus()) {
        focusView.post(v_2(focusView, 26))
      }
    }
  }

  /** Removes and returns the largest value, together with all its duplicates at the top of the heap. */
  fun takeMax(): Int {
    @Suppress("UNCHECKED_CAST")
    val list = delegate as MutableList<Int>
    // The heap is a list with the largest value at index 0 and the children of i at 2i+1 and 2i+2.
    // x is called on an empty list before index 0 is read.
    if (list.size <= 0) {
      L.d_2.x("Set is empty")
    }
    val value = list[0]
    // Each pass moves the last element to the root and sifts it down, stopping once the root
    // differs from value. For example, [9, 9, 5] returns 9 and leaves [5].
    while (list.isNotEmpty() && list[0] == value) {
      list[0] = list.last()
      list.removeAt(list.size - 1)
      val size = list.size
      // Indexes from half upward have no children, so sifting stops there. The larger child is
      // swapped up only while it exceeds the moving value.
      val half = list.size ushr 1
      var index = 0
      while (index < half) {
        val current = list[index]
        val right = (index + 1) * 2
        val left = right - 1
        val leftValue = list[left]
        if (right < size) {
          val rightValue = list[right]
          if (rightValue > leftValue) {
            if (rightValue > current) {
              list[index] = rightValue
              list[right] = current
              index = right
              continue
            }
            break
          }
        }
        if (leftValue <= current) {
          break
        }
        list[index] = leftValue
        list[left] = current
        index = left
      }
    }
    return value
  }

  /** Inserts a value into the max-heap unless it is already at either end. */
  fun add(value: Int) {
    @Suppress("UNCHECKED_CAST")
    val list = delegate as MutableList<Int>
    // Only the root and the last element are checked for an equal value, so a duplicate stored in
    // the middle is still inserted.
    if (list.isNotEmpty() && (list[0] == value || list[list.size - 1] == value)) {
      return
    }
    var index = list.size
    list.add(value)
    while (index > 0) {
      // This equals (index - 1) / 2; index 4 gives parent 1. Parents are moved down into the gap,
      // and the value is written once at the final index.
      val parent = ((index + 1) ushr 1) - 1
      val parentValue = list[parent]
      if (value <= parentValue) {
        break
      }
      list[index] = parentValue
      index = parent
    }
    list[index] = value
  }

  /**
   * Modifier sets are tested in a fixed order: Shift plus Ctrl, then Ctrl, then Shift, then Alt.
   * Ctrl plus Alt therefore only reaches the Ctrl branch, and Alt alone is seen only without Ctrl
   * and Shift.
   */
  override fun e(nativeKeyEvent: KeyEvent): Int {
    val shiftPressed = nativeKeyEvent.isShiftPressed
    var command = 0
    if (shiftPressed && nativeKeyEvent.isCtrlPressed) {
      val key = w_2.c(nativeKeyEvent.keyCode)
      if (o0.a_2.a(key, E0_2.i)) {
        command = 35
      } else if (o0.a_2.a(key, E0_2.j)) {
        command = 36
      } else if (o0.a_2.a(key, E0_2.k)) {
        command = 38
      } else if (o0.a_2.a(key, E0_2.l)) {
        command = 37
      }
    } else if (nativeKeyEvent.isCtrlPressed) {
      val key = w_2.c(nativeKeyEvent.keyCode)
      if (o0.a_2.a(key, E0_2.i)) {
        command = 4
      } else if (o0.a_2.a(key, E0_2.j)) {
        command = 3
      } else if (o0.a_2.a(key, E0_2.k)) {
        command = 6
      } else if (o0.a_2.a(key, E0_2.l)) {
        command = 5
      } else if (o0.a_2.a(key, E0_2.c)) {
        command = 20
      } else if (o0.a_2.a(key, E0_2.t)) {
        command = 23
      } else if (o0.a_2.a(key, E0_2.s)) {
        command = 22
      } else if (o0.a_2.a(key, E0_2.h)) {
        command = 43
      }
    } else if (nativeKeyEvent.isShiftPressed) {
      val key = w_2.c(nativeKeyEvent.keyCode)
      if (o0.a_2.a(key, E0_2.o)) {
        command = 41
      } else if (o0.a_2.a(key, E0_2.p)) {
        command = 42
      }
    } else if (nativeKeyEvent.isAltPressed) {
      val key = w_2.c(nativeKeyEvent.keyCode)
      if (o0.a_2.a(key, E0_2.s)) {
        command = 24
      } else if (o0.a_2.a(key, E0_2.t)) {
        command = 25
      }
    }
    // 0 means no combination matched, so the event goes to the n0_2 delegate's own e mapping.
    return if (command == 0) (delegate as n0_2).e(nativeKeyEvent) else command
  }

  /**
   * Indexes are keyed by their first e value, and the first index stored for a key is kept. An
   * index whose e is empty is ignored.
   */
  fun addChunkIndex(chunkIndex: Q1.j_2) {
    val times = chunkIndex.e
    if (times.size > 0) {
      @Suppress("UNCHECKED_CAST")
      val indexes = delegate as LinkedHashMap<Long, Q1.j_2>
      if (!indexes.containsKey(times[0])) {
        indexes[chunkIndex.e[0]] = chunkIndex
      }
    }
  }

  /**
   * The LinkedHashMap keeps insertion order, so every merged array lists the chunk indexes in the
   * order addChunkIndex stored them.
   */
  fun merge(): Q1.j_2 {
    val sizes = ArrayList<IntArray>()
    val offsets = ArrayList<LongArray>()
    val durations = ArrayList<LongArray>()
    val times = ArrayList<LongArray>()
    @Suppress("UNCHECKED_CAST")
    for (chunkIndex in (delegate as LinkedHashMap<Long, Q1.j_2>).values) {
      sizes.add(chunkIndex.b)
      offsets.add(chunkIndex.c)
      durations.add(chunkIndex.d)
      times.add(chunkIndex.e)
    }
    val sizeArrays = sizes.toTypedArray()
    // The total is summed as a Long and checked against its Int conversion before the IntArray is
    // allocated.
    var total = 0L
    for (array in sizeArrays) {
      total += array.size.toLong()
    }
    val count = total.toInt()
    q6.o_2.y(total == count.toLong(), "the total number of elements (%s) in the arrays must fit in an int", total)
    val allSizes = IntArray(count)
    var position = 0
    for (array in sizeArrays) {
      System.arraycopy(array, 0, allSizes, position, array.size)
      position += array.size
    }
    val allOffsets = o0.c_2.w(offsets.toTypedArray())
    val allDurations = o0.c_2.w(durations.toTypedArray())
    val allTimes = o0.c_2.w(times.toTypedArray())
    return Q1.j_2(allSizes, allOffsets, allDurations, allTimes)
  }

  /** Sends a binding request to the server and returns the mapped address from its answer. */
  suspend fun requestPeerAddress(serverPort: Int, timeoutMs: Long, serverHost: String): InetSocketAddress? {
    // The 12 random bytes become the transaction id, which sendRequest receives separately along
    // with the packet.
    val transactionId = ByteArray(12)
    SecureRandom().nextBytes(transactionId)
    val payload: ByteArray = ByteArray(0)
    // 20-byte header: message type, payload length, magic cookie 0x2112A442, transaction id
    val header: ByteArray = ByteArray(20)
    // Type 1 is a STUN Binding Request, and the length field is 0 because the payload is empty.
    StunCodec.writeUInt16(header, 0, 1)
    StunCodec.writeUInt16(header, 2, 0)
    header[4] = 33.toByte()
    header[5] = 18.toByte()
    header[6] = 164.toByte()
    header[7] = 66.toByte()
    System.arraycopy(transactionId, 0, header, 8, 12)
    val packet = header + payload
    // getByName may perform a DNS lookup for a host name.
    val socketAddress = InetSocketAddress(
            InetAddress.getByName(serverHost),
            serverPort
    )
    val resp: StunMessage = (delegate as StunClient).sendRequest(
      packet,
      transactionId,
      socketAddress,
      timeoutMs
    ) ?: return null
    var gotAddress: InetSocketAddress? = null
    // Attribute 32 is XOR-MAPPED-ADDRESS and attribute 1 is MAPPED-ADDRESS; the XOR form wins when
    // both are present.
    val xorMapped = resp.findAttribute(32)
    val mapped = resp.findAttribute(1)

    if (xorMapped != null) {
      gotAddress = StunCodec.parseXorMappedAddress(xorMapped.value)
    } else if (mapped != null) {
      val mappedBytes = mapped.value
      // Family 1 is IPv4 with a 4-byte address, family 2 is IPv6 with a 16-byte address.
      val family = if (mappedBytes.size >= 4) mappedBytes[1].toInt() and 0xFF else 0
      val addressLength = when (family) { 1 -> 4; 2 -> 16; else -> 0 }
      if (addressLength > 0 && mappedBytes.size >= 4 + addressLength) {
        // The port is big-endian in bytes 2 and 3, so 0x1F and 0x90 give 8080. An unknown family
        // or a value too short for its address leaves the result null.
        val port = ((mappedBytes[2].toInt() and 0xFF) shl 8) or (mappedBytes[3].toInt() and 0xFF)
        // The address is read from offset 4 with the length given by the family.
        val ipBytes = mappedBytes.copyOfRange(4, 4 + addressLength)
        gotAddress = InetSocketAddress(InetAddress.getByAddress(ipBytes), port)
      }
    }
    return gotAddress
  }

  fun updateSelectionMode(coordinates: z_2, pos: Long, isStartHandle: Boolean, previousHandlePosition: D1.e_2) {
    val manager = delegate as O_2
    // The result of O_2.a is tested by H_2.b: true selects Cursor and false selects Selection, and
    // the chosen state is passed to n.
    val state = if (H_2.b(O_2.a(manager, coordinates, pos, isStartHandle, false, previousHandlePosition, false))) {
      i0_2.Cursor
    } else {
      i0_2.Selection
    }
    manager.n(state)
  }

  override fun start() {
  }
  override fun setParameters(params: Bundle?) {
    (delegate as MediaCodec).setParameters(params)
  }

    /**
     * Queues a plain input buffer holding size bytes from offset 0.
     */
    override fun a(
      index: Int,
      size: Int,
      flags: Int,
      presentationTimeUs: Long
    ) {
      val codec = delegate as MediaCodec
      codec.queueInputBuffer(
        index,
        0,
        size,
        presentationTimeUs,
        flags
      )
    }

    override fun k() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun d() {
    }

  fun noOp() {
  }

  fun sendMessageIfRunning() {
    // g is read and the message is sent while holding the lock on h, so both happen under that
    // same lock.
    synchronized((delegate as S4.o_2).h) {
      val owner = delegate as S4.o_2
      if (owner.g) {
        owner.c.obtainMessage(2131230833).sendToTarget()
      }
    }
  }

  /** Copies the entries, boxing primitive arrays and rejecting unsupported value types. */
  fun putAll(values: HashMap<*, *>) {
    // Each key is cast to String, so a non-String key throws ClassCastException. Entries copied
    // before a failing entry stay in the map.
    for ((entryKey, value) in values) {
      val key = entryKey as String
      @Suppress("UNCHECKED_CAST")
      val map = delegate as HashMap<String, Any?>
      if (value == null) {
        map[key] = null
        continue
      }
      val type: Class<*> = value.javaClass
      // Boxed values, Strings and arrays of these are stored as they are; Short and Char values
      // are not in the list.
      val isPlainType = type == Boolean::class.javaObjectType || type == Byte::class.javaObjectType ||
        type == Int::class.javaObjectType || type == Long::class.javaObjectType ||
        type == Float::class.javaObjectType || type == Double::class.javaObjectType ||
        type == String::class.java || type == Array<Boolean>::class.java ||
        type == Array<Byte>::class.java || type == Array<Int>::class.java ||
        type == Array<Long>::class.java || type == Array<Float>::class.java ||
        type == Array<Double>::class.java || type == Array<String>::class.java
      if (isPlainType) {
        map[key] = value
        continue
      }
      // Primitive arrays are stored as boxed arrays, for example an IntArray becomes an
      // Array<Int>, and any other type throws IllegalArgumentException.
      when (type) {
        BooleanArray::class.java -> map[key] = (value as BooleanArray).toTypedArray()
        ByteArray::class.java -> map[key] = (value as ByteArray).toTypedArray()
        IntArray::class.java -> map[key] = (value as IntArray).toTypedArray()
        LongArray::class.java -> map[key] = (value as LongArray).toTypedArray()
        FloatArray::class.java -> map[key] = (value as FloatArray).toTypedArray()
        DoubleArray::class.java -> map[key] = (value as DoubleArray).toTypedArray()
        else -> throw IllegalArgumentException("Key $key has invalid type $type")
      }
    }
  }

  /**
   * Returns null when either the descriptor has no inner map or that map has no entry for key.
   */
  fun getCached(descriptor: G6.g_2, key: t_2): Any? {
    @Suppress("UNCHECKED_CAST")
    val cache = (delegate as ConcurrentHashMap<G6.g_2, Map<t_2, Any>>)[descriptor]
    return cache?.get(key)
  }

  fun deleteFile(fileName: String) {
    val target: java.io.File = java.io.File(delegate as File, fileName)
    // The Boolean result of delete is ignored, so a missing file causes no error.
    target.delete()
  }

  /**
   * Returns null when the file does not exist.
   */
  fun readFile(fileName: String): ByteArray? {
    val target: java.io.File = java.io.File(delegate as File, fileName)
    return if (target.exists()) {
      e7.d_2.D(target)
    } else {
      null
    }
  }

  @Throws(
    InvalidAlgorithmParameterException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableKeyException::class
  )
  /**
   * Existing keys are reused, and an entry under the alias that is not a SecretKey counts as
   * missing, so a new key is generated. The key is AES-256 for GCM without padding and may both
   * encrypt and decrypt.
   */
  fun getOrCreateKey(): SecretKey {
    val ks: KeyStore = delegate as KeyStore
    val existing: Key? = ks.getKey(KEY_ALIAS, null)
    val secretKey = existing as? SecretKey
    if (secretKey != null) return secretKey

    val keyGenerator =
      KeyGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_AES,
        "AndroidKeyStore"
      )

    val spec = KeyGenParameterSpec.Builder(
      KEY_ALIAS,
      KeyProperties.PURPOSE_ENCRYPT or
              KeyProperties.PURPOSE_DECRYPT
    )
      .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
      .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
      .setKeySize(256)
      .build()

    keyGenerator.init(spec)
    return keyGenerator.generateKey()
  }

  companion object {
    private const val KEY_ALIAS: String = "kasper_local_store_key"
    /**
     * The encryption and decryption methods use the same transformation, and decryption uses a
     * 128-bit tag.
     */
    private const val TRANSFORMATION: String = "AES/GCM/NoPadding"
    private const val TAG_BITS: Int = 128
  }

  /** Returns the ciphertext and the Base64-encoded IV. */
  fun encryptAes(plaintext: ByteArray): Pair<ByteArray, String> {
    // The IV is read after init and not given by the caller, because the Android keystore by
    // default requires the IV to be generated randomly. It must be stored with the ciphertext,
    // since decryptAes needs it.
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey())

    val ciphertext = cipher.doFinal(plaintext)
    val iv = cipher.iv

    return Pair(
      ciphertext,
      Base64.getEncoder().encodeToString(iv)
    )
  }
  /**
   * Both the ciphertext and the IV come back as Base64 text, and the plaintext is encoded as
   * UTF-8.
   */
  fun encryptString(plaintext: String): Pair<String, String> {
    val encrypted: Pair<ByteArray, String> = encryptAes(plaintext.toByteArray(Charsets.UTF_8))

    return Pair(
      Base64.getEncoder().encodeToString(
        encrypted.first
      ),
      encrypted.second
    )
  }

  fun mergeValue(key: Any, value: Any) {
    val map = delegate as x_2
    // A negative index from d means the key is absent; its inverse gives the slot where b receives
    // the key and c receives the value.
    val index = map.d(key)
    val previousValue = if (index < 0) null else map.c[index]

    // A first value is stored as it is. A second value that is a different instance turns the
    // entry into an A_2 holding both, for example x then y gives A_2 holding x and y. The same
    // instance is not added twice, but an existing A_2 receives every value through a.
    val newValue =
      when {
        previousValue == null -> value

        previousValue is A_2 ->
          previousValue.apply {
            a(value)
          }

        previousValue === value -> previousValue

        else ->
          A_2().apply {
            a(previousValue)
            a(value)
          }
      }

    if (index < 0) {
      map.b[index.inv()] = key
      map.c[index.inv()] = newValue
    } else {
      map.c[index] = newValue
    }
  }

  /**
   * A plain entry matches by equals and is removed as a whole. An A_2 entry loses the value
   * through j, and the key is dropped only when g is true afterwards.
   */
  fun removeMapping(key: Any, value: Any): Boolean {
    val map = delegate as x_2
    val oldValue = map.e(key) ?: return false

    if (oldValue is A_2) {
      val removed = oldValue.j(value)
      if (removed && oldValue.g()) {
        map.g(key)
      }
      return removed
    }

    if (oldValue == value) {
      map.g(key)
      return true
    }
    return false
  }

  /**
   * The IV is Base64-decoded, and doFinal checks the GCM tag, so a wrong IV or altered data throws
   * instead of returning bytes.
   */
  fun decryptAes(ivBase64: String, ciphertext: ByteArray): ByteArray {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(
      Cipher.DECRYPT_MODE,
      getOrCreateKey(),
      GCMParameterSpec(
        TAG_BITS,
        Base64.getDecoder().decode(ivBase64)
      )
    )
    return cipher.doFinal(ciphertext)
  }
  /**
   * Unlike decryptAes, this takes the ciphertext first and the IV second, both as Base64.
   */
  fun decryptToString(ciphertextBase64: String, ivBase64: String): String {
    return decryptAes(
      ivBase64,
      Base64.getDecoder().decode(ciphertextBase64)
    ).toString(Charsets.UTF_8)
  }

  /** Removes the value from every entry, scanning the occupied slots group by group. */
  fun removeValue(value: Any) {
    // Each metadata Long holds eight one-byte slot markers, and a byte below 128 marks an occupied
    // slot. length is the index of the last group scanned; a metadata array shorter than two
    // returns at once.
    val map = delegate as x_2
    val metadata = map.a
    val length = metadata.size - 2
    if (length < 0) {
      return
    }
    var slot = 0
    while (true) {
      var word = metadata[slot]
      // A group is skipped when every byte has its high bit set and its low bit clear.
      if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
        // This gives 8 slots while slot is below length and 7 when slot equals length; for
        // example, metadata of size 3 scans 8 slots in group 0 and 7 in group 1.
        val slotCount = 8 - (((slot - length).inv()) ushr 31)
        for (i in 0 until slotCount) {
          if ((word and 0xFFL) < 128L) {
            val index = (slot shl 3) + i
            val candidate: Any? = map.c[index]
            // An A_2 loses the value through j and counts as a match only when g is true
            // afterwards, while a plain candidate must be the same instance. Each match removes
            // its slot through h.
            val matches =
              if (candidate is A_2) {
                candidate.j(value)
                candidate.g()
              } else {
                candidate === value
              }

            if (matches) {
              map.h(index)
            }
          }
          word = word shr 8
        }
        if (slotCount != 8) {
          return
        }
      }
      if (slot == length) {
        return
      }
      slot++
    }
  }

}
