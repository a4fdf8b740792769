// Stand-in for Facebook Audience Network's AdError (not the real SDK).
package com.facebook.ads;

public class AdError {

    /** The only outcome here: no ad ever fills. */
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    /**
     * No error code is kept, unlike the SDK's.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
