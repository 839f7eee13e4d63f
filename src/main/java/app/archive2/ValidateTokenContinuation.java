package app.archive2;

import app.secure.FeatureFlagsLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link FeatureFlagsLoader#load}.
 */
public final class ValidateTokenContinuation extends ContinuationImpl {

    public final FeatureFlagsLoader validator;
    public FeatureFlagsLoader result;
    public Object result2;
    public int labelBits;

    public ValidateTokenContinuation(FeatureFlagsLoader validator, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.validator = validator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes to result2, because the field named result holds a
        // FeatureFlagsLoader. The sign bit marks a resumption of load.
        this.result2 = result;
        this.labelBits |= Integer.MIN_VALUE;
        return validator.load(this);
    }
}
