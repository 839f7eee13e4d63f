/*
 * Builds the app's Material theme from a design style and a light or dark choice. themeSpec picks
 * one of six extra-colour presets and a primary colour by style and darkness, then takes
 * background and surface from that preset and pairs the colour scheme with shapes sized from the
 * shared style tokens. KasperTheme turns the theme mode into dark or light, builds the spec, and
 * provides the extra colours and style tokens through composition locals around MaterialTheme.
 * ProvideTheme does the same, but reads the mode from saved settings.
 */
@file:JvmName("ThemeLocals")

package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.settings.DesignStyle
import app.settings.ThemeMode
import app.settings.ThemeSettings

/** The sizes every preset shares. */
private val defaultStyleTokens = StyleTokens(18f, 6f, 24f, 16f, 12f, 14f, 16f, 1f, 24f, 1f)

/**
 * Outside any KasperTheme, readers get the light Kasper Modern colours. Because the local is
 * static, providing a new value recomposes the whole provided subtree, not only the readers.
 */
@JvmField
val LocalExtraColors: ProvidableCompositionLocal<ExtraColors> =
    staticCompositionLocalOf { ThemePresets.lightExtraColors }

@JvmField
val LocalStyleTokens: ProvidableCompositionLocal<StyleTokens> =
    staticCompositionLocalOf { defaultStyleTokens }

/**
 * The raw long is read as Color's own packed value, the form ColorCalls also uses to carry colours
 * through Java. It is not read as an ARGB literal.
 */
private fun color(raw: Long) = Color(raw.toULong())

/** The theme of one design style, light or dark: Kasper Modern, Unified Inbox (warm/ocean), Private Calm (forest/sunset). */
fun themeSpec(designStyle: DesignStyle, dark: Boolean): ThemeSpec {
    val extraColors = when (designStyle) {
        DesignStyle.KASPER_MODERN -> if (dark) ThemePresets.darkExtraColors else ThemePresets.lightExtraColors
        DesignStyle.UNIFIED_INBOX -> if (dark) ThemePresets.oceanExtraColors else ThemePresets.warmExtraColors
        DesignStyle.PRIVATE_CALM -> if (dark) ThemePresets.sunsetExtraColors else ThemePresets.forestExtraColors
    }
    val primary = when (designStyle) {
        // Kasper Modern's primary is written here as ARGB literals, while the other two styles
        // take theirs from ThemePresets.
        DesignStyle.KASPER_MODERN -> if (dark) Color(0xFF229ED9) else Color(0xFF2AABEE)
        DesignStyle.UNIFIED_INBOX -> color(if (dark) ThemePresets.accentDark else ThemePresets.accentLight)
        DesignStyle.PRIVATE_CALM -> color(if (dark) ThemePresets.neutralDark else ThemePresets.neutralLight)
    }
    val background = color(extraColors.screenBackground)
    val surface = color(extraColors.cardSurface)
    // Only primary, background and surface are set, so every other role keeps the Material default
    // for the chosen light or dark scheme.
    val colorScheme = if (dark) {
        darkColorScheme(primary = primary, background = background, surface = surface)
    } else {
        lightColorScheme(primary = primary, background = background, surface = surface)
    }
    // Every style shares these tokens, so the shapes are the same across styles: small from
    // tabRadius, medium from cardRadius, large from composerRadius.
    val tokens = defaultStyleTokens
    val shapes = Shapes(
        small = RoundedCornerShape(tokens.tabRadius.dp),
        medium = RoundedCornerShape(tokens.cardRadius.dp),
        large = RoundedCornerShape(tokens.composerRadius.dp),
    )
    return ThemeSpec(colorScheme, extraColors, shapes, tokens)
}

/** The app theme: Material colours and shapes plus the extra colours and style tokens of the chosen style. */
@Composable
@JvmName("AppTheme")
fun KasperTheme(themeMode: ThemeMode, designStyle: DesignStyle, content: @Composable () -> Unit) {
    // SYSTEM reads the device setting during composition, so a system switch recomposes this and
    // rebuilds the spec.
    val dark = when (themeMode) {
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    val spec = themeSpec(designStyle, dark)
    CompositionLocalProvider(
        LocalExtraColors provides spec.extraColors,
        LocalStyleTokens provides spec.styleTokens,
    ) {
        MaterialTheme(colorScheme = spec.colorScheme, shapes = spec.shapes, content = content)
    }
}

/** The theme with a given design style and the saved theme mode (theme previews in settings). */
@Composable
fun ProvideTheme(designStyle: DesignStyle, themeSettings: ThemeSettings, content: @Composable () -> Unit) {
    // Each change to the saved mode recomposes here and re-runs KasperTheme with the new mode.
    val themeMode by themeSettings.theme.collectAsState()
    KasperTheme(themeMode, designStyle, content)
}
