/*
 * Two passes decide validity: a shape check on the whole string, then checks on the parts on each
 * side of the single @.
 */
package com.zalnonex.login;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.login.Strings;
import com.appspot.swisscodemonkeys.text.QuotedStrings;

/**
 * Runs only basic syntax checks before calling requestPasswordReset with the typed email; anything rejected
 * shows the invalid_email toast.
 */
final class EmailDialogOkListener implements DialogInterface.OnClickListener {
  final PasswordLoginFragment fragment;
  final EditText emailField;

  EmailDialogOkListener(PasswordLoginFragment fragment, EditText emailField) {
    this.fragment = fragment;
    this.emailField = emailField;
  }

  @Override
  public final void onClick(DialogInterface d, int which) {
    String email = this.emailField.getText().toString();

    // Basic syntax checks on the e-mail address
    boolean wellFormed;
    // An empty address, one starting with a dot, or one of four characters or fewer fails before
    // the @ search.
    if (email == null || email.length() == 0) {
      wellFormed = false;
    } else if (email.startsWith(".")) {
      wellFormed = false;
    } else if (email.length() <= 4) {
      wellFormed = false;
    } else {
      int atIndex = QuotedStrings.indexOfUnquoted('@', email, 0);
      // Exactly one @ is allowed; a missing @ or a second one found after the first fails.
      if (atIndex < 0 || QuotedStrings.indexOfUnquoted('@', email, atIndex + 1) != -1) {
        wellFormed = false;
      } else if (email.substring(0, atIndex).endsWith(".")) {
        wellFormed = false;
      } else {
        // A single trailing dot is dropped only for the dot check; the second pass still rejects
        // it because the domain then ends with a dot.
        String trimmed = email.endsWith(".") ? email.substring(0, email.length() - 1) : email;
        int lastDot = trimmed.lastIndexOf(".");
        wellFormed = lastDot >= 0 && lastDot >= atIndex && lastDot < trimmed.length() - 2;
      }
    }

    boolean valid;
    if (!wellFormed) {
      valid = false;
    } else {
      int atIndex = QuotedStrings.indexOfUnquoted('@', email, 0);
      String localPart = email.substring(0, atIndex);
      String domain = email.substring(atIndex + 1);
      // The domain may contain no spaces and may not start or end with a dot; the local part is
      // rejected when indexOfUnquoted finds a space in it.
      valid = !localPart.isEmpty()
          && QuotedStrings.indexOfUnquoted(' ', localPart, 0) == -1
          && domain.indexOf(' ') == -1
          && !domain.startsWith(".")
          && !domain.endsWith(".");
    }

    if (valid) {
      PasswordLoginFragment.requestPasswordReset(fragment, email);
    } else {
      Toast.makeText(fragment.getActivity(), Strings.invalid_email, Toast.LENGTH_LONG).show();
    }
  }
}
