package app.di;

import animation.AnimVector;
import animation.VectorSpec;

import checks.NullChecks;

import interaction.CollectInteractionsTask;
import interaction.InteractionStream;

import runtime.ComposeScope;
import runtime.Effects;
import runtime.MutableValue;
import runtime.StateFactory;

/**
 * Compose library statics that R8 merged into the retained component builder (RetainedComponentBuilder); nothing calls them.
 */
public final class SwipeAnimations {
    /**
     * Returns a remembered boolean that starts false and is updated by collecting the interactions
     * from source.
     */
    public static final MutableValue<Boolean> rememberVisibilityState(InteractionStream source, ComposeScope composer, int changed) {
        MutableValue created;
        NullChecks.requireParam(source, "<this>");
        // The group keys must be the same on every composition, or the remembered slot is not
        // found and the state starts over as false.
        composer.startGroup(1885674511);
        composer.startGroup(-3687241);
        Object remembered = composer.remembered();
        // Creates the state only on first composition; later recompositions reuse the stored one.
        if (remembered == ComposeScope.Slots.EMPTY) {
            created = StateFactory.create(Boolean.FALSE);
            composer.remember(created);
            remembered = created;
        }
        composer.endGroup();
        // The cast holds because only a MutableValue<Boolean> is ever stored in this slot.
        MutableValue<Boolean> target = (MutableValue<Boolean>) remembered;
        Effects.launch(source, new CollectInteractionsTask(source, target, null), composer);
        composer.endGroup();
        return target;
    }

    /**
     * All four arguments are checked for null; playTimeMillis is not. Times above about 9.2e12 ms
     * overflow the nanosecond long.
     */
    public static final AnimVector vectorAnimation(VectorSpec spec, long playTimeMillis, AnimVector start, AnimVector end, AnimVector startVelocity) {
        NullChecks.requireParam(spec, "<this>");
        NullChecks.requireParam(start, "start");
        NullChecks.requireParam(end, "end");
        NullChecks.requireParam(startVelocity, "startVelocity");
        // The spec works in nanoseconds, so 16 ms becomes 16,000,000 ns.
        return spec.valueAtNanos(playTimeMillis * 1000000, start, end, startVelocity);
    }
}
