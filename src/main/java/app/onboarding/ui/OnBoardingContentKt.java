package app.onboarding.ui;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.onboarding.state.OnBoardingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.AppTypography;

public final class OnBoardingContentKt {
    /**
     * Draws one onboarding page: its image, title and text (the questions on the questions page),
     * its call-to-action button, and Skip on the pages that may be skipped. The call to action
     * reports the page's request through onResult, Skip reports "".
     */
    public static final void OnBoardingContent(OnBoardingState state, Function1<? super String, Unit> onResult, Composer parentComposer, int changed) {
        // The restart group and the replaceable groups below each have a fixed key. Every
        // conditional has its own group, so the composition slots stay aligned when a condition
        // flips between recompositions.
        Composer composer = parentComposer.startRestartGroup(-1870338925);
        // Read once per composition and captured by the submit and skip actions.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // Image, title and text, centred in the space the buttons leave.
        final class PageInfo extends Lambda implements Function3 {
            PageInfo() {
                super(3);
            }

            @Override
            public final Object invoke(Object columnScope, Object nextComposer, Object contentChanged) {
                Composer composer = (Composer) nextComposer;
                composer.startReplaceableGroup(-1870338924);
                // A page with image 0 draws no image, and the group still opens and closes so the
                // slots match.
                if (state.image != 0) {
                    ImageKt.Image(PainterResources_androidKt.painterResource(state.image, composer, 0), null, Modifier.Companion,
                            null, null, 0f, null, composer, 48, 120);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1870338923);
                // The title also guards the text, because stringResource needs a real id for both.
                if (state.title != 0) {
                    OnboardingComposeKt.Text(StringResources_androidKt.stringResource(state.title, composer, 0),
                            OnboardingComposeKt.padding(Modifier.Companion, 0f, 16f, 0f, 8f), 0L, 0L, null, null, null, 0L, null,
                            OnboardingComposeKt.textAlign(3), 0L, 0, false, 0, null, AppTypography.typography.getH5(), composer, 0, 0, 32252);
                    OnboardingComposeKt.Text(StringResources_androidKt.stringResource(state.text, composer, 0), null, 0L, 0L, null,
                            null, null, 0L, null, OnboardingComposeKt.textAlign(3), 0L, 0, false, 0, null, null, composer, 0, 0, 65022);
                }
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
        }

        // The page body above the buttons: the questions, or the page's image and texts.
        final class PageBody extends Lambda implements Function3 {
            PageBody() {
                super(3);
            }

            @Override
            public final Object invoke(Object boxScope, Object nextComposer, Object contentChanged) {
                Composer composer = (Composer) nextComposer;
                // The questions page replaces the image column with QuestionsScreen and gives it
                // SelectionResultLambda as its call to action.
                if (state.multipleChoice) {
                    composer.startReplaceableGroup(-1870338922);
                    OnboardingQuestionsKt.QuestionsScreen(state, SelectionResultLambda.INSTANCE, onResult, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1870338921);
                    ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1f), Arrangement.INSTANCE.getCenter(),
                            Alignment.Companion.getCenterHorizontally(), new PageInfo(), composer, 0, 0);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }

        // Only built when button is non-zero, since the label resolves state.button as a string
        // id.
        final class ButtonLabel extends Lambda implements Function3 {
            ButtonLabel() {
                super(3);
            }

            @Override
            public final Object invoke(Object rowScope, Object nextComposer, Object contentChanged) {
                Composer composer = (Composer) nextComposer;
                OnboardingComposeKt.Text(StringResources_androidKt.stringResource(state.button, composer, 0), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            }
        }

        final class Page extends Lambda implements Function3 {
            Page() {
                super(3);
            }

            @Override
            public final Object invoke(Object columnScope, Object nextComposer, Object contentChanged) {
                Composer composer = (Composer) nextComposer;
                // Weight 1 with fill takes all the height the buttons leave, which keeps the
                // buttons at the bottom of the page.
                BoxKt.Box(((ColumnScope) columnScope).weight(Modifier.Companion, 1f, true), null, false, new PageBody(), composer, 0, 6);
                // The last step draws no buttons: onboarding is over and the screen is leaving.
                composer.startReplaceableGroup(-1870338920);
                if (state.button != 0) {
                    ButtonKt.Button(new SubmitAction(context, state, onResult), SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                            false, null, null, null, null, null, null, new ButtonLabel(), composer, 0, 508);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1870338919);
                if (state.skippable) {
                    ButtonKt.TextButton(new SkipAction(context, state, onResult), SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                            false, null, null, null, null, null, null, (Function3) SkipButtonComposables.skipButtonContent, composer, 0, 508);
                }
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
        }

        ColumnKt.Column(OnboardingComposeKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 16f), Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getCenterHorizontally(), new Page(), composer, 0, 0);
        // null when nothing read during this composition could change. Otherwise the restart
        // lambda is registered so that this page alone can recompose.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    // Recomposes with the state and onResult captured when the scope was
                    // registered.
                    OnBoardingContentKt.OnBoardingContent(state, onResult, (Composer) nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartContent());
        }
    }

    /**
     * The questions page's call to action. The answers are already in the step's state, where the
     * view model stores them when onboarding completes, so it only moves on.
     */
    public static final class SelectionResultLambda extends Lambda implements Function3 {
        public static final SelectionResultLambda INSTANCE = new SelectionResultLambda();

        public SelectionResultLambda() {
            super(3);
        }

        /**
         * Untyped arguments arrive in the order onResult, context, choices. Only onResult is used,
         * so callers must keep that order.
         */
        @Override
        public final Object invoke(Object onResult, Object context, Object choices) {
            ((Function1) onResult).invoke("");
            return Unit.INSTANCE;
        }
    }
}
