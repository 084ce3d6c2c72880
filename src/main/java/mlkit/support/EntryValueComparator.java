/*
 * Singleton raw Comparator that orders Map entries by ascending Integer value. A non-Integer value
 * throws ClassCastException, and a null value throws NullPointerException.
 */
package mlkit.support;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
  public static final EntryValueComparator instance = new EntryValueComparator();

  @Override
  public final int compare(Object first, Object second) {
    Map.Entry firstEntry = (Map.Entry) first;
    Map.Entry secondEntry = (Map.Entry) second;
    return ((Integer) firstEntry.getValue()).compareTo((Integer) secondEntry.getValue());
  }

  private EntryValueComparator() {}
}
