// Stand-in for RxJava 2: Disposable under its short name.
package a.a.b;

public interface b_2 extends io.reactivex.disposables.Disposable {
}
