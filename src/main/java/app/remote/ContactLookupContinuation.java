package app.remote;

import c6.c_2;

/**
 * This holds the suspended state of RemoteApi.createArchiveSession. o always re-enters that method
 * with this continuation and placeholder arguments.
 */
public final class ContactLookupContinuation extends c_2 {
    public RemoteApi current;
    public final RemoteApi service;
    public int flags;
    public Object result;

    public ContactLookupContinuation(RemoteApi service, c_2 baseContinuation) {
        super(baseContinuation);
        this.service = service;
    }

    // Stores the resumed result, marks the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.service.createArchiveSession(0L, this, null, null);
    }
}
