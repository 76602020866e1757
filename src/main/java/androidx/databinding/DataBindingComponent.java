package androidx.databinding;

/**
 * The per-app binding component that the data-binding compiler generates; the app has no binding adapters with
 * instances, so the generated form is this empty interface.
 */
public interface DataBindingComponent {
}
