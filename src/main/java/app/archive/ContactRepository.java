package app.archive;

import android.os.CancellationSignal;
import android.text.Layout;
import android.text.TextUtils;

import app.call.CallTransport;
import app.call.MessageCollector;
import app.call.StateCollector;
import app.model.Envelope;
import app.remote.WebSocketClient;
import app.secure.RoomStatementFactory;
import app.ui.SwitchLambda;
import app.util.MessageUtils;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Fields are typed Object because each constructor gives them a different role. The roles are:
 * provider set for get(), paragraph and Bidi cache over a Layout, transport over a
 * WebSocketClient, and contact access over AppDatabase_Impl. A method only works on an instance
 * built by the matching constructor; otherwise its casts fail.
 */
public final class ContactRepository implements CallTransport, h3.b_2 {
    public final Object source;
    public final Object entries;
    public final Object cache;
    public final Object flags;
    public Object buffer;

    public ContactRepository(V5.a_2 source, V5.a_2 entries, ChannelCommentDao cache, V5.a_2 flags, V5.a_2 buffer) {
        this.source = source;
        this.entries = entries;
        this.cache = cache;
        this.flags = flags;
        this.buffer = buffer;
    }

    /**
     * In this role, entries holds exclusive paragraph end offsets. cache holds one lazily built
     * Bidi per paragraph, flags marks which are built, and buffer is a reusable char array.
     */
    public ContactRepository(Layout layout) {
        this.source = layout;
        // Records the end offset of every paragraph of the layout's text.
        ArrayList ends = new ArrayList();
        int index = 0;
        int end = 0;
        do {
            end = s6.j_2.p0(((Layout) this.source).getText(), '\n', end, false, 4);
            // A negative result means no further newline, so the last paragraph runs to the end of
            // the text. Otherwise the end moves past the newline, so the newline belongs to its
            // paragraph. For "ab\ncd" the ends are [3, 5]. Empty text still yields one paragraph,
            // ending at 0.
            if (end < 0) {
                end = ((Layout) this.source).getText().length();
            } else {
                end++;
            }
            ends.add(Integer.valueOf(end));
        } while (end < ((Layout) this.source).getText().length());
        this.entries = ends;
        int size = ((ArrayList) this.entries).size();
        ArrayList bidis = new ArrayList(size);
        for (; index < size; index++) {
            // Filled with nulls so that set(paragraph, ...) in getBidi has a slot to write to.
            bidis.add(null);
        }
        this.cache = bidis;
        this.flags = new boolean[((ArrayList) this.entries).size()];
        ((ArrayList) this.entries).size();
    }

    @Override // app.call.CallTransport
    public y6.N_2 getConnectionState() {
        return (y6.N_2) this.cache;
    }

    @Override // app.call.CallTransport
    public boolean sendMessage(Envelope message) {
        return o0.c_2.q(message) && ((WebSocketClient) this.source).send2(message);
    }

    @Override // app.call.CallTransport
    public y6.J_2 observeConnected() {
        return (y6.J_2) this.buffer;
    }

    /**
     * Returns the paragraph's Bidi, or null when no reordering is needed or the paragraph is a
     * single run. flags is kept separately so that a null result is also cached and not
     * recomputed.
     */
    public Bidi getBidi(int paragraph) {
        boolean[] computed = (boolean[]) this.flags;
        boolean isComputed = computed[paragraph];
        ArrayList bidis = (ArrayList) this.cache;
        if (isComputed) {
            return (Bidi) bidis.get(paragraph);
        }
        ArrayList ends = (ArrayList) this.entries;
        int start = paragraph == 0 ? 0 : ((Number) ends.get(paragraph - 1)).intValue();
        int end = ((Number) ends.get(paragraph)).intValue();
        int length = end - start;
        char[] previous = (char[]) this.buffer;
        // The shared buffer is reused only when it can hold the whole paragraph.
        char[] chars = previous == null || previous.length < length ? new char[length] : previous;
        Layout layout = (Layout) this.source;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A Layout direction of -1 (right-to-left) maps to Bidi flag 1 (right-to-left);
            // anything else maps to 0 (left-to-right).
            int paragraphDirection = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1 ? 1 : 0;
            Bidi paragraphBidi = new Bidi(chars, 0, null, 0, length, paragraphDirection);
            // A single run needs no reordering, so it is stored as null and callers take the
            // simple path.
            if (paragraphBidi.getRunCount() == 1) {
                paragraphBidi = null;
            }
            bidi = paragraphBidi;
        }
        bidis.set(paragraph, bidi);
        computed[paragraph] = true;
        // Once a Bidi was built from the shared buffer, that buffer is no longer reused.
        if (bidi != null) {
            char[] current = (char[]) this.buffer;
            chars = chars == current ? null : current;
        }
        this.buffer = chars;
        return bidi;
    }

    public Object findContact(long userId, c6.c_2 continuation) {
        // A new statement is built per call. ContactQuery kind 0 releases it after its one run.
        D2.y_2 roomSqlQuery = D2.y_2.d(1, "SELECT * FROM contacts WHERE userId = ? LIMIT 1");
        roomSqlQuery.m(1, userId);
        return MessageUtils.performCancellableTransaction((AppDatabase_Impl) this.source, new CancellationSignal(), new ContactQuery(this, roomSqlQuery, 0), continuation);
    }

    public float getOffsetX(int offset, boolean usePrimary) {
        Layout layout = (Layout) this.source;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return usePrimary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    /**
     * Only an upstream offset sitting exactly on a line start or end, and not at either end of the
     * text, needs run analysis. There a line break can split a bidi run; every other case uses
     * getOffsetX.
     */
    public float getCursorX(int offset, boolean usePrimary, boolean upstream) {
        if (!upstream) {
            return getOffsetX(offset, usePrimary);
        }
        Layout layout = (Layout) this.source;
        int line = G0.t_2.c(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetX(offset, usePrimary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            int paragraph = findParagraphIndex(offset, upstream);
            boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1;
            // Trailing whitespace is left out, so the line Bidi covers only visible characters.
            int visibleEnd = skipTrailingSpaces(lineEnd, lineStart);
            int paraStart = paragraphStart(paragraph);
            int relativeStart = lineStart - paraStart;
            int relativeEnd = visibleEnd - paraStart;
            Bidi paragraphBidi = getBidi(paragraph);
            // createLineBidi takes offsets relative to the paragraph start. For lineStart 10 and
            // paragraph start 6, the line begins at 4.
            Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(relativeStart, relativeEnd) : null;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                G0.l_2[] runs = new G0.l_2[runCount];
                for (int index = 0; index < runCount; index++) {
                    // Run offsets come back relative to the line, so lineStart is added to get
                    // text offsets. An odd level marks a right-to-left run.
                    runs[index] = new G0.l_2(lineBidi.getRunStart(index) + lineStart, lineBidi.getRunLimit(index) + lineStart, lineBidi.getRunLevel(index) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int index = 0; index < levelCount; index++) {
                    levels[index] = (byte) lineBidi.getRunLevel(index);
                }
                // After reordering, runs is in visual left-to-right order, so index neighbours are
                // visual neighbours.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }
                        if (runs[runIndex].a == offset) {
                            break;
                        }
                        runIndex++;
                    }
                    G0.l_2 run = runs[runIndex];
                    if (usePrimary || isRtl == run.c) {
                        isRtl = !isRtl;
                    }
                    // The first visual run sits at the line's left edge and the last at its right.
                    // Between them, the position comes from the adjacent run's boundary.
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line);
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line);
                    }
                    return layout.getPrimaryHorizontal(isRtl ? runs[runIndex - 1].a : runs[runIndex + 1].a);
                }
                // An offset inside trailing whitespace is pulled back to the visible end so it can
                // match a run limit.
                if (offset > visibleEnd) {
                    offset = skipTrailingSpaces(offset, lineStart);
                }
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].b == offset) {
                        break;
                    }
                    runIndex++;
                }
                G0.l_2 run = runs[runIndex];
                if (!usePrimary && isRtl != run.c) {
                    isRtl = !isRtl;
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }
                return layout.getPrimaryHorizontal(isRtl ? runs[runIndex - 1].b : runs[runIndex + 1].b);
            }
            // With no multi-run line Bidi, the direction of the line's first character decides
            // between left and right edge.
            boolean isRtlAtStart = layout.isRtlCharAt(lineStart);
            if (usePrimary || isRtl == isRtlAtStart) {
                isRtl = !isRtl;
            }
            return (offset == lineStart ? isRtl : !isRtl) ? layout.getLineLeft(line) : layout.getLineRight(line);
        }
        return getOffsetX(offset, usePrimary);
    }

    /**
     * All five providers are resolved on each call, so each call builds a new k3.a_2.
     */
    @Override
    public Object get() {
        return new k3.a_2((Executor) ((V5.a_2) this.source).get(), (g3.f_2) ((V5.a_2) this.entries).get(), (l3.c_2) ((ChannelCommentDao) this.cache).get(), (m3.d_2) ((V5.a_2) this.flags).get(), (n3.c_2) ((V5.a_2) this.buffer).get());
    }

    public int findParagraphIndex(int offset, boolean upstream) {
        ArrayList ends = (ArrayList) this.entries;
        int searchResult = X5.o_2.U(ends, offset);
        // A negative search result encodes an insertion point. A hit on an end offset counts as
        // the start of the next paragraph, because ends are exclusive. With ends [3, 5] and offset
        // 3, the index is 1; when upstream it is 0.
        int index = searchResult < 0 ? -(searchResult + 1) : searchResult + 1;
        if (!upstream || index <= 0 || offset != ((Number) ends.get(index - 1)).intValue()) {
            return index;
        }
        return index - 1;
    }

    public int paragraphStart(int paragraph) {
        return paragraph == 0 ? 0 : ((Number) ((ArrayList) this.entries).get(paragraph - 1)).intValue();
    }

    // Moves end back over trailing whitespace, but not past start.
    public int skipTrailingSpaces(int end, int start) {
        while (end > start) {
            char ch = ((Layout) this.source).getText().charAt(end - 1);
            // The listed characters count as trailing space. 8199, although inside the range, does
            // not, and stops the scan.
            if (ch != ' ' && ch != '\n' && ch != 5760 && (k6.j_2.g(ch, 8192) < 0 || k6.j_2.g(ch, 8202) > 0 || ch == 8199) && ch != 8287 && ch != 12288) {
                return end;
            }
            end--;
        }
        return end;
    }

    public Object insertContact(ContactEntity contactEntity, c6.c_2 continuation) {
        return q6.o_2.n0((AppDatabase_Impl) this.source, new SwitchLambda(1, this, contactEntity), continuation);
    }

    /**
     * cache is the same object as entries, so getConnectionState exposes that object.
     * observeConnected exposes buffer, which is built over flags. Both collectors start in scope
     * during construction.
     */
    public ContactRepository(WebSocketClient client, A6.e_2 scope) {
        k6.j_2.f(scope, "scope");
        this.source = client;
        this.entries = y6.O_2.a(0, 64, 0, 5);
        this.cache = this.entries;
        this.flags = y6.O_2.b(Boolean.FALSE);
        this.buffer = new y6.J_2((y6.I_2) this.flags);
        v6.A_2.w(scope, null, 0, new StateCollector(this, null), 3);
        v6.A_2.w(scope, null, 0, new MessageCollector(this, null), 3);
    }

    public ContactRepository(AppDatabase_Impl database) {
        this.source = database;
        this.entries = new RoomStatementFactory(database, 15);
        this.cache = new NavArgumentsHelper(database, 9);
        this.flags = new NavArgumentsHelper(database, 10);
        this.buffer = new NavArgumentsHelper(database, 11);
    }
}
