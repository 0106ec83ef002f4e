// Stand-in for RxJava 2: FlowableOperator under its short name.
package a.a;

public interface f_2<D, U> {
    org.a.c_2<? super U> a(org.a.c_2<? super D> subscriber) throws Exception;
}
