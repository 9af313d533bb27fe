/*
 * Stand-in for the Oneway ad SDK's OWInterstitialAdListener: an interstitial ad's events.
 */
package mobi.oneway.export.AdListener;

public interface OWInterstitialAdListener extends OWAdListener {
}
