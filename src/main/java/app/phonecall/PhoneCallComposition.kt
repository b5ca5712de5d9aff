/*
 * Draws a full-screen call screen with a button image and status text taken from the view state,
 * and a wave strip at the bottom holding a settings icon and a snackbar host. Gestures leave
 * through callbacks: a double tap anywhere calls onScreenDoubleTap, and the settings icon reports
 * taps and long presses. A settings tap also raises a local flag, which SnackbarWrapper reads to
 * show an unlock prompt and then clears through its callback.
 */
package app.phonecall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talreto.app.R

import kotlinx.coroutines.launch

import theme.PhoneCallBackground
import theme.PhoneCallText
import viewstate.PhoneCallViewState

@Composable
fun PhoneCallComposition(
    viewState: PhoneCallViewState,
    onScreenDoubleTap: () -> Unit,
    onSettingsClick: () -> Unit,
    onSettingsLongClick: () -> Unit,
) {
    // Read once so both gesture handlers vibrate through the same feedback object.
    val hapticFeedback = LocalHapticFeedback.current

    // A local UI flag, not part of the view state; it stays true only until SnackbarWrapper's next
    // SideEffect resets it.
    val snackbarVisible = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PhoneCallBackground)
            .pointerInput(Unit) {
                // Only onDoubleTap is given, so single taps on the background do nothing; the
                // vibration comes before the callback.
                detectTapGestures(
                    onDoubleTap = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onScreenDoubleTap()
                    }
                )
            }
    ) {
        // weight(1f) gives this column all height left after the bottom Box, which pushes the wave
        // strip to the screen bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The drawable id comes from the view state, so a new state swaps the image; FillWidth
            // scales it to the padded width and keeps its aspect ratio.
            Image(
                painter = painterResource(id = viewState.buttonImageRes),
                contentDescription = "Double-tap to start or finish a call",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(id = viewState.statusTextRes),
                modifier = Modifier.padding(vertical = 28.dp),
                color = PhoneCallText,
                fontSize = 28.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // The children of this Box are stacked and each centered, so the icon and snackbar host
        // sit over the wave image, shifted by their own padding.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Decorative, hence the empty content description.
            Image(
                painter = painterResource(id = R.drawable.wave_phone_call),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // The settings icon needs a 3 s long press
            ProvideContent(longPressTimeoutMillis = 3_000L) {
                Image(
                    painter = painterResource(id = R.drawable.ic_settings),
                    contentDescription = "Settings",
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 24.dp, top = 0.dp, end = 0.dp, bottom = 24.dp)
                        .pointerInput(Unit) {
                            // onPress fires when the finger goes down, so a long press vibrates
                            // twice: once on press and again after the 3 s timeout. onTap both
                            // raises the snackbar flag and reports the click.
                            detectTapGestures(
                                onLongPress = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onSettingsLongClick()
                                },
                                onPress = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                },
                                onTap = {
                                    snackbarVisible.value = true
                                    onSettingsClick()
                                },
                            )
                        },
                )
            }
            SnackbarWrapper(
                modifier = Modifier.padding(start = 48.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                shouldSnackbarBeShown = snackbarVisible.value,
                onSnackbarShown = { snackbarVisible.value = false },
            )
        }
    }
}

/**
 * Shows the unlock prompt whenever it is composed with shouldSnackbarBeShown true, and relies on
 * the caller to clear that flag in onSnackbarShown.
 */
@Composable
fun SnackbarWrapper(
    modifier: Modifier,
    shouldSnackbarBeShown: Boolean,
    onSnackbarShown: () -> Unit
) {
    val context = LocalContext.current

    val scope = rememberCoroutineScope()

    val snackbarHostState = remember { SnackbarHostState() }

    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    )

    // SideEffect runs after every successful composition, so without the check and reset the
    // snackbar would be launched on each recomposition.
    SideEffect {
        if (shouldSnackbarBeShown) {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in the remembered
            // scope instead of blocking the effect.
            scope.launch {
                snackbarHostState.showSnackbar(
                    context.getString(R.string.phone_call_screen_unlock_prompt),
                    duration = SnackbarDuration.Short
                )
            }

            // Runs right after the launch, not after the snackbar closes, so the flag turns false
            // on the next composition while the snackbar is still visible.
            onSnackbarShown()
        }
    }
}

/**
 * Provides [content] with the current view configuration, where each given
 * value replaces the matching gesture timing or touch slop.
 */
@Composable
fun ProvideContent(
    longPressTimeoutMillis: Long? = null,
    doubleTapTimeoutMillis: Long? = null,
    doubleTapMinTimeMillis: Long? = null,
    touchSlop: Float? = null,
    content: @Composable () -> Unit,
) {
    // The outer configuration is handed on so that any argument left null keeps its current value.
    val viewConfiguration = LocalViewConfiguration.current
    CompositionLocalProvider(
        LocalViewConfiguration provides CustomViewConfiguration(
            viewConfiguration,
            touchSlop,
            longPressTimeoutMillis,
            doubleTapTimeoutMillis,
            doubleTapMinTimeMillis,
        )
    ) {
        content()
    }
}
