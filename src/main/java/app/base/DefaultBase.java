/*
 * Subclass of BaseCredentials that passes null for both constructor arguments.
 */
package app.base;

import app.credentials.BaseCredentials;

public final class DefaultBase extends BaseCredentials {
    protected DefaultBase() {
        super(null, null);
    }
}
