package tfu.view;

/**
 * Puts the recent chats on the patients: when either list arrives, and again once the patients shown
 * changed.
 */
public interface RecentContactPI {

    public abstract void matchRecentContacts();

    public abstract void notifyPatientsChanged();
}
