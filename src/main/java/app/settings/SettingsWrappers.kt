package app.settings

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Plain-named wrappers of the Compose calls whose JVM names Java cannot spell, for SettingsScreenKt (Text and padding: app.onboarding.ui.OnboardingComposeKt).

/** Modifier.height (height-3ABfNKs). */
@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

/** Modifier.padding(horizontal = ...) (padding-VpY3zN4). */
@JvmName("paddingHorizontal")
fun paddingHorizontal(modifier: Modifier, horizontal: Dp) = modifier.padding(horizontal = horizontal)

/** Updater.set (set-impl) on the layout node being composed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The boxed SkippableUpdater that a materializer takes (box-impl). */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)
