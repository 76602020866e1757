// Stand-in for the one-method mapping interface (apply) of a minified library that the app's merged-lambda
// callbacks (VpnPermissionCallback, DelegatingCallback) implement for a library branch. Called members only.
package mapping;

public interface Mapper {
  Object apply(Object input);
}
