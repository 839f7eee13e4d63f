package app.ui2;

public final class DeleteTextButton implements j6.f_2 {
    public final boolean isInGroup;
    public final boolean isShared;

    public DeleteTextButton(boolean isInGroup, boolean isShared) {
        this.isInGroup = isInGroup;
        this.isShared = isShared;
    }

    @Override
    public final Object e(Object scopeObj, Object compObj, Object flagsObj) {
        s.T_2 scope = (s.T_2) scopeObj;
        L.p_2 comp = (L.p_2) compObj;
        int flags = ((Number) flagsObj).intValue();
        k6.j_2.f(scope, "$this$TextButton");
        // 17 is 16|1. The label is skipped only when 16 is set, 1 is clear, and comp.D() is true.
        if ((flags & 17) != 16 || !comp.D()) {
            // The shorter label is used whenever the contact is in a group or shared. The longer
            // one is used only when both flags are false.
            String label = (isInGroup || isShared) ? "Удалить" : "Удалить и разорвать контакт";
            I.G3.b(label, null, ((I.n0_2) comp.k(I.p0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131066);
        } else {
            comp.Q();
        }
        return W5.z_2.a;
    }
}
