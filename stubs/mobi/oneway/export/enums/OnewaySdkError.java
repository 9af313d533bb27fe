/*
 * Stand-in for the Oneway ad SDK's OnewaySdkError: why no ad could arrive.
 */
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    NOT_CONFIGURED
}
