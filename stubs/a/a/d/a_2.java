// Stand-in for RxJava 2: Action under its short name.
package a.a.d;

public interface a_2 {
    void a() throws Exception;
}
