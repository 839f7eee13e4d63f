package app.ui2

/** Labels of the two fields of TwoLineField (the 2FA dialog): "Текущий пароль" and the authenticator code. */
object FieldLabels {
    @JvmField val titleLabel = SemanticsKeys.semanticsKey28
    @JvmField val subtitleLabel = SemanticsKeys.semanticsKey29
}
