package app.ui.settings;

import progress.ResultLauncher;
import W5.Unit;

/**
 * All kinds run the same launch call, so kind never changes behaviour. Each c() launches host with
 * whatever e7.d_2.e() returns at that call.
 */
public final class ProgressStartAction implements j6.a_2 {
    public final int kind;
    public final ResultLauncher host;

    public ProgressStartAction(ResultLauncher resultLauncher, int kind) {
        this.kind = kind;
        this.host = resultLauncher;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                this.host.launch(e7.d_2.e());
                return Unit.INSTANCE;
            }
            case 1: {
                this.host.launch(e7.d_2.e());
                return Unit.INSTANCE;
            }
            case 2: {
                this.host.launch(e7.d_2.e());
                return Unit.INSTANCE;
            }
            default: {
                this.host.launch(e7.d_2.e());
                return Unit.INSTANCE;
            }
        }
    }
}
