/*
 * Declares an empty marker interface with no methods or fields.
 */
package app.belririo.callbacks;

public interface PremiumResultEntryPoint {
}
