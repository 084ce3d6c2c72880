/*
 * Walks every ModuleEnum constant and indexes it by id in a HashMap, so a repeated id is caught
 * when put returns an earlier constant. AppStateUtil.isRouterFunction must accept each id, and the
 * three other strings, including the empty one, must be rejected.
 */
package com.drarodor.framework.common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import app.home.AppStateUtil;

/** Modules are told apart by id (DictCache keys them so; screens compare ids), and module codes open native screens. */
public class ModuleEnumTest {

    @Test
    public void everyModuleHasItsOwnIdAndModuleCodesRouteNatively() {
        Map<String, ModuleEnum> byId = new HashMap<>();
        for (ModuleEnum module : ModuleEnum.values()) {
            // put returns the constant already stored under this id, or null when the id is new.
            ModuleEnum other = byId.put(module.id(), module);
            assertEquals("id " + module.id() + " of " + module + " is taken by " + other, null, other);
            assertTrue(module + " opens natively", AppStateUtil.isRouterFunction(module.id()));
        }
        assertFalse(AppStateUtil.isRouterFunction("FUNCTION_038"));
        assertFalse(AppStateUtil.isRouterFunction("PTFUNCTION_006"));
        assertFalse(AppStateUtil.isRouterFunction(""));
    }
}
