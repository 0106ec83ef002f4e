// Stand-in for RxJava 2: CompositeDisposable under its short name.
package a.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean a(Disposable d) { return disposables.add(d); }

    public void c() { disposables.clear(); }
}
