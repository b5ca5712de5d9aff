/*
 * Dialog click listener that advances the onboarding view model one step whatever button was
 * pressed; the screen passes it to the contacts import.
 */
package app.onboarding.ui;

import android.content.DialogInterface;

import com.talreto.app.business.service.on_boarding.a_interaction.OnBoardingViewModel;

public final class ProceedClickListener implements DialogInterface.OnClickListener {
    public final OnBoardingViewModel model;

    public ProceedClickListener(OnBoardingViewModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        model.advanceStep();
    }
}
