// Stand-in for StickyDecoration (com.gavin.com.library, not served by the registry): called members only.
package com.gavin.com.library.listener;

/** Names the group of each list position; a null name puts the row in no group. */
public interface GroupListener {
    String getGroupName(int position);
}
