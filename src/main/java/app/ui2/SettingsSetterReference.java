/*
 * Function reference bound to a SettingsViewModel receiver. The id fixed at construction, not the
 * value, decides which setter invoke calls, and the value is cast to that setter's argument type.
 */
package app.ui2;

import app.chat.SettingsViewModel;
import app.settings.VoiceTimbre;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a one-argument SettingsViewModel setter, for the settings sections: id 8 is
 * setHideStoriesRow, any other id setVoiceTimbre.
 */
public final class SettingsSetterReference extends FunctionReferenceImpl implements Function1 {
    public final int id;

    public SettingsSetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // A receiver that is not a SettingsViewModel throws ClassCastException here.
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        if (this.id == 8) {
            // A non-Boolean value throws ClassCastException, and a null one throws
            // NullPointerException on unboxing.
            viewModel.setHideStoriesRow(((Boolean) value).booleanValue());
        } else {
            viewModel.setVoiceTimbre((VoiceTimbre) value);
        }
        return Unit.INSTANCE;
    }
}
