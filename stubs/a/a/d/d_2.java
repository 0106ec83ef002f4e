// Stand-in for RxJava 2: Consumer under its short name.
package a.a.d;

public interface d_2<T> {
    void a(T t) throws Exception;
}
