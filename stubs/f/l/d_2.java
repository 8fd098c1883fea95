package f.l;

import androidx.databinding.DataBindingComponent;

/** Stand-in for data binding's shrunk DataBindingComponent name. */
public interface d_2 extends DataBindingComponent {
}
