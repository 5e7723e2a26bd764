// Stand-in for the data binding runtime's DataBindingComponent (the runtime is served by no registry reached here).
package androidx.databinding;

public interface DataBindingComponent {
}
