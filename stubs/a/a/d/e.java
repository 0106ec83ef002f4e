// Stand-in for RxJava 2: Function under its short name.
package a.a.d;

public interface e<T, R> {
    R a(T t) throws Exception;
}
