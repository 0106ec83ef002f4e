// Stand-in for ButterKnife: marks a field bound to an array resource (the _ViewBinding class does the work).
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface BindArray {
    int value();
}
