package app.settings;

import app.onboarding.ui.OnboardingComposeKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.Typography;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import components.MenuButtonKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import theme.AppColors;
import theme.AppTypography;

import settingsstate.SettingsState;

public final class SettingsScreenKt {
    /**
     * Settings screen: background image, a column with the uppercase title and three buttons, and
     * a version box. changed holds a 3-bit slot per parameter, and viewState's slot is never read
     * here.
     */
    public static final void SettingsContent(SettingsState viewState, Function0<Unit> onStartCallingClick, Function0<Unit> onFeedbackClick, Function0<Unit> onImportContactsClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(onStartCallingClick, "onStartCallingClick");
        Intrinsics.checkNotNullParameter(onFeedbackClick, "onFeedbackClick");
        Intrinsics.checkNotNullParameter(onImportContactsClick, "onImportContactsClick");
        Composer composer2 = composer.startRestartGroup(1926188572);
        // A slot of 0 means the caller did not know, so composer2.changed decides. onStartCallingClick
        // gets 32 or 16 in bits 4-6 (mask 112), onFeedbackClick 256 or 128 (mask 896), and
        // onImportContactsClick 2048 or 1024 (mask 7168).
        if ((changed & 112) == 0) {
            dirty = (composer2.changed(onStartCallingClick) ? 32 : 16) | changed;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.changed(onFeedbackClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.changed(onImportContactsClick) ? 2048 : 1024;
        }
        // Skip the content when no callback changed and the composer allows skipping.
        if ((dirty & 5841 ^ 1168) != 0 || !composer2.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier rootModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            composer2.startReplaceableGroup(-1990474327);
            MeasurePolicy rootMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(1376089394);
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = composer2.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = composer2.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = composer2.consume(localViewConfiguration);
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 rootMaterializer = LayoutKt.materializerOf(rootModifier);
            // This check and the insert-or-reuse step below repeat for the root box, the column
            // and the version box. This branch always ends in an exception.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These four updaterSet calls pair each value with its setter. The column and the version
            // box repeat them in the same order.
            SettingsWrappersKt.updaterSet(composer2, rootMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            SettingsWrappersKt.updaterSet(composer2, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            SettingsWrappersKt.updaterSet(composer2, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            SettingsWrappersKt.updaterSet(composer2, viewConfiguration, setViewConfiguration);
            composer2.enableReusing();
            rootMaterializer.invoke(SettingsWrappersKt.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1253629305);
            ImageKt.Image(PainterResources_androidKt.painterResource(com.talreto.app.R.drawable.settings_grey_wave_background, composer2, 0), "", SizeKt.fillMaxSize(Modifier.Companion, 1f), null, ContentScale.Companion.getFillHeight(), 0.0f, null, composer2, 25016, 104);
            Modifier columnModifier = SettingsWrappersKt.paddingHorizontal(SizeKt.fillMaxSize(Modifier.Companion, 1f), 32);
            composer2.startReplaceableGroup(-1113030915);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), composer2, 0);
            composer2.startReplaceableGroup(1376089394);
            Density columnDensity = composer2.consume(localDensity);
            LayoutDirection columnLayoutDirection = composer2.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = composer2.consume(localViewConfiguration);
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            SettingsWrappersKt.updaterSet(composer2, columnMeasurePolicy, setMeasurePolicy);
            SettingsWrappersKt.updaterSet(composer2, columnDensity, setDensity);
            SettingsWrappersKt.updaterSet(composer2, columnLayoutDirection, setLayoutDirection);
            SettingsWrappersKt.updaterSet(composer2, columnViewConfiguration, setViewConfiguration);
            composer2.enableReusing();
            columnMaterializer.invoke(SettingsWrappersKt.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(276693625);
            SpacerKt.Spacer(SettingsWrappersKt.height(modifier, 120), composer2, 6);
            // Locale.ROOT keeps the uppercase title the same on every device locale, for example
            // with the Turkish dotted i.
            String title = StringResources_androidKt.stringResource(com.talreto.app.R.string.settings_title, composer2, 0).toUpperCase(Locale.ROOT);
            long titleFontSize = TextUnitKt.getSp(26);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            OnboardingComposeKt.Text(title, null, 0L, titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 199680, 0, 65494);
            // spacing is shared by the gaps after the title and after the first two buttons, so
            // changing it moves all three.
            float spacing = 40;
            SpacerKt.Spacer(SettingsWrappersKt.height(modifier, spacing), composer2, 6);
            String phoneCallText = StringResources_androidKt.stringResource(com.talreto.app.R.string.settings_btn_navigate_phone_call, composer2, 0);
            // All three buttons use this width.
            float buttonWidth = 200;
            long callButtonColor = AppColors.callButtonColor;
            long callButtonTextColor = AppColors.callButtonTextColor;
            // Reuse the remembered click handler unless the callback changed.
            composer2.startReplaceableGroup(-3686930);
            boolean startChanged = composer2.changed(onStartCallingClick);
            Object startAction = composer2.rememberedValue();
            if (startChanged || startAction == Composer.Companion.getEmpty()) {
                // The handler captures this call's onStartCallingClick, so it is rebuilt when that
                // callback changes; otherwise an old callback would keep firing.
                final class PhoneCallAction extends Lambda implements Function0 {
                    public PhoneCallAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onStartCallingClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                startAction = new PhoneCallAction();
                composer2.updateRememberedValue(startAction);
            }
            // Each startReplaceableGroup(-3686930) block ends with endReplaceableGroup() on both paths,
            // whether the handler is new or reused.
            composer2.endReplaceableGroup();
            // The last argument 4 marks only the third parameter as defaulted, so the colors
            // passed here apply. The other buttons pass 28, which marks parameters three to five
            // as defaulted.
            MenuButtonKt.MenuButton(phoneCallText, buttonWidth, 0.0f, callButtonColor, callButtonTextColor, (Function0) startAction, composer2, 27696, 4);
            SpacerKt.Spacer(SettingsWrappersKt.height(modifier, spacing), composer2, 6);
            String importText = StringResources_androidKt.stringResource(com.talreto.app.R.string.settings_btn_import_contacts, composer2, 0);
            composer2.startReplaceableGroup(-3686930);
            boolean importChanged = composer2.changed(onImportContactsClick);
            Object importAction = composer2.rememberedValue();
            // Same keyed handler pattern, rebuilt when onImportContactsClick changes or nothing is
            // stored yet.
            if (importChanged || importAction == Composer.Companion.getEmpty()) {
                final class ImportAction extends Lambda implements Function0 {
                    public ImportAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onImportContactsClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                importAction = new ImportAction();
                composer2.updateRememberedValue(importAction);
            }
            composer2.endReplaceableGroup();
            MenuButtonKt.MenuButton(importText, buttonWidth, 0.0f, 0L, 0L, (Function0) importAction, composer2, 48, 28);
            SpacerKt.Spacer(SettingsWrappersKt.height(modifier, spacing), composer2, 6);
            String feedbackText = StringResources_androidKt.stringResource(com.talreto.app.R.string.settings_btn_send_feedback, composer2, 0);
            composer2.startReplaceableGroup(-3686930);
            boolean feedbackChanged = composer2.changed(onFeedbackClick);
            Object feedbackAction = composer2.rememberedValue();
            // Same pattern, keyed on onFeedbackClick.
            if (feedbackChanged || feedbackAction == Composer.Companion.getEmpty()) {
                final class FeedbackAction extends Lambda implements Function0 {
                    public FeedbackAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onFeedbackClick.invoke();
                        return Unit.INSTANCE;
                    }
                }
                feedbackAction = new FeedbackAction();
                composer2.updateRememberedValue(feedbackAction);
            }
            composer2.endReplaceableGroup();
            MenuButtonKt.MenuButton(feedbackText, buttonWidth, 0.0f, 0L, 0L, (Function0) feedbackAction, composer2, 48, 28);
            composer2.endReplaceableGroup(); composer2.endReplaceableGroup(); composer2.endNode(); composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            Modifier versionBoxModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Alignment versionAlignment = Alignment.Companion.getBottomCenter();
            composer2.startReplaceableGroup(-1990474327);
            MeasurePolicy versionMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(versionAlignment, false, composer2, 0);
            composer2.startReplaceableGroup(1376089394);
            Density versionDensity = composer2.consume(localDensity);
            LayoutDirection versionLayoutDirection = composer2.consume(localLayoutDirection);
            ViewConfiguration versionViewConfiguration = composer2.consume(localViewConfiguration);
            Function3 versionMaterializer = LayoutKt.materializerOf(versionBoxModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            SettingsWrappersKt.updaterSet(composer2, versionMeasurePolicy, setMeasurePolicy);
            SettingsWrappersKt.updaterSet(composer2, versionDensity, setDensity);
            SettingsWrappersKt.updaterSet(composer2, versionLayoutDirection, setLayoutDirection);
            SettingsWrappersKt.updaterSet(composer2, versionViewConfiguration, setViewConfiguration);
            composer2.enableReusing();
            versionMaterializer.invoke(SettingsWrappersKt.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-1253629305);
            float noPadding = 0;
            Modifier versionLabelModifier = OnboardingComposeKt.padding(modifier, noPadding, noPadding, noPadding, 100);
            Typography typography = AppTypography.typography;
            TextStyle versionLabelStyle = typography.getOverline();
            long versionLabelColor = AppColors.versionLabelColor;
            OnboardingComposeKt.Text(StringResources_androidKt.stringResource(com.talreto.app.R.string.splash_app_version, composer2, 0), versionLabelModifier, versionLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, versionLabelStyle, composer2, 432, 0, 32760);
            Modifier versionModifier = OnboardingComposeKt.padding(modifier, noPadding, noPadding, noPadding, 70);
            TextStyle versionStyle = typography.getH6();
            // The version text is hard-coded here and again in the feedback mail body in
            // SettingsInteractionKt, so keep both in step.
            OnboardingComposeKt.Text("0.9.49", versionModifier, AppColors.versionColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, versionStyle, composer2, 197040, 0, 32728);
            composer2.endReplaceableGroup(); composer2.endReplaceableGroup(); composer2.endNode(); composer2.endReplaceableGroup();
            composer2.endReplaceableGroup(); composer2.endReplaceableGroup(); composer2.endReplaceableGroup(); composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Registered only when the composer returns a scope. It replays this call with the
            // same arguments.
            final class RecomposeBlock extends Lambda implements Function2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    Composer nextComposer = (Composer) composerObject;
                    // changed | 1 sets bit 0, which mask 5841 keeps, so a restart through this
                    // block never takes the skip branch.
                    SettingsScreenKt.SettingsContent(viewState, onStartCallingClick, onFeedbackClick, onImportContactsClick, nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }
}
