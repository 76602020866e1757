/*
 * Abstract type without members joining g8.b_2.c_2 and k8.a_2; ViewModelModule extends it.
 */
package app.resource;

public abstract class ViewModelComponentBase implements g8.b_2.c_2,
        k8.a_2 {
}
