/*
 * Declares a final implementation of Bridge that adds no members of its own.
 */
package app.bridge2;

import app.bridge.Bridge;

public final class BridgeAdapter implements Bridge {
}
