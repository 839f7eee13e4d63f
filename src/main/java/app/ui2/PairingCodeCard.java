package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.ui.NavHelpers;

/**
 * Body of the pairing card. With no usable url it shows a "not received yet" text and a retry
 * button. Otherwise it shows the QR area (image, error text or loading text), then the link and
 * two buttons.
 */
public final class PairingCodeCard implements j6.f_2 {
    public final String code;
    public final String url;
    public final j6.a_2 retryAction;
    public final L.b0_2 qrBitmap;
    public final L.b0_2 hasError;
    public final x0.e0_2 repository;
    public final String deviceName;
    public final Context context;

    public PairingCodeCard(String str, String str2, j6.a_2 action, L.b0_2 mutableState, L.b0_2 mutableState2, x0.e0_2 pairingRepository, String str3, Context context) {
        this.code = str;
        this.url = str2;
        this.retryAction = action;
        this.qrBitmap = mutableState;
        this.hasError = mutableState2;
        this.repository = pairingRepository;
        this.deviceName = str3;
        this.context = context;
    }

    /**
     * obj is the s.t_2 receiver, obj2 the composer and obj3 an int of flags. When those flags
     * masked with 17 equal 16 and composer.D() holds, nothing is emitted and only composer.Q()
     * runs.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        s.t_2 ModernSectionCard = (s.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        k6.j_2.f(ModernSectionCard, "$this$ModernSectionCard");
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            X.g_2 alignment = X.b_2.v;
            X.n_2 companion = X.n_2.a;
            X.q_2 fillMaxWidth = c_2.c(companion, 1.0f);
            s.s_2 measurePolicy = s.q_2.a(s.k_2.c, alignment, composer, 48);
            int i = composer.P;
            L.m0_2 currentCompositionContext = composer.m();
            X.q_2 materializeModifier = X.a_2.d(composer, fillMaxWidth);
            w0.i_2 composeNodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 composeNodeSetter = w0.j_2.f;
            L.d_2.U(composer, composeNodeSetter, measurePolicy);
            w0.h_2 composeNodeSetter2 = w0.j_2.e;
            L.d_2.U(composer, composeNodeSetter2, currentCompositionContext);
            w0.h_2 composeNodeSetter3 = w0.j_2.g;
            if (composer.O || !k6.j_2.a(composer.M(), i)) {
                NavHelpers.recordGroup(i, composer, i, composeNodeSetter3);
            }
            w0.h_2 composeNodeSetter4 = w0.j_2.d;
            L.d_2.U(composer, composeNodeSetter4, materializeModifier);
            I.G3.b("QR-код приглашения", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I.f1_2.l(composer).h, composer, 6, 0, 65534);
            String str = this.code;
            // The code goes into this description on every path, including when the url is
            // missing, so the user always gets it as text.
            String description = NavHelpers.appendTwoStrings(new StringBuilder("Код и QR "), str, " — можно отсканировать или переслать, чтобы добавить в контакты без логина и ника.");
            F0.I_2 descriptionStyle = I.f1_2.l(composer).l;
            long descriptionColor = I.f1_2.k(composer).s;
            I.G3.b(description, b_2.m(companion, 0.0f, 4, 0.0f, 16, 5), descriptionColor, 0L, null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65016);
            String str2 = this.url;
            // A null url, or one that s6.j_2.s0 matches, falls to the final else branch. The QR,
            // link and buttons below all need the url.
            if (str2 != null && !s6.j_2.s0(str2)) {
                // Each branch here opens with its own composer.V key and ends with
                // composer.q(false). Keep that pairing when adding or removing a branch.
                composer.V(-1502508154);
                // A ready bitmap wins over the error flag, so a leftover error flag is ignored
                // once a bitmap exists. The loading text shows only while there is neither.
                Bitmap bitmap = (Bitmap) this.qrBitmap.getValue();
                L.b0_2 mutableState = this.hasError;
                if (bitmap != null) {
                    composer.V(-1502509580);
                    Bitmap value = (Bitmap) this.qrBitmap.getValue();
                    k6.j_2.c(value);
                    X2.f_2.h(new e0.g_2(value), "QR-код приглашения", o0.c_2.s(c_2.j(companion, 200), z.e_2.a(12)), null, composer, 48, 248);
                    composer.q(false);
                } else if ((Boolean) mutableState.getValue()) {
                    composer.V(-1502167712);
                    F0.I_2 errorStyle = I.f1_2.l(composer).l;
                    I.G3.b("Не удалось построить QR — можно скопировать код ниже", null, I.f1_2.k(composer).w, 0L, null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, errorStyle, composer, 6, 0, 65018);
                    composer.q(false);
                } else {
                    composer.V(-1501782568);
                    F0.I_2 loadingStyle = I.f1_2.l(composer).l;
                    I.G3.b("Готовим QR…", null, I.f1_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 6, 0, 65530);
                    composer.q(false);
                }
                String formattedUrl = w1.g_2.A(str2);
                F0.I_2 urlStyle = I.f1_2.l(composer).f;
                K0.k_2 fontWeight = K0.k_2.n;
                I.G3.b(formattedUrl, b_2.m(companion, 0.0f, 16, 0.0f, 0.0f, 13), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, urlStyle, composer, 196656, 0, 65500);
                X.q_2 m = b_2.m(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                s.S_2 rowMeasurePolicy = s.Q_2.a(s.k_2.a, X.b_2.r, composer, 0);
                int i2 = composer.P;
                L.m0_2 currentCompositionContext2 = composer.m();
                X.q_2 materializeModifier2 = X.a_2.d(composer, m);
                composer.Z();
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.U(composer, composeNodeSetter, rowMeasurePolicy);
                L.d_2.U(composer, composeNodeSetter2, currentCompositionContext2);
                if (composer.O || !k6.j_2.a(composer.M(), i2)) {
                    NavHelpers.recordGroup(i2, composer, i2, composeNodeSetter3);
                }
                L.d_2.U(composer, composeNodeSetter4, materializeModifier2);
                composer.V(1913004329);
                x0.e0_2 pairingRepository = this.repository;
                // The action captures both repository and url, and both are keys. A new url builds
                // a new action instead of reusing one bound to the old link.
                boolean changed = composer.h(pairingRepository) | composer.f(str2);
                Object rememberedValue = composer.M();
                L.V_2 empty = L.l_2.a;
                if (changed || rememberedValue == empty) {
                    rememberedValue = new PairingLinkAction(pairingRepository, str2, 0);
                    composer.f0(rememberedValue);
                }
                j6.a_2 voidAction = (j6.a_2) rememberedValue;
                composer.q(false);
                I.f1_2.g(voidAction, null, false, null, null, null, null, null, null, ButtonContents.largeStyle, composer, 805306368, 510);
                composer.V(1913010940);
                // The keys cover every value ContactActions captures: code, url, deviceName and
                // context. Dropping one would let the button keep acting on an old value.
                boolean changed2 = composer.f(str) | composer.f(str2);
                String str3 = this.deviceName;
                boolean changed3 = changed2 | composer.f(str3);
                Context context = this.context;
                boolean changed4 = changed3 | composer.h(context);
                Object rememberedValue2 = composer.M();
                if (changed4 || rememberedValue2 == empty) {
                    rememberedValue2 = new ContactActions(str, str2, str3, context, 6);
                    composer.f0(rememberedValue2);
                }
                j6.a_2 voidAction2 = (j6.a_2) rememberedValue2;
                composer.q(false);
                I.f1_2.g(voidAction2, b_2.m(companion, 8, 0.0f, 0.0f, 0.0f, 14), false, null, null, null, null, null, null, ButtonContents.smallStyle, composer, 805306416, 508);
                composer.q(true);
                composer.q(false);
            } else {
                // Shown until a url arrives. retryAction comes from the caller and is only run by
                // the button below.
                composer.V(-1502977866);
                F0.I_2 missingStyle = I.f1_2.l(composer).l;
                I.G3.b("Код приглашения пока не получен с сервера", null, I.f1_2.k(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, missingStyle, composer, 6, 0, 65530);
                X.q_2 retryModifier = b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13);
                T.a_2 retryContent = ButtonContents.retryStyle;
                I.f1_2.g(this.retryAction, retryModifier, false, null, null, null, null, null, null, retryContent, composer, 805306416, 508);
                composer.q(false);
            }
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
