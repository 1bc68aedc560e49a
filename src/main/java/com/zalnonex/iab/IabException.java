package com.zalnonex.iab;

/** Thrown by the synchronous billing calls; carries the failed result. */
public class IabException extends Exception {
    private final IabResult result;

    public IabException(IabResult result) {
        // The message handed to Exception already ends with the response code.
        super(result.message);
        this.result = result;
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabResult getResult() {
        return result;
    }
}
