package app.ui2;

import app.call2.CallController;
import app.call.CallPeer;
import app.call2.CallState;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the call screen: a header column with avatar, name, status and an optional phone pill,
 * then a button row chosen by the call state. It only reads the captured fields. State changes
 * happen solely through the button callbacks.
 */
public final class CallScreenContent implements Function2 {
   public final X.q_2 $footerModifier;
   public final X.q_2 $headerModifier;
   public final ExtraColors $colors;
   public final X.q_2 $contentModifier;
   public final L.b0_2 $remoteNameState;
   public final L.b0_2 $callState;
   public final L.g0_2 $callTimer;
   public final StyleTokens $avatarStyle;
   public final L.b0_2 $phoneNumberState;
   public final X.q_2 $errorModifier;
   public final L.b0_2 $micMuted;
   public final L.b0_2 $speakerOn;
   public final CallController $callHandler;

   public CallScreenContent(X.q_2 headerModifier, X.q_2 footerModifier, ExtraColors colors, X.q_2 contentModifier,
                     L.b0_2 remoteNameState, L.b0_2 callState, L.g0_2 callTimer, L.b0_2 phoneNumberState,
                     X.q_2 errorModifier, StyleTokens avatarStyle, CallController callHandler, L.b0_2 micMuted,
                     L.b0_2 speakerOn) {
      this.$headerModifier = headerModifier;
      this.$footerModifier = footerModifier;
      this.$colors = colors;
      this.$contentModifier = contentModifier;
      this.$remoteNameState = remoteNameState;
      this.$callState = callState;
      this.$callTimer = callTimer;
      this.$phoneNumberState = phoneNumberState;
      this.$errorModifier = errorModifier;
      this.$avatarStyle = avatarStyle;
      this.$callHandler = callHandler;
      this.$micMuted = micMuted;
      this.$speakerOn = speakerOn;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      L.p_2 $composer = (L.p_2) p1;
      // When the low two bits of p2 equal 2 and D() holds, Q() is called and nothing is emitted.
      // Any other flag value rebuilds the whole screen.
      if ((((Number) p2).intValue() & 3) == 2 && $composer.D()) {
         $composer.Q();
      } else {
         X.n_2 emptyModifier = X.n_2.a;
         X.q_2 screenModifier = X.a_2.b(X.a_2.b(androidx.compose.foundation.layout.c_2.c, new s.d0_2(3, 2)), new s.d0_2(3, 1));
         // This value serves as a padding argument of the outer column and as the gap under the
         // avatar, so changing it moves both.
         float spacing = 24;
         X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(screenModifier, 20, spacing);
         X.g_2 horizontalAlignment = X.b_2.v;
         s.s_2 columnPolicy = s.q_2.a(s.k_2.g, horizontalAlignment, $composer, 54);
         int keyHash = $composer.P;
         L.m0_2 localMap = $composer.m();
         X.q_2 materialized = X.a_2.d($composer, paddedModifier);
         w0.i_2 nodeFactory = w0.j_2.b;
         // The same sequence opens each node: Z(), then l(nodeFactory) when O is set or i0()
         // otherwise, then measure policy, local map, key hash and modifier. The header column and
         // both button rows repeat it in this exact order.
         $composer.Z();
         if ($composer.O) {
            $composer.l(nodeFactory);
         } else {
            $composer.i0();
         }

         w0.h_2 setMeasurePolicy = w0.j_2.f;
         L.d_2.U($composer, setMeasurePolicy, columnPolicy);
         w0.h_2 setLocalMap = w0.j_2.e;
         L.d_2.U($composer, setLocalMap, localMap);
         w0.h_2 setKeyHash = w0.j_2.g;
         // The key hash is written only when O is set or the stored value differs from the current
         // hash. An unchanged hash is not written again.
         if ($composer.O || !k6.j_2.a($composer.M(), keyHash)) {
            U4.q_2.q(keyHash, $composer, keyHash, setKeyHash);
         }
         w0.h_2 setModifier = w0.j_2.d;
         L.d_2.U($composer, setModifier, materialized);
         s.c_2.a($composer, this.$headerModifier);

         // Header: avatar, name, status and phone number
         s.s_2 headerPolicy = s.q_2.a(s.k_2.c, horizontalAlignment, $composer, 48);
         int headerKeyHash = $composer.P;
         L.m0_2 headerLocalMap = $composer.m();
         X.q_2 headerMaterialized = X.a_2.d($composer, emptyModifier);
         $composer.Z();
         if ($composer.O) {
            $composer.l(nodeFactory);
         } else {
            $composer.i0();
         }

         L.d_2.U($composer, setMeasurePolicy, headerPolicy);
         L.d_2.U($composer, setLocalMap, headerLocalMap);
         if ($composer.O || !k6.j_2.a($composer.M(), headerKeyHash)) {
            U4.q_2.q(headerKeyHash, $composer, headerKeyHash, setKeyHash);
         }
         L.d_2.U($composer, setModifier, headerMaterialized);
         z.d_2 circle = z.e_2.a;
         // The avatar fill is palette entry c combined with the factor 0.4; the border uses the
         // screen's own borderColor.
         long avatarBackground = e0.t_2.b(0.4F, I.f1_2.k($composer).c);
         X.q_2 avatarSize = androidx.compose.foundation.layout.c_2.j(emptyModifier, 132);
         ExtraColors colors = this.$colors;
         long borderColor = colors.borderColor;
         L.b0_2 remoteName = this.$remoteNameState;
         // Avatar box: size 132, border 1 in borderColor, inner padding 12, and one circle shape
         // for both clip and border. Its content is StateContentLambda with tag 2 reading the same
         // remoteName state.
         I.j3.a(androidx.compose.foundation.layout.b_2.i(P2.t_2.k(avatarSize, 1, borderColor, circle), 12), circle, avatarBackground, 0L, 0.0F, 0.0F, null,
               T.f_2.b(-1419991490, new StateContentLambda(remoteName, 2), $composer), $composer, 12582912, 120);
         s.c_2.a($composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, spacing));
         CallPeer peer = (CallPeer) remoteName.getValue();
         String title;
         // Falls back to "Звонок" when there is no peer or the peer has no display name.
         if (peer == null || (title = peer.displayName) == null) {
            title = "Звонок";
         }

         F0.I_2 titleStyle = I.f1_2.l($composer).d;
         K0.k_2 titleWeight = K0.k_2.m;
         I.G3.b(title, null, I.f1_2.k($composer).q, 0L, null, titleWeight, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
               $composer, 196608, 0, 64986);
         s.c_2.a($composer, this.$contentModifier);
         L.V0_2 callState = this.$callState;
         // The status depends on the enum ordinal, not on the constant. 1 shows "Вызов…", 2
         // "Входящий звонок", 3 "Соединение…" and 4 the elapsed time. Any other ordinal, 0
         // included, shows an empty string. Reordering CallState silently changes these labels.
         int ordinal = ((CallState) callState.getValue()).ordinal();
         String status;
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     status = "";
                  } else {
                     Object[] timeArgs = new Object[2];
                     long elapsedSeconds = this.$callTimer.g();
                     long secondsPerMinute = 60;
                     // Minutes are not capped at 59. For example 125 s gives "2:05" and 3725 s
                     // gives "62:05". Seconds always show two digits.
                     long minutes = elapsedSeconds / secondsPerMinute;
                     long seconds = elapsedSeconds % secondsPerMinute;
                     timeArgs[0] = minutes;
                     timeArgs[1] = seconds;
                     status = String.format("%d:%02d", Arrays.copyOf(timeArgs, 2));
                  }
               } else {
                  status = "Соединение…";
               }
            } else {
               status = "Входящий звонок";
            }
         } else {
            status = "Вызов…";
         }

         F0.I_2 statusStyle = I.f1_2.l($composer).h;
         I.G3.b(status, null, I.f1_2.k($composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer, 0,
               0, 65530);
         String phoneNumber = (String) this.$phoneNumberState.getValue();
         // V(371742187) and the q(false) below bracket the optional pill, so both the null and
         // non-null paths pass through the same pair. The pill appears only for a non-null phone
         // number.
         $composer.V(371742187);
         if (phoneNumber != null) {
            s.c_2.a($composer, this.$errorModifier);
            long pillBackground = e0.t_2.b(0.12F, I.f1_2.k($composer).w);
            long pillContent = I.f1_2.k($composer).w;
            I.j3.a(null, z.e_2.a(this.$avatarStyle.cornerRadius), pillBackground, pillContent, 0.0F, 0.0F, null,
                  T.f_2.b(-11042326, new TextContentLambda(phoneNumber, 0), $composer), $composer, 12582912, 113);
         }
         $composer.q(false);
         // Closes the header column opened above. The button row that follows is a sibling of the
         // header, not a child.
         $composer.q(true);

         // Button row
         CallState currentState = (CallState) callState.getValue();
         CallState incoming = CallState.IncomingRinging;
         X.h_2 verticalAlignment = X.b_2.r;
         L.V_2 emptySlot = L.l_2.a;
         CallController controller = this.$callHandler;
         // Only IncomingRinging gets decline and accept. Every other state, including ones with an
         // empty status, gets mic, speaker and hang-up.
         if (currentState == incoming) {
            // The two branches use different V keys, so switching between the incoming and in-call
            // rows does not reuse the other row's slots.
            $composer.V(603322960);
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            s.S_2 rowPolicy = s.Q_2.a(s.k_2.f, verticalAlignment, $composer, 6);
            int rowKeyHash = $composer.P;
            L.m0_2 rowLocalMap = $composer.m();
            X.q_2 rowMaterialized = X.a_2.d($composer, rowModifier);
            $composer.Z();
            if ($composer.O) {
               $composer.l(nodeFactory);
            } else {
               $composer.i0();
            }

            L.d_2.U($composer, setMeasurePolicy, rowPolicy);
            L.d_2.U($composer, setLocalMap, rowLocalMap);
            if ($composer.O || !k6.j_2.a($composer.M(), rowKeyHash)) {
               U4.q_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, rowMaterialized);
            long declineContainer = I.f1_2.k($composer).w;
            long declineContent = I.f1_2.k($composer).x;
            $composer.V(371780229);
            // The cached callback is rebuilt only when h(controller) reports a change or the slot
            // still holds emptySlot. Otherwise the stored instance is reused, so the button keeps
            // one callback across recompositions.
            boolean declineChanged = $composer.h(controller);
            Object declineAction = $composer.M();
            if (declineChanged || declineAction == emptySlot) {
               // CallActionLambda tags used here: 0 for "Отклонить", 1 for "Принять", 2 for
               // "Сбросить". The tag alone picks the controller action.
               declineAction = new CallActionLambda(controller, 0);
               $composer.f0(declineAction);
            }
            Function0 onDecline = (Function0) declineAction;
            $composer.q(false);
            CallButtons.ContactCard("✕", "Отклонить", declineContainer, declineContent, 0L, 0.0F, onDecline, $composer, 54,
                  48);
            long acceptContainer = I.f1_2.k($composer).a;
            long acceptContent = I.f1_2.k($composer).b;
            $composer.V(371791781);
            boolean acceptChanged = $composer.h(controller);
            Object acceptAction = $composer.M();
            if (acceptChanged || acceptAction == emptySlot) {
               acceptAction = new CallActionLambda(controller, 1);
               $composer.f0(acceptAction);
            }
            Function0 onAccept = (Function0) acceptAction;
            $composer.q(false);
            CallButtons.ContactCard("☎", "Принять", acceptContainer, acceptContent, 0L, 0.0F, onAccept, $composer, 54, 48);
            $composer.q(true);
            $composer.q(false);
         } else {
            $composer.V(604265143);
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            s.S_2 rowPolicy = s.Q_2.a(s.k_2.f, verticalAlignment, $composer, 6);
            int rowKeyHash = $composer.P;
            L.m0_2 rowLocalMap = $composer.m();
            X.q_2 rowMaterialized = X.a_2.d($composer, rowModifier);
            $composer.Z();
            if ($composer.O) {
               $composer.l(nodeFactory);
            } else {
               $composer.i0();
            }

            L.d_2.U($composer, setMeasurePolicy, rowPolicy);
            L.d_2.U($composer, setLocalMap, rowLocalMap);
            if ($composer.O || !k6.j_2.a($composer.M(), rowKeyHash)) {
               U4.q_2.q(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            L.d_2.U($composer, setModifier, rowMaterialized);
            L.b0_2 micMuted = this.$micMuted;
            String micLabel = ((Boolean) micMuted.getValue()).booleanValue()
                  ? "Микрофон выкл"
                  : "Микрофон";
            $composer.V(371806942);
            // When muted: container a, content b, border e0.t_2.g. When not muted: buttonColor,
            // content q, border borderColor. The same pattern applies to the speaker button.
            boolean muted = (Boolean) micMuted.getValue();
            long buttonColor = colors.buttonColor;
            long micContainer = muted ? I.f1_2.k($composer).a : buttonColor;
            $composer.q(false);
            long micContent;
            if ((Boolean) micMuted.getValue()) {
               $composer.V(371811491);
               micContent = I.f1_2.k($composer).b;
            } else {
               $composer.V(371812803);
               micContent = I.f1_2.k($composer).q;
            }
            $composer.q(false);
            long micBorder = ((Boolean) micMuted.getValue()).booleanValue() ? e0.t_2.g : borderColor;
            $composer.V(371816677);
            // The key covers both the controller and the micMuted state object, so replacing
            // either rebuilds the toggle. CallToggleLambda receives the state itself and reads it
            // when invoked, not now.
            boolean micChanged = $composer.h(controller) | $composer.f(micMuted);
            Object micAction = $composer.M();
            if (micChanged || micAction == emptySlot) {
               micAction = new CallToggleLambda(controller, micMuted, 0);
               $composer.f0(micAction);
            }
            Function0 onMicToggle = (Function0) micAction;
            $composer.q(false);
            CallButtons.ContactCard("🎤", micLabel, micContainer, micContent, micBorder, 0.0F, onMicToggle, $composer, 6, 32);
            L.b0_2 speakerOn = this.$speakerOn;
            // The label names the current route: "Динамик" when speakerOn is true, "Наушник"
            // otherwise.
            String speakerLabel = ((Boolean) speakerOn.getValue()).booleanValue() ? "Динамик"
                  : "Наушник";
            $composer.V(371825186);
            long speakerContainer = ((Boolean) speakerOn.getValue()).booleanValue() ? I.f1_2.k($composer).a : buttonColor;
            $composer.q(false);
            long speakerContent;
            if ((Boolean) speakerOn.getValue()) {
               $composer.V(371829987);
               speakerContent = I.f1_2.k($composer).b;
            } else {
               $composer.V(371831299);
               speakerContent = I.f1_2.k($composer).q;
            }
            $composer.q(false);
            long speakerBorder = ((Boolean) speakerOn.getValue()).booleanValue() ? e0.t_2.g : borderColor;
            $composer.V(371835309);
            boolean speakerChanged = $composer.h(controller) | $composer.f(speakerOn);
            Object speakerAction = $composer.M();
            if (speakerChanged || speakerAction == emptySlot) {
               speakerAction = new CallToggleLambda(controller, speakerOn, 1);
               $composer.f0(speakerAction);
            }
            Function0 onSpeakerToggle = (Function0) speakerAction;
            $composer.q(false);
            CallButtons.ContactCard("🔊", speakerLabel, speakerContainer, speakerContent, speakerBorder, 0.0F, onSpeakerToggle, $composer, 6, 32);
            long hangUpContainer = I.f1_2.k($composer).w;
            long hangUpContent = I.f1_2.k($composer).x;
            $composer.V(371847005);
            boolean hangUpChanged = $composer.h(controller);
            Object hangUpAction = $composer.M();
            if (hangUpChanged || hangUpAction == emptySlot) {
               hangUpAction = new CallActionLambda(controller, 2);
               $composer.f0(hangUpAction);
            }
            Function0 onHangUp = (Function0) hangUpAction;
            $composer.q(false);
            // Hang-up reuses the decline glyph and the same w/x colours, with size flags 54 and 48
            // like the incoming row.
            CallButtons.ContactCard("✕", "Сбросить", hangUpContainer, hangUpContent, 0L, 0.0F, onHangUp, $composer, 54, 48);
            $composer.q(true);
            $composer.q(false);
         }
         s.c_2.a($composer, this.$footerModifier);
         $composer.q(true);
      }

      return Unit.INSTANCE;
   }
}
