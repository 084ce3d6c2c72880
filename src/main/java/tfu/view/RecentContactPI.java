package tfu.view;

/**
 * Two outcome callbacks for one page load: onPageLoaded on success, onPageError on failure.
 */
public interface RecentContactPI {

    public abstract void onPageLoaded();

    public abstract void onPageError();
}
