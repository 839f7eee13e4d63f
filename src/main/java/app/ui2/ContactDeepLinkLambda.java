package app.ui2;

/**
 * Coroutine body that builds the contact link from code. l gives each run its own copy carrying
 * the same code.
 */
public final class ContactDeepLinkLambda extends c6.i_2 implements j6.e_2 {
    public final String code;

    public ContactDeepLinkLambda(String code, a6.d_2 continuation) {
        super(2, continuation);
        this.code = code;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v6.z_2 scope = (v6.z_2) obj;
        return ((ContactDeepLinkLambda) l((a6.d_2) obj2, scope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        return new ContactDeepLinkLambda(code, continuation);
    }

    @Override
    public final Object o(Object obj) {
        O2.w_2.H(obj);
        String code = this.code;
        k6.j_2.f(code, "code");
        // code is appended as-is, with no escaping, so its characters reach the link unchanged.
        return P2.t_2.G("kasper://contact/".concat(code));
    }
}
