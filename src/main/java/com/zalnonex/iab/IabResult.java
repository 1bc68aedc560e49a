package com.zalnonex.iab;

/** Result of an in-app billing operation: a response code and a message for the log. */
public class IabResult {
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A blank or null message becomes "response N"; otherwise the code is appended, so code 3
        // with "Failed" gives "Failed (response: 3)".
        this.message = message == null || message.trim().length() == 0
                ? "response " + response
                : message + " (response: " + response + ")";
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
