// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service with no ad
// to give. Only the members that the number screens call.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    /** The SDK's error code for a request that the ad server had no ad for. */
    static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Answers the request as the SDK does when it has no ad: later, on the main thread, to the
     * listener set by then.
     */
    void reportNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
