package app.onboarding.ui;

import a0.h0_2;
import a0.h2;
import a0.k2_2;

import android.content.Context;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.f1_2$a;
import androidx.compose.ui.platform.j1_2;
import androidx.compose.ui.platform.n2_2;
import androidx.compose.ui.platform.p0_2;
import androidx.compose.ui.platform.r1_2;
import androidx.compose.ui.platform.y_2;

import app.onboarding.state.CallToAction;
import app.onboarding.state.OnboardingState;
import app.theme.TypographyHolder;

import c0.b1_2;
import c0.b2_2;
import c0.f0_2;
import c0.i_2$a_2$a;
import c0.o0_2;
import c0.o2_2;
import c0.p1_2;

import g1.a_2$a_3$a;
import g1.a_2$a_3$b;
import g1.a_2$a_3$c;
import g1.a_2$a_3$e;
import g1.n_2$a;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import r.m1_2;

import s0.u_2;

import u.c_2$f;
import u.q0_2;
import u.w0_2;

import y.j0_2;
import y.k0_2;

public final class OnboardingQuestionsKt {
    /**
     * Returns the current value of the text state. It exists so the newsletter field reads the
     * state in one place.
     */
    public static final String currentText(b1_2<String> text) {
        return text.getValue();
    }

    /**
     * Draws the optional onboarding questions (who uses the app, legal blindness, age range) and a
     * newsletter text field inside one vertically scrolling column. Each answer is written into
     * viewState as soon as it is picked. The Done key on the field hides the keyboard and hands
     * onCallToActionClick, the Context and viewState to onCallToActionClickCustomComposition.
     */
    public static final void QuestionsScreen(OnboardingState viewState,
            Function3<? super Function1<? super String, Unit>, ? super Context, ? super CallToAction, Unit> onCallToActionClickCustomComposition,
            Function1<? super String, Unit> onCallToActionClick, c0.i_2 composer, int changed) {
        c0.k_2 composerImpl = composer.e(1982719332);
        Context context = (Context) composerImpl.t(y_2.b_4);
        composerImpl.q(-723524056);
        composerImpl.q(-3687241);
        // The coroutine scope is created once and kept in the slot. Later passes reuse the same
        // scope, so coroutines launched from callbacks outlive a single recomposition.
        Object scopeSlot = composerImpl.U();
        i_2$a_2$a empty = c0.i_2.a_2.a;
        if (scopeSlot == empty) {
            ub.c_2 compositionScope = o0_2.h(composerImpl);
            f0_2 scopeHolder = new f0_2(compositionScope);
            composerImpl.v0(scopeHolder);
            scopeSlot = scopeHolder;
        }
        composerImpl.L(false);
        CoroutineScope scope = ((f0_2) scopeSlot).a;
        composerImpl.L(false);
        r1_2 keyboardController = j1_2.a(composerImpl);
        composerImpl.q(-3687241);
        // The bring-into-view requester is kept in the slot so the field modifier and both
        // launched coroutines refer to one instance. A fresh one per pass would detach the
        // modifier from the requester the coroutines use.
        Object requesterSlot = composerImpl.U();
        if (requesterSlot == empty) {
            requesterSlot = new v.c_2();
            composerImpl.v0(requesterSlot);
        }
        composerImpl.L(false);
        v.b_2 bringIntoViewRequester = (v.b_2) requesterSlot;
        n0.f.a_2 modifierCompanion = n0.f.a_2.b;
        n0.f scrollModifier = m1_2.b(w0_2.c(), m1_2.a(composerImpl));
        // 8 is reused as horizontal screen padding, as the top gap before the second and third
        // questions, and as padding around each option row.
        float spacing = 8;
        float zero = 0;
        // The padding is applied after the scroll modifier, so it scrolls with the content: 8 on
        // the left and right, 0 on the top and bottom.
        n0.f screenModifier = androidx.activity.m_2.j(scrollModifier, spacing, zero, spacing, zero);
        composerImpl.q(-1113030915);
        c_2$f screenArrangement = u.c_2.a;
        n0.b_2.a_2 alignmentStart = n0.a_2.a_3.h;
        e1.q_2 screenPolicy = u.g_2.a(alignmentStart, composerImpl);
        composerImpl.q(1376089394);
        o2_2 localDensity = p0_2.e_4;
        w1.b_2 density = (w1.b_2) composerImpl.t(localDensity);
        o2_2 localLayoutDirection = p0_2.j_3;
        w1.j_2 layoutDirection = (w1.j_2) composerImpl.t(localLayoutDirection);
        o2_2 localViewConfiguration = p0_2.n_3;
        a2_2 viewConfiguration = (a2_2) composerImpl.t(localViewConfiguration);
        n_2$a nodeFactory = g1.a_2.a_3.b_4;
        j0.a_2 screenMaterializer = d.e_2.q(screenModifier);
        // Throws when the composer's applier is not the expected node applier. The layout nodes
        // below can only be emitted into that tree.
        if (!(composerImpl.a_5 instanceof c0.e_2)) {
            c0.h.w();
            throw null;
        }
        composerImpl.u();
        if (composerImpl.I) {
            composerImpl.f(nodeFactory);
        } else {
            composerImpl.k();
        }
        composerImpl.w = false;
        a_2$a_3$c setMeasurePolicy = g1.a_2.a_3.e_4;
        n2_2.o(composerImpl, screenPolicy, setMeasurePolicy);
        a_2$a_3$a setDensity = g1.a_2.a_3.d_5;
        n2_2.o(composerImpl, density, setDensity);
        a_2$a_3$b setLayoutDirection = g1.a_2.a_3.f;
        n2_2.o(composerImpl, layoutDirection, setLayoutDirection);
        a_2$a_3$e setViewConfiguration = g1.a_2.a_3.g;
        screenMaterializer.Q(a0.m_2.b(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
        composerImpl.q(2058660585);
        composerImpl.q(276693625);
        // Centers the intro text. It is the only text on this screen given an explicit alignment.
        v1.c_2 textAlign = new v1.c_2(3);
        k2_2 typography = TypographyHolder.styles;
        h2.b("Please, help us to configure the app right for you by answering some optional questions.", null, 0L, 0L,
                null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, typography.f_3, composerImpl, 6, 0, 32254);

        // Question: who will use the app
        composerImpl.q(-3687241);
        Object useForSlot = composerImpl.U();
        if (useForSlot == empty) {
            // Starts as the empty string, which matches none of the options, so no radio button is
            // selected until the user picks one.
            useForSlot = c0.h.C("");
            composerImpl.v0(useForSlot);
        }
        composerImpl.L(false);
        b1_2 useForState = (b1_2) useForSlot;
        composerImpl.q(-3686930);
        boolean changedUseFor = composerImpl.A(useForState);
        Object isSelectedUseSlot = composerImpl.U();
        // The predicate is cached in the slot. It is rebuilt only on the first pass or when A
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
                    return Intrinsics.areEqual(useForState.getValue(), it);
                }
            }
            isSelectedUseSlot = new IsSelectedUse();
            composerImpl.v0(isSelectedUseSlot);
        }
        composerImpl.L(false);
        Function1 isSelectedUse = (Function1) isSelectedUseSlot;
        // Not cached, unlike the predicate: a new instance is built on every pass, and the row
        // click cache above compares it by A.
        final class SelectUse extends Lambda implements Function1 {
            SelectUse() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                useForState.setValue(it);
                // The answer is mirrored into viewState so it is available to the call to action.
                // useForState only drives the radio selection on this screen.
                viewState.useFor = it;
                return Unit.INSTANCE;
            }
        }
        SelectUse selectUse = new SelectUse();
        // These strings are both the displayed label and the value stored in viewState.useFor, so
        // rewording a label changes the stored answer.
        Iterable useForOptions = d.a_2.o(new String[]{"I am planning to use app for myself",
                "I am configuring the app for someone else who is visually impaired"});
        // The first question gets a 24 top gap so it sits apart from the intro text. The later
        // questions use 8.
        n0.f useForModifier = androidx.activity.m_2.j(modifierCompanion, zero, 24, zero, zero);
        composerImpl.q(-1113030915);
        e1.q_2 useForPolicy = u.g_2.a(alignmentStart, composerImpl);
        composerImpl.q(1376089394);
        w1.b_2 useForDensity = (w1.b_2) composerImpl.t(localDensity);
        w1.j_2 useForLayoutDirection = (w1.j_2) composerImpl.t(localLayoutDirection);
        a2_2 useForViewConfiguration = (a2_2) composerImpl.t(localViewConfiguration);
        j0.a_2 useForMaterializer = d.e_2.q(useForModifier);
        if (!(composerImpl.a_5 instanceof c0.e_2)) {
            c0.h.w();
            throw null;
        }
        composerImpl.u();
        if (composerImpl.I) {
            composerImpl.f(nodeFactory);
        } else {
            composerImpl.k();
        }
        composerImpl.w = false;
        n2_2.o(composerImpl, useForPolicy, setMeasurePolicy);
        n2_2.o(composerImpl, useForDensity, setDensity);
        n2_2.o(composerImpl, useForLayoutDirection, setLayoutDirection);
        n2_2.o(composerImpl, useForViewConfiguration, setViewConfiguration);
        composerImpl.b();
        androidx.activity.e_2.e(0, useForMaterializer, new b2_2<>(composerImpl), composerImpl, 2058660585, 276693625);
        m1.q_2 titleStyle = typography.g;
        h2.b("Who will use the app?", null, 0L, 0L, null, q1.g_2.m, null, 0L, null, null, 0L, 0, false, 0, null,
                titleStyle, composerImpl, 196614, 0, 32734);
        composerImpl.q(-1831581190);
        Iterator useForIterator = useForOptions.iterator();
        while (useForIterator.hasNext()) {
            String option = (String) useForIterator.next();
            n0.b_2.b_3 centerVertically = n0.a_2.a_3.f;
            // The predicate is evaluated again below for the radio button. Both calls read the
            // same state within one pass, so they agree.
            boolean selected = (Boolean) isSelectedUse.invoke(option);
            k1.h role = new k1.h(3);
            composerImpl.q(-3686552);
            // The click handler is cached per row and rebuilt when either the select lambda or the
            // option string differs from what was recorded. The bitwise | is used so A is called
            // for both inputs on every pass, keeping the slot reads in step.
            boolean changedClick = composerImpl.A(selectUse) | composerImpl.A(option);
            Object clickSlot = composerImpl.U();
            if (changedClick || clickSlot == c0.i_2.a_2.a) {
                final class ClickUseOption extends Lambda implements Function0 {
                    ClickUseOption() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        selectUse.invoke(option);
                        return Unit.INSTANCE;
                    }
                }
                clickSlot = new ClickUseOption();
                composerImpl.v0(clickSlot);
            }
            composerImpl.L(false);
            // The whole row is the click target, with role and selected state attached, and 8 of
            // padding on every side. Tapping the label therefore selects the option as well as
            // tapping the radio.
            n0.f rowModifier = androidx.activity.m_2.h(u_2.h(selected, role, (Function0) clickSlot), spacing);
            composerImpl.q(-1989997165);
            e1.q_2 rowPolicy = q0_2.a(u.c_2.a, centerVertically, composerImpl);
            composerImpl.q(1376089394);
            w1.b_2 rowDensity = (w1.b_2) composerImpl.t(p0_2.e_4);
            w1.j_2 rowLayoutDirection = (w1.j_2) composerImpl.t(p0_2.j_3);
            a2_2 rowViewConfiguration = (a2_2) composerImpl.t(p0_2.n_3);
            n_2$a rowNodeFactory = g1.a_2.a_3.b_4;
            j0.a_2 rowMaterializer = d.e_2.q(rowModifier);
            if (!(composerImpl.a_5 instanceof c0.e_2)) {
                c0.h.w();
                throw null;
            }
            composerImpl.u();
            if (composerImpl.I) {
                composerImpl.f(rowNodeFactory);
            } else {
                composerImpl.k();
            }
            composerImpl.w = false;
            n2_2.o(composerImpl, rowPolicy, g1.a_2.a_3.e_4);
            n2_2.o(composerImpl, rowDensity, g1.a_2.a_3.d_5);
            n2_2.o(composerImpl, rowLayoutDirection, g1.a_2.a_3.f);
            androidx.activity.e_2.e(0, rowMaterializer,
                    a0.m_2.b(composerImpl, rowViewConfiguration, g1.a_2.a_3.g, composerImpl), composerImpl,
                    2058660585, -326682362);
            // The radio's selected flag comes from the same predicate as the row's selectable
            // flag. Keeping both in sync avoids a row that reports selected while its radio does
            // not.
            a0.q0_2.a((Boolean) isSelectedUse.invoke(option), null, null, false, null, null, composerImpl, 48, 60);
            // A 4 start gap separates the label from the radio button.
            h2.b(option, androidx.activity.m_2.j(w0_2.d(), 4, zero, zero, zero), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composerImpl, 48, 0, 65532);
            // Closes the groups opened for this row. The open and close calls must stay balanced
            // per iteration or the slot table gets out of step on later passes.
            com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, true, false);
            composerImpl.L(false);
        }
        // Closes the groups opened for this question's column after the loop. Each question block
        // repeats this open and close pattern exactly, so add or remove calls in matching pairs.
        com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, false, true);
        composerImpl.L(false);
        composerImpl.L(false);

        // Question: is the user legally blind
        composerImpl.q(-3687241);
        Object blindSlot = composerImpl.U();
        i_2$a_2$a emptyForBlind = c0.i_2.a_2.a;
        if (blindSlot == emptyForBlind) {
            blindSlot = c0.h.C("");
            composerImpl.v0(blindSlot);
        }
        composerImpl.L(false);
        b1_2 blindState = (b1_2) blindSlot;
        composerImpl.q(-3686930);
        boolean changedBlind = composerImpl.A(blindState);
        Object isSelectedBlindSlot = composerImpl.U();
        if (changedBlind || isSelectedBlindSlot == emptyForBlind) {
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
            composerImpl.v0(isSelectedBlindSlot);
        }
        composerImpl.L(false);
        Function1 isSelectedBlind = (Function1) isSelectedBlindSlot;
        final class SelectBlind extends Lambda implements Function1 {
            SelectBlind() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                blindState.setValue(it);
                viewState.blindQuestion = it;
                return Unit.INSTANCE;
            }
        }
        SelectBlind selectBlind = new SelectBlind();
        // The stored blindQuestion value is the literal "Yes" or "No" text shown here.
        Iterable blindOptions = d.a_2.o(new String[]{"Yes", "No"});
        n0.f blindModifier = androidx.activity.m_2.j(n0.f.a_2.b, zero, spacing, zero, zero);
        composerImpl.q(-1113030915);
        c_2$f blindArrangement = u.c_2.a;
        e1.q_2 blindPolicy = u.g_2.a(n0.a_2.a_3.h, composerImpl);
        composerImpl.q(1376089394);
        w1.b_2 blindDensity = (w1.b_2) composerImpl.t(p0_2.e_4);
        w1.j_2 blindLayoutDirection = (w1.j_2) composerImpl.t(p0_2.j_3);
        a2_2 blindViewConfiguration = (a2_2) composerImpl.t(p0_2.n_3);
        n_2$a blindNodeFactory = g1.a_2.a_3.b_4;
        j0.a_2 blindMaterializer = d.e_2.q(blindModifier);
        if (!(composerImpl.a_5 instanceof c0.e_2)) {
            c0.h.w();
            throw null;
        }
        composerImpl.u();
        if (composerImpl.I) {
            composerImpl.f(blindNodeFactory);
        } else {
            composerImpl.k();
        }
        composerImpl.w = false;
        n2_2.o(composerImpl, blindPolicy, g1.a_2.a_3.e_4);
        n2_2.o(composerImpl, blindDensity, g1.a_2.a_3.d_5);
        n2_2.o(composerImpl, blindLayoutDirection, g1.a_2.a_3.f);
        androidx.activity.e_2.e(0, blindMaterializer,
                a0.m_2.b(composerImpl, blindViewConfiguration, g1.a_2.a_3.g, composerImpl), composerImpl,
                2058660585, 276693625);
        m1.q_2 blindTitleStyle = TypographyHolder.styles.g;
        h2.b("Is this individual legally blind?", null, 0L, 0L, null, q1.g_2.m, null, 0L, null, null, 0L, 0, false,
                0, null, blindTitleStyle, composerImpl, 196614, 0, 32734);
        composerImpl.q(-1831579934);
        Iterator blindIterator = blindOptions.iterator();
        while (blindIterator.hasNext()) {
            String option = (String) blindIterator.next();
            n0.b_2.b_3 centerVertically = n0.a_2.a_3.f;
            boolean selected = (Boolean) isSelectedBlind.invoke(option);
            k1.h role = new k1.h(3);
            composerImpl.q(-3686552);
            boolean changedClick = composerImpl.A(selectBlind) | composerImpl.A(option);
            Object clickSlot = composerImpl.U();
            if (changedClick || clickSlot == c0.i_2.a_2.a) {
                final class ClickBlindOption extends Lambda implements Function0 {
                    ClickBlindOption() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        selectBlind.invoke(option);
                        return Unit.INSTANCE;
                    }
                }
                clickSlot = new ClickBlindOption();
                composerImpl.v0(clickSlot);
            }
            composerImpl.L(false);
            n0.f rowModifier = androidx.activity.m_2.h(u_2.h(selected, role, (Function0) clickSlot), spacing);
            composerImpl.q(-1989997165);
            e1.q_2 rowPolicy = q0_2.a(u.c_2.a, centerVertically, composerImpl);
            composerImpl.q(1376089394);
            w1.b_2 rowDensity = (w1.b_2) composerImpl.t(p0_2.e_4);
            w1.j_2 rowLayoutDirection = (w1.j_2) composerImpl.t(p0_2.j_3);
            a2_2 rowViewConfiguration = (a2_2) composerImpl.t(p0_2.n_3);
            n_2$a rowNodeFactory = g1.a_2.a_3.b_4;
            j0.a_2 rowMaterializer = d.e_2.q(rowModifier);
            if (!(composerImpl.a_5 instanceof c0.e_2)) {
                c0.h.w();
                throw null;
            }
            composerImpl.u();
            if (composerImpl.I) {
                composerImpl.f(rowNodeFactory);
            } else {
                composerImpl.k();
            }
            composerImpl.w = false;
            n2_2.o(composerImpl, rowPolicy, g1.a_2.a_3.e_4);
            n2_2.o(composerImpl, rowDensity, g1.a_2.a_3.d_5);
            n2_2.o(composerImpl, rowLayoutDirection, g1.a_2.a_3.f);
            androidx.activity.e_2.e(0, rowMaterializer,
                    a0.m_2.b(composerImpl, rowViewConfiguration, g1.a_2.a_3.g, composerImpl), composerImpl,
                    2058660585, -326682362);
            a0.q0_2.a((Boolean) isSelectedBlind.invoke(option), null, null, false, null, null, composerImpl, 48, 60);
            h2.b(option, androidx.activity.m_2.j(w0_2.d(), 4, zero, zero, zero), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composerImpl, 48, 0, 65532);
            com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, true, false);
            composerImpl.L(false);
        }
        com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, false, true);
        composerImpl.L(false);
        composerImpl.L(false);

        // Question: approximate age of the user
        composerImpl.q(-3687241);
        Object ageSlot = composerImpl.U();
        i_2$a_2$a emptyForAge = c0.i_2.a_2.a;
        if (ageSlot == emptyForAge) {
            ageSlot = c0.h.C("");
            composerImpl.v0(ageSlot);
        }
        composerImpl.L(false);
        b1_2 ageState = (b1_2) ageSlot;
        composerImpl.q(-3686930);
        boolean changedAge = composerImpl.A(ageState);
        Object isSelectedAgeSlot = composerImpl.U();
        if (changedAge || isSelectedAgeSlot == emptyForAge) {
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
            composerImpl.v0(isSelectedAgeSlot);
        }
        composerImpl.L(false);
        Function1 isSelectedAge = (Function1) isSelectedAgeSlot;
        final class SelectAge extends Lambda implements Function1 {
            SelectAge() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                ageState.setValue(it);
                viewState.ageRange = it;
                return Unit.INSTANCE;
            }
        }
        SelectAge selectAge = new SelectAge();
        // Age ranges are stored as the displayed text, for example "18-65", not as numbers.
        Iterable ageOptions = d.a_2.o(new String[]{"18-65", "65 and older"});
        n0.f ageModifier = androidx.activity.m_2.j(n0.f.a_2.b, zero, spacing, zero, zero);
        composerImpl.q(-1113030915);
        c_2$f ageArrangement = u.c_2.a;
        e1.q_2 agePolicy = u.g_2.a(n0.a_2.a_3.h, composerImpl);
        composerImpl.q(1376089394);
        w1.b_2 ageDensity = (w1.b_2) composerImpl.t(p0_2.e_4);
        w1.j_2 ageLayoutDirection = (w1.j_2) composerImpl.t(p0_2.j_3);
        a2_2 ageViewConfiguration = (a2_2) composerImpl.t(p0_2.n_3);
        n_2$a ageNodeFactory = g1.a_2.a_3.b_4;
        j0.a_2 ageMaterializer = d.e_2.q(ageModifier);
        if (!(composerImpl.a_5 instanceof c0.e_2)) {
            c0.h.w();
            throw null;
        }
        composerImpl.u();
        if (composerImpl.I) {
            composerImpl.f(ageNodeFactory);
        } else {
            composerImpl.k();
        }
        composerImpl.w = false;
        n2_2.o(composerImpl, agePolicy, g1.a_2.a_3.e_4);
        n2_2.o(composerImpl, ageDensity, g1.a_2.a_3.d_5);
        n2_2.o(composerImpl, ageLayoutDirection, g1.a_2.a_3.f);
        androidx.activity.e_2.e(0, ageMaterializer,
                a0.m_2.b(composerImpl, ageViewConfiguration, g1.a_2.a_3.g, composerImpl), composerImpl,
                2058660585, 276693625);
        m1.q_2 ageTitleStyle = TypographyHolder.styles.g;
        h2.b("Approximate age of the user?", null, 0L, 0L, null, q1.g_2.m, null, 0L, null, null, 0L, 0, false,
                0, null, ageTitleStyle, composerImpl, 196614, 0, 32734);
        composerImpl.q(-1831578566);
        Iterator ageIterator = ageOptions.iterator();
        while (ageIterator.hasNext()) {
            String option = (String) ageIterator.next();
            n0.b_2.b_3 centerVertically = n0.a_2.a_3.f;
            boolean selected = (Boolean) isSelectedAge.invoke(option);
            k1.h role = new k1.h(3);
            composerImpl.q(-3686552);
            boolean changedClick = composerImpl.A(selectAge) | composerImpl.A(option);
            Object clickSlot = composerImpl.U();
            if (changedClick || clickSlot == c0.i_2.a_2.a) {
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
                composerImpl.v0(clickSlot);
            }
            composerImpl.L(false);
            n0.f rowModifier = androidx.activity.m_2.h(u_2.h(selected, role, (Function0) clickSlot), spacing);
            composerImpl.q(-1989997165);
            e1.q_2 rowPolicy = q0_2.a(u.c_2.a, centerVertically, composerImpl);
            composerImpl.q(1376089394);
            w1.b_2 rowDensity = (w1.b_2) composerImpl.t(p0_2.e_4);
            w1.j_2 rowLayoutDirection = (w1.j_2) composerImpl.t(p0_2.j_3);
            a2_2 rowViewConfiguration = (a2_2) composerImpl.t(p0_2.n_3);
            n_2$a rowNodeFactory = g1.a_2.a_3.b_4;
            j0.a_2 rowMaterializer = d.e_2.q(rowModifier);
            if (!(composerImpl.a_5 instanceof c0.e_2)) {
                c0.h.w();
                throw null;
            }
            composerImpl.u();
            if (composerImpl.I) {
                composerImpl.f(rowNodeFactory);
            } else {
                composerImpl.k();
            }
            composerImpl.w = false;
            n2_2.o(composerImpl, rowPolicy, g1.a_2.a_3.e_4);
            n2_2.o(composerImpl, rowDensity, g1.a_2.a_3.d_5);
            n2_2.o(composerImpl, rowLayoutDirection, g1.a_2.a_3.f);
            androidx.activity.e_2.e(0, rowMaterializer,
                    a0.m_2.b(composerImpl, rowViewConfiguration, g1.a_2.a_3.g, composerImpl), composerImpl,
                    2058660585, -326682362);
            a0.q0_2.a((Boolean) isSelectedAge.invoke(option), null, null, false, null, null, composerImpl, 48, 60);
            h2.b(option, androidx.activity.m_2.j(w0_2.d(), 4, zero, zero, zero), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null, composerImpl, 48, 0, 65532);
            com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, true, false);
            composerImpl.L(false);
        }
        com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, false, true);
        composerImpl.L(false);
        composerImpl.L(false);

        // Newsletter sign-up field
        h2.b("Keep me up to date with latest product news and improvements. (Can unsubscribe anytime)",
                androidx.activity.m_2.j(w0_2.d(), zero, spacing, zero, zero), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, null, null, composerImpl, 54, 0, 65532);
        composerImpl.q(-3687241);
        Object newsletterSlot = composerImpl.U();
        if (newsletterSlot == c0.i_2.a_2.a) {
            // The newsletter text starts empty, and viewState.newsletter is only set after the
            // first edit.
            newsletterSlot = c0.h.C("");
            composerImpl.v0(newsletterSlot);
        }
        composerImpl.L(false);
        b1_2 newsletterState = (b1_2) newsletterSlot;
        // Read through currentText so the field shows the latest stored value on each pass.
        String newsletterText = currentText(newsletterState);
        final class OnNewsletterChange extends Lambda implements Function1 {
            OnNewsletterChange() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String it = (String) value;
                newsletterState.setValue(it);
                viewState.newsletter = it;
                // Every text change launches a coroutine on the remembered scope that keeps the
                // field visible, so typing does not scroll it under the keyboard.
                d.a_2.m(scope, null, 0, new BringNewsletterIntoView(bringIntoViewRequester, null), 3);
                return Unit.INSTANCE;
            }
        }
        OnNewsletterChange onNewsletterChange = new OnNewsletterChange();
        // 16 of bottom padding leaves room below the last field when it is scrolled into view.
        n0.f fieldModifier = androidx.activity.m_2.j(w0_2.d(), zero, spacing, zero, 16);
        // Scrolls the field into view once it gains focus
        final class BringIntoViewOnFocusChange extends Lambda implements Function1 {
            BringIntoViewOnFocusChange() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                q0.u_2 focusState = (q0.u_2) value;
                // Only gaining focus triggers the scroll; losing focus does nothing.
                if (focusState.a()) {
                    d.a_2.m(scope, null, 0, new BringFocusedIntoView(bringIntoViewRequester, null), 3);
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
                // keyboardController can be null, in which case the call to action still runs
                // without hiding the keyboard.
                if (keyboardController != null) {
                    keyboardController.a();
                }
                // The call to action receives the current viewState, including answers already
                // mirrored by the selection and text callbacks.
                onCallToActionClickCustomComposition.invoke(onCallToActionClick, context, viewState);
                return Unit.INSTANCE;
            }
        }
        h0_2.a(newsletterText, onNewsletterChange,
                q0.c_2.a(n0.e_2.a(fieldModifier, f1_2$a.f, new v.h(bringIntoViewRequester)),
                        new BringIntoViewOnFocusChange()),
                false, false, null, null, OnboardingLabels.emailLabelContent, null, null, false, null,
                new k0_2(6, 4, 3), new j0_2(new SubmitOnDone(), 31), true, 0, null, null, null, composerImpl,
                12582912, 24576, 495480);
        com.google.cloud.speech.v2.stub.j_2.a(composerImpl, false, false, true, false);
        composerImpl.L(false);
        // O() may return null; the restart lambda is attached only when a scope exists, so nothing
        // re-runs this screen otherwise.
        p1_2 restartScope = composerImpl.O();
        if (restartScope != null) {
            final class RestartQuestionsScreen extends Lambda implements Function2 {
                RestartQuestionsScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    // Re-entry point for recomposition. It calls this method again with the same
                    // captured arguments and the next composer, and ORs 1 into changed. Any new
                    // parameter must also be forwarded here, or a restarted pass will run without
                    // it.
                    OnboardingQuestionsKt.QuestionsScreen(viewState, onCallToActionClickCustomComposition,
                            onCallToActionClick, (c0.i_2) nextComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new RestartQuestionsScreen();
        }
    }
}
