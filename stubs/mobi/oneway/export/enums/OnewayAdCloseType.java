/*
 * Stand-in for the Oneway ad SDK's OnewayAdCloseType: how an ad ended.
 */
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    COMPLETED
}
