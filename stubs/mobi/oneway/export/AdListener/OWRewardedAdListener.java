/*
 * Stand-in for the Oneway ad SDK's OWRewardedAdListener: a rewarded ad's events.
 */
package mobi.oneway.export.AdListener;

public interface OWRewardedAdListener extends OWAdListener {
}
