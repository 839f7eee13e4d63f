package app.ui2;

/**
 * Index 0 writes the chosen string through D0.s_2.b, and any other index writes it through
 * D0.u_2.d. The selected flag decides which of the two fixed literals is used.
 */
public final class SemanticsDescriber implements j6.c_2 {

    public final boolean selected;

    public final int index;

    public SemanticsDescriber(boolean selected, int mode) {
        this.index = mode;
        this.selected = selected;
    }

    @Override
    public final Object b(Object receiver) {
        D0.j_2 semanticsPropertyReceiver = (D0.j_2) receiver;

        switch (index) {
            case 0:
                k6.j_2.f(semanticsPropertyReceiver, "$this$semantics");

                // true picks the first literal and false the second, so a non-null string is
                // always written.
                String description = this.selected
                        ? "\u0412\u044b\u0431\u0440\u0430\u043d\u043e"
                        : "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u043e";

                q6.f_2[] kPropertyArr = D0.u_2.a;
                D0.v_2 descriptionProperty = D0.s_2.b;
                q6.f_2 kProperty = D0.u_2.a[0];

                descriptionProperty.a(semanticsPropertyReceiver, description);
                break;
            default:
                k6.j_2.f(semanticsPropertyReceiver, "$this$semantics");

                // Here too, selected picks between two fixed literals, and neither branch yields
                // null.
                String description2 = this.selected
                        ? "\u041f\u043e\u0437\u0438\u0446\u0438\u044f \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0433\u043e \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f"
                        : "\u041f\u0435\u0440\u0435\u043c\u043e\u0442\u043a\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430";

                D0.u_2.d(semanticsPropertyReceiver, description2);
        }

        return W5.z_2.a;
    }

}
