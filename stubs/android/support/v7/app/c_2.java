// Stand-in for Android appcompat: AppCompatActivity; the Toolbar becomes the framework action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.j;
import android.support.v7.widget.Toolbar;

public class c_2 extends j {
    public void a(Toolbar toolbar) { setActionBar(toolbar); }
    public SupportActionBar g() { return new SupportActionBar(getActionBar()); }

    @Override public boolean onNavigateUp() { return h(); }
    public boolean h() { return super.onNavigateUp(); }

    /** The support action bar, handing on to the framework one. */
    public static final class SupportActionBar {
        private final ActionBar bar;

        SupportActionBar(ActionBar bar) { this.bar = bar; }
        public void b(boolean show) { bar.setDisplayShowTitleEnabled(show); }
        public void a(boolean show) { bar.setDisplayHomeAsUpEnabled(show); }
    }
}
