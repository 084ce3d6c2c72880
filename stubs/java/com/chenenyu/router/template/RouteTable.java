// Stand-in for the chenenyu Router library (not served by any registry): a module's route table.
package com.chenenyu.router.template;

import java.util.Map;

/**
 * One per module, named com.chenenyu.router.&lt;Module&gt;RouteTable: puts the module's route keys
 * and their activity or fragment classes into the shared map.
 */
public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
