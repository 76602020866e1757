/*
 * Creates a CredentialOption whose type and data are both null.
 */
package app.credentials

class DefaultCredentialOption protected constructor() : CredentialOption(null, null)
