package com.talreto.app.business.service.on_boarding

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.onboarding.state.OnBoardingState
import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel
import onboarding.OnBoardingRepository
import onboarding.StoreAccess
import onboarding.StoreCleaner
import onboarding.StoreExporter
import onboarding.StoreImporter
import onboarding.StoreReader
import onboarding.StoreWatcher
import onboarding.StoreWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.LocalDataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingViewModelTest {
    @Test
    fun aResultArrivingAfterTheLastStepIsIgnored() {
        val source = LocalDataSource(RuntimeEnvironment.getApplication())
        val repository = OnBoardingRepository(
            StoreAccess(StoreReader(source), StoreWriter(source), StoreCleaner(source)),
            StoreCleaner(source), StoreWatcher(source), StoreExporter(source), StoreImporter(source))
        val model = OnBoardingViewModel(repository)
        // Eight advances take the model from its initial state to FinalStep.
        repeat(8) { model.advanceStep() }
        assertEquals(OnBoardingState.FinalStep.INSTANCE, model.state.value)
        // Reaching FinalStep must also record completion in the repository.
        assertTrue(repository.isOnBoardingCompleted)

        model.onPermissionResult("android.permission.RECORD_AUDIO", true)
        model.advanceStep()
        assertEquals(OnBoardingState.FinalStep.INSTANCE, model.state.value)
    }
}
