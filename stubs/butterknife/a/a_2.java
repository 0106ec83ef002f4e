// Stand-in for ButterKnife: short name of DebouncingOnClickListener, with a(View) for doClick(View).
package butterknife.a;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public abstract class a_2 extends DebouncingOnClickListener {
    public abstract void a(View v);

    @Override
    public void doClick(View v) { a(v); }
}
