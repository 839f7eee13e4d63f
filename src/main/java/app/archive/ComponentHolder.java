/*
 * A holder of three untyped slots, dependencyA to dependencyC, whose contents depend on which
 * constructor built it, so each method works only with its matching constructor. The String
 * constructor, b() and c() form one flow: the constructor builds a v1.o_2 format value, b() stores
 * the timeline and opens a track, and c() writes each sample to that track at a time taken from
 * the timeline, rebuilding the format value when the offset changes. The default branch of the int
 * constructor pairs with setAudioSessionId and removeMediaCodec over a set of MediaCodec objects.
 * get() needs the three-argument constructor holding three providers, and release() needs a
 * HashMap in dependencyA.
 */
package app.archive;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class ComponentHolder implements h3.b_2, x2.y_2 {
    public Object dependencyA;
    public Object dependencyB;
    public Object dependencyC;

    /**
     * Kind 3 fills only dependencyC. Every other kind gets an empty HashSet in dependencyA and a
     * fixed mode object in dependencyB, and dependencyC stays null until setAudioSessionId creates
     * a controller.
     */
    public ComponentHolder(int kind) {
        switch (kind) {
            case 3:
                this.dependencyC = new u3.f_2(7, false);
                return;
            default:
                H1.k_2 mode = H1.k_2.i;
                this.dependencyA = new HashSet();
                this.dependencyB = mode;
                return;
        }
    }

    public ComponentHolder(Object first, Object second, Object third) {
        this.dependencyA = first;
        this.dependencyB = second;
        this.dependencyC = third;
    }

    public ComponentHolder(String mimeType) {
        v1.n_2 captionFormatBuilder = new v1.n_2();
        captionFormatBuilder.m = v1.D_2.k("video/mp2t");
        captionFormatBuilder.n = v1.D_2.k(mimeType);
        this.dependencyA = new v1.o_2(captionFormatBuilder);
    }

    public ComponentHolder() {
    }

    @Override
    public final void b(y1.C_2 timeline, Q1.q_2 extractorOutput, x2.C_2 captionTrackContext) {
        this.dependencyB = timeline;
        captionTrackContext.a();
        captionTrackContext.b();
        Q1.J_2 track = extractorOutput.m(captionTrackContext.d, 5);
        this.dependencyC = track;
        track.e((v1.o_2) this.dependencyA);
    }

    @Override
    public final Object get() {
        d4.d_2 builder = new d4.d_2();
        u3.f_2 holder = new u3.f_2(21, false);
        k3.b_2 syncConfig = (k3.b_2) ((ContactRepository) this.dependencyA).get();
        l3.h_2 store = (l3.h_2) ((ChannelDao) this.dependencyB).get();
        l3.i_2 pool = (l3.i_2) ((X2.i_2) this.dependencyC).get();
        return new f3.p_2(builder, holder, syncConfig, store, pool);
    }

    @Override
    public final void c(y1.q_2 sample) {
        ((y1.C_2) this.dependencyB).getClass();
        String tag = y1.E_2.a;
        y1.C_2 timeline = (y1.C_2) this.dependencyB;
        // Both times start at the sentinel -9223372036854775807 (one above Long.MIN_VALUE), and a
        // sample is written only if both are known by the end. When anchorUs is set, the time is
        // timeline.b plus anchorUs, e.g. 500 + 1000000 = 1000500; otherwise timeline.d() supplies
        // it.
        long offsetUs = -9223372036854775807L;
        long sampleTimeUs = -9223372036854775807L;
        synchronized (timeline) {
            long anchorUs = timeline.c;
            if (anchorUs != -9223372036854775807L) {
                sampleTimeUs = timeline.b + anchorUs;
            } else {
                sampleTimeUs = timeline.d();
            }
        }
        y1.C_2 currentTimeline = (y1.C_2) this.dependencyB;
        synchronized (currentTimeline) {
            offsetUs = currentTimeline.b;
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            // The format value is rebuilt and pushed only when the offset differs from the one it
            // holds, so an unchanged offset sends nothing new to the track.
            if (offsetUs != ((v1.o_2) this.dependencyA).t) {
                v1.n_2 builder = ((v1.o_2) this.dependencyA).a();
                builder.s = offsetUs;
                v1.o_2 captionFormat = new v1.o_2(builder);
                this.dependencyA = captionFormat;
                ((Q1.J_2) this.dependencyC).e(captionFormat);
            }
            int size = sample.a();
            ((Q1.J_2) this.dependencyC).a(size, sample);
            ((Q1.J_2) this.dependencyC).f(sampleTimeUs, 1, size, 0, null);
        }
    }

    public final void setAudioSessionId(int audioSessionId) {
        // The old controller is closed and cleared first so that two controllers never hold the
        // same codecs. Codecs the new controller refuses are dropped from the set.
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.dependencyC;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            this.dependencyC = null;
        }
        LoudnessCodecController controller = H1.a_2.a(audioSessionId, new H1.j_2(this));
        this.dependencyC = controller;
        Iterator iterator = ((HashSet) this.dependencyA).iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    public final void release(M1.a_2 token) {
        // Throws NullPointerException when the token has no registration. The counter is
        // decremented under its own lock, and a registration with no counter is skipped.
        D1.k_2 registration = (D1.k_2) ((HashMap) this.dependencyA).remove(token);
        registration.getClass();
        C1.f_2 counter = (C1.f_2) ((C1.g_2) this.dependencyC).p.get(registration);
        if (counter != null) {
            synchronized (counter) {
                counter.d--;
            }
        }
    }

    public final void removeMediaCodec(MediaCodec mediaCodec) {
        // The controller hears only about codecs that were in the set, and only when a controller
        // exists.
        if (((HashSet) this.dependencyA).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.dependencyC;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }
}
