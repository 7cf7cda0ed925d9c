// Stand-in for the Google Mobile Ads SDK, which is not served here: an error reported by an ad
// callback, with its message.
package com.google.android.gms.ads;

/**
 * Message only; the SDK's AdError also carries a code and domain.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
