// Stand-in for ButterKnife: marks a click handler of the given view ids (the _ViewBinding class does the work).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value() default {-1};
}
