/*
 * Shows the splash screen and, after one second, replaces it with the next route. SplashContent
 * draws a full-screen image with two bottom-anchored text lines. SplashInteraction gets a
 * SplashViewModel, either passed in or from Hilt, and collects its showPhoneCall state. A one-shot
 * effect then pops the splash entry and navigates to "phone_call" or "on_boarding".
 */
@file:JvmName("SplashScreenKt")

package app.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import androidx.navigation.NavController

import com.talreto.app.business.service.splash.SplashViewModel

import kotlinx.coroutines.delay

import theme.AppColors
import theme.AppTypography

@Composable
fun SplashContent() {
    // The same BottomCenter alignment places the image within its bounds and anchors both texts to
    // the bottom edge.
    val alignment = Alignment.BottomCenter
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = alignment) {
        Image(
            painterResource(com.talreto.app.R.drawable.dog_splash_2),
            "",
            Modifier.fillMaxSize(),
            alignment,
        )
        val zero = 0.dp
        Text(
            stringResource(com.talreto.app.R.string.splash_app_version),
            Modifier.padding(zero, zero, zero, 110.dp),
            color = Color(AppColors.versionLabelColor.toULong()),
            style = AppTypography.typography.overline,
        )
        // With 80 dp of bottom padding against the label's 110 dp, this line sits below the label,
        // their bottoms 30 dp apart.
        Text(
            "0.9.49",
            Modifier.padding(zero, zero, zero, 80.dp),
            fontWeight = FontWeight.Medium,
            style = AppTypography.typography.h6,
        )
    }
}

@Composable
fun SplashInteraction(
    navController: NavController,
    model: SplashViewModel? = null,
) {
    var currentModel = model
    // Without a passed model, one is looked up from the ViewModelStoreOwner. Without an owner this
    // throws IllegalStateException.
    if (currentModel == null) {
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        currentModel = hiltViewModel<SplashViewModel>(viewModelStoreOwner)
    }
    // showPhoneCall.value is read inside the block after the 1 s delay returns, so the route uses
    // the value at that moment.
    val showPhoneCall = currentModel.showPhoneCall.collectAsState()
    // Keyed on the constant true, the effect starts once when entering composition and is not
    // restarted on recomposition. Leaving composition during the delay cancels the navigation.
    LaunchedEffect(true) {
        delay(1000L)
        // Popping the current top entry before navigating keeps the splash from being returned to
        // with back.
        navController.popBackStack()
        navController.navigate(if (showPhoneCall.value) "phone_call" else "on_boarding")
    }
    SplashContent()
}
