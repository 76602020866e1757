package components;

/**
 * A holder of a generated dependency component (Hilt's GeneratedComponentManager, k8.b_2 in the
 * minified code); b() is the same component, so Hilt-style lookups accept the holder.
 */
public interface ComponentSource extends k8.b_2<Object> {
    Object getGeneratedComponent();

    @Override
    default Object b() {
        return getGeneratedComponent();
    }
}
