/*
 * Part of the stand-in for the Oneway ad SDK: one ad placement. No ad is fetched or played: an ad
 * arrives a moment after init and after each show, posted to the main looper, once the SDK has a
 * publish id; a show plays it through to its close.
 */
package mobi.oneway.export.Ad;

import android.os.Handler;
import android.os.Looper;

import mobi.oneway.export.AdListener.OWAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

final class AdPlacement {

    private final String tag;
    private OWAdListener listener;
    private boolean ready;

    AdPlacement(String tag) {
        this.tag = tag;
    }

    void init(OWAdListener adListener) {
        listener = adListener;
        ready = false;
        requestAd();
    }

    boolean isReady() {
        return ready;
    }

    void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdShow(tag);
        listener.onAdFinish(tag, OnewayAdCloseType.COMPLETED, "");
        listener.onAdClose(tag, OnewayAdCloseType.COMPLETED);
        requestAd();
    }

    private void requestAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (OnewaySdk.isConfigured()) {
                    ready = true;
                    listener.onAdReady();
                } else {
                    listener.onSdkError(OnewaySdkError.NOT_CONFIGURED, "publish id not configured");
                }
            }
        });
    }
}
