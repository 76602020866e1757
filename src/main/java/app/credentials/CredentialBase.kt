package app.credentials

/**
 * Common base of the credential classes that carry no type or data of their own.
 */
abstract class CredentialBase
