// Plain-named wrappers for the onboarding Java screens: Compose members whose JVM names Java cannot
// spell (inline-class parameters: Text-fLXpl1I, padding-qDBjuR0, selectable-XHw0xAI, the
// KeyboardOptions constructor) or that Kotlin hides from Java (the 19-parameter OutlinedTextField).
// Each keeps the parameter order and defaults of the call it wraps.
package app.onboarding.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Java calls this as OnboardingComposeKt.Text. The fixed 1 fills minLines, which the wrapper does
 * not expose.
 */
@JvmName("Text")
@Composable
fun TextWrapper(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style,
)

/**
 * maxLines defaults from singleLine, so singleLine must stay declared before it. The fixed 1
 * passed on is minLines.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = TextFieldDefaults.OutlinedTextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
) = androidx.compose.material.OutlinedTextField(
    value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
    trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
    1, interactionSource, shape, colors,
)

/**
 * Dp is an inline float, so Java passes plain floats such as 16f. The two overloads can share the
 * JVM name because their parameter lists differ.
 */
@JvmName("padding")
fun Modifier.paddingWrapper(start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = padding(start, top, end, bottom)

@JvmName("padding")
fun Modifier.paddingWrapper(all: Dp): Modifier = padding(all)

/**
 * enabled is always true, so a selectable built through this wrapper can always be clicked.
 */
@JvmName("selectable")
fun Modifier.selectableWrapper(selected: Boolean, role: Role, onClick: () -> Unit): Modifier =
    selectable(selected, true, role, onClick)

/**
 * All other keyboard options keep their defaults.
 */
@JvmName("keyboardOptions")
fun keyboardOptionsWrapper(keyboardType: KeyboardType, imeAction: ImeAction): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)

/**
 * Takes the alignment's raw value from Java and returns it as the nullable TextAlign that Text's
 * textAlign parameter takes.
 */
@JvmName("textAlign")
fun textAlignWrapper(textAlign: TextAlign): TextAlign? = textAlign
