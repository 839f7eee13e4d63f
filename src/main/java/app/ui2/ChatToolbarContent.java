package app.ui2;

import java.util.ArrayList;

import app.codec.Base642;
import app.database.ColumnIndexUtil;
import app.settings.SettingsContent;
import app.ui.NavHelpers;
import app.util.MessageUtils;
import app.voice.VoiceIcons;
import app.widgets.ChatButtonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable chat labels, emoji and icons; the variant drawn is chosen by type.
public final class ChatToolbarContent implements Function2 {
    /**
     * Each instance carries only its int; invoke switches on that int alone, so the branch drawn
     * is fixed by the number passed, not by the constant's name.
     */
    public static final ChatToolbarContent CHAT_ICON = new ChatToolbarContent(0);
    public static final ChatToolbarContent SEND_ICON = new ChatToolbarContent(1);
    public static final ChatToolbarContent ATTACH_ICON = new ChatToolbarContent(2);
    public static final ChatToolbarContent SMILE_ICON = new ChatToolbarContent(3);
    public static final ChatToolbarContent SEND_LABEL = new ChatToolbarContent(4);
    public static final ChatToolbarContent PHOTO_LABEL = new ChatToolbarContent(5);
    public static final ChatToolbarContent VIDEO_LABEL = new ChatToolbarContent(6);
    public static final ChatToolbarContent MOVIE_ICON = new ChatToolbarContent(7);
    public static final ChatToolbarContent FILE_LABEL = new ChatToolbarContent(8);
    public static final ChatToolbarContent CALL_ICON = new ChatToolbarContent(9);
    public static final ChatToolbarContent MIC_ICON = new ChatToolbarContent(10);
    public static final ChatToolbarContent LAST_MESSAGE_LABEL = new ChatToolbarContent(11);
    public static final ChatToolbarContent DELETE_CHAT_LABEL = new ChatToolbarContent(12);
    public static final ChatToolbarContent CANCEL_LABEL = new ChatToolbarContent(13);
    public static final ChatToolbarContent REPLY_LABEL = new ChatToolbarContent(14);
    public static final ChatToolbarContent COPY_LABEL = new ChatToolbarContent(15);
    public static final ChatToolbarContent ASK_CASPER_LABEL = new ChatToolbarContent(16);
    public static final ChatToolbarContent FORWARD_LABEL = new ChatToolbarContent(17);
    public static final ChatToolbarContent CHOOSE_LABEL = new ChatToolbarContent(18);
    public static final ChatToolbarContent SHARE_LABEL = new ChatToolbarContent(19);
    public static final ChatToolbarContent RENAME_LABEL = new ChatToolbarContent(20);
    public static final ChatToolbarContent DELETE_LABEL = new ChatToolbarContent(21);
    public static final ChatToolbarContent PREVIOUS_MATCH_LABEL = new ChatToolbarContent(22);
    public static final ChatToolbarContent VOICE_LABEL = new ChatToolbarContent(23);
    public static final ChatToolbarContent PREVIOUS_PHOTO_ICON = new ChatToolbarContent(24);
    public static final ChatToolbarContent NEXT_PHOTO_ICON = new ChatToolbarContent(25);
    public static final ChatToolbarContent CLOSE_LABEL = new ChatToolbarContent(26);
    public static final ChatToolbarContent ACTIONS_ICON = new ChatToolbarContent(27);
    public static final ChatToolbarContent SAVE_LABEL = new ChatToolbarContent(28);
    /**
     * 29 matches no case, so this instance draws the default branch, as does 28 and any value
     * outside 0 to 27.
     */
    public static final ChatToolbarContent NONE_ENTRY = new ChatToolbarContent(29);

    public final int type;

    public ChatToolbarContent(int type) {
        this.type = type;
    }

    /**
     * Takes the composer and the change flags boxed as a Number. A null or non-Number second
     * argument throws before anything is drawn. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
final int type = this.type;
    L.p_2 composer = (L.p_2)composerObj;
                    int changedFlags = ((Number)changedObj).intValue();

    X.n_2 boxModifier = X.n_2.a;
    Unit unit = Unit.INSTANCE;
    switch(type) {
        case 0: {
                    // When the low two bits of the flags equal 2 and composer.D() returns true,
                    // composer.Q() runs and nothing is drawn. Every branch repeats this check, so
                    // it must stay the first step of any new case.
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // 64 is the size passed with boxModifier; the background color is read
                        // from the current theme through composer.k.
                        X.q_2 background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(boxModifier, 64), ((I.n0_2)composer.k(I.p0_2.a)).c, z.e_2.a);
                        u0.F measurePolicy = s.o_2.e(X.b_2.m, false);
                        // These are read before composer.Z(); the key hash and local map written
                        // below come from these values.
                        int compositeKeyHash = composer.P;
                        L.m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, background);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        // Everything from composer.Z() to composer.q(true) must keep this order.
                        // The text call sits inside that span.
                        composer.Z();
                        // composer.O decides between building the node with nodeFactory and
                        // composer.i0(); exactly one of them runs.
                        if(composer.O) {
                            composer.l(nodeFactory);
                        }
                        else {
                            composer.i0();
                        }
                        // The properties are written in a fixed order: measurePolicy, then
                        // localMap, then the key hash if needed, then materialized.
                        L.d_2.U(composer, w0.j_2.f, measurePolicy);
                        L.d_2.U(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The hash is recorded only when composer.O is set or the stored value
                        // differs, so an unchanged hash causes no write.
                        if(composer.O || !Intrinsics.areEqual(composer.M(), compositeKeyHash)) {
                            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        // The last argument is 0x1FFFE with bit 16 cleared, giving 0xFFFE. That
                        // bit matches the style argument passed in the 17th position, which the
                        // plain labels leave null.
                        I.G3.b("\uD83D\uDCAC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2)composer.k(I.O3_2.a)).e, composer, 6, 0, 0xFFFE);
                        // Pairs with composer.Z() above. The skip path reaches neither call, so
                        // the pair stays balanced.
                        composer.q(true);
                    }
        }
        return unit;
        case 1: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // The last flag is 4 rather than the 12 used where 0L is passed for the
                        // color. 12 is 4 plus 8, and the 8 is dropped because a color is supplied
                        // in the fourth slot.
                        I.V0_2.b(Base642.toolbarIcon(), null, null, ((I.n0_2)composer.k(I.p0_2.a)).s, composer, 48, 4);
                    }
        }
        return unit;
        case 2: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Смайлики", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 3: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // 0xFFFE for the same reason as the first emoji: the 17th argument is a
                        // theme style, not null.
                        I.G3.b("😊", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2)composer.k(I.O3_2.a)).g, composer, 6, 0, 0xFFFE);
                    }
        }
        return unit;
        case 4: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // This call passes 0 as the first flag where the other labels pass 6; the
                        // rest of the arguments match them.
                        I.G3.b("Отправить фото (до 10)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 5: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("🖼️", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2)composer.k(I.O3_2.a)).g, composer, 6, 0, 0xFFFE);
                    }
        }
        return unit;
        case 6: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Видео", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 7: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("🎬", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2)composer.k(I.O3_2.a)).g, composer, 6, 0, 0xFFFE);
                    }
        }
        return unit;
        case 8: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Файл", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 9: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("📎", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2)composer.k(I.O3_2.a)).g, composer, 6, 0, 0xFFFE);
                    }
        }
        return unit;
        case 10: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("🎤", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2)composer.k(I.O3_2.a)).g, composer, 6, 0, 0xFFFE);
                    }
        }
        return unit;
        case 11: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // Flags 48, 12 go with a null modifier and a 0L color. Passing either
                        // would change the last flag.
                        I.V0_2.b(X2.f_2.F(), "К последнему сообщению", null, 0L, composer, 48, 12);
                    }
        }
        return unit;
        case 12: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Удалить чат?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 13: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.V0_2.b(SettingsContent.closeIcon(), "Отмена", null, 0L, composer, 48, 12);
                    }
        }
        return unit;
        case 14: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Ответить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 15: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Копировать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 16: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Спросить у Каспера", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 17: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Переслать в Kasper", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 18: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Выбрать", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 19: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Поделиться…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 20: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.V0_2.b(MessageUtils.getArrowUpIcon(), "Предыдущее совпадение", null, 0L, composer, 48, 12);
                    }
        }
        return unit;
        case 21: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Изменить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
        case 22: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // 0x1FFFA is 0x1FFFE with the 4 bit cleared, matching the theme color
                        // passed in the third position. Other labels leave it 0L.
                        I.G3.b("Удалить", null, ((I.n0_2)composer.k(I.p0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFA);
                    }
        }
        return unit;
        case 23: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // Same 48, 4 pair as the first icon, because a theme color fills the
                        // fourth slot.
                        I.V0_2.b(VoiceIcons.cancelRecordingIcon(), "Отменить запись", null, ((I.n0_2)composer.k(I.p0_2.a)).w, composer, 48, 4);
                    }
        }
        return unit;
        case 24: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.V0_2.b(SettingsContent.sendIcon(), "Отправить голосовое", null, 0L, composer, 48, 12);
                    }
        }
        return unit;
        case 25: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // The arrow is built once and stored in the static O2.w_2.d; later calls
                        // reuse that instance. Any other reader of that field sees the same
                        // object.
                        k0.f_2 leftArrow = O2.w_2.d;
                        if(leftArrow == null) {
                            // Width, height and viewport are all 24, so the path numbers below are
                            // in a 24 by 24 space. This builder passes true where the MoreVert
                            // builder passes false.
                            k0.e_2 builder = new k0.e_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 0x60);
                            int fillType = k0.G.a;
                            canvas.O_2 fill = new canvas.O_2(e0.t_2.b);
                            ArrayList nodes = new ArrayList(32);
                            // The path starts at 15.41, 16.59. Later nodes give either absolute
                            // points or offsets; both sets of numbers stay inside the 24 by 24
                            // space.
                            nodes.add(new k0.n_2(15.41f, 16.59f));
                            nodes.add(new k0.m_2(10.83f, 12.0f));
                            nodes.add(new k0.u_2(4.58f, -4.59f));
                            nodes.add(new k0.m_2(14.0f, 6.0f));
                            nodes.add(new k0.u_2(-6.0f, 6.0f));
                            nodes.add(new k0.u_2(6.0f, 6.0f));
                            nodes.add(new k0.u_2(1.41f, -1.41f));
                            // The path node list ends with k0.j_2.c before it is handed to the
                            // builder.
                            nodes.add(k0.j_2.c);
                            k0.e_2.a(builder, nodes, fill);
                            leftArrow = builder.b();
                            O2.w_2.d = leftArrow;
                        }
                        // 3504 is the first flag here, and the last is 0 because both the 36
                        // modifier and the color are passed. That is 12 with both the 4 and the 8
                        // bits dropped.
                        I.V0_2.b(leftArrow, "Предыдущее фото", androidx.compose.foundation.layout.c_2.j(boxModifier, 36), e0.t_2.d, composer, 3504, 0);
                    }
        }
        return unit;
        case 26: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // Cached in the static ChatButtonKt.rightArrowIcon with the same
                        // build-once rule as the left arrow. This is the mirror image: it starts
                        // at x 8.59 where the left arrow starts at 15.41.
                        k0.f_2 rightArrow = ChatButtonKt.rightArrowIcon;
                        if(rightArrow == null) {
                            k0.e_2 builder = new k0.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 0x60);
                            int fillType = k0.G.a;
                            canvas.O_2 fill = new canvas.O_2(e0.t_2.b);
                            ArrayList nodes = new ArrayList(32);
                            nodes.add(new k0.n_2(8.59f, 16.59f));
                            nodes.add(new k0.m_2(13.17f, 12.0f));
                            nodes.add(new k0.m_2(8.59f, 7.41f));
                            nodes.add(new k0.m_2(10.0f, 6.0f));
                            nodes.add(new k0.u_2(6.0f, 6.0f));
                            nodes.add(new k0.u_2(-6.0f, 6.0f));
                            nodes.add(new k0.u_2(-1.41f, -1.41f));
                            nodes.add(k0.j_2.c);
                            k0.e_2.a(builder, nodes, fill);
                            rightArrow = builder.b();
                            ChatButtonKt.rightArrowIcon = rightArrow;
                        }
                        I.V0_2.b(rightArrow, "Следующее фото", androidx.compose.foundation.layout.c_2.j(boxModifier, 36), e0.t_2.d, composer, 3504, 0);
                    }
        }
        return unit;
        case 27: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // 3120 with a last flag of 4: the color is passed and the modifier is left
                        // null.
                        I.V0_2.b(SettingsContent.closeIcon(), "Закрыть", null, e0.t_2.d, composer, 3120, 4);
                    }
        }
        return unit;
        case 28: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        // Same build-once rule, cached in ColumnIndexUtil.moreVertIcon.
                        k0.f_2 moreVert = ColumnIndexUtil.moreVertIcon;
                        if(moreVert == null) {
                            k0.e_2 builder = new k0.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 0x60);
                            int fillType = k0.G.a;
                            canvas.O_2 fill = new canvas.O_2(e0.t_2.b);
                            // Three subpaths start at 12,8, 12,10 and 12,16. Each ends with
                            // path.c() before the next path.i, so they stay separate shapes.
                            L.U0_2 path = new L.U0_2(2);
                            path.i(12.0f, 8.0f);
                            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.k(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.k(0.9f, 2.0f, 2.0f, 2.0f);
                            path.c();
                            path.i(12.0f, 10.0f);
                            path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.k(0.9f, 2.0f, 2.0f, 2.0f);
                            path.k(2.0f, -0.9f, 2.0f, -2.0f);
                            path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            path.i(12.0f, 16.0f);
                            path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.k(0.9f, 2.0f, 2.0f, 2.0f);
                            path.k(2.0f, -0.9f, 2.0f, -2.0f);
                            path.k(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.c();
                            // Only path.a is handed to the builder; the path object itself is
                            // dropped after this.
                            k0.e_2.a(builder, path.a, fill);
                            moreVert = builder.b();
                            ColumnIndexUtil.moreVertIcon = moreVert;
                        }
                        I.V0_2.b(moreVert, "Действия", null, e0.t_2.d, composer, 3120, 4);
                    }
        }
        return unit;
        // Reached by 28, 29 and any out-of-range type, so an unknown type still draws a label
        // instead of failing.
        default: {
                    if((changedFlags & 3) == 2 && composer.D()) {
                        composer.Q();
                    }
                    else {
                        I.G3.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                    }
        }
        return unit;
    }
    }
}
