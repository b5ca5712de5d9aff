/*
 * Renders an optional onboarding questionnaire with Jetpack Compose: an intro text, three
 * single-choice questions drawn as radio-button rows, and a text field, all inside one vertically
 * scrolling column. Each question keeps a remembered MutableState string that starts empty. A
 * predicate lambda compares an option with that state to decide which row is selected, and a
 * select lambda writes the picked option both to that state and to a field of the shared
 * OnBoardingState. The text field does the same for viewState.newsletter, and on each edit or
 * focus gain it launches a coroutine on a composition-scoped scope that works through a remembered
 * BringIntoViewRequester. Its keyboard action hides the keyboard and passes onCallToActionClick,
 * the Context and the filled-in OnBoardingState to the supplied three-argument callback; group
 * start and end calls must stay paired in the order shown.
 */
package app.onboarding.ui;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import app.onboarding.state.CallToAction;
import app.onboarding.state.OnBoardingState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import theme.AppTypography;

/**
 * Holds only static members: a small state-reading helper and the screen composable. It declares
 * no fields, so all screen state lives in the composer's slots and in the OnBoardingState passed
 * in.
 */
public final class OnboardingQuestionsKt {
    /**
     * Reading the value inside composition records a snapshot read in the current restart scope.
     * When the newsletter state changes, the screen's content therefore runs again and the text
     * field receives the new string. An empty string is returned unchanged.
     */
    public static final String currentText(MutableState<String> text) {
        return text.getValue();
    }

    /**
     * Draws the optional onboarding questions (who uses the app, legal blindness, age range) and a
     * newsletter text field inside one vertically scrolling column. Each answer is written into
     * viewState as soon as it is picked. The Send key on the field hides the keyboard and hands
     * onCallToActionClick, the Context and viewState to onCallToActionClickCustomComposition.
     */
    public static final void QuestionsScreen(OnBoardingState viewState,
            Function3<? super Function1<? super String, Unit>, ? super Context, ? super CallToAction, Unit> onCallToActionClickCustomComposition,
            Function1<? super String, Unit> onCallToActionClick, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end of the method. Every
        // replaceable group opened below is also closed before that point; an unbalanced start or
        // end would misalign all later slot reads.
        Composer composerImpl = composer.startRestartGroup(1982719332);
        // The Context is read once per pass and captured by the keyboard action, which passes it
        // on to the call-to-action callback.
        Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composerImpl.startReplaceableGroup(-723524056);
        composerImpl.startReplaceableGroup(-3687241);
        // On the first pass the slot holds the composer's empty sentinel, so a scope is created
        // and stored. Later passes get the stored holder back, so the same scope survives
        // recompositions. The holder is a remember observer that cancels the scope when the screen
        // leaves composition, which also cancels any coroutine launched from the text field.
        Object scopeSlot = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The same empty sentinel is captured by the content lambdas below and compared against
        // every remembered slot they read.
        if (scopeSlot == empty) {
            CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            composerImpl.updateRememberedValue(scopeHolder);
            scopeSlot = scopeHolder;
        }
        composerImpl.endReplaceableGroup();
        // This scope is shared by both bring-into-view launches, the one after each edit and the
        // one on focus gain.
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
        composerImpl.endReplaceableGroup();
        // The controller may be null when no software keyboard is available, which is why the
        // keyboard action checks it before calling hide.
        SoftwareKeyboardController keyboardController = composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        composerImpl.startReplaceableGroup(-3687241);
        // The requester is created once and then reused. The coroutines launched later must act on
        // the same instance that is attached to the text field's modifier, or their request would
        // target nothing on screen.
        Object requesterSlot = composerImpl.rememberedValue();
        if (requesterSlot == empty) {
            requesterSlot = BringIntoViewRequesterKt.BringIntoViewRequester();
            composerImpl.updateRememberedValue(requesterSlot);
        }
        composerImpl.endReplaceableGroup();
        BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) requesterSlot;
        // The scroll state is remembered with an initial offset of 0, so the scroll position
        // survives recompositions. Because the whole column scrolls, the text field can be brought
        // into view after the three questions push it down.
        Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
        float spacing = 8;
        float zero = 0;
        // The same spacing value is reused to pad each option row and to separate the later
        // questions, so changing it affects all of those gaps together.
        Modifier screenModifier = OnboardingComposeKt.padding(scrollModifier, spacing, zero, spacing, zero);
        Arrangement.Vertical screenArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal alignmentStart = Alignment.Companion.getStart();
        // The content of the screen column, drawn by the Column call after it.
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object columnScope, Object nextComposer, Object contentChanged) {
        // This composer parameter shadows the outer composerImpl. Every call inside the content
        // must use it, because the Column hands over the composer that is active while its content
        // runs.
        Composer composerImpl = (Composer) nextComposer;
        TextAlign textAlign = OnboardingComposeKt.textAlign(3);
        Typography typography = AppTypography.typography;
        // An intro sentence in the theme's h6 style; it reads no state, so selecting an answer
        // changes nothing here.
        OnboardingComposeKt.Text("Please, help us to configure the app right for you by answering some optional questions.", null, 0L, 0L,
                null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, typography.getH6(), composerImpl, 6, 0, 32254);

        // Question: who will use the app
        composerImpl.startReplaceableGroup(-3687241);
        Object useForSlot = composerImpl.rememberedValue();
        if (useForSlot == empty) {
            useForSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(useForSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState useForState = (MutableState) useForSlot;
        composerImpl.startReplaceableGroup(-3686930);
        // The keyed remember pattern: changed records useForState in the slot and reports whether
        // it differs from the stored one. The state object itself is remembered above, so after
        // the first pass this stays false.
        boolean changedUseFor = composerImpl.changed(useForState);
        Object isSelectedUseSlot = composerImpl.rememberedValue();
        // The predicate is cached in the slot. It is rebuilt only on the first pass or when changed
        // reports that useForState differs from the recorded value, so the cached lambda always
        // reads the current state object.
        if (changedUseFor || isSelectedUseSlot == empty) {
            final class IsSelectedUse extends Lambda implements Function1 {
                IsSelectedUse() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String it = (String) value;
                    // areEqual tolerates null on either side. The two option strings are distinct,
                    // so at most one row in this question can read true at a time.
                    return Intrinsics.areEqual(useForState.getValue(), it);
                }
            }
            isSelectedUseSlot = new IsSelectedUse();
            composerImpl.updateRememberedValue(isSelectedUseSlot);
        }
        composerImpl.endReplaceableGroup();
        Function1 isSelectedUse = (Function1) isSelectedUseSlot;
        // Not cached, unlike the predicate: a new instance is built on every pass, and the row
        // click cache above compares it by changed.
        final class SelectUse extends Lambda implements Function1 {
            SelectUse() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                // The state write is what makes the rows redraw with the new selection. The
                // viewState write is a plain field assignment that Compose does not observe, and
                // it keeps the answer for the call-to-action callback.
                useForState.setValue(it);
                viewState.useFor = it;
                return Unit.INSTANCE;
            }
        }
        SelectUse selectUse = new SelectUse();
        // The displayed option text is the exact value stored in useForState and viewState.useFor,
        // so rewording an option also changes the stored answer.
        Iterable useForOptions = CollectionsKt.listOf(new String[]{"I am planning to use app for myself",
                "I am configuring the app for someone else who is visually impaired"});
        // Unlike the later questions, which use spacing in this slot, the first question column
        // gets 24 here.
        Modifier useForModifier = OnboardingComposeKt.padding(Modifier.Companion, zero, 24, zero, zero);
        // The content of the question column, drawn by the Column call after it.
        final class UseForContent extends Lambda implements Function3 {
            UseForContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object columnScope, Object nextComposer, Object contentChanged) {
        Composer composerImpl = (Composer) nextComposer;
        TextStyle titleStyle = typography.getSubtitle1();
        OnboardingComposeKt.Text("Who will use the app?", null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null,
                titleStyle, composerImpl, 196614, 0, 32734);
        composerImpl.startReplaceableGroup(-1831581190);
        // One row per option, in list order. The surrounding replaceable group keeps the rows'
        // slots together, so the loop's groups stay matched to the same positions on every pass.
        Iterator useForIterator = useForOptions.iterator();
        while (useForIterator.hasNext()) {
            String option = (String) useForIterator.next();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Invoking the predicate during composition reads useForState inside this content, so
            // a new selection makes the rows rebuild with an updated selected flag for selectable.
            boolean selected = (Boolean) isSelectedUse.invoke(option);
            int role = 3; // Role.RadioButton
            composerImpl.startReplaceableGroup(-3686552);
            // The click handler is cached per row and rebuilt when either the select lambda or the
            // option string differs from what was recorded. The bitwise | is used so changed is called
            // for both inputs on every pass, keeping the slot reads in step.
            boolean changedClick = composerImpl.changed(selectUse) | composerImpl.changed(option);
            // SelectUse does not override equals, and it is constructed fresh on each pass of the
            // screen content. changed(selectUse) therefore reports a difference on each such pass,
            // and the click handler is rebuilt then; the option string by itself would compare
            // equal.
            Object clickSlot = composerImpl.rememberedValue();
            if (changedClick || clickSlot == Composer.Companion.getEmpty()) {
                final class ClickUseOption extends Lambda implements Function0 {
                    ClickUseOption() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Forwards to the select lambda that was current when this handler was
                        // built, which writes both useForState and viewState.useFor.
                        selectUse.invoke(option);
                        return Unit.INSTANCE;
                    }
                }
                clickSlot = new ClickUseOption();
                composerImpl.updateRememberedValue(clickSlot);
            }
            composerImpl.endReplaceableGroup();
            // The whole row is the selectable target, so a click on the text picks the option as
            // well as a click on the button.
            Modifier rowModifier = OnboardingComposeKt.padding(OnboardingComposeKt.selectable(Modifier.Companion, selected, role, (Function0) clickSlot), spacing);
            // The content of the row, drawn by the Row call after it.
            final class UseOptionRow extends Lambda implements Function3 {
                UseOptionRow() {
                    super(3);
                }

                @Override
                public final Object invoke(Object rowScope, Object nextComposer, Object contentChanged) {
            Composer composerImpl = (Composer) nextComposer;
            // The second argument is the button's onClick, passed as null, so the button is not a
            // separate click target and clicks fall through to the row's selectable handler. The
            // predicate is read again here, so the button follows the same state as the row.
            RadioButtonKt.RadioButton((Boolean) isSelectedUse.invoke(option), null, null, false, null, null, composerImpl, 48, 60);
            // The label takes the rest of the row's width, with a small gap of 4 after the button.
            OnboardingComposeKt.Text(option, OnboardingComposeKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 4, zero, zero, zero), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composerImpl, 48, 0, 65532);
            return Unit.INSTANCE;
                }
            }
            RowKt.Row(rowModifier, Arrangement.INSTANCE.getStart(), centerVertically, new UseOptionRow(), composerImpl, 0, 0);
        }
        composerImpl.endReplaceableGroup();
        return Unit.INSTANCE;
            }
        }
        // Draws the title and the option rows, padded by useForModifier, in a column aligned to
        // the start.
        ColumnKt.Column(useForModifier, Arrangement.INSTANCE.getTop(), alignmentStart, new UseForContent(), composerImpl, 0, 0);

        // Question: is the user legally blind
        composerImpl.startReplaceableGroup(-3687241);
        // Same remember pattern as the first question, but this state backs
        // viewState.blindQuestion. It is a separate slot, so each question keeps its own
        // selection.
        Object blindSlot = composerImpl.rememberedValue();
        if (blindSlot == empty) {
            blindSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(blindSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState blindState = (MutableState) blindSlot;
        composerImpl.startReplaceableGroup(-3686930);
        // Rebuilds the cached predicate only on the first pass or when blindState differs from the
        // recorded object.
        boolean changedBlind = composerImpl.changed(blindState);
        Object isSelectedBlindSlot = composerImpl.rememberedValue();
        if (changedBlind || isSelectedBlindSlot == empty) {
            final class IsSelectedBlind extends Lambda implements Function1 {
                IsSelectedBlind() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String it = (String) value;
                    return Intrinsics.areEqual(blindState.getValue(), it);
                }
            }
            isSelectedBlindSlot = new IsSelectedBlind();
            composerImpl.updateRememberedValue(isSelectedBlindSlot);
        }
        composerImpl.endReplaceableGroup();
        Function1 isSelectedBlind = (Function1) isSelectedBlindSlot;
        final class SelectBlind extends Lambda implements Function1 {
            SelectBlind() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                blindState.setValue(it);
                // Stores the literal option text, so viewState.blindQuestion holds "Yes", "No" or,
                // before any pick, whatever value the OnBoardingState had to begin with.
                viewState.blindQuestion = it;
                return Unit.INSTANCE;
            }
        }
        SelectBlind selectBlind = new SelectBlind();
        // Both strings are shown as labels and stored verbatim as the answer.
        Iterable blindOptions = CollectionsKt.listOf(new String[]{"Yes", "No"});
        Modifier blindModifier = OnboardingComposeKt.padding(Modifier.Companion, zero, spacing, zero, zero);
        // The content of the question column, drawn by the Column call after it.
        final class BlindContent extends Lambda implements Function3 {
            BlindContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object columnScope, Object nextComposer, Object contentChanged) {
        Composer composerImpl = (Composer) nextComposer;
        TextStyle blindTitleStyle = AppTypography.typography.getSubtitle1();
        OnboardingComposeKt.Text("Is this individual legally blind?", null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                0, null, blindTitleStyle, composerImpl, 196614, 0, 32734);
        // Each question's loop uses its own group key, so the slot table tells the three sets of
        // option rows apart.
        composerImpl.startReplaceableGroup(-1831579934);
        Iterator blindIterator = blindOptions.iterator();
        while (blindIterator.hasNext()) {
            String option = (String) blindIterator.next();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            boolean selected = (Boolean) isSelectedBlind.invoke(option);
            int role = 3; // Role.RadioButton
            composerImpl.startReplaceableGroup(-3686552);
            // As in the first question, a fresh SelectBlind instance makes changed report a
            // difference, so the handler is rebuilt on each pass of the screen content.
            boolean changedClick = composerImpl.changed(selectBlind) | composerImpl.changed(option);
            Object clickSlot = composerImpl.rememberedValue();
            if (changedClick || clickSlot == Composer.Companion.getEmpty()) {
                final class ClickBlindOption extends Lambda implements Function0 {
                    ClickBlindOption() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Selecting through the click handler updates blindState first, which
                        // makes the rows read the new value on the next pass.
                        selectBlind.invoke(option);
                        return Unit.INSTANCE;
                    }
                }
                clickSlot = new ClickBlindOption();
                composerImpl.updateRememberedValue(clickSlot);
            }
            composerImpl.endReplaceableGroup();
            Modifier rowModifier = OnboardingComposeKt.padding(OnboardingComposeKt.selectable(Modifier.Companion, selected, role, (Function0) clickSlot), spacing);
            // The content of the row, drawn by the Row call after it.
            final class BlindOptionRow extends Lambda implements Function3 {
                BlindOptionRow() {
                    super(3);
                }

                @Override
                public final Object invoke(Object rowScope, Object nextComposer, Object contentChanged) {
            Composer composerImpl = (Composer) nextComposer;
            // The button reads the same predicate as the row's selected flag, so the two never
            // disagree within a pass.
            RadioButtonKt.RadioButton((Boolean) isSelectedBlind.invoke(option), null, null, false, null, null, composerImpl, 48, 60);
            OnboardingComposeKt.Text(option, OnboardingComposeKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 4, zero, zero, zero), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composerImpl, 48, 0, 65532);
            return Unit.INSTANCE;
                }
            }
            RowKt.Row(rowModifier, Arrangement.INSTANCE.getStart(), centerVertically, new BlindOptionRow(), composerImpl, 0, 0);
        }
        composerImpl.endReplaceableGroup();
        return Unit.INSTANCE;
            }
        }
        // Placed after the first question inside the scrolling screen column, padded by
        // blindModifier.
        ColumnKt.Column(blindModifier, Arrangement.INSTANCE.getTop(), alignmentStart, new BlindContent(), composerImpl, 0, 0);

        // Question: approximate age of the user
        composerImpl.startReplaceableGroup(-3687241);
        // Third independent state slot, this one for the age answer; it also starts at "" so
        // neither age row is selected at first.
        Object ageSlot = composerImpl.rememberedValue();
        if (ageSlot == empty) {
            ageSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(ageSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState ageState = (MutableState) ageSlot;
        composerImpl.startReplaceableGroup(-3686930);
        // The keyed cache for the age predicate; after the first pass it reports no change,
        // because ageState itself is remembered.
        boolean changedAge = composerImpl.changed(ageState);
        Object isSelectedAgeSlot = composerImpl.rememberedValue();
        if (changedAge || isSelectedAgeSlot == empty) {
            final class IsSelectedAge extends Lambda implements Function1 {
                IsSelectedAge() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String it = (String) value;
                    return Intrinsics.areEqual(ageState.getValue(), it);
                }
            }
            isSelectedAgeSlot = new IsSelectedAge();
            composerImpl.updateRememberedValue(isSelectedAgeSlot);
        }
        composerImpl.endReplaceableGroup();
        Function1 isSelectedAge = (Function1) isSelectedAgeSlot;
        final class SelectAge extends Lambda implements Function1 {
            SelectAge() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                ageState.setValue(it);
                // The picked range string goes straight into viewState.ageRange, for example "65
                // and older" when the second row is clicked.
                viewState.ageRange = it;
                return Unit.INSTANCE;
            }
        }
        SelectAge selectAge = new SelectAge();
        // The range labels double as the stored values, so their text must stay stable for
        // anything that reads viewState.ageRange.
        Iterable ageOptions = CollectionsKt.listOf(new String[]{"18-65", "65 and older"});
        Modifier ageModifier = OnboardingComposeKt.padding(Modifier.Companion, zero, spacing, zero, zero);
        // The content of the question column, drawn by the Column call after it.
        final class AgeContent extends Lambda implements Function3 {
            AgeContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object columnScope, Object nextComposer, Object contentChanged) {
        Composer composerImpl = (Composer) nextComposer;
        TextStyle ageTitleStyle = AppTypography.typography.getSubtitle1();
        OnboardingComposeKt.Text("Approximate age of the user?", null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                0, null, ageTitleStyle, composerImpl, 196614, 0, 32734);
        composerImpl.startReplaceableGroup(-1831578566);
        Iterator ageIterator = ageOptions.iterator();
        while (ageIterator.hasNext()) {
            String option = (String) ageIterator.next();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            boolean selected = (Boolean) isSelectedAge.invoke(option);
            int role = 3; // Role.RadioButton
            composerImpl.startReplaceableGroup(-3686552);
            // Same rebuild rule as the other questions: a new SelectAge each pass, compared by
            // identity, causes a new click handler.
            boolean changedClick = composerImpl.changed(selectAge) | composerImpl.changed(option);
            Object clickSlot = composerImpl.rememberedValue();
            if (changedClick || clickSlot == Composer.Companion.getEmpty()) {
                final class ClickAgeOption extends Lambda implements Function0 {
                    ClickAgeOption() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        selectAge.invoke(option);
                        return Unit.INSTANCE;
                    }
                }
                clickSlot = new ClickAgeOption();
                composerImpl.updateRememberedValue(clickSlot);
            }
            composerImpl.endReplaceableGroup();
            Modifier rowModifier = OnboardingComposeKt.padding(OnboardingComposeKt.selectable(Modifier.Companion, selected, role, (Function0) clickSlot), spacing);
            // The content of the row, drawn by the Row call after it.
            final class AgeOptionRow extends Lambda implements Function3 {
                AgeOptionRow() {
                    super(3);
                }

                @Override
                public final Object invoke(Object rowScope, Object nextComposer, Object contentChanged) {
            Composer composerImpl = (Composer) nextComposer;
            // A null onClick again leaves the click to the row's selectable modifier.
            RadioButtonKt.RadioButton((Boolean) isSelectedAge.invoke(option), null, null, false, null, null, composerImpl, 48, 60);
            OnboardingComposeKt.Text(option, OnboardingComposeKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 4, zero, zero, zero), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composerImpl, 48, 0, 65532);
            return Unit.INSTANCE;
                }
            }
            RowKt.Row(rowModifier, Arrangement.INSTANCE.getStart(), centerVertically, new AgeOptionRow(), composerImpl, 0, 0);
        }
        composerImpl.endReplaceableGroup();
        return Unit.INSTANCE;
            }
        }
        // The last question column; the newsletter prompt and text field follow it inside the same
        // screen content.
        ColumnKt.Column(ageModifier, Arrangement.INSTANCE.getTop(), alignmentStart, new AgeContent(), composerImpl, 0, 0);

        // Newsletter sign-up field
        OnboardingComposeKt.Text("Keep me up to date with latest product news and improvements. (Can unsubscribe anytime)",
                OnboardingComposeKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), zero, spacing, zero, zero), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, null, composerImpl, 54, 0, 65532);
        composerImpl.startReplaceableGroup(-3687241);
        // Compared against the composer's empty sentinel directly, which is the same object held
        // in the captured empty variable.
        Object newsletterSlot = composerImpl.rememberedValue();
        if (newsletterSlot == Composer.Companion.getEmpty()) {
            newsletterSlot = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(newsletterSlot);
        }
        composerImpl.endReplaceableGroup();
        MutableState newsletterState = (MutableState) newsletterSlot;
        // The field is controlled by this value: what it shows comes only from newsletterState.
        // Without the setValue in the change handler, typed characters would not appear.
        String newsletterText = currentText(newsletterState);
        final class OnNewsletterChange extends Lambda implements Function1 {
            OnNewsletterChange() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                // The state update redraws the field, while viewState.newsletter keeps the text
                // for the call-to-action callback.
                newsletterState.setValue(it);
                viewState.newsletter = it;
                // Each edit launches one more coroutine on the composition scope; the launches are
                // not joined with or cancelled by one another, only together when the scope is
                // cancelled. BringFocusedIntoView gets the shared requester and a null second
                // argument.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringFocusedIntoView(bringIntoViewRequester, null));
                return Unit.INSTANCE;
            }
        }
        // Built fresh on each pass and passed as the field's change handler; it captures the
        // remembered state and the shared viewState.
        OnNewsletterChange onNewsletterChange = new OnNewsletterChange();
        // Full width with extra padding of 16 in the last slot, which keeps some room after the
        // field at the end of the scrolling column.
        Modifier fieldModifier = OnboardingComposeKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), zero, spacing, zero, 16);
        // Scrolls the field into view once it gains focus
        final class BringIntoViewOnFocusChange extends Lambda implements Function1 {
            BringIntoViewOnFocusChange() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                FocusState focusState = (FocusState) value;
                // Only a state that reports focused launches anything; losing focus leaves the
                // scroll position alone.
                if (focusState.isFocused()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BringFocusedIntoView(bringIntoViewRequester, null));
                }
                return Unit.INSTANCE;
            }
        }
        // Keyboard action: hide the keyboard and run the call to action
        final class SubmitOnDone extends Lambda implements Function1 {
            SubmitOnDone() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Skipping hide when no controller exists still lets the callback below run.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                // viewState now holds whatever answers were picked and the typed newsletter text;
                // questions left unanswered keep whatever values viewState already had.
                onCallToActionClickCustomComposition.invoke(onCallToActionClick, context, viewState);
                return Unit.INSTANCE;
            }
        }
        // The requester is attached to the field's modifier before onFocusChanged, so the requests
        // launched on edit or focus gain concern this field. The label content comes from
        // EmailLabelComposables.emailLabelContent, and SubmitOnDone is passed in the last
        // KeyboardActions slot.
        OnboardingComposeKt.OutlinedTextField(newsletterText, onNewsletterChange,
                FocusChangedModifierKt.onFocusChanged(BringIntoViewRequesterKt.bringIntoViewRequester(fieldModifier, bringIntoViewRequester),
                        new BringIntoViewOnFocusChange()),
                false, false, null, null, (Function2) EmailLabelComposables.emailLabelContent, null, null, false, null,
                OnboardingComposeKt.keyboardOptions(6, 4), new KeyboardActions(null, null, null, null, null, new SubmitOnDone()), true, 0, null, null, null, composerImpl,
                12582912, 24576, 495480);
        return Unit.INSTANCE;
            }
        }
        // Lays out ScreenContent with the scrolling, padded screen modifier, aligning children to
        // the start and stacking them from the top.
        ColumnKt.Column(screenModifier, screenArrangement, alignmentStart, new ScreenContent(), composerImpl, 0, 0);
        // endRestartGroup() may return null; the restart lambda is attached only when a scope exists, so nothing
        // re-runs this screen otherwise.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            final class RestartQuestionsScreen extends Lambda implements Function2 {
                RestartQuestionsScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    // Re-runs the whole screen with the same captured arguments and the composer
                    // supplied by the runtime, passing changed with its lowest bit set.
                    OnboardingQuestionsKt.QuestionsScreen(viewState, onCallToActionClickCustomComposition,
                            onCallToActionClick, (Composer) nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            // Registers the restart lambda, so the runtime can recompose this screen on its own
            // when state read inside its restart group changes.
            restartScope.updateScope(new RestartQuestionsScreen());
        }
    }
}
