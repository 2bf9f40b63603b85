package app.data.repository;

import app.api.HajjApi2;

public final class ContactContinuation2 extends X7.c_2 {

    public final HajjRemoteRepository repository;
    public HajjApi2 session;
    public Object result;
    public int label;
    public String phone;

    public ContactContinuation2(HajjRemoteRepository hajjRemoteRepository, X7.c_2 continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchByString with null and this object; the phone field is carried on this
        // object.
        return this.repository.fetchByString(null, this);
    }
}
