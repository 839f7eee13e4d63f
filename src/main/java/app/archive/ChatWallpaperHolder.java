/*
 * Multipurpose holder whose three untyped slots, source, delegate and cache, mean different things
 * depending on which constructor built it. Each group of methods casts the slots back to what its
 * own constructor stored, so an instance only works with the methods matching its constructor, and
 * a mismatched type throws ClassCastException. The application-backed form keeps per-chat
 * wallpaper settings in SharedPreferences, files in a ChatMediaStore and one cached state flow per
 * chat key; its setters write preferences first, then fetch the chat's flow and push the new
 * options into it. The other forms handle a frame tree and sample dispatch over a StreamPool,
 * caption tracks, extractor sniffing, playback fields, a parent-chain release check, lifecycle
 * runnables and device id change registration.
 */
package app.archive;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import app.pointer.StreamEntry;
import app.pointer.StreamPool;
import app.secure.DelegatingHolder;
import app.secure.PooledStatementPool;
import app.secure.RoomStatementFactory;
import app.sync2.Format;
import app.ui.NavHelpers;
import app.util.MessageUtils;

import arrays.ArrayFill;
import canvas.ByteUtil;
import canvas.TrackSelection;
import captions.CaptionTrackContext;
import chat.ChatMode;
import chat.ChatOptions;
import checks.Base642;
import collect.ImmutableArrayBuilder;
import collect.ImmutableArrays;
import collect.ImmutableList;
import collect.IterableUtil;
import com.peltatix.app.KasperApplication;
import com.peltatix.app.data.local.AppDatabase_Impl;
import common.IllegalStateHolder;
import common.JoinerHelper;
import coroutines.BaseContinuation;
import datasource.DataSource;
import datasource.DataSpecException;
import datasource.EndOfInputException;
import datasource.ParserException;
import datasource.SeekException;
import datasource.TruncatedInputException;
import datasource.UnrecognizedInputException;
import device.DeviceIdHost;
import device.DeviceIdListener;
import device.HandlerExecutor;
import device.LazyInitializer;
import drm.DrmSession;
import extractor.Extractor;
import extractor.ExtractorFactory;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.TrackOutput;
import files.FileBytes;
import flow.FlowUtils;
import flow.MutableState;
import flow.WallpaperStateFlow;
import holder.ResultHolder;
import lazy.LazyValue;
import looper.LooperHandler;
import media.CaptionFormat;
import media.CaptionFormatBuilder;
import media.MimeTypes;
import mediasource.ExtractorPredicate;
import mediasource.MediaLoadRequest;
import mediasource.MediaSourceException;
import options.EmptyStateHolder;
import outcome.Failure;
import playback.PlaybackHolder;
import pool.ObjectPoolConfig;
import query.RoomSqlQuery;
import result.ResultKt;
import k6.Intrinsics;
import sample.SampleHolder;
import sparse.LongKeyedMap;
import sparse.LongSparseNode;
import sparse.LongSparseSetBuilder;
import sparse.LongSparseSetUtil;
import sparse.SparseSetDefaults;
import stats.AudioInfo;
import stats.BitrateStats;
import text.StringUtil;
import ui.graphics.layer.DrmSessionManager;
import vector.ObjectArrayList;

import java.io.EOFException;
import java.io.File;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatWallpaperHolder {

    /**
     * source is final, so methods that change state only ever replace delegate or cache.
     */
    public final Object source;
    public Object delegate;
    public Object cache;

    /**
     * A null items gives an empty set; otherwise items is copied into a new HashSet before
     * wrapping, so later changes to the caller's set don't reach source.
     */
    public ChatWallpaperHolder(Set items, String primary, String secondary) {
        EmptyStateHolder defaults = EmptyStateHolder.a;
        Set required;
        if (items == null) {
            required = Collections.emptySet();
        } else {
            required = Collections.unmodifiableSet(items);
        }
        Map optional = Collections.emptyMap();
        this.cache = secondary;
        this.delegate = defaults;
        HashSet all = new HashSet(required);
        for (Object value : optional.values()) {
            throw new ClassCastException();
        }
        this.source = Collections.unmodifiableSet(all);
    }

    /**
     * Handler() binds to the Looper of the calling thread, so this constructor must run on a
     * thread that has one; scheduleRunnable later posts to that queue.
     */
    public ChatWallpaperHolder(androidx.lifecycle.y_2 owner) {
        this.source = new androidx.lifecycle.x_2(owner);
        this.cache = new Handler();
    }

    public ChatWallpaperHolder(KasperApplication application) {
        // Mode 0 is the private mode, so the settings file belongs to this app alone; delegate
        // starts as an empty map that getChatWallpaper fills with one flow per chat key.
        SharedPreferences prefs = application.getApplicationContext().getSharedPreferences("kasper_settings", 0);
        this.source = prefs;
        this.cache = new ChatMediaStore(application);
        this.delegate = new LinkedHashMap();
    }

    public ChatWallpaperHolder(DrmSession session) {
        // Prepares the state for applyFrames and tryAcceptSample: cache is the root of the stream
        // entry tree, delegate a long-keyed map builder that applyFrames empties and refills on
        // each call.
        this.source = session;
        this.cache = new StreamPool(0);
        LongSparseSetBuilder builder = new LongSparseSetBuilder();
        builder.a = LongSparseSetUtil.a;
        builder.b = SparseSetDefaults.a;
        builder.c = ObjectPoolConfig.c;
        builder.c(LongSparseSetUtil.f(10));
        this.delegate = builder;
    }

    public ChatWallpaperHolder(List formats) {
        this.source = formats;
        // One output slot per caption format, filled at the same index by createCaptionTracks.
        this.cache = new TrackOutput[formats.size()];
        this.delegate = new LazyValue(new LazyInitializer(this, 24));
    }

    public ChatWallpaperHolder(ExtractorFactory factory) {
        this.source = factory;
    }

    public ChatWallpaperHolder(PlaybackHolder playback) {
        // The playback getters and setters all read and write fields of playback.i directly,
        // without copying.
        this.delegate = playback;
        this.source = new DelegatingHolder(this);
    }

    /**
     * Captures result.i at construction; isReleased compares against this snapshot, and parent,
     * which may be null, extends the check up a chain.
     */
    public ChatWallpaperHolder(ResultHolder result, ChatWallpaperHolder parent) {
        this.source = result;
        this.cache = parent;
        this.delegate = result.i;
    }

    /**
     * The context is held only weakly, while the listener is kept in cache; changes are delivered
     * through an executor backed by the handler that host supplies.
     */
    public ChatWallpaperHolder(DeviceIdHost host, Context context) {
        this.delegate = host;
        this.source = new WeakReference<>(context);
        DeviceIdListener listener = new DeviceIdListener(this);
        this.cache = listener;
        LooperHandler handler = host.D.a(host.B, null);
        context.registerDeviceIdChangeListener(new HandlerExecutor(handler, 0), listener);
    }

    /**
     * Each wallpaper setting of a chat lives under its own key built from a fixed prefix and the
     * chat key; reads, setters and reset all go through these three helpers so the keys stay in
     * step.
     */
    public static String wallpaperColorKey(String chatKey) {
        return NavHelpers.concatCopy("wallpaper_color_", chatKey);
    }

    public static String wallpaperImageKey(String chatKey) {
        return NavHelpers.concatCopy("wallpaper_image_", chatKey);
    }

    public static String wallpaperTypeKey(String chatKey) {
        return NavHelpers.concatCopy("wallpaper_type_", chatKey);
    }

    /**
     * Requires the DrmSession constructor. Treats frames as a path down from the root: each frame
     * is looked for only among the children of the entry used for the previous frame, and every
     * entry touched is recorded under timestampMs in the change map. With flush set, each recorded
     * key and its node are then handed to every direct child of the root.
     */
    public void applyFrames(long timestampMs, List<Format> frames, boolean flush) {
        StreamPool root = (StreamPool) this.cache;
        LongSparseSetBuilder changes = (LongSparseSetBuilder) this.delegate;
        // Empties the change map in place so that only this call's entries are recorded: the size
        // is zeroed, the metadata and value arrays cleared and the remaining room recomputed from
        // the capacity. The metadata rewrite is skipped while the array is still
        // LongSparseSetUtil.a.
        changes.e = 0;
        long[] metadata = changes.a;
        if (metadata != LongSparseSetUtil.a) {
            ArrayFill.E0(metadata);
            long[] slots = changes.a;
            int capacity = changes.d;
            int index = capacity >> 3;
            long word = slots[index];
            long sentinel = 255L << ((capacity & 7) << 3);
            slots[index] = word & ~sentinel | sentinel;
        }
        ArrayFill.D0(changes.c, null, 0, changes.d);
        changes.f = LongSparseSetUtil.c(changes.d) - changes.e;

        int size = frames.size();
        StreamPool parent = root;
        // Starts true and turns false at the first frame with no matching child; every later frame
        // then gets a new entry without searching. Example: frames A, B, C where the root has A
        // and A has B but B lacks C reuse A and B and create C under B; if A lacks B, both B and C
        // are new.
        boolean reuseExisting = true;
        for (int i = 0; i < size; i++) {
            Format frame = frames.get(i);
            StreamEntry entry;
            attached: {
                if (reuseExisting) {
                    ObjectArrayList children = parent.a;
                    int count = children.k;
                    Object match = null;
                    if (count > 0) {
                        Object[] items = children.i;
                        int position = 0;
                        do {
                            // Takes the first child that compares equal to the frame under
                            // Intrinsics.a; later equal children are never reached.
                            if (Intrinsics.a(((StreamEntry) items[position]).b, frame)) {
                                match = items[position];
                                break;
                            }
                            position++;
                        } while (position < count);
                    }
                    entry = (StreamEntry) match;
                    if (entry != null) {
                        // A reused entry is flagged through h and given the timestamp, then added
                        // to the node for timestampMs, which is created and stored on first use.
                        entry.h = true;
                        entry.c.b(timestampMs);
                        Object node = changes.b(timestampMs);
                        if (node == null) {
                            LongSparseNode created = new LongSparseNode();
                            node = created;
                            changes.d(timestampMs, created);
                        }
                        ((LongSparseNode) node).a(entry);
                        break attached;
                    }
                    reuseExisting = false;
                }
                entry = new StreamEntry(frame);
                entry.c.b(timestampMs);
                Object node = changes.b(timestampMs);
                if (node == null) {
                    LongSparseNode created = new LongSparseNode();
                    node = created;
                    changes.d(timestampMs, created);
                }
                ((LongSparseNode) node).a(entry);
                // Only new entries are attached to the parent's children; reused ones are already
                // there.
                parent.a.b(entry);
            }
            // StreamEntry extends StreamPool, so the entry just matched or created becomes the
            // parent searched for the next frame.
            parent = entry;
        }

        if (flush) {
            long[] keys = changes.b;
            Object[] values = changes.c;
            long[] slots = changes.a;
            int last = slots.length - 2;
            if (last >= 0) {
                int group = 0;
                // Walks every occupied slot of the hash table, eight slots per metadata word.
                while (true) {
                    long word = slots[group];
                    // Skips a whole word at once when none of its eight bytes marks a filled slot.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Full groups cover eight slots, the final group seven: with last = 3,
                        // groups 0 to 2 give 8 - 0 = 8 and group 3 gives 8 - 1 = 7, after which
                        // the method returns.
                        int groupSize = 8 - (~(group - last) >>> 31);
                        for (int slot = 0; slot < groupSize; slot++) {
                            // A byte below 128 marks a filled slot; the word shifts right eight
                            // bits per slot to bring the next byte down.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                long key = keys[index];
                                LongSparseNode node = (LongSparseNode) values[index];
                                // Every root child receives each recorded key with its node, in
                                // slot order.
                                ObjectArrayList children = root.a;
                                int count = children.k;
                                if (count > 0) {
                                    Object[] items = children.i;
                                    int position = 0;
                                    do {
                                        ((StreamEntry) items[position]).g(key, node);
                                        position++;
                                    } while (position < count);
                                }
                            }
                            word >>= 8;
                        }
                        if (groupSize != 8) {
                            return;
                        }
                    }
                    // Reached at the last group only when its word held no filled slot; otherwise
                    // the seven-slot branch has already returned.
                    if (group == last) {
                        return;
                    }
                    group++;
                }
            }
        }
    }

    /**
     * Creates one track per caption format given to the List constructor, in list order, and
     * stores it in cache at the same index, so the array and the format list stay aligned.
     */
    public void createCaptionTracks(ExtractorOutput output, CaptionTrackContext context) {
        for (int index = 0; index < ((TrackOutput[]) this.cache).length; index++) {
            context.a();
            context.b();
            TrackOutput track = output.m(context.d, 3);
            CaptionFormat format = (CaptionFormat) ((List) this.source).get(index);
            String mimeType = format.o;
            // Only the two closed-caption MIME types pass; the check is given a message naming any
            // other type, and it runs before a format is built or a slot filled.
            Base642.z("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: %s", mimeType);
            String id = format.a;
            // A format without its own id takes context.e, read after calling context.b() again.
            if (id == null) {
                context.b();
                id = context.e;
            }
            CaptionFormatBuilder builder = new CaptionFormatBuilder();
            builder.a = id;
            // The new format's container type is MPEG transport stream and its sample type the
            // original caption MIME type; the remaining copied fields carry over from the source
            // format.
            builder.m = MimeTypes.k("video/mp2t");
            builder.n = MimeTypes.k(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.K = format.L;
            builder.q = format.r;
            track.e(new CaptionFormat(builder));
            ((TrackOutput[]) this.cache)[index] = track;
        }
    }

    /**
     * Requires the DrmSession constructor. When the root's check rejects the sample, returns false
     * at once with no child called and no final root.b call. Otherwise every root child gets f,
     * then every child gets e, with no short-circuit in either pass, and root.b(sample) runs last.
     * Example: three children answering false, true, false to f and all false to e give true.
     */
    public boolean tryAcceptSample(SampleHolder sample, boolean inBounds) {
        StreamPool root = (StreamPool) this.cache;
        if (!root.a((LongKeyedMap) sample.k, (DrmSession) this.source, sample, inBounds)) {
            return false;
        }
        ObjectArrayList children = root.a;
        int count = children.k;
        boolean dispatched = false;
        if (count > 0) {
            Object[] items = children.i;
            int position = 0;
            do {
                if (((StreamEntry) items[position]).f(sample, inBounds)) {
                    dispatched = true;
                }
            } while (++position < count);
        }

        // The child count is read again for the second pass instead of reusing count.
        int remaining = children.k;
        boolean cleaned = false;
        if (remaining > 0) {
            Object[] items = children.i;
            int position = 0;
            do {
                if (((StreamEntry) items[position]).e(sample)) {
                    cleaned = true;
                }
            } while (++position < remaining);
        }

        root.b(sample);
        return cleaned || dispatched;
    }

    /**
     * Requires the application constructor. Returns the same flow object for a chat key on every
     * call, and preferences are read only on the first one, so later changes must be pushed into
     * the flow, as the setters do.
     */
    public WallpaperStateFlow getChatWallpaper(String chatKey) {
        LinkedHashMap flows = (LinkedHashMap) this.delegate;
        Object flow = flows.get(chatKey);
        if (flow == null) {
            Intrinsics.f(chatKey, "chatKey");
            String typeKey = wallpaperTypeKey(chatKey);
            SharedPreferences prefs = (SharedPreferences) this.source;
            // A missing type key, or a stored name that ChatMode.valueOf rejects, such as
            // lower-case color, falls back to DEFAULT; the caught exception is wrapped by
            // ResultKt.l and a Failure result counts as no mode.
            String typeName = prefs.getString(typeKey, null);
            ChatMode mode;
            if (typeName != null) {
                Object parsed;
                try {
                    parsed = ChatMode.valueOf(typeName);
                } catch (Throwable e) {
                    parsed = ResultKt.l(e);
                }
                mode = (ChatMode) (parsed instanceof Failure ? null : parsed);
                if (mode == null) {
                    mode = ChatMode.DEFAULT;
                }
            } else {
                mode = ChatMode.DEFAULT;
            }

            // Each of the ordinals 0, 1 and 2 gets its own branch; an ordinal beyond 2 throws
            // IllegalStateHolder.
            int ordinal = mode.ordinal();
            ChatOptions options;
            if (ordinal == 0) {
                options = new ChatOptions(ChatMode.DEFAULT, null, null, 6);
            } else if (ordinal == 1) {
                // A missing color key reads as 0.
                int color = prefs.getInt(wallpaperColorKey(chatKey), 0);
                options = new ChatOptions(ChatMode.COLOR, color, null, 4);
            } else if (ordinal == 2) {
                String imagePath = prefs.getString(wallpaperImageKey(chatKey), null);
                // An image setting with no stored path, or whose file no longer exists, is shown
                // as the default wallpaper; the stored preference is left as it is.
                if (imagePath != null && new File(imagePath).exists()) {
                    options = new ChatOptions(ChatMode.IMAGE, null, imagePath, 2);
                } else {
                    options = new ChatOptions(ChatMode.DEFAULT, null, null, 6);
                }
            } else {
                throw new IllegalStateHolder();
            }

            // The flow is created with the computed options and cached before returning, so the
            // stored settings are not read again for this key.
            flow = FlowUtils.b(options);
            flows.put(chatKey, flow);
        }

        return (WallpaperStateFlow) flow;
    }

    /**
     * These getters and the matching setters share playback.i, so a value set through one holder
     * is seen by any holder wrapping the same playback object.
     */
    public TrackSelection getStreamConfig() {
        return ((PlaybackHolder) this.delegate).i.c;
    }

    /**
     * Returns -1 until loadExtractor has stored an input; afterwards it reports input.l of the
     * latest input.
     */
    public long getContentLength() {
        ExtractorInput input = (ExtractorInput) this.delegate;
        long length;
        if (input != null) {
            length = input.l;
        } else {
            length = -1L;
        }

        return length;
    }

    public AudioInfo getColorInfo() {
        return ((PlaybackHolder) this.delegate).i.a;
    }

    public DrmSessionManager getDrmSessionManager() {
        return (DrmSessionManager) this.cache;
    }

    public BitrateStats getBitrateStats() {
        return ((PlaybackHolder) this.delegate).i.b;
    }

    public long getPositionUs() {
        return ((PlaybackHolder) this.delegate).i.d;
    }

    /**
     * Requires the ExtractorFactory constructor. Each call wraps the source in a new input and
     * stores it in delegate, but the extractor is chosen once: when cache already holds one, the
     * call returns before output is attached again. A single candidate is taken without sniffing;
     * otherwise candidates are tried in order, the first whose b accepts the input wins, and
     * e(output) is called on it.
     */
    public void loadExtractor(DataSource dataSource, Uri uri, Map headers, long position, long length, MediaLoadRequest output) throws ParserException, UnrecognizedInputException, TruncatedInputException, EndOfInputException, DataSpecException, SeekException, MediaSourceException, InterruptedIOException {
        ExtractorInput input = new ExtractorInput(dataSource, position, length);
        this.delegate = input;
        if ((Extractor) this.cache != null) {
            return;
        }
        Extractor[] extractors = ((ExtractorFactory) this.source).e(uri, headers);
        ImmutableArrayBuilder failures = ImmutableArrays.j(extractors.length);
        boolean allowed = true;
        // Zero candidates also take this branch: the loop ends at once and the method throws with
        // an empty list of names and sniff failures.
        if (extractors.length != 1) {
            int count = extractors.length;
            int index = 0;
            // Lets each candidate sniff the stream until one recognises it.
            while (true) {
                if (index < count) {
                    Extractor candidate = extractors[index];
                    selected: {
                        boolean consistent;
                        rejected: {
                            try {
                                // A rejection records the candidate's c() result among the
                                // failures carried by the final exception.
                                if (candidate.b(input)) {
                                    this.cache = candidate;
                                    break selected;
                                }
                                failures.d(candidate.c());
                            } catch (EOFException e) {
                                // The check is given whether an extractor has been chosen or
                                // input.l still equals the start position.
                                consistent = (Extractor) this.cache != null || input.l == position;
                                break rejected;
                            } catch (Throwable e) {
                                Base642.I((Extractor) this.cache == null && input.l != position ? false : allowed);
                                input.n = 0;
                                throw e;
                            }
                            consistent = (Extractor) this.cache != null || input.l == position;
                        }
                        Base642.I(consistent);
                        // input.n goes back to 0 after every attempt, accepted or rejected.
                        input.n = 0;
                        index++;
                        continue;
                    }
                    input.n = 0;
                }
                if ((Extractor) this.cache != null) {
                    break;
                }
                JoinerHelper joiner = new JoinerHelper(", ");
                // The message names the candidates kept by ExtractorPredicate(0), joined with
                // commas, e.g. None of the available extractors (A, B) could read the stream.
                Iterator iterator = IterableUtil.t(ImmutableArrays.l(extractors), new ExtractorPredicate(0)).iterator();
                StringBuilder builder = new StringBuilder();
                joiner.b(builder, iterator);
                String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
                // Throws NullPointerException when uri is null.
                uri.getClass();
                ImmutableList sniffFailures = failures.g();
                throw new MediaSourceException(message, sniffFailures);
            }
        } else {
            this.cache = extractors[0];
        }
        ((Extractor) this.cache).e(output);
    }

    /**
     * Requires the ResultHolder constructor. Returns true as soon as result.i differs from the
     * value captured at construction; while it matches, the answer comes from the parent chain,
     * and a holder with no parent returns false. Example: an unchanged child under a parent whose
     * value has changed returns true.
     */
    public boolean isReleased() {
        if (((ResultHolder) this.source).i == this.delegate) {
            ChatWallpaperHolder parent = (ChatWallpaperHolder) this.cache;
            if (parent == null || !parent.isReleased()) {
                return false;
            }
        }

        return true;
    }

    /**
     * The previous runnable, if any, is run synchronously on the calling thread before being
     * replaced; the new one goes to the front of the handler's queue, ahead of anything already
     * posted.
     */
    public void scheduleRunnable(androidx.lifecycle.n_2 event) {
        androidx.lifecycle.U_2 pending = (androidx.lifecycle.U_2) this.delegate;
        if (pending != null) {
            pending.run();
        }

        pending = new androidx.lifecycle.U_2((androidx.lifecycle.x_2) this.source, event);
        this.delegate = pending;
        ((Handler) this.cache).postAtFrontOfQueue(pending);
    }

    /**
     * SharedPreferences.apply updates memory at once and writes to disk in the background, so if
     * getChatWallpaper has to build the flow now it finds no type key and also starts at DEFAULT.
     */
    public void resetWallpaper(String chatKey) {
        Intrinsics.f(chatKey, "chatKey");
        ((ChatMediaStore) this.cache).deleteWallpaperFiles(chatKey);
        ((SharedPreferences) this.source).edit().remove(wallpaperTypeKey(chatKey)).remove(wallpaperColorKey(chatKey)).remove(wallpaperImageKey(chatKey)).apply();
        WallpaperStateFlow flow = this.getChatWallpaper(chatKey);
        ChatOptions options = new ChatOptions(ChatMode.DEFAULT, null, null, 6);
        ((MutableState) flow).k(null, options);
    }

    public void setTrackSelection(TrackSelection selection) {
        ((PlaybackHolder) this.delegate).i.c = selection;
    }

    /**
     * The color is converted with ByteUtil.D for both storage and the pushed options, so
     * preferences and flow hold the same int; the chat's wallpaper files are deleted and the image
     * key removed, so a later first read yields COLOR.
     */
    public void setColorWallpaper(long color, String chatKey) {
        Intrinsics.f(chatKey, "chatKey");
        ((ChatMediaStore) this.cache).deleteWallpaperFiles(chatKey);
        ((SharedPreferences) this.source).edit().putString(wallpaperTypeKey(chatKey), "COLOR").putInt(wallpaperColorKey(chatKey), ByteUtil.D(color)).remove(wallpaperImageKey(chatKey)).apply();
        WallpaperStateFlow flow = this.getChatWallpaper(chatKey);
        ChatOptions options = new ChatOptions(ChatMode.COLOR, ByteUtil.D(color), null, 4);
        ((MutableState) flow).k(null, options);
    }

    public void setColorInfo(AudioInfo info) {
        ((PlaybackHolder) this.delegate).i.a = info;
    }

    /**
     * Replaces cache whatever it held; getDrmSessionManager casts it back.
     */
    public void setDrmSessionManager(DrmSessionManager manager) {
        this.cache = manager;
    }

    /**
     * Writes the bytes first and touches preferences only after the write succeeds; on failure it
     * returns false and the previous image and settings stay. The file name includes
     * System.currentTimeMillis(), so each save gets a fresh path, and the old file is deleted only
     * when its path differs from the new one.
     */
    public boolean setImageWallpaper(String chatKey, byte[] bytes) {
        Intrinsics.f(chatKey, "chatKey");
        Intrinsics.f(bytes, "bytes");
        String imageKey = wallpaperImageKey(chatKey);
        SharedPreferences prefs = (SharedPreferences) this.source;
        // The old path is read before the write so it can be deleted once the new file exists.
        String previousPath = prefs.getString(imageKey, null);
        ChatMediaStore store = (ChatMediaStore) this.cache;
        Object savedResult;
        try {
            File file = new File(store.directory, StringUtil.b0(chatKey, ':', '_') + "_" + System.currentTimeMillis() + ".jpg");
            FileBytes.R(file, bytes);
            savedResult = file.getAbsolutePath();
        } catch (Throwable e) {
            savedResult = ResultKt.l(e);
        }

        // Any throw from building the name or writing the file becomes a Failure and thus a null
        // path.
        String savedPath = (String) (savedResult instanceof Failure ? null : savedResult);
        if (savedPath == null) {
            return false;
        }

        if (previousPath != null && !previousPath.equals(savedPath)) {
            new File(previousPath).delete();
        }

        prefs.edit().putString(wallpaperTypeKey(chatKey), "IMAGE").putString(wallpaperImageKey(chatKey), savedPath).remove(wallpaperColorKey(chatKey)).apply();
        WallpaperStateFlow flow = this.getChatWallpaper(chatKey);
        ChatOptions options = new ChatOptions(ChatMode.IMAGE, null, savedPath, 2);
        ((MutableState) flow).k(null, options);
        return true;
    }

    public void setBitrateStats(BitrateStats stats) {
        ((PlaybackHolder) this.delegate).i.b = stats;
    }

    public void setPositionUs(long positionUs) {
        ((PlaybackHolder) this.delegate).i.d = positionUs;
    }
}
