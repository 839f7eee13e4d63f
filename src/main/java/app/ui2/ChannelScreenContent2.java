package app.ui2;

import app.ui.NavHelpers;

/**
 * Each instance holds only an index, and h picks one of thirty bodies by it. The shared statics
 * below name indexes 0 to 29. An index outside 0..28 falls to the default branch and renders like
 * writeComment.
 */
public final class ChannelScreenContent2 implements j6.e_2 {

    public static final ChannelScreenContent2 aiAssistant = new ChannelScreenContent2(0);
    public static final ChannelScreenContent2 copy = new ChannelScreenContent2(1);
    public static final ChannelScreenContent2 forwardToAssistant = new ChannelScreenContent2(2);
    public static final ChannelScreenContent2 share = new ChannelScreenContent2(3);
    public static final ChannelScreenContent2 back = new ChannelScreenContent2(4);
    public static final ChannelScreenContent2 clearHistory = new ChannelScreenContent2(5);
    public static final ChannelScreenContent2 askAnything = new ChannelScreenContent2(6);
    public static final ChannelScreenContent2 clearHistoryConfirm = new ChannelScreenContent2(7);
    public static final ChannelScreenContent2 deleteRoomWarning = new ChannelScreenContent2(8);
    public static final ChannelScreenContent2 ownText = new ChannelScreenContent2(9);
    public static final ChannelScreenContent2 send = new ChannelScreenContent2(10);
    public static final ChannelScreenContent2 backFromSend = new ChannelScreenContent2(11);
    public static final ChannelScreenContent2 deleteSubscriberDialog = new ChannelScreenContent2(12);
    public static final ChannelScreenContent2 deleteSubscriberDialogAlt = new ChannelScreenContent2(13);
    public static final ChannelScreenContent2 editChannel = new ChannelScreenContent2(14);
    public static final ChannelScreenContent2 channelName = new ChannelScreenContent2(15);
    public static final ChannelScreenContent2 channelDescription = new ChannelScreenContent2(16);
    public static final ChannelScreenContent2 shareChannel = new ChannelScreenContent2(17);
    public static final ChannelScreenContent2 addSubscriber = new ChannelScreenContent2(18);
    public static final ChannelScreenContent2 loginOrNickname = new ChannelScreenContent2(19);
    public static final ChannelScreenContent2 deleteSubscriberConfirm = new ChannelScreenContent2(20);
    public static final ChannelScreenContent2 unsubscribeConfirm = new ChannelScreenContent2(21);
    public static final ChannelScreenContent2 channelHistoryWarning = new ChannelScreenContent2(22);
    public static final ChannelScreenContent2 editChannelAlt = new ChannelScreenContent2(23);
    public static final ChannelScreenContent2 deleteChannelConfirm = new ChannelScreenContent2(24);
    public static final ChannelScreenContent2 channelDeleteWarning = new ChannelScreenContent2(25);
    public static final ChannelScreenContent2 addSubscriberAlt = new ChannelScreenContent2(26);
    public static final ChannelScreenContent2 deleteSubscriberAlt = new ChannelScreenContent2(27);
    public static final ChannelScreenContent2 backFromSubscribers = new ChannelScreenContent2(28);
    public static final ChannelScreenContent2 writeComment = new ChannelScreenContent2(29);
    /**
     * Chooses the branch in h. It is fixed at construction, so one instance always renders the
     * same body.
     */
    public final int index;

    public ChannelScreenContent2(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        switch (this.index) {
            case 0:
                L.p_2 composer = (L.p_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    X.n_2 companion2 = X.n_2.a;
                    // Builds the measure policy for the container that holds both texts. It is
                    // computed before Z() starts the node because the setters below need it.
                    s.s_2 measurePolicyBoxMeasurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                    // The composite key hash is read before the node is started. It is handed to
                    // the setter below only when the node is new or the stored key differs.
                    int compositeKeyHash = composer.P;
                    L.m0_2 compositionContext = composer.m();
                    X.q_2 composedModifier = X.a_2.d(composer, companion2);
                    w0.i_2 composeNodeFactory = w0.j_2.b;
                    // Starts the node; q(true) at the end of this branch closes it. Both must run
                    // on every non-skipped pass or the composer's group structure goes out of
                    // balance.
                    composer.Z();
                    // When inserting, a new node comes from the factory. Otherwise i0() reuses the
                    // existing node and only the setters below update it.
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    // The setters run in a fixed order: measure policy, composition context, key
                    // hash (conditional), then modifier. Keep new setters between Z() and q(true).
                    L.d_2.U(composer, w0.j_2.f, measurePolicyBoxMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, compositionContext);
                    w0.h_2 composeNodeSetter = w0.j_2.g;
                    // Skips re-recording the key hash when it already matches, so an unchanged
                    // recomposition does no extra work.
                    if (composer.O || !k6.j_2.a(composer.M(), compositeKeyHash)) {
                        NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, composedModifier);
                    L.W0_2 typographyLocal = I.O3_2.a;
                    F0.I_2 titleStyle = ((I.N3_2) composer.k(typographyLocal)).g;
                    // The last argument leaves argument i at its default when bit i is set. 65502
                    // is 0xFFDE, which clears bits 0, 5 and 16, so the text, the sixth argument
                    // and titleStyle are used. 196614 is 0x30006: the 6 marks the literal text as
                    // static, and 3 << 16 marks the sixth argument the same way.
                    I.G3.b("Nimbus", null, 0L, 0L, null, K0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    // 65534 is 0xFFFE, which clears bits 0 and 16, so only the text and the style
                    // at argument 16 are taken. The 6 marks the literal text as static.
                    I.G3.b("\u0418\u0418-\u0430\u0441\u0441\u0438\u0441\u0442\u0435\u043d\u0442", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2) composer.k(typographyLocal)).o, composer, 6, 0, 65534);
                    composer.q(true);
                }
                return W5.z_2.a;
            case 1:
                L.p_2 composer2 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.D()) {
                    // 131070 is 0x1FFFE, which clears only bit 0, so everything but the text stays
                    // at its defaults. The same masks repeat in every text-only branch below.
                    I.G3.b("\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.Q();
                }
                return W5.z_2.a;
            case 2:
                L.p_2 composer3 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer3.D()) {
                    I.G3.b("\u041f\u0435\u0440\u0435\u0441\u043b\u0430\u0442\u044c \u0432 Nimbus", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                return W5.z_2.a;
            case 3:
                L.p_2 composer4 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer4.D()) {
                    I.G3.b("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return W5.z_2.a;
            case 4:
                L.p_2 composer5 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer5.D()) {
                    // 48 is 3 << 4, marking the second argument (the description) as static. 12
                    // sets bits 2 and 3, so the third and fourth arguments stay at their defaults.
                    I.V0_2.b(A3.a_2.E(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer5, 48, 12);
                } else {
                    composer5.Q();
                }
                return W5.z_2.a;
            case 5:
                L.p_2 composer6 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer6.D()) {
                    I.V0_2.b(U6.d_2.G(), "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e", null, 0L, composer6, 48, 12);
                } else {
                    composer6.Q();
                }
                return W5.z_2.a;
            case 6:
                L.p_2 composer7 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer7.D()) {
                    I.G3.b("\u0421\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u0447\u0442\u043e-\u043d\u0438\u0431\u0443\u0434\u044c\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.Q();
                }
                return W5.z_2.a;
            case 7:
                L.p_2 composer8 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer8.D()) {
                    I.G3.b("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.Q();
                }
                return W5.z_2.a;
            case 8:
                L.p_2 composer9 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer9.D()) {
                    I.G3.b("\u0412\u0441\u044f \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0430 \u0441 \u0430\u0441\u0441\u0438\u0441\u0442\u0435\u043d\u0442\u043e\u043c \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u0430 \u0431\u0435\u0437 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u0438 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.Q();
                }
                return W5.z_2.a;
            case 9:
                L.p_2 composer10 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer10.D()) {
                    I.G3.b("\u0421\u0432\u043e\u0439 \u0442\u0435\u043a\u0441\u0442...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                return W5.z_2.a;
            case 10:
                L.p_2 composer11 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer11.D()) {
                    I.V0_2.b(R3.b_2.J(), "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", null, 0L, composer11, 48, 12);
                } else {
                    composer11.Q();
                }
                return W5.z_2.a;
            case 11:
                L.p_2 composer12 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer12.D()) {
                    // Identical to branches 4 and 28. They are separate indexes, so editing one
                    // does not change the others.
                    I.V0_2.b(A3.a_2.E(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer12, 48, 12);
                } else {
                    composer12.Q();
                }
                return W5.z_2.a;
            case 12:
                L.p_2 composer13 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer13.D()) {
                    // Branches 12, 13 and 27 render the same icon and description. Keep them in
                    // step by hand if they are meant to look alike.
                    I.V0_2.b(R3.b_2.H(), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, composer13, 48, 12);
                } else {
                    composer13.Q();
                }
                return W5.z_2.a;
            case 13:
                L.p_2 composer14 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer14.D()) {
                    I.V0_2.b(R3.b_2.H(), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, composer14, 48, 12);
                } else {
                    composer14.Q();
                }
                return W5.z_2.a;
            case 14:
                L.p_2 composer15 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer15.D()) {
                    I.G3.b("\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u043d\u0430\u043b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                } else {
                    composer15.Q();
                }
                return W5.z_2.a;
            case 15:
                L.p_2 composer16 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer16.D()) {
                    I.G3.b("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.Q();
                }
                return W5.z_2.a;
            case 16:
                L.p_2 composer17 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer17.D()) {
                    I.G3.b("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.Q();
                }
                return W5.z_2.a;
            case 17:
                L.p_2 composer18 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer18.D()) {
                    I.V0_2.b(w1.g_2.J(), "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043a\u0430\u043d\u0430\u043b\u043e\u043c", null, 0L, composer18, 48, 12);
                } else {
                    composer18.Q();
                }
                return W5.z_2.a;
            case 18:
                L.p_2 composer19 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer19.D()) {
                    I.G3.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                } else {
                    composer19.Q();
                }
                return W5.z_2.a;
            case 19:
                L.p_2 composer20 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer20.D()) {
                    I.G3.b("\u041b\u043e\u0433\u0438\u043d \u0438\u043b\u0438 #\u043d\u0438\u043a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                } else {
                    composer20.Q();
                }
                return W5.z_2.a;
            case 20:
                L.p_2 composer21 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer21.D()) {
                    I.G3.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                } else {
                    composer21.Q();
                }
                return W5.z_2.a;
            case 21:
                L.p_2 composer22 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer22.D()) {
                    I.G3.b("\u041e\u0442\u043f\u0438\u0441\u0430\u0442\u044c\u0441\u044f \u043e\u0442 \u043a\u0430\u043d\u0430\u043b\u0430?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                } else {
                    composer22.Q();
                }
                return W5.z_2.a;
            case 22:
                L.p_2 composer23 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer23.D()) {
                    I.G3.b("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u043e\u0441\u0442\u043e\u0432 \u044d\u0442\u043e\u0433\u043e \u043a\u0430\u043d\u0430\u043b\u0430 \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u0430 \u0441 \u0432\u0430\u0448\u0435\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                } else {
                    composer23.Q();
                }
                return W5.z_2.a;
            case 23:
                L.p_2 composer24 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer24.D()) {
                    // Same text as branch 14, but rendered as an icon with a description rather
                    // than as plain text.
                    I.V0_2.b(U6.l_2.l0(), "\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u043d\u0430\u043b", null, 0L, composer24, 48, 12);
                } else {
                    composer24.Q();
                }
                return W5.z_2.a;
            case 24:
                L.p_2 composer25 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer25.D()) {
                    I.G3.b("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043a\u0430\u043d\u0430\u043b?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                } else {
                    composer25.Q();
                }
                return W5.z_2.a;
            case 25:
                L.p_2 composer26 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer26.D()) {
                    I.G3.b("\u041a\u0430\u043d\u0430\u043b \u0431\u0443\u0434\u0435\u0442 \u0431\u0435\u0437\u0432\u043e\u0437\u0432\u0440\u0430\u0442\u043d\u043e \u0443\u0434\u0430\u043b\u0451\u043d \u0434\u043b\u044f \u0432\u0441\u0435\u0445 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u043e\u0432.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 131070);
                } else {
                    composer26.Q();
                }
                return W5.z_2.a;
            case 26:
                L.p_2 composer27 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer27.D()) {
                    I.V0_2.b(A3.a_2.C(), "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, composer27, 48, 12);
                } else {
                    composer27.Q();
                }
                return W5.z_2.a;
            case 27:
                L.p_2 composer28 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer28.D()) {
                    I.V0_2.b(R3.b_2.H(), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, composer28, 48, 12);
                } else {
                    composer28.Q();
                }
                return W5.z_2.a;
            case 28:
                L.p_2 composer29 = (L.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer29.D()) {
                    I.V0_2.b(A3.a_2.E(), "\u041d\u0430\u0437\u0430\u0434", null, 0L, composer29, 48, 12);
                } else {
                    composer29.Q();
                }
                return W5.z_2.a;
            default:
                L.p_2 composer30 = (L.p_2) composerObject;
                // Reached for index 29 and for any index not matched above, including negative
                // ones.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer30.D()) {
                    I.G3.b("\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                } else {
                    composer30.Q();
                }
                return W5.z_2.a;
        }
    }
}
