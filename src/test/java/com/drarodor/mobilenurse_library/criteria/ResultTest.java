/*
 * Parses JSON replies with Gson into Result<List<String>> and checks how the codes are sorted out.
 * Code 0 is success and -1 is failure, while -3202, -2, 2 and 4 each map to their own predicate; a
 * missing code is neither success nor failure. It also checks that the commonPagePOJO block is
 * read into a PageEntity, and that this is null when the block is absent.
 */
package com.drarodor.mobilenurse_library.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/** The mobile-nurse server's reply envelope as Retrofit's Gson reads it: outcome codes and paging. */
public class ResultTest {

    private static Result<List<String>> parse(String json) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson fills data as a
        // list of strings rather than as an untyped value.
        return new Gson().fromJson(json, new TypeToken<Result<List<String>>>() { }.getType());
    }

    @Test
    public void pagedReplyCarriesDataAndPage() {
        Result<List<String>> result = parse("{\"code\":0,\"message\":\"\",\"data\":[\"a\",\"b\"],"
                + "\"commonPagePOJO\":{\"pageIndex\":2,\"pageSize\":10,\"pageCount\":3}}");
        assertTrue(result.isSuccessful());
        assertFalse(result.isPartSuccess());
        assertEquals(2, result.getData().size());
        PageEntity page = result.getCommonPagePOJO();
        assertEquals(2, page.getPageIndex());
        assertEquals(10, page.getPageSize());
        assertEquals(3, page.getPageCount());
    }

    @Test
    public void outcomeCodesAreToldApart() {
        // A failure reply carries only code and message, so there is no paging block.
        Result<List<String>> failed = parse("{\"code\":-1,\"message\":\"密码错误\"}");
        assertTrue(failed.isFailure());
        assertFalse(failed.isSuccessful());
        assertNull(failed.getCommonPagePOJO());

        assertTrue(parse("{\"code\":-3202}").isFendeNixKeyExpired());
        assertTrue(parse("{\"code\":-2}").isLoginExpired());
        assertTrue(parse("{\"code\":2}").isNeedConfirmWithoutReason());
        assertTrue(parse("{\"code\":4}").isPartSuccess());

        // With no code in the JSON, none of the tested predicates hold, so success and failure are
        // not simply opposites of each other.
        Result<List<String>> noCode = parse("{\"message\":\"\"}");
        assertFalse(noCode.isSuccessful());
        assertFalse(noCode.isFailure());
        assertFalse(noCode.isFendeNixKeyExpired());
    }
}
