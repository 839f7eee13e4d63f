package app.ui2;

import android.content.Context;

import app.chat.ChatViewModel2;

import java.util.Set;

/**
 * Two behaviours share this class: the first constructor sets switching_field to 1 and the second
 * sets it to 0. others holds a d.h_2 in variant 1 and a j6.c_2 in variant 0. c() casts it on that
 * basis, so this pairing must hold.
 */
public final class LocationPermissionAction implements j6.a_2 {
    public final int switching_field;
    public final L.b0_2 other;
    public final L.b0_2 selection;
    public final Context context;
    public final Object others;
    public final v6.z_2 scope;
    public final L.b0_2 pending;
    public final L.b0_2 tag;
    public final L.b0_2 substance;
    public final ChatViewModel2 chatViewModel;

    public LocationPermissionAction(
        L.b0_2 other,
        L.b0_2 selection,
        Context context,
        d.h_2 resultLauncher,
        v6.z_2 scope,
        L.b0_2 pending,
        L.b0_2 tag,
        L.b0_2 substance,
        ChatViewModel2 chatViewModel
    ) {
        this.switching_field = 1;
        this.other = other;
        this.selection = selection;
        this.context = context;
        this.others = resultLauncher;
        this.scope = scope;
        this.pending = pending;
        this.tag = tag;
        this.substance = substance;
        this.chatViewModel = chatViewModel;
    }

    public LocationPermissionAction(
        v6.z_2 scope,
        L.b0_2 other,
        L.b0_2 selection,
        j6.c_2 function1,
        L.b0_2 pending,
        L.b0_2 tag,
        ChatViewModel2 chatViewModel,
        Context context,
        L.b0_2 substance
    ) {
        this.switching_field = 0;
        this.scope = scope;
        this.other = other;
        this.selection = selection;
        this.others = function1;
        this.pending = pending;
        this.tag = tag;
        this.chatViewModel = chatViewModel;
        this.context = context;
        this.substance = substance;
    }

    @Override
    public final Object c() {
        switch (this.switching_field) {
            case 0:
                {
                    L.b0_2 other = this.other;
                    // Runs only when other is false and the selection is non-empty. other is set
                    // true before the task launches, so repeated calls made while it stays true
                    // launch nothing.
                    if (!(Boolean) other.getValue()) {
                        L.b0_2 selection = this.selection;
                        if (!((Set) selection.getValue()).isEmpty()) {
                            other.setValue(Boolean.TRUE);
                            L.b0_2 pending = this.pending;
                            L.b0_2 tag = this.tag;
                            ChatViewModel2 chatViewModel = this.chatViewModel;
                            Context context = this.context;
                            L.b0_2 substance = this.substance;
                            j6.c_2 function1 = (j6.c_2) this.others;
                            SelectedItemsTask selectedItemsTask = new SelectedItemsTask(function1, pending, selection, other, tag, chatViewModel, context, substance, null);
                            v6.A_2.w(scope, null, 0, selectedItemsTask, 3);
                        }
                    }
                    return W5.z_2.a;
                }
            default:
                {
                    m6.a_2.D(this.other);
                    Boolean no = Boolean.FALSE;
                    this.selection.setValue(no);
                    Context context = this.context;
                    // Ask for location access unless fine or coarse location is already granted.
                    if (Z0.e_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                            && Z0.e_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                        // Both permissions are requested together. Once either one is granted, a
                        // later call takes the else path.
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"};
                        ((d.h_2) this.others).r0(permissions);
                    } else {
                        // pending is cleared, tag is set false and substance is set true before
                        // the fetch task starts, so the task begins from that state. None of them
                        // change on the permission-request path.
                        ChatViewModel2 chatViewModel = this.chatViewModel;
                        L.b0_2 pending = this.pending;
                        pending.setValue(null);
                        L.b0_2 tag = this.tag;
                        tag.setValue(no);
                        Boolean yes = Boolean.TRUE;
                        L.b0_2 substance = this.substance;
                        substance.setValue(yes);
                        LocationFetchTask locationFetchTask = new LocationFetchTask(context, chatViewModel, substance, pending, tag, null);
                        v6.A_2.w(scope, null, 0, locationFetchTask, 3);
                    }
                    return W5.z_2.a;
                }
        }
    }
}
