/*
 * Checkbox callback holding an index, a view model and a contact; each call hands the contact's
 * userId to the view model's toggleSelection and returns Unit.
 */
package app.ui2;

import app.chat.SelectionViewModel;
import app.model.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * onCheckedChange of a contact's checkbox: toggles the contact in the view model's selection.
 */
public final class SelectionToggle implements Function1 {
    public final int index;
    public final SelectionViewModel viewModel;
    public final Contact contact;

    public SelectionToggle(int index, SelectionViewModel viewModel, Contact contact) {
        this.index = index;
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object checked) {
        // Neither the checked value passed in nor index is read.
        this.viewModel.toggleSelection(this.contact.userId);
        return Unit.INSTANCE;
    }
}
