package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.archive2.ChatRepository;
import app.call.CallManager;
import app.call2.CallController;
import app.call2.CallInfo;
import app.call2.CallState;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import app.theme.ThemeLocals;
import app.ui.NavHelpers;
import app.ui.settings.CallScreenComposable;
import app.ui.settings.ComposeCallWrapper;
import app.ui.settings.ObjectDispatchLambda;
import app.ui.settings.ScreenActionLambda;
import app.ui.settings.StateUpdateAction;

import java.util.List;

/**
 * Call screen composables. Each method packs three bits per parameter into changed, starting at
 * bit 1. Bit 0 is never part of the "all unchanged" value, so a set bit 0 always runs the body.
 */
public abstract class CallScreenKt {
   // Short reply texts.
   public static final List quickReplies = X5.o_2.W(new String[]{"Не могу говорить, перезвоню позже",
         "Позвоню, как только освобожусь",
         "Что случилось? Напиши сообщением",
         "Сейчас не вовремя, давай через 5 минут"});

   public static final void CallContent(CallManager callManager, ChatRepository chatRepository, L.p_2 composer, int changed) {
      k6.j_2.f(callManager, "callManager");
      composer.X(-310303530);
      int dirty;
      // If callManager's bits 1–2 are clear, the caller gave no hint, so composer.h decides: 4
      // marks the value changed and 2 marks it unchanged. chatRepository follows the same pattern
      // in bits 4–6.
      if ((changed & 6) == 0) {
         dirty = (composer.h(callManager) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(chatRepository) ? 32 : 16;
      }
      // 0x13 keeps bit 0 and the low bit of each parameter group. 18 (0x12) means both parameters
      // are unchanged and bit 0 is clear. The body is skipped only in that case and only when
      // composer.D() is also true.
      if ((dirty & 0x13) == 18 && composer.D()) {
         composer.Q();
      } else {
         L.V0_2 callState = L.d_2.w(callManager.callController.callState, composer);
         // Nothing is shown while no call is in progress.
         if ((CallState) callState.getValue() == CallState.Idle || (CallState) callState.getValue() == CallState.Ended) {
            // This is registered before the early return because the tail below is not reached on
            // this path. It passes the original changed, with 0 here and 1 at the end.
            L.q0_2 recomposeScope = composer.u();
            if (recomposeScope != null) {
               recomposeScope.d = new CallHistoryDao(callManager, chatRepository, changed, 0);
            }
            return;
         }
         if ((CallState) callState.getValue() == CallState.IncomingRinging) {
            composer.V(1776181285);
            // 0x7e forwards bits 1–6, which are the groups of both parameters. ActiveCallScreen
            // takes only callManager, so 0xe keeps just bits 1–3.
            IncomingCallScreen(callManager, chatRepository, composer, dirty & 0x7e);
            composer.q(false);
         } else {
            composer.V(1776279214);
            ActiveCallScreen(callManager, composer, dirty & 0xe);
            composer.q(false);
         }
      }
      L.q0_2 recomposeScope = composer.u();
      if (recomposeScope != null) {
         recomposeScope.d = new CallHistoryDao(callManager, chatRepository, changed, 1);
      }
   }

   public static final void ActiveCallScreen(CallManager callManager, L.p_2 composer, int changed) {
      k6.j_2.f(callManager, "callManager");
      composer.X(-378820686);
      if ((((changed & 6) == 0 ? (composer.h(callManager) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
         composer.Q();
      } else {
         ExtraColors extraColors = (ExtraColors) composer.k(ThemeLocals.LocalExtraColors);
         StyleTokens styleTokens = (StyleTokens) composer.k(ThemeLocals.LocalStyleTokens);
         CallController callController = callManager.callController;
         L.b0_2 callState = L.d_2.w(callController.callState, composer);
         L.b0_2 info = L.d_2.w(callController.callInfo, composer);
         L.b0_2 muted = L.d_2.w(callController.muted, composer);
         L.b0_2 speakerOn = L.d_2.w(callController.speakerOn, composer);
         L.b0_2 errorText = L.d_2.w(callController.errorText, composer);
         composer.V(1921105024);
         // The seconds holder is created once, while the slot is still empty, and it survives
         // later recompositions.
         Object object = composer.M();
         L.V_2 empty = L.l_2.a;
         if (object == empty) {
            int marker = L.b_2.b;
            object = new L.g0_2(0L);
            composer.f0(object);
         }
         L.g0_2 seconds = (L.g0_2) object;
         composer.q(false);
         CallState currentState = (CallState) callState.getValue();
         composer.V(1921107175);
         // The task is cached in the slot. It is replaced only when composer.f(callState) is true
         // or the slot is empty.
         boolean stateChanged = composer.f(callState);
         Object object1 = composer.M();
         if (stateChanged || object1 == empty) {
            object1 = new PollStateTask(callState, seconds, null);
            composer.f0(object1);
         }
         j6.e_2 function2 = (j6.e_2) object1;
         composer.q(false);
         L.d_2.f(composer, function2, currentState);
         X.n_2 modifierCompanion = X.n_2.a;
         X.q_2 modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 24);
         X.q_2 modifier2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8);
         X.q_2 modifier3 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12);
         X.q_2 modifier4 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 32);
         I.j3.a(androidx.compose.foundation.layout.c_2.c, null, extraColors.background, 0L, 0.0F, 0.0F, null,
               T.f_2.b(1034363959, new CallScreenContent(modifier, modifier4, extraColors, modifier2, info, callState, seconds, errorText, modifier3, styleTokens, callController, muted, speakerOn), composer),
               composer, 12582918, 122);
      }
      L.q0_2 recomposeScope = composer.u();
      if (recomposeScope != null) {
         recomposeScope.d = new ComposeCallWrapper(callManager, changed, 2);
      }
   }

   public static final void IncomingCallScreen(CallManager callManager, ChatRepository chatRepository, L.p_2 composer, int changed) {
      composer.X(-1557399140);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(callManager) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((((changed & 0x30) == 0 ? dirty | (composer.h(chatRepository) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
         composer.Q();
      } else {
         ExtraColors extraColors = (ExtraColors) composer.k(ThemeLocals.LocalExtraColors);
         StyleTokens styleTokens = (StyleTokens) composer.k(ThemeLocals.LocalStyleTokens);
         CallController callController = callManager.callController;
         L.V0_2 info = L.d_2.w(callController.callInfo, composer);
         composer.V(904507749);
         // showDetails starts false on the first composition and keeps its value afterwards.
         Object object = composer.M();
         L.V_2 empty = L.l_2.a;
         if (object == empty) {
            object = L.d_2.N(Boolean.FALSE, L.V_2.n);
            composer.f0(object);
         }
         L.b0_2 showDetails = (L.b0_2) object;
         composer.q(false);
         X.n_2 modifierCompanion = X.n_2.a;
         FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
         u0.F measurePolicy = s.o_2.e(X.b_2.i, false);
         int compositeKeyHash = composer.P;
         L.m0_2 compositionLocals = composer.m();
         X.q_2 materializedModifier = X.a_2.d(composer, fillElement);
         w0.k_2.g.getClass();
         w0.i_2 nodeFactory = w0.j_2.b;
         composer.Z();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.i0();
         }
         L.d_2.U(composer, w0.j_2.f, measurePolicy);
         L.d_2.U(composer, w0.j_2.e, compositionLocals);
         w0.h_2 setCompositeKeyHash = w0.j_2.g;
         if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         L.d_2.U(composer, w0.j_2.d, materializedModifier);
         I.j3.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.i(X.a_2.b(androidx.compose.foundation.layout.a_2.a.a(modifierCompanion,
               X.b_2.j), new s.d0_2(3, 2)), 12), 1.0F), z.e_2.a(styleTokens.cornerRadius), extraColors.cardBackground, 0L, 0.0F, 10, R3.b_2.b(1, extraColors.cardBorder),
               T.f_2.b(-485201219, new CallScreenComposable(info, extraColors, callController, showDetails, 2), composer), composer, 12779520, 24);
         composer.q(true);
         if ((Boolean) showDetails.getValue()) {
            CallInfo callInfo = (CallInfo) info.getValue();
            String str;
            // Falls back to the fixed label when there is no call info or its peerName is null.
            if (callInfo == null || (str = callInfo.peerName) == null) {
               str = "Собеседник";
            }
            composer.V(904606973);
            Object object1 = composer.M();
            // onDismiss is created once and then reused. It captures only showDetails, which is
            // itself kept in the slot.
            if (object1 == empty) {
               object1 = new StateUpdateAction(showDetails, 5);
               composer.f0(object1);
            }
            j6.a_2 onDismiss = (j6.a_2) object1;
            composer.q(false);
            composer.V(904609184);
            // The non-short-circuit | makes every composer.h call run each time. A change in any
            // of the three inputs rebuilds onSelect, so it never holds an old repository, manager
            // or controller.
            boolean invalid = composer.h(chatRepository) | composer.h(callManager) | composer.h(callController);
            Object object2 = composer.M();
            if (invalid || object2 == empty) {
               object2 = new ScreenActionLambda(chatRepository, callManager, callController, showDetails, 1);
               composer.f0(object2);
            }
            j6.c_2 onSelect = (j6.c_2) object2;
            composer.q(false);
            // 48 (0x30) fills onDismiss's bit group, so ActionButton neither compares it nor
            // counts it as changed.
            ActionButton(str, onDismiss, onSelect, composer, 48);
         }
      }
      L.q0_2 recomposeScope = composer.u();
      if (recomposeScope != null) {
         recomposeScope.d = new CallHistoryDao(callManager, chatRepository, changed, 2);
      }
   }

   public static final void ActionButton(String string, j6.a_2 function0, j6.c_2 function1, L.p_2 composer, int changed) {
      composer.X(-54021583);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(string) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(function0) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.h(function1) ? 256 : 128;
      }
      // 0x93 checks bit 0 and the low bit of all three groups. 146 (0x92) is the all-unchanged
      // value.
      if ((dirty & 0x93) == 146 && composer.D()) {
         composer.Q();
      } else {
         composer.V(66515534);
         // replyText starts empty on the first composition and keeps typed text across
         // recompositions.
         Object object = composer.M();
         if (object == L.l_2.a) {
            object = L.d_2.N("", L.V_2.n);
            composer.f0(object);
         }
         L.b0_2 replyText = (L.b0_2) object;
         composer.q(false);
         // dirty >> 3 & 0xe moves function0's group (bits 4–6) into bits 1–3, the first argument's
         // slot. With 0x30 this gives 6.
         I.I1_2.a(function0, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
               T.f_2.b(-832717388, new ArchiveRepository(string, function1, replyText), composer), composer, dirty >> 3 & 0xe, 384, 4094);
      }
      L.q0_2 recomposeScope = composer.u();
      if (recomposeScope != null) {
         recomposeScope.d = new ObjectDispatchLambda(string, function0, function1, changed, 1);
      }
   }

   public static final void ContactCard(
      String title,
      String subtitle,
      long containerColor,
      long contentColor,
      long borderColor,
      float height,
      j6.a_2 onClick,
      L.p_2 composer,
      int changed,
      int defaults
   ) {
      composer.X(-806376872);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(subtitle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.e(containerColor) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.e(contentColor) ? 2048 : 1024;
      }
      // Bits 0x10 and 0x20 of defaults mark borderColor and height as omitted. Their groups are
      // then filled (0x6000, 0x30000), so those values are never compared.
      int borderDefault = defaults & 0x10;
      if (borderDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.e(borderColor) ? 16384 : 8192;
      }
      int heightDefault = defaults & 0x20;
      if (heightDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.c(height) ? 131072 : 65536;
      }
      int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(onClick) ? 1048576 : 524288) : dirty;
      // 0x92493 is bit 0 plus the low bit of all seven groups. 599186 (0x92492) means every
      // parameter is unchanged and bit 0 is clear.
      if ((dirtyAll & 0x92493) == 599186 && composer.D()) {
         composer.Q();
      } else {
         // Defaults are applied only when the body runs. The same defaults value is also handed to
         // the restart lambda below.
         if (borderDefault != 0) {
            borderColor = e0.t_2.g;
         }
         if (heightDefault != 0) {
            height = 72;
         }
         X.g_2 horizontalAlignment = X.b_2.v;
         X.n_2 modifierCompanion = X.n_2.a;
         s.s_2 columnPolicy = s.q_2.a(s.k_2.c, horizontalAlignment, composer, 48);
         int compositeKeyHash = composer.P;
         L.m0_2 compositionLocals = composer.m();
         X.q_2 materializedModifier = X.a_2.d(composer, modifierCompanion);
         w0.k_2.g.getClass();
         w0.i_2 nodeFactory = w0.j_2.b;
         composer.Z();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.i0();
         }
         L.d_2.U(composer, w0.j_2.f, columnPolicy);
         L.d_2.U(composer, w0.j_2.e, compositionLocals);
         w0.h_2 setCompositeKeyHash = w0.j_2.g;
         if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         L.d_2.U(composer, w0.j_2.d, materializedModifier);
         X.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion, height);
         z.d_2 circleShape = z.e_2.a;
         X.q_2 borderedModifier = P2.t_2.k(sizedModifier, 1, borderColor, circleShape);
         T.a_2 label = T.f_2.b(1106803895, new FormLabel(contentColor, title), composer);
         // Shifting left by 6 moves containerColor's group (bits 7–9) to bits 13–15 and
         // contentColor's (bits 10–12) to bits 16–18, matching their positions in this call.
         // dirtyAll >> 18 & 0xe moves onClick from bits 19–21 to bits 1–3.
         int shifted = dirtyAll << 6;
         I.j3.b(onClick, borderedModifier, false, circleShape, containerColor, contentColor, 0.0F, 0.0F, null, null, label, composer,
               dirtyAll >> 18 & 0xe | 0xe000 & shifted | shifted & 0x70000, 964);
         F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).n;
         long textColor = ((I.n0_2) composer.k(I.p0_2.a)).s;
         // dirtyAll >> 3 & 0xe passes subtitle's group as the first argument's bits. 0x30 fills
         // the modifier's group.
         I.G3.b(subtitle, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), textColor, 0L, null, null, null,
               0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirtyAll >> 3 & 0xe | 0x30, 0, 65016);
         composer.q(true);
      }
      L.q0_2 recomposeScope = composer.u();
      if (recomposeScope != null) {
         recomposeScope.d = new ContactCardLambda(title, subtitle, containerColor, contentColor, borderColor, height, onClick, changed, defaults);
      }
   }
}
