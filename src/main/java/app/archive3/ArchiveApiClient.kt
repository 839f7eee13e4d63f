/*
 * Wraps one untyped delegate whose type depends on which constructor built the instance, and most
 * methods cast delegate to the type they need, so each of those methods works only on an instance
 * built with the matching delegate. The three archive requests share one path: the base URL must
 * start with https, the path is joined onto it, and a bearer token header is added. The request
 * then runs through the HttpClient made for kind 28, and parseErrorResponse turns any non-success
 * status into RemoteApiException before the typed body is read. decode reads codewords from a
 * module matrix, regroups them into interleaved blocks, has each block corrected by correctErrors
 * on the nested instance that kind 4 creates, and turns the data bytes into text. Identity keys
 * live in a SharedPreferences delegate, and getOrCreateIdentityKeys and resetIdentity lock the
 * same instance, so a reset and a lookup never interleave.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.archive3

import android.content.SharedPreferences
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.impl.WorkDatabase
import com.google.crypto.tink.subtle.X25519
import identity.IdentityKeyPair
import java.io.EOFException
import java.io.InterruptedIOException
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Base64
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.reflect.typeOf
import app.remote.ArchiveHistoryPageResponse
import app.remote.ArchiveKeyWrapResponse
import app.remote.ArchiveKeyWrapUpsertRequest
import app.remote.ArchivePublishItemRequest
import app.remote.ArchivePublishItemResponse
import app.remote.ErrorResponse
import app.remote.RemoteApiException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlinx.serialization.json.Json

class ArchiveApiClient : G5.z_2, canvas.M_2 {
    /**
     * Public and mutable, and every cast happens at call time, so assigning a different value
     * after construction changes which methods can run without a ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores value unchanged. Kind 4 builds its nested instance with this form; decode reaches
     * that instance through delegate, and correctErrors then casts the nested delegate to A4.a_2.
     */
    constructor(value: Any?) {
        delegate = value
    }

    constructor(workDatabase: WorkDatabase) {
        delegate = workDatabase
    }

    /**
     * Only the listed kinds are special; any other value, including 0 or a negative, leaves an
     * empty HashSet. addMigrations needs kind 5, register kind 9, closeIdleConnections kind 17,
     * peekId3Tag kind 22, the archive requests kind 28 and decode kind 4; calling them on any
     * other kind fails at the cast.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> delegate = ArchiveApiClient(A4.a_2.m)
            5 -> delegate = LinkedHashMap<Int?, TreeMap<Int?, E2.a_2>>()
            9 -> delegate = M5.a_2()
            17 -> delegate = Q6.l_2(P6.d_2.i, TimeUnit.MINUTES)
            18 -> delegate = SparseArray<Any>(10)
            20 -> delegate = U6.d_2.x(Looper.getMainLooper())
            22 -> delegate = y1.q_2(10)
            23 -> delegate = LinkedHashSet<Any?>()
            28 -> {
                // ignoreUnknownKeys lets JSON responses carry fields the response classes do not
                // declare without failing decoding; the same Json settings serialize request
                // bodies passed to setBody.
                val client = HttpClient { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
                val plugin = client.plugin(HttpSend)
                // The interceptor hands each request straight to execute without changing it, so
                // requests reach the engine exactly as the fetch methods built them.
                plugin.intercept { request -> execute(request) }
                delegate = client
            }
            else -> delegate = HashSet<Any?>()
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: K6.e_2) {
        delegate = X2.m_2(store, factory, defaultCreationExtras)
    }

    /**
     * Leaves delegate null, so any method that casts delegate to a non-null type throws
     * NullPointerException until delegate is assigned.
     */
    constructor()

    companion object {
        // @Volatile makes a write from one thread visible to reads on other threads without
        // locking.
        @Volatile
        @JvmField
        var instance: ArchiveApiClient? = null

        @JvmStatic
        fun joinUrl(base: String, path: String): String {
            return base.trimEnd('/') + "/" + path.trimStart('/')
        }

        @JvmStatic
        fun requireHttpsUrl(url: String) {
            if (!url.startsWith("https://", true)) {
                throw IllegalArgumentException("\u041d\u0435\u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u044b\u0439 archive URL")
            }
        }
    }

    /**
     * Has an empty body, as does detach, so a listener passed to either is neither stored nor
     * called.
     */
    fun attach(listener: F1.f_2) {
    }

    /**
     * Needs the LinkedHashMap delegate from kind 5, keyed by start version and then, in a TreeMap,
     * by end version, so end versions stay sorted. Example: migrations 1→2 and 1→3 are both stored
     * under key 1 as {2, 3}.
     */
    fun addMigrations(vararg migrations: E2.a_2) {
        for (migration in migrations) {
            val start: Int = migration.a
            val byStartVersion = delegate as LinkedHashMap<Int?, TreeMap<Int?, E2.a_2>>
            var targets = byStartVersion.get(start)
            if (targets == null) {
                targets = TreeMap<Int?, E2.a_2>()
                byStartVersion.put(start, targets)
            }
            val end: Int = migration.b
            // A second migration with the same start and end replaces the first, with a warning
            // logged under the ROOM tag.
            if (targets.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + targets.get(end) + " with " + migration)
            }
            targets.put(end, migration)
        }
    }

    /**
     * Needs an M3.q_2 delegate. The map from its d() becomes field l of the returned M3.V_2 and a
     * new M3.U_2 becomes field n; map.isEmpty() is passed to q6.o_2.x before either field is set.
     */
    fun build(): M3.V_2 {
        val map = (delegate as M3.q_2).d()
        val child = M3.U_2()
        val built = M3.V_2()
        q6.o_2.x(map.isEmpty())
        built.l = map
        built.n = child
        return built
    }

    // Reads the codewords from the module matrix, splits them into blocks, corrects each block and decodes the data.
    @Throws(s4.c_2::class, s4.f_2::class)
    fun decode(matrix: y4.b_2): y4.d_2 {
        // parser supplies k, read as the version (g is the expected codeword count and f the block
        // layout), i, whose j and i are used as row and column counts, and j, consulted below to
        // skip positions.
        val parser = Z4.j0_2(matrix)
        val version = parser.k as C4.e_2
        val totalCodewords = version.g
        val codewords = ByteArray(totalCodewords)
        val mappingMatrix = parser.i as y4.b_2
        val numRows = mappingMatrix.j
        val numColumns = mappingMatrix.i

        // Turns parser.l for one module into 0 or 1, so each corner pattern can shift eight
        // modules into one byte with the first module in bit 7.
        fun readBit(row: Int, column: Int): Int = if (parser.l(row, column, numRows, numColumns)) 1 else 0

        var column = 0
        var corner1Read = false
        var resultOffset = 0
        var corner2Read = false
        var corner3Read = false
        var corner4Read = false
        // The walk starts at row 4, column 0 and moves along diagonals. row and column may run
        // past the matrix edges, which is what the corner tests compare against, for example row
        // == numRows + 4.
        var row = 4
        do {
            // Each of the four corner patterns fires at most once, chosen by where the walk stands
            // and by numColumns: the first at (numRows, 0) for any size, the second at (numRows -
            // 2, 0) when numColumns is not a multiple of 4, the third at (numRows + 4, 2) for
            // multiples of 8, and the fourth at (numRows - 2, 0) when numColumns mod 8 is 4. The
            // second and fourth exclude each other. Example: 12 columns allow only the fourth.
            if (row == numRows && column == 0 && !corner1Read) {
                val value = (readBit(numRows - 1, 0) shl 7) or
                    (readBit(numRows - 1, 1) shl 6) or
                    (readBit(numRows - 1, 2) shl 5) or
                    (readBit(0, numColumns - 2) shl 4) or
                    (readBit(0, numColumns - 1) shl 3) or
                    (readBit(1, numColumns - 1) shl 2) or
                    (readBit(2, numColumns - 1) shl 1) or
                    readBit(3, numColumns - 1)
                codewords[resultOffset] = value.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner1Read = true
            } else if (row == numRows - 2 && column == 0 && (numColumns and 3) != 0 && !corner2Read) {
                val value = (readBit(numRows - 3, 0) shl 7) or
                    (readBit(numRows - 2, 0) shl 6) or
                    (readBit(numRows - 1, 0) shl 5) or
                    (readBit(0, numColumns - 4) shl 4) or
                    (readBit(0, numColumns - 3) shl 3) or
                    (readBit(0, numColumns - 2) shl 2) or
                    (readBit(0, numColumns - 1) shl 1) or
                    readBit(1, numColumns - 1)
                codewords[resultOffset] = value.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner2Read = true
            } else if (row == numRows + 4 && column == 2 && (numColumns and 7) == 0 && !corner3Read) {
                val value = (readBit(numRows - 1, 0) shl 7) or
                    (readBit(numRows - 1, numColumns - 1) shl 6) or
                    (readBit(0, numColumns - 3) shl 5) or
                    (readBit(0, numColumns - 2) shl 4) or
                    (readBit(0, numColumns - 1) shl 3) or
                    (readBit(1, numColumns - 3) shl 2) or
                    (readBit(1, numColumns - 2) shl 1) or
                    readBit(1, numColumns - 1)
                codewords[resultOffset] = value.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner3Read = true
            } else if (row == numRows - 2 && column == 0 && (numColumns and 7) == 4 && !corner4Read) {
                val value = (readBit(numRows - 3, 0) shl 7) or
                    (readBit(numRows - 2, 0) shl 6) or
                    (readBit(numRows - 1, 0) shl 5) or
                    (readBit(0, numColumns - 2) shl 4) or
                    (readBit(0, numColumns - 1) shl 3) or
                    (readBit(1, numColumns - 1) shl 2) or
                    (readBit(2, numColumns - 1) shl 1) or
                    readBit(3, numColumns - 1)
                codewords[resultOffset] = value.toByte()
                resultOffset++
                row -= 2
                column += 2
                corner4Read = true
            } else {
                // Otherwise the walk reads one up-right diagonal (row - 2, column + 2 per step)
                // and then one down-left diagonal (row + 2, column - 2). It takes a codeword from
                // parser.m at each position inside the matrix where readMapping.b(column, row) is
                // false.
                val readMapping = parser.j as y4.b_2
                while (true) {
                    if (row < numRows && column >= 0 && !readMapping.b(column, row)) {
                        codewords[resultOffset] = parser.m(row, column, numRows, numColumns).toByte()
                        resultOffset++
                    }
                    // The next step is tested before it is taken, so row and column stay on the
                    // last position of the diagonal, and the jumps after each loop are measured
                    // from there.
                    val nextRow = row - 2
                    val nextColumn = column + 2
                    if (nextRow < 0 || nextColumn >= numColumns) {
                        break
                    }
                    row = nextRow
                    column = nextColumn
                }
                // The down-left sweep starts at row - 1 and column + 5 from the last up-right
                // position. Example: ending at (0, 6) it starts at (-1, 11), which the row >= 0
                // test skips until the walk steps back inside.
                row--
                column += 5
                while (true) {
                    if (row >= 0 && column < numColumns && !readMapping.b(column, row)) {
                        codewords[resultOffset] = parser.m(row, column, numRows, numColumns).toByte()
                        resultOffset++
                    }
                    val nextRow = row + 2
                    val nextColumn = column - 2
                    if (nextRow >= numRows || nextColumn < 0) {
                        break
                    }
                    row = nextRow
                    column = nextColumn
                }
                // The next up-right diagonal starts at row + 5 and column - 1 from the last
                // down-left position.
                row += 5
                column--
            }
        } while (row < numRows || column < numColumns)
        // The placement must yield exactly version.g codewords; any other count ends decoding with
        // s4.f_2.a().
        if (resultOffset != version.g) {
            throw s4.f_2.a()
        }

        val ecBlocks = version.f
        val blockGroups = ecBlocks.c as Array<C4.c_2>
        var totalBlocks = 0
        for (group in blockGroups) {
            totalBlocks += group.b
        }
        // Makes one C4.a_2 per block across all groups, in group order, each sized for its data
        // codewords (group.c) plus the shared error-correction count ecBlocks.b.
        val blocks = arrayOfNulls<C4.a_2>(totalBlocks)
        var blockCount = 0
        val ecCodewordsPerBlock = ecBlocks.b
        for (group in blockGroups) {
            for (n in 0 until group.b) {
                val dataCodewords = group.c
                blocks[blockCount] = C4.a_2(dataCodewords, ByteArray(ecCodewordsPerBlock + dataCodewords))
                blockCount++
            }
        }
        // Block 0's data length is used as the longest. Every block gets one codeword per index
        // below shorterBlocksTotal, filled round-robin. Example: ecBlocks.b 7 and block 0 with 5
        // data codewords give longerBlocksTotal 5 and shorterBlocksTotal 4, so indexes 0 to 3 are
        // filled across all blocks first.
        val longerBlocksTotal = blocks[0]!!.b.size - ecCodewordsPerBlock
        val shorterBlocksTotal = longerBlocksTotal - 1
        var rawOffset = 0
        for (i in 0 until shorterBlocksTotal) {
            for (j in 0 until blockCount) {
                blocks[j]!!.b[i] = codewords[rawOffset]
                rawOffset++
            }
        }
        // When version.a is 24, only the first 8 blocks take a codeword at index
        // shorterBlocksTotal; otherwise every block does.
        val specialVersion = version.a == 24
        val numLongerBlocks = if (specialVersion) 8 else blockCount
        for (j in 0 until numLongerBlocks) {
            blocks[j]!!.b[shorterBlocksTotal] = codewords[rawOffset]
            rawOffset++
        }
        val maxLength = blocks[0]!!.b.size
        // The remaining indexes, up to the end of block 0's array, are filled round-robin. When
        // version.a is 24, each round starts at block 8 and wraps, and blocks past index 7 write
        // one index earlier because they took no codeword at shorterBlocksTotal. Example: with 10
        // blocks, j 0 writes block 8.
        for (i in longerBlocksTotal until maxLength) {
            for (j in 0 until blockCount) {
                val blockIndex = if (specialVersion) (j + 8) % blockCount else j
                val byteIndex = if (specialVersion && blockIndex > 7) i - 1 else i
                blocks[blockIndex]!!.b[byteIndex] = codewords[rawOffset]
                rawOffset++
            }
        }
        // Every codeword must land in exactly one block slot; a mismatch throws
        // IllegalArgumentException rather than s4.f_2.
        if (rawOffset != totalCodewords) {
            throw IllegalArgumentException()
        }

        var totalDataBytes = 0
        for (j in 0 until totalBlocks) {
            totalDataBytes += blocks[j]!!.a
        }
        val resultBytes = ByteArray(totalDataBytes)
        var errorsCorrected = 0
        for (j in 0 until totalBlocks) {
            val block = blocks[j]!!
            val blockCodewords = block.b
            val numDataCodewords = block.a
            // and 0xff widens bytes so 128 to 255 stay positive, for example byte -1 becomes 255,
            // before correctErrors works on them.
            val codewordsInts = IntArray(blockCodewords.size)
            for (n in blockCodewords.indices) {
                codewordsInts[n] = blockCodewords[n].toInt() and 0xff
            }
            // The kind 4 nested instance corrects codewordsInts in place, treating
            // blockCodewords.size - numDataCodewords codewords as error correction. Its A4.c_2
            // failures become s4.c_2; other exceptions pass through unchanged.
            val corrected = try {
                (delegate as ArchiveApiClient).correctErrors(codewordsInts, blockCodewords.size - numDataCodewords)
            } catch (e: A4.c_2) {
                throw s4.c_2.a()
            }
            // Only the corrected data codewords are copied back; the error-correction part of the
            // block keeps the values as read.
            for (n in 0 until numDataCodewords) {
                blockCodewords[n] = codewordsInts[n].toByte()
            }
            errorsCorrected += corrected
            // De-interleaves the data: codeword n of block j goes to n * totalBlocks + j. Example:
            // with 3 blocks, codeword 2 of block 1 lands at index 7.
            for (n in 0 until numDataCodewords) {
                resultBytes[n * totalBlocks + j] = blockCodewords[n]
            }
        }

        // The text stage reads resultBytes through bitSource. fnc1Positions records where each
        // 0x1D character went in, and isECIEncoded marks that an ECI codeword appeared; both feed
        // the symbology modifier.
        val bitSource = S4.s_2(resultBytes)
        val result = X2.m_2(100)
        val resultTrailer = StringBuilder(0)
        val byteSegments = ArrayList<ByteArray>(1)
        val fnc1Positions = HashSet<Int>()
        var isECIEncoded = false
        // mode is a state. 2 reads single codewords, 1 ends decoding, and any other value runs
        // once through the branch that m.i_2.c maps it to, then falls back to 2.
        var mode = 2
        modes@ do {
            if (mode == 2) {
                var upperShift = false
                do {
                    // A codeword of 0 is never valid here and throws s4.f_2.
                    var oneByte = bitSource.b(8)
                    if (oneByte == 0) {
                        throw s4.f_2.a()
                    }
                    // Values 1 to 128 give the character oneByte - 1, so 66 gives 'A'. After 235
                    // the value gains 128 first, so 66 gives character 193. continue@modes
                    // re-enters this branch with upperShift reset.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128
                        }
                        result.a((oneByte - 1).toChar())
                        mode = 2
                        continue@modes
                    }
                    // 129 sets mode 1, which ends the outer loop, so any bits after it are never
                    // read.
                    if (oneByte == 129) {
                        mode = 1
                        continue@modes
                    }
                    // 130 to 229 give two digits from oneByte - 130, zero-padded: 135 gives "05"
                    // and 229 gives "99".
                    if (oneByte <= 229) {
                        val value = oneByte - 130
                        if (value < 10) {
                            result.a('0')
                        }
                        (result.b as StringBuilder).append(value.toString())
                    } else {
                        // 230, 231, 238, 239, 240 and 241 switch to the other branches through
                        // mode values 3, 7, 5, 4, 6 and 8.
                        when (oneByte) {
                            230 -> {
                                mode = 3
                                continue@modes
                            }
                            231 -> {
                                mode = 7
                                continue@modes
                            }
                            232 -> {
                                // 232 records the length of result before it and then inserts
                                // 0x1D, so a 232 as the first codeword records position 0.
                                fnc1Positions.add(result.toString().length)
                                result.a('\u001d')
                            }
                            // 233 and 234 are accepted and produce nothing.
                            233, 234 -> {
                            }
                            235 -> {
                                upperShift = true
                            }
                            236 -> {
                                (result.b as StringBuilder).append("")
                                resultTrailer.insert(0, "")
                            }
                            237 -> {
                                (result.b as StringBuilder).append("")
                                resultTrailer.insert(0, "")
                            }
                            238 -> {
                                mode = 5
                                continue@modes
                            }
                            239 -> {
                                mode = 4
                                continue@modes
                            }
                            240 -> {
                                mode = 6
                                continue@modes
                            }
                            241 -> {
                                mode = 8
                                continue@modes
                            }
                            else -> {
                                // 254 is accepted only when bitSource.a() is 0 at that point. A
                                // 254 with bits left, and any of 242 to 253 or 255, throws s4.f_2.
                                if (oneByte != 254 || bitSource.a() != 0) {
                                    throw s4.f_2.a()
                                }
                            }
                        }
                    }
                } while (bitSource.a() > 0)
                mode = 2
            } else {
                when (m.i_2.c(mode)) {
                    // This branch and the next read codewords in pairs, and C4.b_2.a unpacks each
                    // pair into three values. A branch ends early when bitSource.a() is exactly 8
                    // or the first byte is 254. In shift 0, a value below 3 selects shift set 1, 2
                    // or 3 for the next value only.
                    2 -> {
                        val cValues = IntArray(3)
                        var upperShift = false
                        var shift = 0
                        do {
                            if (bitSource.a() == 8) {
                                break
                            }
                            val firstByte = bitSource.b(8)
                            if (firstByte == 254) {
                                break
                            }
                            C4.b_2.a(firstByte, bitSource.b(8), cValues)
                            for (i in 0 until 3) {
                                val cValue = cValues[i]
                                when (shift) {
                                    0 -> {
                                        // Values 3 to 39 index table C4.b_2.a; 40 and above throw.
                                        if (cValue < 3) {
                                            shift = cValue + 1
                                        } else {
                                            if (cValue >= 40) {
                                                throw s4.f_2.a()
                                            }
                                            if (upperShift) {
                                                result.a((C4.b_2.a[cValue] + 128).toChar())
                                                upperShift = false
                                            } else {
                                                result.a(C4.b_2.a[cValue].toChar())
                                            }
                                        }
                                    }
                                    // Shift 1 emits the value itself as a character code, so 9
                                    // gives a tab.
                                    1 -> {
                                        if (upperShift) {
                                            result.a((cValue + 128).toChar())
                                            upperShift = false
                                        } else {
                                            result.a(cValue.toChar())
                                        }
                                        shift = 0
                                    }
                                    // Shift 2 maps values below 27 through C4.b_2.b. 27 inserts
                                    // 0x1D like codeword 232, 30 adds 128 to the next character,
                                    // and any other value throws.
                                    2 -> {
                                        if (cValue < 27) {
                                            if (upperShift) {
                                                result.a((C4.b_2.b[cValue] + 128).toChar())
                                                upperShift = false
                                            } else {
                                                result.a(C4.b_2.b[cValue].toChar())
                                            }
                                        } else if (cValue == 27) {
                                            fnc1Positions.add(result.toString().length)
                                            result.a('\u001d')
                                        } else if (cValue == 30) {
                                            upperShift = true
                                        } else {
                                            throw s4.f_2.a()
                                        }
                                        shift = 0
                                    }
                                    // Shift 3 adds 96, so value 1 gives 'a' (97), or adds 224
                                    // after an upper shift.
                                    3 -> {
                                        if (upperShift) {
                                            result.a((cValue + 224).toChar())
                                            upperShift = false
                                        } else {
                                            result.a((cValue + 96).toChar())
                                        }
                                        shift = 0
                                    }
                                    else -> throw s4.f_2.a()
                                }
                            }
                        } while (bitSource.a() > 0)
                    }
                    // Same layout with C4.b_2.c for shift 0, C4.b_2.d for shift 2 and C4.b_2.e for
                    // shift 3; shift 3 accepts only values below 32 here.
                    3 -> {
                        val cValues = IntArray(3)
                        var upperShift = false
                        var shift = 0
                        do {
                            if (bitSource.a() == 8) {
                                break
                            }
                            val firstByte = bitSource.b(8)
                            if (firstByte == 254) {
                                break
                            }
                            C4.b_2.a(firstByte, bitSource.b(8), cValues)
                            for (i in 0 until 3) {
                                val cValue = cValues[i]
                                when (shift) {
                                    0 -> {
                                        if (cValue < 3) {
                                            shift = cValue + 1
                                        } else {
                                            if (cValue >= 40) {
                                                throw s4.f_2.a()
                                            }
                                            if (upperShift) {
                                                result.a((C4.b_2.c[cValue] + 128).toChar())
                                                upperShift = false
                                            } else {
                                                result.a(C4.b_2.c[cValue].toChar())
                                            }
                                        }
                                    }
                                    1 -> {
                                        if (!upperShift) {
                                            result.a(cValue.toChar())
                                        } else {
                                            result.a((cValue + 128).toChar())
                                            upperShift = false
                                        }
                                        shift = 0
                                    }
                                    2 -> {
                                        if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw s4.f_2.a()
                                                }
                                                upperShift = true
                                            } else {
                                                fnc1Positions.add(result.toString().length)
                                                result.a('\u001d')
                                            }
                                        } else {
                                            if (!upperShift) {
                                                result.a(C4.b_2.d[cValue].toChar())
                                            } else {
                                                result.a((C4.b_2.d[cValue] + 128).toChar())
                                                upperShift = false
                                            }
                                        }
                                        shift = 0
                                    }
                                    3 -> {
                                        if (cValue >= 32) {
                                            throw s4.f_2.a()
                                        }
                                        if (!upperShift) {
                                            result.a(C4.b_2.e[cValue].toChar())
                                        } else {
                                            result.a((C4.b_2.e[cValue] + 128).toChar())
                                            upperShift = false
                                        }
                                        shift = 0
                                    }
                                    else -> throw s4.f_2.a()
                                }
                            }
                        } while (bitSource.a() > 0)
                    }
                    // Each unpacked value maps to one character: 0 to '\r', 1 to '*', 2 to '>', 3
                    // to a space. 4 to 13 add 44 (4 gives '0', 13 gives '9'), and 14 to 39 add 51
                    // (14 gives 'A', 39 gives 'Z'). 40 and above throw.
                    4 -> {
                        val cValues = IntArray(3)
                        do {
                            if (bitSource.a() == 8) {
                                break
                            }
                            val firstByte = bitSource.b(8)
                            if (firstByte == 254) {
                                break
                            }
                            C4.b_2.a(firstByte, bitSource.b(8), cValues)
                            for (i in 0 until 3) {
                                val cValue = cValues[i]
                                when (cValue) {
                                    0 -> result.a('\r')
                                    1 -> result.a('*')
                                    2 -> result.a('>')
                                    3 -> result.a(' ')
                                    else -> {
                                        if (cValue < 14) {
                                            result.a((cValue + 44).toChar())
                                        } else {
                                            if (cValue >= 40) {
                                                throw s4.f_2.a()
                                            }
                                            result.a((cValue + 51).toChar())
                                        }
                                    }
                                }
                            }
                        } while (bitSource.a() > 0)
                    }
                    // Runs while bitSource.a() is above 16 and takes four values from
                    // bitSource.b(6) per pass.
                    5 -> {
                        edifact@ while (bitSource.a() > 16) {
                            for (i in 0 until 4) {
                                var edifactValue = bitSource.b(6)
                                if (edifactValue == 31) {
                                    // Value 31 ends the branch. Before that, 8 - bitSource.c bits
                                    // are read and dropped unless that count equals 8.
                                    val bitsLeft = 8 - bitSource.c
                                    if (bitsLeft != 8) {
                                        bitSource.b(bitsLeft)
                                    }
                                    break@edifact
                                }
                                // A value without bit 0x20 gets 0x40 added, so 1 becomes 'A' (65)
                                // while 0x30 stays '0'.
                                if ((edifactValue and 0x20) == 0) {
                                    edifactValue = edifactValue or 0x40
                                }
                                result.a(edifactValue.toChar())
                            }
                            if (bitSource.a() <= 0) {
                                break
                            }
                        }
                    }
                    // The length and each data byte go through C4.b_2.b with a position value. It
                    // starts one past codewordPosition (bitSource.b) and rises by one per byte, so
                    // the same stored byte can decode differently at different positions.
                    6 -> {
                        var codewordPosition = bitSource.b
                        val firstByte = bitSource.b(8)
                        var randomizePosition = codewordPosition + 2
                        var count = C4.b_2.b(firstByte, codewordPosition + 1)
                        // A decoded length of 0 means all remaining whole bytes, bitSource.a() /
                        // 8.
                        if (count == 0) {
                            count = bitSource.a() / 8
                        } else if (count >= 250) {
                            count -= 249
                            val secondByte = bitSource.b(8)
                            codewordPosition += 3
                            count = count * 250 + C4.b_2.b(secondByte, randomizePosition)
                            randomizePosition = codewordPosition
                        }
                        if (count < 0) {
                            throw s4.f_2.a()
                        }
                        val bytes = ByteArray(count)
                        var n = 0
                        while (n < count) {
                            // Each data byte needs at least 8 bits left; a short segment throws
                            // s4.f_2.
                            if (bitSource.a() < 8) {
                                throw s4.f_2.a()
                            }
                            bytes[n] = C4.b_2.b(bitSource.b(8), randomizePosition).toByte()
                            n++
                            randomizePosition++
                        }
                        // The bytes are kept raw in byteSegments and also appended as ISO-8859-1,
                        // one character per byte.
                        byteSegments.add(bytes)
                        (result.b as StringBuilder).append(String(bytes, StandardCharsets.ISO_8859_1))
                    }
                    // Needs at least 8 bits. A value up to 127 is passed to result.b as firstByte
                    // - 1, larger values are read and ignored, and isECIEncoded is set either way.
                    7 -> {
                        if (bitSource.a() < 8) {
                            throw s4.f_2.a()
                        }
                        val firstByte = bitSource.b(8)
                        if (firstByte <= 127) {
                            result.b(firstByte - 1)
                        }
                        isECIEncoded = true
                    }
                    else -> throw s4.f_2.a()
                }
                mode = 2
            }
        } while (mode != 1 && bitSource.a() > 0)
        if (resultTrailer.length > 0) {
            result.f()
            (result.c as StringBuilder).append(resultTrailer)
        }
        // The modifier is 2 when 0x1D sits at position 0 or 4, 3 when it sits at 1 or 5, and 1
        // otherwise; an ECI codeword adds 3 to each (5, 6, 4). Example: no ECI and 0x1D at
        // position 1 give 3.
        val symbologyModifier = if (isECIEncoded) {
            if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                if (!fnc1Positions.contains(1) && !fnc1Positions.contains(5)) 4 else 6
            } else {
                5
            }
        } else {
            if (!fnc1Positions.contains(0) && !fnc1Positions.contains(4)) {
                if (!fnc1Positions.contains(1) && !fnc1Positions.contains(5)) 1 else 3
            } else {
                2
            }
        }
        val text = result.toString()
        // segments is null rather than an empty list when no byte segment was decoded.
        val segments = if (byteSegments.isEmpty()) null else byteSegments
        // resultBytes holds the corrected, de-interleaved data bytes. errorsCorrected, the sum
        // over all blocks, goes into field e after construction.
        val decoderResult = y4.d_2(resultBytes, text, segments, null, -1, -1, symbologyModifier)
        decoderResult.e = errorsCorrected
        return decoderResult
    }

    // Corrects the codewords in place and returns the number of corrected errors.
    @Throws(A4.c_2::class)
    fun correctErrors(received: IntArray, twoS: Int): Int {
        // coefficients is received with leading zeros dropped; received itself stays full length
        // because the final positions are counted from its end. Example: [0, 0, 5, 7] gives [5,
        // 7], and an array of zeros gives [0].
        var coefficients = received
        // Empty input throws IllegalArgumentException before any work.
        if (received.isEmpty()) {
            throw IllegalArgumentException()
        }
        val length = received.size
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val remaining = length - firstNonZero
                coefficients = IntArray(remaining)
                System.arraycopy(received, firstNonZero, coefficients, 0, remaining)
            }
        }
        // One syndrome per error-correction codeword. A twoS of 0 runs no evaluation and returns
        // 0.
        val syndromeCoefficients = IntArray(twoS)
        var noError = true
        val galoisField = delegate as A4.a_2
        for (i in 0 until twoS) {
            // Evaluation points come from galoisField.a, starting at index galoisField.g. Point 0
            // takes the last coefficient and point 1 the xor of all coefficients without any
            // galoisField.c calls.
            val point = galoisField.a[galoisField.g + i]
            val evaluation: Int
            if (point == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                // Other points fold coefficients from first to last in Horner form: the running
                // value is combined with point through galoisField.c, then xored with the next
                // coefficient.
                var value = coefficients[0]
                for (j in 1 until coefficients.size) {
                    value = galoisField.c(point, value) xor coefficients[j]
                }
                evaluation = value
            }
            // Syndromes are stored last-first, so the evaluation at the first point ends up at the
            // highest index of the array passed to A4.b_2.
            syndromeCoefficients[twoS - 1 - i] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // When every syndrome is 0, received is left untouched.
        if (noError) {
            return 0
        }
        // The Euclid loop starts from galoisField.a(twoS, 1) and the syndrome polynomial, swapped
        // so remainder holds the one with the larger d().
        var remainder = A4.b_2(galoisField, syndromeCoefficients)
        var divisor = galoisField.a(twoS, 1)
        if (divisor.d() >= remainder.d()) {
            val swap = divisor
            divisor = remainder
            remainder = swap
        }
        val zero = galoisField.c
        var t = galoisField.d
        var tLast = zero
        // Continues while divisor.d() is at least half of twoS; for example, twoS 10 keeps going
        // while d() is 5 or more.
        while (divisor.d() * 2 >= twoS) {
            // A divisor whose e() is true cannot be divided by, and A4.c_2 reports the block as
            // uncorrectable.
            if (divisor.e()) {
                throw A4.c_2("r_{i-1} was zero")
            }
            val leadingInverse = galoisField.b(divisor.c(divisor.d()))
            var quotient = zero
            // Each pass takes scale from remainder's leading coefficient and leadingInverse, folds
            // galoisField.a(degreeDiff, scale) into quotient and divisor.h(degreeDiff, scale) into
            // remainder, until remainder's d() drops below divisor's or e() is true.
            while (remainder.d() >= divisor.d() && !remainder.e()) {
                val degreeDiff = remainder.d() - divisor.d()
                val scale = galoisField.c(remainder.c(remainder.d()), leadingInverse)
                quotient = quotient.a(galoisField.a(degreeDiff, scale))
                remainder = remainder.a(divisor.h(degreeDiff, scale))
            }
            // nextT is computed before the swap because it needs this round's t and tLast.
            val nextT = quotient.g(t).a(tLast)
            // A remainder that did not drop below the divisor throws IllegalStateException rather
            // than A4.c_2, so decode does not turn it into s4.c_2.
            if (remainder.d() >= divisor.d()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial? r: " + remainder + ", rLast: "
                        + divisor)
            }
            val swap = remainder
            remainder = divisor
            divisor = swap
            tLast = t
            t = nextT
        }
        // t's constant term must be nonzero. sigma and omega are t and the last divisor, both
        // scaled by galoisField.b of that term.
        val sigmaTildeAtZero = t.c(0)
        if (sigmaTildeAtZero == 0) {
            throw A4.c_2("sigmaTilde(0) was zero")
        }
        val inverse = galoisField.b(sigmaTildeAtZero)
        val sigma = t.f(inverse)
        val omega = divisor.f(inverse)
        val numErrors = sigma.d()
        val errorLocations: IntArray
        // A degree-1 sigma takes its single location straight from coefficient 1. Higher degrees
        // test each candidate from 1 to galoisField.e - 1, keep galoisField.b of each root, and
        // stop once numErrors have been found.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.c(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            while (candidate < galoisField.e && found < numErrors) {
                if (sigma.b(candidate) == 0) {
                    errorLocations[found] = galoisField.b(candidate)
                    found++
                }
                candidate++
            }
            // Fewer roots than sigma's degree means the errors cannot be placed, so A4.c_2 is
            // thrown.
            if (found != numErrors) {
                throw A4.c_2("Error locator degree does not match number of roots")
            }
        }
        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        // Each magnitude is omega evaluated at xiInverse, combined with galoisField.b of the
        // product over the other locations. When galoisField.g is not 0, it is further combined
        // with xiInverse.
        for (i in 0 until errorCount) {
            val xiInverse = galoisField.b(errorLocations[i])
            var denominator = 1
            for (j in 0 until errorCount) {
                if (i != j) {
                    val term = galoisField.c(errorLocations[j], xiInverse)
                    // The second argument flips the lowest bit of term, which equals 1 xor term:
                    // term 6 gives 7 and term 7 gives 6.
                    denominator = galoisField.c(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = galoisField.c(omega.b(xiInverse), galoisField.b(denominator))
            errorMagnitudes[i] = magnitude
            if (galoisField.g != 0) {
                errorMagnitudes[i] = galoisField.c(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val lastIndex = received.size - 1
            val location = errorLocations[i]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // Counts back from the end of received by galoisField.b[location]. Example: size 12
            // and b[location] 3 give index 8. A negative position throws A4.c_2.
            val position = lastIndex - galoisField.b[location]
            if (position < 0) {
                throw A4.c_2("Bad error location")
            }
            // Correction xors the magnitude into received in place, which is how decode sees the
            // fixed values in codewordsInts.
            received[position] = received[position] xor errorMagnitudes[i]
        }
        return errorLocations.size
    }

    /**
     * Needs the Q6.l_2 delegate from kind 17.
     */
    fun closeIdleConnections() {
        val pool = delegate as Q6.l_2
        val iterator = pool.d.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as Q6.k_2
            // Each connection is checked while holding its own monitor. With connection.p empty,
            // it is removed from pool.d, j is set to true and socket d is taken; a connection with
            // entries in p stays as it is.
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    // Removing through the iterator lets the loop keep walking pool.d after the
                    // removal.
                    iterator.remove()
                    connection.j = true
                    connection.d!!
                } else {
                    null
                }
            }
            // N6.b_2.e receives the socket only after the connection's monitor is released, so
            // that call never runs under the lock.
            if (socket != null) {
                N6.b_2.e(socket)
            }
        }
        // pool.b.a() runs only when no connection remains after pruning.
        if (pool.d.isEmpty()) {
            pool.b.a()
        }
    }

    fun config(): B1.b_2? {
        return null
    }

    fun storedValue(): F1.d_2 {
        return delegate as F1.d_2
    }

    /**
     * When m1.h_2.a().b() is 1, an N0.j_2(true) is returned at once. Otherwise a fresh
     * L.d_2.N(false, ...) state is returned, and an N0.f_2 callback holding it and this instance
     * is handed to compat.
     */
    fun loadedState(): L.V0_2 {
        val compat = m1.h_2.a()
        val state: L.V0_2
        if (compat.b() == 1) {
            state = N0.j_2(true)
        } else {
            val mutableState = L.d_2.N(false, L.V_2.n)
            val callback = N0.f_2(mutableState, this)
            (compat.a as ReadWriteLock).writeLock().lock()
            try {
                // Under the write lock, the callback is queued in compat.b unless compat.c is 1 or
                // 2. In that case it is posted to handler compat.d together with that compat.c
                // value instead. The finally block releases the lock even if posting throws.
                if (compat.c != 1 && compat.c != 2) {
                    compat.b.add(callback)
                } else {
                    val handler = compat.d
                    val loadState = compat.c
                    val callbacks = Arrays.asList(callback)
                    handler.post(W2.c_2(callbacks, loadState, null))
                }
            } finally {
                (compat.a as ReadWriteLock).writeLock().unlock()
            }
            state = mutableState
        }
        return state
    }

    /**
     * Synchronized on this instance, so concurrent first calls cannot each generate and save a
     * different pair.
     */
    @Synchronized
    fun getOrCreateIdentityKeys(): IdentityKeyPair {
        val privateEncoded = (delegate as SharedPreferences).getString("identity_private_key", null)
        val publicEncoded = (delegate as SharedPreferences).getString("identity_public_key", null)
        // A stored pair is used only when both strings exist; if either is missing, a new pair is
        // made and both entries are overwritten. Stored text that is not valid Base64 makes decode
        // throw IllegalArgumentException.
        if (privateEncoded != null && publicEncoded != null) {
            val storedPrivateKey = Base64.getDecoder().decode(privateEncoded)
            val storedPublicKey = Base64.getDecoder().decode(publicEncoded)
            return IdentityKeyPair(storedPrivateKey, storedPublicKey)
        }
        // Tink's X25519 produces a 32-byte private key and derives the matching public key from
        // it.
        val privateKey = X25519.generatePrivateKey()
        val publicKey = X25519.publicFromPrivate(privateKey)
        val edit: SharedPreferences.Editor = (delegate as SharedPreferences).edit()
        val encodedPrivate = Base64.getEncoder().encodeToString(privateKey)
        val editor = edit
        editor.putString("identity_private_key", encodedPrivate)
        editor.putString("identity_public_key", Base64.getEncoder().encodeToString(publicKey))
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later call in this process reads the new pair even before the write finishes.
        editor.apply()
        return IdentityKeyPair(privateKey, publicKey)
    }

    fun uuid(): UUID {
        return v1.f_2.a
    }

    fun stateCode(): Int {
        return 1
    }

    /**
     * Sends a GET for one page of items of targetId at version. Example: "t1", 3, cursor "c2" and
     * limit 50 give the path "/v1/targets/t1/3/items?limit=50&cursor=c2"; a null or blank cursor
     * leaves the cursor parameter out.
     */
    suspend fun fetchArchiveHistoryPage(
        baseUrl: String,
        accessToken: String,
        targetId: String,
        version: Long,
        cursor: String?,
        limit: Int
    ): ArchiveHistoryPageResponse {
        // Runs before any request is built, so a non-https base URL throws
        // IllegalArgumentException and nothing is sent.
        requireHttpsUrl(baseUrl)
        val path = StringBuilder()
        path.append(StringBuilder("/v1/targets/").append(targetId).append("/").append(version).append("/items?limit=").append(limit).toString())
        if (cursor != null && !cursor.isBlank()) {
            path.append("&cursor=")
            path.append(cursor)
        }
        val request = HttpRequestBuilder().apply { url(joinUrl(baseUrl, path.toString())) }
        request.header("Authorization", "Bearer " + accessToken)
        request.method = HttpMethod.Get
        // Goes out through the kind 28 client. parseErrorResponse throws RemoteApiException for a
        // non-success status before any body decoding.
        val response = HttpStatement(request, delegate as HttpClient).execute()
        val checked = parseErrorResponse(response)
        // typeOf plus javaType, the experimental stdlib API the file opts into, build the TypeInfo
        // that body uses to find the serializer for the response class.
        val responseKType = typeOf<ArchiveHistoryPageResponse>()
        val responseType = responseKType.javaType
        return checked.body<ArchiveHistoryPageResponse>(TypeInfo(ArchiveHistoryPageResponse::class, responseType, responseKType))
    }

    /**
     * Logs the error, then posts E1.t_2(dispatcher, error, 8) on the handler in dispatcher.a; when
     * that handler is null the error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        y1.a_2.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher = (delegate as E1.U_2).Q0
        val handler = dispatcher.a
        if (handler != null) {
            handler.post(E1.t_2(dispatcher, error, 8))
        }
    }

    /**
     * Scans from the input's peek position for tags that begin with the ID3 marker. It parses only
     * the first tag found, with e2.h_2(framePredicate).f0, and skips later ones. Between tags it
     * can slide one byte at a time, up to maxSkippedBytes times. On every exit, EOF included, it
     * sets input.n to 0, calls input.f(peekedBytes, false) and returns metadata, which is null
     * when no tag was read.
     */
    @Throws(
        A1.a_2::class,
        A1.d_2::class,
        A1.o_2::class,
        A1.r_2::class,
        A1.v_2::class,
        A1.z_2::class,
        EOFException::class,
        InterruptedIOException::class
    )
    fun peekId3Tag(
        input: Q1.l_2,
        framePredicate: com.google.crypto.tink.streamingaead.a_2,
        maxSkippedBytes: Int
    ): v1.C_2? {
        var metadata: v1.C_2? = null
        var peekedBytes = 0
        // Each outer pass looks for one tag, then starts again with skipped 0, so back-to-back
        // tags all add to peekedBytes.
        while (true) {
            var skipped = 0
            while (true) {
                // The 10-byte window occupies indexes offset to offset + 9 of scratch.a and moves
                // one byte per skip. Example: skipped 3 gives offset 3 and limit 13, and the new
                // byte goes to index 12.
                val offset = skipped % 10
                val limit = offset + 10
                val scratch = delegate as y1.q_2
                // When offset returns to 0 (skipped 10, 20, ...), the 9 bytes at indexes 10 to 18
                // move to 0 to 8, so the newest byte lands at index 9 and the window stays
                // contiguous.
                if (offset == 0 && skipped != 0) {
                    val data = scratch.a
                    System.arraycopy(data, 10, data, 0, 9)
                }
                // The first read fills the whole window; each later read adds one byte at its end.
                val readLength = if (skipped == 0) 10 else 1
                // EOF during the window read ends the scan like a miss and returns whatever
                // metadata was found so far.
                try {
                    input.j(scratch.a, limit - readLength, readLength, false)
                } catch (e: EOFException) {
                    input.n = 0
                    input.f(peekedBytes, false)
                    return metadata
                }
                scratch.N(offset)
                scratch.M(limit)
                // Fewer than 3 bytes per scratch.a() throws IndexOutOfBoundsException with
                // scratch.b and scratch.c in the message.
                if (scratch.a() < 3) {
                    throw IndexOutOfBoundsException("position=" + scratch.b + ", limit=" + scratch.c)
                }
                val header = scratch.D()
                scratch.b -= 3
                val tagStart = scratch.b
                // 4801587 is the three bytes "ID3"
                if (header == 4801587) {
                    // After 6 bytes are skipped, scratch.z() gives the frames length; the whole
                    // tag is that plus the 10 header bytes.
                    scratch.O(6)
                    val framesLength = scratch.z()
                    val tagLength = framesLength + 10
                    // For the first tag, the 10 header bytes are copied from the window and the
                    // frames are read in behind them, so f0 sees all tagLength bytes. Later tags
                    // are skipped by framesLength without parsing.
                    if (metadata == null) {
                        val tagBytes = ByteArray(tagLength)
                        System.arraycopy(scratch.a, tagStart, tagBytes, 0, 10)
                        input.j(tagBytes, 10, framesLength, false)
                        metadata = e2.h_2(framePredicate).f0(tagLength, tagBytes)
                    } else {
                        input.f(framesLength, false)
                    }
                    // peekedBytes counts whole tags only, and it is the length handed to input.f
                    // on exit.
                    peekedBytes += tagLength
                    break
                }
                // When Q1.b_2.h(scratch.j()) returns -1, the window slides one byte while skipped
                // stays within maxSkippedBytes. Any other result, or passing the limit, ends the
                // scan; with maxSkippedBytes 0 the first such window ends it.
                if (Q1.b_2.h(scratch.j()) == -1) {
                    if (skipped == 0) {
                        // scratch.c(20) is called once, on the first skip, before the window
                        // starts using indexes 10 and above.
                        scratch.c(20)
                    }
                    skipped++
                    if (skipped <= maxSkippedBytes) {
                        continue
                    }
                }
                input.n = 0
                input.f(peekedBytes, false)
                return metadata
            }
        }
    }

    /**
     * Returns the entries of the L5.n_2 view that m6.a_2.X builds over the G5.o_2 delegate.
     */
    override fun a(): Set<Map.Entry<String, List<String>>> {
        return (m6.a_2.X(delegate as G5.o_2) as L5.n_2).a()
    }

    /**
     * Looks up the name after passing it through G5.b_2.f(name, false), then returns each stored
     * value passed through G5.b_2.e(value, 0, 0, true, 11). A missing key gives null, not an empty
     * list.
     */
    override fun b(name: String): List<String>? {
        val key = G5.b_2.f(name, false)
        val values = (delegate as G5.o_2).b(key)
        if (values == null) {
            return null
        }
        val decoded = ArrayList<String>()
        for (value in values) {
            decoded.add(G5.b_2.e(value, 0, 0, true, 11))
        }
        return decoded
    }

    /**
     * Each stored key goes through G5.b_2.e(key, 0, 0, false, 15), and X5.n_2.G0 turns the
     * resulting list into the returned set.
     */
    override fun names(): Set<String> {
        val map = (delegate as G5.o_2).i as Map<String, *>
        val collection = map.keys.map { key -> G5.b_2.e(key, 0, 0, false, 15) }
        return X5.n_2.G0(collection) as Set<String>
    }

    /**
     * The name and every value go through G5.b_2.f before storage, the name with false and the
     * values with true; b looks names up with the same f(name, false).
     */
    override fun c(name: String, values: List<String>) {
        val key = G5.b_2.f(name, false)
        val encoded = ArrayList<String>()
        for (value in values) {
            encoded.add(G5.b_2.f(value, true))
        }
        (delegate as G5.o_2).c(key, encoded)
    }

    /**
     * Returns only the public key; the first call may generate and save a new pair.
     */
    fun getIdentityKeyBase64(): String {
        return Base64.getEncoder().encodeToString(getOrCreateIdentityKeys().publicKey)
    }

    // The archive key manager reads the same identity pair.
    fun fetchClient(): IdentityKeyPair = getOrCreateIdentityKeys()

    /**
     * POSTs item as JSON to the items path of targetId and version and decodes an
     * ArchivePublishItemResponse, using the same https check, bearer header and error handling as
     * fetchArchiveHistoryPage.
     */
    suspend fun fetchArchiveItems(
        baseUrl: String,
        accessToken: String,
        targetId: String,
        version: Long,
        item: ArchivePublishItemRequest?
    ): ArchivePublishItemResponse {
        requireHttpsUrl(baseUrl)
        val request = HttpRequestBuilder().apply { url(joinUrl(baseUrl, "/v1/targets/" + targetId + "/" + version + "/items")) }
        request.header("Authorization", "Bearer " + accessToken)
        request.contentType(ContentType.Application.Json)
        val bodyKType = typeOf<ArchivePublishItemRequest>()
        val bodyType = bodyKType.javaType
        // The explicit TypeInfo lets content negotiation pick the JSON serializer for
        // ArchivePublishItemRequest, which the Content-Type set above selects.
        request.setBody(item, TypeInfo(ArchivePublishItemRequest::class, bodyType, bodyKType))
        request.method = HttpMethod.Post
        val response = HttpStatement(request, delegate as HttpClient).execute()
        val checked = parseErrorResponse(response)
        val responseKType = typeOf<ArchivePublishItemResponse>()
        val responseType = responseKType.javaType
        return checked.body<ArchivePublishItemResponse>(TypeInfo(ArchivePublishItemResponse::class, responseType, responseKType))
    }

    /**
     * Follows the same flow as fetchArchiveItems, posting keyWrap to the key-wraps path of
     * targetId and version and decoding ArchiveKeyWrapResponse.
     */
    suspend fun fetchKeyWraps(
        baseUrl: String,
        accessToken: String,
        targetId: String,
        version: Long,
        keyWrap: ArchiveKeyWrapUpsertRequest?
    ): ArchiveKeyWrapResponse {
        requireHttpsUrl(baseUrl)
        val request = HttpRequestBuilder().apply { url(joinUrl(baseUrl, "/v1/targets/" + targetId + "/" + version + "/key-wraps")) }
        request.header("Authorization", "Bearer " + accessToken)
        request.contentType(ContentType.Application.Json)
        val bodyKType = typeOf<ArchiveKeyWrapUpsertRequest>()
        val bodyType = bodyKType.javaType
        request.setBody(keyWrap, TypeInfo(ArchiveKeyWrapUpsertRequest::class, bodyType, bodyKType))
        request.method = HttpMethod.Post
        val response = HttpStatement(request, delegate as HttpClient).execute()
        val checked = parseErrorResponse(response)
        val responseKType = typeOf<ArchiveKeyWrapResponse>()
        val responseType = responseKType.javaType
        return checked.body<ArchiveKeyWrapResponse>(TypeInfo(ArchiveKeyWrapResponse::class, responseType, responseKType))
    }

    // Returns the response when its status is successful, otherwise throws with the server's error message if one can be read.
    suspend fun parseErrorResponse(response: HttpResponse): HttpResponse {
        // A 2xx status returns the response with its body still unread.
        if (response.status.isSuccess()) {
            return response
        }
        // Any Throwable while reading ErrorResponse, such as a body that is not JSON, yields a
        // null message, so the status-based text is used.
        val message: String? = try {
            val errorKType = typeOf<ErrorResponse>()
            val errorType = errorKType.javaType
            response.body<ErrorResponse>(TypeInfo(ErrorResponse::class, errorType, errorKType)).message
        } catch (e: Throwable) {
            null
        }
        // The fallback text is a fixed prefix plus the status value and description, ending for
        // example in "404 Not Found"; the cause passed is null.
        throw RemoteApiException(
            message
                ?: ("\u041e\u0448\u0438\u0431\u043a\u0430 \u0430\u0440\u0445\u0438\u0432\u0430: " + response.status.value + " "
                        + response.status.description),
            null
        )
    }

    /**
     * Needs the M5.a_2 delegate from kind 9; the result of its a(definition) is passed to l.L_2.k.
     */
    fun register(definition: u3.f_2) {
        l.L_2.k((delegate as M5.a_2).a(definition))
    }

    fun detach(listener: F1.f_2) {
    }

    /**
     * Returns false for every input.
     */
    fun accepts(value: String): Boolean {
        return false
    }

    /**
     * Shares the instance lock with getOrCreateIdentityKeys, so no lookup sees the pair half
     * removed. The nested call below re-enters the same monitor, which the JVM allows.
     */
    @Synchronized
    fun resetIdentity() {
        val editor = (delegate as SharedPreferences).edit()
        editor.remove("identity_private_key")
        editor.remove("identity_public_key")
        editor.apply()
        // apply updates the in-memory map at once, so this call sees both keys gone and saves a
        // fresh pair. Its return value is dropped, and callers read the new key through
        // getOrCreateIdentityKeys or getIdentityKeyBase64.
        getOrCreateIdentityKeys()
    }

    /**
     * Ignores size, direction and density and wraps the e0.i_2 delegate in a new canvas.D_2 on
     * every call.
     */
    override fun d(
        size: Long,
        direction: R0.k_2,
        density: R0.b_2
    ): canvas.G {
        return canvas.D_2(delegate as e0.i_2)
    }
}
