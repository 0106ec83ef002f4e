// Stand-in for ButterKnife: click listener that lets one click through per main-loop turn.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    /**
     * The flag is per listener, unlike ButterKnife, whose flag is static and shared by all
     * listeners.
     */
    private boolean enabled = true;
    private final Runnable enable = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            new Handler(Looper.getMainLooper()).post(enable);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
