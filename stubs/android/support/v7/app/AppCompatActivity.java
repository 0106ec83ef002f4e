// Stand-in for Android appcompat: AppCompatActivity; the Toolbar becomes the framework action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) { setActionBar(toolbar); }
    /**
     * Never returns null, unlike appcompat, which returns null when there is no action bar; here
     * the wrapper then holds a null bar.
     */
    public SupportActionBar getSupportActionBar() { return new SupportActionBar(getActionBar()); }

    @Override public boolean onNavigateUp() { return onSupportNavigateUp(); }
    public boolean onSupportNavigateUp() { return super.onNavigateUp(); }

    /** The support action bar, handing on to the framework one. */
    public static final class SupportActionBar {
        private final ActionBar bar;

        SupportActionBar(ActionBar bar) { this.bar = bar; }
        public void setDisplayShowTitleEnabled(boolean show) { bar.setDisplayShowTitleEnabled(show); }
        public void setDisplayHomeAsUpEnabled(boolean show) { bar.setDisplayHomeAsUpEnabled(show); }
    }
}
