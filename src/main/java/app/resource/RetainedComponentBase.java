/*
 * Joins c8.a_2, h8.a_2.a_3, h8.c_2.c_3 and k8.a_2 into one abstract type without members.
 */
package app.resource;

public abstract class RetainedComponentBase implements c8.a_2,
        h8.a_2.a_3,
        h8.c_2.c_3,
        k8.a_2 {
}
