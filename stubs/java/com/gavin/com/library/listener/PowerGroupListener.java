// Stand-in for StickyDecoration (com.gavin.com.library, not served by the registry): called members only.
package com.gavin.com.library.listener;

import android.view.View;

/** Also gives the view drawn as the header of each group. */
public interface PowerGroupListener extends GroupListener {
    View getGroupView(int position);
}
