package components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A menu button of the settings screen: a fixed-size material Button with its text. */
@Composable
@JvmName("MenuButton")
fun MenuButton(
    text: String,
    width: Dp,
    height: Dp = 56.dp,
    backgroundColor: Color = Color(0xFF616161),
    textColor: Color = Color.White,
    onClick: () -> Unit
) {
    // The caller always sets the width, and the height defaults to 56 dp. The Text takes textColor
    // through contentColor, so it needs no colour of its own.
    Button(
        onClick = onClick,
        modifier = Modifier.width(width).height(height),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = textColor)
    ) {
        Text(text)
    }
}
