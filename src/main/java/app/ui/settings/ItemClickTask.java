package app.ui.settings;

import app.model.Contact;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The avatar loader of a contact, as the suspend function the avatar awaits: load (user id,
 * avatar version -> image bytes) for the contact.
 */
public final class ItemClickTask implements Function1 {
    public final Function3 load;
    public final Contact contact;
    public final int arity;

    public ItemClickTask(Function3 load, Contact contact, Continuation completion, int arity) {
        this.load = load;
        this.contact = contact;
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object continuation) {
        return this.load.invoke(this.contact.userId, this.contact.avatarVersion, continuation);
    }
}
