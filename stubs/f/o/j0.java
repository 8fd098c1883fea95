package f.o;

import androidx.lifecycle.ViewModel;

/** Stand-in for lifecycle's shrunk ViewModel name. */
public abstract class j0 extends ViewModel {
}
