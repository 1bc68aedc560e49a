/*
 * Dialog button handler that dismisses the dialog through Dialogs.dismiss for any button, because
 * the which argument is ignored.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;

import common.Dialogs;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final AuthorDetailsView view;

    DismissDialogClickListener(AuthorDetailsView authorDetailsView) {
        this.view = authorDetailsView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialogs.dismiss(dialog);
    }
}
