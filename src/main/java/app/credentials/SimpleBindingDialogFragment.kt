/*
 * Subclasses CredentialBase through a no-argument constructor and adds nothing.
 */
package app.credentials

class SimpleBindingDialogFragment : CredentialBase()
