/*
 * Packs several unrelated roles into one class that keeps three untyped slots, first, second and
 * third. Each constructor fills the slots for one role, and each method casts them back without
 * checking, so a method works only on an instance built by the matching constructor and otherwise
 * fails with ClassCastException. The roles are: update checking and APK download through
 * RemoteApi, with a state flow holding the latest UpdateInfo; reading a barcode bit matrix
 * codeword by codeword; decoding a bit row into text in numeric, alphanumeric and ISO 646 modes;
 * session reads and writes on the database; closed-caption track creation and user-data
 * forwarding; building an UploadScheduler; and dropping a pending request when its task completes.
 */
package app.archive

import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import adapters.InsertionAdapter
import app.remote.RemoteApi
import app.remote.SiteVersionResponse
import barcode.InvalidFormatException
import barcode.SymbolNotFoundException
import bits.BitGrid
import bits.BitRow
import buffers.ByteReader
import callbacks.SeiCallback
import checks.Arguments
import com.peltatix.app.data.local.AppDatabase_Impl
import config.ConfigProvider
import dbutil.RoomCoroutines
import di.ContextFactory
import extractor.ExtractorSink
import extractor.TrackSink
import factory.ValueFactory
import fields.AiFieldParser
import fields.BlockResult
import fields.DecodedDigits
import fields.DecodedSymbol
import fields.DecodedText
import formats.MimeTypeUtils
import formats.TrackFormat
import formats.TrackFormatBuilder
import inject.ValueProvider
import kotlinx.coroutines.flow.MutableStateFlow
import messaging.RequestClient
import scheduling.SchedulerSettings
import scheduling.UploadScheduler
import sei.SeiMessageQueue
import sql.SqlQuery
import store.EventRepository
import symbols.ParsingCursor
import symbols.SymbolVersion
import tasks.CompletionListener
import tasks.PendingTask
import tracks.TrackIdGenerator
import update.UpdateInfo
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture

/**
 * Holds three values whose meaning depends on the constructor that was used.
 */
class AppUpdateRepository : ValueFactory, CompletionListener {

    /**
     * Untyped slots whose contents are fixed by the constructor used. No method checks which role
     * an instance was built for before casting.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?) {
        // Stores the values unchanged. onComplete expects them to be a RequestClient, a request id
        // String and a ScheduledFuture, in that order.
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(api: RemoteApi) {
        first = api
        // Starts at null and is overwritten by every checkForUpdate call, null results included.
        // third refers to the same flow object, so both slots always show the same value.
        second = MutableStateFlow<UpdateInfo?>(null)
        third = second
    }

    /**
     * Checks the matrix size, finds the matching SymbolVersion, then copies only the data modules,
     * without the pattern lines, into a packed grid that readCodewordAt walks through
     * readWrappedModule.
     */
    @Throws(InvalidFormatException::class)
    constructor(bitMatrix: BitGrid) {
        val numRows = bitMatrix.height
        // Row count must be even and within 8..144. For example, 10 rows passes, while 9 or 146
        // throws InvalidFormatException before any version lookup.
        if (numRows < 8 || numRows > 144 || (numRows and 1) != 0) {
            throw InvalidFormatException.instance()
        }
        val numColumns = bitMatrix.width
        // Only the parity of the width is checked here. The exact width must still match a version
        // in the lookup below.
        if ((numColumns and 1) != 0) {
            throw InvalidFormatException.instance()
        }
        var version: SymbolVersion? = null
        val versions = SymbolVersion.ALL
        // Scans the first 48 entries of SymbolVersion.ALL and keeps the first one whose rows and
        // columns both equal the matrix size. If none matches, InvalidFormatException is thrown.
        for (index in 0 until 48) {
            val candidate = versions[index]
            if (candidate.rows == numRows && candidate.columns == numColumns) {
                version = candidate
                break
            }
        }
        if (version == null) {
            throw InvalidFormatException.instance()
        }
        third = version
        if (bitMatrix.height != version.rows) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }
        // Dividing each version dimension by the region's data size gives how many regions are
        // stacked vertically and side by side.
        val regionRows = version.regionRows
        val numRegionsRow = version.rows / regionRows
        val regionColumns = version.regionColumns
        val numRegionsColumn = version.columns / regionColumns
        // Copy the data regions without their alignment patterns into one matrix
        val dataMatrix = BitGrid(numRegionsColumn * regionColumns, numRegionsRow * regionRows)
        for (regionRow in 0 until numRegionsRow) {
            val regionRowOffset = regionRow * regionRows
            for (regionColumn in 0 until numRegionsColumn) {
                val regionColumnOffset = regionColumn * regionColumns
                for (i in 0 until regionRows) {
                    // In the source, each region takes its data size plus 2 modules, one pattern
                    // line on each side, so reading skips those lines. For example, with
                    // regionRows 8, data row 0 of region row 1 is read from source row 11 and
                    // written to row 8.
                    val readRow = (regionRows + 2) * regionRow + 1 + i
                    val writeRow = regionRowOffset + i
                    for (j in 0 until regionColumns) {
                        // Columns follow the same rule: source column (regionColumns + 2) *
                        // regionColumn + 1 + j is written to column regionColumnOffset + j. Only
                        // set bits are copied, since the new grid starts empty.
                        if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + j, readRow)) {
                            dataMatrix.set(regionColumnOffset + j, writeRow)
                        }
                    }
                }
            }
        }
        // first is the packed data grid that is read from. second is an empty grid of the same
        // size, in which readWrappedModule marks each module as it is read.
        first = dataMatrix
        second = BitGrid(dataMatrix.width, dataMatrix.height)
    }

    /**
     * Keeps the database in first for getSession and saveSession. The two helpers in second and
     * third are built from the same database.
     */
    constructor(database: AppDatabase_Impl) {
        first = database
        second = InsertionAdapter(database, 21)
        third = SessionStatement(database, 4)
    }

    constructor(formats: List<*>) {
        // second gets one TrackSink slot per format; createTracks fills them in list order. The
        // SeiMessageQueue receives payloads from consume, and its maximum size is set to 3
        // straight after it is created.
        first = formats
        second = arrayOfNulls<TrackSink>(formats.size)
        third = SeiMessageQueue(SeiCallback(this, 25))
        (third as SeiMessageQueue).setMaxSize(3)
    }

    constructor(information: BitRow) {
        val cursor = ParsingCursor()
        // The cursor starts at bit 0 with encoding 1, which decodeGeneralPurposeField treats as
        // numeric; 2 is alphanumeric and 3 is ISO 646. third is a reusable StringBuilder that is
        // cleared on every field decode.
        cursor.position = 0
        cursor.encoding = 1
        second = cursor
        third = StringBuilder()
        first = information
    }

    constructor() {
        // Three empty WeakHashMaps. Their entries can be dropped once the keys are no longer
        // strongly referenced elsewhere.
        first = WeakHashMap<Any?, Any?>()
        second = WeakHashMap<Any?, Any?>()
        third = WeakHashMap<Any?, Any?>()
    }

    override fun onComplete(task: PendingTask) {
        // Removes the request id from the client's pending map while holding that map's lock, so
        // it does not interleave with other code that locks it. It then cancels the timeout
        // future; passing false means a timeout that is already running is not interrupted.
        val client = first as RequestClient
        val requestId = second as String
        val timeout = third as ScheduledFuture<*>
        synchronized(client.pendingRequests) {
            client.pendingRequests.remove(requestId)
        }
        timeout.cancel(false)
    }

    /**
     * Asks the site first. A thrown error or a null reply falls back to checkServer, while a site
     * reply goes through resolveSiteUpdate. The result, including null, is published to the state
     * flow before it is returned.
     */
    suspend fun checkForUpdate(): UpdateInfo? {
        val siteResult = runCatching { (first as RemoteApi).fetchSiteVersion() }
        val error = siteResult.exceptionOrNull()
        if (error != null) {
            // Logs the error message at debug level. Execution then continues into the server
            // fallback, because getOrNull below yields null.
            Log.d(
                TAG,
                "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f: \u0441\u0430\u0439\u0442 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b, \u043f\u0440\u043e\u0431\u0443\u0435\u043c \u0441\u0435\u0440\u0432\u0435\u0440 ("
                        + error.message + ")"
            )
        }
        val siteVersion = siteResult.getOrNull()
        val info = if (siteVersion == null) {
            checkServer()
        } else {
            resolveSiteUpdate(siteVersion)
        }
        @Suppress("UNCHECKED_CAST")
        (second as MutableStateFlow<UpdateInfo?>).value = info
        return info
    }

    /**
     * Needs at least 9 bytes for two ints and one byte; shorter input is ignored. Only payloads
     * with start code 434, type code 3 and the matching identifier are queued with their
     * timestamp, and the reader is positioned past the header when it is handed over.
     */
    fun consume(presentationTimeUs: Long, data: ByteReader) {
        if (data.bytesLeft() < 9) {
            return
        }
        val userDataStartCode = data.readInt()
        val userDataIdentifier = data.readInt()
        val userDataTypeCode = data.readUnsignedByte()
        // 1195456820 is the "GA94" identifier
        if (userDataStartCode == 434 && userDataIdentifier == 1195456820 && userDataTypeCode == 3) {
            (third as SeiMessageQueue).add(presentationTimeUs, data)
        }
    }

    /**
     * For each format given to the constructor, opens a track of type 3 on the output and checks
     * that the MIME type is CEA-608 or CEA-708. It then sets a format with container video/mp2t
     * that copies the selection flags, language, accessibility channel and initialization data,
     * and stores the sink at the same index.
     */
    fun createTracks(output: ExtractorSink, idGenerator: TrackIdGenerator) {
        @Suppress("UNCHECKED_CAST")
        val outputs = second as Array<TrackSink?>
        for (i in outputs.indices) {
            // generateNewId must run before trackId and formatId are read for this format.
            // checkInitialized is called before each of those reads.
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val channelFormat = (first as List<*>)[i] as TrackFormat
            val mimeType = channelFormat.sampleMimeType
            Arguments.check(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: %s", mimeType
            )
            val builder = TrackFormatBuilder()
            idGenerator.checkInitialized()
            builder.id = idGenerator.formatId
            builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t")
            builder.sampleMimeType = MimeTypeUtils.normalize(mimeType)
            builder.selectionFlags = channelFormat.selectionFlags
            builder.language = channelFormat.language
            builder.accessibilityChannel = channelFormat.accessibilityChannel
            builder.initializationData = channelFormat.initializationData
            track.format(TrackFormat(builder))
            outputs[i] = track
        }
    }

    suspend fun getSession(): Any? {
        // Selects the single session row with id 0, read through SessionQueryCallable. A fresh
        // CancellationSignal is created on every call.
        val query = SqlQuery.obtain(0, "SELECT * FROM session WHERE id = 0 LIMIT 1")
        val signal = CancellationSignal()
        val callable = SessionQueryCallable(this, query, 0)
        return RoomCoroutines.query(first as AppDatabase_Impl, signal, callable)
    }

    @Throws(InvalidFormatException::class, SymbolNotFoundException::class)
    fun decodeAllCodes(buff: StringBuilder, initialPosition: Int): String {
        var currentPosition = initialPosition
        var remaining: String? = null
        while (true) {
            val info = decodeGeneralPurposeField(currentPosition, remaining)
            val parsedFields = AiFieldParser.parse(info.text)
            if (parsedFields != null) {
                buff.append(parsedFields)
            }
            remaining = if (info.isRemaining) info.remainingValue.toString() else null
            val newPosition = info.newPosition
            if (currentPosition == newPosition) {
                return buff.toString()
            }
            currentPosition = newPosition
        }
    }

    @Throws(InvalidFormatException::class)
    fun decodeGeneralPurposeField(position: Int, remaining: String?): DecodedText {
        val buffer = third as StringBuilder
        buffer.setLength(0)
        if (remaining != null) {
            buffer.append(remaining)
        }
        val cursor = second as ParsingCursor
        cursor.position = position
        lateinit var blockResult: BlockResult
        var finished: Boolean
        var initialPosition: Int
        do {
            initialPosition = cursor.position
            val information = first as BitRow
            if (cursor.encoding == 2) {
                // Alphanumeric block
                while (true) {
                    // A character follows when the next 5 bits are 5..15, or otherwise when the
                    // next 6 bits are 16..62. With fewer than 5 bits left, the mode ends.
                    val start = cursor.position
                    var stillAlpha = false
                    if (start + 5 <= information.size) {
                        val fiveBits = extractNumericValue(start, 5, information)
                        if (fiveBits in 5..15) {
                            stillAlpha = true
                        } else if (start + 6 <= information.size) {
                            val sixBits = extractNumericValue(start, 6, information)
                            stillAlpha = sixBits in 16..62
                        }
                    }
                    if (stillAlpha) {
                        val charStart = cursor.position
                        val fiveBits = extractNumericValue(charStart, 5, information)
                        // The 5-bit value 15 yields '$', which ends the field below. Values 5..14
                        // map to digits, e.g. 5 + 43 = 48 is '0'. The 6-bit values 32..57 map to
                        // letters, e.g. 32 + 33 = 65 is 'A'.
                        val decoded = if (fiveBits == 15) {
                            DecodedSymbol(charStart + 5, '$')
                        } else if (fiveBits in 5..14) {
                            DecodedSymbol(charStart + 5, (fiveBits + 43).toChar())
                        } else {
                            val sixBits = extractNumericValue(charStart, 6, information)
                            if (sixBits in 32..57) {
                                DecodedSymbol(charStart + 6, (sixBits + 33).toChar())
                            } else {
                                val symbol = when (sixBits) {
                                    58 -> '*'
                                    59 -> ','
                                    60 -> '-'
                                    61 -> '.'
                                    62 -> '/'
                                    else -> throw IllegalStateException(
                                        "Decoding invalid alphanumeric value: $sixBits"
                                    )
                                }
                                DecodedSymbol(charStart + 6, symbol)
                            }
                        }
                        cursor.position = decoded.newPosition
                        val value = decoded.value
                        // '$' finishes the field without being appended. The text so far is
                        // returned with the position just after the marker.
                        if (value == '$') {
                            blockResult = BlockResult(DecodedText(cursor.position, buffer.toString()), true)
                            break
                        }
                        buffer.append(value)
                        continue
                    }
                    // Not a character: three zero bits latch to numeric and are consumed.
                    // Otherwise a latch pattern switches to ISO 646. In both cases, and when
                    // neither applies, the block ends unfinished.
                    val latchStart = cursor.position
                    val latchEnd = latchStart + 3
                    var toNumeric = latchEnd <= information.size
                    if (toNumeric) {
                        for (index in latchStart until latchEnd) {
                            if (information.get(index)) {
                                toNumeric = false
                                break
                            }
                        }
                    }
                    if (toNumeric) {
                        cursor.position += 3
                        cursor.encoding = 1
                    } else if (isLatchPattern(cursor.position)) {
                        val current = cursor.position
                        val size = information.size
                        // Skips the 5 latch bits but never moves past the row end. For example,
                        // with size 20 and current 17 the cursor stops at 20.
                        if (current + 5 < size) {
                            cursor.position = current + 5
                        } else {
                            cursor.position = size
                        }
                        cursor.encoding = 3
                    }
                    blockResult = BlockResult(0)
                    break
                }
            } else if (cursor.encoding == 3) {
                // ISO/IEC 646 block
                while (true) {
                    // An ISO character follows when 5 bits are 5..15, else when 7 bits are
                    // 64..115, else when 8 bits are 232..252. Each wider read is tried only if
                    // enough bits remain.
                    val start = cursor.position
                    var stillIso = false
                    if (start + 5 <= information.size) {
                        val fiveBits = extractNumericValue(start, 5, information)
                        if (fiveBits in 5..15) {
                            stillIso = true
                        } else if (start + 7 <= information.size) {
                            val sevenBits = extractNumericValue(start, 7, information)
                            if (sevenBits in 64..115) {
                                stillIso = true
                            } else if (start + 8 <= information.size) {
                                val eightBits = extractNumericValue(start, 8, information)
                                stillIso = eightBits in 232..252
                            }
                        }
                    }
                    if (stillIso) {
                        val charStart = cursor.position
                        val fiveBits = extractNumericValue(charStart, 5, information)
                        val decoded = if (fiveBits == 15) {
                            DecodedSymbol(charStart + 5, '$')
                        } else if (fiveBits in 5..14) {
                            DecodedSymbol(charStart + 5, (fiveBits + 43).toChar())
                        } else {
                            val sevenBits = extractNumericValue(charStart, 7, information)
                            // The 7-bit values 64..89 map to 'A'..'Z' (64 + 1 = 65), and 90..115
                            // map to 'a'..'z' (90 + 7 = 97). The 8-bit values go through the table
                            // below, and any other value throws InvalidFormatException.
                            if (sevenBits in 64..89) {
                                DecodedSymbol(charStart + 7, (sevenBits + 1).toChar())
                            } else if (sevenBits in 90..115) {
                                DecodedSymbol(charStart + 7, (sevenBits + 7).toChar())
                            } else {
                                val symbol = when (extractNumericValue(charStart, 8, information)) {
                                    232 -> '!'
                                    233 -> '"'
                                    234 -> '%'
                                    235 -> '&'
                                    236 -> '\''
                                    237 -> '('
                                    238 -> ')'
                                    239 -> '*'
                                    240 -> '+'
                                    241 -> ','
                                    242 -> '-'
                                    243 -> '.'
                                    244 -> '/'
                                    245 -> ':'
                                    246 -> ';'
                                    247 -> '<'
                                    248 -> '='
                                    249 -> '>'
                                    250 -> '?'
                                    251 -> '_'
                                    252 -> ' '
                                    else -> throw InvalidFormatException.instance()
                                }
                                DecodedSymbol(charStart + 8, symbol)
                            }
                        }
                        cursor.position = decoded.newPosition
                        val value = decoded.value
                        if (value == '$') {
                            blockResult = BlockResult(DecodedText(cursor.position, buffer.toString()), true)
                            break
                        }
                        buffer.append(value)
                        continue
                    }
                    val latchStart = cursor.position
                    val latchEnd = latchStart + 3
                    var toNumeric = latchEnd <= information.size
                    if (toNumeric) {
                        for (index in latchStart until latchEnd) {
                            if (information.get(index)) {
                                toNumeric = false
                                break
                            }
                        }
                    }
                    if (toNumeric) {
                        cursor.position += 3
                        cursor.encoding = 1
                    } else if (isLatchPattern(cursor.position)) {
                        val current = cursor.position
                        val size = information.size
                        if (current + 5 < size) {
                            cursor.position = current + 5
                        } else {
                            cursor.position = size
                        }
                        // The ISO latch returns to alphanumeric, mirroring the alphanumeric
                        // block's latch to ISO.
                        cursor.encoding = 2
                    }
                    blockResult = BlockResult(0)
                    break
                }
            } else {
                // Numeric block
                while (true) {
                    // With 7 or more bits left, a digit pair follows unless the first four bits
                    // are all zero. With fewer than 7 bits left, a pair is read only if at least 4
                    // bits remain.
                    val start = cursor.position
                    val size = information.size
                    val stillNumeric: Boolean
                    if (start + 7 <= size) {
                        var anySet = false
                        for (index in start until start + 3) {
                            if (information.get(index)) {
                                anySet = true
                                break
                            }
                        }
                        stillNumeric = anySet || information.get(start + 3)
                    } else {
                        stillNumeric = start + 4 <= size
                    }
                    if (stillNumeric) {
                        val digitsStart = cursor.position
                        val digitsEnd = digitsStart + 7
                        // In the short tail, a 4-bit value v gives digit v - 1 followed by 10, 0
                        // gives 10 and 10, and the position jumps to the row end. A full pair
                        // takes the 7-bit value minus 8 and splits it into two base-11 digits. For
                        // example, 100 gives 92, which is digits 8 and 4.
                        val digits = if (digitsEnd > information.size) {
                            val fourBits = extractNumericValue(digitsStart, 4, information)
                            if (fourBits == 0) {
                                DecodedDigits(information.size, 10, 10)
                            } else {
                                DecodedDigits(information.size, fourBits - 1, 10)
                            }
                        } else {
                            val sevenBits = extractNumericValue(digitsStart, 7, information) - 8
                            DecodedDigits(digitsEnd, sevenBits / 11, sevenBits % 11)
                        }
                        val newPosition = digits.newPosition
                        cursor.position = newPosition
                        val firstDigit = digits.firstDigit
                        val secondDigit = digits.secondDigit
                        // A digit value of 10 stands for FNC1
                        if (firstDigit == 10) {
                            // 10 followed by 10 ends the field with no leftover. 10 followed by a
                            // real digit ends it with that digit kept as the remaining value for
                            // the next field.
                            val text = if (secondDigit == 10) {
                                DecodedText(newPosition, buffer.toString())
                            } else {
                                DecodedText(buffer.toString(), newPosition, secondDigit)
                            }
                            blockResult = BlockResult(text, true)
                        } else {
                            // A digit followed by 10 appends only the first digit and then
                            // finishes the field.
                            buffer.append(firstDigit)
                            if (secondDigit != 10) {
                                buffer.append(secondDigit)
                                continue
                            }
                            blockResult = BlockResult(DecodedText(cursor.position, buffer.toString()), true)
                        }
                    } else {
                        // No pair follows: if the up to four remaining bits are all zero, switch
                        // to alphanumeric and skip 4 bits. A set bit leaves both mode and position
                        // unchanged.
                        val current = cursor.position
                        if (current + 1 <= information.size) {
                            var setBitFound = false
                            for (offset in 0 until 4) {
                                val index = current + offset
                                if (index >= information.size) {
                                    break
                                }
                                if (information.get(index)) {
                                    setBitFound = true
                                    break
                                }
                            }
                            if (!setBitFound) {
                                cursor.encoding = 2
                                cursor.position += 4
                            }
                        }
                        blockResult = BlockResult(0)
                    }
                    break
                }
            }
            // A pass that neither finished nor moved the cursor ends the loop, so a block that
            // makes no progress is not repeated.
            finished = blockResult.isFinished
        } while (!finished && initialPosition != cursor.position)
        // A remaining digit from the last block is carried into the result. Otherwise only the
        // position and the buffer text are returned.
        val lastInformation = blockResult.information as DecodedText?
        if (lastInformation != null && lastInformation.isRemaining) {
            return DecodedText(buffer.toString(), cursor.position, lastInformation.remainingValue)
        }
        return DecodedText(cursor.position, buffer.toString())
    }

    override fun get(): Any {
        // Builds a new UploadScheduler on every call. The context, event repository and settings
        // are resolved from the three providers each time, not cached.
        val context = (first as ContextFactory).instance as Context
        val eventStore = (second as ValueProvider).get() as EventRepository
        val settings = (third as ConfigProvider).get() as SchedulerSettings
        return UploadScheduler(context, eventStore, settings)
    }

    /**
     * Tries two site paths in order, using the second only if the first throws. If the site still
     * fails, the error is logged and the server download is used; a site result of null also falls
     * through to the server. Exceptions from the server call are not caught here.
     */
    suspend fun downloadApk(): ByteArray? {
        val api = first as RemoteApi
        var result = runCatching { api.downloadFromSite("/downloads/example-update.apk") }
        if (result.exceptionOrNull() != null) {
            result = runCatching { api.downloadFromSite("/downloads/example-full.apk") }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.d(
                TAG,
                "\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u0441 \u0441\u0430\u0439\u0442\u0430 \u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c, \u043f\u0440\u043e\u0431\u0443\u0435\u043c \u0441\u0435\u0440\u0432\u0435\u0440 ("
                        + error.message + ")"
            )
        }
        return result.getOrNull() ?: api.downloadFromServer()
    }

    /**
     * A server error is logged and gives null. A reply whose version code fails the threshold
     * below also gives null.
     */
    suspend fun checkServer(): UpdateInfo? {
        val result = runCatching { (first as RemoteApi).fetchServerVersion() }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.d(
                TAG,
                "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f: \u0441\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b \u0438\u043b\u0438 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u043d\u0435 \u043e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u043d\u043e ("
                        + error.message + ")"
            )
        }
        var info: UpdateInfo? = null
        val serverVersion = result.getOrNull()
        if (serverVersion != null) {
            val versionCode = serverVersion.versionCode
            // Only version codes above 122 count as an update
            if (versionCode > 122) {
                info = UpdateInfo(versionCode, serverVersion.versionName, serverVersion.changelog)
            }
        }
        return info
    }

    /**
     * Returns true when the next bits read 0, 0, 1, 0, 0; bits past the row end count as matching,
     * but at least one bit must remain. For example, with only 2 zero bits left the loop breaks
     * early and returns true.
     */
    fun isLatchPattern(position: Int): Boolean {
        val information = first as BitRow
        if (position + 1 > information.size) {
            return false
        }
        for (i in 0 until 5) {
            val index = i + position
            if (index >= information.size) {
                break
            }
            if (i == 2) {
                if (!information.get(position + 2)) {
                    return false
                }
            } else if (information.get(index)) {
                return false
            }
        }
        return true
    }

    /**
     * Maps a position that may lie outside the data grid back inside it, marks the position in the
     * second grid, and returns its bit from the first. A negative row adds numRows and shifts the
     * column by 4 - ((numRows + 4) and 7); e.g. numRows 12 gives 4 - (16 and 7) = 4.
     */
    fun readWrappedModule(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        var currentRow = row
        var currentColumn = column
        // Positions outside the symbol wrap around to the opposite edge
        if (currentRow < 0) {
            currentRow += numRows
            currentColumn += 4 - ((numRows + 4) and 7)
        }
        if (currentColumn < 0) {
            currentColumn += numColumns
            currentRow += 4 - ((numColumns + 4) and 7)
        }
        if (currentRow >= numRows) {
            currentRow -= numRows
        }
        (second as BitGrid).set(currentColumn, currentRow)
        return (first as BitGrid).get(currentColumn, currentRow)
    }

    /**
     * Packs eight modules around (row, column), most significant first: two from row - 2, three
     * from row - 1 and three from row. For example, only the last module set gives 1, and only the
     * first gives 128.
     */
    fun readCodewordAt(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        var currentByte = 0
        if (readWrappedModule(row - 2, column - 2, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row - 2, column - 1, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row - 1, column - 2, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row - 1, column - 1, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row - 1, column, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row, column - 2, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row, column - 1, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        currentByte = currentByte shl 1
        if (readWrappedModule(row, column, numRows, numColumns)) {
            currentByte = currentByte or 1
        }
        return currentByte
    }

    suspend fun saveSession(session: SessionEntity): Any? {
        // Runs a DatabaseTask that carries the session inside a transaction on the database held
        // in first.
        val block = DatabaseTask(15, this, session)
        return RoomCoroutines.runInTransaction(first as AppDatabase_Impl, block)
    }

    suspend fun resolveSiteUpdate(siteVersion: SiteVersionResponse): UpdateInfo? {
        // A site version code of 122 or below returns null without contacting the server.
        // Otherwise the server is queried and its errors are ignored. For example, site 130 with
        // server 130 and changelog "x" gives "x", while server 129, a failure or a null changelog
        // gives "".
        if (siteVersion.versionCode <= 122) {
            return null
        }
        val result = runCatching { (first as RemoteApi).fetchServerVersion() }
        val serverVersion = result.getOrNull()
        // The changelog is only taken from the server when it describes the same version
        val changelog = if (serverVersion != null && serverVersion.versionCode == siteVersion.versionCode) {
            serverVersion.changelog ?: ""
        } else {
            ""
        }
        return UpdateInfo(siteVersion.versionCode, siteVersion.versionName, changelog)
    }

    companion object {
        private const val TAG = "AppUpdateRepository"

        @JvmStatic
        fun extractNumericValue(position: Int, bits: Int, information: BitRow): Int {
            var value = 0
            for (i in 0 until bits) {
                if (information.get(position + i)) {
                    value = value or (1 shl (bits - i - 1))
                }
            }
            return value
        }
    }
}
