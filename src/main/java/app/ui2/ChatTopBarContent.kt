package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel2
import app.model.ChatTarget.Channel
import app.model.ChatTarget.Group
import app.model.ConnectionStatus
import app.ui.NavHelpers
import app.ui.set

// Top bar row with selection mode label, search bar, or user/channel/group info display.
class ChatTopBarContent(
    private val repository: ChatViewModel2,
    private val isChannel: Boolean,
    private val onChannelClick: () -> Unit,
    private val isGroup: Boolean,
    private val onGroupClick: () -> Unit,
    private val onUserClick: () -> Unit,
    private val isSelecting: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<*>>,
    private val isSearching: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val title: MutableState<String>,
    private val channelAvatarId: MutableState<Long?>,
    private val channelDetails: MutableState<Pair<*, *>?>,
    private val groupDetails: MutableState<Pair<*, *>?>,
    private val userAvatarId: MutableState<Long?>,
    private val userStatus: MutableState<ConnectionStatus>,
    private val showOfflineState: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and skipping is true, the body is left after skipToGroupEnd();
        // changed = 6 (binary 110) meets the first half, changed = 7 does not.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val isSelecting = this.isSelecting.value
        // Selection mode takes priority over search, and search over the chat header; only one of
        // the three branches runs per call.
        if (isSelecting) {
            composer.startReplaceGroup(-796477995)
            // Label shows the number of selected ids, e.g. three ids give "Выбрано: 3".
            val text = "Выбрано: " + selectedIds.value.size
            AlertDialog.b(text, null, 0L, 0L, null, FontWeights.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(ThemeTokensLocal.a) as ThemeTokens).h, composer, 196608, 0, 65502)
            composer.endReplaceGroup()
        } else {
            val isSearching = this.isSearching.value
            if (isSearching) {
                composer.startReplaceGroup(-796156897)

                composer.startReplaceGroup(-441323662)
                val ud = composer.rememberedValue()
                val focusRequester: FocusRequester
                // When M() yields Composer.Empty, no FocusRequester is stored yet, so one is
                // created and handed to f0; otherwise the stored one is reused, so the modifier
                // and SearchEffect get the same instance.
                if (ud == Composer.Empty) {
                    focusRequester = FocusRequester()
                    composer.updateRememberedValue(focusRequester)
                } else {
                    focusRequester = ud as FocusRequester
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(-441321236)
                val vd = composer.rememberedValue()
                val effect: Function2<*, *, *>
                if (vd == Composer.Empty) {
                    // SearchEffect captures focusRequester, so it must be built after the
                    // requester above, and it is only created when nothing is stored.
                    effect = SearchEffect(focusRequester, null)
                    composer.updateRememberedValue(effect)
                } else {
                    effect = vd as Function2<*, *, *>
                }
                composer.endReplaceGroup()

                // Keyed on Unit, a constant, so the key never differs between calls.
                ComposeKt.f(composer, effect, Unit)

                val query = searchQuery.value
                val focusModifier = Modifier.focusRequester(focusRequester)

                composer.startReplaceGroup(-441314984)
                // If h(repository) is true, the stored callback is dropped and a new
                // SearchQueryChange bound to the current repository is built.
                val h = composer.changedInstance(repository)

                val lambdaWd = composer.rememberedValue()
                val onQueryChange: Function1<String, Unit>
                if (h || lambdaWd == Composer.Empty) {
                    onQueryChange = SearchQueryChange(repository, 1)
                    composer.updateRememberedValue(onQueryChange)
                } else {
                    onQueryChange = lambdaWd as Function1<String, Unit>
                }
                composer.endReplaceGroup()

                // The text shown comes from searchQuery; edits go to onQueryChange and are not
                // written back into searchQuery here.
                ChatRef.searchField(query, onQueryChange, focusModifier, "Поиск по чату", StyleKeys.instance, null, composer, 27648)
                composer.endReplaceGroup()
            } else {
                // User/channel/group info display
                val kcontentAlignment = Alignment.u
                val vertical = Alignment.s

                // Read once here; the channel and group branches cast it, so isChannel and isGroup
                // must agree with its actual type.
                val chatTarget = repository.chatTarget

                val isChannel = this.isChannel
                if (isChannel) {
                    composer.startReplaceGroup(-795218062)
                    val channelModifier = Modifier.clickable(onClick = onChannelClick)
                    val channelMeasurePolicy = BoxDefaults.a(Arrangement.a, vertical, composer, 48)
                    val compositionLocalProvider = composer.compoundKeyHash
                    val modifierComposed3 = composer.currentCompositionLocalMap
                    val lambdaNodeMod3 = materializeModifier(composer, channelModifier)
                    val constructorLambda3 = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructorLambda3)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy3 = ComposeUiNode.SetMeasurePolicy
                    set(composer, setMeasurePolicy3, channelMeasurePolicy)
                    val setCompositionLocalProvider3 = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, setCompositionLocalProvider3, modifierComposed3)
                    val setCompositeKeyHash3 = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is updated when O is set or when M() differs from the P value
                    // read before Z().
                    if (composer.inserting || composer.rememberedValue() != compositionLocalProvider) {
                        NavHelpers.recordGroup(compositionLocalProvider, composer, compositionLocalProvider, setCompositeKeyHash3)
                    }
                    val setLambdaNodeMod3 = ComposeUiNode.SetModifier
                    set(composer, setLambdaNodeMod3, lambdaNodeMod3)

                    val chatTargetTitle = title.value
                    // Throws ClassCastException if isChannel is true but chatTarget is not a
                    // Channel.
                    val channelTarget = chatTarget as Channel
                    val bytes = channelAvatarId.value
                    // All three header variants pass 36f as the avatar size.
                    val modifierSize32 = 36f

                    composer.startReplaceGroup(695023345)
                    // The avatar-bytes reference is rebuilt when h(repository) is true or nothing
                    // is stored, so a new repository never keeps the old binding.
                    val h3 = composer.changedInstance(repository)
                    val imageSrcWf = composer.rememberedValue()
                    val imageSrc: Function3<*, *, *, *>
                    if (h3 || imageSrcWf == Composer.Empty) {
                        // Binds repository.channelAvatarBytes; per the descriptor it is a suspend
                        // function taking a long id and a nullable Long.
                        val fn = SwitchedInvoker(3, repository, ChatViewModel2::class.java, "channelAvatarBytes", "channelAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1)
                        composer.updateRememberedValue(fn)
                        imageSrc = fn
                    } else {
                        imageSrc = imageSrcWf as Function3<*, *, *, *>
                    }
                    composer.endReplaceGroup()

                    ChatAvatar.avatar(chatTargetTitle, channelTarget.id, bytes, modifierSize32, imageSrc, composer, 3072)

                    // Starts the text column 10 dp after the avatar.
                    val modifierPadded3 = Modifier.padding(start = 10.dp)
                    val rowMeasurePolicy3 = RowDefaults.a(Arrangement.c, kcontentAlignment, composer, 0)
                    val compositionLocalProvider2 = composer.compoundKeyHash
                    val modifierComposed2 = composer.currentCompositionLocalMap
                    val lambdaNodeMod2 = materializeModifier(composer, modifierPadded3)
                    val constructorLambda2 = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructorLambda2)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy2 = ComposeUiNode.SetMeasurePolicy
                    set(composer, setMeasurePolicy2, rowMeasurePolicy3)
                    val setCompositionLocalProvider2 = ComposeUiNode.SetResolvedCompositionLocals
                    set(composer, setCompositionLocalProvider2, modifierComposed2)
                    val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositionLocalProvider2) {
                        NavHelpers.recordGroup(compositionLocalProvider2, composer, compositionLocalProvider2, setCompositeKeyHash2)
                    }
                    val setLambdaNodeMod2 = ComposeUiNode.SetModifier
                    set(composer, setLambdaNodeMod2, lambdaNodeMod2)

                    val titleText = title.value
                    val textColor3 = (composer.consume(ThemeTokensLocal.a) as ThemeTokens).h
                    AlertDialog.b(titleText, null, 0L, 0L, null, FontWeights.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColor3, composer, 196608, 0, 65502)

                    val subscribersText = channelDetails.value
                    // The second element must be an Int or null; any other type throws here. A
                    // null pair or null count shows the plain "Канал" label, and 250 shows "250
                    // подписчиков".
                    val subscriberCount = subscribersText?.second as Int?
                    val subtitle = if (subscriberCount != null) "$subscriberCount подписчиков" else "Канал"
                    val secondaryColor = (composer.consume(ThemeTokensLocal.a) as ThemeTokens).l
                    val tertiaryColor = (composer.consume(ColorPaletteLocal.a) as ColorPalette).s

                    AlertDialog.b(subtitle, null, tertiaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryColor, composer, 0, 0, 65530)

                    // The two q(true) calls correspond to the two Z() blocks opened above, and
                    // q(false) to V(-795218062); adding or removing a block here means changing
                    // these calls to match.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Only reached when isChannel is false; if both flags are true, the channel
                    // header wins.
                    val isGroup = this.isGroup
                    if (isGroup) {
                        composer.startReplaceGroup(-793807593)
                        val groupModifier = Modifier.clickable(onClick = onGroupClick)
                        val groupMeasurePolicy = BoxDefaults.a(Arrangement.a, vertical, composer, 48)
                        val compositionLocalProvider3 = composer.compoundKeyHash
                        val modifierComposed4 = composer.currentCompositionLocalMap
                        val lambdaNodeMod4 = materializeModifier(composer, groupModifier)
                        val constructorLambda4 = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructorLambda4)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy4 = ComposeUiNode.SetMeasurePolicy
                        set(composer, setMeasurePolicy4, groupMeasurePolicy)
                        val setCompositionLocalProvider4 = ComposeUiNode.SetResolvedCompositionLocals
                        set(composer, setCompositionLocalProvider4, modifierComposed4)
                        val setCompositeKeyHash4 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositionLocalProvider3) {
                            NavHelpers.recordGroup(compositionLocalProvider3, composer, compositionLocalProvider3, setCompositeKeyHash4)
                        }
                        val setLambdaNodeMod4 = ComposeUiNode.SetModifier
                        set(composer, setLambdaNodeMod4, lambdaNodeMod4)

                        val groupTitle = title.value
                        // Throws ClassCastException if isGroup is true but chatTarget is not a
                        // Group.
                        val groupTarget = chatTarget as Group
                        val groupAvatarBytes = channelAvatarId.value
                        val modifierSize34 = 36f

                        composer.startReplaceGroup(695069199)
                        val h4 = composer.changedInstance(repository)
                        val imageSrc2Wf = composer.rememberedValue()
                        val imageSrc2: Function3<*, *, *, *>
                        if (h4 || imageSrc2Wf == Composer.Empty) {
                            // Same binding pattern as the channel branch, pointing at
                            // groupAvatarBytes with the same parameter shape.
                            val fn2 = SwitchedInvoker(3, repository, ChatViewModel2::class.java, "groupAvatarBytes", "groupAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2)
                            composer.updateRememberedValue(fn2)
                            imageSrc2 = fn2
                        } else {
                            imageSrc2 = imageSrc2Wf as Function3<*, *, *, *>
                        }
                        composer.endReplaceGroup()

                        ChatAvatar.avatar(groupTitle, groupTarget.id, groupAvatarBytes, modifierSize34, imageSrc2, composer, 3072)

                        val modifierPadded4 = Modifier.padding(start = 10.dp)
                        val rowMeasurePolicy4 = RowDefaults.a(Arrangement.c, kcontentAlignment, composer, 0)
                        val compositionLocalProvider4 = composer.compoundKeyHash
                        val modifierComposed5 = composer.currentCompositionLocalMap
                        val lambdaNodeMod5 = materializeModifier(composer, modifierPadded4)
                        val constructorLambda5 = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructorLambda5)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy5 = ComposeUiNode.SetMeasurePolicy
                        set(composer, setMeasurePolicy5, rowMeasurePolicy4)
                        val setCompositionLocalProvider5 = ComposeUiNode.SetResolvedCompositionLocals
                        set(composer, setCompositionLocalProvider5, modifierComposed5)
                        val setCompositeKeyHash5 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositionLocalProvider4) {
                            NavHelpers.recordGroup(compositionLocalProvider4, composer, compositionLocalProvider4, setCompositeKeyHash5)
                        }
                        val setLambdaNodeMod5 = ComposeUiNode.SetModifier
                        set(composer, setLambdaNodeMod5, lambdaNodeMod5)

                        val groupTitleText = title.value
                        val textColor4 = (composer.consume(ThemeTokensLocal.a) as ThemeTokens).h
                        AlertDialog.b(groupTitleText, null, 0L, 0L, null, FontWeights.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColor4, composer, 196608, 0, 65502)

                        val groupMembersText = groupDetails.value
                        // Same rule as the channel subtitle: an Int or null, with "Группа" as the
                        // fallback.
                        val groupMemberCount = groupMembersText?.second as Int?
                        val groupSubtitle = if (groupMemberCount != null) "$groupMemberCount участников" else "Группа"
                        val groupTextColor = (composer.consume(ThemeTokensLocal.a) as ThemeTokens).l
                        val groupTertiaryColor = (composer.consume(ColorPaletteLocal.a) as ColorPalette).s

                        AlertDialog.b(groupSubtitle, null, groupTertiaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, groupTextColor, composer, 0, 0, 65530)

                        // Same pairing: two q(true) for the Z() blocks and q(false) for
                        // V(-793807593).
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // User target: avatar + title + status icon
                        composer.startReplaceGroup(-792414794)
                        // Reached when neither isChannel nor isGroup is true; chatTarget is not
                        // cast on this path.
                        val userModifier = Modifier.clickable(onClick = onUserClick)
                        val userMeasurePolicy = BoxDefaults.a(Arrangement.a, vertical, composer, 48)
                        val compositionLocalProvider5 = composer.compoundKeyHash
                        val modifierComposed6 = composer.currentCompositionLocalMap
                        val lambdaNodeMod6 = materializeModifier(composer, userModifier)
                        val constructorLambda6 = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructorLambda6)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy6 = ComposeUiNode.SetMeasurePolicy
                        set(composer, setMeasurePolicy6, userMeasurePolicy)
                        val setCompositionLocalProvider6 = ComposeUiNode.SetResolvedCompositionLocals
                        set(composer, setCompositionLocalProvider6, modifierComposed6)
                        val setCompositeKeyHash6 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositionLocalProvider5) {
                            NavHelpers.recordGroup(compositionLocalProvider5, composer, compositionLocalProvider5, setCompositeKeyHash6)
                        }
                        val setLambdaNodeMod6 = ComposeUiNode.SetModifier
                        set(composer, setLambdaNodeMod6, lambdaNodeMod6)

                        val userTitle = title.value
                        val userAvatarBytes = userAvatarId.value
                        val userAvatarSize = 36f
                        val userStatusValue = userStatus.value

                        composer.startReplaceGroup(695116310)
                        val h5 = composer.changedInstance(repository)
                        // Unlike the other avatars, this loader also depends on userAvatarId: a
                        // change reported by f(userAvatarId) rebuilds it, just as a change of
                        // repository does.
                        val cm5 = composer.changed(userAvatarId)
                        val lambdaM5Wf = composer.rememberedValue()
                        val avatarLoader: Function1<*, *>
                        if (h5 || cm5 || lambdaM5Wf == Composer.Empty) {
                            avatarLoader = UserAvatarLoader(repository, userAvatarId, null, 1)
                            composer.updateRememberedValue(avatarLoader)
                        } else {
                            avatarLoader = lambdaM5Wf as Function1<*, *>
                        }
                        composer.endReplaceGroup()

                        ChatRef.userAvatar(userTitle, userAvatarBytes, userAvatarSize, userStatusValue, avatarLoader, composer, 384)

                        val modifierPadded5 = Modifier.padding(start = 10.dp)
                        val rowMeasurePolicy5 = RowDefaults.a(Arrangement.c, kcontentAlignment, composer, 0)
                        val compositionLocalProvider6 = composer.compoundKeyHash
                        val modifierComposed7 = composer.currentCompositionLocalMap
                        val lambdaNodeMod7 = materializeModifier(composer, modifierPadded5)
                        val constructorLambda7 = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructorLambda7)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy7 = ComposeUiNode.SetMeasurePolicy
                        set(composer, setMeasurePolicy7, rowMeasurePolicy5)
                        val setCompositionLocalProvider7 = ComposeUiNode.SetResolvedCompositionLocals
                        set(composer, setCompositionLocalProvider7, modifierComposed7)
                        val setCompositeKeyHash7 = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositionLocalProvider6) {
                            NavHelpers.recordGroup(compositionLocalProvider6, composer, compositionLocalProvider6, setCompositeKeyHash7)
                        }
                        val setLambdaNodeMod7 = ComposeUiNode.SetModifier
                        set(composer, setLambdaNodeMod7, lambdaNodeMod7)

                        val titleText2 = title.value
                        val textColor5 = (composer.consume(ThemeTokensLocal.a) as ThemeTokens).h
                        AlertDialog.b(titleText2, null, 0L, 0L, null, FontWeights.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, textColor5, composer, 196608, 0, 65502)

                        // Status indicator unless offline, otherwise the offline indicator
                        val statusValue = userStatus.value
                        // Only OFFLINE switches to the offline indicator; every other status goes
                        // to statusIndicator.
                        val isOffline = statusValue == ConnectionStatus.OFFLINE
                        if (!isOffline) {
                            composer.startReplaceGroup(-1163391169)
                            ChatRef.statusIndicator(userStatus.value, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1163273989)
                            // showOfflineState is read only on the offline path.
                            val showOffline = showOfflineState.value
                            ChatRef.offlineIndicator(0, composer, showOffline)
                            composer.endReplaceGroup()
                        }

                        // Same pairing as the other branches: two q(true) for the Z() blocks and
                        // q(false) for V(-792414794).
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
        }
    }
}
