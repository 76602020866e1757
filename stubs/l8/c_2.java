// Stand-in for Dagger's dagger.internal.Provider (minified l8.c_2), which extends javax.inject.Provider.
// Dagger is not on the class path; called members only.
package l8;

public interface c_2<T> extends javax.inject.Provider<T> {
}
