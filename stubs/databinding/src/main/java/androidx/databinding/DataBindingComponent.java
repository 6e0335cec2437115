// Stand-in for the Android data binding runtime (androidx.databinding), written from the app's
// generated binding classes: the component type that carries instance binding adapters. The app
// declares none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
