package app.settings;

import a0.h2;
import a0.k2_2;
import a0.m_2;

import androidx.compose.ui.platform.a2_2;
import androidx.compose.ui.platform.n2_2;
import androidx.compose.ui.platform.p0_2;

import c0.b2_2;
import c0.i_2;
import c0.k_2;
import c0.o2_2;
import c0.p1_2;

import components.MenuButtonKt;

import e1.q_2;

import fb.p_2;

import g1.a_2$a_3$a;
import g1.a_2$a_3$b;
import g1.a_2$a_3$c;
import g1.a_2$a_3$e;
import g1.n_2$a;

import gb.h;

import java.util.Locale;

import n0.f;

import r.s0_2;

import s0.u_2;

import theme.AppColors;
import theme.AppTypography;

import u.c_2$f;
import u.e_2;
import u.g_2;
import u.w0_2;
import u.y0_2;

import w1.j_2;

import wa.l_2;

public final class SettingsScreenKt {
    /**
     * Settings screen: background image, a column with the uppercase title and three buttons, and
     * a version box. changed holds a 3-bit slot per parameter, and viewState's slot is never read
     * here.
     */
    public static final void SettingsContent(SettingsViewState viewState, fb.a_2<l_2> onStartCallingClick, fb.a_2<l_2> onFeedbackClick, fb.a_2<l_2> onImportContactsClick, i_2 composer, int changed) {
        int dirty = changed;
        h.e(viewState, "viewState");
        h.e(onStartCallingClick, "onStartCallingClick");
        h.e(onFeedbackClick, "onFeedbackClick");
        h.e(onImportContactsClick, "onImportContactsClick");
        k_2 composer2 = composer.e(1926188572);
        // A slot of 0 means the caller did not know, so composer2.A decides. onStartCallingClick
        // gets 32 or 16 in bits 4-6 (mask 112), onFeedbackClick 256 or 128 (mask 896), and
        // onImportContactsClick 2048 or 1024 (mask 7168).
        if ((changed & 112) == 0) {
            dirty = (composer2.A(onStartCallingClick) ? 32 : 16) | changed;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.A(onFeedbackClick) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.A(onImportContactsClick) ? 2048 : 1024;
        }
        // Skip the content when no callback changed and the composer allows skipping.
        if ((dirty & 5841 ^ 1168) != 0 || !composer2.g()) {
            f.a_2 modifier = n0.f.a_2.b;
            f rootModifier = w0_2.c();
            composer2.q(-1990474327);
            q_2 rootMeasurePolicy = e_2.d(n0.a_2.a_3.a, false, composer2);
            composer2.q(1376089394);
            o2_2 localDensity = p0_2.e_4;
            w1.b_2 density = (w1.b_2) composer2.t(localDensity);
            o2_2 localLayoutDirection = p0_2.j_3;
            j_2 layoutDirection = (j_2) composer2.t(localLayoutDirection);
            o2_2 localViewConfiguration = p0_2.n_3;
            a2_2 viewConfiguration = (a2_2) composer2.t(localViewConfiguration);
            g1.a_2.c_4.getClass();
            n_2$a nodeConstructor = g1.a_2.a_3.b_4;
            j0.a_2 rootMaterializer = d.e_2.q(rootModifier);
            // This check and the insert-or-reuse step below repeat for the root box, the column
            // and the version box. This branch always ends in an exception.
            if (!(composer2.a_5 instanceof c0.e_2)) {
                c0.h.w();
                throw null;
            }
            composer2.u();
            if (composer2.I) {
                composer2.f(nodeConstructor);
            } else {
                composer2.k();
            }
            composer2.w = false;
            a_2$a_3$c setMeasurePolicy = g1.a_2.a_3.e_4;
            // These four n2_2.o calls pair each value with its setter. The column and the version
            // box repeat them in the same order.
            n2_2.o(composer2, rootMeasurePolicy, setMeasurePolicy);
            a_2$a_3$a setDensity = g1.a_2.a_3.d_5;
            n2_2.o(composer2, density, setDensity);
            a_2$a_3$b setLayoutDirection = g1.a_2.a_3.f;
            n2_2.o(composer2, layoutDirection, setLayoutDirection);
            a_2$a_3$e setViewConfiguration = g1.a_2.a_3.g;
            androidx.activity.e_2.e(0, rootMaterializer, m_2.b(composer2, viewConfiguration, setViewConfiguration, composer2), composer2, 2058660585, -1253629305);
            s0_2.a(u_2.f(com.talreto.app.R.drawable.settings_grey_wave_background, composer2), "", w0_2.c(), null, e1.c_2.a_2.c, 0.0f, null, composer2, 25016, 104);
            f columnModifier = androidx.activity.m_2.i(w0_2.c(), 32, 0.0f, 2);
            composer2.q(-1113030915);
            c_2$f verticalArrangement = u.c_2.a;
            q_2 columnMeasurePolicy = g_2.a(n0.a_2.a_3.h, composer2);
            composer2.q(1376089394);
            w1.b_2 columnDensity = (w1.b_2) composer2.t(localDensity);
            j_2 columnLayoutDirection = (j_2) composer2.t(localLayoutDirection);
            a2_2 columnViewConfiguration = (a2_2) composer2.t(localViewConfiguration);
            j0.a_2 columnMaterializer = d.e_2.q(columnModifier);
            if (!(composer2.a_5 instanceof c0.e_2)) {
                c0.h.w();
                throw null;
            }
            composer2.u();
            if (composer2.I) {
                composer2.f(nodeConstructor);
            } else {
                composer2.k();
            }
            composer2.w = false;
            n2_2.o(composer2, columnMeasurePolicy, setMeasurePolicy);
            n2_2.o(composer2, columnDensity, setDensity);
            n2_2.o(composer2, columnLayoutDirection, setLayoutDirection);
            n2_2.o(composer2, columnViewConfiguration, setViewConfiguration);
            composer2.b();
            androidx.activity.e_2.e(0, columnMaterializer, new b2_2<>(composer2), composer2, 2058660585, 276693625);
            y0_2.a(w0_2.e(modifier, 120), composer2, 6);
            // Locale.ROOT keeps the uppercase title the same on every device locale, for example
            // with the Turkish dotted i.
            String upperCase = n2_2.q(com.talreto.app.R.string.settings_title, composer2).toUpperCase(Locale.ROOT);
            h.d(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            long titleFontSize = d.e_2.n(26);
            q1.g_2 fontWeight = q1.g_2.n;
            h2.b(upperCase, null, 0L, titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 199680, 0, 65494);
            // spacing is shared by the gaps after the title and after the first two buttons, so
            // changing it moves all three.
            float spacing = (float) 40;
            y0_2.a(w0_2.e(modifier, spacing), composer2, 6);
            String phoneCallText = n2_2.q(com.talreto.app.R.string.settings_btn_navigate_phone_call, composer2);
            // All three buttons use this width.
            float buttonWidth = (float) 200;
            long callButtonColor = AppColors.callButtonColor;
            long callButtonTextColor = AppColors.callButtonTextColor;
            // Reuse the remembered click handler unless the callback changed.
            composer2.q(-3686930);
            boolean startChanged = composer2.A(onStartCallingClick);
            Object startAction = composer2.U();
            if (startChanged || startAction == i_2.a_2.a) {
                // The handler captures this call's onStartCallingClick, so it is rebuilt when that
                // callback changes; otherwise an old callback would keep firing.
                final class PhoneCallAction extends gb.i_2 implements fb.a_2 {
                    public PhoneCallAction() {
                        super(0);
                    }

                    @Override // fb.a_2
                    public Object e() {
                        onStartCallingClick.e();
                        return l_2.a;
                    }
                }
                startAction = new PhoneCallAction();
                composer2.v0(startAction);
            }
            // Each q(-3686930) block ends with L(false) on both paths, whether the handler is new
            // or reused.
            composer2.L(false);
            // The last argument 4 marks only the third parameter as defaulted, so the colors
            // passed here apply. The other buttons pass 28, which marks parameters three to five
            // as defaulted.
            MenuButtonKt.MenuButton(phoneCallText, buttonWidth, 0.0f, callButtonColor, callButtonTextColor, (fb.a_2) startAction, composer2, 27696, 4);
            y0_2.a(w0_2.e(modifier, spacing), composer2, 6);
            String importText = n2_2.q(com.talreto.app.R.string.settings_btn_import_contacts, composer2);
            composer2.q(-3686930);
            boolean importChanged = composer2.A(onImportContactsClick);
            Object importAction = composer2.U();
            // Same keyed handler pattern, rebuilt when onImportContactsClick changes or nothing is
            // stored yet.
            if (importChanged || importAction == i_2.a_2.a) {
                final class ImportAction extends gb.i_2 implements fb.a_2 {
                    public ImportAction() {
                        super(0);
                    }

                    @Override // fb.a_2
                    public Object e() {
                        onImportContactsClick.e();
                        return l_2.a;
                    }
                }
                importAction = new ImportAction();
                composer2.v0(importAction);
            }
            composer2.L(false);
            MenuButtonKt.MenuButton(importText, buttonWidth, 0.0f, 0L, 0L, (fb.a_2) importAction, composer2, 48, 28);
            y0_2.a(w0_2.e(modifier, spacing), composer2, 6);
            String feedbackText = n2_2.q(com.talreto.app.R.string.settings_btn_send_feedback, composer2);
            composer2.q(-3686930);
            boolean feedbackChanged = composer2.A(onFeedbackClick);
            Object feedbackAction = composer2.U();
            // Same pattern, keyed on onFeedbackClick.
            if (feedbackChanged || feedbackAction == i_2.a_2.a) {
                final class FeedbackAction extends gb.i_2 implements fb.a_2 {
                    public FeedbackAction() {
                        super(0);
                    }

                    @Override // fb.a_2
                    public Object e() {
                        onFeedbackClick.e();
                        return l_2.a;
                    }
                }
                feedbackAction = new FeedbackAction();
                composer2.v0(feedbackAction);
            }
            composer2.L(false);
            MenuButtonKt.MenuButton(feedbackText, buttonWidth, 0.0f, 0L, 0L, (fb.a_2) feedbackAction, composer2, 48, 28);
            com.google.cloud.speech.v2.stub.j_2.a(composer2, false, false, true, false);
            composer2.L(false);
            f versionBoxModifier = w0_2.c();
            n0.b_2 versionAlignment = n0.a_2.a_3.d;
            composer2.q(-1990474327);
            q_2 versionMeasurePolicy = e_2.d(versionAlignment, false, composer2);
            composer2.q(1376089394);
            w1.b_2 versionDensity = (w1.b_2) composer2.t(localDensity);
            j_2 versionLayoutDirection = (j_2) composer2.t(localLayoutDirection);
            a2_2 versionViewConfiguration = (a2_2) composer2.t(localViewConfiguration);
            j0.a_2 versionMaterializer = d.e_2.q(versionBoxModifier);
            if (!(composer2.a_5 instanceof c0.e_2)) {
                c0.h.w();
                throw null;
            }
            composer2.u();
            if (composer2.I) {
                composer2.f(nodeConstructor);
            } else {
                composer2.k();
            }
            composer2.w = false;
            n2_2.o(composer2, versionMeasurePolicy, setMeasurePolicy);
            n2_2.o(composer2, versionDensity, setDensity);
            n2_2.o(composer2, versionLayoutDirection, setLayoutDirection);
            n2_2.o(composer2, versionViewConfiguration, setViewConfiguration);
            composer2.b();
            androidx.activity.e_2.e(0, versionMaterializer, new b2_2<>(composer2), composer2, 2058660585, -1253629305);
            float noPadding = (float) 0;
            f versionLabelModifier = androidx.activity.m_2.j(modifier, noPadding, noPadding, noPadding, (float) 100);
            k2_2 typography = AppTypography.typography;
            m1.q_2 versionLabelStyle = typography.m;
            long versionLabelColor = AppColors.versionLabelColor;
            h2.b(n2_2.q(com.talreto.app.R.string.splash_app_version, composer2), versionLabelModifier, versionLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, versionLabelStyle, composer2, 432, 0, 32760);
            f versionModifier = androidx.activity.m_2.j(modifier, noPadding, noPadding, noPadding, (float) 70);
            m1.q_2 versionStyle = typography.f_3;
            // The version text is hard-coded here and again in the feedback mail body in
            // SettingsInteractionKt, so keep both in step.
            h2.b("0.9.49", versionModifier, AppColors.versionColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, versionStyle, composer2, 197040, 0, 32728);
            com.google.cloud.speech.v2.stub.j_2.a(composer2, false, false, true, false);
            com.google.cloud.speech.v2.stub.j_2.a(composer2, false, false, false, true);
            composer2.L(false);
            composer2.L(false);
        } else {
            composer2.w();
        }
        p1_2 scope = composer2.O();
        if (scope != null) {
            // Registered only when the composer returns a scope. It replays this call with the
            // same arguments.
            final class RecomposeBlock extends gb.i_2 implements p_2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override // fb.p_2
                public Object g0(Object obj, Object obj2) {
                    i_2 composer3 = (i_2) obj;
                    ((Number) obj2).intValue();
                    // changed | 1 sets bit 0, which mask 5841 keeps, so a restart through this
                    // block never takes the skip branch.
                    SettingsScreenKt.SettingsContent(viewState, onStartCallingClick, onFeedbackClick, onImportContactsClick, composer3, changed | 1);
                    return l_2.a;
                }
            }
            scope.d = new RecomposeBlock();
        }
    }
}
