package app.ui.splash

import a0.h2
import a0.m_2

import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.platform.p0_2

import ba.d_2

import c0.h
import c0.i_2

import com.talreto.app.business.service.splash.SplashViewModel

import q1.g_2

import r.s0_2

import s0.u_2

import u.e_2
import u.w0_2

import w1.j_2

import y.o0_2

fun SplashContent(composer: i_2, changed: Int) {
    val currentComposer = composer.e(-1791927911)
    // The recomposition lambda below always passes changed with bit 0 set, so a re-run never takes
    // this first branch.
    if (changed == 0 && currentComposer.g()) {
        currentComposer.w()
    } else {
        val baseModifier = n0.f.a_2.b
        val modifier = w0_2.c()
        val alignment = n0.a_2.a_3.d
        currentComposer.q(-1990474327)
        val measurePolicy = e_2.d(alignment, false, currentComposer)
        currentComposer.q(1376089394)
        val density = currentComposer.t(p0_2.e_4) as w1.b_2
        val layoutDirection = currentComposer.t(p0_2.j_3) as j_2
        val viewConfiguration = currentComposer.t(p0_2.n_3) as a2_2
        val nodeFactory = g1.a_2.a_3.b_4
        val content = d.e_2.q(modifier)
        // Anything other than a c0.e_2 here ends the layout with a NullPointerException after
        // h.w().
        if (currentComposer.a_5 !is c0.e_2) {
            h.w()
            throw NullPointerException()
        }
        currentComposer.u()
        if (currentComposer.I) {
            currentComposer.f(nodeFactory)
        } else {
            currentComposer.k()
        }
        currentComposer.w = false
        n2_2.o(currentComposer, measurePolicy, g1.a_2.a_3.e_4)
        n2_2.o(currentComposer, density, g1.a_2.a_3.d_5)
        n2_2.o(currentComposer, layoutDirection, g1.a_2.a_3.f)
        content.Q(
            m_2.b(
                currentComposer,
                viewConfiguration,
                g1.a_2.a_3.g,
                currentComposer
            ), currentComposer, 0
        )
        currentComposer.q(2058660585)
        currentComposer.q(-1253629305)
        s0_2.a(
            u_2.f(com.talreto.app.R.drawable.dog_splash_2, currentComposer),
            "",
            w0_2.c(),
            alignment,
            null,
            0.0f,
            null,
            currentComposer,
            3512,
            112
        )
        // Both texts pass this zero for their first three spacing arguments and differ only in the
        // last one: 110 for the label and 80 for the version.
        val zero: Float = 0.0f
        h2.b(
            n2_2.q(com.talreto.app.R.string.splash_app_version, currentComposer),
            androidx.activity.m_2.j(
                baseModifier,
                zero,
                zero,
                zero,
                110
            ),
            ba.a_2.h,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            d_2.a.m,
            currentComposer,
            432,
            0,
            32760
        )
        h2.b(
            "0.9.49",
            androidx.activity.m_2.j(
                baseModifier,
                zero,
                zero,
                zero,
                80
            ),
            0L,
            0L,
            null,
            g_2.n,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            d_2.a.f_3,
            currentComposer,
            196656,
            0,
            32732
        )
        com.google.cloud.speech.v2.stub.j_2.a(currentComposer, false, false, true, false)
        currentComposer.L(false)
    }
    // The re-run lambda is attached only when O() returns a non-null value.
    val trace = currentComposer.O()
    if (trace != null) {
        trace.d = { changed2: Any?, changed3: Any? ->
            (changed2 as i_2).let {
                SplashContent(
                    it,
                    changed or 1
                )
            }
        }
    }
}

fun SplashInteraction(
    navController: k3.i_2,
    model: SplashViewModel,
    composer: i_2,
    changed: Int,
    mask: Int
) {
    var currentModel = model
    val currentComposer = composer.e(-222420977)
    // When bit 2 of mask is set, the passed model is replaced by one looked up from the
    // ViewModelStoreOwner. Without an owner this throws IllegalStateException.
    if ((mask and 2) != 0) {
        currentComposer.q(-550968255)
        val viewModelStoreOwner = h3.a_2.a(currentComposer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = n2_2.d(viewModelStoreOwner, currentComposer)
        currentComposer.q(564614654)
        val viewModel = o0_2.p(SplashViewModel::class.java, viewModelStoreOwner, extras, currentComposer)
        currentComposer.L(false)
        currentComposer.L(false)
        currentModel = viewModel as SplashViewModel
    }
    // fs.value is read inside the block after c3.a_2.i(1000L) returns, so the route uses the value
    // at that moment. Anything but a Boolean throws ClassCastException.
    val fs = h.l(currentModel.showPhoneCall, currentComposer)
    c0.o0_2.c(true, {
        c3.a_2.i(1000L)
        navController.j()
        navController.i(if (fs.value as Boolean) "phone_call" else "on_boarding")
    }, currentComposer)
    SplashContent(currentComposer, 0)
    val trace = currentComposer.O()
    // The re-run reuses the resolved model, but mask is passed on unchanged, so with bit 2 set the
    // view model is looked up again.
    val finalModel = currentModel
    trace?.d = { changed2: Any?, changed3: Any? ->
        (changed2 as i_2).let {
            SplashInteraction(
                navController,
                finalModel,
                it,
                changed or 1,
                mask
            )
        }
    }
}
