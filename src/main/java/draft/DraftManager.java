package draft;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent input kept per chat account while the app runs.
 */
public class DraftManager {

    private static final DraftManager INSTANCE = new DraftManager();

    private final Map<String, String> drafts = new HashMap<>();

    public static DraftManager getInstance() {
        return INSTANCE;
    }

    /** The account's draft, "" when there is none. */
    public synchronized String getDraft(String account) {
        String draft = drafts.get(account);
        return draft == null ? "" : draft;
    }

    public synchronized void saveDraft(String account, String text) {
        drafts.put(account, text);
    }

    public synchronized void removeDraft(String account) {
        drafts.remove(account);
    }
}
