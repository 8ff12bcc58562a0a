/*
 * Returns the pager to the idle scroll state and then calls populate, so populate runs after the
 * state change.
 */
package androidx.viewpager.widget;


public class ScrollResetRunnable implements Runnable {

    public final ViewPager pager;

    public ScrollResetRunnable(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setScrollState(ViewPager.SCROLL_STATE_IDLE);

        pager.populate();
    }
}
